/*
 * Names liveness actions as single-bit flags, so several fit in one int, for example BLINK plus
 * TURN_LEFT gives 0x22.
 */
package com.pelnenor.face.verification.client;

import com.pelnenor.face.verification.client.internal.NEnum;
import com.pelnenor.face.verification.client.internal.NTypes;
import com.sun.jna.Native;

import java.util.EnumSet;
import java.util.Map;

public enum NLivenessAction implements NEnum {
	KEEP_STILL(0x1), 
	BLINK(0x2), 
	ROTATE_YAW(0x4), 
	KEEP_ROTATING_YAW(0x8), 
	TURN_TO_CENTER(0x10), 
	TURN_LEFT(0x20), 
	TURN_RIGHT(0x40), 
	TURN_UP(0x80), 
	TURN_DOWN(0x100), 
	MOVE_CLOSER(0x200), 
	MOVE_BACK(0x400);

	@Override
	public int getValue() {
		return value;
	}

	private NLivenessAction(int value) {
		this.value = value;
	}
	
	public static EnumSet<NLivenessAction> getSet(int livenessActions) {
		return NTypes.getEnumSet(livenessActions, lookup, NLivenessAction.class);
	}

	private int value;

	/**
	 * Enum constants are created before other static fields, so this map is built once they all
	 * exist, and getSet reads from it.
	 */
	private static final Map<Integer, NLivenessAction> lookup = NTypes.getEnumMap(NLivenessAction.class);

	static {
		// Referencing NATIVE_LIBRARY runs NFaceVerificationClient's static initializer, which
		// loads the library before the registration here.
		Native.register(NLivenessAction.class, NFaceVerificationClient.NATIVE_LIBRARY);
	}
}
