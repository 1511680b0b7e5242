/*
 * Holds Dispatchers.IO in a static field so Java callers can reach it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The IO dispatcher. */
public final class IoDispatcherHolder {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();
}
