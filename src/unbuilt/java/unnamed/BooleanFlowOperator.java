/*
 * Combines two booleans as a three-argument suspend function. Variant 0 yields their OR, and any
 * other variant yields a ValuePair of both. invoke unboxes the arguments and builds a fresh
 * instance with the same variant, bound to the given continuation. It stores the values in first
 * and second and runs invokeSuspend at once, which rethrows a failed result before combining them.
 */
package unnamed;

public final class BooleanFlowOperator extends CoroutineImpl implements Function3 {
    public final int variant;
    public boolean first;
    public boolean second;

    public BooleanFlowOperator(int i, Continuation continuation, int variant) {
        super(i, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object left, Object right, Object continuation) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                // A non-Boolean argument fails the cast, and a null one throws
                // NullPointerException on unboxing.
                boolean leftValue = ((Boolean) left).booleanValue();
                boolean rightValue = ((Boolean) right).booleanValue();
                BooleanFlowOperator orOperator = new BooleanFlowOperator(3, (Continuation) continuation, 0);
                orOperator.first = leftValue;
                orOperator.second = rightValue;
                return orOperator.invokeSuspend(unit);
            default:
                boolean firstValue = ((Boolean) left).booleanValue();
                boolean secondValue = ((Boolean) right).booleanValue();
                BooleanFlowOperator pairOperator = new BooleanFlowOperator(3, (Continuation) continuation, 1);
                pairOperator.first = firstValue;
                pairOperator.second = secondValue;
                return pairOperator.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                boolean leftValue = this.first;
                boolean rightValue = this.second;
                ResultKt.throwOnFailure(result);
                // Example: false and true give true; false and false give false.
                return Boolean.valueOf(leftValue || rightValue);
            default:
                boolean firstValue = this.first;
                boolean secondValue = this.second;
                ResultKt.throwOnFailure(result);
                return new ValuePair(firstValue, secondValue);
        }
    }
}
