/*
 * String wrapper used as a lookup key. Equality, hash and text all come from the wrapped string;
 * equals returns false for anything that is not a StringKey.
 */
package unnamed;

public final class StringKey implements LookupKey {
    public final String value;

    public StringKey(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof final StringKey otherKey)) {
            return false;
        }
        // A null wrapped value makes equals and hashCode throw NullPointerException.
        return this.value.equals(otherKey.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
