package o;

import android.os.Process;

public final class ModuloMath {

    public static int cachedThreadId;
    public static int threadIdCallCount;

    // Returns (i mod i3 - i2 mod i3) mod i3, always non-negative.
    public static final int differenceModulo(int i, int i2, int i3) {
        int i4 = i % i3;
        if (i4 < 0) {
            i4 += i3;
        }
        int i5 = i2 % i3;
        // For i=1, i2=5, i3=3: 1 minus 2 gives -1, which becomes 2. An i3 of zero throws
        // ArithmeticException.
        int i6 = (i4 - (i5 >= 0 ? i5 : i5 + i3)) % i3;
        return i6 < 0 ? i6 + i3 : i6;
    }

    // Refreshes the cached value once every 6673199 calls.
    public static int sampleThreadId() {
        int i = threadIdCallCount;
        if (i % 6673199 == 0) {
            cachedThreadId = Process.myTid();
        }
        threadIdCallCount = i + 1;
        return cachedThreadId;
    }
}
