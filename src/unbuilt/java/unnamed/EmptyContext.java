/*
 * Empty context singleton: plus returns the other context unchanged, minusKey returns itself, get
 * is always null, fold returns the initial value without calling the operation, and every hash is
 * 0.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyContext implements ContextChain, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final Object fold(SuspendFunction2 operation, Object initial) {
        return initial;
    }

    @Override
    public final ContextChain minusKey(ContextKey key) {
        return this;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final ContextChain plus(ContextChain context) {
        return context;
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return null;
    }
}
