/*
 * Holds an immutable group of fields (a parcelable value, two flags, a count and two int arrays)
 * and writes them to a Parcel as one length-prefixed object made of tagged fields. Each field is a
 * tag int followed by its payload. Fixed-size fields carry their size inside the tag.
 * Variable-size fields get a placeholder size that is overwritten once the payload's length is
 * known. A null value or array is left out entirely, so a reader must cope with absent fields.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class FabTransformationBehavior extends ParcelableBase {
    public static final Parcelable.Creator<FabTransformationBehavior> CREATOR = new FabTransformationBehaviorCreator();
    private final int count;
    private final boolean flagOne;
    private final boolean flagTwo;
    private final int[] extraValues;
    private final ParcelableValue value;
    private final int[] values;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Object header; its length is written back once all fields are in.
        out.writeInt(-45243);
        out.writeInt(0);
        // start marks the first byte after the placeholder, so start - 4 is where the object's
        // total length is written back at the end.
        int start = out.dataPosition();
        Parcelable parcelableValue = this.value;
        if (parcelableValue != null) {
            // Field 1 with a variable length, patched after the value is written.
            out.writeInt(-65535);
            out.writeInt(0);
            // fieldStart - 4 is the placeholder written just above; the payload size can only be
            // measured after writeToParcel has run.
            int fieldStart = out.dataPosition();
            parcelableValue.writeToParcel(out, flags);
            int fieldEnd = out.dataPosition();
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            // Moving back to fieldEnd is required, or the next field would overwrite the payload
            // just written.
            out.setDataPosition(fieldEnd);
        }
        // Fixed-size fields: id in the low 16 bits, byte size in the high 16 bits.
        int flagOneValue = this.flagOne ? 1 : 0;
        // 262146 is 0x40002: field id 2, size 4 bytes, matching the single int that follows.
        out.writeInt(262146);
        out.writeInt(flagOneValue);
        int flagTwoValue = this.flagTwo ? 1 : 0;
        out.writeInt(262147);
        out.writeInt(flagTwoValue);
        int[] valuesArray = this.values;
        if (valuesArray != null) {
            // -65532 is 0xFFFF0004, so the low 16 bits give field id 4 for the values array; its
            // size is patched like field 1.
            out.writeInt(-65532);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            out.writeIntArray(valuesArray);
            int fieldEnd = out.dataPosition();
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            out.setDataPosition(fieldEnd);
        }
        out.writeInt(262149);
        out.writeInt(this.count);
        int[] extraValuesArray = this.extraValues;
        if (extraValuesArray != null) {
            out.writeInt(-65530);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            out.writeIntArray(extraValuesArray);
            int fieldEnd = out.dataPosition();
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            out.setDataPosition(fieldEnd);
        }
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        // end - start counts only the field bytes, excluding the header and length ints.
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    public final ParcelableValue getValue() {
        return this.value;
    }

    public final boolean isFlagTwo() {
        return this.flagTwo;
    }

    public final boolean isFlagOne() {
        return this.flagOne;
    }

    public final int[] getExtraValues() {
        return this.extraValues;
    }

    public final int[] getValues() {
        return this.values;
    }

    public final int getCount() {
        return this.count;
    }

    /**
     * Stores the arguments by reference; null value or arrays are accepted and simply omitted when
     * written.
     */
    public FabTransformationBehavior(ParcelableValue value, boolean flagOne, boolean flagTwo, int[] values, int count, int[] extraValues) {
        this.value = value;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.values = values;
        this.count = count;
        this.extraValues = extraValues;
    }
}
