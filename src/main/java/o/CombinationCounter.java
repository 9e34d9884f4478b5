/*
 * Computes an index for a sequence of element widths among all sequences with the same count and
 * total width, honouring a maximum width and an optional rule about narrow elements. The
 * combinations method supplies the binomial counts that getValue sums. The class also keeps a
 * call-counted cache of the process start time.
 */
package o;

public final class CombinationCounter {

    public static int callCount;
    public static int startElapsedRealtime;

    // Computes the value of a set of element widths by counting the combinations that precede it.
    public static int getValue(int[] widths, int maxWidth, boolean noNarrow) {
        // remaining starts as the total width and drops by each element's width as index advances,
        // so it is always the width left for the elements from index onward.
        int remaining = 0;
        for (int width : widths) {
            remaining += width;
        }
        int length = widths.length;
        int index = 0;
        int value = 0;
        int narrowMask = 0;
        while (true) {
            int last = length - 1;
            // The last element is never visited, because once the others are fixed its width is
            // set by remaining.
            if (index >= last) {
                return value;
            }
            int bit = 1 << index;
            // narrowMask keeps a bit for each earlier element whose width was 1. The current bit
            // is set only while element is 1, so narrowMask == 0 inside the loop means element > 1
            // and no earlier element was narrow.
            narrowMask |= bit;
            int element = 1;
            // Each smaller width this element could have taken adds the count of sequences
            // starting that way, minus those that break the width rules. Example with maxWidth 8
            // and noNarrow false: widths {2,1} give remaining 3; at element 1, rest is 2 and
            // combinations(1, 0) is 1, so the value is 1, while {1,2} gives 0.
            while (element < widths[index]) {
                int rest = remaining - element;
                int left = length - index;
                int slots = left - 2;
                int subValue = combinations(rest - 1, slots);
                if (noNarrow && narrowMask == 0) {
                    int needed = left - 1;
                    if (rest - needed >= needed) {
                        subValue -= combinations(rest - left, slots);
                    }
                }
                if (left - 1 > 1) {
                    int lessValue = 0;
                    // Subtracts the sequences in which one of the later elements would be wider
                    // than maxWidth.
                    for (int widest = rest - slots; widest > maxWidth; widest--) {
                        lessValue += combinations(rest - widest - 1, left - 3);
                    }
                    subValue -= lessValue * (last - index);
                } else if (rest > maxWidth) {
                    subValue--;
                }
                value += subValue;
                element++;
                narrowMask &= ~bit;
            }
            remaining -= element;
            index++;
        }
    }

    /**
     * Computes n choose r by multiplying n downward to the larger of r and n - r, dividing by 1,
     * 2, ... along the way to keep the product small. Each division is exact because a product of
     * k consecutive integers is divisible by k!. Example: combinations(5, 2) multiplies 5 and then
     * 4, dividing by 1 and then 2, which gives 10.
     */
    private static int combinations(int n, int r) {
        int maxDenominator = n - r;
        int minDenominator = r;
        if (maxDenominator <= minDenominator) {
            int swap = maxDenominator;
            maxDenominator = minDenominator;
            minDenominator = swap;
        }
        int result = 1;
        int divisor = 1;
        while (n > maxDenominator) {
            result *= n;
            if (divisor <= minDenominator) {
                result /= divisor;
                divisor++;
            }
            n--;
        }
        while (divisor <= minDenominator) {
            result /= divisor;
            divisor++;
        }
        return result;
    }

    // Refreshes the cached value only once every 8060157 calls.
    public static int getStartElapsedRealtime() {
        int i = callCount;
        // The first call, where callCount is 0, and every period-th call after it read the
        // platform value, which is narrowed from long to int.
        int i2 = i % 8060157;
        callCount = i + 1;
        if (i2 != 0) {
            return startElapsedRealtime;
        }
        return startElapsedRealtime = (int) android.os.Process.getStartElapsedRealtime();
    }
}
