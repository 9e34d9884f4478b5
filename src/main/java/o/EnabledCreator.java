/*
 * Parcelable creator that rebuilds a BinderWrapper from a strong binder read from the parcel and
 * makes typed BinderWrapper arrays.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

final class EnabledCreator implements Parcelable.Creator {
    EnabledCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new BinderWrapper(parcel.readStrongBinder());
    }

    @Override
    public final Object[] newArray(int size) {
        return new BinderWrapper[size];
    }
}
