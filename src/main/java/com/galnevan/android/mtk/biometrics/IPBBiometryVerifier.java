/*
 * Defines a Binder contract for two fingerprint-template checks, with both ends of the call. The
 * caller-side Proxy writes the arguments into a Parcel and sends a numbered transaction. The
 * service-side Stub reads them back in the same order, runs the implementation, and replies with a
 * boolean plus the contents of the error-code argument. That argument works as an out-parameter:
 * the Proxy fills it from the reply. Both sides must agree on the descriptor, the transaction
 * numbers and the field order, because Parcel data carries no field names.
 */
package com.galnevan.android.mtk.biometrics;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPBBiometryVerifier extends IInterface{
	public static abstract class Stub extends Binder implements
			IPBBiometryVerifier {
		/**
		 * The Proxy writes this string as the interface token, and enforceInterface checks it when
		 * a call arrives; a call with a different token fails with a SecurityException before any
		 * argument is read.
		 */
		private static final String DESCRIPTOR = "com.galnevan.android.mtk.biometrics.IPBBiometryVerifier";
		/**
		 * Transaction codes are positional: verifyTemplate is FIRST_CALL_TRANSACTION and the
		 * smartcard call is the next number, so both sides must assign them identically.
		 */
		static final int TRANSACTION_verifyTemplate = android.os.IBinder.FIRST_CALL_TRANSACTION;
		static final int TRANSACTION_verifyTemplateSmartcard = TRANSACTION_verifyTemplate + 1;

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply,
				int flags) throws RemoteException {
			switch (code) {
				case TRANSACTION_verifyTemplate: {
					data.enforceInterface(DESCRIPTOR);

					// Each nullable argument is preceded by an int flag, 1 when an object follows
					// and 0 for null, matching what Proxy writes.
					PBBiometryTemplate candidate = null;
					if (data.readInt() != 0) {
						candidate = PBBiometryTemplate.CREATOR.createFromParcel(data);
					}

					PBBiometryTemplate reference = null;
					if (data.readInt() != 0) {
						reference = PBBiometryTemplate.CREATOR.createFromParcel(data);
					}

					String tag = data.readString();
					// A fresh error object is handed to the implementation to fill in; it is then
					// written back after the result, behind a marker of 1.
					BiometryErrorCode failError = new BiometryErrorCode();
					
					boolean result = verifyTemplate(candidate, reference, tag, failError);
					reply.writeNoException();
					reply.writeInt(result ? 1 : 0);
					reply.writeInt(1);
					failError.writeToParcel(reply, 1);
					return true;
				}
				case TRANSACTION_verifyTemplateSmartcard: {
					data.enforceInterface(DESCRIPTOR);

					PBBiometryTemplate candidate = null;
					if (data.readInt() != 0) {
						candidate = PBBiometryTemplate.CREATOR.createFromParcel(data);
					}

					PBBiometryFinger reference = null;
					if (data.readInt() != 0) {
						reference = PBBiometryFinger.CREATOR.createFromParcel(data);
					}

					String tag = data.readString();
					BiometryErrorCode failError = new BiometryErrorCode();
					boolean result = verifyTemplateSmartcard(candidate, reference, tag, failError);
					reply.writeNoException();
					reply.writeInt(result ? 1 : 0);
					reply.writeInt(1);
					failError.writeToParcel(reply, 1);
					return true;
				}
				case IBinder.INTERFACE_TRANSACTION: {
					reply.writeString(DESCRIPTOR);
					return true;
				}
			}
			
			// Any other code falls through to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}
		
		// Checks whether the binding is local or remote by querying a local interface
		public static IPBBiometryVerifier asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			
			IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
			if ((iface != null) && (iface instanceof IPBBiometryVerifier)) {
				return (IPBBiometryVerifier)iface;
			}
			
			// A binder from another process has no local interface, so its calls are routed
			// through a Proxy that marshals them; in the same process the Stub itself comes back
			// and calls are direct.
			return new IPBBiometryVerifier.Stub.Proxy(obj);
		}
		
		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}
		
		@Override
		public IBinder asBinder() {
			return this;
		}

		static class Proxy implements IPBBiometryVerifier {
			private IBinder mRemote;

			Proxy(IBinder remote) {
				mRemote = remote;
			}

			@Override
			public IBinder asBinder() {
				return mRemote;
			}

			public String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

			@Override
			public boolean verifyTemplate(PBBiometryTemplate candidate,
					PBBiometryTemplate reference, String tag,
					BiometryErrorCode failError) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				boolean result;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if (candidate != null) {
						data.writeInt(1);
						candidate.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					if (reference != null) {
						data.writeInt(1);
						reference.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeString(tag);

					// Flags 0 make this a blocking two-way call, so the reply is complete when
					// transact returns.
					mRemote.transact(
							TRANSACTION_verifyTemplate, data, reply, 0);
					// Rethrows any exception the service reported in the reply header, before the
					// result is read.
					reply.readException();
					result = reply.readInt() != 0;
					// The caller's failError must be non-null, because the Stub always writes the
					// marker 1 followed by the error data.
					if (reply.readInt() != 0) {
						failError.readFromParcel(reply);
					}
				} finally {
					// Recycling in finally returns both parcels to the pool even when transact or
					// readException throws.
					reply.recycle();
					data.recycle();
				}
				return result;
			}

			@Override
			public boolean verifyTemplateSmartcard(PBBiometryTemplate candidate,
					PBBiometryFinger reference, String tag,
					BiometryErrorCode failError) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				boolean result;
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					if (candidate != null) {
						data.writeInt(1);
						candidate.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					if (reference != null) {
						data.writeInt(1);
						reference.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeString(tag);

					mRemote.transact(
							TRANSACTION_verifyTemplateSmartcard,
							data, reply, 0);
					reply.readException();
					result = reply.readInt() != 0;
					if (reply.readInt() != 0) {
						failError.readFromParcel(reply);
					}
				} finally {
					reply.recycle();
					data.recycle();
				}
				return result;
			}
		}
	}
	// Verifies the candidate against the reference template.
	public boolean verifyTemplate(final PBBiometryTemplate candidate, final PBBiometryTemplate reference,
			final String tag, final BiometryErrorCode failError) throws RemoteException;
	
	// Verifies the candidate template against the given finger on the smartcard.
	public boolean verifyTemplateSmartcard(final PBBiometryTemplate candidate, final PBBiometryFinger reference,
			final String tag, final BiometryErrorCode failError) throws RemoteException;

}
