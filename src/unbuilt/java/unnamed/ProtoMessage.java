/*
 * A generated lite protocol buffer message with an int field and a byte-string payload that starts
 * empty. The static block creates the single default instance and registers it, and newBuilder,
 * parseFrom and parser all start from that instance. dynamicMethod answers the runtime's requests
 * by ordinal: ordinal 3 returns a fresh message, 4 a builder, 5 the default instance and 6 a
 * shared parser.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgzw;

public final class ProtoMessage extends LiteMessage {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    private int bits_;
    private ByteStringValue payload_ = ByteStringValue.EMPTY;

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        LiteMessage.registerDefault(ProtoMessage.class, protoMessage);
    }

    /**
     * The static setter writes straight into the given instance without going through a builder.
     */
    public static void setPayload(ProtoMessage message, BoundedByteString payload) {
        message.payload_ = payload;
    }

    public static ProtoMessageBuilder newBuilder() {
        return (ProtoMessageBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static ProtoMessage parseFrom(ByteStringValue bytes, ExtensionRegistry registry) throws zzgzw {
        return (ProtoMessage) LiteMessage.parseMessage(DEFAULT_INSTANCE, bytes, registry);
    }

    public static MessageParser parser() {
        return DEFAULT_INSTANCE.parserForType();
    }

    @Override
    public final Object dynamicMethod(int method, LiteMessage message) {
        int x = MethodOrdinals.ordinal(method);
        if (x == 0) {
            return (byte) 1;
        }
        if (x == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        } else if (x == 3) {
            return new ProtoMessage();
        } else {
            if (x == 4) {
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            }
            if (x == 5) {
                return DEFAULT_INSTANCE;
            }
            if (x != 6) {
                throw null;
            }
            // The parser is created lazily with double-checked locking. The volatile field is read
            // once outside the lock and again inside it, so even racing threads store only one
            // DefaultMessageParser.
            MessageParser result = parser;
            if (result == null) {
                synchronized (ProtoMessage.class) {
                    result = parser;
                    if (result == null) {
                        result = new DefaultMessageParser();
                        parser = result;
                    }
                }
            }
            return result;
        }
    }

    public final int getBits() {
        return this.bits_;
    }

    public final ByteStringValue getPayload() {
        return this.payload_;
    }
}
