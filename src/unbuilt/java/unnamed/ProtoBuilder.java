/*
 * MessageBuilder over the given message that also implements ProtoAccessor.
 */
package unnamed;

public final class ProtoBuilder extends MessageBuilder implements ProtoAccessor {
    public ProtoBuilder(com.google.protobuf.j0 message) {
        super(message);
    }
}
