/*
 * Retry strategy for HTTP transport: when a response carries a redirect URL it yields a new
 * request to that URL, otherwise null.
 */
package o;

import android.os.Build;
import android.util.Log;

import java.net.URL;

public final class TargetElevation implements RetryStrategy {
    @Override
    public final Object nextRequest(Object obj, Object obj2) {
        TransportBackend.HttpResponse response =
                (TransportBackend.HttpResponse) obj2;
        URL url = response.redirectUrl;
        TransportBackend.HttpRequest request = (TransportBackend.HttpRequest) obj;
        if (url != null && Log.isLoggable(Build.VERSION.SDK_INT < 26
                ? LogTags.concat("TRuntime.", "CctTransportBackend") : "TRuntime.".concat("CctTransportBackend"), 3)) {
            // debug-level check; the message arguments are built but nothing is logged
            (new Object[1])[0] = url;
        }
        // Only the URL changes; the body and API key come from the request that received the
        // redirect.
        return url != null ? new TransportBackend.HttpRequest(url, request.requestBody,
                request.apiKey) : null;
    }
}
