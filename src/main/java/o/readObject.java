/*
 * Carries a version code, an optional IBinder, a setItemMaxLines value and two booleans across a
 * Parcel. writeToParcel emits them as five numbered fields between an opening call that returns a
 * start position and a closing call that takes it back. service() turns the stored binder into an
 * interface object, and equals compares the lines value plus that service result.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class readObject extends lambdaprocessIntent0comgooglefirebasemessagingEnhancedIntentService {
    public static final Parcelable.Creator<readObject> CREATOR = new KB();
    final IBinder binder;
    final int versionCode;
    private final setItemMaxLines lines;
    private final boolean firstFlag;
    private final boolean secondFlag;

    readObject(int versionCode, IBinder binder, setItemMaxLines lines, boolean firstFlag, boolean secondFlag) {
        this.versionCode = versionCode;
        this.binder = binder;
        this.lines = lines;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj != null) {
            if (this != obj) {
                if (!(obj instanceof readObject)) {
                    return false;
                }
                readObject other = (readObject) obj;
                // Only lines and the service result take part in equality; versionCode and both
                // flags are ignored, so objects differing only in a flag compare equal.
                if (!this.lines.equals(other.lines) || !ExecutorsRegistrar.IconCompatParcelizer(service(), other.service())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final isDataCollectionDefaultEnabled service() {
        IBinder iBinder = this.binder;
        // A null binder yields null instead of a wrapped interface, so callers of service() must
        // handle null.
        if (iBinder == null) {
            return null;
        }
        return isDataCollectionDefaultEnabled.MediaBrowserCompatCustomActionResultReceiver.MediaBrowserCompatCustomActionResultReceiver(iBinder);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = onBind.MediaBrowserCompatCustomActionResultReceiver(parcel);
        onBind.IconCompatParcelizer(parcel, 1, this.versionCode);
        onBind.read(parcel, 2, this.binder, false);
        onBind.write(parcel, 3, this.lines, flags, false);
        onBind.read(parcel, 4, this.firstFlag);
        onBind.read(parcel, 5, this.secondFlag);
        onBind.IconCompatParcelizer(parcel, start);
    }

    public final setItemMaxLines lines() {
        return this.lines;
    }
}
