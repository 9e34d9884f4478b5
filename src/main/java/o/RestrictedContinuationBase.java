/*
 * Base class for continuations restricted to the empty execution context. The constructor throws
 * IllegalArgumentException when a non-null completion has any other context, and getContext always
 * returns the empty context.
 */
package o;

import java.util.Random;

public abstract class RestrictedContinuationBase extends ContinuationBase {

    public static int randomCallCount;
    public static int cachedRandom;

    public RestrictedContinuationBase(CoroutineContinuation<Object> completion) {
        super(completion);
        // A null completion passes this check.
        if (completion != null && completion.getContext() != EmptyExecutionContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public ExecutionContext getContext() {
        return (ExecutionContext) EmptyExecutionContext.INSTANCE;
    }

    // Refreshes the cached value once every 9362812 calls.
    public static int sampleRandom() {
        // A new Random value is drawn on call 0 and on every 9362812th call after it; the calls in
        // between return the cached value.
        int i = randomCallCount;
        if (i % 9362812 == 0) {
            cachedRandom = new Random().nextInt();
        }
        randomCallCount = i + 1;
        return cachedRandom;
    }
}
