/*
 * Forwards a MessageHandler to a remote service. accept casts its two arguments to a ServiceClient
 * and a ResultSink, calls the client's service with the stored handler, then completes the sink
 * with a null result. A static helper reads free heap memory only occasionally and otherwise
 * returns the cached figure.
 */
package o;

public final class MessageDispatcher implements ClientCall {
    public static int callCount;
    public static int cachedFreeMemory;
    public final MessageHandler handler;

    public MessageDispatcher(MessageHandler handler) {
        this.handler = handler;
    }

    // Refreshes the cached free-memory value once every 8751315 calls.
    public static int sampleFreeMemory() {
        int i = callCount;
        int i1 = i % 8751315;
        callCount = i + 1;
        // With callCount at 0, the first call reads the runtime, calls 2 through 8751315 return
        // the cache, and call 8751316 reads again.
        if (i1 != 0) {
            return cachedFreeMemory;
        }
        // freeMemory returns a long, so the cast to int keeps only its low 32 bits.
        return cachedFreeMemory = (int) Runtime.getRuntime().freeMemory();
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        MessageHandler handler = this.handler;
        ServiceClient client = (ServiceClient) obj;
        ResultSink sink = (ResultSink) obj2;
        int i = FirebaseMessagingRegistrar.RemoteActionCompatParcelizer;
        ((RemoteService) client.getService()).call(handler);
        // Reached only after the service call returns, so an exception from call leaves the sink
        // without a result.
        sink.setResult(null);
    }
}
