/*
 * Supplies a value that the initializer computes on the first provide call and caches for every
 * later call, whatever the scope.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyValueHolder implements ValueProvider {
    public final Lazy value;
    public LazyValueHolder(Initializer initializer) {
        this.value = LazyKt.lazy(initializer);
    }

    @Override
    public final Object provide(final ProviderScope scope) {
        return value.getValue();
    }
}
