/*
 * Assigns the MISLibrarySignDataAsyncTask a caller supplies to the UIdentityPinRequest fragment's
 * field directly, so that field must stay visible within this package.
 */
package kw.gov.paci.PACIMobileID.fragments.upgradeidentity;

import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask;

public final class UIdentityPinRequest_MembersInjector {
    public static void injectMisLibrarySignDataAsyncTask(UIdentityPinRequest instance, MISLibrarySignDataAsyncTask misLibrarySignDataAsyncTask) {
        instance.misLibrarySignDataAsyncTask = misLibrarySignDataAsyncTask;
    }
}
