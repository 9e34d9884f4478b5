package shared;

import java.util.Random;

public final class RequestFactory {
    private static int seed = 0;
    private static int counter = 0;

    // Draws a new random value once every 7433429 calls and returns the cached one otherwise
    public static int dispatchSeed() {
        int i = counter;
        counter = i + 1;
        return i % 7433429 != 0 ? seed : (seed = new Random().nextInt(1838927091));
    }
}
