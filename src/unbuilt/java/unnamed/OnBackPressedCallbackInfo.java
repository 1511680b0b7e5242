/*
 * Pairs a callback with a nullable owner. Equality, hashing and toString all cover both fields.
 */
package unnamed;

public final class OnBackPressedCallbackInfo extends qy4 {
    public final ot callback;
    public final nw1 owner;

    public OnBackPressedCallbackInfo(ot value, nw1 nw1Var) {
        super();
        this.callback = value;
        this.owner = nw1Var;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnBackPressedCallbackInfo)) {
            return false;
        }
        OnBackPressedCallbackInfo onBackPressedCallbackInfo = (OnBackPressedCallbackInfo) obj;
        // Two infos are equal when eo1.b holds for both the callback pair and the owner pair.
        return eo1.b(this.callback, onBackPressedCallbackInfo.callback) && eo1.b(this.owner, onBackPressedCallbackInfo.owner);
    }

    @Override
    public final int hashCode() {
        // A null owner adds 0, but callback must be non-null here. For example, a callback hash of
        // 2 with a null owner gives 62.
        return (this.callback.hashCode() * 31) + (this.owner != null ? this.owner.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
    }
}
