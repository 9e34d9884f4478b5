/*
 * Binder registered as its own local interface under a descriptor, which funnels every transaction
 * into the overridable handleTransact hook; by default that hook accepts nothing.
 */
package app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class DescriptorBinder extends Binder implements IInterface {
   public DescriptorBinder(String descriptor) {
      this.attachInterface(this, descriptor);
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Codes above the user range are system transactions handled by Binder itself.
      if(code > 16777215) {
         boolean handled = super.onTransact(code, data, reply, flags);
         if(handled) {
            boolean result = true;
            return result;
         }
      } else {
         // enforceInterface throws SecurityException when the caller's token does not match this
         // descriptor, so mismatched calls never reach handleTransact.
         data.enforceInterface(this.getInterfaceDescriptor());
      }

      return this.handleTransact(code, data, reply, flags);
   }

   @Override
   public final IBinder asBinder() {
      return this;
   }

   protected boolean handleTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      return false;
   }
}
