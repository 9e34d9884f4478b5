/*
 * Reports content type, length and source from a headers object and a source object given at
 * construction, and offers a static helper that caches free heap memory on a call interval.
 */
package o;

public final class setFrameRate extends startCheckLiveness {
    public static int callCount;
    public static int read;
    private final setCheckIcaoCompliance headers;
    private final r8lambda7U8edRDi4Ss8BZ51OM_OaHqYgU4 source;

    public setFrameRate(setCheckIcaoCompliance headers, r8lambda7U8edRDi4Ss8BZ51OM_OaHqYgU4 source) {
        this.headers = headers;
        this.source = source;
    }

    @Override
    public final setEnrollToMMAbis contentType() {
        // Looks up the Content-Type header in the wrapped headers; when that header is absent,
        // contentType() returns null and nothing is parsed.
        String contentType = setCheckIcaoCompliance.write(this.headers.write, "Content-Type");
        if (contentType != null) {
            return setEnrollToMMAbis.write(contentType);
        }
        return null;
    }

    @Override
    public final long contentLength() {
        return setMediaSubType.MediaBrowserCompatCustomActionResultReceiver(this.headers);
    }

    @Override
    public final r8lambda7U8edRDi4Ss8BZ51OM_OaHqYgU4 source() {
        return this.source;
    }

    // Refreshes the cached free memory value once every 5081546 calls.
    public static int read() {
        int i = callCount;
        callCount = i + 1;
        // Call 0 refreshes, since 0 % 5081546 is 0; calls 1 to 5081545 reuse the cached value.
        if (i % 5081546 != 0) {
            return read;
        }
        int freeMemory = (int) Runtime.getRuntime().freeMemory();
        read = freeMemory;
        return freeMemory;
    }
}
