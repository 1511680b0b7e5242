package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firebase's app instance (not served here): it holds the app's Firebase services by key. */
public final class AppInstance {
    private static final AppInstance INSTANCE = new AppInstance();
    public final Map<Class<?>, Object> components = new HashMap<>();

    private AppInstance() {
        components.put(ServiceComponent.class, new AppService());
    }

    public static AppInstance getInstance() {
        return INSTANCE;
    }

    public void ensureAlive() {
    }
}
