/*
 * Checks ApplicationFile, which places files under the context given to its static setter; each
 * test sets it before creating any instance. The tests cover writing, appending and reading back,
 * renaming that refuses to overwrite, and zipping a list of files. zipFiles leaves out empty
 * files. With its last argument true, it leaves only the archive as a log file and the zipped
 * sources at size 0.
 */
package com.mideria.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.FileInputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.ZipInputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The identity agent's log files: written, rotated and zipped for sending. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApplicationFileTest {

	@Test
	public void logsAreRotatedAndZippedWithoutEmptyFiles() throws Exception {
		ApplicationFile.setApplicationContext(RuntimeEnvironment.getApplication());
		ApplicationFile log = new ApplicationFile("agent.log");
		assertTrue(log.writeToFile("first"));
		assertTrue(log.appendToFile(" second"));
		assertEquals("first second", log.readFromFile());

		// Rotation: agent.log becomes agent.1.log, and the name is free for new content.
		assertTrue(ApplicationFile.renameFile("agent.log", "agent.1.log"));
		new ApplicationFile("agent.log").writeToFile("third");
		// agent.1.log already exists, so this rename returns false and both files stay for the zip
		// below.
		assertFalse("a rotated file is not overwritten", ApplicationFile.renameFile("agent.log", "agent.1.log"));
		new ApplicationFile("empty.log").writeToFile("");

		// empty.log has no content, so the archive holds only two entries.
		assertTrue(ApplicationFile.zipFiles("logs.zip", Arrays.asList("agent.log", "agent.1.log", "empty.log"), true));
		assertEquals(Collections.singletonList("logs.zip"), ApplicationFile.listLogFiles());
		// A zipped source reads as size 0 once the flag was set.
		assertEquals(0, new ApplicationFile("agent.1.log").getFileSize());
		try (ZipInputStream zip = new ZipInputStream(new FileInputStream(new ApplicationFile("logs.zip").getFilePath()))) {
			// Entries come out in the order the list gave.
			assertEquals("agent.log", zip.getNextEntry().getName());
			assertEquals("agent.1.log", zip.getNextEntry().getName());
			assertEquals(null, zip.getNextEntry());
		}
	}

	@Test
	public void aFileOfSeveralLinesIsReadBackAsWritten() {
		ApplicationFile.setApplicationContext(RuntimeEnvironment.getApplication());
		ApplicationFile history = new ApplicationFile("WorkflowHistory.xml");
		// The line breaks, including the last one, must come back unchanged.
		assertTrue(history.writeToFile("<history>\n<step id=\"1\"/>\n</history>\n"));
		assertEquals("<history>\n<step id=\"1\"/>\n</history>\n", history.readFromFile());
	}
}
