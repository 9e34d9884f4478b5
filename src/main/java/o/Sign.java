/*
 * Rearranges a char array using a 64-bit seed. Chars whose seed bit matches the target fill the
 * first four slots, the others fill slots from index four on, and overflow goes back to the front.
 * The five public aliases all delegate to reorder, and no code here reads the instance fields.
 */
package o;

public final class Sign
{
    public int offset;
    public int limit;
    public int position;
    public int index;
    public int keyIndex;
    public int MediaBrowserCompatCustomActionResultReceiver;
    public int IconCompatParcelizer;
    public int previous;
    public int start;

    public static char[] prepare(long seed, char[] password, int targetLengthMod16) { return reorder(seed, password, targetLengthMod16); }
    public static char[] unpack(long seed, char[] password, int targetLengthMod16) { return reorder(seed, password, targetLengthMod16); }
    public static char[] expand(long seed, char[] password, int targetLengthMod16) { return reorder(seed, password, targetLengthMod16); }
    public static char[] transform(long seed, char[] password, int targetLengthMod16) { return reorder(seed, password, targetLengthMod16); }
    public static char[] MediaBrowserCompatCustomActionResultReceiver(long seed, char[] password, int targetLengthMod16) { return reorder(seed, password, targetLengthMod16); }
    
    // Up to four chars whose seed bit equals targetLengthMod16 go to the front; the rest go from index 4 on,
    // and once the back is full they go to the front as well
    public static char[] reorder(final long seed, final char[] password, final int targetLengthMod16) {
        final char[] result = new char[password.length];
        int j = 0;
        int k = 4;
        for (int i = 0; i < password.length; ++i) {
            // Each seed bit is compared directly with targetLengthMod16, so only 0 or 1 can ever
            // match, and for i of 64 or more the shift count wraps to bit i mod 64.
            if (((seed >>> i) & 0x1L) == targetLengthMod16 && j < 4) {
                result[j] = password[i];
            }
            else if (k < result.length) {
                result[k] = password[i];
                k++;
                continue;
            }
            else {
                // Example: six chars with seed 5 and target 1 give p0,p2,p4,p5,p1,p3. Fewer than
                // four chars never reach the back, and front writes never reach index four.
                result[j] = password[i];
            }
            j++;
        }
        return result;
    }
}
