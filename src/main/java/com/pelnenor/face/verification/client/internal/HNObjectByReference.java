package com.pelnenor.face.verification.client.internal;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByReference;

/**
 * Out parameter through which a native function returns an HNObject handle.
 */
public final class HNObjectByReference extends ByReference {

	public HNObjectByReference() {
		super(com.sun.jna.Native.POINTER_SIZE);
		getPointer().setPointer(0, null);
	}

	public HNObject getValue() {
		Pointer p = getPointer().getPointer(0);
		return p == null ? null : new HNObject(p);
	}
}
