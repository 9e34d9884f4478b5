package biometry;

final class PostingCallback implements BaseClient.SignOutCallbacks {
  public static int cachedMaxMemory;
  public static int callCount;
  final ClientConnection listener;

  PostingCallback(ClientConnection paramClientConnection) {
    listener = paramClientConnection;
  }
  
  @Override
  public final void onSignOutComplete() {
    // Posting moves the disconnect onto the manager's handler thread instead of the thread that
    // reported sign-out.
    ApiManager.getHandler(listener.manager).post(new SignedOutLogRunnable(this));
  }

  // Returns the cached value, refreshing it on the first call and on every 6579727th call after that.
  public static int sampleMaxMemory() {
    int count = callCount;
    // Example: callCount 0 refreshes; 1 through 6579726 use the cache; 6579727 refreshes.
    int remainder = count % 6579727;
    callCount = count + 1;
    if (remainder != 0) {
      return cachedMaxMemory;
    }
    return cachedMaxMemory = (int) Runtime.getRuntime().maxMemory();
  }
}
