/*
 * Handles device events for a host view. A non-empty URL in the event is opened with a VIEW
 * intent. Otherwise, if an error code is present, the host and code are passed to HostView.report.
 * The static elapsedTime helper shares its counter and cached value across all callers.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;

public final class AvailabilityErrorHandler implements DeviceListener {
    public static int counter;
    public static int cachedTime;
    private HostView host;

    // Returns the cached elapsed realtime, refreshed every 7662560 calls.
    public static int elapsedTime() {
        // The counter starts at 0, so the first call reads the clock and the following 7662559
        // calls return the cached value.
        int time = counter++ % 7662560;
        if (time != 0) {
            return cachedTime;
        }
        return cachedTime = (int) SystemClock.elapsedRealtime();
    }

    public AvailabilityErrorHandler(HostView hostView) {
        this.host = hostView;
    }

    @Override // o.DeviceListener
    public final void onDeviceEvent(DeviceInfo deviceInfo) {
        String url = deviceInfo.info.url;
        Number errorCode = deviceInfo.info.errorCode;
        if (url != null && !url.isEmpty()) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            Context context = this.host.getContext();
            // resolveActivity returns null when no installed app can handle the URI, so
            // startActivity is only reached when a handler exists and cannot throw
            // ActivityNotFoundException for it.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        } else if (errorCode != null) {
            int error = errorCode.intValue();
            Object[] args = {this.host, Integer.valueOf(error)};
            int channelValue = com.galnevan.android.mtk.api.smartcardio.CardChannel.currentPriority();
            int id = IdGenerator.next();
            HostView.report(ErrorTags.tag(), args, id, 538687169, channelValue, ((LcdModeHolder.Descriptor) null).flags(), -538687168);
        }
    }
}
