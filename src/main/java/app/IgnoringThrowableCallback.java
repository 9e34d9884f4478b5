/*
 * Callback whose onThrowable returns false for every throwable; the constructor passes null to its
 * superclass.
 */
package app;

public final class IgnoringThrowableCallback extends ThrowableCallback {
    @Override
    public final boolean onThrowable(Throwable throwable) {
        return false;
    }

    public IgnoringThrowableCallback(CallbackOwner owner) {
        super(null);
    }
}
