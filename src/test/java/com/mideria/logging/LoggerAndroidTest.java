/*
 * Checks that LoggerAndroid, after logging a message and ending with an archive name, lists that
 * archive in getAllLogFileInfo. It appears as one file element whose size is the archive's actual
 * size.
 */
package com.mideria.logging;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The identity agent's logger: its logs are zipped into archives, which it lists as XML. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoggerAndroidTest {

	@Test
	public void theArchivesAreListedAsXmlElements() {
		ApplicationFile.setApplicationContext(RuntimeEnvironment.getApplication());
		LoggerAndroid logger = new LoggerAndroid();
		logger.logToMessageLog("sent");
		// Closes the logging into Log1.zip, in ApplicationFile's storage.
		logger.endLogging("Log1.zip");

		// The size is read back rather than written as a fixed number, because it depends on what
		// was compressed.
		long size = new ApplicationFile("Log1.zip").getFileSize();
		assertEquals("<logfiles><file name=\"Log1.zip\" size=\"" + size + "\"/></logfiles>", logger.getAllLogFileInfo());
	}
}
