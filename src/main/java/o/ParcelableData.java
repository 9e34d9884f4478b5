/*
 * Holds a bundle, an item array, a count and a config, and writes them into a Parcel under
 * numbered field ids. Android uses CREATOR to rebuild instances.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableData extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableData> CREATOR = new ParcelableDataCreator();
    Bundle extras;
    ParcelableConfig extra;
    ParcelableItem[] items;
    int count;

    public ParcelableData() {
    }

    ParcelableData(Bundle bundle, ParcelableItem[] items, int count, ParcelableConfig config) {
        this.extras = bundle;
        this.items = items;
        this.count = count;
        this.extra = config;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The offset returned here must be passed to finishHeader after every field is written.
        // Ids 1 to 4 fix the parcel layout, so changing one changes what readers see.
        int headerStart = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeBundle(parcel, 1, this.extras, false);
        ParcelWriter.writeTypedArray(parcel, 2, this.items, i, false);
        ParcelWriter.writeInt(parcel, 3, this.count);
        ParcelWriter.writeParcelable(parcel, 4, this.extra, i, false);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
