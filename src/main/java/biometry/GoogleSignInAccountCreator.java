/*
 * Rebuilds a GoogleSignInAccount from a Parcel that holds a header followed by tagged fields. The
 * value from beginHeader is the end offset of the object's data. The loop reads one field header
 * at a time, dispatches on its field id, stores the value in a local, and skips ids it does not
 * know. After the loop, finishHeader receives the same end offset, and the collected locals go to
 * the account constructor.
 */
package biometry;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop below treats this value as the end position of the object's data in the parcel.
        int validatePassword = ParcelReader.beginHeader(parcel);
        // Any field missing from the parcel keeps its null or 0 default, and that default is
        // passed unchanged to the constructor.
        String signature = null;
        String isInstant = null;
        String extension = null;
        String readString = null;
        Uri fetchAndVerifyAppToken = null;
        String extensionSequence = null;
        String extensionSequence2 = null;
        ArrayList<Scope> certDigest = null;
        String obfuscatedSessionId = null;
        String sessionId = null;
        int signatureHeader = 0;
        long client = 0;
        while (parcel.dataPosition() < validatePassword) {
            int readToken = ParcelReader.readHeader(parcel);
            // Fields may arrive in any order; if an id repeats, the later value overwrites the
            // earlier one.
            switch (ParcelReader.getFieldId(readToken)) {
                case 1:
                    signatureHeader = ParcelReader.readInt(parcel, readToken);
                    break;
                case 2:
                    signature = ParcelReader.readString(parcel, readToken);
                    break;
                case 3:
                    isInstant = ParcelReader.readString(parcel, readToken);
                    break;
                case 4:
                    extension = ParcelReader.readString(parcel, readToken);
                    break;
                case 5:
                    readString = ParcelReader.readString(parcel, readToken);
                    break;
                case 6:
                    // The nested Uri is read through Uri.CREATOR rather than as a plain string.
                    fetchAndVerifyAppToken = ParcelReader.readParcelable(parcel, readToken, Uri.CREATOR);
                    break;
                case 7:
                    extensionSequence = ParcelReader.readString(parcel, readToken);
                    break;
                case 8:
                    client = ParcelReader.readLong(parcel, readToken);
                    break;
                case 9:
                    extensionSequence2 = ParcelReader.readString(parcel, readToken);
                    break;
                case 10:
                    // Each list element is rebuilt with Scope.CREATOR.
                    certDigest = ParcelReader.readTypedList(parcel, readToken, Scope.CREATOR);
                    break;
                case 11:
                    obfuscatedSessionId = ParcelReader.readString(parcel, readToken);
                    break;
                case 12:
                    sessionId = ParcelReader.readString(parcel, readToken);
                    break;
                default:
                    // Skipping the unknown field's payload lets the next readHeader start at the
                    // following field header.
                    ParcelReader.skipUnknownField(parcel, readToken);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, validatePassword);
        // Constructor arguments follow field ids 1 through 12 in order, so a new field must be
        // added at its matching position.
        return new GoogleSignInAccount(signatureHeader, signature, isInstant, extension, readString, fetchAndVerifyAppToken, extensionSequence, client, extensionSequence2, certDigest, obfuscatedSessionId, sessionId);
    }

    @Override
    public final Object[] newArray(int i) {
        // The array has length i and every slot is null; the runtime element type is
        // GoogleSignInAccount, not Object.
        return new GoogleSignInAccount[i];
    }
}
