package com.mideria;

/**
 * Told when the user has closed a help dialog.
 */
public interface IReturnHelpDone {

	void helpDialogDone();
}
