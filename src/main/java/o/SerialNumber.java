/*
 * Holds thirteen public int fields that a caller reads and writes between steps. It also sends ten
 * static entry points to two helpers inherited from support.StateHelpers. Each of the eight array
 * methods passes its keys array to reverseKeys, and both int methods return roundFunction of their
 * argument.
 */
package o;

/** A mutable state of the code-hiding machinery (a block cipher's halves and cursors): see support.StateHelpers. */
public final class SerialNumber extends support.StateHelpers {
    /**
     * Every field starts at zero on a new instance and nothing here resets them, so a reused
     * instance keeps the last caller's values.
     */
    public int left;
    public int right;
    public int index;
    public int position;
    public int write;
    public int read;
    public int current;
    public int rotation;
    public int IconCompatParcelizer;
    public int RemoteActionCompatParcelizer;
    public int MediaBrowserCompatCustomActionResultReceiver;
    public int MediaBrowserCompatSearchResultReceiver;
    public int MediaBrowserCompatMediaItem;

    /**
     * The eight array methods can stand in for each other, since whichever one a caller picks, the
     * same array goes to reverseKeys.
     */
    public static void IconCompatParcelizer(int[] keys) { reverseKeys(keys); }
    public static void mixKey(int[] keys) { reverseKeys(keys); }
    public static void scheduleKeys(int[] keys) { reverseKeys(keys); }
    public static void reorderKeys(int[] keys) { reverseKeys(keys); }
    public static void swapKey(int[] keys) { reverseKeys(keys); }
    public static void transformKeys(int[] keys) { reverseKeys(keys); }
    public static void prepareKeys(int[] keys) { reverseKeys(keys); }
    public static void permuteKeys(int[] keys) { reverseKeys(keys); }
    public static int read(int half) { return roundFunction(half); }
    public static int roundValue(int half) { return roundFunction(half); }
}
