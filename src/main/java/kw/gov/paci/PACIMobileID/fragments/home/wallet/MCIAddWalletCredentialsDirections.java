/*
 * Supplies the one navigation action named from MCIAddWalletCredentials as a setSharedElementNames
 * built from its R.id, and caches the runtime's maximum heap size behind a call counter.
 */
package kw.gov.paci.PACIMobileID.fragments.home.wallet;

import kw.gov.paci.PACIMobileID.R;
import androidx.navigation.NavDirections;
import o.setSharedElementNames;

public class MCIAddWalletCredentialsDirections {
    public static int counter;
    public static int maxMemory;

    public static NavDirections actionFragmentAddWalletCredentialsToMCIWalletCredentialsCategory() {
        return new setSharedElementNames(R.id.action_fragment_add_wallet_credentials_to_MCI_WALLET_CREDENTIALS_CATEGORY);
    }

    // Returns the cached max memory, refreshing it only once every 6009260 calls
    public static int getMaxMemory() {
        if (counter++ % 6009260 != 0)
            return maxMemory;
        // maxMemory is a long in bytes and is Long.MAX_VALUE when there is no limit; the int cast
        // then yields -1.
        return maxMemory = (int) Runtime.getRuntime().maxMemory();
    }
}
