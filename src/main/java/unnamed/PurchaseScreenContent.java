/*
 * Compose content lambda: invoke gets the Composer and the changed bits, then either draws the
 * purchase screen for the activity's view model or skips the whole group.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.dalriro.facemoji.ios.keyboard.theme.ui.billing.PurchaseViewModel;
import com.dalriro.facemoji.ios.keyboard.theme.ui.purchase.PurchaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** PurchaseActivity's Compose content (kind 0): the purchase screen over its view model. */
public final class PurchaseScreenContent implements Function2 {
    public final PurchaseActivity activity;
    public final int kind;

    public PurchaseScreenContent(PurchaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Low bits equal to 2 mean the caller reported no change, so skipping is allowed; bit 0
        // can still force the content to run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            PurchaseScreen.render((PurchaseViewModel) activity.purchaseViewModel.getValue(), activity, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
