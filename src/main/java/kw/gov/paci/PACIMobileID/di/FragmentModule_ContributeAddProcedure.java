/*
 * Binds ProcedureMCI to an injector subcomponent and keeps two separate caches, each a static
 * counter plus a stored value. The outer class caches the process start uptime, and the
 * subcomponent's Builder caches the thread id from Process.myTid(). A call to either method
 * advances only its own counter.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.about.ProcedureMCI;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeAddProcedure {
    public static int callCount;
    public static int cachedValue;

    // Refreshes the cached value only once every 6480807 calls.
    public static int cachedStartUptimeMillis() {
        int count = callCount;
        // Count 0 reads the start uptime; counts 1 to 6480806 return it unchanged.
        int remainder = count % 6480807;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedValue;
        }
        return cachedValue = (int) android.os.Process.getStartUptimeMillis();
    }

    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(ProcedureMCISubcomponent.Builder builder);

    public interface ProcedureMCISubcomponent extends AndroidInjector<ProcedureMCI> {
        public abstract class Builder extends AndroidInjector.Builder<ProcedureMCI>{
            public static int callCount;
            public static int cachedValue;

            // Refreshes the cached value only once every 8839552 calls.
            public static int cachedThreadTid() {
                int count = callCount;
                // Refreshes happen at counts 0, 8839552, 17679104 and so on.
                int remainder = count % 8839552;
                callCount = count + 1;
                if (remainder != 0) {
                    return cachedValue;
                }
                // myTid() already returns an int, so no narrowing happens. Between refreshes the
                // id stays that of the thread that made the last refreshing call.
                return cachedValue = android.os.Process.myTid();
            }
        }


    }

}
