/*
 * A TypefaceSpan that draws and measures with a given Typeface. It fakes any bold or italic that
 * the paint's previous typeface had and the new one lacks.
 */
package kw.gov.paci.PACIMobileID.customviews

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomMenuItemTypefaceSpan(family: String, private val newType: Typeface) : TypefaceSpan(family) {

    override fun updateDrawState(drawState: TextPaint) {
        applyCustomTypeFace(drawState, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
        val oldStyle: Int
        val old = paint.typeface
        oldStyle = old?.style ?: 0

        // Example: the old style is BOLD_ITALIC (3) and the new one is BOLD (1). Then 3 and not 1
        // gives 2, so italic is faked with a -0.25 skew.
        val fake = oldStyle and tf.style.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }

        if (fake and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }

        paint.typeface = tf
    }
}
