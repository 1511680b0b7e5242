/*
 * Retry delay state: minimum and maximum bounds, a current delay starting at the minimum, an
 * attempt count starting at 0, a multiplier of 5 and a Random.
 */
package unnamed;

import java.util.Random;

public final class RetryBackoff {
    public long attempt;
    public long current;
    public final long maxDelay;
    public final long minDelay;
    public long multiplier = 5;
    public final Random random = new Random();

    public RetryBackoff(long j, long j2) {
        this.minDelay = j;
        this.maxDelay = j2;
        this.current = j;
        this.attempt = 0L;
    }
}
