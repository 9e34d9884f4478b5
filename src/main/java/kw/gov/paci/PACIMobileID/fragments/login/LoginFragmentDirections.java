/*
 * Creates NavDirections for three actions named from LoginFragment, each a new
 * setSharedElementNames holding one R.id action id; no state is kept, so the methods can be called
 * in any order.
 */
package kw.gov.paci.PACIMobileID.fragments.login;

import kw.gov.paci.PACIMobileID.R;
import androidx.navigation.NavDirections;
import o.setSharedElementNames;

public class LoginFragmentDirections {
    public static NavDirections actionLoginFragmentToMCIUnlockPin() {

        return new setSharedElementNames(R.id.action_loginFragment_to_MCI_UNLOCK_PIN);
    }

    public static NavDirections actionLoginFragmentToForgetPinVerification() {

        return new setSharedElementNames(R.id.action_loginFragment_to_forget_pin_verification);
    }

    public static NavDirections actionLoginFragmentToScanFragment() {

        return new setSharedElementNames(R.id.action_loginFragment_to_scanFragment);
    }
}
