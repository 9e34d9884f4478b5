/*
 * Continuation for the empty execution context that runs a two-argument block with a receiver on
 * its first resumption. On its second resumption it returns the result, and any later resumption
 * throws.
 */
package o;

public final class CoroutineIntrinsics$RestrictedStart extends RestrictedContinuationBase {

    private int state;
    private Object receiver;
    private TwoArgFunction block;

    public CoroutineIntrinsics$RestrictedStart(CoroutineContinuation completion, TwoArgFunction block, Object receiver) {
        // The superclass throws if completion has a context other than the empty one.
        super(completion);
        this.block = block;
        this.receiver = receiver;
        NullChecks.checkNotNull(completion, "");
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.state;
        if (i == 0) {
            // The state is set before the block is invoked, so a resumption from the block reaches
            // the state 1 branch.
            this.state = 1;
            ResultChecks.throwOnFailure(result);
            CoroutineContinuation continuation = this;
            TwoArgFunction function = this.block;
            NullChecks.checkNotNull(function, "");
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
