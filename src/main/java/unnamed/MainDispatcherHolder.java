package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The context of blocking reads made on the caller's thread: no dispatcher, so a read started on
 * the main thread does not wait for the main thread it blocks.
 */
public final class MainDispatcherHolder {
    /**
     * With runBlocking, an empty context runs the block on the blocked thread's own event loop.
     */
    public static final CoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;
}
