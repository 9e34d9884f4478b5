/*
 * Wraps five captured values in a Callable whose call() passes them unchanged to
 * KSAccess1.access$3200 and returns its result, so the work can be handed to an executor and run
 * later. A separate static counter lets callers read an uptime value without querying the clock on
 * every call.
 */
package o;

import android.content.Context;
import android.os.SystemClock;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;

public final class KSAccessIdentities implements Callable
{
    private Context context;
    private ScheduledExecutorService executor;
    private HashedPins hashedPins;
    private KeyIdCertData keyCertData;
    private CertificateDeleter certDeleter;

    public KSAccessIdentities(Context context, ScheduledExecutorService executor, HashedPins hashedPins, KeyIdCertData keyCertData, CertificateDeleter certDeleter) {
        super();
        this.context = context;
        this.executor = executor;
        this.hashedPins = hashedPins;
        this.keyCertData = keyCertData;
        this.certDeleter = certDeleter;
    }

    @Override
    public final Object call() {
        return KSAccess1.access$3200(this.context, this.executor, this.hashedPins, this.keyCertData, this.certDeleter);
    }

    public static int counter;

    public static int lastTime;

    // Returns the cached uptime, refreshed once every 7138424 calls.
    public static int nextTime() {
        int count = counter;
        counter = count + 1;

        // The counter is read before it is incremented, so the first call (count 0) refreshes.
        // Later calls return the cached value until the call seeing count 7138424 refreshes again.
        if(!(count % 7138424 == 0)) {
            return lastTime;
        }
        // The millisecond uptime is truncated to int, so it wraps after about 24.8 days of uptime.
        lastTime = (int)SystemClock.uptimeMillis();
        return lastTime;
    }
}
