/*
 * Serializer for Unit that hands all work to a SingletonSerializer bound to Unit.INSTANCE under
 * the name "kotlin.Unit".
 */
package unnamed;

public final class UnitSerializer implements ValueSerializer {
    public static final UnitSerializer INSTANCE = new UnitSerializer();
    public final SingletonSerializer delegate = new SingletonSerializer(Unit.INSTANCE, "kotlin.Unit");

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        Unit unit = (Unit) value;
        // Dereferences the value, so null throws NullPointerException before anything is encoded.
        unit.getClass();
        this.delegate.serialize(encoder, unit);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        // The decoded value is discarded, and Unit.INSTANCE is always returned.
        this.delegate.deserialize(decoder);
        return Unit.INSTANCE;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return this.delegate.getDescriptor();
    }
}
