/*
 * Shared single instance that boxes a fresh HeldState and returns whatever that box currently
 * holds, cast to HeldState.
 */
package unnamed;

public final class ThemeHolder implements ValueSupplier {
    public static final ThemeHolder INSTANCE = new ThemeHolder();
    public final ValueBox holder;

    public ThemeHolder() {
        HeldState state = new HeldState();
        this.holder = new ValueBox(state);
    }

    @Override
    public final Object get() {
        return (HeldState) this.holder.value;
    }
}
