package unnamed;

/** Stand-in for Google Mobile Ads' load error. */
public final class AdError {
    public final int code;
    public final Object message;

    public AdError(int code, Object message) {
        this.code = code;
        this.message = message;
    }
}
