/*
 * Keeps one lazily built ApiClientManagerImpl per process and one shared background HandlerThread,
 * both created under a single lock. connect packs its arguments into a ConnectionConfig with
 * defaultFlags and hands it to the subclass's connectInternal.
 */
package o;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

public abstract class ApiClientManager {
  /**
   * Guards both lazy initializations, so concurrent first calls create at most one thread and one
   * instance.
   */
  private static final Object LOCK = new Object();
  private static Executor executor;
  private static ApiClientManagerImpl instance;
  private static boolean useBackgroundLooper = false;

  static HandlerThread handlerThread;

  /**
   * Creates and starts the thread on the first call and returns that same thread on every later
   * call.
   */
  public static HandlerThread getHandlerThread() {
    synchronized (LOCK) {
      if (handlerThread != null) {
        return handlerThread;
      }
      handlerThread = new HandlerThread("GoogleApiHandler", 9);
      handlerThread.start();
      return handlerThread;
    }
  }

  public static ApiClientManager getInstance(Context context) {
    synchronized (LOCK) {
      if (instance == null) {
        // Keeps the application context rather than the caller's, and uses the background thread's
        // looper only when useBackgroundLooper is set, otherwise the main looper.
        instance = new ApiClientManagerImpl(
            context.getApplicationContext(),
            ApiClientManager.useBackgroundLooper
                ? getHandlerThread().getLooper()
                : context.getMainLooper(),
            executor);
      }
    }
    return instance;
  }

  protected abstract boolean bindInternal(
      ConnectionConfig config,
      ServiceConnection callback,
      String component,
      Executor executor);

  protected abstract void
  connectInternal(
      ConnectionConfig config,
      ServiceConnection callback,
      String component);

  public final void connect(
      String callingPackage,
      String serviceConnection,
      int user,
      ServiceConnection callback,
      String executor,
      boolean useStartForeground) {
    // Each call builds a fresh ConnectionConfig with flags from defaultFlags and passes it, with
    // the callback, to the subclass.
    connectInternal(
        new ConnectionConfig(
            callingPackage, serviceConnection, defaultFlags(), useStartForeground),
        callback,
        executor);
  }

  public static int defaultFlags() {
    return 4225;
  }
}
