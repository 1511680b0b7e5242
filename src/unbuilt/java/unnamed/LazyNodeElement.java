/*
 * Node element that fetches a payload from its provider by key each time a node is created or
 * updated. The payload is stored as the PayloadNode's state and attached to it. On update, the
 * previous state is detached before the fresh payload replaces it. Equality and hashing both
 * combine key and provider.
 */
package unnamed;

final class LazyNodeElement extends NodeElement {
    public final NodeKey key;
    public final NodeProvider provider;

    @Override
    public final Node create() {
        Payload payload = this.provider.provide(this.key);
        PayloadNode delayListener = new PayloadNode();
        delayListener.state = payload;
        delayListener.attach(payload);
        return delayListener;
    }

    @Override
    public final void update(Node node) {
        PayloadNode delayListener = (PayloadNode) node;
        Payload payload = this.provider.provide(this.key);
        // The old payload must be detached before state is overwritten, because after the
        // assignment the node holds no reference to it.
        delayListener.detach(delayListener.state);
        delayListener.state = payload;
        delayListener.attach(payload);
    }

    public LazyNodeElement(NodeKey nodeKey, NodeProvider nodeProvider) {
        this.key = nodeKey;
        this.provider = nodeProvider;
    }

    @Override
    public final int hashCode() {
        // Combines both fields, for example key hash 2 and provider hash 5 give 5 + 62 = 67.
        return this.provider.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyNodeElement)) {
            return false;
        }
        LazyNodeElement lazyNodeElement = (LazyNodeElement) obj;
        return Equality.equal(this.key, lazyNodeElement.key) && Equality.equal(this.provider, lazyNodeElement.provider);
    }
}
