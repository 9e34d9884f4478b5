/*
 * Defines a Binder interface for storing and querying templates keyed by finger. A Stub unpacks
 * incoming transactions on the service side, and a Proxy packs the calls on the client side. Every
 * method returns its main result and also fills a caller-supplied BiometryErrorCode that travels
 * only in the reply: the Stub hands the implementation a new instance, and the Proxy copies the
 * returned value into the caller's object. Proxy writes and Stub reads must follow the same field
 * order, and both sides must agree on the transaction codes and the descriptor.
 */
package com.galnevan.android.mtk.biometrics;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.List;

public interface IPBBiometryDatabase extends IInterface {
	/**
	 * Service side: an implementation subclasses this and supplies the five methods. Attaching
	 * itself under DESCRIPTOR in the constructor lets asInterface find it as a local object.
	 */
	abstract class Stub extends Binder implements IPBBiometryDatabase {
		private static final String DESCRIPTOR = "com.galnevan.android.mtk.biometrics.IPBBiometryDatabase";

		/**
		 * The codes are consecutive from FIRST_CALL_TRANSACTION and must match in both processes;
		 * if one side renumbers or reorders them, calls land on the wrong method.
		 */
		static final int TRANSACTION_insertTemplate = FIRST_CALL_TRANSACTION;
		static final int TRANSACTION_getTemplate = FIRST_CALL_TRANSACTION + 1;
		static final int TRANSACTION_deleteTemplate = FIRST_CALL_TRANSACTION + 2;
		static final int TRANSACTION_isTemplateEnrolled = FIRST_CALL_TRANSACTION + 3;
		static final int TRANSACTION_getEnrolledFingers = FIRST_CALL_TRANSACTION + 4;

		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Returns null for a null binder. When the binder lives in this process and implements the
		 * interface, it returns that object itself, so calls skip parceling. Otherwise it returns
		 * a Proxy that sends each call through the binder.
		 */
		public static IPBBiometryDatabase asInterface(IBinder obj) {
			if ((obj==null)) {
				return null;
			}
			IInterface iin = (IInterface)obj.queryLocalInterface(DESCRIPTOR);
			if (((iin!=null)&&(iin instanceof IPBBiometryDatabase))) {
				return ((IPBBiometryDatabase)iin);
			}
			return new IPBBiometryDatabase.Stub.Proxy(obj);
		}

		public IBinder asBinder() {
			return this;
		}

		/**
		 * Dispatches by code. Each case checks the interface token, rebuilds the arguments in the
		 * order the Proxy wrote them, and calls the implementation. It then writes the
		 * no-exception header, the result and the error code.
		 */
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_insertTemplate: {
				data.enforceInterface(DESCRIPTOR);
				PBBiometryTemplate _arg0;
				// A leading int flags presence: 0 means null, and any other value means the
				// object's fields follow.
				if ((0!=data.readInt())) {
					_arg0 = PBBiometryTemplate.CREATOR.createFromParcel(data);
				}
				else {
					_arg0 = null;
				}
				PBBiometryFinger _arg1;
				if ((0!=data.readInt())) {
					_arg1 = PBBiometryFinger.CREATOR.createFromParcel(data);
				}
				else {
					_arg1 = null;
				}
				// A new error code starting at 0 is passed in, so the value the caller held is
				// never sent; only what the implementation sets goes back.
				BiometryErrorCode _arg2 = new BiometryErrorCode();
				boolean _result = this.insertTemplate(_arg0, _arg1, _arg2);
				reply.writeNoException();
				reply.writeInt(((_result)?(1):(0)));
				// The constant 1 marks the error code as present, matching the flag the Proxy
				// reads before it calls readFromParcel.
				reply.writeInt(1);
				_arg2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			}
			case TRANSACTION_getTemplate: {
				data.enforceInterface(DESCRIPTOR);
				PBBiometryFinger _arg0;
				if ((0!=data.readInt())) {
					_arg0 = PBBiometryFinger.CREATOR.createFromParcel(data);
				}
				else {
					_arg0 = null;
				}
				BiometryErrorCode _arg1 = new BiometryErrorCode();
				PBBiometryTemplate _result = this.getTemplate(_arg0, _arg1);
				reply.writeNoException();
				if ((_result!=null)) {
					reply.writeInt(1);
					_result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				}
				else {
					reply.writeInt(0);
				}
				reply.writeInt(1);
				_arg1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			}
			case TRANSACTION_deleteTemplate: {
				data.enforceInterface(DESCRIPTOR);
				PBBiometryFinger _arg0;
				if ((0!=data.readInt())) {
					_arg0 = PBBiometryFinger.CREATOR.createFromParcel(data);
				}
				else {
					_arg0 = null;
				}
				BiometryErrorCode _arg1 = new BiometryErrorCode();
				boolean _result = this.deleteTemplate(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(((_result)?(1):(0)));
				reply.writeInt(1);
				_arg1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			}
			case TRANSACTION_isTemplateEnrolled: {
				data.enforceInterface(DESCRIPTOR);
				PBBiometryFinger _arg0;
				if ((0!=data.readInt())) {
					_arg0 = PBBiometryFinger.CREATOR.createFromParcel(data);
				}
				else {
					_arg0 = null;
				}
				BiometryErrorCode _arg1 = new BiometryErrorCode();
				boolean _result = this.isTemplateEnrolled(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(((_result)?(1):(0)));
				reply.writeInt(1);
				_arg1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			}
			case TRANSACTION_getEnrolledFingers: {
				data.enforceInterface(DESCRIPTOR);
				BiometryErrorCode _arg0 = new BiometryErrorCode();
				List<PBBiometryFinger> _result = this.getEnrolledFingers(_arg0);
				reply.writeNoException();
				// The list goes out in typed-list form, with a count before the entries, so the
				// Proxy must read it with createTypedArrayList before the error code.
				reply.writeTypedList(_result);
				reply.writeInt(1);
				_arg0.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			}
			}
			return super.onTransact(code, data, reply, flags);
		}

		/**
		 * Client side: wraps a remote binder and turns each method into a synchronous transaction.
		 */
		static class Proxy implements IPBBiometryDatabase {
			private IBinder mRemote;

			Proxy(IBinder remote) {
				mRemote = remote;
			}

			public IBinder asBinder() {
				return mRemote;
			}

			public String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

			public boolean insertTemplate(PBBiometryTemplate template, PBBiometryFinger finger, BiometryErrorCode errorCode) throws RemoteException {
				// Both parcels come from the shared pool and are recycled in the finally block, so
				// they are returned even when transact or a read throws.
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				boolean _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					if ((template!=null)) {
						_data.writeInt(1);
						template.writeToParcel(_data, 0);
					}
					else {
						_data.writeInt(0);
					}
					if ((finger!=null)) {
						_data.writeInt(1);
						finger.writeToParcel(_data, 0);
					}
					else {
						_data.writeInt(0);
					}
					// Flags 0 makes this a blocking two-way call, so the reply is filled when
					// transact returns.
					mRemote.transact(TRANSACTION_insertTemplate, _data, _reply, 0);
					// Rethrows any exception the service side wrote into the reply. It must run
					// before the result is read, because the Stub writes that header first.
					_reply.readException();
					_result = (0!=_reply.readInt());
					// The error code is copied into the caller's object only when the flag is
					// non-zero; otherwise the object keeps its earlier value.
					if ((0!=_reply.readInt())) {
						errorCode.readFromParcel(_reply);
					}
				}
				finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public PBBiometryTemplate getTemplate(PBBiometryFinger finger, BiometryErrorCode errorCode) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				PBBiometryTemplate _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					if ((finger!=null)) {
						_data.writeInt(1);
						finger.writeToParcel(_data, 0);
					}
					else {
						_data.writeInt(0);
					}
					mRemote.transact(TRANSACTION_getTemplate, _data, _reply, 0);
					_reply.readException();
					if ((0!=_reply.readInt())) {
						_result = PBBiometryTemplate.CREATOR.createFromParcel(_reply);
					}
					else {
						_result = null;
					}
					if ((0!=_reply.readInt())) {
						errorCode.readFromParcel(_reply);
					}
				}
				finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public boolean deleteTemplate(PBBiometryFinger finger, BiometryErrorCode errorCode) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				boolean _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					if ((finger!=null)) {
						_data.writeInt(1);
						finger.writeToParcel(_data, 0);
					}
					else {
						_data.writeInt(0);
					}
					mRemote.transact(TRANSACTION_deleteTemplate, _data, _reply, 0);
					_reply.readException();
					_result = (0!=_reply.readInt());
					if ((0!=_reply.readInt())) {
						errorCode.readFromParcel(_reply);
					}
				}
				finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public boolean isTemplateEnrolled(PBBiometryFinger finger, BiometryErrorCode errorCode) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				boolean _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					if ((finger!=null)) {
						_data.writeInt(1);
						finger.writeToParcel(_data, 0);
					}
					else {
						_data.writeInt(0);
					}
					mRemote.transact(TRANSACTION_isTemplateEnrolled, _data, _reply, 0);
					_reply.readException();
					_result = (0!=_reply.readInt());
					if ((0!=_reply.readInt())) {
						errorCode.readFromParcel(_reply);
					}
				}
				finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public List<PBBiometryFinger> getEnrolledFingers(BiometryErrorCode errorCode) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				List<PBBiometryFinger> _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(TRANSACTION_getEnrolledFingers, _data, _reply, 0);
					_reply.readException();
					// Reads the count-prefixed list written by writeTypedList. A null list from
					// the service arrives as null, and an empty one as an empty list.
					_result = _reply.createTypedArrayList(PBBiometryFinger.CREATOR);
					if ((0!=_reply.readInt())) {
						errorCode.readFromParcel(_reply);
					}
				}
				finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
		}
	}

	public boolean insertTemplate(PBBiometryTemplate template, PBBiometryFinger finger, BiometryErrorCode errorCode) throws RemoteException;

	public PBBiometryTemplate getTemplate(PBBiometryFinger finger, BiometryErrorCode errorCode) throws RemoteException;

	public boolean deleteTemplate(PBBiometryFinger finger, BiometryErrorCode errorCode) throws RemoteException;

	public boolean isTemplateEnrolled(PBBiometryFinger finger, BiometryErrorCode errorCode) throws RemoteException;

	public List<PBBiometryFinger> getEnrolledFingers(BiometryErrorCode errorCode) throws RemoteException;

}
