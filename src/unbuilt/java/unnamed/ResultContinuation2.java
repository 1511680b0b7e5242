/*
 * Resumption frame for its owner. Each resume stores the value, sets the label's top bit and calls
 * the owner again with this frame.
 */
package unnamed;

public final class ResultContinuation2 extends ContinuationBase {
    public Object result;
    public int labelBits;
    public final SuspendDispatcher owner;

    public ResultContinuation2(final SuspendDispatcher rowResultStreamImpl, final Continuation inner) {
        super(inner);
        this.owner = rowResultStreamImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 leaves the lower label bits unchanged.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
