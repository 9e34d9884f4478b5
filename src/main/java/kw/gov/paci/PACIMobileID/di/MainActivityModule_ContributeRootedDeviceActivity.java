package kw.gov.paci.PACIMobileID.di;

import android.app.Activity;

import kw.gov.paci.PACIMobileID.activities.RootedDeviceActivity;

import o.setUserAgent;

public abstract class MainActivityModule_ContributeRootedDeviceActivity {
    public interface RootedDeviceActivitySubcomponent extends setUserAgent<RootedDeviceActivity> {

        abstract class Builder extends setUserAgent.IconCompatParcelizer<RootedDeviceActivity> {
        }
    }

    /**
     * Accepts the RootedDeviceActivity Builder and returns it as a setUserAgent.write bounded by
     * Activity.
     */
    abstract setUserAgent.write<? extends Activity>
    bindAndroidInjectorFactory(RootedDeviceActivitySubcomponent.Builder builder);
}
