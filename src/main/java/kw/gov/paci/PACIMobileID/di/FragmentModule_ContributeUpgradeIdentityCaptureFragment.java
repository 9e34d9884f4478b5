package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.upgradeidentity.UpgradeIdentityCaptureFragment;

import o.getTargetFragment;
import o.setUserAgent;

public abstract class FragmentModule_ContributeUpgradeIdentityCaptureFragment {
    /**
     * Subcomponent typed on UpgradeIdentityCaptureFragment. bindAndroidInjectorFactory takes its
     * Builder and returns a setUserAgent.write over getTargetFragment.
     */
    public interface UpgradeIdentityCaptureFragmentSubcomponent extends setUserAgent<UpgradeIdentityCaptureFragment> {

        abstract class Builder extends setUserAgent.IconCompatParcelizer<UpgradeIdentityCaptureFragment> {
        }
    }

    abstract setUserAgent.write<? extends getTargetFragment>
    bindAndroidInjectorFactory(UpgradeIdentityCaptureFragmentSubcomponent.Builder builder);
}
