/*
 * Creates its component on the first call of component() and hands the same object back on every
 * later call.
 */
package unnamed;

/** Creates the singleton component once, on first use. */
public final class ComponentManager {
    public final kotlin.jvm.functions.Function0 supplier;
    public final Object lock = new Object();
    public volatile Object component;

    public ComponentManager(kotlin.jvm.functions.Function0 supplier) {
        this.supplier = supplier;
    }

    public Object component() {
        if (component == null) {
            synchronized (lock) {
                // Checked again under the lock so threads that raced past the first check run the
                // supplier only once; the volatile field publishes the result to them.
                if (component == null) {
                    component = supplier.invoke();
                }
            }
        }
        return component;
    }
}
