/*
 * Checks that a PIN given by the callback before the prompting thread starts to wait still reaches
 * promptForUserPin. The test holds the prompt's monitor, so the caller blocks at the prompt's
 * lock. While it is held there, the main looper runs so the callback answers. The test then
 * releases the monitor and idles until the caller returns with the PIN.
 */
package com.mideria.myIDSecurityLibrary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import java.lang.management.ManagementFactory;
import java.lang.management.ThreadInfo;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The PIN prompt: a worker thread asks, the main thread answers through the user's callback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ReturnUserPinImplTest {

	@After
	public void forgetContext() {
		SoftCertFileKeyChain.setApplicationContext(null);
	}

	@Test
	public void aPinGivenBeforeTheCallerWaitsStillReachesIt() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		SoftCertFileKeyChain.setApplicationContext(context);
		// The callback answers as soon as it runs, so the answer can come before the caller waits.
		final ReturnUserPinImpl prompt = new ReturnUserPinImpl(returnUserPin -> returnUserPin.setResult("1234"), context, true);
		final String[] pin = new String[1];
		Thread caller = new Thread(() -> pin[0] = prompt.promptForUserPin());
		// A daemon thread, so a caller stuck waiting cannot keep the JVM alive after a failure.
		caller.setDaemon(true);

		// The main thread answers while the caller is held at the prompt's lock, before it waits.
		synchronized (prompt) {
			caller.start();
			long deadline = System.currentTimeMillis() + 5000;
			// Polls for up to 5 seconds until the caller is BLOCKED on this very monitor, meaning
			// it has reached the prompt's lock.
			while (!blockedOn(caller, prompt) && System.currentTimeMillis() < deadline) {
				Thread.sleep(1);
			}
			// Runs whatever is pending on the main looper while the caller still cannot enter, so
			// an answer given now comes before its wait.
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Up to 500 rounds of idling plus a 10 ms join, about 5 seconds, in case more main-thread
		// work is needed once the lock is free.
		for (int i = 0; i < 500 && caller.isAlive(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			caller.join(10);
		}
		assertEquals("1234", pin[0]);
	}

	/**
	 * ThreadInfo gives only the identity hash of the lock a thread waits for, so the thread counts
	 * as blocked on lock when it is BLOCKED and that hash matches.
	 */
	private static boolean blockedOn(Thread thread, Object lock) {
		ThreadInfo info = ManagementFactory.getThreadMXBean().getThreadInfo(thread.getId());
		return info != null && info.getThreadState() == Thread.State.BLOCKED && info.getLockInfo() != null
				&& info.getLockInfo().getIdentityHashCode() == System.identityHashCode(lock);
	}
}
