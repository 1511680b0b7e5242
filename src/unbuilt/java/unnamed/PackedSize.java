/*
 * Wraps a long that packs a width and a height into one value; equality and hashing use that long,
 * and the text form is "width x height".
 */
package unnamed;

public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    // Width sits in the high 32 bits, height in the low 32 bits.
    public static String format(long packed) {
        // Example: (3L << 32) | 4 prints "3 x 4". Each half is cast to int, so a low half of
        // 0xFFFFFFFF prints as -1.
        return ((int) (packed >> 32)) + " x " + ((int) (packed & 4294967295L));
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PackedSize)) {
            return false;
        }
        long otherPacked = ((PackedSize) obj).packed;
        if (this.packed == otherPacked) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return format(this.packed);
    }
}
