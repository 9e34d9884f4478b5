/*
 * A client-side proxy for the remote sign-in service. sendRequest writes the request and then the
 * callback binder into one parcel, and sends it as transaction code 12.
 */
package shared;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignInServiceProxy extends RemoteProxy implements IInterface {
    SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }

    public final void sendRequest(SignInRequest signinrequest, SignInCallbacks signincompletioncallback) throws RemoteException {
        Parcel parcel = obtainParcel();
        // The write order must match the order in which the remote side reads.
        ParcelWriter.writeParcelable(parcel, signinrequest);
        ParcelWriter.writeBinder(parcel, signincompletioncallback);
        transact(12, parcel);
    }
}
