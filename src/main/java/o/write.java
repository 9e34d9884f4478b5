package o;

import android.media.MediaDescription;
import android.net.Uri;

public class write {
    public static int freeMemorySample;
    public static int sampleCounter;

    /**
     * Takes Object, so any argument that is not a MediaDescription throws ClassCastException.
     */
    public static Uri getMediaUri(Object description) {
        return ((MediaDescription) description).getMediaUri();
    }

    // Re-reads the free memory once every 7065889 calls and returns the cached value otherwise.
    public static int sampleFreeMemory() {
        int count = sampleCounter;
        // A count of 0 reads, so the first call always refreshes the sample.
        int remainder = count % 7065889;
        sampleCounter = count + 1;
        if (remainder != 0) {
            return freeMemorySample;
        }
        // freeMemory returns a long, and the cast keeps only the low 32 bits.
        return freeMemorySample = (int) Runtime.getRuntime().freeMemory();
    }

    public static class BuilderAccess {
        public static int cpuTimeSample;
        public static int sampleCounter;

        /**
         * The builder is cast the same way, and non-builder arguments throw ClassCastException.
         */
        public static void setMediaUri(Object builder, Uri uri) {
            ((MediaDescription.Builder) builder).setMediaUri(uri);
        }

        // Re-reads the elapsed CPU time once every 7774176 calls and returns the cached value otherwise.
        public static int sampleCpuTime() {
            int count = sampleCounter;
            int remainder = count % 7774176;
            sampleCounter = count + 1;
            if (remainder != 0) {
                return cpuTimeSample;
            }
            // getElapsedCpuTime is a long in milliseconds, truncated to int by the cast.
            return cpuTimeSample = (int) android.os.Process.getElapsedCpuTime();
        }
    }
}
