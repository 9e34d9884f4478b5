/*
 * Starts coroutines from a block or function: the constructor creates the coroutine without
 * intercepting it, with this object as its completion, and onStart intercepts it and resumes it
 * once with Unit. The static read does both steps at once for a function and its receiver.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CoroutineRunner extends AbstractCoroutine {
    /**
     * Builds the coroutine from function2 and r, intercepts it and resumes it once with
     * Unit.INSTANCE. function1 is not used.
     */
    public static final <R, T> void read(Function2<? super R, ? super Continuation<? super T>, ? extends Object> function2, R r, Continuation<? super T> pbBiometryEnrollConfig1, Function1<? super Throwable, Unit> function1) {
        try {
            // If creating, intercepting or resuming throws, the catch below reports the throwable
            // to the completion as a failure result and then rethrows it.
            Continuation continuation = getPosition.intercepted(getPosition.write(function2, r, pbBiometryEnrollConfig1));
            waitConnected.write write = waitConnected.read;
            isVersionedName.write(continuation, waitConnected.write(Unit.INSTANCE), null);
        } catch (Throwable e) {
            waitConnected.write write2 = waitConnected.read;
            pbBiometryEnrollConfig1.resumeWith(waitConnected.write(PCSCState.read(e)));
            throw e;
        }
    }

    private final Continuation<Unit> continuation;

    public CoroutineRunner(CoroutineContext parentContext,
            SuspendBlock<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        super(parentContext, false);


        // Creating without interception means nothing runs until onStart resumes the continuation.
        this.continuation = CoroutineIntrinsics
                        .createCoroutineUnintercepted(block, this, (Continuation) this);
    }

    @Override
    protected final void onStart() {
        Continuation<Unit> cont = this.continuation;
        Continuation<Unit> self = (Continuation) this;

        try {
            Continuation coroutineCont = CoroutineIntrinsics.intercepted(cont);
            ResultWrapper.Companion companion = ResultWrapper.Companion;
            Continuations.resume(coroutineCont, ResultWrapper.of(Unit.INSTANCE));
        } catch (Throwable th) {
            ResultWrapper.Companion companion = ResultWrapper.Companion;
            // The failure goes to this coroutine's own completion so it ends exceptionally, and
            // the throwable still reaches the caller of onStart.
            self.resumeWith(ResultWrapper.of(ResultUtils.createFailure(th)));
            throw th;
        }
    }
}
