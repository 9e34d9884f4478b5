/*
 * Holds one preview surface, either a SurfaceTexture or a SurfaceHolder, chosen by constructor;
 * the other field stays null. Also offers a process CPU-time reading cached across calls in static
 * fields.
 */
package app;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

public final class PreviewTarget {
   public static int counter = 0;
   public static int cachedCpuTime = 0;
   SurfaceTexture surfaceTexture;
   SurfaceHolder surfaceHolder;

   public PreviewTarget(SurfaceHolder holder) {
      if(holder == null) {
         throw new IllegalArgumentException("surfaceHolder may not be null");
      } else {
         this.surfaceHolder = holder;
      }
   }

   public PreviewTarget(SurfaceTexture texture) {
      if(texture == null) {
         throw new IllegalArgumentException("surfaceTexture may not be null");
      } else {
         this.surfaceTexture = texture;
      }
   }

   // Refreshes the cached CPU time only once every 5554978 calls.
   public static int nextCpuTime() {
      int counter = PreviewTarget.counter;
      // Counter 0 refreshes and 1 through 5554977 return the cache, so with the initial counter of
      // 0 the first call reads the clock.
      int remainder = counter % 5554978;
      PreviewTarget.counter = counter + 1;
      if(remainder != 0) {
         return cachedCpuTime;
      } else {
         // getElapsedCpuTime gives this process's CPU milliseconds as a long, which the int cast
         // truncates.
         PreviewTarget.cachedCpuTime = (int)android.os.Process.getElapsedCpuTime();
         return cachedCpuTime;
      }
   }
}
