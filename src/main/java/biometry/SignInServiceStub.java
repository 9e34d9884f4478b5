/*
 * Handles sign-out and access-revocation requests, rejecting any caller whose binder UID is not
 * Google Play services. Both handlers run the UID check first and only then touch stored sign-in
 * state.
 */
package biometry;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInServiceStub extends ServiceStubBase
{
    private final Context context;

    public SignInServiceStub(Context context) {
        this.context = context;
    }

    /**
     * Throws SecurityException, naming the calling UID, when CallerVerifier rejects the current
     * binder caller.
     */
    private final void checkCallerIsGooglePlayServices() {
        if (!CallerVerifier.isGooglePlayServices(context, Binder.getCallingUid())) {
            int callingUid = Binder.getCallingUid();
            // 52 is only the starting capacity; the builder grows if the message is longer.
            StringBuilder sb = new StringBuilder(52);
            sb.append("Calling UID ");
            sb.append(callingUid);
            sb.append(" is not Google Play services.");
            throw new SecurityException(sb.toString());
        }
    }

    @Override
    public final void signOut() {
        // The check comes first, so a rejected caller never reaches sign-out.
        checkCallerIsGooglePlayServices();
        SignOutHelper.create(context).signOut();
    }

    // Revokes access when an account is signed in, otherwise only signs out.
    @Override
    public final void revokeAccessOrSignOut() {
        checkCallerIsGooglePlayServices();
        SignInSettings instance = SignInSettings.getInstance(this.context);
        GoogleSignInAccount lastSignedInAccount = instance.getLastSignedInAccount();
        // Default options, used when no account is stored; if an account exists they are replaced
        // by the saved options.
        GoogleSignInOptions INSTANCE = GoogleSignInOptions.write;
        if (lastSignedInAccount != null) {
            INSTANCE = instance.getSignInOptions();
        }
        // The same client is chosen for both branches, built from whichever options were selected
        // above.
        SignInClient client = SignInClientFactory.getClient(this.context, INSTANCE);
        if (lastSignedInAccount != null) {
            client.revokeAccess();
        } else {
            client.signOut();
        }
    }
}
