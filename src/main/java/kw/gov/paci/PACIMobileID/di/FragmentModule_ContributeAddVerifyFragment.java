/*
 * Registers MCIVerifyQRCode for Dagger Android injection: a single abstract method maps the nested
 * subcomponent's empty Builder to an AndroidInjector.Factory.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.home.MCIVerifyQRCode;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeAddVerifyFragment {

    /**
     * Bodyless declaration pairing MCIVerifyQRCodeSubcomponent.Builder with a AndroidInjector.Factory
     * result.
     */
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(MCIVerifyQRCodeSubcomponent.Builder builder);

    /**
     * Adds no members beyond AndroidInjector typed to MCIVerifyQRCode.
     */
    public interface MCIVerifyQRCodeSubcomponent extends AndroidInjector<MCIVerifyQRCode> {
        public abstract class Builder extends AndroidInjector.Builder<MCIVerifyQRCode>{

        }


    }

}
