/*
 * Declares the injector subcomponent for the ForgetPinVerification fragment and an abstract method
 * that returns its Builder as a fragment injector factory. The Builder also keeps a process id
 * cache: callCount and cachedProcessId are static and shared by every caller of processId.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.forgetpin.ForgetPinVerification;

import dagger.android.AndroidInjector;
import androidx.fragment.app.Fragment;

public abstract class FragmentModule_ContributeForgetPinVerification {

    public interface ForgetPinVerificationSubcomponent extends AndroidInjector<ForgetPinVerification> {
        abstract class Builder extends AndroidInjector.Builder<ForgetPinVerification> {
            public static int callCount;
            public static int cachedProcessId;

            // Re-reads the value on the first call and then once every 8321453 calls.
            public static int processId() {
                // Counts 0, 8321453, 16642906 and so on take the refresh path. Every other count
                // returns the stored id unchanged.
                int count = Builder.callCount;
                int i = count % 8321453;
                Builder.callCount = count + 1;
                if (i != 0) {
                    return cachedProcessId;
                }
                return cachedProcessId = android.os.Process.myPid();
            }
        }
    }

    /**
     * AndroidInjector.Builder implements AndroidInjector.Factory, so the builder argument already
     * has the returned type.
     */
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ForgetPinVerificationSubcomponent.Builder builder);
}
