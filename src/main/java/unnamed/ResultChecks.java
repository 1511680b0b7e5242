package unnamed;

import kotlin.ResultKt;

/** Rethrows the failure that a resumed result carries. */
public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        // A successful result passes through untouched; a failure's exception is thrown here.
        ResultKt.throwOnFailure(result);
    }
}
