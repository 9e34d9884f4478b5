/*
 * Buffered input stream that reports mark as unsupported, so callers that check markSupported will
 * not rely on mark and reset.
 */
package o;

import java.io.BufferedInputStream;
import java.io.InputStream;

public final class NonMarkingInputStream extends BufferedInputStream {

    @Override
    public final boolean markSupported() {
        return false;
    }

    public NonMarkingInputStream(InputStream inputStream) {
        super(inputStream);
    }

}
