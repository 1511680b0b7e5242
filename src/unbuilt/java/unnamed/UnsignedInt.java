/*
 * Wraps a 32-bit int read as unsigned: ordering and printing treat the bits as 0 to 4294967295,
 * while equality and hashing compare the raw bits.
 */
package unnamed;

public final class UnsignedInt implements Comparable {
    public final int value;

    public UnsignedInt(int value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        int otherValue = ((UnsignedInt) other).value;
        // flipping the sign bit makes a signed compare order the values as unsigned
        return Intrinsics.compare(this.value ^ 0x80000000, otherValue ^ 0x80000000);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof UnsignedInt) {
            int otherValue = ((UnsignedInt) other).value;
            if (this.value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Widening to long and then masking with 4294967295L keeps only the low 32 bits, so -1
        // prints as 4294967295.
        return String.valueOf(((long) this.value) & 4294967295L);
    }
}
