/*
 * Rebuilds GoogleSignInOptions from a Parcel laid out as a header and tagged fields. Reading runs
 * up to the end offset returned by beginHeader. Each field header is decoded, and its id picks the
 * reader: an int, a typed Scope list, an Account, three booleans, strings, or a list of
 * SignInOptionsExtension. Ids it does not recognise are skipped, and finishHeader then closes the
 * read at the same offset.
 */
package biometry;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // End offset of this object's data; the loop stops when the parcel position reaches it.
        int validatePassword = ParcelReader.beginHeader(parcel);
        int signatureHeader = 0;
        ArrayList<Scope> signatureVerify = null;
        Account signatureVerify2 = null;
        String forceStream = null;
        String readString = null;
        ArrayList<SignInOptionsExtension> verifyCallerForServerApiKey = null;
        String extensionSequence = null;
        // The three flags default to false when their fields (ids 4 to 6) are absent.
        boolean extension = false;
        boolean signatureBytes = false;
        boolean signatureHash = false;
        while (parcel.dataPosition() < validatePassword) {
            int readToken = ParcelReader.readHeader(parcel);
            // A repeated id overwrites the earlier value, and field order in the parcel does not
            // matter.
            switch (ParcelReader.getFieldId(readToken)) {
                case 1:
                    signatureHeader = ParcelReader.readInt(parcel, readToken);
                    break;
                case 2:
                    signatureVerify = ParcelReader.readTypedList(parcel, readToken, Scope.CREATOR);
                    break;
                case 3:
                    // The Account is rebuilt through Account.CREATOR and stays null if field 3 is
                    // absent.
                    signatureVerify2 = ParcelReader.readParcelable(parcel, readToken, Account.CREATOR);
                    break;
                case 4:
                    extension = ParcelReader.readBoolean(parcel, readToken);
                    break;
                case 5:
                    signatureBytes = ParcelReader.readBoolean(parcel, readToken);
                    break;
                case 6:
                    signatureHash = ParcelReader.readBoolean(parcel, readToken);
                    break;
                case 7:
                    forceStream = ParcelReader.readString(parcel, readToken);
                    break;
                case 8:
                    readString = ParcelReader.readString(parcel, readToken);
                    break;
                case 9:
                    // Extension elements are rebuilt with SignInOptionsExtension.CREATOR.
                    verifyCallerForServerApiKey = ParcelReader.readTypedList(parcel, readToken, SignInOptionsExtension.CREATOR);
                    break;
                case 10:
                    extensionSequence = ParcelReader.readString(parcel, readToken);
                    break;
                default:
                    // Unknown ids are stepped over so reading resumes at the next header.
                    ParcelReader.skipUnknownField(parcel, readToken);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, validatePassword);
        // Arguments follow field ids 1 to 10 in order, with booleans 4, 5 and 6 between the
        // Account and the first string.
        return new GoogleSignInOptions(signatureHeader, signatureVerify, signatureVerify2, extension, signatureBytes, signatureHash, forceStream, readString, verifyCallerForServerApiKey, extensionSequence);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GoogleSignInOptions[i];
    }
}
