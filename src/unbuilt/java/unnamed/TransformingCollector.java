/*
 * A buffered flow that keeps a coroutine scope and carries it into every copy. create rebuilds the
 * flow from the same source and scope with a new context, capacity and buffer policy. collect runs
 * a TransformCollectBlock for the given collector inside CommonUtils.withScope. A suspended result
 * is passed back unchanged, and a result that completes without suspending becomes Unit.
 */
package unnamed;

public final class TransformingCollector extends BufferedFlow {

    public final CoroutineScope scope;

    public TransformingCollector(CoroutineScope coroutineScope, FlowSource flowSource, ContextChain contextChain, int capacity, BufferPolicy policy) {
        super(capacity, policy, contextChain, flowSource);
        this.scope = coroutineScope;
    }

    @Override
    public final FlowOperator create(ContextChain contextChain, int capacity, BufferPolicy policy) {
        return new TransformingCollector(this.scope, this.source, contextChain, capacity, policy);
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object result = CommonUtils.withScope(new TransformCollectBlock(this, flowCollector, null), continuation);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
