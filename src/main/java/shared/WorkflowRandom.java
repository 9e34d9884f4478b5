package shared;

import java.util.Random;

public class WorkflowRandom {
    public static int counter = 0;
    public static int randomValue = 0;

    // Draws a new random value once every 6120776 calls and returns the cached one otherwise
    public static int nextRandom() {
        int i = counter;
        // Because counter starts at 0, the first call draws a value in 0 to 243783745, and later
        // calls reuse it until the next multiple.
        int i2 = i % 6120776;
        counter = i + 1;
        if (i2 != 0) {
            return randomValue;
        }
        return randomValue = new Random().nextInt(243783746);
    }

    public void apply(TransformTarget target, float f, float f2, float f3) {
    }
}
