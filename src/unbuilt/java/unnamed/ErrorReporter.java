/*
 * Logs each reported throwable with this handler's context, then always returns true to mark it
 * handled.
 */
package unnamed;

public class ErrorReporter extends ErrorHandlerBase {
    public ErrorReporter(ContextChain errorTrans, boolean defaultVerboseErrorRecording) {
        super(errorTrans, defaultVerboseErrorRecording);
    }

    @Override
    public final boolean reportError(Throwable th) {
        Logger.error(this.context, th);
        return true;
    }
}
