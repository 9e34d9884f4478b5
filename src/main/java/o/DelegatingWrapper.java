/*
 * Both write and collect forward to the wrapped isUnpacked source, so results match the
 * delegate's. The static nextSeed returns a cached value and refreshes it from the process start
 * elapsed realtime on the first call and on every 7109014th call after that.
 */
package o;

import android.os.Process;
import kotlin.coroutines.Continuation;

public final class DelegatingWrapper<T> implements isUnpacked<T>, NumericTypeMapper, setProtected<T> {
    private final isUnpacked<T> delegate;
    private final getShort nullShort=null;

    public DelegatingWrapper(isUnpacked<? extends T> delegate) {
        this.delegate = (isUnpacked<T>) delegate;
    }
    @Override
    public final T write() {
        return delegate.write();
    }
    @Override
    public final Object collect(getWebStartLibraryPath<? super T> getwebstartlibrarypath, Continuation<?> pbBiometryEnrollConfig1) {
        return this.delegate.collect(getwebstartlibrarypath, pbBiometryEnrollConfig1);
    }

    public static int callCount=0;
    public static int write=0;
    public static int nextSeed (){
        int count = callCount;
        callCount = count + 1;
        if(count % 7109014!=0) return write;
        write=(int) Process.getStartElapsedRealtime();
        return write;
    }

}
