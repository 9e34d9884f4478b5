/*
 * Binds CardListViewFragment to an injector subcomponent. The outer class holds a cached random
 * int that cachedRandomInt() replaces at a fixed call interval.
 */
package kw.gov.paci.PACIMobileID.di;

import java.util.Random;

import kw.gov.paci.PACIMobileID.fragments.home.wallet.CardListViewFragment;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeCardListViewFragment {
    public static int cachedValue;
    public static int callCount;

    // Refreshes the cached value only once every 9572504 calls.
    public static int cachedRandomInt() {
        int count = callCount;
        // Counts 0 and 9572504 draw new numbers; count 9572503 still returns the one drawn at
        // count 0.
        int remainder = count % 9572504;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedValue;
        }
        // Each refresh constructs a new Random, so successive refreshed values do not come from
        // one shared sequence.
        return cachedValue = new Random().nextInt();
    }

    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(CardListViewFragmentSubcomponent.Builder builder);

    public interface CardListViewFragmentSubcomponent extends AndroidInjector<CardListViewFragment> {
        public abstract class Builder extends AndroidInjector.Builder<CardListViewFragment>{

        }


    }

}
