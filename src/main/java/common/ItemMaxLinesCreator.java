/*
 * Rebuilds a StatusResult from a parcel written as id-tagged fields. It finds where the object
 * ends and reads headers until that position. Fields 1 to 4 are stored as version, code, pending
 * intent and string, then passed to the constructor.
 */
package common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ItemMaxLinesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields absent from the parcel keep these defaults of 0 or null.
        int version = 0;
        int end = ParcelReader.readObjectEnd(parcel);
        int code = 0;
        PendingIntent pendingIntent = null;
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 1) {
                switch (fieldId) {
                    case 2:
                        code = ParcelReader.readInt(parcel, header);
                        break;
                    case 3:
                        pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                        break;
                    case 4:
                        str = ParcelReader.readString(parcel, header);
                        break;
                    default:
                        // Unknown ids are stepped over, so parcels that carry extra fields still
                        // decode.
                        ParcelReader.skipField(parcel, header);
                        break;
                }
            } else {
                version = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new StatusResult(version, code, pendingIntent, str);
    }

    @Override 
    public final Object[] newArray(int i) {
        // Creates an empty array of the requested length, as Parcelable array decoding needs.
        return new StatusResult[i];
    }
}
