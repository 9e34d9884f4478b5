/*
 * Splits text into fixed-size pieces and caches the process id, refreshing it only on some calls.
 * Both are static with no shared state between them.
 */
package com.mideria.text;

import java.util.ArrayList;

public class ChunkUtils {
	
	public static int counter = 0;
	public static int pid;
	
	// Refreshes the cached process id once every 9505759 calls.
	public static int getPid() {
		int pidMatcher = 9505759;
		int pidCounter = counter;
		// counter starts at 0, so the first call always reads the id, and pid holds a value before
		// anything is returned.
		pid = (pidCounter % pidMatcher == 0) ?
				android.os.Process.myPid() : pid;
		counter++;
		return pid;
	}
	
	public static ArrayList<String> chunk(String text, int chunkSize) {
		// A null or empty text, or a zero size, gives an empty list. A negative size makes
		// substring throw, so callers must pass a positive size.
		if (text == null || text.length() == 0 || chunkSize == 0) {
			return new ArrayList<String>();
		}
		ArrayList<String> chunks = new ArrayList<String>();
		while (text.length() > 0) {
			// The last piece may be shorter. For example, "abcde" with size 2 gives "ab", "cd",
			// then "e".
			int size = (text.length() < chunkSize) ? text.length() : chunkSize;
			String chunk = text.substring(0, size);
			chunks.add(chunk);
			text = text.substring(size, text.length());
		}
		return chunks;
	}
}
