/*
 * An EditText that draws its text in a typeface loaded from the app's assets, with HTML-aware span
 * handling for text created through its Spannable factory. The context-only constructor uses the
 * path in a string resource for the whole view. It also installs TTFFactory, which swaps bold and
 * italic StyleSpans for RockwellHTMLSpan so that styled runs draw and measure in that same
 * typeface. The attribute constructor instead uses the asset path given in XML through
 * setCustomFont. Both constructors build the log tag with decodeString before any other setup.
 * decodeString and decodeBytes read the companion's shared static fields, and decodeString also
 * updates its counters.
 */
package kw.gov.paci.PACIMobileID.customviews

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.media.AudioTrack
import android.os.SystemClock
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.log.PaciLog

import common.BaseEditText
import common.DecoderState
import support.ReflectionCache

class CustomEditTextView : BaseEditText {
    /**
     * Log tag for this view. Both constructors set it before the font setup, so the error path in
     * setCustomFont can use it.
     */
    private val mTAG: String
    /**
     * Set only in init, so only views built with the context-only constructor have it.
     * RockwellHTMLSpan reads it at draw and measure time.
     */
    private var tfLatoSemiBold: Typeface?=null

    constructor(context: Context) : super(context) {
        // The first decoded value is not used
        val discarded = arrayOfNulls<Any>(1)
        decodeString(14 - Color.red(0), true, (ViewConfiguration.getTapTimeout() shr 16) + 145, ExpandableListView.getPackedPositionChild(0L) + 9, charArrayOf(), discarded)
        (discarded[0] as String).intern()
        val tag = arrayOfNulls<Any>(1)
        // Color.argb(0, 0, 0, 0) is 0, and the jump-tap timeout shifted right by 16 is 0. So this
        // decodes 14 characters with offset 145, reversal on, and rotation 8.
        decodeString(Color.argb(0, 0, 0, 0) + 14, true, (ViewConfiguration.getJumpTapTimeout() shr 16) + 145, 8 - Color.red(0), charArrayOf(), tag)
        mTAG = (tag[0] as String).intern()
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // The first decoded value is not used
        val discarded = arrayOfNulls<Any>(1)
        decodeString(TextUtils.indexOf("", '0') + 15, true, (ViewConfiguration.getDoubleTapTimeout() shr 16) + 145, 8 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), charArrayOf(), discarded)
        (discarded[0] as String).intern()
        val threadTime = SystemClock.currentThreadTimeMillis()
        val tag = arrayOfNulls<Any>(1)
        decodeString((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 13, true, 144 - TextUtils.lastIndexOf("", '0'), 8 - TextUtils.getOffsetAfter("", 0), charArrayOf(), tag)
        // This must stay ahead of setCustomFont, because that method's catch block logs with mTAG.
        mTAG = (tag[0] as String).intern()
        setCustomFont(context, attrs)
    }

    companion object {
        /**
         * decodeBytes reads this array from index start + 5 onward.
         */
        private val encodedData = byteArrayOf()
        private val seedValue = 133
        private var callCounter = 0
        private var callCounterAlt = 1
        private var stateA = 0
        private var stateB = 1
        /**
         * Passed as the second argument to the per-character reflected call in decodeString.
         */
        private val keyValue = -1930062743

        // Decodes an obfuscated string and stores it in out[0]
        private fun decodeString(length: Int, reverse: Boolean, offset: Int, rotation: Int, source: CharArray, out: Array<Any?>) {
            val zero = 2 % 2
            val state = DecoderState()
            // Builds length characters from source and writes the resulting String to out[0], so
            // callers pass a one-slot array. Each char is source[i] plus offset, then replaced by
            // a reflected call's result. The whole array is then rotated left by rotation and, if
            // reverse is set, reversed. source must hold at least length chars.
            var result = CharArray(length)
            state.index = 0
            // state.index is not incremented in this loop. The only call that can advance it is
            // the second reflected call, which receives state.
            while (state.index < length) {
                val step = callCounter + 63
                callCounterAlt = step % 128
                val parity = step % 2
                state.current = source[state.index]
                // Example: with offset 145 and a source char of code 10, the char stored here has
                // code 155, before the reflected call replaces it.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encoded = result[position]
                val key = keyValue
                val decoded: Char
                try {
                    // The cached lookup by id is tried first. When it gives null, the long form is
                    // called with a descriptor and the parameter types (Int, Int), and that result
                    // is used.
                    var method = ReflectionCache.read(1854787122)
                    if (method == null) {
                        method = ReflectionCache.read(82 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            22 - TextUtils.getTrimmedLength(""),
                            ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 33533).toChar(), 161413632,
                            false, "", arrayOf<Class<*>>(Int::class.java, Int::class.java))
                    }
                    decoded = (method as Method).invoke(null, encoded.code, key) as Char
                } catch (e: Throwable) {
                    // Unwraps the InvocationTargetException from Method.invoke, so callers see the
                    // exception the target threw.
                    throw e.cause ?: e
                }
                result[position] = decoded
                try {
                    var method = ReflectionCache.read(-45872333)
                    if (method == null) {
                        val methodOffset = 431 - (android.os.Process.myPid() shr 22)
                        val methodLength = 9 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        val minVolume = AudioTrack.getMinVolume()
                        val methodChar = (34431 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
                        val first = (encodedData[1] + 1).toByte()
                        val second = (first + 1).toByte()
                        method = ReflectionCache.read(methodOffset, methodLength, methodChar, -1705558271, false,
                            decodeBytes(first.toInt(), second.toInt(), second.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val endStep = callCounter + 59
                callCounterAlt = endStep % 128
                val endParity = endStep % 2
            }
            // This is a left rotation. With "abcde" and rotation 2, "ab" is copied to the last two
            // slots and "cde" to the front, giving "cdeab". rotation must not exceed length, or
            // arraycopy throws.
            if (rotation > 0) {
                val rotateStep = callCounter + 93
                callCounterAlt = rotateStep % 128
                val rotateParity = rotateStep % 2
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Each slot takes result[length - 1 - i], so "abc" becomes "cba" when the index starts
            // at 0. The index advances through the reflected call in the loop.
            if (reverse) {
                val reverseStep = callCounter + 59
                callCounterAlt = reverseStep % 128
                val reversed: CharArray
                if (reverseStep % 2 == 0) {
                    reversed = CharArray(length)
                    state.index = 1
                } else {
                    reversed = CharArray(length)
                    state.index = 0
                }
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var method = ReflectionCache.read(-45872333)
                        if (method == null) {
                            val methodOffset = (KeyEvent.getMaxKeyCode() shr 16) + 431
                            val methodLength = 9 - Color.green(0)
                            val minVolume = AudioTrack.getMinVolume()
                            val methodChar = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 34431).toChar()
                            val first = (encodedData[1] + 1).toByte()
                            val second = (first + 1).toByte()
                            method = ReflectionCache.read(methodOffset, methodLength, methodChar, -1705558271, false,
                                decodeBytes(first.toInt(), second.toInt(), second.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val loopStep = callCounter + 21
                    callCounterAlt = loopStep % 128
                    if (loopStep % 2 == 0) {
                        val filler = 5 / 3
                    }
                }
                val doneStep = callCounterAlt + 79
                callCounter = doneStep % 128
                val doneParity = doneStep % 2
                result = reversed
            }
            out[0] = String(result)
        }

        private fun decodeBytes(start: Int, count: Int, seed: Short): String {
            // Writes count * 4 + 1 bytes. The first byte is seed * 2 + 66, and each later byte is
            // the previous value minus the next encodedData byte, starting at index start + 5. The
            // bytes are returned as an ISO-8859-1 String, so each one maps to one char.
            var position = start + 4
            val codedData: ByteArray? = encodedData
            var value = seed * 2 + 66
            val length = count * 4
            val buffer = ByteArray(length + 1)
            var index: Int
            if (codedData == null) {
                value = position + -length
                index = 0
            } else {
                index = 0
            }
            while (true) {
                position++
                buffer[index] = value.toByte()
                val next = index + 1
                // The check runs after the write, so the slot at index length is filled before
                // returning.
                if (index == length) {
                    return String(buffer, Charsets.ISO_8859_1)
                }
                value += -codedData!![position]
                index = next
            }
        }
    }

    /**
     * Sets this view's typeface and Spannable factory, except in the layout editor's edit mode,
     * where it returns first and leaves the defaults.
     */
    private fun init(context: Context) {
        val zero = 2 % 2
        stateB = (stateA + 85) % 128
        if ((stateA + 85) % 2 == 0) {
            val inEditMode = isInEditMode
            val fault = 61 / 0
            if (inEditMode) {
                return
            }
        } else if (isInEditMode) {
            return
        }
        // The asset path comes from a string resource. createFromAsset throws if that asset cannot
        // be loaded, and nothing here catches it.
        tfLatoSemiBold = Typeface.createFromAsset(context.assets, getContext().getString(R.string.font_lato_semibold))
        typeface = tfLatoSemiBold
        // TextView uses this factory to build Spannable text, so such text passes through
        // TTFFactory's HTML parsing.
        spannableFactory = TTFFactory()
        stateB = (stateA + 67) % 128
        val parity = stateB % 2
    }

    /**
     * Loads the typeface named by index 0 of the DIYARTextView styleable from assets. If loading
     * fails, it logs and falls back to the platform default.
     */
    private fun setCustomFont(context: Context, attrs: AttributeSet) {
        val zero = 2 % 2
        stateA = (stateB + 27) % 128
        val parity = (stateB + 27) % 2
        var typeface: Typeface? = null
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.DIYARTextView)
        val customFont = attributes.getString(0)
        // A missing attribute or asset path makes createFromAsset throw. The catch block then sets
        // typeface to null.
        try {
            typeface = Typeface.createFromAsset(context.assets, customFont)
        } catch (exception: Exception) {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val message = arrayOfNulls<Any>(1)
            decodeString(15 - TextUtils.indexOf("", "", 0), true, (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 135, TextUtils.getTrimmedLength("") + 1, charArrayOf(), message)
            PaciLog.e(mTAG, (message[0] as String).intern() + exception.printStackTrace())
            stateA = (stateB + 111) % 128
            val failParity = (stateB + 111) % 2
            typeface = null
        }
        // A null typeface leaves the view on the platform default. The TypedArray is recycled only
        // after its value has been read.
        setTypeface(typeface)
        attributes.recycle()
    }

    inner class TTFFactory : Spannable.Factory() {
        /**
         * Parses the text as HTML and replaces each StyleSpan with a RockwellHTMLSpan over the
         * same range with the same flags. The result relies on Html.fromHtml returning a
         * SpannableStringBuilder.
         */
        override fun newSpannable(source: CharSequence): Spannable {
            val spanned = Html.fromHtml(source.toString())
            val ssb = spanned as SpannableStringBuilder

            for (span in ssb.getSpans(0, ssb.length, StyleSpan::class.java)) {
                var customSpan: StyleSpan? = null
                // This query returns every StyleSpan that overlaps the current span's range,
                // including the span itself.
                val spans = ssb.getSpans(ssb.getSpanStart(span), ssb.getSpanEnd(span), StyleSpan::class.java)
                var newSpan = false

                for (subSpan in spans) {
                    // Overlapping spans of different styles become one BOLD_ITALIC span. For
                    // example, with "<b><i>x</i></b>" the bold span sees the italic one and the
                    // italic span sees the bold one, so both become BOLD_ITALIC.
                    if (subSpan.style != span.style) {
                        customSpan = RockwellHTMLSpan(Typeface.BOLD_ITALIC)
                        newSpan = true
                        break
                    }
                }
                if (!newSpan) {
                    if (span.style and Typeface.BOLD != 0 || span.style and Typeface.ITALIC != 0) {
                        customSpan = RockwellHTMLSpan(span.style)
                    }
                }
                // The new span goes in before the old one is removed, keeping the old span's
                // start, end and flags.
                ssb.setSpan(customSpan, ssb.getSpanStart(span), ssb.getSpanEnd(span), ssb.getSpanFlags(span))
                ssb.removeSpan(span)
            }
            return ssb
        }
    }

    /**
     * Overrides both the draw and measure hooks without calling StyleSpan's versions. The paint
     * only gets tfLatoSemiBold, so the style value does not change the paint, and width matches
     * drawing.
     */
    inner class RockwellHTMLSpan(style: Int) : StyleSpan(style) {
        override fun updateDrawState(tp: TextPaint) {
            applyCustomTypeFace(tp)
        }

        override fun updateMeasureState(tp: TextPaint) {
            applyCustomTypeFace(tp)
        }

        private fun applyCustomTypeFace(paint: Paint) {
            paint.typeface = tfLatoSemiBold
        }
    }
}
