package com.mideria.logging2;

/**
 * The identity agent's log sink (FileLogger writes it to a file). Written from its implementers
 * and callers.
 */
public interface ILogger {

	boolean libLogging();

	boolean hostLogging();

	int getLoggingLevel();

	void writeLog(String msg, byte[] data);

	void writeLog(Object... parts);

	void writeLogSecret(Object... parts);

	void writeLogSecret(String msg, byte[] data);

	boolean deleteLog();

	void setEnabled(boolean debugEnabled);
}
