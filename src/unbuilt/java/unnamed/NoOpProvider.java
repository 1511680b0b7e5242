/*
 * Singleton ProviderBase whose own behaviour is only its fixed toString label.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NoOpProvider extends ProviderBase {
    public static final NoOpProvider INSTANCE = new NoOpProvider();

    static {
        new AtomicBoolean();
    }

    @Override
    public final String toString() {
        return "No-op Provider";
    }
}
