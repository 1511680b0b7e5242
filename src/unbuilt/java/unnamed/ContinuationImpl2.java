/*
 * Continuation state for a call on SuspendDispatcher: resuming stores the result, sets the sign
 * bit of label while keeping its lower bits, and re-enters owner.invoke with this continuation.
 */
package unnamed;

public final class ContinuationImpl2 extends ContinuationBase {
    public final SuspendDispatcher owner;
    public int label;
    public Object result;

    public ContinuationImpl2(SuspendDispatcher suspendDispatcher, ContinuationHandle continuation) {
        super(continuation);
        this.owner = suspendDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
