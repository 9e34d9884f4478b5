/*
 * Supplies one navigation action as a setSharedElementNames built from its R.id, and caches the
 * process's elapsed CPU time, re-read only when the call counter is a multiple of 5211537.
 */
package kw.gov.paci.PACIMobileID.fragments.home.wallet;

import android.os.Process;

import kw.gov.paci.PACIMobileID.R;
import androidx.navigation.NavDirections;
import o.setSharedElementNames;

public class MCIWalletCredentialsDirections {
    public static int cpuTime;
    public static int counter;

    public static NavDirections actionMCIWalletCredentialsToFragmentAddWalletCredentials() {
        return new setSharedElementNames(R.id.action_MCI_WALLET_CREDENTIALS_to_fragment_add_wallet_credentials);
    }

    // Returns the cached CPU time, refreshing it only once every 5211537 calls
    public static int getCpuTime() {
        if (counter++ % 5211537 != 0)
            return cpuTime;
        // getElapsedCpuTime returns milliseconds as a long; the int cast stays exact only up to
        // about 24.8 days of CPU time.
        return cpuTime = (int) Process.getElapsedCpuTime();
    }
}
