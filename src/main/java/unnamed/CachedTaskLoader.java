package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;

/** Loads the analytics app instance id once and keeps its task. */
public final class CachedTaskLoader {
    public final Object lock = new Object();
    public final Context context;
    /**
     * The default source asks analytics for this app's instance id, using the context passed to
     * fetch.
     */
    public final TaskSource source = context -> FirebaseAnalytics.getInstance(context).getAppInstanceId();
    /**
     * Starts null and holds the task once one is fetched.
     */
    public Task cachedTask;

    public CachedTaskLoader(Context context) {
        this.context = context;
    }

    /** Where the loader's task comes from. */
    public interface TaskSource {
        Task fetch(Context context);
    }
}
