/*
 * Acts on the AppUpdateInfo that the update status task delivers: when its availability matches
 * the state wanted for this kind and an immediate update is allowed, it starts the immediate
 * update flow through the activity's update launcher.
 */
package unnamed;

import com.dalriro.facemoji.ios.keyboard.theme.ui.MainActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What MainActivity does with its update status: 5 (on create) starts an available immediate
 * update, 4 (on resume) takes up an update already in progress.
 */
public final class MainTaskCallback implements Function1 {
    public final MainActivity activity;
    public final int kind;

    public MainTaskCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        AppUpdateInfo info = (AppUpdateInfo) result;
        // Kind 5 looks for UPDATE_AVAILABLE; any other kind, 4 included, looks for
        // DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS.
        int wanted = kind == 5 ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS;
        // Both tests must pass; an update that does not allow the immediate type is left alone.
        if (info.updateAvailability() == wanted && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            ((InitStatusProvider) activity.initStatusProvider.getValue()).appUpdateManager.startUpdateFlowForResult(
                    info, activity.updateFlowLauncher, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE));
        }
        return Unit.INSTANCE;
    }
}
