/*
 * Groups a status listener given at construction with package-private fields for the camera, video
 * formats, preview, frame, error and capture state.
 */
package o;

public final class CaptureComponents {
	public CaptureComponents(Listener listener) {

		this.listener = listener;
	}

	Listener listener;

	public interface Listener {
		void onStatus(CaptureStatus status);
	}

	CameraHandle camera;

	VideoFormatList videoFormats;

	VideoFormatSelection currentVideoFormat;

	PreviewHandle capturePreview;

	FrameHandle frame;

	CaptureError exception;

	CaptureSwitch capturing;

	PreviewCallback previewListener;

	CaptureFlag capturingState;
}
