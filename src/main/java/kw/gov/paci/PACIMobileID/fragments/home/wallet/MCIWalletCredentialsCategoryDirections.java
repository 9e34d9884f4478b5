/*
 * Gives the single navigation action named from MCIWalletCredentialsCategory, wrapping its R.id
 * action id in a setSharedElementNames.
 */
package kw.gov.paci.PACIMobileID.fragments.home.wallet;

import kw.gov.paci.PACIMobileID.R;
import androidx.navigation.NavDirections;
import o.setSharedElementNames;

public class MCIWalletCredentialsCategoryDirections {
    /**
     * Each call builds a new object rather than reusing one.
     */
    public static NavDirections actionMCIWalletCredentialsCategoryToMCIWalletCredentials() {
        return new setSharedElementNames(R.id.action_MCIWalletCredentialsCategory_to_MCI_WALLET_CREDENTIALS);
    }
}
