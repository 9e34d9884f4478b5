/*
 * Stub for the Google Play services ISignInCallbacks binder interface, decoding transactions by
 * code. Only code 8 reaches a callback, passing a SignInResponse to onSignInResponse; codes 3, 4,
 * 6, 7 and 9 read their arguments and drop them.
 */
package app;

import android.os.Parcel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbacksStub extends TransactStub implements SignInCallbacks {
   public SignInCallbacksStub() {
      super("com.google.android.gms.signin.internal.ISignInCallbacks");
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      boolean handled = false;
      switch(code) {
      case 3:
         ParcelReader.read(data, SignInResultInfo.CREATOR);
         ParcelReader.read(data, SignInResultExtras.CREATOR);
         break;
      case 4:
         ParcelReader.read(data, Status.CREATOR);
         break;
      case 6:
         ParcelReader.read(data, Status.CREATOR);
         break;
      case 7:
         ParcelReader.read(data, Status.CREATOR);
         ParcelReader.read(data, GoogleSignInAccount.CREATOR);
         break;
      case 8:
         this.onSignInResponse(ParcelReader.read(data, SignInResponse.CREATOR));
         break;
      case 9:
         ParcelReader.read(data, SignInEvent.CREATOR);
         break;
      // Unknown codes return false without writing a reply, so the transaction counts as
      // unhandled.
      default:
         return handled;
      }

      // Each recognised code writes the no-exception header, so the remote caller reads a normal
      // reply.
      reply.writeNoException();
      return true;
   }
}
