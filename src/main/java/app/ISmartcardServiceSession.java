/*
 * Binder IPC contract for a smartcard session, with both of its ends. Stub.asInterface turns an
 * IBinder into a local object or a Proxy. Proxy writes the interface token and arguments into a
 * Parcel and sends a numeric code through transact. Stub.onTransact checks the token, unpacks the
 * arguments, calls the abstract method and writes results back. SessionResponse is an
 * out-parameter: the stub fills a fresh one, and the proxy copies its reason and detail into the
 * caller's object.
 */
package app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Each method maps to one transaction code: getReader 1, getAtr 2, getSessionInfo 3, closeChannels
 * 4, isValid 5, openChannel without an AID 6, openChannel with an AID 7, openLogicalChannel 8. The
 * same numbers must be used on both the Stub and the Proxy side.
 */
public interface ISmartcardServiceSession extends IInterface {
    boolean isValid() throws RemoteException;

    byte[] getAtr() throws RemoteException;

    ISmartcardServiceChannel openLogicalChannel(byte[] aid, ISmartcardServiceCallback callback, SessionResponse response) throws RemoteException;

    void closeChannels(SessionResponse sessionResponse) throws RemoteException;

    ISmartcardServiceReader getReader() throws RemoteException;

    ISmartcardServiceChannel openChannel(ISmartcardServiceCallback callback, SessionResponse sessionResponse) throws RemoteException;

    ISmartcardServiceChannel openChannel(byte[] aid, ISmartcardServiceCallback callback, SessionResponse response) throws RemoteException;

    void getSessionInfo(SessionResponse sessionResponse) throws RemoteException;

    /**
     * Base for the serving object: a subclass supplies the eight methods, and this class decodes
     * incoming transactions into calls on them.
     */
    abstract class Stub extends Binder implements ISmartcardServiceSession {

        /**
         * Returns null for a null binder. If the binder reports a local object implementing this
         * interface, that object is returned directly; otherwise a Proxy forwards every call
         * through the binder.
         */
        public static ISmartcardServiceSession asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // This descriptor string must match the token written by the Proxy and checked in
            // onTransact, or lookups and calls fail.
            IInterface iin = binder.queryLocalInterface("org.simalliance.openmobileapi.service.ISmartcardServiceSession");
            if (iin != null && iin instanceof ISmartcardServiceSession) {
                return (ISmartcardServiceSession) iin;
            }
            return new Proxy(binder);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            ISmartcardServiceCallback callback;
            ISmartcardServiceChannel channel;
            switch (code) {
                // Answers the standard descriptor query with the same string used as the interface
                // token.
                case INTERFACE_TRANSACTION:
                    reply.writeString("org.simalliance.openmobileapi.service.ISmartcardServiceSession");
                    return true;
                case 1:
                    // enforceInterface throws SecurityException if the caller's token differs, so
                    // a mismatched client never reaches the implementation.
                    data.enforceInterface("org.simalliance.openmobileapi.service.ISmartcardServiceSession");
                    ISmartcardServiceReader reader = getReader();
                    reply.writeNoException();
                    // A null reader is sent as a null binder; otherwise its binder is passed so
                    // the caller can talk to that reader object.
                    reply.writeStrongBinder(reader != null ? reader.asBinder() : null);
                    return true;
                case 2:
                    data.enforceInterface("org.simalliance.openmobileapi.service.ISmartcardServiceSession");
                    byte[] atr = getAtr();
                    reply.writeNoException();
                    reply.writeByteArray(atr);
                    return true;
                case 5:
                    data.enforceInterface("org.simalliance.openmobileapi.service.ISmartcardServiceSession");
                    boolean valid = isValid();
                    reply.writeNoException();
                    // The boolean travels as an int, 1 or 0; the Proxy treats any nonzero value as
                    // true.
                    reply.writeInt(valid ? 1 : 0);
                    return true;
                case 4:
                    data.enforceInterface("org.simalliance.openmobileapi.service.ISmartcardServiceSession");
                    // The stub never receives the client's SessionResponse; it creates its own for
                    // the implementation to fill.
                    SessionResponse closeResponse = new SessionResponse();
                    closeChannels(closeResponse);
                    reply.writeNoException();
                    // This 1 is the presence flag the Proxy tests before reading the response. It
                    // is always 1 here because closeResponse is never null.
                    reply.writeInt(1);
                    // The Proxy reads two strings after the flag, into reason and then detail. So
                    // what writeToParcel writes here must begin with those two strings in that
                    // order.
                    closeResponse.writeToParcel(reply, 1);
                    return true;
                case 6:
                    data.enforceInterface("org.simalliance.openmobileapi.service.ISmartcardServiceSession");
                    // Code 6 carries only the callback binder after the token.
                    callback = ISmartcardServiceCallback.Stub.asInterface(data.readStrongBinder());
                    SessionResponse openResponse = new SessionResponse();
                    channel = openChannel(callback, openResponse);
                    reply.writeNoException();
                    // The channel binder goes before the response flag, matching the read order in
                    // Proxy.openChannel.
                    reply.writeStrongBinder(channel != null ? channel.asBinder() : null);
                    reply.writeInt(1);
                    openResponse.writeToParcel(reply, 1);
                    return true;
                case 7:
                    data.enforceInterface("org.simalliance.openmobileapi.service.ISmartcardServiceSession");
                    // Code 7 reads the AID first and then the callback, the same order in which
                    // the Proxy writes them.
                    byte[] aid = data.createByteArray();
                    callback = ISmartcardServiceCallback.Stub.asInterface(data.readStrongBinder());
                    SessionResponse aidResponse = new SessionResponse();
                    channel = openChannel(aid, callback, aidResponse);
                    reply.writeNoException();
                    reply.writeStrongBinder(channel != null ? channel.asBinder() : null);
                    reply.writeInt(1);
                    aidResponse.writeToParcel(reply, 1);
                    return true;
                case 8:
                    data.enforceInterface("org.simalliance.openmobileapi.service.ISmartcardServiceSession");
                    // Code 8 carries the same arguments as code 7 but dispatches to
                    // openLogicalChannel.
                    byte[] logicalAid = data.createByteArray();
                    callback = ISmartcardServiceCallback.Stub.asInterface(data.readStrongBinder());
                    SessionResponse logicalResponse = new SessionResponse();
                    channel = openLogicalChannel(logicalAid, callback, logicalResponse);
                    reply.writeNoException();

                    reply.writeStrongBinder(channel != null ? channel.asBinder() : null);

                    reply.writeInt(1);
                    logicalResponse.writeToParcel(reply, 1);

                    return true;
                case 3:
                    data.enforceInterface("org.simalliance.openmobileapi.service.ISmartcardServiceSession");
                    // Session info takes no arguments; only the filled response is returned.
                    SessionResponse infoResponse = new SessionResponse();
                    getSessionInfo(infoResponse);
                    reply.writeNoException();
                    reply.writeInt(1);
                    infoResponse.writeToParcel(reply, 1);
                    return true;
                default:
                    // Lets Binder handle any code this interface does not define.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        static final class Proxy implements ISmartcardServiceSession {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                // Returning the wrapped binder lets this proxy itself be written into another
                // Parcel.
                return remote;
            }

            @Override
            public final ISmartcardServiceReader getReader() throws RemoteException {
                // Both parcels come from the shared pool. They go back to it in finally, even when
                // transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("org.simalliance.openmobileapi.service.ISmartcardServiceSession");
                    // Flags 0 makes a two-way call that blocks until the reply arrives.
                    remote.transact(1, data, reply, 0);
                    // readException rethrows an exception reported by the serving side before any
                    // result is read. On success it consumes the no-exception marker the stub
                    // wrote.
                    reply.readException();
                    return ISmartcardServiceReader.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final byte[] getAtr() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("org.simalliance.openmobileapi.service.ISmartcardServiceSession");
                    remote.transact(2, data, reply, 0);
                    reply.readException();
                    // A null array sent by the stub comes back as null here.
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final boolean isValid() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("org.simalliance.openmobileapi.service.ISmartcardServiceSession");
                    remote.transact(5, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void closeChannels(SessionResponse sessionResponse) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("org.simalliance.openmobileapi.service.ISmartcardServiceSession");
                    remote.transact(4, data, reply, 0);
                    reply.readException();
                    // Fields are copied only when the flag is nonzero; otherwise sessionResponse
                    // keeps its previous values. sessionResponse must be non-null whenever the
                    // flag is set.
                    if (reply.readInt() != 0) {
                        sessionResponse.reason = reply.readString();
                        sessionResponse.detail = reply.readString();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final ISmartcardServiceChannel openChannel(ISmartcardServiceCallback callback, SessionResponse sessionResponse) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("org.simalliance.openmobileapi.service.ISmartcardServiceSession");
                    // A null callback is sent as a null binder.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(6, data, reply, 0);
                    reply.readException();
                    // The channel is read before the flag because the stub writes the channel
                    // binder first.
                    ISmartcardServiceChannel channel = ISmartcardServiceChannel.Stub.asInterface(reply.readStrongBinder());
                    if (reply.readInt() != 0) {
                        sessionResponse.reason = reply.readString();
                        sessionResponse.detail = reply.readString();
                    }
                    return channel;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final ISmartcardServiceChannel openChannel(byte[] aid, ISmartcardServiceCallback callback, SessionResponse sessionResponse) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("org.simalliance.openmobileapi.service.ISmartcardServiceSession");
                    // The AID goes before the callback so that the stub's createByteArray and
                    // readStrongBinder calls line up with these writes.
                    data.writeByteArray(aid);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(7, data, reply, 0);
                    reply.readException();
                    ISmartcardServiceChannel channel = ISmartcardServiceChannel.Stub.asInterface(reply.readStrongBinder());
                    if (reply.readInt() != 0) {
                        sessionResponse.reason = reply.readString();
                        sessionResponse.detail = reply.readString();
                    }
                    return channel;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final ISmartcardServiceChannel openLogicalChannel(byte[] aid, ISmartcardServiceCallback callback, SessionResponse sessionResponse) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("org.simalliance.openmobileapi.service.ISmartcardServiceSession");
                    data.writeByteArray(aid);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Same parcel layout as code 7; only the code selects openLogicalChannel on
                    // the serving side.
                    remote.transact(8, data, reply, 0);
                    reply.readException();
                    ISmartcardServiceChannel channel = ISmartcardServiceChannel.Stub.asInterface(reply.readStrongBinder());
                    if (reply.readInt() != 0) {
                        sessionResponse.reason = reply.readString();
                        sessionResponse.detail = reply.readString();
                    }
                    return channel;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void getSessionInfo(SessionResponse sessionResponse) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("org.simalliance.openmobileapi.service.ISmartcardServiceSession");
                    // Only the token is sent; the reply carries just the response.
                    remote.transact(3, data, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        sessionResponse.reason = reply.readString();
                        sessionResponse.detail = reply.readString();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
