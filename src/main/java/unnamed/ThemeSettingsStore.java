/*
 * getData passes the DataStore's flow through; updateData casts its untyped arguments to a
 * transform and a continuation and forwards both.
 */
package unnamed;

import androidx.datastore.core.DataStore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/** A proto DataStore, with updateData callable with an explicit continuation. */
public final class ThemeSettingsStore {
    public final DataStore store;

    public ThemeSettingsStore(DataStore store) {
        this.store = store;
    }

    public Flow getData() {
        return store.getData();
    }

    public Object updateData(Object transform, Object continuation) {
        // May return COROUTINE_SUSPENDED, after which the continuation gets the stored value.
        return store.updateData((Function2) transform, (Continuation) continuation);
    }
}
