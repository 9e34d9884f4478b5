/*
 * Groups the renderers that draw camera UI elements, building each of them from a single
 * DrawConfig. It also holds preview width, height and padding fields, which the constructor leaves
 * at zero for callers to assign.
 */
package o;

import android.graphics.Paint;

public final class CameraRenderers {
    public NFaceVerificationCameraContoller2 renderer2;
    public int previewWidth;
    public NFaceVerificationCameraContollerNFaceVerificationCameraContollerStartCapturingProc startCapturingRenderer;
    public NFaceVerificationCameraContollerNFaceVerificationClientCameraContollerGetFrameProc getFrameRenderer;
    public NFaceVerificationCameraContollerNFaceVerificationCameraContollerStopCapturingProc stopCapturingRenderer;
    public NFaceVerificationCameraContollerNFaceVerificationCameraContollerGetCameraNamesProc getCameraNamesRenderer;
    public NFaceVerificationCameraContoller4 renderer4;
    public Renderer502 renderer502;
    public NFaceVerificationCameraContoller3 renderer3;
    public NFaceVerificationCameraOld oldRenderer;
    public CheckRenderer checkRenderer;
    public int previewHeight;
    public int previewPadding;

    public CameraRenderers(DrawConfig config) {
        // One filled, antialiased Paint is shared by all ten renderers. If any renderer changes
        // its color or style, the others see the change the next time they draw.
        final Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        this.startCapturingRenderer = new NFaceVerificationCameraContollerNFaceVerificationCameraContollerStartCapturingProc(paint, config);
        this.renderer2 = new NFaceVerificationCameraContoller2(paint, config);
        this.checkRenderer = new CheckRenderer(paint, config);
        this.getFrameRenderer = new NFaceVerificationCameraContollerNFaceVerificationClientCameraContollerGetFrameProc(paint, config);
        this.stopCapturingRenderer = new NFaceVerificationCameraContollerNFaceVerificationCameraContollerStopCapturingProc(paint, config);
        this.getCameraNamesRenderer = new NFaceVerificationCameraContollerNFaceVerificationCameraContollerGetCameraNamesProc(paint, config);
        this.renderer502 = new Renderer502(paint, config);
        this.renderer4 = new NFaceVerificationCameraContoller4(paint, config);
        this.oldRenderer = new NFaceVerificationCameraOld(paint, config);
        this.renderer3 = new NFaceVerificationCameraContoller3(paint, config);
    }
}
