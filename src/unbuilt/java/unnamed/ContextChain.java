/*
 * Declares a keyed context that can be folded, looked up by key, reduced by a key and combined.
 */
package unnamed;

public interface ContextChain {

    Object fold(w91 operation, Object initial);

    zf0 get(ag0 key);

    ContextChain minusKey(ag0 key);

    ContextChain plus(ContextChain context);
}
