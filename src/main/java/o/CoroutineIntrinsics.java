/*
 * Builds a continuation that starts a receiver-taking block without interception, and unwraps
 * interception for a continuation when it can. It also keeps a static elapsed-realtime value that
 * is sampled only occasionally.
 */
package o;

import android.os.SystemClock;

public class CoroutineIntrinsics {

    public static int elapsedCallCount;

    public static int cachedElapsedRealtime;

    public static final <R, T> CoroutineContinuation<VoidResult> createUnintercepted(TwoArgFunction<? super R, ? super CoroutineContinuation<? super T>, ? extends Object> block, R receiver, CoroutineContinuation<? super T> completion) {
        NullChecks.checkParameterNotNull(block, "");
        NullChecks.checkParameterNotNull(completion, "");
        NullChecks.checkParameterNotNull(completion, "");
        // A block that is already a ContinuationBase builds its own continuation through create.
        if (block instanceof ContinuationBase) {
            return ((ContinuationBase) block).create(receiver, completion);
        }
        ExecutionContext context = completion.getContext();
        // With the empty context there is nothing to intercept, so the restricted wrapper is used;
        // any other context gets the interceptable wrapper.
        return context == EmptyExecutionContext.INSTANCE ? (CoroutineContinuation) new CoroutineIntrinsics$RestrictedStart(completion, block, receiver) : (CoroutineContinuation) new CoroutineIntrinsics$InterceptableStart(completion, context, block, receiver);
    }

    public static final <T> CoroutineContinuation<T> intercepted(CoroutineContinuation<? super T> continuation) {
        NullChecks.checkParameterNotNull(continuation, "");
        // Falls back to the given continuation when it is not interceptable or intercepted()
        // returns null.
        InterceptableContinuation interceptable = continuation instanceof InterceptableContinuation ? (InterceptableContinuation) continuation : null;
        CoroutineContinuation<Object> interceptedContinuation = interceptable != null ? interceptable.intercepted() : null;
        return interceptedContinuation != null ? (CoroutineContinuation<T>) interceptedContinuation : (CoroutineContinuation<T>) continuation;
    }

    // Refreshes the cached value once every 8975836 calls.
    public static int sampleElapsedRealtime() {
        // Call 0 reads the clock, calls 1 to 8975835 return the cached value, and call 8975836
        // reads it again. The value is truncated to int, and the static fields are shared without
        // synchronization.
        int i = elapsedCallCount;
        if (i % 8975836 == 0) {
            cachedElapsedRealtime = (int) SystemClock.elapsedRealtime();
        }
        elapsedCallCount = i + 1;
        return cachedElapsedRealtime;
    }
}
