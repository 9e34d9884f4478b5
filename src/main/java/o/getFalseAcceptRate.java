package o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** A suspending lambda's base (Kotlin's SuspendLambda) under the name its callers use. */
public abstract class getFalseAcceptRate extends SuspendLambda {
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected getFalseAcceptRate(int arity, Continuation<?> completion) {
        super(arity, (Continuation) completion);
    }
}
