/*
 * Binds MCIWalletCredentials to an injector subcomponent. Two static fields hold a call count and
 * the last process start uptime that was read, which cachedStartUptimeMillis() refreshes at a
 * fixed call interval.
 */
package kw.gov.paci.PACIMobileID.di;

import kw.gov.paci.PACIMobileID.fragments.home.wallet.MCIWalletCredentials;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

public abstract class FragmentModule_ContributeAddMCIWalletCredentials {
    public static int cachedValue;
    public static int callCount;

    // Refreshes the cached value only once every 8335399 calls.
    public static int cachedStartUptimeMillis() {
        int count = callCount;
        // With count 0 the remainder is 0 and the value is read; counts 1 to 8335398 reuse it.
        int remainder = count % 8335399;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedValue;
        }
        // Process.getStartUptimeMillis() returns a long that is narrowed to int, dropping all bits
        // above the low 32.
        return cachedValue = (int) android.os.Process.getStartUptimeMillis();
    }

    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(MCIWalletCredentialsSubcomponent.Builder builder);

    public interface MCIWalletCredentialsSubcomponent extends AndroidInjector<MCIWalletCredentials> {
        public abstract class Builder extends AndroidInjector.Builder<MCIWalletCredentials>{

        }


    }

}
