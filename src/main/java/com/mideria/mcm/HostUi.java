package com.mideria.mcm;

import android.os.Bundle;

/**
 * The user interface a host hands to the identity agent while a workflow runs (IdentityWallet
 * implements it); HostApplicationHeadless passes the workflow's prompts to it. Written from its
 * callers.
 */
public interface HostUi {

	void showProgressView(Bundle option);

	void remoteError(String title, String message, String addException, String ldapError);

	void provisionDeviceDone();

	void onPromptForUserPin(int attemptsRemaining, boolean showHelp);

	void onPromptForRetryOTP(int attemptsRemaining);

	void promptForSelectOption(String title, String groupTitle, String name, String serial, String[] certificateAuthorities);

	void promptForPassPhrases(String title, String[] texts);

	void promptForNewUserPinWithConfirmAndPolicy(String topLabel, String bottomLabel, String title, String userNameLabel,
			String serialNumberLabel, int minLength, int maxLength, String pattern);

	void promptRemotePinUnlock(String title, String message);

	void getAnswerToQuestion(String title, String topLabel, String bottomLabel);

	void displayErrorDialog(String title, String message);

	void localError(int level, String title, String fileCode, String message, String source);

	void localError(int level, String message);

	void abort(int level, String message);
}
