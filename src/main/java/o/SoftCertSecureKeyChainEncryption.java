/*
 * Abstract base giving each instance six fixed-size scratch arrays, which the getters return
 * directly, so subclass writes change this instance's state. Static helpers pick the first
 * template close enough to a sample, raise the count at the highest score or lower it at the
 * lowest, and test a four-count distribution.
 */
package o;

import android.os.SystemClock;

public abstract class SoftCertSecureKeyChainEncryption
        extends getSecureHardwareKey {
    private final int[] bucketCounts = new int[4];
    private final int[] wideBuckets = new int[8];
    private final float[] bucketWeights = new float[4];
    private final float[] bucketScores = new float[4];
    private final int[] labelCounts = new int[4];
    private final int[] tallies = new int[4];

    protected final int[] getBucketCounts() {
        return bucketCounts;
    }

    protected final int[] getWideBuckets() {
        return wideBuckets;
    }

    protected final float[] getBucketWeights() {
        return bucketWeights;
    }

    protected final float[] getBucketScores() {
        return bucketScores;
    }

    protected final int[] getLabelCounts() {
        return labelCounts;
    }

    protected final int[] getTallies() {
        return tallies;
    }

    /**
     * Returns the first template whose distance, from the inherited
     * MediaBrowserCompatCustomActionResultReceiver with 0.45f, is below 0.2f, which is not
     * necessarily the closest one; if no template qualifies it throws.
     */
    protected static int findBestIndex(int[] samples, int[][] templates)
        throws doesStoreSupportAccessibleCertificateData {
        for (int i = 0; i < templates.length; i++) {
            float dist = MediaBrowserCompatCustomActionResultReceiver(samples, templates[i], 0.45f);
            if (dist < 0.2f) return i;
        }
        throw doesStoreSupportAccessibleCertificateData.IconCompatParcelizer();
    }

    /**
     * Strict comparison keeps the lowest index on ties, here and in decrementMin, and scores must
     * be at least as long as counts.
     */
    protected static void incrementMax(int[] counts, float[] scores) {
        int best = 0;
        float bestVal = scores[0];
        for (int i = 1; i < counts.length; i++) {
            if (scores[i] > bestVal) {
                bestVal = scores[i];
                best = i;
            }
        }
        counts[best]++;
    }

    protected static void decrementMin(int[] counts, float[] scores) {
        int worst = 0;
        float worstVal = scores[0];
        for (int i = 1; i < counts.length; i++) {
            if (scores[i] < worstVal) {
                worstVal = scores[i];
                worst = i;
            }
        }
        counts[worst]--;
    }

    // Checks the share of the first two counts and that no count is ten times the smallest.
    protected static boolean isValidRatio(int[] counts) {
        int a = counts[0] + counts[1];
        int b = counts[2] + a;
        int c = counts[3];
        float r = (float) a / (b + c);
        if (!(r >= 0.7916667f && r <= 0.89285713f)) return false;
        int min = Integer.MAX_VALUE, max = Integer.MIN_VALUE;
        for (int v : counts) {
            if (v > max) max = v;
            if (v < min) min = v;
        }
        return max < min * 10;
    }

    public static int counter;
    public static int stamp;

    // Refreshes the cached uptime value once every 5719410 calls.
    public static int nextStamp() {
        int cur = counter;
        counter = cur + 1;
        // The first call, with counter 0, loads the value, and the int cast keeps only the low 32
        // bits of the uptime.
        if (cur % 5719410 == 0) {
            stamp = (int) SystemClock.uptimeMillis();
        }
        return stamp;
    }
}
