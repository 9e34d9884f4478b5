/*
 * Binds a nullable list of SpecificAttributes to a RecyclerView. A null entry shows a progress
 * row, and a non-null entry gets one of three row styles chosen by its attribute type. The row
 * text is built from either the Arabic or the English name and value, picked by comparing a value
 * in encrypted shared preferences. Every literal string used in binding comes from the companion's
 * decode, which runs a 16-round transform over two-char blocks. The round step and the cursor
 * advance in decode are methods looked up by reflection and cached in MethodCache.
 */
package kw.gov.paci.PACIMobileID.adapters

import android.app.Activity
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.Html
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Locale

import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.customviews.CustomTextView
import kw.gov.paci.PACIMobileID.datamodel.SpecificAttributes
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import kw.gov.paci.PACIMobileID.utils.Utility

import decoding.DecodeCursor
import support.MethodCache

/**
 * logs may be null or contain nulls; a null entry is shown as a loading row. context is used to
 * load the row backgrounds.
 */
class SelectedCredentialsTypeAdapter(
    private val logs: ArrayList<SpecificAttributes?>?,
    @JvmField var context: Activity,
    @JvmField var utility: Utility) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Returned for non-null entries and checked in onCreateViewHolder; it must differ from
     * VIEW_TYPE_LOADING or loading rows would inflate the item layout.
     */
    private var VIEW_TYPE_ITEM=0
    private val VIEW_TYPE_LOADING = 1


    /**
     * Any viewType other than VIEW_TYPE_ITEM gets the loading layout. attachToRoot is false
     * because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ITEM) {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.custom_credentials_header,
                parent, false)

            CustomViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.loading_layout,
                parent, false)
            LoadingViewHolder(view)
        }
    }



    /**
     * Only item rows are bound; a LoadingViewHolder is left as inflated.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is CustomViewHolder) {

            // Both !! hold when this branch runs: getItemViewType gives the item type only for
            // non-null entries, and a null logs means zero rows.
            val log: SpecificAttributes = logs!![position]!!

            val firstTypeOut = arrayOfNulls<Any>(1)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // The length is 7 minus the sign of the scroll friction: positive gives 6, zero gives
            // 7, negative gives 8.
            decode(charArrayOf(), 7 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1), firstTypeOut)
            // The attribute type is lowercased with the default locale. A null type gives null
            // here, fails the match and falls through to the next check.
            if (log.getAttrType()?.toString()?.lowercase(Locale.getDefault()) == (firstTypeOut[0] as String).intern()) {
                // Header style: header drawable, 15 px side margins and white text. Each branch
                // sets all four margins and the color, so a recycled holder never keeps another
                // style's values.
                viewHolder.mLnr.setBackground(context.getDrawable(R.drawable.textview_header))
                val params = viewHolder.mLnr.layoutParams as RecyclerView.LayoutParams
                params.marginStart=15
                params.marginEnd=15
                params.topMargin=10
                params.bottomMargin=0
                // The params are assigned back so the view requests a new layout; changing the
                // fields alone does not trigger one.
                viewHolder.mLnr.layoutParams = params
                viewHolder.mTitleDescriptionTxt.setTextColor(Color.WHITE)

            }
            else {
                val secondTypeOut = arrayOfNulls<Any>(1)
                // The length is 6 plus the axis id that MotionEvent returns for the given name.
                decode(charArrayOf(), MotionEvent.axisFromString("") + 6, secondTypeOut)
                // Second match: body drawable with a 40 px start margin, which indents the row
                // against the others.
                if (log.getAttrType()?.toString()?.lowercase(Locale.getDefault()) == (secondTypeOut[0] as String).intern()) {
                    viewHolder.mLnr.setBackground(context.getDrawable(R.drawable.textview_body))
                    val params = viewHolder.mLnr.layoutParams as RecyclerView.LayoutParams
                    params.marginStart=40
                    params.marginEnd=15
                    params.topMargin=10
                    params.bottomMargin=0
                    viewHolder.mLnr.layoutParams = params
                    viewHolder.mTitleDescriptionTxt.setTextColor(Color.BLACK)

                }
                else{
                    // Any other type: body drawable, with the same 15 px margins as the header
                    // style.
                    viewHolder.mLnr.setBackground(context.getDrawable(R.drawable.textview_body))
                    val params = viewHolder.mLnr.layoutParams as RecyclerView.LayoutParams
                    params.marginStart=15
                    params.marginEnd=15
                    params.topMargin=10
                    params.bottomMargin=0
                    viewHolder.mLnr.layoutParams = params
                    viewHolder.mTitleDescriptionTxt.setTextColor(Color.BLACK)


                }
            }

            val preferenceKeyOut = arrayOfNulls<Any>(1)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // elapsedRealtime counts milliseconds since boot, so it is positive in practice and
            // the length becomes 16 - 1 = 15.
            decode(charArrayOf(), 16 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1), preferenceKeyOut)
            val preferenceDefaultOut = arrayOfNulls<Any>(1)
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // A positive timeout gives length 2, the full size of the decoded two-char block.
            decode(charArrayOf('\ucad9', '\u6f38'), (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 1, preferenceDefaultOut)
            // The result is read with a decoded key and a decoded default, so a missing entry
            // yields that default.
            val language = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                (preferenceKeyOut[0] as String).intern(),
                (preferenceDefaultOut[0] as String).intern())
            val preferenceMatchOut = arrayOfNulls<Any>(1)
            // '0' has no mirror character, so getMirror returns '0' (code 48) and the length is 2.
            // The encoded chars match the default's, so with a positive timeout an unset
            // preference selects the RTL branch.
            decode(charArrayOf('\ucad9', '\u6f38'), 50 - AndroidCharacter.getMirror('0').code, preferenceMatchOut)

            if(language == (preferenceMatchOut[0] as String).intern()){
                // Both branches set the direction on both text views, so a recycled row never
                // keeps the previous direction.
                viewHolder.mTitleTxt.textDirection = View.TEXT_DIRECTION_RTL
                viewHolder.mTitleDescriptionTxt.textDirection = View.TEXT_DIRECTION_RTL
                val infixOut = arrayOfNulls<Any>(1)
                val minVolume = AudioTrack.getMinVolume()
                // AudioTrack.getMinVolume returns 0.0f, so the length is 5.
                decode(charArrayOf(), 5 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1), infixOut)
                val suffixOut = arrayOfNulls<Any>(1)
                // Any double-tap timeout below 65536 shifts to 0, giving 5.
                decode(charArrayOf(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5, suffixOut)
                // The four parts are concatenated and then parsed as HTML. A null name or value
                // shows up as the text "null", because Kotlin string concatenation turns null into
                // "null".
                val viewLayout = Html.fromHtml( log.getAttrNameAr() + (infixOut[0] as String).intern() + log.getAttrValueAr() + (suffixOut[0] as String).intern())
                viewHolder.mTitleDescriptionTxt.text = viewLayout }
            else{
                viewHolder.mTitleTxt.textDirection = View.TEXT_DIRECTION_LTR
                viewHolder.mTitleDescriptionTxt.textDirection = View.TEXT_DIRECTION_LTR
                val infixOut = arrayOfNulls<Any>(1)
                // complexToFloat(0) is 0.0f, and in the next step PointF.length(0, 0) is 0.0f, so
                // both lengths are 5.
                val complexToFloat = TypedValue.complexToFloat(0)
                decode(charArrayOf(), (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 5, infixOut)
                val suffixOut = arrayOfNulls<Any>(1)
                val length = PointF.length(0.0f, 0.0f)
                decode(charArrayOf(), (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 5, suffixOut)
                val viewLayout = Html.fromHtml( log.getAttrNameEN() + (infixOut[0] as String).intern() + log.getAttrValueEN() + (suffixOut[0] as String).intern())
                viewHolder.mTitleDescriptionTxt.text = viewLayout


            }

        }
    }

    /**
     * Callers can append a null to show a loading row at the end of the list.
     */
    override fun getItemViewType(position: Int): Int {
        return if (logs?.get(position) != null) {
            VIEW_TYPE_ITEM
        } else {
            VIEW_TYPE_LOADING
        }
    }

    /**
     * A null list shows no rows.
     */
    override fun getItemCount(): Int {
        return logs?.size ?: 0
    }


    inner class CustomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTitleTxt: CustomTextView = itemView.findViewById(R.id.mTitleTxt)
        val mTitleDescriptionTxt: CustomTextView = itemView.findViewById(R.id.mTitleDescriptionTxt)
        @JvmField var mImage: ImageView = itemView.findViewById(R.id.imageView)
        val mLnr: LinearLayout = itemView.findViewById(R.id.lnrmain)


    }
    /**
     * Holds only the progress bar of the loading layout.
     */
    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField var progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
    }

    /**
     * Holds the four round keys and the decoding helpers that every bind calls.
     */
    companion object {
        /**
         * The byte source that buildMethodName reads its deltas from.
         */
        private val methodNameBytes = byteArrayOf()
        /**
         * Used in decode's rounds; key0 and key2 are XORed with a 64-bit constant and truncated to
         * a char before mixing, while key1 and key3 are passed as they are.
         */
        private val key0: Char = '\u42a9'
        private val key1: Char = '\u7278'
        private val key2: Char = '\u6ec9'
        private val key3: Char = '\u2840'

        // Decodes two chars per block in 16 rounds; the round function and the cursor
        // advance are methods looked up through reflection. The first `length` chars go to out[0].
        private fun decode(encoded: CharArray, length: Int, out: Array<Any?>) {
            // cursor.position indexes the current pair. Only the reflected method advances it, so
            // the loop depends on that call to end.
            val cursor = DecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val block = CharArray(2)
            // Each pass reads a pair at position and position + 1, so the encoded length must be
            // even.
            while (cursor.position < encoded.size) {
                block[0] = encoded[cursor.position]
                block[1] = encoded[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 each round; after the first round it is
                // 17721.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // The left char plus sum, XORed with the left char shifted left by 4 plus the
                    // masked key0.
                    val mixedLeft = (left.code + sum) xor ((left.code shl 4) + (key0.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val leftKey = key1
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = leftKey.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = right.code
                        // The cache is queried first; on a miss the method is resolved from the
                        // lookup values, a built name and a four-int signature. It is invoked with
                        // a null receiver, so it is static.
                        var method = MethodCache.find(-1832832055)
                        if (method == null) {
                            // getBitsPerPixel returns -1 for an unknown format, so the offset is
                            // 396, the same value as the second lookup.
                            val lookupOffset = ImageFormat.getBitsPerPixel(0) + 397
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            // A positive zoom timeout gives 18, which equals the other branch's 17
                            // - (-1).
                            val lookupLength = 19 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                            val lookupChar = TextUtils.indexOf("", "", 0, 0).toChar()
                            val base: Byte = 0
                            val next = (base + 1).toByte()
                            method = MethodCache.resolve(lookupOffset, lookupLength, lookupChar, -170784773, false,
                                buildMethodName(base, next.toShort(), (next - 1).toByte()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors in InvocationTargetException; rethrowing the
                        // cause surfaces the round function's own exception.
                        throw e.cause ?: e
                    }
                    // The right half is replaced before the second half-round, which mixes the new
                    // right value into the left.
                    block[1] = newRight
                    val leftChar = block[0]
                    val mixedRight = (newRight.code + sum) xor ((newRight.code shl 4) + (key2.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val rightKey = key3
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = rightKey.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = leftChar.code
                        var method = MethodCache.find(-1832832055)
                        if (method == null) {
                            // Color.alpha(0) is 0, so the offset stays 396.
                            val lookupOffset = 396 - Color.alpha(0)
                            val lookupLength = 17 - TextUtils.indexOf("", '0', 0)
                            val lookupChar = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                            val base: Byte = 0
                            val next = (base + 1).toByte()
                            method = MethodCache.resolve(lookupOffset, lookupLength, lookupChar, -170784773, false,
                                buildMethodName(base, next.toShort(), (next - 1).toByte()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    // The decrement keeps each round's mixing different; both directions of the
                    // transform must use the same sequence.
                    sum -= 40503
                    round++
                }
                // The block is stored at the current position before the cursor moves on.
                decoded[cursor.position] = block[0]
                decoded[cursor.position + 1] = block[1]
                try {
                    // The cursor is passed as both arguments; the resolved method advances
                    // cursor.position to the next pair.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = MethodCache.find(1303625070)
                    if (method == null) {
                        // A touch slop below 256 shifts to 0, giving offset 521. The next step
                        // gives 48 - 27 = 21, and any pid below 4194304 gives the char 45540.
                        val lookupOffset = (ViewConfiguration.getTouchSlop() shr 8) + 521
                        val lookupLength = AndroidCharacter.getMirror('0').code - 27
                        val lookupChar = (45540 - (android.os.Process.myPid() shr 22)).toChar()
                        val base: Byte = 0
                        val same = base
                        method = MethodCache.resolve(lookupOffset, lookupLength, lookupChar, 715163996, false,
                            buildMethodName(base, same.toShort(), same),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // String(decoded, 0, length) throws if length is negative or exceeds decoded.size.
            out[0] = String(decoded, 0, length)
        }

        // Builds the name of a reflectively looked-up method from methodNameBytes.
        private fun buildMethodName(start: Byte, seed: Short, lengthParam: Byte): String {
            // result holds 1 - 4 * lengthParam bytes. The first byte is seed * 53 + 68, and each
            // later byte subtracts the next source delta, read from index start * 2 + 4. With
            // lengthParam 0, as both callers pass, the loop stops on its first pass and reads no
            // source bytes.
            val lengthOffset = lengthParam * 4
            val source = methodNameBytes
            var sourceIndex = start * 2 + 4
            var value = seed * 53 + 68
            val result = ByteArray(1 - lengthOffset)
            val last = 0 - lengthOffset
            var index = 0
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // Each byte is masked to 0 to 255 and widened to a char, so negative bytes map
                    // to chars 128 to 255.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                index++
                val delta = source[sourceIndex]
                sourceIndex++
                value = -delta + value
            }
        }
    }
}
