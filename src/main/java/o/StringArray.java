/*
 * Lock contract where lock takes a Kotlin continuation and unlock takes an owner.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface StringArray {
    void unlock(Object owner);

    Object lock(Continuation<? super Unit> callback);
}
