/*
 * Adapts a function that takes a collector and a continuation into a getStringBytes: collectSafely
 * invokes it with both. The static write counts calls in read and caches a value in write. It
 * replaces that value with a new random int below 1712258363 on the first call and on every
 * 8231324th call after that.
 */
package o;

import java.util.Random;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FunctionInvoker<T> extends getStringBytes<T> {
    private final Function2<getWebStartLibraryPath<? super T>, Continuation<? super Unit>, Object> function;

    public FunctionInvoker(Function2<? super getWebStartLibraryPath<? super T>, ? super Continuation<? super Unit>, ? extends Object> function) {
        // The unchecked double cast removes the wildcards so invoke can take the exact collector
        // and continuation types.
        this.function = (Function2<getWebStartLibraryPath<? super T>, Continuation<? super Unit>, Object>) (Function2) function;
    }

    @Override
    public final Object collectSafely(getWebStartLibraryPath<? super T> getwebstartlibrarypath, Continuation<? super Unit> pbBiometryEnrollConfig1) {
        Object obj = this.function.invoke(getwebstartlibrarypath, pbBiometryEnrollConfig1);
        // The suspension marker passes through. Any other result is discarded and replaced by
        // Unit.INSTANCE.
        return obj == getUser.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }
    public static int read=0;
    public static int write=0;
    public static int write(){
        int count = read;
        read = count + 1;
        if (count %8231324!=0) return write;
        write= new Random().nextInt(1712258363);
        return write;
    }

}
