/*
 * Gathers animations, one fragment operation and back-stack settings in fields, then commit()
 * turns them into a single FragmentTransaction. Only one operation is stored, so a second
 * addOperation call overwrites the first.
 */
package common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** A fragment transaction being put together; commit applies it through the manager's FragmentTransaction. */
public final class PendingTransaction {
    private final FragmentManager manager;
    public int enterAnimation;
    public int exitAnimation;
    public int popEnterAnimation;
    public int popExitAnimation;
    public boolean allowAddToBackStack = true;
    public boolean addToBackStack;
    public String name;
    private int containerId;
    private Fragment fragment;
    private String tag;
    private int opcode;

    public PendingTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    // opcode 1 adds, 2 replaces.
    public void addOperation(int containerId, Fragment fragment, String tag, int opcode) {
        this.containerId = containerId;
        this.fragment = fragment;
        this.tag = tag;
        this.opcode = opcode;
    }

    public int commit() {
        // Custom animations apply only to operations added after them, so they are set first; zero
        // values mean no animation.
        FragmentTransaction transaction = manager.beginTransaction()
                .setCustomAnimations(enterAnimation, exitAnimation, popEnterAnimation, popExitAnimation);
        // Any opcode other than 2, including the default 0, falls through to add.
        if (opcode == 2) {
            transaction.replace(containerId, fragment, tag);
        } else {
            transaction.add(containerId, fragment, tag);
        }
        if (addToBackStack) {
            transaction.addToBackStack(name);
        }
        // Returns the back-stack entry id when addToBackStack was applied, otherwise a negative
        // number.
        return transaction.commit();
    }
}
