package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dalriro.facemoji.ios.keyboard.theme.ui.purchase.PurchaseActivity;

/** Injects an activity once its context is available: 1 PurchaseActivity, which has no fields to inject. */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final Object activity;
    public final int kind;

    public ContextAvailableListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        PurchaseActivity purchaseActivity = (PurchaseActivity) activity;
        if (!purchaseActivity.componentInjected) {
            purchaseActivity.componentInjected = true;
        }
    }
}
