/*
 * Declares two factory methods that may throw IOException. The nested Provider forwards stream,
 * name and tag lookups to a wrapped StreamOrigin and reports an unknown length. Provider also
 * caches the elapsed realtime clock behind a call counter.
 */
package o;

import java.io.InputStream;
import android.os.SystemClock;
import java.io.IOException;

public interface StreamSource {

    AndroidKeyChainSigner IconCompatParcelizer() throws IOException;

    deduceProtocol MediaBrowserCompatCustomActionResultReceiver() throws IOException;

    final class Provider implements StreamProvider {

        public static int realtimeValue;
        public static int callCount;

        /**
         * Each delegating method reads from this origin, which is set once in the constructor.
         */
        private final StreamOrigin source;

        public Provider(StreamOrigin source) {
            this.source = source;
        }

        @Override
        public final InputStream openStream() {
            return source.openStream();
        }

        @Override
        public final String getName() { return source.getName(); }

        @Override
        public final String[] getTags() { return source.getTags(); }

        /**
         * The first call and every 7475112th call after it refresh the value from SystemClock, and
         * other calls return the cached reading.
         */
        public static int elapsedRealtimeMillis() {
            int m = callCount % 7475112;
            callCount += 1;
            if (m != 0) {
                return realtimeValue;
            }
            return realtimeValue = (int) SystemClock.elapsedRealtime();
        }

        // The length is not known
        @Override
        public final long getLength() { return -1L; }
    }
}
