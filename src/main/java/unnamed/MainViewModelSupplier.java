package unnamed;

import com.dalriro.facemoji.ios.keyboard.theme.ui.MainActivity;

import kotlin.jvm.functions.Function0;

/** What MainActivity's view models are made with: 0 and 3 the factory, 1 and 4 the store, 2 and 5 the creation extras. */
public final class MainViewModelSupplier implements Function0 {
    public final MainActivity activity;
    public final int kind;

    public MainViewModelSupplier(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // All choice by kind happens in ViewModelFactories.supply; this only binds the activity
        // and kind.
        return ViewModelFactories.supply(activity, kind);
    }
}
