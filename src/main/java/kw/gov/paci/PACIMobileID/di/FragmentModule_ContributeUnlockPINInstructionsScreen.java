package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.home.manage.MCIUnlockPin;

import o.getTargetFragment;
import o.setUserAgent;

/**
 * Binds MCIUnlockPin from the home.manage package through MCIUnlockPinSubcomponent.Builder.
 */
public abstract class FragmentModule_ContributeUnlockPINInstructionsScreen {
    public interface MCIUnlockPinSubcomponent extends setUserAgent<MCIUnlockPin> {

        abstract class Builder extends setUserAgent.IconCompatParcelizer<MCIUnlockPin> {
        }
    }

    abstract setUserAgent.write<? extends getTargetFragment>
    bindAndroidInjectorFactory(MCIUnlockPinSubcomponent.Builder builder);
}
