/*
 * Builds MainActivity's update status provider on demand; invoke returns the same kind of object
 * for every kind value.
 */
package unnamed;

import com.dalriro.facemoji.ios.keyboard.theme.ui.MainActivity;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import kotlin.jvm.functions.Function0;

/** MainActivity's lazy parts: 0 its update status provider. */
public final class MainLazyInitializer implements Function0 {
    public final MainActivity activity;
    public final int kind;

    public MainLazyInitializer(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Each invoke creates a fresh AppUpdateManager from the activity's context.
        return new InitStatusProvider(AppUpdateManagerFactory.create(activity));
    }
}
