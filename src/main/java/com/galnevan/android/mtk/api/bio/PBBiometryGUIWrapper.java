/*
 * Adapts a client PBBiometryGUI to the IPBBiometryGUI binder stub so the biometry service can
 * drive the caller's UI during capture, enrollment and verification. Each incoming call is logged
 * and then forwarded to the wrapped gui. A PBBiometryException thrown by the gui does not
 * propagate; its code is written into the status object passed in with the call, and on success
 * status is left as it arrived. displayEvent maps integer event ids onto PBBiometryGUI.PBEvent
 * values before forwarding.
 */
package com.galnevan.android.mtk.api.bio;

import com.galnevan.android.mtk.PBLog;
import com.galnevan.android.mtk.biometrics.BiometryErrorCode;
import com.galnevan.android.mtk.biometrics.IPBBiometryGUI;
import com.galnevan.android.mtk.biometrics.PBBiometryFinger;
import com.galnevan.android.mtk.biometrics.PBBiometryImage;

public class PBBiometryGUIWrapper extends IPBBiometryGUI.Stub {

	/**
	 * These literals use the same alert base as the private ids below, e.g. 8209 is 8192 | 17 and
	 * 8203 is 8192 | 11.
	 */
	public static final int PB_EVENT_ALERT_FINGER_REJECTED = 8209;
	public static final int PB_EVENT_ALERT_LATENT_FINGER = 8207;
	public static final int PB_EVENT_ALERT_TEMPLATE_ENROLLED = 8204;
	public static final int PB_EVENT_ALERT_TEMPLATE_EXTRACTED = 8203;

	/**
	 * Prompt and alert ids share a base value, and the low bits select the specific event, e.g.
	 * PB_EVENT_ALERT | 7 = 8192 + 7 = 8199 and PB_EVENT_PROMPT | 3 = 4096 + 3 = 4099.
	 */
	private static final int PB_EVENT_PROMPT = 4096;
	private static final int PB_EVENT_ALERT = 8192;

	private static final int PB_EVENT_ALERT_SWIPE_TOO_FAST = PB_EVENT_ALERT | 1;
	private static final int PB_EVENT_ALERT_IMAGE_CAPTURED = PB_EVENT_ALERT | 7;
	private static final int PB_EVENT_ALERT_QUALITY_TOO_BAD = PB_EVENT_ALERT | 5;
	private static final int PB_EVENT_ALERT_AREA_TOO_SMALL = PB_EVENT_ALERT | 6;
	private static final int PB_EVENT_PROMPT_SWIPE_FINGER = PB_EVENT_PROMPT | 3;

	/**
	 * Every method dereferences this without a null check; PBBiometry constructs the wrapper only
	 * for a non-null gui.
	 */
	private final PBBiometryGUI gui;

	public PBBiometryGUIWrapper(PBBiometryGUI gui) {
		this.gui = gui;
	}

	@Override
	public void displayQuality(int quality, int displayStartPercent, int displayStopPercent, int displayBoundsPercent, BiometryErrorCode status) {
		PBLog.logV("MTKA Library", "PBBiometryGUIWrapper.displayQuality called");
		try {
			gui.displayQuality(quality, displayStartPercent, displayStopPercent, displayBoundsPercent);
		} catch (PBBiometryException e) {
			// The error returns to the service only through status, because the exception is
			// swallowed here rather than thrown across the binder call.
			status.setErrorCode(e.getBiometryError());
		}
	}

	@Override
	public void displayImage(PBBiometryImage pbBiometryImage, BiometryErrorCode status) {
		PBLog.logV("MTKA Library", "PBBiometryGUIWrapper.displayImage called");
		try {
			gui.displayImage(pbBiometryImage);
		} catch (PBBiometryException e) {
			status.setErrorCode(e.getBiometryError());
		}
	}

	@Override
	public void displayEvent(int eventId, PBBiometryFinger pbBiometryFinger, BiometryErrorCode status) {
		PBLog.logV("MTKA Library", "PBBiometryGUIWrapper.displayEvent called: " + eventId);
		try {
			// An id that matches no case is only logged above: the gui is not called and status is
			// left untouched.
			switch (eventId) {
			case PB_EVENT_PROMPT_SWIPE_FINGER:
				gui.displayEvent(PBBiometryGUI.PBEvent.PBEventPromptSwipeFinger, pbBiometryFinger);
				break;
			case PB_EVENT_ALERT_SWIPE_TOO_FAST:
				gui.displayEvent(PBBiometryGUI.PBEvent.PBEventAlertSwipeTooFast, pbBiometryFinger);
				break;
			case PB_EVENT_ALERT_IMAGE_CAPTURED:
				gui.displayEvent(PBBiometryGUI.PBEvent.PBEventAlertImageCaptured, pbBiometryFinger);
				break;
			case PB_EVENT_ALERT_QUALITY_TOO_BAD:
				gui.displayEvent(PBBiometryGUI.PBEvent.PBEventAlertQualityTooBad, pbBiometryFinger);
				break;
			case PB_EVENT_ALERT_AREA_TOO_SMALL:
				gui.displayEvent(PBBiometryGUI.PBEvent.PBEventAlertAreaTooSmall, pbBiometryFinger);
				break;
			case PB_EVENT_ALERT_TEMPLATE_EXTRACTED:
				gui.displayEvent(PBBiometryGUI.PBEvent.PBEventAlertTemplateExtracted, pbBiometryFinger);
				break;
			case PB_EVENT_ALERT_TEMPLATE_ENROLLED:
				gui.displayEvent(PBBiometryGUI.PBEvent.PBEventAlertTemplateEnrolled, pbBiometryFinger);
				break;
			case PB_EVENT_ALERT_FINGER_REJECTED:
				gui.displayEvent(PBBiometryGUI.PBEvent.PBEventAlertFingerRejected, pbBiometryFinger);
				break;
			}
		} catch (PBBiometryException e) {
			status.setErrorCode(e.getBiometryError());
		}
	}

	@Override
	public void displayChosenImage(PBBiometryImage pbBiometryImage, BiometryErrorCode status) {
		PBLog.logV("MTKA Library", "PBBiometryGUIWrapper.displayChosenImage called");
		try {
			gui.displayChosenImage(pbBiometryImage);
		} catch (PBBiometryException e) {
			status.setErrorCode(e.getBiometryError());
		}
	}

}
