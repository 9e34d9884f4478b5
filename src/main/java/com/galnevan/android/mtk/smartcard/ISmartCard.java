/*
 * Defines a Binder interface for remote smart-card operations (context setup, reader listing,
 * connecting, command exchange, status, transactions, control and attributes) and the two halves
 * that carry its calls between processes. A client gets an ISmartCard from Stub.asInterface, which
 * returns the local object when the binder lives in the same process and otherwise wraps it in a
 * Proxy. Each Proxy method writes the interface token and its arguments into a Parcel, sends them
 * under a fixed transaction code, and reads back the result and a SmartCardError. Stub.onTransact
 * reads the same fields in the same order, calls the service's implementation with a fresh
 * SmartCardError, and writes the reply in the layout the Proxy expects.
 */
package com.galnevan.android.mtk.smartcard;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.galnevan.android.mtk.biometrics.IPBClientAlive;

/**
 * Every method takes a SmartCardError last. On the remote path its contents are never sent, only
 * filled from the reply, so it works as an output parameter. The caller must pass a non-null
 * object, because the Proxy always calls readFromParcel on it when the reply flag is set.
 */
public interface ISmartCard extends IInterface {

	/**
	 * The scope goes out as an int and alive as a binder object, so the service holds a live
	 * reference into the calling process; this file treats the returned long as an opaque value
	 * and never interprets it.
	 */
	public long establishContext(int scope, IPBClientAlive alive, SmartCardError smartCardError) throws RemoteException;

	public void releaseContext(long context, SmartCardError smartCardError) throws RemoteException;

	public String[] listReaders(long context, SmartCardError smartCardError) throws RemoteException;

	/**
	 * preferredProtocols is an in-out array. It is sent to the service, and on return the Proxy
	 * overwrites its elements with the array the service wrote back, so the caller sees any
	 * changes the implementation made in place.
	 */
	public long connect(long context, String readerName, int shareMode, int[] preferredProtocols, SmartCardError smartCardError) throws RemoteException;

	public long reconnect(long context, String readerName, int shareMode, int[] preferredProtocols, SmartCardError smartCardError) throws RemoteException;

	public byte[] transmit(long context, byte[] commandAPDU, SmartCardError smartCardError) throws RemoteException;

	public byte[] status(long context, SmartCardError smartCardError) throws RemoteException;

	/**
	 * Unlike connect, currentState and readerName travel one way only; anything the service
	 * reports comes back solely as the returned int array.
	 */
	public int[] getStatusChange(long context, long timeout, int[] currentState, String [] readerName, SmartCardError smartCardError) throws RemoteException;

	public void cancel(long context, SmartCardError smartCardError) throws RemoteException;

	public void disconnect(long context, int disconnectMode, SmartCardError smartCardError) throws RemoteException;

	public void beginTransaction(long context, SmartCardError smartCardError) throws RemoteException;

	public void endTransaction(long context, int transactionMode, SmartCardError smartCardError) throws RemoteException;

	public byte[] control(long context, int ControlCode, byte[] controlData, SmartCardError smartCardError) throws RemoteException;

	public byte[] getAttribute(long context, int attributeId, SmartCardError smartCardError) throws RemoteException;

	public void setAttribute(long context, int attributeId, byte[] data, SmartCardError smartCardError) throws RemoteException;

	/**
	 * Service implementations extend Stub and supply the interface methods; the Binder base
	 * delivers incoming calls from other processes to onTransact on a binder thread.
	 */
	abstract class Stub extends Binder implements ISmartCard {
        /**
         * Codes start at FIRST_CALL_TRANSACTION and follow declaration order. Stub and Proxy share
         * these constants, so client and service must agree on the numbering or a call reaches the
         * wrong case. For example, with FIRST_CALL_TRANSACTION equal to 1, setAttribute travels as
         * code 15.
         */
        static final int TRANSACTION_establishContext = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_releaseContext = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_listReaders = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_connect = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_reconnect = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_transmit = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_status = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_getStatusChange = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_cancel = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_disconnect = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_beginTransaction = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_endTransaction = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_control = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_getAttribute = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_setAttribute = IBinder.FIRST_CALL_TRANSACTION + 14;
        /**
         * Every Proxy call writes this value as its interface token, and every Stub case except
         * INTERFACE_TRANSACTION checks it.
         */
        private static final String DESCRIPTOR = "com.galnevan.android.mtk.smartcard.ISmartCard";

        public Stub() {
            // Registering the descriptor lets queryLocalInterface find this object, which is how
            // asInterface skips the Proxy for callers in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the Stub itself when the binder is local, and a new
         * Proxy otherwise. In the local case calls run directly with no parceling, so arrays such
         * as preferredProtocols and the SmartCardError reach the implementation by reference.
         */
        public static ISmartCard asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof test covers a local object registered under this descriptor that does
            // not implement ISmartCard; such a binder falls through to a Proxy.
            if (iface != null && iface instanceof ISmartCard) {
                return (ISmartCard) iface;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // Answers the framework's descriptor query with DESCRIPTOR; no token is read
                    // for this code.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }

                case TRANSACTION_establishContext: {
                    // enforceInterface throws a SecurityException when the caller's token is not
                    // DESCRIPTOR, so a mismatched client fails before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    IPBClientAlive _arg1;
                    // The binder sent by the client is wrapped through
                    // IPBClientAlive.Stub.asInterface, giving the implementation an object it can
                    // call back into the client process.
                    _arg1 = IPBClientAlive.Stub.asInterface(data.readStrongBinder());
                    SmartCardError _arg2;
                    // The caller's SmartCardError never reaches the service; the implementation
                    // fills this fresh one, which is sent back after the call.
                    _arg2 = new SmartCardError();
                    long _result = this.establishContext(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeLong(_result);
                    // The 1 marks that a SmartCardError follows. The Proxy reads the error only
                    // when this flag is non-zero, and every case here writes 1.
                    reply.writeInt(1);
                    // PARCELABLE_WRITE_RETURN_VALUE tells writeToParcel that the object is being
                    // written as a reply value, so it may release resources at this point.
                    _arg2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }

                case TRANSACTION_releaseContext: {
                    data.enforceInterface(DESCRIPTOR);
                    long _arg0;
                    _arg0 = data.readLong();
                    SmartCardError _arg1;
                    _arg1 = new SmartCardError();
                    this.releaseContext(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(1);
                    _arg1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }

                case TRANSACTION_listReaders: {
                    data.enforceInterface(DESCRIPTOR);
                    long _arg0;
                    _arg0 = data.readLong();
                    SmartCardError _arg1;
                    _arg1 = new SmartCardError();
                    String[] _result = this.listReaders(_arg0, _arg1);
                    reply.writeNoException();
                    // writeStringArray marks a null array with a length of -1, so a null reader
                    // list reaches the client as null through createStringArray.
                    reply.writeStringArray(_result);
                    reply.writeInt(1);
                    _arg1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }

                case TRANSACTION_connect: {
                    data.enforceInterface(DESCRIPTOR);
                    long _arg0;
                    _arg0 = data.readLong();
                    String _arg1;
                    _arg1 = data.readString();
                    int _arg2;
                    _arg2 = data.readInt();
                    int[] _arg3;
                    // createIntArray allocates a new array from the parcel, so _arg3 can be handed
                    // to the implementation and written back after it returns.
                    _arg3 = data.createIntArray();
                    SmartCardError _arg4;
                    _arg4 = new SmartCardError();
                    long _result = this.connect(_arg0, _arg1, _arg2, _arg3, _arg4);
                    reply.writeNoException();
                    reply.writeLong(_result);
                    // Writing the array back after the call carries any elements the
                    // implementation changed in place to the Proxy; this is what makes
                    // preferredProtocols an in-out argument.
                    reply.writeIntArray(_arg3);
                    reply.writeInt(1);
                    _arg4.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }

                case TRANSACTION_reconnect: {
                    data.enforceInterface(DESCRIPTOR);
                    long _arg0;
                    _arg0 = data.readLong();
                    String _arg1;
                    _arg1 = data.readString();
                    int _arg2;
                    _arg2 = data.readInt();
                    int[] _arg3;
                    // Same in-out handling as connect: the array read here is written back once
                    // reconnect returns.
                    _arg3 = data.createIntArray();
                    SmartCardError _arg4;
                    _arg4 = new SmartCardError();
                    long _result = this.reconnect(_arg0, _arg1, _arg2, _arg3, _arg4);
                    reply.writeNoException();
                    reply.writeLong(_result);
                    reply.writeIntArray(_arg3);
                    reply.writeInt(1);
                    _arg4.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }

                case TRANSACTION_transmit: {
                    data.enforceInterface(DESCRIPTOR);
                    long _arg0;
                    _arg0 = data.readLong();
                    byte[] _arg1;
                    // The command bytes arrive as a new array. The response is sent with
                    // writeByteArray, which carries a null response as null.
                    _arg1 = data.createByteArray();
                    SmartCardError _arg2;
                    _arg2 = new SmartCardError();
                    byte[] _result = this.transmit(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    reply.writeInt(1);
                    _arg2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }

                case TRANSACTION_status: {
                    data.enforceInterface(DESCRIPTOR);
                    long _arg0;
                    _arg0 = data.readLong();
                    SmartCardError _arg1;
                    _arg1 = new SmartCardError();
                    byte[] _result = this.status(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    reply.writeInt(1);
                    _arg1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }

                case TRANSACTION_getStatusChange: {
                    data.enforceInterface(DESCRIPTOR);
                    long _arg0;
                    _arg0 = data.readLong();
                    long _arg1;
                    // The timeout is passed on unchanged. onTransact does not return until
                    // getStatusChange does, so the client thread waits for the whole call.
                    _arg1 = data.readLong();
                    int[] _arg2;
                    _arg2 = data.createIntArray();
                    String[] _arg3;
                    _arg3 = data.createStringArray();
                    SmartCardError _arg4;
                    _arg4 = new SmartCardError();
                    int[] _result = this.getStatusChange(_arg0, _arg1, _arg2, _arg3, _arg4);
                    reply.writeNoException();
                    // Only the result array goes back. _arg2 and _arg3 are not written to the
                    // reply, so changes the implementation makes to them stay on the service side.
                    reply.writeIntArray(_result);
                    reply.writeInt(1);
                    _arg4.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }

                case TRANSACTION_cancel: {
                    data.enforceInterface(DESCRIPTOR);
                    long _arg0;
                    _arg0 = data.readLong();
                    SmartCardError _arg1;
                    _arg1 = new SmartCardError();
                    // cancel arrives as its own synchronous transaction. When the service has a
                    // free binder thread, it can run while another client thread's getStatusChange
                    // is still blocked.
                    this.cancel(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(1);
                    _arg1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }

                case TRANSACTION_disconnect: {
                    data.enforceInterface(DESCRIPTOR);
                    long _arg0;
                    _arg0 = data.readLong();
                    int _arg1;
                    // The disconnect mode is passed through as a raw int; its meaning is left to
                    // the implementation.
                    _arg1 = data.readInt();
                    SmartCardError _arg2;
                    _arg2 = new SmartCardError();
                    this.disconnect(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(1);
                    _arg2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }

                // beginTransaction and endTransaction are separate transactions, and this class
                // keeps no state linking them, so pairing them is up to the caller and the
                // implementation.
                case TRANSACTION_beginTransaction: {
                    data.enforceInterface(DESCRIPTOR);
                    long _arg0;
                    _arg0 = data.readLong();
                    SmartCardError _arg1;
                    _arg1 = new SmartCardError();
                    this.beginTransaction(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(1);
                    _arg1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }

                case TRANSACTION_endTransaction: {
                    data.enforceInterface(DESCRIPTOR);
                    long _arg0;
                    _arg0 = data.readLong();
                    int _arg1;
                    _arg1 = data.readInt();
                    SmartCardError _arg2;
                    _arg2 = new SmartCardError();
                    this.endTransaction(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeInt(1);
                    _arg2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }

                case TRANSACTION_control: {
                    data.enforceInterface(DESCRIPTOR);
                    long _arg0;
                    _arg0 = data.readLong();
                    int _arg1;
                    _arg1 = data.readInt();
                    byte[] _arg2;
                    // The control code and data are passed through unchanged; the reply bytes come
                    // from the implementation, or null if it returned none.
                    _arg2 = data.createByteArray();
                    SmartCardError _arg3;
                    _arg3 = new SmartCardError();
                    byte[] _result = this.control(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    reply.writeInt(1);
                    _arg3.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }

                case TRANSACTION_getAttribute: {
                    data.enforceInterface(DESCRIPTOR);
                    long _arg0;
                    _arg0 = data.readLong();
                    int _arg1;
                    _arg1 = data.readInt();
                    SmartCardError _arg2;
                    _arg2 = new SmartCardError();
                    byte[] _result = this.getAttribute(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    reply.writeByteArray(_result);
                    reply.writeInt(1);
                    _arg2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }

                // setAttribute returns nothing, so after the no-exception header the reply holds
                // only the flag and the SmartCardError.
                case TRANSACTION_setAttribute: {
                    data.enforceInterface(DESCRIPTOR);
                    long _arg0;
                    _arg0 = data.readLong();
                    int _arg1;
                    _arg1 = data.readInt();
                    byte[] _arg2;
                    _arg2 = data.createByteArray();
                    SmartCardError _arg3;
                    _arg3 = new SmartCardError();
                    this.setAttribute(_arg0, _arg1, _arg2, _arg3);
                    reply.writeNoException();
                    reply.writeInt(1);
                    _arg3.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    return true;
                }

            }
            // Codes not handled above go to Binder's default handling, which covers framework
            // codes and returns false for anything unknown.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side half: holds the remote binder and turns each interface call into one
         * transact with flags 0, so the calling thread waits for the reply.
         */
        static class Proxy implements ISmartCard {
        	/**
        	 * Each call obtains its own pair of parcels, so concurrent calls on one Proxy share
        	 * only this binder.
        	 */
        	private IBinder mRemote;

			Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public long establishContext(int scope, IPBClientAlive alive, SmartCardError smartCardError) {
                Parcel _data;
				// Parcels come from the framework's pool and are handed back in finally, whether
				// the call succeeds or throws.
				_data = Parcel.obtain();
                Parcel _reply;
				_reply = Parcel.obtain();
                try {
					_data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(scope);
					// A null alive callback is written as a null binder rather than skipped,
					// keeping every field where the Stub expects it.
					_data.writeStrongBinder(alive == null ? null : alive.asBinder());
					mRemote.transact(TRANSACTION_establishContext, _data, _reply, 0);
                    // readException rethrows any exception the service reported. It must be read
                    // first because its header precedes the result in the reply.
                    _reply.readException();
                    long _result = _reply.readLong();
                    // With a flag of 0 the caller's SmartCardError would keep its old contents;
                    // the Stub always writes 1, so the error is refilled on every reply.
                    if (_reply.readInt() != 0) {
                        smartCardError.readFromParcel(_reply);
                    }
                    return _result;
                } catch (RemoteException e) {
                    // A RemoteException from transact or readException leaves through rethrow, and
                    // the finally block still recycles both parcels.
                    throw rethrow(e);
                } finally {
                    // The result was already copied into a local, so nothing read from the reply
                    // is used after recycling.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void releaseContext(long context, SmartCardError smartCardError) {
                Parcel _data;
				_data = Parcel.obtain();
                Parcel _reply;
				_reply = Parcel.obtain();
			try {
				_data.writeInterfaceToken(DESCRIPTOR);
				_data.writeLong(context);
				// The Proxy keeps no per-context state, so releasing a context changes nothing on
				// this side beyond the one transaction.
				mRemote.transact(TRANSACTION_releaseContext, _data, _reply, 0);
				_reply.readException();
				if(_reply.readInt() != 0)
					smartCardError.readFromParcel(_reply);
			} catch (RemoteException e) {
				throw rethrow(e);
			} finally {
				_reply.recycle();
				_data.recycle();
			}
            }

            @Override
            public String[] listReaders(long context, SmartCardError smartCardError) throws RemoteException {
                Parcel _data;
				_data = Parcel.obtain();
                Parcel _reply;
				_reply = Parcel.obtain();
                try {
					_data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(context);
					mRemote.transact(TRANSACTION_listReaders, _data, _reply, 0);
                    _reply.readException();
                    // createStringArray allocates a fresh array, so the returned value stays valid
                    // after the reply parcel is recycled.
                    String[] _result = _reply.createStringArray();
                    if (_reply.readInt() != 0) {
                        smartCardError.readFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public long connect(long context, String readerName, int shareMode, int[] preferredProtocols, SmartCardError smartCardError) throws RemoteException {
				Parcel _data;
				_data = Parcel.obtain();
                Parcel _reply;
				_reply = Parcel.obtain();
                try {
					_data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(context);
                    _data.writeString(readerName);
					_data.writeInt(shareMode);
					// The array is written with its length. The Stub writes back the same local
					// array it read, which the implementation cannot reassign, so the returned
					// array has the length sent here.
					_data.writeIntArray(preferredProtocols);
					mRemote.transact(TRANSACTION_connect, _data, _reply, 0);
                    _reply.readException();
                    long _result = _reply.readLong();
                    // readIntArray copies into the caller's existing array instead of allocating
                    // one. It needs the returned length to equal preferredProtocols.length, which
                    // the Stub's write-back keeps.
                    _reply.readIntArray(preferredProtocols);
                    if (_reply.readInt() != 0) {
                        smartCardError.readFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public long reconnect(long context, String readerName, int shareMode, int[] preferredProtocols, SmartCardError smartCardError) throws RemoteException {
				Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
					_data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(context);
                    _data.writeString(readerName);
					_data.writeInt(shareMode);
					_data.writeIntArray(preferredProtocols);
					mRemote.transact(TRANSACTION_reconnect, _data, _reply, 0);
                    _reply.readException();
                    long _result = _reply.readLong();
                    // As in connect, the protocol array is updated in place from the reply.
                    _reply.readIntArray(preferredProtocols);
                    if (_reply.readInt() != 0) {
                        smartCardError.readFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public byte[] transmit(long context, byte[] commandAPDU, SmartCardError smartCardError) throws RemoteException {
                Parcel _data;
				_data = Parcel.obtain();
                Parcel _reply;
				_reply = Parcel.obtain();
                try {
					_data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(context);
                    // writeByteArray sends the length followed by the bytes; a null command is
                    // sent with a length of -1 and reaches the service as null.
                    _data.writeByteArray(commandAPDU);
					mRemote.transact(TRANSACTION_transmit, _data, _reply, 0);
                    _reply.readException();
                    byte[] _result = _reply.createByteArray();
                    if (_reply.readInt() != 0) {
                        smartCardError.readFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public byte[] status(long context, SmartCardError smartCardError) throws RemoteException {
				Parcel _data;
				_data = Parcel.obtain();
                Parcel _reply;
				_reply = Parcel.obtain();
                try {
					_data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(context);
					mRemote.transact(TRANSACTION_status, _data, _reply, 0);
                    _reply.readException();
                    byte[] _result;
					// createByteArray returns a newly allocated copy, or null when the service
					// wrote a null array.
					_result = _reply.createByteArray();
                    if(_reply.readInt() != 0) {
                        smartCardError.readFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int[] getStatusChange(long context, long timeout, int[] currentState, String[] readerName, SmartCardError smartCardError) throws RemoteException {
				Parcel _data;
				int[] _result;
				_data = Parcel.obtain();
                Parcel _reply;
				_reply = Parcel.obtain();
                try {
					_data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(context);
                    _data.writeLong(timeout);
                    _data.writeIntArray(currentState);
					_data.writeStringArray(readerName);
					// With flags 0 this thread stays blocked for as long as the service takes to
					// answer, including any wait the timeout governs.
					mRemote.transact(TRANSACTION_getStatusChange, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.createIntArray();
                    if (_reply.readInt() != 0) {
                        smartCardError.readFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Not part of ISmartCard; it reports the same DESCRIPTOR that each call writes as its
             * token.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void cancel(long context, SmartCardError smartCardError) throws RemoteException {
                Parcel _data;
				_data = Parcel.obtain();
                Parcel _reply;
				_reply = Parcel.obtain();
			try {
				_data.writeInterfaceToken(DESCRIPTOR);
				_data.writeLong(context);
				// cancel uses its own parcels and transaction, so another thread can issue it
				// while a blocking call on the same Proxy is waiting.
				mRemote.transact(TRANSACTION_cancel, _data, _reply, 0);
				_reply.readException();
				if(_reply.readInt() != 0)
					smartCardError.readFromParcel(_reply);
			} finally {
				_reply.recycle();
				_data.recycle();
			}
            }

            @Override
            public byte[] getAttribute(long context, int attributeId, SmartCardError smartCardError) throws RemoteException {
                Parcel _data;
				_data = Parcel.obtain();
                Parcel _reply;
				_reply = Parcel.obtain();
                try {
					_data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(context);
                    // attributeId is sent as a raw int; the reply bytes hold whatever the
                    // implementation returned, or null.
                    _data.writeInt(attributeId);
					mRemote.transact(TRANSACTION_getAttribute, _data, _reply, 0);
                    _reply.readException();
                    byte[] _result = _reply.createByteArray();
                    if(_reply.readInt() != 0)
                        smartCardError.readFromParcel(_reply);

                    return _result;
				} finally {
                    _reply.recycle();
					_data.recycle();
                }
            }

            @Override
            public void disconnect(long context, int disconnectMode, SmartCardError smartCardError) throws RemoteException {
                Parcel _data;
				_data = Parcel.obtain();
                Parcel _reply;
				_reply = Parcel.obtain();
                try {
					_data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(context);
                    _data.writeInt(disconnectMode);
					mRemote.transact(TRANSACTION_disconnect, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() != 0) {
						smartCardError.readFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
					_data.recycle();
                }
            }

            @Override
            public void beginTransaction(long context, SmartCardError smartCardError) {
                Parcel _data;
				_data = Parcel.obtain();
                Parcel _reply;
				_reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeLong(context);
					mRemote.transact(TRANSACTION_beginTransaction, _data, _reply, 0);
                    _reply.readException();
                    if(_reply.readInt() != 0)
                        smartCardError.readFromParcel(_reply);
                } catch (RemoteException e) {
                    throw rethrow(e);
                } finally {
					_reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void endTransaction(long context, int disposition, SmartCardError smartCardError) {
                Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
                try {
					_data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(context);
                    // disposition is read by the Stub as endTransaction's int argument; the
                    // parameter names differ, but only the position in the parcel matters.
                    _data.writeInt(disposition);
					mRemote.transact(TRANSACTION_endTransaction, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() != 0)
                        smartCardError.readFromParcel(_reply);

                } catch (RemoteException e) {
                    throw rethrow(e);
                } finally {
                    _reply.recycle();
					_data.recycle();
                }
            }

            @Override
            public byte[] control(long context, int ControlCode, byte[] controlData, SmartCardError smartCardError) throws RemoteException {
                Parcel _data;
				byte[] _result;
				_data = Parcel.obtain();
                Parcel _reply;
				_reply = Parcel.obtain();
                try {
					_data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(context);
                    // ControlCode is written before controlData, matching the Stub's readInt
                    // before createByteArray.
                    _data.writeInt(ControlCode);
					_data.writeByteArray(controlData);
					mRemote.transact(TRANSACTION_control, _data, _reply, 0);
                    _reply.readException();
					_result = _reply.createByteArray();
                    if (_reply.readInt() != 0) {
						smartCardError.readFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setAttribute(long context, int attributeId, byte[] data, SmartCardError smartCardError) throws RemoteException {
                Parcel _data;
				_data = Parcel.obtain();
                Parcel _reply;
				_reply = Parcel.obtain();
                try {
					_data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(context);
                    _data.writeInt(attributeId);
                    // A null data array is sent with a length of -1 and reaches the implementation
                    // as null.
                    _data.writeByteArray(data);
					mRemote.transact(TRANSACTION_setAttribute, _data, _reply, 0);
                    _reply.readException();
					if(_reply.readInt() != 0)
                        smartCardError.readFromParcel(_reply);

                } finally {
                    _reply.recycle();
					_data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder. Passing it to asInterface again yields another Proxy
                // for the same service, because a remote binder has no local interface to find.
                return mRemote;
            }

            // Lets methods without a throws clause pass a RemoteException on unchanged.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // The cast is unchecked, so the original exception, RemoteException included, is
                // thrown as it is; the RuntimeException return type only lets callers write throw
                // rethrow(e).
                throw (T) thrown;
            }
	   }
    }
}
