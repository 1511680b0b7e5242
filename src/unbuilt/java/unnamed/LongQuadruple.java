/*
 * Holds four long values as one value object. equals compares the four values pairwise through
 * PackedLongs.same, and hashCode folds them in order with a factor of 31.
 */
package unnamed;

public final class LongQuadruple {
    public final long first;

    public final long second;
    public final long third;
    public final long fourth;

    public LongQuadruple(long first, long second, long third, long fourth) {
        this.first = first;

        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || !(obj instanceof LongQuadruple)) {
            return false;
        }
        LongQuadruple longQuadruple = (LongQuadruple) obj;
        int stability = ColorInfo.stability;
        return PackedLongs.same(this.first, longQuadruple.first) &&
                PackedLongs.same(this.second, longQuadruple.second) &&
                PackedLongs.same(this.third, longQuadruple.third) &&
                PackedLongs.same(this.fourth, longQuadruple.fourth);
    }

    @Override
    public final int hashCode() {
        int stability = ColorInfo.stability;
        // The first hash is multiplied by 31 before the second value is combined, so swapping two
        // fields usually changes the result. The fourth hash is added last without a multiplier.
        int hash = HashUtils.combine(HashUtils.combine(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
        return Long.hashCode(this.fourth) + hash;
    }
}
