/*
 * Animates one integer coordinate between two values over 350 ms with accelerate-decelerate
 * easing, building on getLivenessTargetYaw. The inherited field read holds the animator, cast to
 * ValueAnimator. setRange installs the start and end values, and write seeks the animator to a
 * fraction of its run. On every frame, CoordinateAnimatorListener copies the current value into
 * coordinate. A static helper also caches the process id.
 */
package o;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class CoordinateAnimator extends getLivenessTargetYaw {
    public static int cachedPid;
    public static int pidCallCount;
    /**
     * Both bounds start at -1, so the first setRange call rebuilds the values unless the range
     * asked for is exactly (-1, -1).
     */
    private int lastStart = -1;
    private int lastEnd = -1;
    // Coordinate data holder
    NCapturePreviewEvent coordinate = new NCapturePreviewEvent();
    
    public CoordinateAnimator(NFaceVerificationClientCapturePreviewGetQuality.read read) {
        super(read);
    }
    
    public final CoordinateAnimator setRange(int start, int end) {
        // Does nothing when there is no animator yet, or when the same start and end are passed
        // again.
        if (read != null && (lastStart != start || lastEnd != end)) {
            lastStart = start;
            lastEnd = end;
            
            // Rebuild the value holder only when the range changes
            PropertyValuesHolder coordinateHolder =
                PropertyValuesHolder.ofInt(
                    "ANIMATION_COORDINATE",
                    start,
                    end
                );
            
            coordinateHolder.setEvaluator(new IntEvaluator());
            ((ValueAnimator) read).setValues(coordinateHolder);
        }
        
        return this;
    }
    
    @Override
    public final Animator RemoteActionCompatParcelizer() {
        ValueAnimator animator = new ValueAnimator();

        animator.setDuration(350);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());

        // Forward each animated coordinate to the listener
        animator.addUpdateListener(new CoordinateAnimatorListener(this));

        return animator;
    }

    @Override
    public final getLivenessTargetYaw write(float f) {
        if (read != null) {
            // The inherited IconCompatParcelizer is scaled by the progress f and truncated to
            // whole milliseconds; for example 350 with f = 0.5 gives 175. Seeking is skipped until
            // setRange has given the animator values.
            long millis = (long) (f * ((float) IconCompatParcelizer));
            // Seek to the given progress once values have been set
            if (((ValueAnimator) read).getValues() != null && 
                ((ValueAnimator) read).getValues().length > 0) {
                ((ValueAnimator) read).setCurrentPlayTime(millis);
            }
        }
        return this;
    }

    // Re-reads the process id only on every 7944341st call
    public static int processId() {
        // The counter starts at 0, so the first call reads myPid. After that the cache is
        // refreshed only when the count is a multiple of 7944341.
        int count = pidCallCount;
        int remainder = count % 7944341;
        pidCallCount = count + 1;
        if (remainder != 0) {
            return cachedPid;
        }
        return cachedPid = android.os.Process.myPid();
    }

}
