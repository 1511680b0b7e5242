package unnamed;

/**
 * Contract for reading milliseconds, fetching a sample for a long argument, and reporting
 * readiness.
 */
public interface TimeSource {

    public long getTimeMillis();

    public TimeSample getSample(long j);

    public boolean isReady();
}
