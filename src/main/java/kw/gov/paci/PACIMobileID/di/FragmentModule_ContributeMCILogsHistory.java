/*
 * Holds the Dagger Android injector subcomponent for MCILogsHistory and an abstract method
 * exposing its builder as a fragment injector factory.
 */
package kw.gov.paci.PACIMobileID.di;

import androidx.fragment.app.Fragment;

import kw.gov.paci.PACIMobileID.fragments.home.manage.MCILogsHistory;

import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeMCILogsHistory {
    public interface MCILogsHistorySubcomponent extends AndroidInjector<MCILogsHistory> {
        abstract class Builder extends AndroidInjector.Builder<MCILogsHistory> {
        }
    }

    /**
     * Binding only: no body, it relabels the builder as a factory for Fragment subtypes.
     */
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MCILogsHistorySubcomponent.Builder builder);
}
