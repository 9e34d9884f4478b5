/*
 * Base class for helpers tied to one layout. The constructor captures the layout, its context and
 * the layout's request receiver, and subclasses must supply clearListeners. By default setFlag
 * does nothing, canHandle reports false and accepts allows every int. A sampled random value is
 * kept in static fields.
 */
package o;

import android.content.Context;

import java.util.Random;

abstract class CameraCapture1 {
    public static int randomCallCount;
    public static int cachedRandom;
    Context context;
    RemoteUnlockActivity1 requestReceiver;
    onDraw view;

    abstract void clearListeners();

    CameraCapture1(onDraw layout) {
        this.view = layout;
        this.context = layout.getContext();
        this.requestReceiver = layout.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver;
    }

    // Refreshes the cached random value once every 7251021 calls.
    public static int sampledRandom() {
        int count = randomCallCount;
        int remainder = count % 7251021;
        randomCallCount = count + 1;
        if (remainder != 0) {
            return cachedRandom;
        }
        // This draws over the full int range, negatives included, and the value is reused for the
        // next 7251020 calls.
        return cachedRandom = new Random().nextInt();
    }

    void setFlag(boolean z) {
    }

    boolean canHandle() {
        return false;
    }

    boolean accepts(int i) {
        return true;
    }
}
