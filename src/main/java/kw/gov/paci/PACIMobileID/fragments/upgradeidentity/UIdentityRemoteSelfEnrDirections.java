/*
 * Supplies argument-free navigation actions from the remote self-enrollment screen to identity
 * verification, scanning and PIN request destinations, plus a counter-gated cached random integer.
 */
package kw.gov.paci.PACIMobileID.fragments.upgradeidentity;

import java.util.Random;

import biometry.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import kw.gov.paci.PACIMobileID.R;

public class UIdentityRemoteSelfEnrDirections {

    /**
     * Each factory returns a new direction object per call, carrying only the generated action id
     * from R.
     */
    public static NavDirections actionUIdentityRemoteSelfEnrToUIIdentityVerificvation() {
        return new ActionOnlyNavDirections(R.id.action_UIdentityRemoteSelfEnr_to_UIIdentityVerificvation);
    }

    public static NavDirections actionUIdentityRemoteSelfEnrToScanFragment() {
        return new ActionOnlyNavDirections(R.id.action_UIdentityRemoteSelfEnr_to_ScanFragment);
    }

    public static NavDirections actionUIdentityRemoteSelfEnrToUIdentityPinRequest() {
        return new ActionOnlyNavDirections(R.id.action_UIdentityRemoteSelfEnr_to_UIdentityPinRequest);
    }

    public static int randomValue;
    public static int randomCounter = 0;

    // Refreshes the cached value only once every 7988519 calls.
    public static int nextRandomValue() {
        // The counter starts at 0, so the first call (0 % 7988519 == 0) draws a new value, and the
        // next 7988518 calls return that value unchanged.
        if (randomCounter++ % 7988519 != 0) {
            return randomValue;
        }
        randomValue = new Random().nextInt();
        return randomValue;
    }

}
