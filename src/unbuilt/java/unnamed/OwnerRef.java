/*
 * Holds a single ch0 value in a final field.
 */
package unnamed;

public final class OwnerRef {
    public final ch0 owner;

    public OwnerRef(ch0 value) {
        this.owner = value;
    }
}
