/*
 * Turns a pending call into a future of Void. request attaches a CallCompletionListener carrying
 * the call, a new ResultFutureSource, a VoidResultConverter and the shared static
 * DefaultTooLargeTool, then returns that source's future.
 */
package o;

public final class TransportRegistrar {
    private static final TooLargeTool sTool;

    public interface Converter<R extends CallResult, T> {
        T convert(R r);
    }

    public static <R extends CallResult> ResultFuture<Void> request(PendingCall<R> resource) {
        VoidResultConverter converter = new VoidResultConverter();
        TooLargeTool tooLargeTool = sTool;
        ResultFutureSource source = new ResultFutureSource();
        resource.addListener(new CallCompletionListener(resource, source, converter, tooLargeTool));
        return source.future;
    }

    static {
        sTool = new DefaultTooLargeTool();
    }
}
