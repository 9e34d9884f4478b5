package com.pelnenor.face.verification.client.internal;

/**
 * An enum of the native client whose constants stand for native int codes or bit flags.
 */
public interface NEnum {
	int getValue();
}
