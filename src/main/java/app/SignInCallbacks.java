/*
 * Binder callback interface for sign-in outcomes: two callbacks carry only a Status, and one
 * carries a GoogleSignInAccount with its Status.
 */
package app;

import android.os.IInterface;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public interface SignInCallbacks extends IInterface {
    void onStatusReceived(Status status);

    void onOtherStatusReceived(Status status);

    void onSignInResult(GoogleSignInAccount googleSignInAccount, Status status);
}
