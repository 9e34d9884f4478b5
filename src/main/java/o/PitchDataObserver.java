/*
 * Forwards onChanged notifications from an observed data set to its CameraPanel's refresh method.
 */
package o;

import android.database.DataSetObserver;

final class PitchDataObserver extends DataSetObserver {
	private CameraPanel pitch;

	PitchDataObserver(CameraPanel pitch) {
		super();
		this.pitch = pitch;
	}

	@Override
	public final void onChanged() {
		pitch.refresh();
	}
}
