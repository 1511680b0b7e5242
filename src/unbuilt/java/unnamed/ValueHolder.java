/*
 * Mutable single-value holder; getValue returns the field as it was last assigned.
 */
package unnamed;

public final class ValueHolder implements m16 {
    public Object value;

    public ValueHolder(Object obj) {
        this.value = obj;
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}
