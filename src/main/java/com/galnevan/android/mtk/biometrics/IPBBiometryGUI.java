/*
 * Defines a Binder interface that lets one side push display updates to another: an event code
 * with a finger, an image, a chosen image, and four quality numbers. As in the database interface,
 * a Stub on the receiving side unpacks each transaction and a Proxy on the sending side packs it.
 * Every method, though void, returns a BiometryErrorCode through the reply. The receiver of these
 * calls hosts the Stub, and the caller holds the Proxy.
 */
package com.galnevan.android.mtk.biometrics;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IPBBiometryGUI extends IInterface {
	/**
	 * Receiving side; the constructor registers under DESCRIPTOR so asInterface can return this
	 * object directly within the same process.
	 */
	abstract class Stub extends Binder implements IPBBiometryGUI {
		private static final String DESCRIPTOR = "com.galnevan.android.mtk.biometrics.IPBBiometryGUI";

		/**
		 * Four consecutive codes from FIRST_CALL_TRANSACTION; both sides must number them the same
		 * way.
		 */
		static final int TRANSACTION_displayEvent = FIRST_CALL_TRANSACTION;
		static final int TRANSACTION_displayImage = FIRST_CALL_TRANSACTION + 1;
		static final int TRANSACTION_displayChosenImage = FIRST_CALL_TRANSACTION + 2;
		static final int TRANSACTION_displayQuality = FIRST_CALL_TRANSACTION + 3;

		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Same lookup as the database stub: a null binder gives null, a local implementation is
		 * returned as is, and anything else is wrapped in a Proxy.
		 */
		public static IPBBiometryGUI asInterface(IBinder obj) {
			if ((obj==null)) {
				return null;
			}
			IInterface iin = (IInterface)obj.queryLocalInterface(DESCRIPTOR);
			if (((iin!=null)&&(iin instanceof IPBBiometryGUI))) {
				return ((IPBBiometryGUI)iin);
			}
			return new Proxy(obj);
		}

		public IBinder asBinder() {
			return this;
		}

		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_displayEvent: {
				data.enforceInterface(DESCRIPTOR);
				// eventType is a plain int read before the finger flag, matching the order in
				// which Proxy.displayEvent writes them.
				int _arg0 = data.readInt();
				PBBiometryFinger _arg1;
				if ((0!=data.readInt())) {
					_arg1 = PBBiometryFinger.CREATOR.createFromParcel(data);
				}
				else {
					_arg1 = null;
				}
				// The implementation receives a new error code starting at 0; the caller's value
				// is not transmitted.
				BiometryErrorCode _arg2 = new BiometryErrorCode();
				this.displayEvent(_arg0, _arg1, _arg2);
				reply.writeNoException();
				// Even the void methods reply with flag 1 and the error code, so the Proxy must
				// read the exception header and this flag after every call.
				reply.writeInt(1);
				_arg2.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			}
			case TRANSACTION_displayImage: {
				data.enforceInterface(DESCRIPTOR);
				PBBiometryImage _arg0;
				if ((0!=data.readInt())) {
					_arg0 = PBBiometryImage.CREATOR.createFromParcel(data);
				}
				else {
					_arg0 = null;
				}
				BiometryErrorCode _arg1 = new BiometryErrorCode();
				this.displayImage(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(1);
				_arg1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			}
			case TRANSACTION_displayChosenImage: {
				data.enforceInterface(DESCRIPTOR);
				PBBiometryImage _arg0;
				if ((0!=data.readInt())) {
					_arg0 = PBBiometryImage.CREATOR.createFromParcel(data);
				}
				else {
					_arg0 = null;
				}
				BiometryErrorCode _arg1 = new BiometryErrorCode();
				this.displayChosenImage(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(1);
				_arg1.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			}
			case TRANSACTION_displayQuality: {
				data.enforceInterface(DESCRIPTOR);
				// The four ints arrive in a fixed order: count, new-image index, best-image index,
				// minimum quality. Nothing tags them, so swapping any pair on one side silently
				// mixes the values.
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				int _arg3 = data.readInt();
				BiometryErrorCode _arg4 = new BiometryErrorCode();
				this.displayQuality(_arg0, _arg1, _arg2, _arg3, _arg4);
				reply.writeNoException();
				reply.writeInt(1);
				_arg4.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				return true;
			}
			}
			// Unhandled codes fall back to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}

		/**
		 * Client side for a remote display; each call blocks until the receiver has handled it.
		 */
		static class Proxy implements IPBBiometryGUI {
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

			public void displayEvent(int eventType, PBBiometryFinger finger, BiometryErrorCode errorCode) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				// The parcels are recycled in finally, so they go back to the pool even if
				// transact throws.
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(eventType);
					if ((finger!=null)) {
						_data.writeInt(1);
						finger.writeToParcel(_data, 0);
					}
					else {
						_data.writeInt(0);
					}
					mRemote.transact(TRANSACTION_displayEvent, _data, _reply, 0);
					// Rethrows an exception written by the receiving side before the error-code
					// flag is read.
					_reply.readException();
					// errorCode is dereferenced here whenever the flag is set, which the Stub
					// always does, so the caller must not pass null.
					if ((0!=_reply.readInt())) {
						errorCode.readFromParcel(_reply);
					}
				}
				finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public void displayImage(PBBiometryImage image, BiometryErrorCode errorCode) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					// A null image is sent as a single 0, which the Stub turns back into null
					// before it calls displayImage.
					if ((image!=null)) {
						_data.writeInt(1);
						image.writeToParcel(_data, 0);
					}
					else {
						_data.writeInt(0);
					}
					mRemote.transact(TRANSACTION_displayImage, _data, _reply, 0);
					_reply.readException();
					if ((0!=_reply.readInt())) {
						errorCode.readFromParcel(_reply);
					}
				}
				finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public void displayChosenImage(PBBiometryImage image, BiometryErrorCode errorCode) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					if ((image!=null)) {
						_data.writeInt(1);
						image.writeToParcel(_data, 0);
					}
					else {
						_data.writeInt(0);
					}
					mRemote.transact(TRANSACTION_displayChosenImage, _data, _reply, 0);
					_reply.readException();
					if ((0!=_reply.readInt())) {
						errorCode.readFromParcel(_reply);
					}
				}
				finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public void displayQuality(int numQualityImages, int newImagesIndex, int bestImageIndex, int minQuality, BiometryErrorCode errorCode) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(numQualityImages);
					_data.writeInt(newImagesIndex);
					_data.writeInt(bestImageIndex);
					_data.writeInt(minQuality);
					// No presence flags are sent, since all four arguments are primitive ints.
					mRemote.transact(TRANSACTION_displayQuality, _data, _reply, 0);
					_reply.readException();
					if ((0!=_reply.readInt())) {
						errorCode.readFromParcel(_reply);
					}
				}
				finally {
					_reply.recycle();
					_data.recycle();
				}
			}
		}
	}

	public void displayEvent(int eventType, PBBiometryFinger finger, BiometryErrorCode errorCode) throws RemoteException;

	public void displayImage(PBBiometryImage image, BiometryErrorCode errorCode) throws RemoteException;

	public void displayChosenImage(PBBiometryImage image, BiometryErrorCode errorCode) throws RemoteException;

	public void displayQuality(int numQualityImages, int newImagesIndex, int bestImageIndex, int minQuality, BiometryErrorCode errorCode) throws RemoteException;

}
