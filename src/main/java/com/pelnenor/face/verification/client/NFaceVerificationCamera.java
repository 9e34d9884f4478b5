/*
 * The base type for a camera source. It holds an id and a capturing flag, and leaves frame
 * grabbing, naming, start and stop, and video format choice to subclasses. The controller finds a
 * camera by its display name and then calls these methods on it.
 */
package com.pelnenor.face.verification.client;

abstract class NFaceVerificationCamera {

	protected NFaceVerificationCamera(String id) {
		mId = id;
	}

	private String mId;
	/**
	 * Only changes through setCapturing. Subclasses are responsible for keeping it in step with
	 * their start and stop calls.
	 */
	private boolean isCapturing = false;

	protected boolean isCapturing() {
		return isCapturing;
	}

	protected void setCapturing(boolean isCapturing) {
		this.isCapturing = isCapturing;
	}

	abstract NFaceVerificationImageData getFrame();
	abstract String getDisplayName();
	abstract void startCapturing();
	abstract void stopCapturing();
	abstract NVideoFormat[] getVideoFormats();
	abstract NVideoFormat getCurrentVideoFormat();
	abstract void setCurrentVideoFormat(NVideoFormat value);
}
