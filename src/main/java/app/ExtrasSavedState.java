/*
 * Saved view state that carries a map from string keys to Bundles alongside whatever
 * SavedStateBase writes. writeToParcel puts the base state first, then the entry count, the keys
 * as a string array and the bundles as a typed array. The private parcel constructor reads the
 * same sequence in the same order and rebuilds the map pair by pair, so the two must be changed
 * together.
 */
package app;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ExtrasSavedState extends SavedStateBase {
    /**
     * The two-argument form passes the given class loader on to the base constructor, while the
     * one-argument form passes null.
     */
    public static final Parcelable.Creator<ExtrasSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtrasSavedState>() {
        @Override
        public final ExtrasSavedState createFromParcel(Parcel parcel) {
            return new ExtrasSavedState(parcel, null);
        }

        @Override
        public final ExtrasSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return new ExtrasSavedState(parcel, classLoader);
        }

        @Override
        public final ExtrasSavedState[] newArray(int size) {
            return new ExtrasSavedState[size];
        }
    };
    public final CompactArrayMap<String, Bundle> states;

    public ExtrasSavedState(Parcelable superState) {
        super(superState);
        this.states = new CompactArrayMap<>();
    }

    private ExtrasSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        int readInt = parcel.readInt();
        String[] keys = new String[readInt];
        parcel.readStringArray(keys);
        Bundle[] bundles = new Bundle[readInt];
        parcel.readTypedArray(bundles, Bundle.CREATOR);
        // Keys and bundles are paired by index, so the i-th key belongs to the i-th bundle; a
        // count of zero yields an empty map.
        this.states = new CompactArrayMap<>(readInt);
        for (int i = 0; i < readInt; i++) {
            this.states.put(keys[i], bundles[i]);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // The count goes first because the reading constructor needs it to size both arrays before
        // reading them.
        int size = this.states.size();
        parcel.writeInt(size);
        String[] keys = new String[size];
        Bundle[] bundles = new Bundle[size];
        for (int i = 0; i < size; i++) {
            keys[i] = this.states.keyAt(i);
            bundles[i] = this.states.valueAt(i);
        }
        parcel.writeStringArray(keys);
        parcel.writeTypedArray(bundles, 0);
    }

    @Override
    public final String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.states + "}";
    }
}
