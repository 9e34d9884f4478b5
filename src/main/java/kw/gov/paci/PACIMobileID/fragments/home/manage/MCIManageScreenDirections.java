/*
 * Builds NavDirections for five R.id actions named from MCIManageScreen, each a new
 * setSharedElementNames holding that id, plus a counter-gated cache of the runtime's free memory.
 */
package kw.gov.paci.PACIMobileID.fragments.home.manage;

import kw.gov.paci.PACIMobileID.R;
import androidx.navigation.NavDirections;
import o.setSharedElementNames;

public class MCIManageScreenDirections {
    public static int counter;
    public static int freeMemory;

    public static NavDirections actionMCIManageScreenToMCILogsHistory() {

        return new setSharedElementNames(R.id.action_MCIManageScreen_to_MCI_LOGS_HISTORY);
    }

    public static NavDirections actionMCIManageScreenToMCIUnlockPin() {

        return new setSharedElementNames(R.id.action_MCIManageScreen_to_MCI_UNLOCK_PIN);
    }

    public static NavDirections actionMCIManageScreenToForgetPinVerification() {

        return new setSharedElementNames(R.id.action_MCIManageScreen_to_forget_pin_verification);
    }

    public static NavDirections actionMCIManageScreenToMCIChangePinRequest() {

        return new setSharedElementNames(R.id.action_MCIManageScreen_to_MCI_CHANGE_PIN_REQUEST);
    }

    public static NavDirections actionMCIManageScreenToMCICancel() {

        return new setSharedElementNames(R.id.action_MCIManageScreen_to_MCI_CANCEL);
    }

    // Returns the cached free memory, refreshing it only once every 7363291 calls
    public static int getFreeMemory() {
        // Refreshes at counter values 0, 7363291, 14726582 and so on; every other call returns the
        // stored field.
        if (counter++ % 7363291 != 0)
            return freeMemory;
        // freeMemory is a long in bytes; the int cast keeps only its low 32 bits, so sizes of 2
        // GiB or more come back wrapped.
        return freeMemory = (int) Runtime.getRuntime().freeMemory();
    }
}
