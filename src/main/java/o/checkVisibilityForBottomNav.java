/*
 * Interface for running a job and for querying results, counts, presence and last-modified times.
 */
package o;

public interface checkVisibilityForBottomNav {
    <R> R execute(getMBottomNavigationView<R> job);

    gotoRenewalRequestScreen query(getMRefreshIcon query);

    int count(getMRefreshIcon query);

    long lastModified(getMRefreshIcon query);

    boolean contains(getMRefreshIcon query);
}
