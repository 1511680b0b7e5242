/*
 * Keeps a tp4 and the application-level Context of the given Application, read once at
 * construction.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public final class AppContextHolder {
    public final tp4 callbacks;
    public final Context appContext;

    public AppContextHolder(Application app, tp4 tp4Var) {
        this.callbacks = tp4Var;
        this.appContext = app.getApplicationContext();
    }
}
