/*
 * Turns each ItemStateListener callback into one dispatch call on the ListenerDispatcher built
 * from the given set. The item or boolean flag is wrapped in an action object tagged with a fixed
 * integer code, and reset sends a code with no payload.
 */
package unnamed;

import java.util.Set;

public final class ItemStateController extends ListenerDispatcher implements ItemStateListener {

    @Override
    public final void onSelected(Item item) {
        dispatch(new ItemAction(29, item));
    }

    @Override
    public final void onAppended(Item item) {
        dispatch(new ItemTask(4, item));
    }

    @Override
    public final void onCleared(Item item) {
        dispatch(new ItemCallback(0, item));
    }

    @Override
    public final void setSubscribed(boolean subscribed) {
        dispatch(new FlagAction(2, subscribed));
    }

    @Override
    public final void reset() {
        dispatch(new SimpleAction(17));
    }

    @Override
    public final void setVisible(boolean visible) {
        dispatch(new FlagAction(1, visible));
    }

    public ItemStateController(Set set) {
        super(set);
    }
}
