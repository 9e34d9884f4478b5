/*
 * The capture flow calls these to show progress: a quality reading with its display percentages,
 * each captured or chosen image, and discrete events tied to a finger. Any of them may throw
 * PBBiometryException.
 */
package com.galnevan.android.mtk.api.bio;

import com.galnevan.android.mtk.biometrics.PBBiometryFinger;
import com.galnevan.android.mtk.biometrics.PBBiometryImage;

/**
 * The app's display of biometry events during capture, enrolment and verification. Written from
 * its callers.
 */
public interface PBBiometryGUI {

	/**
	 * Event kinds passed to displayEvent: one prompt to swipe, the rest alerts on capture,
	 * extraction, enrolment or rejection.
	 */
	enum PBEvent {
		PBEventPromptSwipeFinger,
		PBEventAlertSwipeTooFast,
		PBEventAlertImageCaptured,
		PBEventAlertQualityTooBad,
		PBEventAlertAreaTooSmall,
		PBEventAlertTemplateExtracted,
		PBEventAlertTemplateEnrolled,
		PBEventAlertFingerRejected
	}

	void displayQuality(int quality, int displayStartPercent, int displayStopPercent, int displayBoundsPercent) throws PBBiometryException;

	void displayImage(PBBiometryImage pbBiometryImage) throws PBBiometryException;

	void displayEvent(PBEvent event, PBBiometryFinger pbBiometryFinger) throws PBBiometryException;

	void displayChosenImage(PBBiometryImage pbBiometryImage) throws PBBiometryException;
}
