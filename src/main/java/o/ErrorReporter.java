/*
 * Adapts an error-payload listener to the error-callback contract, using the value inherited from
 * LazyBase in several roles. report and invoke cast that value to ErrorPayload and pass it to the
 * listener; both ignore their throwable argument. offer passes the throwable to the value's
 * accept, and getDelegate returns the value cast to ErrorSource. Each method first calls
 * Preconditions.fail when the value is null.
 */
package o;

public final class ErrorReporter extends LazyBase implements ErrorCallback {
    public final ErrorPayloadListener listener;

    @Override
    public final void report(Throwable t) {
        ErrorPayloadListener listener = this.listener;
        ValueHolder value = this.value;
        if (value == null) {
            Preconditions.fail("");
        }
        listener.onError((ErrorPayload) value);
    }

    @Override
    public final boolean offer(Throwable throwable) {
        ValueHolder delegate = value;
        if (delegate == null) {
            Preconditions.fail("");
        }
        return delegate.accept(throwable);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        ErrorPayloadListener listener = this.listener;
        ValueHolder value = this.value;
        if (value == null) {
            Preconditions.fail("");
        }
        listener.onError((ErrorPayload) value);
        // Returns the VoidResult singleton so the method fits the function-style invoke contract.
        return VoidResult.INSTANCE;
    }

    public ErrorReporter(ErrorPayloadListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final ErrorSource getDelegate() {
        ValueHolder delegate = this.value;
        if (delegate == null) {
            Preconditions.fail("");
        }
        return (ErrorSource) delegate;
    }

}
