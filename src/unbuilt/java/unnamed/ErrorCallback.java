package unnamed;

/**
 * Callback receiving an int, a Throwable and a byte array on error.
 */
public interface ErrorCallback {
    void onError(int err, Throwable ex, byte[] data);
}
