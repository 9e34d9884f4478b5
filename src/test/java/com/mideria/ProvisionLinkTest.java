/*
 * Checks that ProvisionLink reads jobId, guid, otp and a URL-encoded server parameter into its
 * fields while keeping the whole link. It throws ProvisionLinkException for links it cannot read
 * and for server values that are not addresses.
 */
package com.mideria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.robolectric.RobolectricTestRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Identity provisioning: the link the user scans or opens, read into the provisioning values. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProvisionLinkTest {

	@Test
	public void linkIsReadIntoJobGuidOtpAndServer() {
		// The server value is percent-encoded here and comes back decoded in mServerAddress.
		String url = "https://id.example/provision?jobId=J42&guid=0A-1B&otp=123456&server=http%3A%2F%2F127.0.0.1%3A8080%2Fia";
		ProvisionLink link = new ProvisionLink(url);
		assertEquals(url, link.mUrl);
		assertEquals("J42", link.mJobId);
		assertEquals("0A-1B", link.mGuid);
		assertEquals("123456", link.mOtp);
		assertEquals("http://127.0.0.1:8080/ia", link.mServerAddress);
	}

	@Test
	public void unreadableLinksAndMalformedServersAreRefused() {
		assertThrows(ProvisionLinkException.class, () -> new ProvisionLink("mailto:someone@example.com"));
		// A link with guid only, lacking jobId and otp, is refused rather than read with missing
		// fields.
		assertThrows(ProvisionLinkException.class, () -> new ProvisionLink("https://id.example/provision?guid=0A"));
		// The four-value constructor checks the server address as well.
		assertThrows(ProvisionLinkException.class, () -> new ProvisionLink("J42", "0A-1B", "123456", "not a server"));
	}
}
