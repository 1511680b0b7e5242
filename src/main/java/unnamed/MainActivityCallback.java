/*
 * Opens PurchaseActivity from MainActivity through the activity's result launcher, so the purchase
 * screen's result comes back to that launcher's callback.
 */
package unnamed;

import android.content.Intent;

import com.dalriro.facemoji.ios.keyboard.theme.ui.MainActivity;
import com.dalriro.facemoji.ios.keyboard.theme.ui.purchase.PurchaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 1: opens the purchase screen for its result. */
public final class MainActivityCallback implements Function0 {
    public final MainActivity activity;
    public final int kind;

    public MainActivityCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        activity.purchaseLauncher.launch(new Intent(activity, PurchaseActivity.class));
        // Returns Unit because the Kotlin function type expects a value.
        return Unit.INSTANCE;
    }
}
