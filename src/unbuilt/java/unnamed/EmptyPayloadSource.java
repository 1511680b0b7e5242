/*
 * A bk6 that reports zero entries and an empty key set, and does nothing in handle.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptyPayloadSource extends bk6 {
    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final Set getKeys() {
        return Collections.emptySet();
    }

    @Override
    public final void handle(jg6 jg6Var, da6 miscHandler) {
    }
}
