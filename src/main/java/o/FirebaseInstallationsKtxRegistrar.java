/*
 * Holds nine immutable values (three ints, two longs, two optional strings and two more ints) and
 * writes them into a Parcel as one length-prefixed record. Each value follows its own int
 * constant, in a fixed order that the reading side behind CREATOR must follow. A label is written
 * only when it is non-null, each in its own length-prefixed block.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class FirebaseInstallationsKtxRegistrar extends lambdaprocessIntent0comgooglefirebasemessagingEnhancedIntentService {
    public static final Parcelable.Creator<FirebaseInstallationsKtxRegistrar> CREATOR = new toJsonTree();
    private final int extra;
    private final int height;
    private final int priority;
    private final int type;
    private final int width;
    private final String primaryLabel;
    private final long secondaryValue;
    private final String secondaryLabel;
    private final long primaryValue;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Object header; its length is patched in once all fields are written
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // start marks the first byte after the placeholder, so start - 4 is the placeholder int
        // that the end of the method overwrites with the record's byte length.
        int start = parcel.dataPosition();
        int type = this.type;
        parcel.writeInt(262145);
        parcel.writeInt(type);
        int width = this.width;
        parcel.writeInt(262146);
        parcel.writeInt(width);
        int height = this.height;
        parcel.writeInt(262147);
        parcel.writeInt(height);
        long primaryValue = this.primaryValue;
        parcel.writeInt(524292);
        parcel.writeLong(primaryValue);
        long secondaryValue = this.secondaryValue;
        parcel.writeInt(524293);
        parcel.writeLong(secondaryValue);
        String primaryLabel = this.primaryLabel;
        // A null label writes nothing at all, neither its constant nor a block.
        if (primaryLabel != null) {
            parcel.writeInt(-65530);
            parcel.writeInt(0);
            int labelStart = parcel.dataPosition();
            parcel.writeString(primaryLabel);
            int labelEnd = parcel.dataPosition();
            // Seeks back one int to the zero placeholder, replaces it with the string's byte
            // length, then returns to the end so later writes append.
            parcel.setDataPosition(labelStart - 4);
            parcel.writeInt(labelEnd - labelStart);
            parcel.setDataPosition(labelEnd);
        }
        String secondaryLabel = this.secondaryLabel;
        if (secondaryLabel != null) {
            parcel.writeInt(-65529);
            parcel.writeInt(0);
            int labelStart = parcel.dataPosition();
            parcel.writeString(secondaryLabel);
            int labelEnd = parcel.dataPosition();
            parcel.setDataPosition(labelStart - 4);
            parcel.writeInt(labelEnd - labelStart);
            parcel.setDataPosition(labelEnd);
        }
        int priority = this.priority;
        parcel.writeInt(262152);
        parcel.writeInt(priority);
        int extra = this.extra;
        parcel.writeInt(262153);
        parcel.writeInt(extra);
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /**
     * Stores the values as given without checks; either label may be null.
     */
    public FirebaseInstallationsKtxRegistrar(int type, int width, int height, long primaryValue, long secondaryValue, String primaryLabel, String secondaryLabel, int priority, int extra) {
        this.type = type;
        this.width = width;
        this.height = height;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.priority = priority;
        this.extra = extra;
    }
}
