/*
 * Callback interface with one argument-free notification method, onChanged.
 */
package o;

public interface TabsFromPagerAdapter {

    void onChanged();
}
