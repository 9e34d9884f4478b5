/*
 * Sets the fragment's WebServiceUtil field directly, and keeps a thread id that is read fresh from
 * the current thread only on some calls. Both members are static and hold no per-instance state.
 */
package kw.gov.paci.PACIMobileID.fragments.about;

import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil;

public final class OnlineRegistrationStepTwo_MembersInjector {
    public static int cachedThreadId;
    public static int callCount;

    public static void injectWebServiceUtil(OnlineRegistrationStepTwo instance, WebServiceUtil webServiceUtil) {
        // A direct field write, so webServiceUtil must be visible to this class in the same
        // package.
        instance.webServiceUtil = webServiceUtil;
    }

    /**
     * Returns the cached thread id, refreshing it from the current thread periodically.
     */
    public static int threadId() {
        int count = OnlineRegistrationStepTwo_MembersInjector.callCount;
        // A refresh happens on the calls where the count is 0, 8172038, 16344076 and so on. The
        // first call always refreshes. Between refreshes the stored value is returned even if a
        // different thread is calling.
        int remainder = count % 8172038;
        // The count is a static int updated without synchronization. Once it overflows the
        // remainder can be negative, which is non-zero, so the stored value is returned.
        OnlineRegistrationStepTwo_MembersInjector.callCount = count + 1;
        if (remainder != 0) {
            return cachedThreadId;
        }
        return cachedThreadId = (int) Thread.currentThread().getId();
    }
}
