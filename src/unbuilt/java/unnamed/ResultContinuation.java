/*
 * Holds resume state for a suspending call on its worker; invokeSuspend stores the resumed result
 * and re-enters run with this object.
 */
package unnamed;

public final class ResultContinuation extends ContinuationStep {
    public final SuspendingWorker owner;
    public int savedIndex;
    public int savedCount;
    public Object result;
    public int label;
    public Record savedRecord;
    public String savedName;
    public String[] savedArgs;
    public ResultContinuation(SuspendingWorker worker, ContinuationStep completion) {
        super(completion);
        owner = worker;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks this object as being resumed and keeps the low bits of label
        // intact.
        this.label |= Integer.MIN_VALUE;
        return owner.run(null, 0, this);
    }
}
