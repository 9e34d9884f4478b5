/*
 * Mutable holder of public int, long and char fields used as shared working state; every field
 * starts at Java's zero default, and the class adds no methods over StateHelpers, so callers read
 * and write the fields directly.
 */
package biometry;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class DecodeState extends support.StateHelpers {
    public int GPU_VENDOR_ID_INTEL;
    public int btn_remove;
    public char carry;
    public int count;
    public int counter;
    public char current;
    public long cursor;
    public int index;
    public int key;
    public int length;
    public int mBodyLayOut;
    public int mImage;
    public int mLnr;
    public int mTitleDescriptionTxt;
    public int mTitleTxt;
    public int offset;
    public int position;
    public char previous;
    public char read;
    public char result;
    public int seed;
    public int shift;
    public int txt_expiry_date;
    public int write;
}
