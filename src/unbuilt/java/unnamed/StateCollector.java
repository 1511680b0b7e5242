/*
 * Acts as a one-argument function whose behaviour depends on kind: kind 0 publishes a new state
 * value, and any other kind registers the listener with the holder.
 */
package unnamed;

public final class StateCollector implements ObjectFunction {
    public final int kind;
    public final ObjectFunction listener;
    public final StateHolder collectors;
    public StateCollector(StateHolder holder, ObjectFunction callback, int i) {
        kind = i;
        listener = callback;
        collectors = holder;
    }

    @Override
    public final Object apply(Object obj) {
        final Object p0 = obj;
        int kind = this.kind;
        ObjectFunction listener2 = listener;
        StateHolder holder = collectors;
        switch (kind) {
            case 0:
                StateValue value = (StateValue) p0;
                // Here the holder and the listener are each optional, unlike in the other branch,
                // which uses both without checks.
                if (holder != null) {
                    holder.state.setValue(value);
                }
                if (listener2 != null) {
                    listener2.apply(value);
                }

                return UnitValue.INSTANCE;
            default:
                EffectScope scope = (EffectScope) p0;
                StateHolder target = holder;
                ObjectFunction observer = listener2;
                target.listeners.add(observer);
                // The argument is only cast, which enforces its type; the returned action is built
                // from the holder and the newly registered listener.
                return new MultiAction(8, target, observer);
        }
    }
}
