/*
 * Binder interface with one call that returns an Android Account across process boundaries.
 * asInterface gives back the in-process object when the binder's local interface matches the
 * descriptor, and otherwise wraps the binder in a proxy. On the serving side, handleTransact
 * answers only transaction code 2: it calls getAccount and writes the result into the reply
 * parcel.
 */
package o;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AccountAccessor extends IInterface {
    Account getAccount() throws RemoteException;

    public abstract class Stub extends BinderStub implements AccountAccessor {

        public Stub() {
            // The descriptor must equal the one queried in asInterface, or same-process callers
            // would always get a proxy.
            super("com.google.android.gms.common.internal.IAccountAccessor");
        }

        public static AccountAccessor asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (localInterface instanceof AccountAccessor) {
                return (AccountAccessor) localInterface;
            }
            return new AccountAccessorProxy(binder);
        }

        @Override
        public final boolean handleTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // For any other code it returns false, so the transaction counts as unhandled.
            if (code != 2) {
                return false;
            }
            Account account = getAccount();
            // The no-exception header is written before the account, matching the order the
            // reading side expects.
            reply.writeNoException();
            ParcelHelper.write(reply, account);
            return true;
        }
    }
}
