/*
 * Callback for shortcut events, plus a holder exposing activity and a mutable ShortcutState.
 */
package o;

public interface ShortcutListener {
    void onShortcut(ShortcutEvent event);

    public interface StateHolder {
        boolean isActive();

        ShortcutState getState();

        void setState(ShortcutState state);
    }
}
