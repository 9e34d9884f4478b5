package com.mideria.mcm;

/**
 * The host's log levels, in the order of the security library's logging levels. Written from its
 * callers.
 */
public final class HostLog {

	private HostLog() {
	}

	public enum LogLevel {
		fatal, error, warning, info, debug
	}
}
