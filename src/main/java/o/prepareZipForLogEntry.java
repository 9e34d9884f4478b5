/*
 * Client for the Play services credentials service, registered under service id 68. It fills in
 * default options when none are given and gives every client a fresh id from enumerateLogEntries.
 * It turns the service binder into the IALogging2 interface, and it supplies the options bundle,
 * the start action and the interface descriptor the base class uses to connect.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class prepareZipForLogEntry extends FirebaseCommonKtxRegistrar {
    private final access101.Options settings;

    public prepareZipForLogEntry(Context context, Looper looper, ExpandableTransformationBehavior clientSettings, access101.Options settings, setUnboundedRipple.read connectedListener, setUnboundedRipple.Listener failedListener) {
        super(context, looper, 68, clientSettings, connectedListener, failedListener);
        // A null settings argument falls back to the default options, so the builder always starts
        // from a non-null value.
        access101.Options resolved = settings == null ? access101.Options.DEFAULT : settings;
        access101.Options.Builder builder = new access101.Options.Builder(resolved);
        builder.setId(enumerateLogEntries.nextId());
        this.settings = new access101.Options(builder);
    }

    @Override
    public final IInterface createInterface(IBinder binder) {
        // A null binder yields no interface rather than a wrapper around null.
        if (binder == null) {
            return null;
        }
        // A same-process implementation is returned directly; otherwise the binder is wrapped in a
        // new IALogging2. This descriptor must match the one returned by write.
        IInterface query = binder.queryLocalInterface("com.google.android.gms.auth.api.credentials.internal.ICredentialsService");
        if (query instanceof IALogging2) {
            return (IALogging2) query;
        }
        return new IALogging2(binder);
    }

    @Override
    public final Bundle addContentView() {
        return this.settings.read();
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.credentials.service.START";
    }

    @Override
    public final String write() {
        return "com.google.android.gms.auth.api.credentials.internal.ICredentialsService";
    }

    @Override
    public final int read() {
        return 12800000;
    }
}
