/*
 * Binds CaptureVerificationImage to an injector subcomponent. Two static fields cache the active
 * thread count, which cachedActiveThreadCount() rereads only on certain calls.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.about.CaptureVerificationImage;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeCaptureVerificationImage {
    public static int callCount;
    public static int cachedValue;

    // Refreshes the cached value only once every 9869190 calls.
    public static int cachedActiveThreadCount() {
        int count = callCount;
        // At count 0 and every 9869190 calls after that the count is reread; in between it does
        // not follow threads starting or ending.
        int remainder = count % 9869190;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedValue;
        }
        // Thread.activeCount() estimates the threads in the current thread's group, so the value
        // depends on which thread triggered the refresh.
        return cachedValue = Thread.activeCount();
    }

    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(CaptureVerificationImageSubcomponent.Builder builder);

    public interface CaptureVerificationImageSubcomponent extends AndroidInjector<CaptureVerificationImage> {
        public abstract class Builder extends AndroidInjector.Builder<CaptureVerificationImage>{

        }


    }

}
