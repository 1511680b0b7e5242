/*
 * Wraps a kq7 in a gr7 and exposes the wrapper's o as the timeline. The per-instance lock object
 * doubles as the uid.
 */
package unnamed;

import java.util.ArrayList;

public final class MediaSourceHolder implements pg7 {
    public final gr7 mediaSource;
    public int refCount;
    public boolean released;
    public final Object lock = new Object();
    public final ArrayList listeners = new ArrayList();

    public MediaSourceHolder(kq7 mediaSource, boolean useLazyPreparation) {
        this.mediaSource = new gr7(mediaSource, useLazyPreparation);
    }

    @Override
    public final Object getUid() {
        // The uid is this holder's own lock object, so two holders never share a uid.
        return this.lock;
    }

    @Override
    public final p75 getTimeline() {
        return this.mediaSource.o;
    }
}
