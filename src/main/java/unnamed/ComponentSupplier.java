package unnamed;

import com.dalriro.facemoji.ios.keyboard.theme.App;

/** Builds the singleton component of the app (kind 7, the only one). */
public final class ComponentSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final App app;

    public ComponentSupplier(int kind, App app) {
        this.kind = kind;
        this.app = app;
    }

    /**
     * kind is not read; each call builds a new component, and ComponentManager keeps the first.
     */
    @Override
    public Object invoke() {
        return new AppSingletonComponent(app);
    }
}
