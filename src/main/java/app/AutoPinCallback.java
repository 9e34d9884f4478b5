/*
 * Single-method callback handed a PinValue each time accept is called.
 */
package app;

public interface AutoPinCallback {
    void accept(PinValue value);
}
