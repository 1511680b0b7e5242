package unnamed;

/**
 * Holds a lock object plus a volatile state starting at 1 and a volatile timestamp starting at 0.
 */
public final class SyncState {
    public final Object lock = new Object();
    public volatile int state = 1;
    public volatile long timestamp = 0;
}
