/*
 * Lists indicator animation styles; Reference is a function-reference helper created with no bound
 * receiver.
 */
package o;

public enum IndicatorAnimation {
    NONE,
    COLOR,
    SCALE,
    WORM,
    SLIDE,
    FILL,
    THIN_WORM,
    DROP,
    SWAP,
    SCALE_DOWN;

    public static class Reference extends kotlin.jvm.internal.FunctionReferenceImpl {
        public Reference(int arity, Class owner, String name, String signature, int flags) {
            super(arity, NO_RECEIVER, owner, name, signature, flags);
        }
    }
}
