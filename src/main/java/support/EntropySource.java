package support;

import java.util.Random;

/** An opaque value of the code-hiding machinery: a random int drawn once and then reused. */
public final class EntropySource {
    private static int value;
    private static boolean drawn;

    public static int next() {
        if (!drawn) {
            value = new Random().nextInt();
            drawn = true;
        }
        return value;
    }
}
