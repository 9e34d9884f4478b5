/*
 * Client-side proxy that wraps a remote IBinder under the IAuthService interface descriptor.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public final class AuthServiceProxy extends BinderProxyBase implements IInterface {
    AuthServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.auth.api.internal.IAuthService");
    }
}
