/*
 * Lifecycle callback, one per callback host, that collects API keys for an activity and keeps
 * itself registered with the ApiManager while it holds keys. It registers on attach, and on start
 * and resume when the key set is non-empty. It unregisters on stop, and passes resolution results
 * from the base class on to the manager.
 */
package biometry;

import android.app.Activity;

public final class ConnectionlessLifecycleHelper extends ResolvingLifecycleCallback {
  private final CompactSet<ApiKey<?>> apiKeys;
  private final ApiManager manager;

  ConnectionlessLifecycleHelper(CallbackHost paramCallbackHost, ApiManager paramApiManager, ServiceAvailability paramServiceAvailability) {
    super(paramCallbackHost, paramServiceAvailability);
    apiKeys = new CompactSet();
    manager = paramApiManager;
    // Registering under the fixed tag is what lets attach find this instance again for the same
    // host.
    callbackHost.addCallback("ConnectionlessLifecycleHelper", this);
  }
  
  private final void notifyIfKeysPending() {
    // With no keys there is nothing for the manager to track, so start and resume skip
    // registration.
    if (!apiKeys.isEmpty())
      manager.addHelper(this); 
  }
  
  public static void attach(Activity paramActivity, ApiManager paramApiManager, ApiKey<?> paramApiKey) {
    CallbackHost callbackHost = getCallbackHost(paramActivity);
    // Reusing the host's existing helper means repeated attach calls for one activity add keys to
    // a single set instead of creating more helpers.
    ConnectionlessLifecycleHelper connectionlessLifecycleHelper = callbackHost.getCallback("ConnectionlessLifecycleHelper", ConnectionlessLifecycleHelper.class);
    if (connectionlessLifecycleHelper == null)
      connectionlessLifecycleHelper = new ConnectionlessLifecycleHelper(callbackHost, paramApiManager, ServiceAvailability.getInstance()); 
    Checks.checkNotNull(paramApiKey, "ApiKey cannot be null");
    connectionlessLifecycleHelper.apiKeys.add(paramApiKey);
    paramApiManager.addHelper(connectionlessLifecycleHelper);
  }
  
  @Override
  public final void onStart() {
    super.onStart();
    notifyIfKeysPending();
  }
  
  @Override
  public final void onStop() {
    super.onStop();
    manager.removeHelper(this);
  }
  
  @Override
  protected final void onResolutionFailed(ConnectionStatus paramConnectionStatus, int paramInt) {
    manager.handleConnectionFailure(paramConnectionStatus, paramInt);
  }
  
  @Override
  protected final void onResolutionSucceeded() {
    manager.onFailureResolved();
  }
  
  @Override
  public final void onResume() {
    super.onResume();
    notifyIfKeysPending();
  }
  
  final CompactSet<ApiKey<?>> getApiKeys() {
    return apiKeys;
  }
}
