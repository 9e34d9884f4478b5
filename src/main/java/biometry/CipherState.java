package biometry;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class CipherState extends support.StateHelpers {
    public int blockIndex;
    public int charA;
    public int charB;
    public int col1;
    public int col2;
    public int colA;
    public int colB;
    public int current;
    public int first;
    public int firstChar;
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
    public int second;
    public int secondChar;
    public int secondColumn;
    public int secondRow;
    public int slot;
    public int value;
    public int write;
}
