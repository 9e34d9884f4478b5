package secureelement;

import android.content.Context;
import android.se.omapi.Reader;
import android.se.omapi.SEService;

import java.util.concurrent.Executor;

/**
 * Connection to the device's Open Mobile API service, which gives access to the secure elements
 * (SIM/UICC, embedded SE, microSD). Connecting is asynchronous: the callback is told once the
 * service is bound.
 */
public final class SecureElementService {

    public interface ConnectionCallback {
        void serviceConnected(SecureElementService service);
    }

    private final SEService service;

    /** The bound service; null until the service has connected. */
    public volatile SEService boundService;

    public SecureElementService(Context context, final ConnectionCallback callback) {
        Executor direct = new Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        };
        service = new SEService(context, direct, new SEService.OnConnectedListener() {
            @Override
            public void onConnected() {
                boundService = service;
                if (callback != null) {
                    callback.serviceConnected(SecureElementService.this);
                }
            }
        });
    }

    /** The readers of the device's secure elements. */
    public SecureElementReader[] getReaders() {
        Reader[] readers = service.getReaders();
        SecureElementReader[] out = new SecureElementReader[readers.length];
        for (int i = 0; i < readers.length; i++) {
            out[i] = new SecureElementReader(this, readers[i]);
        }
        return out;
    }

    /** Closes every session and releases the service. */
    public void shutdown() {
        service.shutdown();
    }
}
