/*
 * Declares the injector subcomponent for MCINADSLLATESTDetails and an abstract method that returns
 * its Builder as a fragment injector factory. The Builder holds randomValue, whose counter and
 * cached number are static and shared.
 */
package kw.gov.paci.PACIMobileID.di;

import java.util.Random;

import kw.gov.paci.PACIMobileID.fragments.home.MCINADSLLATESTDetails;

import dagger.android.AndroidInjector;
import androidx.fragment.app.Fragment;

public abstract class FragmentModule_ContributeMCINADSLLATESTDetails {

    public interface MCINADSLLATESTDetailsSubcomponent extends AndroidInjector<MCINADSLLATESTDetails> {
        abstract class Builder extends AndroidInjector.Builder<MCINADSLLATESTDetails> {
            public static int callCount;
            public static int cachedRandom;

            // Draws a new value on the first call and then once every 8816784 calls.
            public static int randomValue() {
                // Call 0 draws a number. Calls 1 through 8816783 return that same number, and call
                // 8816784 draws again.
                int count = Builder.callCount;
                int i = count % 8816784;
                Builder.callCount = count + 1;
                if (i != 0) {
                    return cachedRandom;
                }
                // A new Random is created on each draw. nextInt with a bound of 748125007 yields
                // values from 0 to 748125006, so the result is never negative.
                return cachedRandom = new Random().nextInt(748125007);
            }
        }
    }

    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MCINADSLLATESTDetailsSubcomponent.Builder builder);
}
