/*
 * Binder IPC contract for a smartcard service, keyed by the descriptor string used throughout. A
 * caller can list readers, query per-entry flags for an AID on a reader, or open a session on a
 * reader. Stub.asInterface returns an in-process implementation when one exists, otherwise a Proxy
 * that writes each call into a Parcel and transacts it. Stub.onTransact reads that same layout on
 * the service side. Each call also fills a ResponseHolder out-parameter, which is written into the
 * reply after the return value.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISmartcardService extends IInterface {
    String[] getReaders(ResponseHolder responseHolder) throws RemoteException;

    boolean[] transmitFlags(String reader, byte[] aid, String[] filters, IAidCallback callback, ResponseHolder responseHolder) throws RemoteException;

    ISmartcardSession openSession(String reader, ResponseHolder responseHolder) throws RemoteException;

    static abstract class Stub extends Binder implements ISmartcardService {
        public static ISmartcardService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // queryLocalInterface finds an implementation registered under this descriptor in the
            // same process, so those calls skip parceling entirely.
            IInterface iin = obj.queryLocalInterface("org.simalliance.openmobileapi.service.ISmartcardService");
            if (iin == null || !(iin instanceof ISmartcardService)) {
                return new Proxy(obj);
            }
            return (ISmartcardService) iin;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Dispatches on the transaction code: 1 is getReaders, 2 is openSession, 3 is
            // transmitFlags, and 1598968902 replies with the descriptor string; any other code
            // goes to Binder's default handling.
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        if (code != 1598968902) {
                            return super.onTransact(code, data, reply, flags);
                        }
                        reply.writeString("org.simalliance.openmobileapi.service.ISmartcardService");
                        return true;
                    }
                    // enforceInterface checks that the caller wrote the same descriptor token that
                    // Proxy writes first, and throws when it differs.
                    data.enforceInterface("org.simalliance.openmobileapi.service.ISmartcardService");
                    String reader = data.readString();
                    byte[] aid = data.createByteArray();
                    String[] filters = data.createStringArray();
                    // The read order must match the write order in Proxy.transmitFlags: reader,
                    // aid, filters, then the callback binder.
                    IAidCallback callback = IAidCallback.Stub.asInterface(data.readStrongBinder());
                    ResponseHolder holder = new ResponseHolder();
                    boolean[] result = transmitFlags(reader, aid, filters, callback, holder);
                    reply.writeNoException();
                    reply.writeBooleanArray(result);
                    // Writing 1 marks the holder as present; Proxy checks readInt() != 0 before
                    // reading the primary and secondary strings that follow.
                    reply.writeInt(1);
                    holder.writeToParcel(reply, 1);
                    return true;
                }
                data.enforceInterface("org.simalliance.openmobileapi.service.ISmartcardService");
                String reader = data.readString();
                ResponseHolder holder = new ResponseHolder();
                ISmartcardSession session = openSession(reader, holder);
                reply.writeNoException();
                // A null session is sent as a null binder, which Stub.asInterface on the client
                // side turns back into null.
                reply.writeStrongBinder(session != null ? session.asBinder() : null);
                reply.writeInt(1);
                holder.writeToParcel(reply, 1);
                return true;
            }
            data.enforceInterface("org.simalliance.openmobileapi.service.ISmartcardService");
            ResponseHolder holder = new ResponseHolder();
            String[] readers = getReaders(holder);
            reply.writeNoException();
            reply.writeStringArray(readers);
            reply.writeInt(1);
            holder.writeToParcel(reply, 1);
            return true;
        }

        /**
         * Client-side marshaller. Each method obtains two Parcels and recycles them in finally,
         * even when transact or readException throws.
         */
        static final class Proxy implements ISmartcardService {
            private IBinder remote;

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.remote;
            }

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override // o.ISmartcardService
            public final String[] getReaders(ResponseHolder responseHolder) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("org.simalliance.openmobileapi.service.ISmartcardService");
                    // Flags 0 makes the call synchronous, so reply is filled by the time transact
                    // returns.
                    this.remote.transact(1, data, reply, 0);
                    // Rethrows an exception the service wrote in place of writeNoException, so a
                    // failure is never parsed as a result.
                    reply.readException();
                    String[] result = reply.createStringArray();
                    if (reply.readInt() != 0) {
                        responseHolder.primary = reply.readString();
                        responseHolder.secondary = reply.readString();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // o.ISmartcardService
            public final boolean[] transmitFlags(String reader, byte[] aid, String[] filters, IAidCallback callback, ResponseHolder responseHolder) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("org.simalliance.openmobileapi.service.ISmartcardService");
                    data.writeString(reader);
                    data.writeByteArray(aid);
                    data.writeStringArray(filters);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Code 3 must match the onTransact branch that reads reader, aid, filters and
                    // callback in this same order.
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                    boolean[] result = reply.createBooleanArray();
                    if (reply.readInt() != 0) {
                        responseHolder.primary = reply.readString();
                        responseHolder.secondary = reply.readString();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // o.ISmartcardService
            public final ISmartcardSession openSession(String reader, ResponseHolder responseHolder) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("org.simalliance.openmobileapi.service.ISmartcardService");
                    data.writeString(reader);
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                    // asInterface returns null for a null binder, so a missing session reaches the
                    // caller as null.
                    ISmartcardSession result = ISmartcardSession.Stub.asInterface(reply.readStrongBinder());
                    if (reply.readInt() != 0) {
                        responseHolder.primary = reply.readString();
                        responseHolder.secondary = reply.readString();
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
