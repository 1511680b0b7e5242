package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Flow's first(), callable with an explicit continuation from the hand-written coroutines. */
public final class FlowOps {
    public static Object first(Flow flow, Object continuation) {
        // Returns the first value or COROUTINE_SUSPENDED; an empty flow ends with
        // NoSuchElementException.
        return FlowKt.first(flow, (Continuation) continuation);
    }
}
