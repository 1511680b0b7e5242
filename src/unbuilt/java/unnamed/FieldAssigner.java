/*
 * Captures a registry, key, saver, value and inputs for a SaveableHolder and writes them all into
 * it when invoked. A different registry instance or an unequal key counts as a change. If the
 * holder already had an entry, that entry is then unregistered, cleared and registered again.
 * Changes to saver, value or inputs alone never re-register.
 */
package unnamed;

public final class FieldAssigner implements ValueFunction {
    public final SaveableHolder holder;
    public final StateSaver saver;
    public final StateRegistry registry;
    public final String key;
    public final Object value;
    public final Object[] inputs;

    public FieldAssigner(SaveableHolder holder, StateSaver saver, StateRegistry registry, String key, Object value, Object[] inputs) {
        this.holder = holder;
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }

    @Override
    public final Object invoke() {
        SaveableHolder holder = this.holder;
        StateRegistry registry = this.registry;
        boolean changed = false;
        if (holder.registry != registry) {
            holder.registry = registry;
            changed = true;
        }
        String key = this.key;
        if (!Intrinsics.areEqual(holder.key, key)) {
            holder.key = key;
            changed = true;
        }
        holder.saver = this.saver;
        holder.value = this.value;
        holder.inputs = this.inputs;
        RegistryEntry entry = holder.entry;
        if (entry != null && changed) {
            ((RegistryEntryImpl) entry).unregister();
            holder.entry = null;
            holder.register();
        }
        return Unit.INSTANCE;
    }
}
