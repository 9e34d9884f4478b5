/*
 * Parcelable creator that rebuilds FingerprintAuthentication from a field-tagged parcel. Field 1
 * holds a string list and field 2 holds a string; any other field is skipped.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class FingerprintAuthenticationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.beginObjectHeader(parcel);
        String str = null;
        ArrayList<String> list = null;
        // Reads headers until the end offset from the object header. A field that never appears
        // stays null, and a repeated id keeps its last value.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    ParcelReader.skipField(parcel, header);
                } else {
                    str = ParcelReader.readString(parcel, header);
                }
            } else {
                list = ParcelReader.readStringList(parcel, header);
            }
        }
        // Checks that reading stopped at the end offset given by the object header.
        ParcelReader.finishObjectHeader(parcel, end);
        // The constructor takes the list first and the string second.
        return new FingerprintAuthentication(list, str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FingerprintAuthentication[size];
    }
}
