package biometry;

final class DisconnectRunnable implements Runnable {
  public static int callCount;
  public static int cachedTotalMemory;
  final ClientConnection listener;

  DisconnectRunnable(ClientConnection paramClientConnection) {
    listener = paramClientConnection;
  }
  
  @Override
  public final void run() {
    ClientConnection.access$5100(listener);
  }

  // Returns the cached value, refreshing it on the first call and on every 7035298th call after that.
  public static int sampleTotalMemory() {
    int count = callCount;
    // Example: callCount 0 reads memory; 1 through 7035297 return the cache; 7035298 reads again.
    int remainder = count % 7035298;
    callCount = count + 1;
    if (remainder != 0) {
      return cachedTotalMemory;
    }
    return cachedTotalMemory = (int) Runtime.getRuntime().totalMemory();
  }
}
