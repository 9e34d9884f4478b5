/*
 * Exception obtained only through getInstance. During test runs each call builds a new instance
 * that keeps the cause. Otherwise one shared preallocated instance with an empty stack trace is
 * returned and the cause is dropped.
 */
package o;

public final class SigningAlgorithm extends StacklessException
{
    private static final SigningAlgorithm PREALLOCATED;
    
    private SigningAlgorithm() {
    }
    
    private SigningAlgorithm(final Throwable t) {
        super(t);
    }
    
    public static SigningAlgorithm getInstance() {
        if (SigningAlgorithm.inTestRun) {
            return new SigningAlgorithm();
        }
        return SigningAlgorithm.PREALLOCATED;
    }
    
    public static SigningAlgorithm getInstance(final Throwable t) {
        if (SigningAlgorithm.inTestRun) {
            return new SigningAlgorithm(t);
        }
        return SigningAlgorithm.PREALLOCATED;
    }
    
    static {
        (PREALLOCATED = new SigningAlgorithm()).setStackTrace(SigningAlgorithm.EMPTY_STACK_TRACE);
    }
}
