/*
 * Checks the activity argument, then returns the ViewController that ViewLookup finds for the
 * given int.
 */
package o;

import support.ViewLookup;
import android.app.Activity;

public final class ActivityFragmentsHelper {
    public static final ViewController findController(Activity activity, int i) {
        ArgumentChecks.check(activity, "");
        return ViewLookup.find(activity, i);
    }
}
