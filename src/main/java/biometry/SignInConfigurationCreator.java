/*
 * Rebuilds a SignInConfiguration from a Parcel of tagged fields. Field 2 is read as a string and
 * field 5 as a nested GoogleSignInOptions, and every other id is skipped.
 */
package biometry;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;

public final class SignInConfigurationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // End offset of the object's data, also passed to finishHeader after the loop.
        int validatePassword = ParcelReader.beginHeader(parcel);
        String signatureHeader = null;
        GoogleSignInOptions extension = null;
        while (parcel.dataPosition() < validatePassword) {
            int readToken = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(readToken);
            // The nested ifs amount to a switch: id 2 is read as a string, id 5 as the nested
            // options, and any other id, including 1, 3 and 4, is skipped.
            if (fieldId != 2) {
                if (fieldId != 5) {
                    ParcelReader.skipUnknownField(parcel, readToken);
                } else {
                    // The nested options are read with their own creator, so the header and
                    // tagged-field parsing repeats inside this field.
                    extension = ParcelReader.readParcelable(parcel, readToken, GoogleSignInOptions.CREATOR);
                }
            } else {
                signatureHeader = ParcelReader.readString(parcel, readToken);
            }
        }
        ParcelReader.finishHeader(parcel, validatePassword);
        // Either argument is null if its field was missing from the parcel.
        return new SignInConfiguration(signatureHeader, extension);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SignInConfiguration[i];
    }
}
