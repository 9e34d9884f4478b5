/*
 * Binder base that registers itself as the local interface for a descriptor and routes incoming
 * calls. onTransact lets the superclass try system codes first and checks the interface token on
 * user codes. Every call that remains goes to dispatchTransaction for subclasses.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AuthServiceBinder extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the last user transaction are handled by the system first.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // enforceInterface throws SecurityException when the caller's interface token differs
            // from this binder's descriptor, so such calls never reach dispatchTransaction.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // Reached for user codes after the token check, and for system codes the superclass did
        // not handle.
        return dispatchTransaction(code, data, reply, flags);
    }

    public AuthServiceBinder(String descriptor) {
        attachInterface(this, descriptor);
    }

    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }
}
