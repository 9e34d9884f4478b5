package com.mideria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import com.mideria.mcm.HostThreadWrapper;
import com.mideria.myIDSecurityLibrary.UnlicencedException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The licence check: the agent's log access starts only with a registration key the licence service accepts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IALoggingTest {

	@Test
	public void anUnacceptedRegistrationKeyIsRefused() {
		Application app = RuntimeEnvironment.getApplication();
		Bundle metaData = new Bundle();
		metaData.putString("com.mideria.mcm.RegistrationKey", "0123-4567-89AB");
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
		assertEquals("0123-4567-89AB", HostThreadWrapper.getInstance().getRegistrationKey(app).getValue());
		assertThrows(UnlicencedException.class, () -> new IALogging(app));
	}
}
