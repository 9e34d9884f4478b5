/*
 * Declares calls that start and stop tracking a list of string identifiers.
 */
package o;

import java.util.List;

public interface ConstraintTrackingWorker
{
    void track(final List<String> p0);
    
    void untrack(final List<String> p0);
}
