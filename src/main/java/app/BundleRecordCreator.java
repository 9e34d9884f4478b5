/*
 * Rebuilds a BundleRecord from a Parcel. It reads an object header that gives the end position,
 * then loops over tagged fields until that position is reached. Field 1 and field 2 fill two ints,
 * and field 3 fills a Bundle. Any other id is skipped, so unknown fields do not stop the read.
 */
package app;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleRecordCreator implements Parcelable.Creator<BundleRecord> {
    @Override // android.os.Parcelable.Creator
    public final BundleRecord createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        Bundle bundle = null;
        // Fields absent from the parcel keep these defaults: 0 for each int and a null bundle.
        int first = 0;
        int second = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.fieldId(header)) {
                case 1:
                    first = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    second = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    bundle = ParcelReader.readBundle(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Runs after the loop so the final position is checked against end before the record is
        // built.
        ParcelReader.checkAtEnd(parcel, end);
        return new BundleRecord(first, second, bundle);
    }

    @Override // android.os.Parcelable.Creator
    public final BundleRecord[] newArray(int size) {
        return new BundleRecord[size];
    }
}
