/*
 * Replays a session's progress to a ResultReceiver according to the session's step. At a step
 * above zero it sends the Bundle stored under this key in the bundle Session.invoke returns, or
 * null when invoke returns null. Each threshold from 2 to 5 adds one callback, in the order
 * onStart, onProgress, onSuccess, onFinish. For example, step 3 sends the bundle and then calls
 * onStart and onProgress.
 */
package o;

import android.os.Bundle;

import kw.gov.paci.PACIMobileID.di.MainActivityModule_ContributeBlackBoxActivity;
import kw.gov.paci.PACIMobileID.fragments.home.wallet.CardListOnSuccess3Runnable1;

final class ResultDelivery implements Runnable {
    final ResultReceiver receiver;
    final String key;
    final Session session;

    @Override
    public final void run() {
        Session session = this.session;
        if (Session.getStep(session) > 0) {
            ResultReceiver receiver = this.receiver;
            Object[] objArr = {session};
            int seed = CardListOnSuccess3Runnable1.cachedCpuTime();
            Bundle bundle;
            // The invoke call is made once to test for null and again to read the keyed bundle,
            // each time with freshly obtained seed arguments.
            if ((Bundle) Session.invoke(SeedSource.nextSeed(), MainActivityModule_ContributeBlackBoxActivity.BlackBoxActivitySubcomponent.Builder.totalMemory(), com.mideria.myIDSecurityLibrary.Credential.read(), 168821952, -168821951, seed, objArr) != null) {
                String str = this.key;
                Object[] objArr2 = {session};
                int seed2 = CardListOnSuccess3Runnable1.cachedCpuTime();
                bundle = ((Bundle) Session.invoke(SeedSource.nextSeed(), MainActivityModule_ContributeBlackBoxActivity.BlackBoxActivitySubcomponent.Builder.totalMemory(), com.mideria.myIDSecurityLibrary.Credential.read(), 168821952, -168821951, seed2, objArr2)).getBundle(str);
            } else {
                bundle = null;
            }
            receiver.send(bundle);
        }
        // The step is reread before each check, so a change made while this runs affects the
        // callbacks that follow.
        if (Session.getStep(this.session) >= 2) {
            this.receiver.onStart();
        }
        if (Session.getStep(this.session) >= 3) {
            this.receiver.onProgress();
        }
        if (Session.getStep(this.session) >= 4) {
            this.receiver.onSuccess();
        }
        if (Session.getStep(this.session) >= 5) {
            this.receiver.onFinish();
        }
    }

    ResultDelivery(Session session2, ResultReceiver resultReceiver, String str) {
        this.session = session2;
        this.receiver = resultReceiver;
        this.key = str;
    }
}
