package core;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class CipherState extends support.StateHelpers {
    public int blockIndex;
    public int column1;
    public int column2;
    public char first;
    public int index;
    public int key;
    public int keysLeft;
    public int keysRight;
    public int row1;
    public int row2;
    public char second;
}
