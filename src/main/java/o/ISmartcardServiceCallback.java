/*
 * Defines a binder interface with no calls of its own beyond asBinder. Stub is the local side and
 * Proxy wraps a remote IBinder. asInterface returns the local object when the binder lives in this
 * process and a Proxy otherwise.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISmartcardServiceCallback extends IInterface {
    public static abstract class Stub extends Binder implements ISmartcardServiceCallback {
        private static final String DESCRIPTOR = "org.simalliance.openmobileapi.service.ISmartcardServiceCallback";

        static final class Proxy implements ISmartcardServiceCallback {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.mRemote;
            }
        }

        public Stub() {
            // Registers the descriptor so that queryLocalInterface on this binder returns this
            // object.
            attachInterface(this, DESCRIPTOR);
        }

        public static ISmartcardServiceCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof ISmartcardServiceCallback)) {
                return new Proxy(obj);
            }
            return (ISmartcardServiceCallback) iin;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only this one code is answered, by writing the descriptor into the reply. Every
            // other code goes to Binder's default handling.
            if (code != 1598968902) {
                return super.onTransact(code, data, reply, flags);
            }
            reply.writeString(DESCRIPTOR);
            return true;
        }
    }
}
