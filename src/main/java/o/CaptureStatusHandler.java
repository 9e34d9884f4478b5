/*
 * Acts as the status listener: each status is written into its CaptureModel's status holder, then
 * the completion callback runs if one was given. The constructor builds the model and a
 * StatusTracker over the model's FormatModel.
 */
package o;

public final class CaptureStatusHandler implements CaptureComponents.Listener {
	Completion completion;
	public static int callCount;
	// Reads the current thread id on the first call and again every 6274667 calls; otherwise returns the cached value.
	public static int getThreadIdOnce() {
		int i = callCount;
		boolean cacheResult = i % 6274667 == 0;
		callCount = i + 1;
		if (cacheResult) {
			cachedThreadId = (int) java.lang.Thread.currentThread().getId();
		}
		return cachedThreadId;
	}
	public static int cachedThreadId;

	CaptureModel capturing;
	StatusTracker yaw;

	interface Completion {
		void onComplete();
	}

	CaptureStatusHandler(Completion completion) {
		this.completion = completion;

		capturing = new CaptureModel();
		// A FormatModel is created only if CaptureModel left none, so the tracker never receives
		// null.
		if (capturing.formatModel == null) {
			capturing.formatModel = new FormatModel();
		}

		yaw = new StatusTracker(capturing.formatModel, this);
	}

	@Override
	public final void onStatus(CaptureStatus status) {
		capturing.statusHolder.status = status;
		if ((completion != null)) {
			completion.onComplete();
		}
	}
}
