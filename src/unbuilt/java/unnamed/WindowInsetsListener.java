package unnamed;

import android.view.View;

/**
 * Callback given a view and its insets that returns an insets wrapper.
 */
public interface WindowInsetsListener {
    WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets);
}
