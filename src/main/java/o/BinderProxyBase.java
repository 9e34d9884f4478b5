/*
 * Base for binder proxies: stores the remote IBinder, which asBinder returns, together with the
 * interface descriptor string the subclass passes in.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public class BinderProxyBase implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    protected BinderProxyBase(IBinder iBinder, String descriptor) {
        this.binder = iBinder;
        this.descriptor = descriptor;
    }
}
