/*
 * Plain holder of camera option flags and a focus mode, with no methods. Everything starts off
 * except aeEnabled; focusMode starts at AUTO and focusState at -1.
 */
package app;

public class CameraSettings {

    public enum FocusMode {
        AUTO, CONTINUOUS, INFINITY, MACRO
    }

    public int focusState = -1;

    boolean autoFocusEnabled = false;
    boolean flashEnabled = false;
    boolean meteringEnabled = false;
    boolean aeEnabled = true;
    private boolean lockPending = false;
    boolean lockEnabled = false;
    public boolean stabilizationEnabled = false;
    FocusMode focusMode = FocusMode.AUTO;
}
