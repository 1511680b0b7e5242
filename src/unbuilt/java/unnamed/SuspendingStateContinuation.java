/*
 * Holds resume state for a suspending dispatcher call; on resume it stores the result, sets the
 * sign bit of state and re-enters invoke with itself.
 */
package unnamed;

public final class SuspendingStateContinuation extends ContinuationStep {
	public int state;
	public Object result;
	public final SuspendDispatcher owner;
	public SuspendingStateContinuation(SuspendDispatcher dispatcher, SuspendCallback completion) {
        owner = dispatcher;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
	this.state |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }

}
