/*
 * Watches the activity's decor view for added children. When a SplashScreenView appears, it passes
 * that view to the helper, then clears the decor view's hierarchy listener so the handling happens
 * once.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.window.SplashScreenView;

import com.dalriro.facemoji.ios.keyboard.theme.ui.MainActivity;

public final class SplashScreenHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final MainActivity activity;

    public SplashScreenHierarchyListener(SplashScreenHelper helper, MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChildViewAdded(View view, View view2) {
        if (view2 instanceof SplashScreenView) {
            SplashScreenHelper.handleSplashScreenView((SplashScreenView) view2);
            // The decor view is cast to ViewGroup to remove the listener; other child additions
            // are ignored.
            View decorView = this.activity.getWindow().getDecorView();
            ((ViewGroup) decorView).setOnHierarchyChangeListener(null);
        }
    }

    @Override
    public final void onChildViewRemoved(View view, View view2) {
    }
}
