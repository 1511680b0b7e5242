package unnamed;

/** MIME types of the sub theme content: the table and one row. */
public final class MimeTypes {
    /**
     * Android convention: cursor.dir for a set of rows, cursor.item for one.
     */
    public static final String DIR_TYPE = "vnd.android.cursor.dir/vnd.com.dalriro.facemoji.ios.keyboard.theme.sub_theme";
    public static final String ITEM_TYPE = "vnd.android.cursor.item/vnd.com.dalriro.facemoji.ios.keyboard.theme.sub_theme";
}
