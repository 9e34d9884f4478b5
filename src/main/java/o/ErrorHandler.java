/*
 * Abstract ErrorFunction from Throwable to VoidResult whose subclasses supply handle.
 */
package o;

public abstract class ErrorHandler implements ErrorFunction<Throwable, VoidResult> {
    public abstract void handle(Throwable t);
}
