package kw.gov.paci.PACIMobileID.di;

import android.app.Activity;
import android.os.Process;

import kw.gov.paci.PACIMobileID.activities.MCIAboutActivity;

import o.setUserAgent;

public abstract class MainActivityModule_ContributeAboutMobileCivilIDActivity {
    public interface MCIAboutActivitySubcomponent extends setUserAgent<MCIAboutActivity> {

        abstract class Builder extends setUserAgent.IconCompatParcelizer<MCIAboutActivity> {
            public static int uidCallCount;
            public static int cachedUid;

            // Refreshes the cached value once every 7463694 calls.
            public static int uid() {
                // Count 0 refreshes, so cachedUid is 0 before the first call and holds the real
                // uid after it.
                if (uidCallCount++ % 7463694 != 0) {
                    return cachedUid;
                }
                // Process.myUid() does not change within a process, so each periodic refresh
                // returns the same value.
                return cachedUid = Process.myUid();
            }
        }
    }

    abstract setUserAgent.write<? extends Activity>
    bindAndroidInjectorFactory(MCIAboutActivitySubcomponent.Builder builder);
}
