/*
 * Wraps an AppUpdateManager and exposes its update-info task for callers to query.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateManager;

/** The app's update status from Play's in-app update. */
public final class InitStatusProvider {
    public final AppUpdateManager appUpdateManager;

    public InitStatusProvider(AppUpdateManager appUpdateManager) {
        this.appUpdateManager = appUpdateManager;
    }

    /**
     * Each call asks the manager anew; the task completes with an AppUpdateInfo.
     */
    public Task statusTask() {
        return appUpdateManager.getAppUpdateInfo();
    }
}
