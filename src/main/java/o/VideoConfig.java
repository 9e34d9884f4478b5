/*
 * Mutable holder of public camera and video settings with no logic of its own, plus a static
 * helper that caches a thread id.
 */
package o;

public final class VideoConfig {
    public capturePreview preview;
    public updateCameraList cameraList;
    public int mode = 3;
    /**
     * Starts at -1 rather than Java's default of 0.
     */
    public int cameraId = -1;
    public int pixelFormat;
    public boolean enabled;
    public boolean running;
    public boolean hasAudio;
    public long duration;
    public float scale;
    public int quality;
    public int previewWidth;
    public int previewHeight;
    public int bitrate;
    public int minWidth;
    public int maxWidth;
    public int frameWidth;
    public int minHeight;
    public int maxHeight;
    public int frameHeight;
    public int frameRate;
    public int rotation;
    public int orientation;
    public getCameraNames cameraNames;
    public static int counter;
    public static int threadId;

    // Re-reads the current thread id once every 7763530 calls and returns the cached value otherwise.
    public static int currentThreadId() {
        int i = counter;
        // Call 1 and every 7763530th call after it re-read the id; the others return the cache,
        // which belongs to the thread that last re-read it.
        int remainder = i % 7763530;
        counter = i + 1;
        if (remainder != 0) {
            return threadId;
        }
        // Casting the long id to int keeps only its low 32 bits.
        return threadId = (int) Thread.currentThread().getId();
    }
}
