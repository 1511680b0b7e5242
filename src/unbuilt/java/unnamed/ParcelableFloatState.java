/*
 * Holds a float in a chain of snapshot records, so reads and writes follow the current snapshot,
 * and writes only that float when parcelled. Reads go through the readable record for this object.
 * Writes compare against the writable record, create a new writable record under the snapshot
 * lock, and then notify the snapshot outside the lock. The boxed getValue and setValue forward to
 * the float accessors.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Snapshot-backed mutable float state that can be written to a Parcel
public final class ParcelableFloatState extends StateObjectImpl implements Parcelable, StateHolder, MutableStateValue, FloatStateValue {

    /**
     * Head of the record chain; setFirstStateRecord replaces it.
     */
    public FloatStateRecord state;

    public static final Parcelable.Creator<ParcelableFloatState> CREATOR = new ParcelCreator(9);

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.state;
    }

    @Override
    public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        FloatStateRecord c = (FloatStateRecord) current;
        FloatStateRecord a = (FloatStateRecord) applied;
        // Concurrent changes merge only when both sides reached the same float; otherwise null is
        // returned and no merged record is produced.
        if (c.value == a.value) {
            return current;
        }
        return null;
    }

    @Override
    public final StateObjectPolicy getPolicy() {
        return VariantHelper.structuralPolicy;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void setFirstStateRecord(StateRecord value) {
        this.state = (FloatStateRecord) value;
    }

    @Override
    public final Object getValue() {
        return getFloatValue();
    }

    public final float getFloatValue() {
        FloatStateRecord readable = (FloatStateRecord) SnapshotKt.readable(this.state, this);
        return readable.value;
    }

    public final void setFloatValue(float value) {
        FloatStateRecord current = (FloatStateRecord) SnapshotKt.writable(this.state);
        // An equal value returns early, so no new record is made and no write is reported.
        if (current.value == value) {
            return;
        }
        FloatStateRecord record = this.state;
        Snapshot snapshot;
        // The new record is created under the shared lock; notifyWrite runs after the lock is
        // released, using the snapshot captured inside it.
        synchronized (SnapshotKt.lock) {
            snapshot = SnapshotKt.currentSnapshot();
            FloatStateRecord writable = (FloatStateRecord) SnapshotKt.newWritable(
                    record, this, snapshot, current);
            writable.value = value;
        }
        SnapshotKt.notifyWrite(snapshot, this);
    }

    @Override
    public final void setValue(Object value) {
        float f = ((Number) value).floatValue();
        setFloatValue(f);
    }

    public ParcelableFloatState(float f) {
        Snapshot snapshot = SnapshotKt.currentSnapshot();
        FloatStateRecord record = new FloatStateRecord(snapshot.getId(), f);
        // Outside the global snapshot, a second record with id 1 carrying the same value is
        // chained behind the first.
        if (!(snapshot instanceof GlobalSnapshot)) {
            record.next = new FloatStateRecord(1L, f);
        }
        this.state = record;
    }

    @Override
    public final String toString() {
        FloatStateRecord current = (FloatStateRecord) SnapshotKt.writable(this.state);
        return new StringBuilder().append("MutableFloatState(value=")
                .append(current.value).append(")@").append(hashCode()).toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only the current float is written; the snapshot records are not.
        dest.writeFloat(getFloatValue());
    }
}
