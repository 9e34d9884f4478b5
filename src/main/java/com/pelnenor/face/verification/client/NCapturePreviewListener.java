package com.pelnenor.face.verification.client;

import java.util.EventListener;

/** Receives each capture preview of the native client. */
public interface NCapturePreviewListener extends EventListener {
	void capturePreview(NCapturePreviewEvent event);
}
