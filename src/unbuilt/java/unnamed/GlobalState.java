/*
 * Process-wide static state: an atomic counter, a lock object, and a volatile reference to the
 * current SharedInstance, initially null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public abstract class GlobalState {

    public static final AtomicInteger counter;

    public static final Object lock = new Object();
    public static volatile SharedInstance current = null;

    static {
        new AtomicReference();
        counter = new AtomicInteger();
    }
}
