package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/** Stand-in for Firebase Installations (not served here): fetchTask gives this installation's id, made once. */
public final class AppService {
    public static final Object lock = new Object();
    private static String installationId;

    public Task<String> fetchTask() {
        synchronized (lock) {
            if (installationId == null) {
                // Kept in memory only, unlike Firebase, which keeps it across restarts.
                installationId = UUID.randomUUID().toString();
            }
            return Tasks.forResult(installationId);
        }
    }
}
