/*
 * Forwards background-state changes to the ApiManager's handler as a message with what 1 and the
 * boxed flag, so the change is handled on that handler's thread, not the caller's.
 */
package biometry;

final class ConnectionStateListener implements BackgroundStateMonitor.Listener {
  final ApiManager manager;

  ConnectionStateListener(ApiManager paramApiManager) {
    manager = paramApiManager;
  }
  
  @Override
  public final void onBackgroundStateChanged(boolean paramBoolean) {
    ApiManager.getHandler(manager).sendMessage(ApiManager.getHandler(manager).obtainMessage(1, Boolean.valueOf(paramBoolean)));
  }
}
