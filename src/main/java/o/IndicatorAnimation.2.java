package o;

public class IndicatorAnimation extends FunctionReferenceBase {
    public IndicatorAnimation(int arity, Class owner, String name, String signature, int flags) {
        // References built here are never bound: NO_RECEIVER is always passed.
        super(arity, NO_RECEIVER, owner, name, signature, flags);
    }
}
