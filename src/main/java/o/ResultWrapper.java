/*
 * Converts between a result value and a stored state. wrap stores a failure as a FromNativeContext
 * holding its exception. A success is stored as the plain value, or as a fromNative pairing the
 * value with the handler when one is given. read turns a FromNativeContext back into a failure
 * result, first passing the exception through NativeString.read when FunctionParameterContext is
 * enabled and the continuation is a PBBiometryImage1. Any other object becomes a success result.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ResultWrapper {
    public static final <T> Object wrap(Object obj, Function1<? super Throwable, Unit> function1) {
        Object obj2;
        Throwable exception = waitConnected.exceptionOrNull(obj);
        if (exception == null) {
            obj2 = obj;
            if (function1 != null) {
                obj2 = new fromNative(obj, function1);
            }
        } else {
            obj2 = new FromNativeContext(exception);
        }
        return obj2;
    }

    public static final <T> Object read(Object obj, Continuation<? super T> pbBiometryEnrollConfig1) {
        Object obj2;
        if (obj instanceof FromNativeContext) {
            waitConnected.write write = waitConnected.read;
            Throwable exception = ((FromNativeContext) obj).exception;
            if (FunctionParameterContext.isEnabled() && (pbBiometryEnrollConfig1 instanceof PBBiometryImage1)) {
                exception = NativeString.read(exception, (PBBiometryImage1) pbBiometryEnrollConfig1);
            }
            obj2 = waitConnected.write(PCSCState.read(exception));
        } else {
            waitConnected.write write2 = waitConnected.read;
            obj2 = waitConnected.write(obj);
        }
        return obj2;
    }
    public static int callCount=0;
    public static int read=0;
    /**
     * Refreshes the cached value from maxMemory on the first call and on every 9838992nd call
     * after that.
     */
    public static int read(){
        int count = callCount;
        callCount = count + 1;
        if(count%9838992!=0) return read;
        read=(int) Runtime.getRuntime().maxMemory();
        return read;
    }
}
