/*
 * Plain mutable record of a view's bounds, related views and helpers, status flags and a saved
 * Bundle, with no behavior of its own.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class ViewState {
    public int top;
    public int bottom;
    public int left;
    public int right;
    public ah anchor;
    public View view;
    public View overlayView;
    public f62 toolbarView;
    public ay1 toolbarHole;
    public qf0 animator;
    public boolean visible;
    public boolean delayed;
    public boolean active;
    public boolean focused;
    public boolean detached;
    public Bundle savedState;
}
