/*
 * Draws a 3 by 3 grid of circles whose alphas come from nine looping animations: createAnimations
 * starts one tween per dot, each tween's listener stores its current value in alphas and asks for
 * a redraw, and draw reads alphas for each circle.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

public final class DotGridOverlay extends LoadingIndicator {
   public static int callCount;
   public static int priority;
   /**
    * Holds one alpha per dot in row-major order, at index row*3+column; all dots are opaque until
    * the tweens update them.
    */
   int[] alphas = new int[]{255, 255, 255, 255, 255, 255, 255, 255, 255};

   @Override
   public final void draw(Canvas canvas, Paint paint) {
      // For a view 100 px wide: radius 14, diameter 28, dotSize 32 and centre 50, so the three
      // columns sit at 18, 50 and 82, each one diameter plus 4 apart.
      float width = ((float)hostView.getWidth() - 16.0F) / 6.0F;
      float centerX = (float)(hostView.getWidth() / 2);
      float diameter = 2.0F * width;
      float dotSize = diameter + 4.0F;
      // The vertical centre is also taken from the width.
      float centerY = (float)(hostView.getWidth() / 2);

      for (int i = 0; i < 3; i++) {
         for (int j = 0; j < 3; j++) {
            canvas.save();
            float x = diameter * (float)j + (centerX - dotSize) + (float)j * 4.0F;
            float y = diameter * (float)i + (centerY - dotSize) + (float)i * 4.0F;
            canvas.translate(x, y);
            paint.setAlpha(this.alphas[i * 3 + j]);
            canvas.drawCircle(0.0F, 0.0F, width, paint);
            canvas.restore();
         }
      }
   }

   @Override
   public final List<Tween> createAnimations() {
      List<Tween> animations = new ArrayList<>();

      for (int index = 0; index < 9; index++) {
         int[] alphaSteps = new int[]{255, 168, 255};
         ValueTween tween = ValueTween.ofValues(alphaSteps);
         int[] durations = new int[]{960, 930, 1190, 1130, 1340, 940, 1200, 820, 1190};
         // Each dot gets its own duration and delay, so the nine dots fade out of step; negative
         // delays are passed to the tween as given.
         int[] delays = new int[]{360, 400, 680, 410, 710, -150, -120, 10, 320};
         tween.setDuration(durations[index]);
         tween.repeatCount = -1;
         tween.startDelay = delays[index];
         DotGridOverlay owner = this;
         int dot = index;
         ValueTween.UpdateListener listener = new ValueTween.UpdateListener() {
            @Override
            public final void onUpdate(ValueTween animator) {
               ValueHolder[] holders = animator.valueHolders;
               owner.alphas[dot] = ((Integer)(holders != null && holders.length > 0 ? holders[0].animatedValue() : null)).intValue();
               // postInvalidate schedules the redraw and can be called from a non-UI thread.
               owner.hostView.postInvalidate();
            }
         };
         if (tween.updateListeners == null) {
            tween.updateListeners = new ArrayList<>();
         }

         tween.updateListeners.add(listener);
         // Each tween is started here, before the list is returned to the caller.
         tween.start();
         animations.add(tween);
      }

      return animations;
   }

   // Refreshes the cached value once every 9740915 calls
   public static int currentPriority() {
      int count = callCount;
      int remainder = count % 9740915;
      callCount = count + 1;
      if (remainder != 0) {
         return priority;
      }
      return priority = Thread.currentThread().getPriority();
   }
}
