/*
 * Assigns the sign-data task to a digital-sign PIN fragment's field by writing straight into the
 * given instance.
 */
package kw.gov.paci.PACIMobileID.fragments.home.digitalsign;

import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask;

public final class MCIDigitalSignValidPin_MembersInjector {
  public static void injectMisLibrarySignDataAsyncTask(MCIDigitalSignValidPin instance,
      MISLibrarySignDataAsyncTask misLibrarySignDataAsyncTask) {
    instance.misLibrarySignDataAsyncTask = misLibrarySignDataAsyncTask;
  }
}
