/*
 * Public mutable int and char fields shared as working state; Java starts them at zero and the
 * null character, and no code here checks or resets them, so each holds whatever was last written.
 * No methods are added over StateHelpers.
 */
package biometry;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class CipherState extends support.StateHelpers {
    public int blockIndex;
    public char charA;
    public char charB;
    public int col1;
    public int col2;
    public int colA;
    public int colB;
    public int current;
    public char first;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public int lastKey;
    public int left;
    public int offset;
    public int position;
    public int right;
    public int row1;
    public int row2;
    public int rowA;
    public int rowB;
    public char second;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public char slot;
    public char value;
    public int write;
}
