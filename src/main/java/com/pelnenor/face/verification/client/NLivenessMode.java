package com.pelnenor.face.verification.client;

import com.pelnenor.face.verification.client.internal.NEnum;

/** The liveness check the native client runs. */
public enum NLivenessMode implements NEnum {
	NONE(0),
	PASSIVE(1),
	ACTIVE(2);

	private final int value;

	private NLivenessMode(int value) {
		this.value = value;
	}

	@Override
	public int getValue() {
		return value;
	}
}
