package unnamed;

import com.dalriro.facemoji.ios.keyboard.theme.ui.purchase.PurchaseActivity;

import kotlin.jvm.functions.Function0;

/** What PurchaseActivity's view models are made with: 0 and 3 the factory, 1 and 4 the store, 2 and 5 the creation extras. */
public final class PurchaseViewModelSupplier implements Function0 {
    public final PurchaseActivity activity;
    public final int kind;

    public PurchaseViewModelSupplier(PurchaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // supply picks by kind % 3, so kinds 3, 4 and 5 give the same as 0, 1 and 2.
        return ViewModelFactories.supply(activity, kind);
    }
}
