package unnamed;

import android.net.Uri;

/** Where the keyboard reads the current sub theme. */
public final class SubThemeContract {
    /**
     * Every reader of the sub theme must use this same URI; changing it changes where they look.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://com.dalriro.facemoji.ios.keyboard.theme/sub_theme");
}
