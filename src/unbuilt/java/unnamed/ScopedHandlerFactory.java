/*
 * Creates a fresh ScopedHandlerNode from the stored scope and handler on each createInstance call,
 * and compares factories only by handler identity.
 */
package unnamed;

public final class ScopedHandlerFactory extends NodeElement implements NodeFactory {
    public final ScopeContext scope;
    public final ValueHandler handler;

    public ScopedHandlerFactory(ScopeContext scope, ValueHandler handler) {
        this.scope = scope;
        this.handler = handler;
    }

    @Override
    public final Object createInstance() {
        return new ScopedHandlerNode(this.scope, this.handler);
    }

    @Override
    public final boolean equals(Object obj) {
        ValueHandler otherHandler;
        ScopedHandlerFactory other = obj instanceof ScopedHandlerFactory ? (ScopedHandlerFactory) obj : null;
        if (other != null) {
            otherHandler = other.handler;
        } else {
            otherHandler = null;
        }
        return this.handler == otherHandler;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }
}
