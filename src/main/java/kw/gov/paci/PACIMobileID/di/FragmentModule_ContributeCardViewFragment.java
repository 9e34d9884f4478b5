/*
 * Binds CardViewFragment to an injector subcomponent. It caches SystemClock.elapsedRealtime(),
 * narrowed to int, in static fields that cachedElapsedRealtime() updates.
 */
package kw.gov.paci.PACIMobileID.di;

import android.os.SystemClock;

import kw.gov.paci.PACIMobileID.fragments.home.wallet.CardViewFragment;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeCardViewFragment {
    public static int cachedValue;
    public static int callCount;

    // Refreshes the cached value only once every 6164211 calls.
    public static int cachedElapsedRealtime() {
        int count = callCount;
        // Only count 0 and multiples of 6164211 read the clock, so the cached time stops advancing
        // in between.
        int remainder = count % 6164211;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedValue;
        }
        // elapsedRealtime() includes time spent in deep sleep; the int cast keeps only the low 32
        // bits of that long.
        return cachedValue = (int) SystemClock.elapsedRealtime();
    }

    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(CardViewFragmentSubcomponent.Builder builder);

    public interface CardViewFragmentSubcomponent extends AndroidInjector<CardViewFragment> {
        public abstract class Builder extends AndroidInjector.Builder<CardViewFragment>{

        }


    }

}
