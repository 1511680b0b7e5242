/*
 * Keeps a single process-wide map and empties it under the class lock. clear() is reached only
 * after the value iterator is exhausted, so clearAll completes when the map is empty.
 */
package unnamed;

import java.util.Iterator;

public abstract class CacheRegistry {
    public static final CompactMap registry;

    static {
        registry = new CompactMap(0);
    }

    public static synchronized void clearAll() {
        final CompactMap registry = CacheRegistry.registry;
        final Iterator iterator = ((MapCollectionView) registry.values()).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                registry.clear();
                return;
            }
            // Any stored entry fails here: null throws a NullPointerException, anything else a ClassCastException.
            if (iterator.next() == null) {
                throw null;
            }
            throw new ClassCastException();
        }
    }
}
