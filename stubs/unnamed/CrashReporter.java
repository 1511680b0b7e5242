package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Firebase Crashlytics (not served here): logs and errors are kept, not sent. */
public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();
    public final List<String> logs = new ArrayList<>();
    public final List<Throwable> errors = new ArrayList<>();
    public String userId;

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public synchronized void log(String message) {
        logs.add(message);
    }

    public synchronized void recordException(Throwable error) {
        errors.add(error);
    }

    public void setUserId(String id) {
        userId = id;
    }
}
