/*
 * Sets the MISLibrarySignDataAsyncTask field of a LoginFragment to the given task, replacing any
 * earlier value.
 */
package kw.gov.paci.PACIMobileID.fragments.login;

import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask;

public final class LoginFragment_MembersInjector  {
    /**
     * A null instance throws NullPointerException.
     */
    public static void injectMisLibrarySignDataAsyncTask(LoginFragment instance, MISLibrarySignDataAsyncTask misLibrarySignDataAsyncTask) {
        instance.misLibrarySignDataAsyncTask = misLibrarySignDataAsyncTask;
    }
}
