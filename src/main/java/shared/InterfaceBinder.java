/*
 * A Binder base that is also its own IInterface. The constructor registers the descriptor, and
 * onTransact checks the interface token on user transactions before handing codes to
 * handleTransaction, which subclasses override.
 */
package shared;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceBinder extends Binder implements IInterface {
    protected boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Without an override, any transaction reaching here throws NullPointerException.
        throw null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public InterfaceBinder(String str) {
        // attachInterface stores this object with the descriptor, so a local queryLocalInterface
        // for that descriptor returns it.
        attachInterface(this, str);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above the user range are framework transactions and go to the base class first
        if (i > 16777215) {
            // A framework code that the base class does not handle falls through to
            // handleTransaction.
            boolean onTransact = super.onTransact(i, parcel, parcel2, i2);
            if (onTransact) {
                return onTransact;
            }
        } else {
            // enforceInterface throws SecurityException when the caller's token differs from this
            // descriptor.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(i, parcel, parcel2, i2);
    }
}
