/*
 * Declares the dagger-android subcomponent and Builder for TokenRenewalMobileOtp, plus an abstract
 * method returning that Builder as a Fragment injector factory. The Builder also carries a static
 * cache of the current thread's priority.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.tokenrenewal.TokenRenewalMobileOtp;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeTokenRenewalMobileOtp {

    public interface TokenRenewalMobileOtpSubcomponent extends AndroidInjector<TokenRenewalMobileOtp> {

        abstract class Builder extends AndroidInjector.Builder<TokenRenewalMobileOtp> {
            public static int priorityCallCount;
            public static int cachedPriority;

            // Refreshes the cached value once every 8700858 calls.
            public static int threadPriority() {
                // Post-increment means the first call sees 0 and reads the priority; with 8700858,
                // the next refresh is the 8700859th call.
                if (priorityCallCount++ % 8700858 != 0) {
                    return cachedPriority;
                }
                return cachedPriority = Thread.currentThread().getPriority();
            }
        }
    }

    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(TokenRenewalMobileOtpSubcomponent.Builder builder);
}
