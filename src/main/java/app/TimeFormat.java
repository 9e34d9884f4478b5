/*
 * Enumerates six time representations as constants with empty bodies, each passing a byte that the
 * constructor ignores.
 */
package app;

public enum TimeFormat {
	unixTimeMillis((byte) 0) {
	},
	unixTimeSeconds((byte) 0) {
	},
	unixTimePositiveMillis((byte) 0) {
	},
	unixTimePositiveSeconds((byte) 0) {
	},
	rfc3339((byte) 0) {
	},
	rfc3339Date((byte) 0) {
	};

	TimeFormat() {
	}

	private TimeFormat(byte unused) {
		this();
	}
}
