/*
 * Base exception that never records a stack trace. It gives subclasses a flag for Surefire test
 * runs and a shared empty trace array.
 */
package o;

public abstract class StacklessException extends Exception
{
    protected static final boolean inTestRun;
    protected static final StackTraceElement[] EMPTY_STACK_TRACE;
    
    StacklessException() {
    }
    
    StacklessException(final Throwable t) {
        super(t);
    }
    
    // Skips capturing the stack trace
    @Override
    public final Throwable fillInStackTrace() {
        synchronized (this) {
        }
        return this;
    }
    
    static {
        // True only when Maven Surefire has set its test class path property, which lets
        // subclasses build fresh instances during tests.
        inTestRun = (System.getProperty("surefire.test.class.path") != null);
        EMPTY_STACK_TRACE = new StackTraceElement[0];
    }
}
