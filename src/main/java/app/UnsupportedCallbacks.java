/*
 * SignInResultCallbacks subclass whose status and account callbacks all throw
 * UnsupportedOperationException, so only a further subclass that overrides them can receive those
 * results.
 */
package app;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class UnsupportedCallbacks extends SignInResultCallbacks {
   @Override
   public void onOperationStatus(Status status) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void onRequestStatus(Status status) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void onAccountResult(GoogleSignInAccount account, Status status) {
      throw new UnsupportedOperationException();
   }
}
