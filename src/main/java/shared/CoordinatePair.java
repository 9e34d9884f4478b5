package shared;

import java.util.Random;

public final class CoordinatePair implements AnimationValue {
    public static int seed = 0;
    public static int counter = 0;
    public int x;
    public int y;

    // Draws a new random value once every 7433429 calls and returns the cached one otherwise
    public static int nextSeed() {
        // Because counter starts at 0, the first call draws a value in 0 to 1838927090.
        int i = counter;
        int i2 = i % 7433429;
        counter = i + 1;
        return i2 != 0 ? seed : (seed = new Random().nextInt(1838927091));
    }
}
