/*
 * Assigns the sign-data task to a QR PIN validation fragment's field, writing directly into the
 * passed instance.
 */
package kw.gov.paci.PACIMobileID.fragments.home.authentication;

import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask;

public final class MCIAuthenticateValidateQRPin_MembersInjector {
  public static void injectMisLibrarySignDataAsyncTask(MCIAuthenticateValidateQRPin instance,
      MISLibrarySignDataAsyncTask misLibrarySignDataAsyncTask) {
    instance.misLibrarySignDataAsyncTask = misLibrarySignDataAsyncTask;
  }
}
