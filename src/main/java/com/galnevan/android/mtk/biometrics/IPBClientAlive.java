/*
 * Declares a Binder interface with no calls of its own, together with the usual Stub and Proxy
 * pair; a Stub can still be handed across processes as a binder object and identified by its
 * descriptor.
 */
package com.galnevan.android.mtk.biometrics;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPBClientAlive extends IInterface{
	public static abstract class Stub extends Binder implements IPBClientAlive {
		
		private static final String DESCRIPTOR = "com.galnevan.android.mtk.biometrics.IPBClientAlive";

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply,
				int flags) throws RemoteException {
			switch (code) {
				// The descriptor query is the only transaction this Stub answers itself; any other
				// code goes to Binder's default handling.
				case IBinder.INTERFACE_TRANSACTION: {
					reply.writeString(DESCRIPTOR);
					return true;
				}
			}
			
			return super.onTransact(code, data, reply, flags);
		}
		
		// Checks whether the binding is local or remote by querying a local interface
		public static IPBClientAlive asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			
			IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
			if ((iface != null) && (iface instanceof IPBClientAlive)) {
				return (IPBClientAlive)iface;
			}
			
			// The Proxy only wraps the remote binder and reports the descriptor, since there are
			// no calls to forward.
			return new IPBClientAlive.Stub.Proxy(obj);
		}
		
		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}
		
		@Override
		public IBinder asBinder() {
			return this;
		}

		static class Proxy implements IPBClientAlive {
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
		}
	}
}
