/*
 * Turns lifecycle start and stop callbacks into LifecycleEvent 23 and 24, sent through the
 * inherited dispatch.
 */
package unnamed;

import java.util.Set;

public final class SetBackedListener extends ListenerSet implements LifecycleCallbacks {
    @Override
    public final void onStarted() {
        dispatch(new LifecycleEvent(23));
    }

    @Override
    public final void onStopped() {
        dispatch(new LifecycleEvent(24));
    }

    public SetBackedListener(Set set) {
        super(set);
    }
}
