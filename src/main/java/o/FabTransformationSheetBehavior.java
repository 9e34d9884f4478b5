/*
 * Wraps a Status in an ErrorStatusResult when its MediaBrowserCompatSearchResultReceiver is set,
 * else in a plain StatusResult.
 */
package o;

public final class FabTransformationSheetBehavior {
    public static StatusResult fromStatus(com.google.android.gms.common.api.Status status) {
        if (status.MediaBrowserCompatSearchResultReceiver != null) {
            return new ErrorStatusResult(status);
        }
        return new StatusResult(status);
    }
}
