/*
 * Scheduled thread pool that can be used in try-with-resources. close() returns at once for the
 * common pool or a terminated executor. Otherwise it shuts down and waits for termination in
 * one-day slices until confirmed. The first interrupt escalates to shutdownNow, waiting continues,
 * and the interrupt status is restored at the end.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class AutoShutdownExecutor extends ScheduledThreadPoolExecutor implements AutoCloseable {

    public AutoShutdownExecutor(int corePoolSize, ThreadFactory threadFactory) {
        super(corePoolSize, threadFactory);
    }

    @Override
    public final void close() {
        if ((ExecutorService) this == ForkJoinPool.commonPool()) {
            return;
        } else if (isTerminated()) {
            return;
        } else {
            shutdown();
            boolean confirmation = false;
            boolean didTimeout = false;
            // The loop exits only once termination is confirmed; an interrupt does not end the
            // wait.
            while (!confirmation) {
                try {
                    confirmation = awaitTermination(1, TimeUnit.DAYS);
                } catch (InterruptedException ignore) {
                    // shutdownNow is issued only on the first interrupt, so later interrupts just
                    // keep waiting.
                    if (!didTimeout) {
                        shutdownNow();
                    }
                    didTimeout = true;
                }
            }
            if (didTimeout) {
                // Re-sets the interrupt flag that awaitTermination cleared, so callers can still
                // see that an interrupt happened.
                Thread.currentThread().interrupt();
            }
        }
    }
}
