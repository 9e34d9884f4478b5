/*
 * Draws the latest capture preview frame, scaled to fit and centred, and outlines its bounding
 * rectangle in green when the status is SUCCESS and in white otherwise. The setters store the
 * preview and request a redraw, and onDraw paints whichever preview is current.
 */
package kw.gov.paci.PACIMobileID.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.pelnenor.face.verification.client.NCapturePreview
import com.pelnenor.face.verification.client.NCapturePreviewEvent
import com.pelnenor.face.verification.client.NStatus

class NFaceVerificationClientView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * Written by the setters, which use postInvalidate and so may run off the UI thread, and read
     * in onDraw.
     */
    @Volatile
    private var preview: NCapturePreview? = null
    private val paint = Paint().apply { style = Paint.Style.STROKE; strokeWidth = 4f }

    fun setEvent(event: NCapturePreviewEvent?) = setEventInfo(event?.capturePreview)

    fun setEventInfo(info: NCapturePreview?) {
        preview = info
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val p = preview ?: return
        val image = p.image ?: return
        // Fits the whole image: a 640x480 frame in a 1080x1080 view gives min(1.6875, 2.25) =
        // 1.6875, so it is drawn 1080x810 with dx 0 and dy 135.
        val scale = minOf(width.toFloat() / image.width, height.toFloat() / image.height)
        val dx = (width - image.width * scale) / 2
        val dy = (height - image.height * scale) / 2
        canvas.save()
        canvas.translate(dx, dy)
        canvas.scale(scale, scale)
        canvas.drawBitmap(image, 0f, 0f, null)
        // The rectangle is in image coordinates, so it shares the image's translate and scale.
        p.boundingRectangle?.let {
            paint.color = if (p.status == NStatus.SUCCESS) Color.GREEN else Color.WHITE
            canvas.drawRect(RectF(it), paint)
        }
        canvas.restore()
    }
}
