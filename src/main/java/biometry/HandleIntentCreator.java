/*
 * Rebuilds a ParcelableItemList from a parcel by reading a header-bounded run of tagged fields and
 * keeping an int and a typed list.
 */
package biometry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class HandleIntentCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // leaf is the end position of this object's data, so the loop below stops there.
        int leaf = ParcelReader.beginHeader(parcel);
        ArrayList arrayList = null;
        int strong = 0;
        // Field 1 holds an int, field 2 a typed list; any other field is skipped.
        while (parcel.dataPosition() < leaf) {
            // Each field starts with this header int, which gives the field id and is passed back
            // to the field reader.
            int classLoader = ParcelReader.readInt(parcel);
            switch (ParcelReader.getFieldId(classLoader)) {
                case 1: {
                    strong = ParcelReader.readIntField(parcel, classLoader);
                    break;
                }
                case 2: {
                    arrayList = ParcelReader.readTypedList(parcel, classLoader, FirebaseInstallationsKtxRegistrar.CREATOR);
                    break;
                }
                default: {
                    ParcelReader.skipUnknownField(parcel, classLoader);
                    break;
                }
            }
        }
        ParcelReader.finishHeader(parcel, leaf);
        // If a field is absent, strong stays 0 and the list stays null.
        return new ParcelableItemList(strong, arrayList);
    }

    @Override
    public final Object[] newArray(int n) {
        return new ParcelableItemList[n];
    }
}
