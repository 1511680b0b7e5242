/*
 * Holds one Android View so that it can be passed where a ViewContainer is expected.
 */
package unnamed;

import android.view.View;

public final class ViewRef implements ViewContainer {
    public final View view;

    public ViewRef(View view) {
        this.view = view;
    }
}
