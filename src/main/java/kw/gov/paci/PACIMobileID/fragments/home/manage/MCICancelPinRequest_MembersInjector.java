/*
 * Assigns a MISLibrarySignDataAsyncTask to an MCICancelPinRequest's field, and caches the process
 * uid in a static field that a call counter refreshes.
 */
package kw.gov.paci.PACIMobileID.fragments.home.manage;

import android.os.Process;

import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask;

public final class MCICancelPinRequest_MembersInjector  {
    public static int uid;
    public static int counter;

    public static void injectMisLibrarySignDataAsyncTask(MCICancelPinRequest instance, MISLibrarySignDataAsyncTask misLibrarySignDataAsyncTask) {
        instance.misLibrarySignDataAsyncTask = misLibrarySignDataAsyncTask;
    }

    // Returns the cached uid, refreshing it only once every 7195461 calls
    public static int getUid() {
        // The first call (counter 0) reads the uid, calls two through 7195461 return the stored
        // value, and the next read happens when counter reaches 7195461.
        if (counter++ % 7195461 != 0)
            return uid;
        return uid = Process.myUid();
    }
}
