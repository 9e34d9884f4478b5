/*
 * Holds the answer state of one running workflow and the wait that pairs a prompt on the workflow
 * thread with the UI's reply. The UI side stores its answer (pin, or a selection through
 * setSelectedOption) and then calls unlock, or calls cancel to stop. clearState resets those
 * answers. lock() blocks its caller until unlock or cancel. lock, unlock and cancel all
 * synchronize on this object, so waiting and lock change only under its monitor.
 */
package com.mideria.mcm;

import android.content.Context;
import android.os.Bundle;

import com.mideria.logging2.ILogger;

import java.util.ArrayList;

/**
 * A running workflow's side of the host: the native core calls its prompts on the workflow thread,
 * which waits in lock() until the UI answers (unlock) or the user cancels. Written from its callers.
 */
public abstract class HostApplication {

	protected HostThread thread;
	protected ILogger logger;
	protected Context context;
	/**
	 * Answer of the last PIN prompt; clearState resets it to null until the UI stores another.
	 */
	protected String pin;
	/**
	 * Cancel flag: set by cancel or by an interrupt, it ends the wait in lock(). While it stays
	 * true, every later lock() returns at once.
	 */
	protected boolean lock;
	protected ArrayList<String> securityQuestions;
	/**
	 * Index of the chosen option; -1 after clearState means nothing has been chosen yet.
	 */
	protected int selection;
	private String lastError;
	/**
	 * True while lock() is waiting for an answer; unlock clears it.
	 */
	private boolean waiting;

	public abstract void updateRetryCount(int current, int total);

	public abstract int displayPopup(String message, String addException, String[] options);

	public abstract void showProgressView(Bundle bundle);

	public abstract void showProgressView();

	public abstract void showExDialog(String message, String addException, String detailsLink, int statusCode);

	public abstract void setSecurityQuestions(String[] questions);

	public abstract boolean retryOtpSupported();

	public abstract void removeCardLayouts(String cardLayouts, String identity);

	public abstract String remotePinUnlock(String passPhrase, String reason);

	public abstract void remoteError(int statusCode, String message, String cuid, String stepName, String addException, String ldapError);

	public abstract void provisionDeviceDone(String deviceStatusCode, String errorMessage, String puk, String postProvisionUrl, boolean isIdentityAuth);

	public abstract String promptForUserPin(int attemptsLeft, boolean isEmergencyPin);

	public abstract int promptForSelectOption(String keyPairType, String keyLabel, String orgName, String[] captionList, String[] rawCaptionList, String[] reasonList);

	public abstract String promptForRetryOTP(int attemptsLeft);

	public abstract int promptForPassPhrases(String answer, String[] securityQuestionsList, String[] questionDetailsList);

	public abstract String promptForNewUserPinWithConfirmAndPolicy(String pinCaption, String pinWarning, String pinReject, String confirmMsg, String confirmWarning, int attemptsLeft, int lockedOut, String resetKey);

	public abstract String promptForNewUserPinConfirm();

	public abstract String promptForLogonName();

	public abstract void pause(int milliseconds);

	public abstract void localError(int statusCode, String message, String details, String addException, String addException2);

	public abstract void localError(int statusCode, String message);

	public abstract String getSecurityAnswer(int index);

	public abstract String getAnswerToQuestion(String question, String description, String warning);

	public abstract void done(int retryCount, String caseId, String userMessage, String errorCode);

	public abstract void displayErrorDialog(String message, String addException);

	public abstract void displayDialog(String title, String message);

	public abstract void cardLayoutData(String cardLayouts, String error, String message);

	public abstract void abort(int errorCode, String addException);

	/**
	 * Only stores the choice; the waiting prompt is released by a separate unlock.
	 */
	public void setSelectedOption(int index) {
		selection = index;
	}

	protected HostThreadWrapper.Configuration getConfig() {
		return HostThreadWrapper.getInstance().getConfiguration();
	}

	protected void setLastError(String error) {
		lastError = error;
	}

	/** Clears the previous answer and hands back the error it left, shown with the next prompt. */
	protected String clearState() {
		// After setLastError("timeout"), the first clearState returns "timeout" and a second
		// returns null.
		String error = lastError;
		lastError = null;
		pin = null;
		selection = -1;
		return error;
	}

	public abstract void startingRetries();

	public abstract void endingRetries();

	protected synchronized void lock() {
		// lock() itself sets waiting to true, so an unlock that ran before this call is
		// overwritten and does not release this wait.
		waiting = true;
		while (waiting && !lock) {
			try {
				wait();
			} catch (InterruptedException e) {
				// An interrupt is handled like a cancel: the flag ends this loop and keeps later
				// waits from blocking.
				lock = true;
			}
		}
	}

	public synchronized void unlock() {
		waiting = false;
		notifyAll();
	}

	public synchronized void cancel() {
		// Unlike unlock, this leaves waiting set; the loop ends through the lock flag instead.
		lock = true;
		notifyAll();
	}
}
