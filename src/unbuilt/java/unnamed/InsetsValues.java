/*
 * Immutable value type holding four integer insets, with value equality across all four fields, a
 * matching hash and a readable string form.
 */
package unnamed;

public final class InsetsValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InsetsValues)) return false;
        InsetsValues o = (InsetsValues) other;
        return this.left == o.left && this.top == o.top && this.right == o.right && this.bottom == o.bottom;
    }

    /**
     * Folds the fields in order with multiplier 31, so order matters; for example left=1, top=2,
     * right=3, bottom=4 gives ((1*31+2)*31+3)*31+4 = 31810.
     */
    @Override
    public int hashCode() {
        return ((((Integer.hashCode(this.left) * 31) + Integer.hashCode(this.top)) * 31) + Integer.hashCode(this.right)) * 31 + Integer.hashCode(this.bottom);
    }

    @Override
    public String toString() {
        // The closing parenthesis is added by Utils.appendClosing after bottom, so the output ends
        // like "bottom=4)".
        return Utils.appendClosing(new StringBuilder("InsetsValues(left=").append(this.left).append(", top=").append(this.top).append(", right=").append(this.right).append(", bottom="), this.bottom, ')');
    }
}
