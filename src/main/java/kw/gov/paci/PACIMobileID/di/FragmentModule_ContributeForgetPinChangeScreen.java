/*
 * Binds ForgetPinChangeScreen to an injector subcomponent. The subcomponent's Builder caches the
 * process id in static fields that cachedProcessId() refreshes at a fixed call interval.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.forgetpin.ForgetPinChangeScreen;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeForgetPinChangeScreen {

    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(ForgetPinChangeScreenSubcomponent.Builder builder);

    public interface ForgetPinChangeScreenSubcomponent extends AndroidInjector<ForgetPinChangeScreen> {
        public abstract class Builder extends AndroidInjector.Builder<ForgetPinChangeScreen>{
            public static int cachedValue;
            public static int callCount;

            // Refreshes the cached value only once every 5244650 calls.
            public static int cachedProcessId() {
                int count = callCount;
                // Counts 0, 5244650, 10489300 and so on call myPid(); all other counts return the
                // stored id.
                int remainder = count % 5244650;
                callCount = count + 1;
                if (remainder != 0) {
                    return cachedValue;
                }
                // myPid() returns the id of the running process, which stays fixed for that
                // process's life, so the cached value and a fresh read agree.
                return cachedValue = android.os.Process.myPid();
            }
        }


    }

}
