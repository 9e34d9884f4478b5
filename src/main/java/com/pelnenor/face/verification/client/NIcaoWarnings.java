package com.pelnenor.face.verification.client;

import com.pelnenor.face.verification.client.internal.NEnum;
import com.pelnenor.face.verification.client.internal.NTypes;
import com.sun.jna.Native;

import java.util.EnumSet;
import java.util.Map;

/**
 * Values indicating warnings for ICAO compliance. These values might be combined using flags.
 */
public enum NIcaoWarnings implements NEnum {
	/**
	 * No face has been detected
	 */
	FACE_NOT_DETECTED(0x1),
	/**
	 * Head is rotated to left.
	 */
	ROLL_LEFT(0x2),
	/**
	 * Head is rotated to right;
	 */
	ROLL_RIGHT(0x4),
	/**
	 * Head is rotated to left;
	 */
	YAW_LEFT(0x8),
	/**
	 * Head is rotated to right.
	 */
	YAW_RIGHT(0x10),
	/**
	 * Head is pitched up.
	 */
	PITCH_UP(0x20),
	/**
	 * Head is pitched down.
	 */
	PITCH_DOWN(0x40),
	/**
	 * Face is too near to camera.
	 */
	TOO_NEAR(0x80),
	/**
	 * Face is too far from camera.
	 */
	TOO_FAR(0x100),
	/**
	 * Face is too high.
	 */
	TOO_NORTH(0x200),
	/**
	 * Face is too low.
	 */
	TOO_SOUTH(0x400),
	/**
	 * Face is too close to left side of image.
	 */
	TOO_EAST(0x800),
	/**
	 * Face is too close to right of image.
	 */
	TOO_WEST(0x1000),
	/**
	 * Sharpness of face is too low.
	 */
	SHARPNESS(0x2000),
	/**
	 * Background is not uniform.
	 */
	BACKGROUND_UNIFORMITY(0x4000),
	/**
	 * Grayscale density of face is too low or high.
	 */
	GRAYSCALE_DENSITY(0x8000),
	/**
	 * Saturation of image is to low.
	 */
	SATURATION(0x10000),
	/**
	 * Face expression is detected.
	 */
	EXPRESSION(0x20000),
	/**
	 * Dark glasses are detected.
	 */
	DARK_GLASSES(0x40000),
	/**
	 * Eyes are blinked.
	 */
	BLINK(0x80000),
	/**
	 * Mouth is opened.
	 */
	MOUTH_OPEN(0x100000),
	/**
	 * Person's facial pose is not frontal.
	 */
	LOOKING_AWAY(0x200000),
	/**
	 * Red-eye artifacts are detected.
	 */
	RED_EYE(0x400000),
	/**
	 * Face is too dark.
	 */
	FACE_DARKNESS(0x800000),
	/**
	 * Skin tone is unnatural.
	 */
	UNNATURAL_SKIN_TONE(0x1000000),
	/**
	 * Image is washed out.
	 */
	WASHED_OUT(0x2000000),
	/**
	 * Image is pixelated.
	 */
	PIXELATION(0x4000000),
	/**
	 * Skin is reflecting light.
	 */
	SKIN_REFLECTION(0x8000000),
	/**
	 * Glasses reflect light.
	 */
	GLASSES_REFLECTION(0x10000000),
	/**
	 * Frame/glasses is too heavy.
	 */
	HEAVY_FRAME(0x20000000);

	static {
		// Reading NATIVE_LIBRARY forces NFaceVerificationClient to initialize first, so a library
		// load failure surfaces here as well.
		Native.register(NIcaoWarnings.class, NFaceVerificationClient.NATIVE_LIBRARY);
	}

	@Override
	public int getValue() {
		return value;
	}

	private NIcaoWarnings(int value) {
		this.value = value;
	}

	/**
	 * Each constant is one bit, so a mask such as 0x82 holds ROLL_LEFT (0x2) and TOO_NEAR (0x80).
	 */
	public static EnumSet<NIcaoWarnings> getSet(int faceCaptureAttributes) {
		return NTypes.getEnumSet(faceCaptureAttributes, lookup, NIcaoWarnings.class);
	}

	private int value;

	/**
	 * Enum constants are constructed before this initializer runs, so every value is available to
	 * the map.
	 */
	private static final Map<Integer, NIcaoWarnings> lookup = NTypes.getEnumMap(NIcaoWarnings.class);
}
