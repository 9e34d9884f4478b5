/*
 * Offers three behaviors under many public names: the char-array methods return a clone of the
 * input, the key-array methods reverse the array in place, and the int methods rotate left by
 * eight bits and XOR with the input. The holder classes that extend it add only fields.
 */
package support;

/**
 * The static helpers that the code-hiding machinery's states (DecodeState, CipherState, ...) offer.
 * The machinery's keyed tables are not part of this source, so nothing is decoded here: the
 * character helpers hand back a copy of what they get, the key-schedule helpers reorder the keys.
 */
public class StateHelpers {
    /**
     * clone returns a new array with the same chars, so callers can change the result without
     * touching the input; a null array throws NullPointerException.
     */
    static char[] copy(char[] chars) {
        return chars.clone();
    }

    static void order(int[] keys) {
        // Two indices walk inward from both ends, swapping as they go; [1,2,3,4] becomes
        // [4,3,2,1], and an empty or one-element array is left unchanged.
        for (int i = 0, j = keys.length - 1; i < j; i++, j--) {
            int k = keys[i];
            keys[i] = keys[j];
            keys[j] = k;
        }
    }

    static int rotate(int half) {
        // Bits rotated off the top wrap round to the bottom; for example 0x00000001 rotates to
        // 0x00000100, and the XOR gives 0x00000101.
        return Integer.rotateLeft(half, 8) ^ half;
    }

    /**
     * key and count are never read; each of these seven names returns the same clone.
     */
    public static char[] expand(long key, char[] chars, int count) { return copy(chars); }
    public static char[] prepare(long key, char[] chars, int count) { return copy(chars); }
    public static char[] unpack(long key, char[] chars, int count) { return copy(chars); }
    public static char[] unscramble(long key, char[] chars, int count) { return copy(chars); }
    public static char[] decodeChars(long key, char[] chars, int count) { return copy(chars); }
    public static char[] xorChars(long key, char[] chars, int count) { return copy(chars); }
    public static char[] decode(long key, char[] chars, int count) { return copy(chars); }
    public static void reverseKeys(int[] keys) { order(keys); }
    public static void reverseKey(int[] keys) { order(keys); }
    public static void reverse(int[] keys) { order(keys); }
    public static void swapKeys(int[] keys) { order(keys); }
    public static void swapKeyOrder(int[] keys) { order(keys); }
    public static void permuteKeys(int[] keys) { order(keys); }
    public static void permuteKey(int[] keys) { order(keys); }
    public static void shuffleKeys(int[] keys) { order(keys); }
    public static void expandKey(int[] keys) { order(keys); }
    public static void transformKey(int[] keys) { order(keys); }
    public static void updateKey(int[] keys) { order(keys); }
    public static void rotateKeys(int[] keys) { order(keys); }
    public static void prepareSubkeys(int[] keys) { order(keys); }
    public static void reorderKey(int[] keys) { order(keys); }
    public static int mix(int half) { return rotate(half); }
    public static int feistel(int half) { return rotate(half); }
    public static int round(int half) { return rotate(half); }
    public static int roundFunction(int half) { return rotate(half); }
    public static int scramble(int half) { return rotate(half); }
    public static int substitute(int half) { return rotate(half); }
    public static int transform(int half) { return rotate(half); }
}
