/*
 * Wraps a parent StateContext, or the global one when the parent is null, and forwards state,
 * readiness, size, flush and accept to it through getDelegate. It keeps its own observer, built at
 * construction by merging the given observer with the parent's observer (or the global observer).
 * Cancelling always marks this context and, when propagateCancel is set, also cancels the parent.
 * withContext merges a further observer onto the stored one and returns a context built from the
 * delegate.
 */
package unnamed;

public final class DelegatingContext extends StateContext {
    public final StateContext parent;
    public final boolean propagateCancel;
    public final boolean shared;
    public ObserverFunction context;
    public final long createdAt;

    public DelegatingContext(StateContext parent, ObserverFunction context, boolean shared, boolean propagateCancel) {
        super(0L, StateSet.EMPTY);
        SyncLock lock = StateContexts.lock;
        this.parent = parent;
        this.shared = shared;
        this.propagateCancel = propagateCancel;
        ObserverFunction parentContext;
        if (parent != null) {
            parentContext = parent.getContext();
            if (parentContext == null) {
                // A parent that reports no observer falls back to the global observer, the same as
                // having no parent at all.
                parentContext = StateContexts.global.observer;
            }
        } else {
            parentContext = StateContexts.global.observer;
        }
        // The shared flag decides how combine merges the two observers, and the same flag later
        // picks the branch taken in withContext.
        this.context = StateContexts.combine(context, parentContext, shared);
        this.createdAt = Timing.currentTime();
    }

    @Override
    public final void cancel() {
        this.cancelled = true;
        // Cancellation only travels upward when propagateCancel is set; otherwise only this
        // context's cancelled flag changes.
        if (this.propagateCancel) {
            StateContext parent = this.parent;
            if (parent != null) {
                parent.cancel();
            }
        }
    }

    @Override
    public final StateSet getState() {
        return getDelegate().getState();
    }

    @Override
    public final ObserverFunction getContext() {
        return this.context;
    }

    @Override
    public final boolean isReady() {
        return getDelegate().isReady();
    }

    @Override
    public final long getSize() {
        return getDelegate().getSize();
    }

    @Override
    public final ObserverFunction getParentContext() {
        // Reports no parent observer even when a parent exists, because the parent's observer was
        // already folded into context by the constructor.
        return null;
    }

    @Override
    public final void rejectK() {
        ComposeHelpers.throwIllegalState();
        // If the helper ever returned, throwing null would raise a NullPointerException, so this
        // method never returns normally.
        throw null;
    }

    @Override
    public final void rejectL() {
        ComposeHelpers.throwIllegalState();
        // Same pattern as rejectK: the method never returns normally.
        throw null;
    }

    @Override
    public final void flush() {
        getDelegate().flush();
    }

    @Override
    public final void accept(StateElement element) {
        getDelegate().accept(element);
    }

    @Override
    public final StateContext withContext(ObserverFunction context) {
        ObserverFunction newContext = StateContexts.combine(context, this.context, true);
        // When not shared, the delegate is asked for a context with no added observer and the
        // merged observer is attached by a new wrapper; when shared, the merged observer goes
        // straight to the delegate.
        if (!this.shared) {
            return StateContexts.createWithObserver(getDelegate().withContext(null), newContext, true);
        } else {
            return getDelegate().withContext(newContext);
        }
    }

    public final StateContext getDelegate() {
        StateContext parent = this.parent;
        // A null parent means every forwarded call lands on the global context.
        return parent == null ? StateContexts.global : parent;
    }
}
