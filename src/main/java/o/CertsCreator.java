/*
 * Rebuilds a BundleParcel. It reads the header to find the end position, walks each field, keeps
 * the bundle from field id 2 and skips the rest. Then it checks the parcel ends where the header
 * said.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class CertsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int read = ParcelReader.readHeader(parcel);
        Bundle bundle = null;
        // Field id 2 holds the bundle; every other field is skipped.
        while (parcel.dataPosition() < read) {
            int readInt = parcel.readInt();
            // Only the low 16 bits, kept by the char cast, are compared to 2; without that field
            // the bundle stays null.
            if ((char) readInt != 2) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                bundle = ParcelReader.readBundle(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, read);
        return new BundleParcel(bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BundleParcel[i];
    }
}
