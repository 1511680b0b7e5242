/*
 * A protobuf-lite style settings message with scalar fields (name, tag, mode, an enabled flag and
 * a timestamp) and two repeated lists. Setters record presence in bitField0 as they assign, and
 * each list is copied to mutable form before its first add. dynamicMethod serves the runtime's
 * requests for metadata, new instances, builders, the default instance and a lazily created
 * parser. One default instance is registered when the class loads.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessageBase {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private static volatile LiteMessageParser PARSER;
    /**
     * Presence bits: 1 name, 2 mode, 4 tag, 8 enabled, 16 timestamp; the lists have no bit. After
     * setName and then setMode, the value is 3.
     */
    private int bitField0;
    private boolean enabled;
    private ByteChunk mode_ = ByteChunk.EMPTY;
    private LiteList labels_ = LiteArrayList.EMPTY;
    private LiteList pinnedItems_ = LiteArrayList.EMPTY;
    private long timestamp_;
    private String name_ = "";
    private String tag_ = "";

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        GeneratedMessageBase.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void addLabel(String str) {
        // A null label throws NullPointerException before the list is touched.
        str.getClass();
        LiteList liteList = this.labels_;
        if (!((BaseLiteList) liteList).mutable) {
            // Copy-on-write: a list that isn't mutable is replaced by a mutable copy, which later
            // adds reuse.
            liteList = ListCopies.mutableCopy(liteList);
            this.labels_ = liteList;
        }
        liteList.add(str);
    }

    public final void addPinnedItem(PinnedItem pinnedItem) {
        LiteList liteList = this.pinnedItems_;
        // Same copy-on-write step as addLabel.
        if (!((BaseLiteList) liteList).mutable) {
            liteList = ListCopies.mutableCopy(liteList);
            this.pinnedItems_ = liteList;
        }
        liteList.add(pinnedItem);
    }

    public final String getName() {
        return this.name_;
    }

    public final LiteList getPinnedItems() {
        return this.pinnedItems_;
    }

    public final String getTag() {
        return this.tag_;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    public final void setEnabled(boolean z) {
        // Bit 8 is set even when z is false.
        this.bitField0 |= 8;
        this.enabled = z;
    }

    public final void setName(String str) {
        str.getClass();
        this.bitField0 |= 1;
        this.name_ = str;
    }

    public final void setTag(String str) {
        str.getClass();
        this.bitField0 |= 4;
        this.tag_ = str;
    }

    public final void setTimestamp(long j) {
        this.bitField0 |= 16;
        this.timestamp_ = j;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // i − 1 selects the result: 0 returns byte 1, 2 metadata, 3 a new message, 4 a builder, 5
        // the default instance and 6 the shared parser.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            if (i2 == 6) {
                                // Double-checked locking on the volatile PARSER keeps a single
                                // parser per class.
                                LiteMessageParser liteMessageParser = PARSER;
                                if (liteMessageParser == null) {
                                    synchronized (SettingsMessage.class) {
                                        liteMessageParser = PARSER;
                                        if (liteMessageParser == null) {
                                            liteMessageParser = new DefaultLiteParser(DEFAULT_INSTANCE);
                                            PARSER = liteMessageParser;
                                        }
                                    }
                                }
                                return liteMessageParser;
                            }
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new SettingsBuilder(DEFAULT_INSTANCE);
                }
                return new SettingsMessage();
            }
            return new LiteMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", PinnedItem.class, "", "", ""});
        }
        return (byte) 1;
    }

    public final boolean hasMode() {
        // True once setMode has run; the initial ByteChunk.EMPTY alone reports false.
        if ((this.bitField0 & 2) != 0) {
            return true;
        }
        return false;
    }

    public final ByteChunk getMode() {
        return this.mode_;
    }

    public final void setMode(LiteralByteChunk literalByteChunk) {
        // The null check runs before the presence bit is set, so a failed call leaves the message
        // unchanged.
        literalByteChunk.getClass();
        this.bitField0 |= 2;
        this.mode_ = literalByteChunk;
    }
}
