/*
 * Records a resumed result and re-enters SuspendDispatcher.run, passing this object as its
 * continuation.
 */
package unnamed;

public final class DispatchContinuation extends tf0 {
    public Object result;
    public int label;
    public final SuspendDispatcher owner;

    public DispatchContinuation(SuspendDispatcher suspendDispatcher, rf0 continuation) {
        super(continuation);
        this.owner = suspendDispatcher;
    }

    @Override
    public final Object p(Object objResult) {
        this.result = objResult;
        // Sets the top bit of label before re-entering run. The lower bits stay as they were.
        this.label |= 0x80000000;
        return this.owner.run(null, this);
    }
}
