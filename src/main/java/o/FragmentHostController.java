/*
 * Wraps one FragmentHost, and the static create method is the only way to build it because the
 * constructor is private.
 */
package o;

public class FragmentHostController {
    final FragmentHost<?> manager;

    public static FragmentHostController create(FragmentHost<?> manager) {
        FragmentHost<?> checkedManager = manager;
        return new FragmentHostController(manager);
    }

    private FragmentHostController(FragmentHost<?> manager) {
        this.manager = manager;
    }
}
