/*
 * A list of observer entries that can be iterated or notified by event source.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ObserverList implements Iterable<ObserverEntry> {
    public final ArrayList<ObserverEntry> mProgressObservers = new ArrayList<>();

    /**
     * Matching entries are copied before any listener runs, so listeners that change
     * mProgressObservers don't disturb the scan. Sources match by identity, and false means none
     * matched.
     */
    public final boolean fireEvent(EventSource eventSource) {
        ArrayList<ObserverEntry> arrayList = new ArrayList<>();
        Iterator<ObserverEntry> it2 = this.mProgressObservers.iterator();
        while (it2.hasNext()) {
            ObserverEntry observerEntry = it2.next();
            if (observerEntry.source == eventSource) {
                arrayList.add(observerEntry);
            }
        }
        if (arrayList.isEmpty()) {
            return false;
        }
        Iterator<ObserverEntry> it3 = arrayList.iterator();
        while (it3.hasNext()) {
            it3.next().listener.onEvent();
        }
        return true;
    }

    @Override
    public final Iterator<ObserverEntry> iterator() {
        return this.mProgressObservers.iterator();
    }
}
