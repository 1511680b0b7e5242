package unnamed;

/**
 * The Crashlytics wrapper the content provider logs through: the kind 10 part of the merged class
 * of the same name in src/unbuilt.
 */
public class TaggedWrapper {
    public final int kind;
    public final Object payload;

    public TaggedWrapper(CrashReporter reporter) {
        this.kind = 10;
        reporter.getClass();
        this.payload = reporter;
    }

    public void logEvent(String key, String value) {
        CrashReporter reporter = (CrashReporter) this.payload;
        reporter.log(key + ":" + value);
    }

    public void reportError(Exception exc) {
        ((CrashReporter) this.payload).recordException(exc);
    }
}
