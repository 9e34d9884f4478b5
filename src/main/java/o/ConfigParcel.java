/*
 * Holds five immutable settings (an id, two flags, a count and a limit) and writes them into an
 * Android Parcel as one length-prefixed object of numbered int fields. CREATOR supplies the
 * Parcelable creator for the reverse direction.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigParcel extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<ConfigParcel> CREATOR;
    private final int count;
    public final boolean enabled;
    final int id;
    private final int limit;
    private final boolean visible;
    
    static {
        CREATOR = new ProcessIntentCreator();
    }
    
    public ConfigParcel(final int id, final boolean enabled, final boolean visible, final int count, final int limit) {
        this.id = id;
        this.enabled = enabled;
        this.visible = visible;
        this.count = count;
        this.limit = limit;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // object header: marker and a length placeholder that is filled in at the end
        parcel.writeInt(-45243);
        // This zero is overwritten once the body size is known, which is why it must sit directly
        // before start.
        parcel.writeInt(0);
        final int start = parcel.dataPosition();
        // each field: header (size << 16 | field number) followed by the value
        final int id = this.id;
        // 262145 is 4 << 16 | 1, a four-byte value for field 1; the headers that follow count up
        // to field 5.
        parcel.writeInt(262145);
        parcel.writeInt(id);
        // Booleans are written as the ints 1 or 0, matching the four-byte size in their headers.
        final int enabledValue = this.enabled ? 1 : 0;
        parcel.writeInt(262146);
        parcel.writeInt(enabledValue);
        final int visibleValue = this.visible ? 1 : 0;
        parcel.writeInt(262147);
        parcel.writeInt(visibleValue);
        final int count = this.count;
        parcel.writeInt(262148);
        parcel.writeInt(count);
        final int limit = this.limit;
        parcel.writeInt(262149);
        parcel.writeInt(limit);
        final int end = parcel.dataPosition();
        // Back-patches the placeholder: five fields of a 4-byte header plus a 4-byte value give
        // end - start = 40. The position is then moved back to end so later writes land after this
        // object.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
    
    public final int getId() {
        return this.id;
    }
    
    public final boolean isVisible() {
        return this.visible;
    }
    
    public final boolean isEnabled() {
        return this.enabled;
    }
    
    public final int getLimit() {
        return this.limit;
    }
    
    public final int getCount() {
        return this.count;
    }
}
