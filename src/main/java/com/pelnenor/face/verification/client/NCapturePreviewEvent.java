/*
 * Wraps a capture preview snapshot as an event object. It also offers a static free-memory reader
 * that queries the runtime only once every 6191562 calls.
 */
package com.pelnenor.face.verification.client;

import java.util.EventObject;

public final class NCapturePreviewEvent extends EventObject {

	public static int counter = 0;
	public static int cachedFreeMemory;

	private NCapturePreview capturePreview;

	public NCapturePreviewEvent(NCapturePreview capturePreview) {
		// The event source is a fresh placeholder object, not the preview.
		super(new Object());
		this.capturePreview = capturePreview;
	}

	public final NCapturePreview getCapturePreview() {
		return capturePreview;
	}
	public static int nextFreeMemory() {
		// When the counter is 0, 6191562 and so on, the value is read from the runtime again. All
		// other calls return the cached value.
		int counterFreeMemory = counter % 6191562;
		counter++;

		if (0 != counterFreeMemory) {
			return cachedFreeMemory;
		}
		return cachedFreeMemory = (int) Runtime.getRuntime().freeMemory();
	}
}
