/*
 * Lite message type for a theme configuration holding an id, a name, a source string and a list of
 * items. A single default instance is registered when the class loads and serves as the template
 * for builders. Static helpers mutate a given instance directly, recording field presence in
 * bitField. dynamicMethod is the dispatch point the message runtime calls for its layout, new
 * instances, builders, the default instance and a lazily created shared parser.
 */
package unnamed;

public final class ThemeConfigMessage extends LiteMessage {
    private static volatile MessageParser PARSER;
    private static final ThemeConfigMessage DEFAULT_INSTANCE = new ThemeConfigMessage();
    /**
     * Presence bits for fields; setThemeId sets bit 0.
     */
    private int bitField;
    private ItemList items;
    private String themeId;
    private String themeName;
    private String themeSource;

    static {
        LiteMessage.registerDefaultInstance(ThemeConfigMessage.class, DEFAULT_INSTANCE);
    }

    {
        this.themeId = "";
        this.themeName = "";
        this.themeSource = "";
        this.items = ItemArray.EMPTY;
    }

    public static ThemeConfigBuilder newBuilder() {
        return (ThemeConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setThemeId(ThemeConfigMessage themeConfigMessage, String str) {
        // Throws NullPointerException on a null id before bitField or themeId change, leaving the
        // message untouched.
        str.getClass();
        themeConfigMessage.bitField = 1 | themeConfigMessage.bitField;
        themeConfigMessage.themeId = str;
    }

    public static void growItems(ThemeConfigMessage app) {
        ItemList items = app.items;
        // An immutable list is first replaced by a mutable copy of twice its size.
        if (!((ListMarker) items).isMutable) {
            ItemArray e = (ItemArray) items;
            int s = e.size;
            // The doubled size is computed from the current size, so an empty list is requested at
            // size zero.
            ItemList mutableCopy = e.grow(s + s);
            items = mutableCopy;
            app.items = mutableCopy;
        }
        ((ItemArray) items).finish(2);
    }

    @Override
    public Object dynamicMethod(int methodToInvoke, LiteMessage arg) {
        switch (MethodCodes.getMethodId(methodToInvoke)) {
            case 0:
                // Method id 0 always reports 1, with no per-field check.
                return Byte.valueOf((byte) 1);
            case 2:
                return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"", "", ItemTypeVerifier.INSTANCE, "", "", ""});
            case 3:
                return new ThemeConfigMessage();
            case 4:
                return new ThemeConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field makes concurrent callers share one
                // parser, created only on first request.
                MessageParser p = ThemeConfigMessage.PARSER;
                if (p == null) {
                    synchronized (ThemeConfigMessage.class) {
                        p = ThemeConfigMessage.PARSER;
                        if (p == null) {
                            p = new MessageParserImpl();
                            ThemeConfigMessage.PARSER = p;
                        }
                    }
                }
                return p;
            default:
                // Any unhandled method id ends in a NullPointerException.
                throw null;
        }
    }
}
