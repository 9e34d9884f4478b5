/*
 * Plain Handler subclass whose constructors forward to Handler's.
 */
package app;

import android.os.Handler;
import android.os.Looper;

public class MainLooperHandler extends Handler {
   private final Looper mainLooper = Looper.getMainLooper();

   /**
    * Uses Handler's no-argument constructor, which binds to the calling thread's looper rather
    * than the main one.
    */
   public MainLooperHandler() {
   }

   public MainLooperHandler(Looper looper) {
      super(looper);
   }

   public MainLooperHandler(Looper looper, Callback callback) {
      super(looper, callback);
   }
}
