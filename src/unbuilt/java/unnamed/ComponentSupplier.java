package unnamed;

import com.dalriro.facemoji.ios.keyboard.theme.App;

/** Builds the singleton component of the app (kind 7, the only one). */
public final class ComponentSupplier {
    public final int kind;
    public final App app;

    public ComponentSupplier(int kind, App app) {
        this.kind = kind;
        this.app = app;
    }

    public Object get() {
        return new AppSingletonComponent(app);
    }
}
