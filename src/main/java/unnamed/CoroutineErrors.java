package unnamed;

/** Errors of the hand-written coroutine state machines. */
public final class CoroutineErrors {
    /**
     * Always throws, but is declared void, so callers still need their own return or throw.
     */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
