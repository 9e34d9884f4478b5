/*
 * Continuation that runs a two-argument block with a receiver on its first resumption and returns
 * the result on its second. It passes its execution context to the superclass so the continuation
 * can be intercepted.
 */
package o;

public final class CoroutineIntrinsics$InterceptableStart extends InterceptableContinuation {

    private Object receiver;
    private int state;
    private TwoArgFunction block;

    public CoroutineIntrinsics$InterceptableStart(CoroutineContinuation completion, ExecutionContext context, TwoArgFunction block, Object receiver) {
        super(completion, context);
        this.block = block;
        this.receiver = receiver;
        NullChecks.checkNotNull(completion, "");
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // State 0 starts the block, state 1 finishes, and any other state throws.
        int i = this.state;
        if (i == 0) {
            // The state advances before the block runs, so the next resumption takes the finishing
            // branch.
            this.state = 1;
            ResultChecks.throwOnFailure(result);
            CoroutineContinuation continuation = this;
            TwoArgFunction function = this.block;
            NullChecks.checkNotNull(function, "");
            // Passes itself as the continuation, so when the block completes it resumes this
            // object in state 1.
            return ((TwoArgFunction) FunctionCasts.castToArity(function, 2)).invoke(this.receiver, continuation);
        } else if (i != 1) {
            throw new IllegalStateException("This coroutine had already completed".toString());
        } else {
            this.state = 2;
            ResultChecks.throwOnFailure(result);
            return result;
        }
    }
}
