/*
 * Declares the dagger-android injector subcomponent for MCIUnlockPin and an abstract method
 * exposing its Builder as an injector factory bounded by Fragment.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.home.manage.MCIUnlockPin;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeUnlockPINInstructionsScreen {
    public interface MCIUnlockPinSubcomponent extends AndroidInjector<MCIUnlockPin> {

        /**
         * Empty; inherits everything from AndroidInjector.Builder.
         */
        abstract class Builder extends AndroidInjector.Builder<MCIUnlockPin> {
        }
    }

    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(MCIUnlockPinSubcomponent.Builder builder);
}
