/*
 * Joins a sign-in result with a sent flag. The account and scopes from a successful sign-in are
 * held until the flag is set, then handed to the client's requestService. A failed or null sign-in
 * is routed to the ClientConnection stored in the manager under this key. Service-binding reports
 * are posted to the manager's handler.
 */
package biometry;

import android.util.Log;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

final class SignInCallbacks implements BaseClient.ServiceBindingCallbacks, SignInResultListener {
  final ApiManager manager;
  
  private final ApiKey<?> clientKey;
  
  private final ApiSpec.Client callbacks;
  
  private boolean signInSent;
  
  private Set<Scope> scopes;
  
  private AccountAccessor response;
  
  public SignInCallbacks(ApiManager paramApiManager, ApiSpec.Client paramClient, ApiKey paramApiKey) {
    this.manager = paramApiManager;
    this.response = null;
    this.scopes = null;
    this.signInSent = false;
    this.callbacks = paramClient;
    this.clientKey = paramApiKey;
  }
  
  /**
   * Does nothing until the sent flag is true and a response is stored; a response that arrives
   * alone is kept for a later call.
   */
  final void sendResponseIfReady() {
    if (this.signInSent) {
      AccountAccessor accountAccessor = this.response;
      if (accountAccessor != null)
        this.callbacks.requestService(accountAccessor, this.scopes); 
    } 
  }
  
  @Override
  public final void onSignInSuccess(AccountAccessor paramAccountAccessor, Set<Scope> paramSet) {
    // A null account or null scopes counts as a failed sign-in with status 4 and is not stored.
    if (paramAccountAccessor != null && paramSet != null) {
      this.response = paramAccountAccessor;
      this.scopes = paramSet;
      sendResponseIfReady();
      return;
    } 
    Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
    onSignInFailed(new ConnectionStatus(4));
  }
  
  @Override
  public final void onReportServiceBinding(ConnectionStatus paramConnectionStatus) {
    // Posting moves the handling onto the manager's handler thread.
    ApiManager.getHandler(manager).post(new ServiceBindingRunnable(this, paramConnectionStatus));
  }
  
  @Override
  public final void onSignInFailed(ConnectionStatus paramConnectionStatus) {
    ClientConnection clientConnection = (ClientConnection)ApiManager.getConnections(manager).get(clientKey);
    // If no connection is registered for the key, the failure is dropped.
    if (clientConnection != null)
      clientConnection.onConnectionFailed(paramConnectionStatus); 
  }

  // the flag argument is ignored; the state is always set to true
  static void setSignInSent(SignInCallbacks paramSignInCallbacks, boolean paramBoolean) {
    paramSignInCallbacks.signInSent = true;
  }

  static ApiKey getClientKey(SignInCallbacks paramSignInCallbacks) {
    return paramSignInCallbacks.clientKey;
  }

  static ApiSpec.Client getCallbacks(SignInCallbacks paramSignInCallbacks) {
    return paramSignInCallbacks.callbacks;
  }
}
