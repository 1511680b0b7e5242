/*
 * Recreates objects from a Parcel, with kind choosing the type. Both createFromParcel overloads
 * use the same switch; the one-argument form passes a null class loader through. newArray uses the
 * same switch, so the arrays match the created type. readList reads a count and then that many
 * values, in order, into a builder.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * kind 0 reads a ci3 list, kind 9 a ParcelableFloatState; any other kind creates p42.
 */
public final class ParcelCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    public static ci3 readList(Parcel parcel, ClassLoader classLoader) {
        // A null loader falls back to this class's own loader, which readValue then uses to
        // resolve classes.
        if (classLoader == null) {
            classLoader = ParcelCreator.class.getClassLoader();
        }
        int count = parcel.readInt();
        // A count of 0 returns an empty ci3 without making a builder. A negative count skips the
        // loop and builds from an empty builder.
        if (count == 0) {
            return new ci3();
        }
        io2 builder = dh3.w.k();
        // Values are read back in the order they were written. For example, a count of 3 reads
        // three values.
        for (int i = 0; i < count; i++) {
            builder.add(parcel.readValue(classLoader));
        }
        return new ci3(builder.e());
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return readList(parcel, null);
            case 9:
                return new ParcelableFloatState(parcel.readFloat());
            default:
                // Every kind other than 0 and 9 goes to p42, with a null loader here.
                return new p42(parcel, null);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new ci3[i];
            case 9:
                return new ParcelableFloatState[i];
            default:
                return new p42[i];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 0:
                return readList(parcel, classLoader);
            case 9:
                return new ParcelableFloatState(parcel.readFloat());
            default:
                return new p42(parcel, classLoader);
        }
    }
}
