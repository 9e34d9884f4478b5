/*
 * Forwards collect unchanged to the wrapped isSupportedNativeType and adds the interfaces this
 * class implements. The static write returns a cached seed and refreshes it from the current
 * thread's id on the first call and on every 5317360th call after that.
 */
package o;

import kotlin.coroutines.Continuation;

public final class DelegatingHolder<T> implements isSupportedNativeType<T>, NumericTypeMapper, setProtected<T> {




    private final isSupportedNativeType<T> delegate;
    private final getShort nullShort=null;

    public DelegatingHolder(isSupportedNativeType<? extends T> delegate) {
        this.delegate = (isSupportedNativeType<T>) delegate;
    }
    @Override
    public final Object collect(getWebStartLibraryPath<? super T> getwebstartlibrarypath, Continuation<?> pbBiometryEnrollConfig1) {
        return this.delegate.collect(getwebstartlibrarypath, pbBiometryEnrollConfig1);
    }
    public static int callCount=0;
    public static int seed=0;
    public static int write (){
        int count = callCount;
        callCount = count + 1;
        if(count % 5317360!=0) return seed;
        seed=(int)Thread.currentThread().getId();
        return seed;
    }

}
