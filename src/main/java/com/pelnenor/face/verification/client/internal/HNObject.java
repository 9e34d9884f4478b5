package com.pelnenor.face.verification.client.internal;

import com.sun.jna.Pointer;
import com.sun.jna.PointerType;

/**
 * Handle of an object owned by the native client, passed to and from its functions as a pointer.
 */
public class HNObject extends PointerType {

	public HNObject() {
	}

	public HNObject(Pointer p) {
		super(p);
	}
}
