package com.pelnenor.face.verification.client;

import com.pelnenor.face.verification.client.internal.NEnum;
import com.pelnenor.face.verification.client.internal.NTypes;
import com.sun.jna.Native;

import java.util.Map;

/**
 * Codes run in sequence from 0x0 to 0x11. INTERNAL_ERROR stands apart at 0x3E7, which is 999.
 */
public enum NStatus implements NEnum {
	/** A status is not defined. */
	NONE(0x0),
	/** A successful operation */
	SUCCESS(0x1),
	/** A timeout */
	TIMEOUT(0x2),
	/** A canceled operation */
	CANCELED(0x3),
	/** A subject quality is below threshold */
	BAD_QUALITY(0x4),
	/** A match is not found */
	MATCH_NOT_FOUND(0x5), 
	/** A camera is not found */
	CAMERA_NOT_FOUND(0x6), 
	/** A face is not found */
	FACE_NOT_FOUND(0x7), 
	/** Liveness check failed */
	LIVENESS_CHECK_FAILED(0x8), 
	/** Bad sharpness */
	BAD_SHARPNESS(0x9), 
	/** To much noise on template image */
	TOO_NOISY(0xA), 
	/** Bad lighting */
	BAD_LIGHTINING(0xB), 
	/** Occlusion on template image */
	OCCLUSION(0xC), 
	/** Bad pose */
	BAD_POSE(0xD), 
	/** Multiple objects found */
	TOO_MANY_OBJECTS(0xE), 
	/** Mask detected */
	MASK_DETECTED(0xF),
	/** Duplicate was found */
	DUPLICATE_FOUND(0x10),
	/** an ID is duplicated in group */
	DUPLICATE_ID(0x11),
	/** An Internal Error */
	INTERNAL_ERROR(0x3E7);

	@Override
	public int getValue() {
		return value;
	}

	/**
	 * The lookup is by the exact code value. Codes are not flags and are not combined.
	 */
	public static NStatus get(int faceCaptureAttributes) {
		return NTypes.getEnum(faceCaptureAttributes, lookup);
	}

	private NStatus(int value) {
		this.value = value;
	}

	private int value;

	/**
	 * Enum constants are constructed before this initializer runs, so every code is present in the
	 * map.
	 */
	private static final Map<Integer, NStatus> lookup = NTypes.getEnumMap(NStatus.class);

	static {
		Native.register(NStatus.class, NFaceVerificationClient.NATIVE_LIBRARY);
	}
}
