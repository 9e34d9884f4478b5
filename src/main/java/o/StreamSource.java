package o;

import java.io.IOException;

/**
 * Both accessors can throw IOException; callers must handle or propagate it.
 */
public interface StreamSource {

    AndroidKeyChainSigner IconCompatParcelizer() throws IOException;

    deduceProtocol MediaBrowserCompatCustomActionResultReceiver() throws IOException;

}
