/*
 * Unpacks incoming binder transactions with codes 1 to 3 and forwards each one to an abstract
 * handler that subclasses supply. Each branch reads an int, then a strong binder for codes 1 and
 * 3, then a parcelable. After a handled call it writes a no-exception reply and returns true. Any
 * other code returns false and leaves reply untouched.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public abstract class logBundleBreakdown extends getBadgeDataDidFailWithError implements FirebaseInstallationsRegistrar {
    public logBundleBreakdown() {
        // The descriptor string passed here names the interface these transactions belong to.
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override // o.getBadgeDataDidFailWithError
    public final boolean zza(int i, Parcel data, Parcel reply, int flags) {
        if (i == 1) {
            int readInt = data.readInt();
            IBinder binder = data.readStrongBinder();
            // The parcelable is rebuilt through its CREATOR, and fields must be read in the same
            // order the sender wrote them, or the parcel is misread.
            Bundle bundle = (Bundle) onPrepareZipForLogEntrySuccess.write(data, Bundle.CREATOR);
            onPrepareZipForLogEntrySuccess.IconCompatParcelizer(data);
            read(readInt, binder, bundle);
        } else if (i == 2) {
            int readInt = data.readInt();
            Bundle bundle = (Bundle) onPrepareZipForLogEntrySuccess.write(data, Bundle.CREATOR);
            onPrepareZipForLogEntrySuccess.IconCompatParcelizer(data);
            MediaBrowserCompatCustomActionResultReceiver(readInt, bundle);
        } else if (i != 3) {
            return false;
        } else {
            int readInt = data.readInt();
            IBinder binder = data.readStrongBinder();
            changeUserPin pin = (changeUserPin) onPrepareZipForLogEntrySuccess.write(data, changeUserPin.CREATOR);
            onPrepareZipForLogEntrySuccess.IconCompatParcelizer(data);
            write(readInt, binder, pin);
        }
        reply.writeNoException();
        return true;
    }
}
