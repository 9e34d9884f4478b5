/*
 * Declares a Dagger Android binding for MCIDigitalSignValidPin: an abstract factory method tied to
 * a subcomponent whose Builder extends AndroidInjector.Builder. It also keeps a counter-driven
 * cache of SystemClock.uptimeMillis() in two static fields that every caller shares.
 */
package kw.gov.paci.PACIMobileID.di;

import android.os.SystemClock;

import kw.gov.paci.PACIMobileID.fragments.home.digitalsign.MCIDigitalSignValidPin;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeAddDigitalSignDeclinePinScreen {
    public static int callCount;
    public static int cachedValue;

    // Refreshes the cached value only once every 6084221 calls.
    public static int cachedUptimeMillis() {
        int count = callCount;
        // The first call sees count 0, so it reads the clock; calls 1 through 6084220 return the
        // stored value, and call 6084221 reads it again.
        int remainder = count % 6084221;
        // Once the counter passes Integer.MAX_VALUE it wraps to negative. The remainder is then
        // zero or negative and is still zero only at exact multiples.
        callCount = count + 1;
        if (remainder != 0) {
            return cachedValue;
        }
        // The long uptime is narrowed to int, keeping only its low 32 bits, so the stored value
        // can be negative.
        return cachedValue = (int) SystemClock.uptimeMillis();
    }

    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(MCIDigitalSignValidPinSubcomponent.Builder builder);

    public interface MCIDigitalSignValidPinSubcomponent extends AndroidInjector<MCIDigitalSignValidPin> {
        public abstract class Builder extends AndroidInjector.Builder<MCIDigitalSignValidPin>{

        }


    }

}
