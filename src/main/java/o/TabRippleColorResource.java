/*
 * Builds pending results that already hold their outcome, and keeps a free-memory reading that is
 * refreshed only periodically.
 */
package o;

import com.google.android.gms.common.api.Status;

public final class TabRippleColorResource {

    public static int callCount;

    public static int lastFreeMemory;

    public static <R extends ApiResult> PendingResult<R> createResult(R r, ApiClient apiClient) {
        boolean isSuccess = false;
        // Status codes of zero or below count as success and are rejected: code 0 throws, code 8
        // passes.
        if (r.getStatus().MediaDescriptionCompat <= 0) {
            isSuccess = true;
        }
        if (isSuccess) {
            throw new IllegalArgumentException("Status code must not be SUCCESS");
        }
        PresetPendingResult presetResult = new PresetPendingResult<>(null, r);
        presetResult.setResult(r);
        return presetResult;
    }

    public static PendingResult<Status> createStatusResult(Status status, ApiClient apiClient) {
        if (status != null) {
            // Unlike createResult, this result is bound to the given client; a null status throws
            // before anything is built.
            StatusPendingResult statusResult = new StatusPendingResult(apiClient);
            statusResult.setResult(status);
            return statusResult;
        }
        throw new NullPointerException("Result must not be null");
    }

    /**
     * Refreshes the cached free memory when the pre-increment count is a multiple of 9967854, so
     * call 0 reads it and the next 9967853 calls reuse it; the int cast wraps values above int
     * range.
     */
    public static int nextFreeMemory() {
        int i = callCount;
        int i2 = i % 9967854;
        callCount = i + 1;
        if (i2 != 0) {
            return lastFreeMemory;
        }
        lastFreeMemory = (int) Runtime.getRuntime().freeMemory();
        return lastFreeMemory;
    }

}
