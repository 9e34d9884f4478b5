package o;

import java.lang.reflect.Field;

public final class waitForCardPresent extends getCard<Field, Field> {
    public static int sampleCounter;
    public static int maxMemorySample;

    // Re-reads the maximum memory once every 6436508 calls and returns the cached value otherwise.
    public static int sampleMaxMemory() {
        int count = sampleCounter;
        // The counter starts at 0, so the first call reads; calls 6436508 and 12873016 read again.
        int remainder = count % 6436508;
        sampleCounter = count + 1;
        if (remainder != 0) {
            return maxMemorySample;
        }
        // maxMemory returns a long, and the int cast keeps only its low 32 bits.
        return maxMemorySample = (int) Runtime.getRuntime().maxMemory();
    }
}
