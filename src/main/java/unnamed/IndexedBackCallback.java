/*
 * Handles the back press for PurchaseActivity by finishing it with RESULT_OK and its result
 * intent, whatever kind it was given.
 */
package unnamed;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import com.dalriro.facemoji.ios.keyboard.theme.ui.purchase.PurchaseActivity;

/** Back handlers: 4 closes PurchaseActivity with its result intent. */
public final class IndexedBackCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object target;
    public boolean handled;

    public IndexedBackCallback(int kind, Object target, boolean handled) {
        // Passing true creates the callback enabled, so it takes back presses as soon as it is
        // added.
        super(true);
        this.kind = kind;
        this.target = target;
        this.handled = handled;
    }

    @Override
    public void handleOnBackPressed() {
        handled = true;
        PurchaseActivity activity = (PurchaseActivity) target;
        activity.setResult(Activity.RESULT_OK, activity.resultIntent);
        activity.finish();
    }
}
