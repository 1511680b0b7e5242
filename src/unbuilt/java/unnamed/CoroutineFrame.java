/*
 * Suspension frame that stores the resumed result, sets the label's sign bit, and re-enters the
 * owner with itself as continuation.
 */
package unnamed;

public final class CoroutineFrame extends ContinuationBase {
    public Object result;
    public int labelBits;
    public final SuspendDispatcher owner;

    public CoroutineFrame(SuspendDispatcher obj, Continuation continuation) {
        super(continuation);
        this.owner = obj;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the top bit; lower bits are kept.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
