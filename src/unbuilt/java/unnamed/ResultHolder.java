/*
 * Pairs an atomic result slot with a pb2 lock; awaitResult wraps the holder and block in an hd
 * task and passes it to ze4.n with the continuation.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultHolder {
	public final AtomicReference value = new AtomicReference(null);
	public final pb2 lock = new pb2();
	
	public static Object awaitResult(final ResultHolder resultHolder, final i91 block, final rf0 continuation) {
		resultHolder.getClass();
		return ze4.n(new hd(resultHolder, block, null, 3), continuation);
	}
}
