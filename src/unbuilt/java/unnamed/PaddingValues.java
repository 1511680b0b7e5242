/*
 * Immutable padding in float units, with start and end stored by logical side and resolved to a
 * physical side by layout direction when a caller asks for them. The constructor validates all
 * four values, equality compares each field through FloatUtils.equal, and hashCode mixes the four
 * fields in a fixed order.
 */
package unnamed;

public final class PaddingValues implements PaddingProvider {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        // The non-short-circuit & evaluates every comparison, and NaN fails >= 0, so any negative
        // or NaN value reaches Checks.fail; the fields are assigned before the check.
        if (!((start >= 0.0f) & (top >= 0.0f) & (end >= 0.0f) & (bottom >= 0.0f))) {
            Checks.fail("Padding must be non-negative");
        }
    }

    @Override
    public float calculateBottomPadding() {
        return this.bottom;
    }

    @Override
    public float calculateStartPadding(LayoutDirection layoutDirection) {
        // Any direction other than Ltr swaps the sides; with start=4 and end=8, an Rtl layout
        // returns 8 here.
        return layoutDirection == LayoutDirection.Ltr ? this.start : this.end;
    }

    @Override
    public float calculateEndPadding(LayoutDirection layoutDirection) {
        // Mirrors calculateStartPadding, so for any direction the start and end results are the
        // two stored sides swapped or not, never the same side twice.
        return layoutDirection == LayoutDirection.Ltr ? this.end : this.start;
    }

    @Override
    public float calculateTopPadding() {
        return this.top;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof PaddingValues) {
            PaddingValues o = (PaddingValues) other;
            return FloatUtils.equal(this.start, o.start) && FloatUtils.equal(this.top, o.top) && FloatUtils.equal(this.end, o.end) && FloatUtils.equal(this.bottom, o.bottom);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Field order matters: start is seeded first and bottom is added last.
        return Float.hashCode(this.bottom) + Utils.mixHash(this.end, Utils.mixHash(this.top, Float.hashCode(this.start) * 31, 31), 31);
    }

    @Override
    public String toString() {
        String start = FloatUtils.format(this.start);
        String top = FloatUtils.format(this.top);
        String end = FloatUtils.format(this.end);
        String bottom = FloatUtils.format(this.bottom);
        StringBuilder sb = new StringBuilder("PaddingValues(start=");
        sb.append(start);
        sb.append(", top=");
        sb.append(top);
        sb.append(", end=");
        sb.append(end);
        sb.append(", bottom=");
        sb.append(bottom);
        sb.append(")");
        return sb.toString();
    }
}
