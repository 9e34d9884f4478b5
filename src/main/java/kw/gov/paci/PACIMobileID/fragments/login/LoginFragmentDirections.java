package kw.gov.paci.PACIMobileID.fragments.login;

import kw.gov.paci.PACIMobileID.R;
import o.setOnApplyWindowInsetsListener;
import o.setSharedElementNames;

public class LoginFragmentDirections {
    /**
     * Each method here builds a new wrapper for one R.id action, and calls share no state.
     */
    public static setOnApplyWindowInsetsListener actionLoginFragmentToMCIUnlockPin() {

        return new setSharedElementNames(R.id.action_loginFragment_to_MCI_UNLOCK_PIN);
    }

    public static setOnApplyWindowInsetsListener actionLoginFragmentToForgetPinVerification() {

        return new setSharedElementNames(R.id.action_loginFragment_to_forget_pin_verification);
    }

    public static setOnApplyWindowInsetsListener actionLoginFragmentToScanFragment() {

        return new setSharedElementNames(R.id.action_loginFragment_to_scanFragment);
    }
}
