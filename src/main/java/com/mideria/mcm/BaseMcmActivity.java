package com.mideria.mcm;

import android.app.Activity;

/**
 * A dialog a workflow shows while its thread waits for the answer: finishing it lets the workflow
 * go on, or cancels it. Written from its subclasses.
 */
public class BaseMcmActivity extends Activity {

	public HostThread getHostThread() {
		return HostThreadWrapper.getInstance().getHostThread();
	}

	/** The dialog is answered: the waiting workflow goes on. */
	public void completeActivity() {
		returnToMenu(null, false);
	}

	/** Leaves the dialog; with cancel the waiting workflow is cancelled, else it goes on. */
	public void returnToMenu(String reason, boolean cancel) {
		HostApplication application = getHostThread().getApplication();
		if (application != null) {
			if (cancel) {
				application.cancel();
			} else {
				application.unlock();
			}
		}
		finish();
	}
}
