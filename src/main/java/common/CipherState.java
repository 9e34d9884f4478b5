/*
 * Holds sixteen public int and char fields and declares no methods of its own; holders read and
 * write them directly, and each starts at Java's zero default, with no range checks.
 */
package common;

/** A mutable state of the code-hiding machinery: see support.StateHelpers. */
public final class CipherState extends support.StateHelpers {
    public int counter;
    public int current;
    public char first;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public int left;
    public int position;
    public int right;
    public char second;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public char value;
}
