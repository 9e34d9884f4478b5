/*
 * Checks that the agent's entry points refuse work with UnlicencedException when the registration
 * key is not accepted. Each test builds an activity that is never started and calls one entry
 * point: changePin on a worker thread, the provisioning link, or the Authentication constructor.
 * For changePin both the callback and the thrown exception are gathered in one list, so their
 * order is checked too.
 */
package com.mideria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import com.mideria.mcm.HostThreadWrapper;
import com.mideria.myIDSecurityLibrary.UnlicencedException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The licence check: the agent's jobs start only with a registration key the licence service accepts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IdentityAgentInterfaceTest {

	@Test
	public void changePinWithAnUnacceptedKeyReportsFailureAndIsRefused() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Bundle metaData = new Bundle();
		metaData.putString("com.mideria.mcm.RegistrationKey", "0123-4567-89AB");
		// Puts the key into the app's manifest meta-data, where getRegistrationKey reads it.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
		// Confirms that the key is found, so the refusal below comes from the licence check and
		// not from a missing key.
		assertEquals("0123-4567-89AB", HostThreadWrapper.getInstance().getRegistrationKey(app).getValue());
		Activity activity = Robolectric.buildActivity(Activity.class).get();

		List<Object> outcome = new ArrayList<>();
		// Whatever the callback reports and whatever changePin throws are added to the same list,
		// and join waits for both before the checks.
		Thread worker = new Thread(() -> {
			try {
				IdentityAgentInterface.changePin(activity, outcome::add);
			} catch (Exception e) {
				outcome.add(e);
			}
		});
		worker.start();
		worker.join();
		// Index 0 is the callback's Failure and index 1 the exception, so the callback must fire
		// before the throw.
		assertEquals(ChangePinCallback.ResponseStatus.Failure, outcome.get(0));
		assertTrue(outcome.get(1) instanceof UnlicencedException);
	}

	@Test
	public void provisioningFromALinkIsRefusedBeforeItsWorkflowStarts() {
		Activity activity = Robolectric.buildActivity(Activity.class).get();
		List<Object> outcome = new ArrayList<>();
		assertThrows(UnlicencedException.class, () -> IdentityAgentInterface.provisionIdentityFromURL(activity,
				"https://id.example/provision?jobId=J42&guid=0A-1B&otp=123456", outcome::add));
		// No activity was started and the callback never ran, so the refusal comes before the
		// workflow.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(outcome.isEmpty());
	}

	@Test
	public void pinCheckAndChangeApiIsRefusedWhenTheScreensCreateIt() {
		assertThrows(UnlicencedException.class, () -> new Authentication(RuntimeEnvironment.getApplication()));
	}
}
