/*
 * Puts the given MISLibrarySignDataAsyncTask into an MCIRenewalPINScreen's field, replacing
 * whatever it held.
 */
package kw.gov.paci.PACIMobileID.fragments.home.manage;

import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask;

public final class MCIRenewalPINScreen_MembersInjector  {
    /**
     * A null instance throws NullPointerException; a null task is stored as is.
     */
    public static void injectMisLibrarySignDataAsyncTask(MCIRenewalPINScreen instance, MISLibrarySignDataAsyncTask misLibrarySignDataAsyncTask) {
        instance.misLibrarySignDataAsyncTask = misLibrarySignDataAsyncTask;
    }
}
