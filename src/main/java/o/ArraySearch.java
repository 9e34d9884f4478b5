/*
 * Linear membership tests for int arrays and object arrays; a null array is treated as empty and
 * yields false.
 */
package o;

public final class ArraySearch
{
    public static boolean contains(final int[] array, final int n) {
        if (array != null) {
            for (int i = 0; i < array.length; ++i) {
                if (array[i] == n) {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Matches by reference first and then by equals, so a null t finds a null element:
     * contains(new String[]{"a", null}, null) stops at index 1 and returns true.
     */
    public static <T> boolean contains(final T[] array, final T t) {
        int length;
        if (array != null) {
            length = array.length;
        }
        else {
            length = 0;
        }
        int index = -1;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            final T element = array[i];
            if (element == t || (element != null && element.equals(t))) {
                index = i;
                break;
            }
            ++i;
        }
        return index >= 0;
    }
}
