/*
 * Shows a full-screen dialog that renders a Base64-encoded PDF passed in as dataR, locked to
 * portrait, with a close view that dismisses it. onCreate picks one of three layouts from
 * PaciConstants.termsConditionsScreenCount and finds the close view and PdfView. It then decodes
 * dataR and hands the bytes to a PdfView loader, with this dialog registered as the page-change
 * and error listener. The companion's decodeChars builds two strings in init, the second kept as
 * mTAG. decodeChars relies on helper methods fetched through Reflector: each is looked up by a
 * numeric id, resolved on a miss, and invoked as a static method.
 */
package kw.gov.paci.PACIMobileID.customdialogs

import android.app.Activity
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.Window
import android.widget.ExpandableListView
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import o.ByteSource
import o.CipherState
import o.CloseView
import o.ErrorListener
import o.LoadCompleteListener
import o.PageChangeListener
import o.PdfDefaults
import o.PdfView
import o.Reflector
import java.lang.reflect.Method
import java.util.Base64

/**
 * Serves as its own click, page-change, load-complete and error listener. The activity passed in
 * is both the Dialog's context and the target of the portrait request made in onCreate.
 */
class CustomPrivacyDialog(activity: Activity, val dataR: String) : Dialog(activity, android.R.style.Theme_Light),
    View.OnClickListener, PageChangeListener, LoadCompleteListener, ErrorListener {

    private var mCloseImg: CloseView? = null
    private var mPdfView: PdfView? = null
    var activity: Activity? = activity
    /**
     * Assigned once, in init, from the second decodeChars result.
     */
    private val mTAG: String

    init {
        val cs = charArrayOf()
        val b = (KeyEvent.keyCodeFromString("") + 65).toByte()
        val i = 19 - Color.green(0)
        val os = arrayOfNulls<Any>(1)
        decodeChars(cs, b, i, os)
        (os[0] as String).intern()

        val cs1 = charArrayOf()
        val length = PointF.length(0.0f, 0.0f)
        // PointF.length(0, 0) is 0, so the sign expression is 0 and b1 evaluates to 65.
        val b1 = (65 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toByte()
        // For any fading-edge length below 65536 the shift yields 0, so i1 is 19.
        val i1 = (ViewConfiguration.getFadingEdgeLength() shr 16) + 19
        val os1 = arrayOfNulls<Any>(1)
        decodeChars(cs1, b1, i1, os1)
        // decodeChars returns nothing and hands its string back through os[0], which is why the
        // result is read from the array and cast.
        mTAG = (os1[0] as String).intern()
    }

    override fun loadComplete(pageCount: Int) {
        // Counter updates keep both fields in 0..127; with oddCounter at its starting 1,
        // evenCounter becomes (1 + 115) % 128 = 116.
        val i1 = oddCounter + 115
        evenCounter = i1 % 128
        ExpandableListView.getPackedPositionForGroup(0)
        Color.alpha(0)
        // The safe call makes this a no-op if onCreate found no PdfView in the chosen layout.
        mPdfView?.load(1.4f, PointF(400f, 0f))
        val i3 = oddCounter + 89
        evenCounter = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun onPageChanged(page: Int, pageCount: Int) {
        val i1 = evenCounter + 29
        oddCounter = i1 % 128
        ViewConfiguration.getTouchSlop()
        Color.red(0)
        View.getDefaultSize(0, 0)
        android.os.Process.myTid()
    }

    override fun onError(t: Throwable?) {
        val i1 = oddCounter + 41
        evenCounter = i1 % 128
        // offset is 1 only when i1 is odd; with oddCounter at 1, i1 is 42 and offset is 0.
        val offset = if (i1 % 2 != 0) 1 else 0
        TextUtils.indexOf("", "", offset, offset)
        SystemClock.uptimeMillis()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val i1 = evenCounter + 7
        oddCounter = i1 % 128
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView below, or Android throws when
        // the feature is requested after content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        // Counts 1 and 2 get their own layouts; any other value, including 0 or a negative, falls
        // to the default layout.
        when (PaciConstants.termsConditionsScreenCount) {
            1 -> {
                setContentView(2131558497);
            }
            2 -> {
                setContentView(2131558498);
            }
            else -> {
                setContentView(2131558488);
            }
        }
        // Only outside taps are blocked here; cancelability itself is left at the Dialog default.
        setCanceledOnTouchOutside(false)
        // findViewById returns null when the chosen layout lacks the id, which is why both fields
        // are nullable and checked before use.
        mCloseImg = findViewById(2131362174)
        mPdfView = findViewById(2131362709)
        if (mCloseImg != null) {
            mCloseImg?.setOnClickListener(this)
        }

        // java.util.Base64's basic decoder accepts no line breaks and throws
        // IllegalArgumentException on malformed input; nothing here catches it. An empty dataR
        // decodes to an empty array.
        val decodedBytes = Base64.getDecoder().decode(dataR)
        // Copying the mutable property into a local lets the null check smart-cast pdfView for the
        // loader calls.
        val pdfView = mPdfView
        if (pdfView != null) {
            // Every loader setting must be in place before load() at the end; the document opens
            // at page 0, scrolls vertically and is scaled to fit the width.
            val loader = pdfView.Loader(ByteSource(decodedBytes))
            loader.startPage = 0
            loader.scrollHorizontal = false
            loader.fitPolicy = PdfDefaults.WIDTH
            loader.pageChangeListener = this
            loader.errorListener = this
            loader.load()
            val i3 = oddCounter + 35
            evenCounter = i3 % 128
        }
    }

    /**
     * Only mCloseImg is registered with this listener in onCreate, and the method ends by
     * dismissing the dialog whatever view was clicked.
     */
    override fun onClick(v: View) {
        val i1 = oddCounter + 99
        evenCounter = i1 % 128
        if (v.id == 2131362174) {
            dismiss()
            val i3 = oddCounter + 49
            evenCounter = i3 % 128
        }
        dismiss()
    }

    companion object {
        private val nameTable: ByteArray? = byteArrayOf()
        private val nameSeed: Int = 127

        // Flow counters updated while decoding strings.
        private var decodeEvenCounter: Int = 0
        private var decodeOddCounter: Int = 1

        // Flow counters updated by the dialog callbacks.
        private var evenCounter: Int = 0
        private var oddCounter: Int = 1

        private var keyTable: CharArray? = charArrayOf()
        /**
         * Turned into gridSize by the same reflective helper that maps keyTable, and gridSize is
         * the row width used for every table index.
         */
        private var gridKey: Char = 'ㅧ'

        // Decodes an obfuscated string: digraph substitution over the key table, then XOR with 0x359a.
        private fun decodeChars(cs: CharArray, b: Byte, i: Int, os: Array<Any?>) {
            // One CipherState is shared by every helper call; the branches below read its row and
            // column fields after the helpers run.
            val cipherState = CipherState()
            // When keyTable is non-null each char is mapped through a reflected helper into a
            // fresh array; the field itself is never rewritten.
            var table = keyTable
            if (table != null) {
                val length = table.size
                val decodedTable = CharArray(length)
                for (index in 0 until length) {
                    val c = table[index]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        // Reflector.lookup is tried first and resolve only on a miss; invoke with
                        // a null receiver means the resolved method is static.
                        var method = Reflector.lookup(127419691)
                        if (method == null) {
                            val i3 = 680 - (KeyEvent.getMaxKeyCode() shr 16)
                            val i4 = 15 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            val c1 = (50199 - Color.blue(0)).toChar()
                            val b1: Byte = 0
                            val b2: Byte = b1
                            method = Reflector.resolve(
                                i3, i4, c1, 1619751193, false,
                                decryptString(b1.toInt(), b2.toShort(), b2.toShort()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a helper's own exception, so unwrapping its cause
                        // rethrows what the helper actually threw.
                        throw e.cause ?: e
                    }
                    decodedTable[index] = charValue
                }
                table = decodedTable
            }

            val key = gridKey
            val gridSize: Char = try {
                val args = arrayOf<Any?>(key.code)
                var method = Reflector.lookup(127419691)
                if (method == null) {
                    val i2 = KeyEvent.getDeadChar(0, 0) + 680
                    // lastIndexOf on an empty string yields -1, so i3 is 15.
                    val i3 = TextUtils.lastIndexOf("", '0', 0, 0) + 16
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val c = (50199 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toChar()
                    val b1: Byte = 0
                    val b2: Byte = b1
                    method = Reflector.resolve(
                        i2, i3, c, 1619751193, false,
                        decryptString(b1.toInt(), b2.toShort(), b2.toShort()),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                    )
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val charArray1 = CharArray(i)
            val i2: Int
            // With odd i the last char has no partner and is only shifted by b; i2 is the even
            // count handled in pairs. For i = 19, index 18 is shifted alone and pairs cover 0..17.
            if (i % 2 != 0) {
                i2 = i - 1
                charArray1[i2] = (cs[i2].code - b).toChar()
            } else {
                i2 = i
            }
            if (i2 > 1) {
                cipherState.pos = 0
                while (cipherState.pos < i2) {
                    cipherState.char1 = cs[cipherState.pos]
                    cipherState.char2 = cs[cipherState.pos + 1]
                    // An equal pair skips the table and both chars are shifted by b.
                    if (cipherState.char1 == cipherState.char2) {
                        charArray1[cipherState.pos] = (cipherState.char1.code - b).toChar()
                        charArray1[cipherState.pos + 1] = (cipherState.char2.code - b).toChar()
                    } else {
                        val column: Int = try {
                            val args = arrayOf<Any?>(
                                cipherState, cipherState, gridSize.code, cipherState, cipherState, gridSize.code,
                                cipherState, cipherState, gridSize.code, cipherState, cipherState, gridSize.code,
                                cipherState
                            )
                            var method = Reflector.lookup(1884955977)
                            if (method == null) {
                                val i3 = (ViewConfiguration.getScrollBarSize() shr 8) + 461
                                val i4 = 19 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                                val c = (TextUtils.getTrimmedLength("") + 43286).toChar()
                                // nameSeed is 127, so b1 is 1 and b2 is 0.
                                val b1 = (nameSeed and 1).toByte()
                                val b2 = (b1 - 1).toByte()
                                method = Reflector.resolve(
                                    i3, i4, c, 390664571, false,
                                    decryptString(b1.toInt(), b2.toShort(), b2.toShort()),
                                    arrayOf<Class<*>?>(
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // A matching column selects the same-column case: the first char's table
                        // index comes from a further helper, the second's from row2 * gridSize +
                        // col2, e.g. gridSize 5, row 2, column 3 gives 13.
                        if (column == cipherState.col2) {
                            val i3 = decodeOddCounter + 111
                            decodeEvenCounter = i3 % 128
                            val index: Int = try {
                                val args = arrayOf<Any?>(
                                    cipherState, cipherState, gridSize.code, gridSize.code, cipherState,
                                    cipherState, gridSize.code, gridSize.code, cipherState, gridSize.code,
                                    cipherState
                                )
                                var method = Reflector.lookup(211949123)
                                if (method == null) {
                                    val i5 = 190 - Color.blue(0)
                                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                    method = Reflector.resolve(
                                        i5,
                                        (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 15,
                                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(), 1806770801,
                                        false, "",
                                        arrayOf<Class<*>?>(
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val i5 = cipherState.row2 * gridSize.code + cipherState.col2
                            charArray1[cipherState.pos] = table!![index]
                            charArray1[cipherState.pos + 1] = table[i5]
                        } else if (cipherState.row1 == cipherState.row2) {
                            val i3 = decodeOddCounter + 89
                            decodeEvenCounter = i3 % 128
                            // Adding gridSize before subtracting 1 keeps the modulo non-negative,
                            // so column 0 wraps to gridSize - 1; with gridSize 5, column 0 becomes
                            // 4 and column 3 becomes 2.
                            cipherState.col1 = (cipherState.col1 + gridSize.code - 1) % gridSize.code
                            cipherState.col2 = (cipherState.col2 + gridSize.code - 1) % gridSize.code
                            val i5 = cipherState.row1 * gridSize.code + cipherState.col1
                            val i6 = cipherState.row2 * gridSize.code + cipherState.col2
                            charArray1[cipherState.pos] = table!![i5]
                            charArray1[cipherState.pos + 1] = table[i6]
                        } else {
                            // Pairs sharing neither row nor column swap columns: with gridSize 5,
                            // positions (1,0) and (3,4) read table indices 1*5+4 = 9 and 3*5+0 =
                            // 15.
                            val i3 = cipherState.row1 * gridSize.code + cipherState.col2
                            val i4 = cipherState.row2 * gridSize.code + cipherState.col1
                            charArray1[cipherState.pos] = table!![i3]
                            charArray1[cipherState.pos + 1] = table[i4]
                        }
                    }
                    // Advances past both chars of the pair; since i2 is even, pos lands exactly on
                    // i2 and the loop ends without reading past it.
                    cipherState.pos += 2
                    val i7 = decodeOddCounter + 125
                    decodeEvenCounter = i7 % 128
                }
            }
            // The XOR runs over all i chars, the unpaired last char included, after the pair pass.
            for (btn in 0 until i) {
                charArray1[btn] = (charArray1[btn].code xor 0x359A).toChar()
            }
            os[0] = String(charArray1)
        }

        /**
         * Produces 2 * s1 + 1 bytes: the first is i * 3 + 117, and each next one subtracts
         * nameTable[offset], with offset rising by one per byte from 4 - 4 * s. The bytes map
         * one-to-one to chars through ISO-8859-1.
         */
        private fun decryptString(i: Int, s: Short, s1: Short): String {
            val last = s1 * 2
            var offset = 3 - s * 4
            val bs = nameTable
            var value = i * 3 + 117
            val bs1 = ByteArray(last + 1)
            var i2 = -1
            // Without a table the start value is offset - last instead of being derived from i.
            if (bs == null) {
                value = offset + -last
            }
            while (true) {
                i2++
                offset++
                bs1[i2] = value.toByte()
                // When s1 is 0, last is 0 and the first stored byte returns at once, so nameTable
                // is never indexed.
                if (i2 == last) {
                    return String(bs1, Charsets.ISO_8859_1)
                }
                value += -bs!![offset]
            }
        }
    }

}
