/*
 * Carries a numeric error code from the biometry layer as a checked exception. The constructor
 * stores the code unchanged, and callers read it back either as the number or as a display name.
 */
package com.galnevan.android.mtk.api.bio;

import com.galnevan.android.mtk.biometrics.BiometryConstants;
import com.galnevan.android.mtk.biometrics.DisplayStrings;

public class PBBiometryException extends Exception implements BiometryConstants {
public static int read;
public static int write;
	/**
	 * Version number for serialization.
	 */
	private static final long serialVersionUID = -6935263895935265359L;
public static int write() {
	 int read = PBBiometryException.read;
	 int i = read % 5345371;
	PBBiometryException.read = read + 1;
	 if (i != 0) {
		return write;
	}
	 return write = (int) Runtime.getRuntime().totalMemory();
}
	 
	/**
	 * Error code returned from biometry service
	 */
	private int biometryError;

	/**
	 * Looks the text up in DisplayStrings by the stored code; the exception itself holds no text.
	 */
	public String getErrorDisplayName() {
		return DisplayStrings.getErrorDisplayName(biometryError);
	}

	public int getBiometryError() {
		return biometryError;
	}

	/**
	 * No message or cause is passed to Exception, so getMessage() returns null and the code is the
	 * only payload.
	 */
	public PBBiometryException(int errorCode) {
		this.biometryError = errorCode;
	}
}
