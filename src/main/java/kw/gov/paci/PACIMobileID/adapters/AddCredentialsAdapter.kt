/*
 * Fills a list of credential-type rows, each with a title, a description, an icon and an add
 * button. Each bind reads one stored string preference and compares it with a value decoded at
 * runtime, choosing the Ar fields with right-to-left text or the En fields with left-to-right
 * text. Tapping add reads a stored time for that credential and hands the credential type to the
 * wallet listener only when that time is at most one minute ahead of now. Otherwise it shows a
 * formatted message with the minutes left. The companion helpers build every key and default
 * string through methods looked up in MethodCache and called by reflection, and each helper writes
 * its result into a one-element out array.
 */
package kw.gov.paci.PACIMobileID.adapters

import android.app.Activity
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import java.lang.reflect.Method
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.math.sign

import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.customviews.CustomTextView
import kw.gov.paci.PACIMobileID.datamodel.CredentialTypes
import kw.gov.paci.PACIMobileID.listener.WalletListener
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import kw.gov.paci.PACIMobileID.utils.Utility

import o.getZipFileName
import androidx.fragment.app.FragmentActivity
import runtime.DecodeState
import support.MethodCache
import o.StoreRSAPrivateKey

/**
 * The list may be null, in which case getItemCount reports 0, so onBindViewHolder is never asked
 * for a row. The context must be an Activity for the icon call in onBindViewHolder, which any
 * FragmentActivity is.
 */
class AddCredentialsAdapter(
    private val credentialTypesList: ArrayList<CredentialTypes>?,
    var context: FragmentActivity,
    var utility: Utility,
    val walletListener: WalletListener
) : RecyclerView.Adapter<AddCredentialsAdapter.CustomViewHolder>() {


    /**
     * One flag is shared by every row, so one accepted tap blocks the add buttons of all rows.
     * Only a failed time check or refreshDoubleClickValue clears it again.
     */
    var isDoubleClick=false;

    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): CustomViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself. Attaching it
        // here would add it to the parent twice.
        val v =
            LayoutInflater.from(p0.context).inflate(R.layout.new_add_credential_list_item, p0, false)

        return CustomViewHolder(v)
    }


    override fun getItemCount(): Int {
        return credentialTypesList?.size ?: 0
    }


    override fun onBindViewHolder(p0: CustomViewHolder, p1: Int) {
        // The !! is backed by getItemCount, which returns the list size and so keeps p1 within
        // range of a non-null list.
        val currentItem = credentialTypesList!![p1]
        val keyOut = arrayOfNulls<Any>(1)
        // The decoded preference key lands in keyOut[0]. It is read back with a cast below, so the
        // helper must always fill slot 0.
        decodeKeyString(
            (TextUtils.getOffsetBefore("", 0) - 23).toShort(),
            2014420150 - ExpandableListView.getPackedPositionForChild(0, 0).sign,
            ExpandableListView.getPackedPositionGroup(0L) - 6,
            (ViewConfiguration.getWindowTouchSlop() shr 8).toByte(),
            -362528774 - TextUtils.getTrimmedLength(""),
            keyOut
        )
        val defaultOut = arrayOfNulls<Any>(1)
        // The decoded text serves as the default value passed to the preference read. The second
        // argument sets how many decoded chars are kept, and it must not exceed the two chars
        // supplied.
        decodeCharString(
            charArrayOf('\u95a9', '\u3762'),
            3 - ViewConfiguration.getGlobalActionKeyTimeout().sign,
            defaultOut
        )
        // Kotlin's == on strings calls equals, so the comparison below does not rely on intern()
        // giving the same instance.
        val storedValue = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
            (keyOut[0] as String).intern(),
            (defaultOut[0] as String).intern()
        )
        val compareOut = arrayOfNulls<Any>(1)
        // This decodes the same two chars as the default above. Whenever both computed lengths are
        // equal, the comparison value equals the default string.
        decodeCharString(
            charArrayOf('\u95a9', '\u3762'),
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 2,
            compareOut
        )
        // A match selects the Ar text with right-to-left direction. Any other stored value,
        // including one that differs only in case, falls to the En branch.
        if (storedValue == (compareOut[0] as String).intern()) {
            p0.mTitleTxt.text = currentItem.nameAr
            p0.mTitleDescriptionTxt.text = currentItem.descriptionAr
            p0.mTitleTxt.textDirection = View.TEXT_DIRECTION_RTL
            p0.mTitleDescriptionTxt.textDirection = View.TEXT_DIRECTION_RTL
        } else {
            p0.mTitleTxt.text = currentItem.nameEn
            p0.mTitleDescriptionTxt.text = currentItem.descriptionEn
            p0.mTitleTxt.textDirection = View.TEXT_DIRECTION_LTR
            p0.mTitleDescriptionTxt.textDirection = View.TEXT_DIRECTION_LTR
        }


        // The cast to Activity always succeeds because the constructor requires a
        // FragmentActivity.
        utility.setSquareIconNotificationPictureImage(currentItem.icon,p0.mImage, context as Activity,25,10)

        // The listener captures p1 from this bind, so the click acts on whichever item sat at that
        // position when the row was bound.
        p0.mBtnAdd.setOnClickListener {

            // The flag is set before any work is done, so a second tap arriving before the check
            // completes is ignored.
            if (!isDoubleClick){
                isDoubleClick=true;
                // The preference key is the credential id followed by a decoded suffix, which
                // gives each credential type its own stored time.
                val keyBuilder = StringBuilder().append(credentialTypesList[p1].id)
                // These three platform values feed only the sign terms in the decode arguments
                // below.
                val pointLength = PointF.length(0.0f, 0.0f)
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val minVolume = AudioTrack.getMinVolume()
                val suffixOut = arrayOfNulls<Any>(1)
                decodeKeyString(
                    ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 78).toShort(),
                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 2014420162,
                    -4 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    (ViewConfiguration.getJumpTapTimeout() shr 16).toByte(),
                    -362528790 + (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                    suffixOut
                )
                // The !! throws NullPointerException if no long value comes back for this key.
                val scanTime: Long = PaciSharedPreferences.getLongEncryptedSharedPreferences(
                    keyBuilder.append((suffixOut[0] as String).intern()).toString())!!
                // A Calendar set to a new Date simply yields the current time in milliseconds.
                val calendar: Calendar =
                    Calendar.getInstance()
                calendar.setTime(Date())
                // A positive diff means the stored time is still in the future. A past time gives
                // a negative diff, which passes the check below.
                val diff: Long =
                    scanTime - calendar.getTimeInMillis()
                var plus=1000 * 60
                // The limit is 60000 ms, one minute. For example, diff = 45000 passes, while diff
                // = 150000 falls to the else branch.
                if(diff<=plus){

                    walletListener.selectedCredentialType(credentialTypesList[p1])
                }else{

                    // Clearing the flag lets the user tap again after seeing the wait message.
                    isDoubleClick=false
                    // Integer division truncates, so diff = 150000 gives 150000 / 1000 / 60 = 2
                    // minutes, and any diff below 60000 would give 0.
                    var minute= (diff / 1000) / 60

                    // Locale.ENGLISH keeps the minute count in Western digits whatever the device
                    // locale. The string resource must have a placeholder that accepts a Long.
                    var concatTime: String = String.format(
                        Locale.ENGLISH,
                        context.resources?.getString(R.string.tv_add_email_time)!!,
                        minute
                    )
                    getZipFileName.IconCompatParcelizer(p0.mBtnAdd,concatTime).RemoteActionCompatParcelizer()
                }

            }
        }
    }


    /**
     * Nothing else re-enables the add buttons after a successful check.
     */
    fun refreshDoubleClickValue(){
        isDoubleClick=false;
    }


    companion object {
        /**
         * Each use XORs a Long with this mask and then narrows the result with toInt() or smaller,
         * so only its low bits affect any outcome.
         */
        private const val XOR_MASK = 0x230a1134104412b7L
        /**
         * This mask is XORed with the cipher keys and narrowed to Char, so only its low 16 bits
         * matter.
         */
        private const val TEA_MASK = 0x2981d1103289556eL
        private const val KEY_OFFSET = 98554529
        private const val KEY_BASE = 272896674
        private const val KEY_SEED = -1750437598
        private const val CIPHER_KEY_A = '\ud0f3'
        private const val CIPHER_KEY_B = '\u2957'
        private const val CIPHER_KEY_C = '\ub3dd'
        private const val CIPHER_KEY_D = '\u5775'

        /**
         * shortData is read only when byteData is null. methodNameBytes is consulted only when
         * buildMethodName is given a non-zero length.
         */
        private val shortData: ShortArray? = null
        private val methodNameBytes: ByteArray? = byteArrayOf()
        private val byteData: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string from the key parameters; the result is stored in out[0].
        private fun decodeKeyString(mask: Short, seed: Int, start: Int, shift: Byte, offset: Int, out: Array<Any?>) {
            // DecodeState carries the read position, the current and previous chars, and the
            // counter. This state is shared between this loop and the reflective call that yields
            // the first char.
            val state = DecodeState()
            val builder = StringBuilder()
            val base = KEY_BASE
            var count: Int = try {
                // A cache hit by numeric id skips the longer lookup, which identifies the method
                // by descriptors, a built name and its parameter types. Each invoke passes a null
                // receiver, so the target must be static.
                var method = MethodCache.read(416509541)
                if (method == null) {
                    method = MethodCache.read(
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 414,
                        17 - Gravity.getAbsoluteGravity(0, 0),
                        View.MeasureSpec.getSize(0).toChar(),
                        2143312471, false, buildMethodName(24, 0, 0),
                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                    )
                }
                (method as Method).invoke(null, start, base) as Int
            } catch (e: Throwable) {
                // Rethrowing the cause unwraps the InvocationTargetException that reflection adds,
                // so callers see the target method's own exception.
                throw e.cause ?: e
            }
            val lengthMissing = if (count == -1) 1 else 0
            // This branch runs only when the first call returned -1. In that case the length is
            // read from data instead of being returned directly.
            if ((lengthMissing xor 1) == 0) {
                var bytes = byteData
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (j in 0 until size) {
                        val value = bytes[j]
                        decoded[j] = try {
                            var method = MethodCache.read(-1728872)
                            if (method == null) {
                                method = MethodCache.read(
                                    1419 - AndroidCharacter.getMirror('0').code,
                                    18 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                    View.resolveSize(0, 0).toChar(),
                                    -1728664918, false, buildMethodName(16, 0, 0),
                                    arrayOf<Class<*>>(Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                count = if (bytes != null) {
                    val index: Int = try {
                        var method = MethodCache.read(416509541)
                        if (method == null) {
                            method = MethodCache.read(
                                414 - TextUtils.indexOf("", ""),
                                ((Process.getThreadPriority(0) + 20) shr 6) + 17,
                                (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                2143312471, false, buildMethodName(24, 0, 0),
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, offset, KEY_OFFSET) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((byteData!![index].toLong() xor XOR_MASK).toInt().toByte() +
                            (KEY_BASE.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    ((shortData!![offset + (KEY_OFFSET.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK).toInt().toShort() +
                            (KEY_BASE.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A count of zero or less skips decoding, and out[0] is then an empty string.
            if (count > 0) {
                // The position starts at the far end and is decremented on each read, so the data
                // is consumed backwards.
                state.position = offset + count - 2 + (KEY_OFFSET.toLong() xor XOR_MASK).toInt() +
                        (if (lengthMissing != 0) 1 else 0)
                val target = try {
                    var method = MethodCache.read(1131309483)
                    if (method == null) {
                        method = MethodCache.read(
                            (ViewConfiguration.getTapTimeout() shr 16) + 1571,
                            ExpandableListView.getPackedPositionGroup(0L) + 35,
                            Color.green(0).toChar(),
                            612195737, false, buildMethodName(18, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, seed, KEY_SEED, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                // Each later char is built from this one, so the first char seeds the whole chain.
                state.previous = state.current
                var bytes = byteData
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (j in 0 until size) {
                        decoded[j] = (bytes[j].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                // This flag picks the byte source when byteData exists and the short source
                // otherwise, matching the choice made for the length.
                val hasBytes = if (bytes != null) 1 else 0
                state.counter = 1
                while (state.counter < count) {
                    if (hasBytes != 0) {
                        val value = (byteData!![state.position--].toLong() xor XOR_MASK).toInt().toByte()
                        // The result is a running sum over chars. With a previous code of 100,
                        // (value + mask) narrowed to 5 and a shift of 0, the next code is 105.
                        state.current = (state.previous.code + ((value + mask).toByte().toInt() xor shift.toInt())).toChar()
                    } else {
                        val value = (shortData!![state.position--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + mask).toShort().toInt() xor shift.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            // Whatever happens, slot 0 receives a String, which the callers' casts require.
            out[0] = builder.toString()
        }

        // Decodes an obfuscated char array block by block; the first length chars are stored in out[0].
        private fun decodeCharString(data: CharArray, length: Int, out: Array<Any?>) {
            val state = StoreRSAPrivateKey()
            val result = CharArray(data.size)
            state.position = 0
            val block = CharArray(2)
            // The input is processed two chars at a time. An odd-sized array would read past its
            // end at data[position + 1].
            while (state.position < data.size) {
                // The sum starts at 58224 and drops by 40503 after each round, so the second round
                // uses 17721. After all 16 rounds it has fallen to -589824.
                var sum = 58224
                block[0] = data[state.position]
                block[1] = data[state.position + 1]
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // Each round first replaces block[1] using a mix of block[0] with the sum and
                    // key A, then replaces block[0] using the new block[1] with key C. The order
                    // matters because the second half uses the freshly computed value.
                    val leftMix = (left.code + sum) xor
                            ((left.code shl 4) + (CIPHER_KEY_A.code.toLong() xor TEA_MASK).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val first: Char = try {
                        var method = MethodCache.read(-1832832055)
                        if (method == null) {
                            method = MethodCache.read(
                                396 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                18 - ExpandableListView.getPackedPositionForGroup(0).sign,
                                (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                                -170784773, false, buildMethodName(0, 0, 0),
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, right.code, leftMix, leftShift, CIPHER_KEY_B.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[1] = first
                    val leftAgain = block[0]
                    val rightMix = (first.code + sum) xor
                            ((first.code shl 4) + (CIPHER_KEY_C.code.toLong() xor TEA_MASK).toInt().toChar().code)
                    val rightShift = first.code ushr 5
                    val second: Char = try {
                        var method = MethodCache.read(-1832832055)
                        if (method == null) {
                            method = MethodCache.read(
                                (Process.myPid() shr 22) + 396,
                                18 - ExpandableListView.getPackedPositionType(0L),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                -170784773, false, buildMethodName(0, 0, 0),
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, leftAgain.code, rightMix, rightShift, CIPHER_KEY_D.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = second
                    sum -= 40503
                }
                // Each decoded pair is written back at the same position it was read from, so
                // result keeps the input's size and layout.
                result[state.position] = block[0]
                result[state.position + 1] = block[1]
                // The reflective call receives the state twice and must advance state.position.
                // Otherwise the while loop never reaches data.size.
                try {
                    var method = MethodCache.read(1303625070)
                    if (method == null) {
                        val friction = ViewConfiguration.getScrollFriction()
                        method = MethodCache.read(
                            521 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            TextUtils.getOffsetAfter("", 0) + 21,
                            ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 45539).toChar(),
                            715163996, false, buildMethodName(53, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The length must lie between 0 and data.size, or the String constructor throws an
            // index exception.
            out[0] = String(result, 0, length)
        }

        // Builds the name of a reflectively loaded method from the seed bytes.
        private fun buildMethodName(first: Int, offset: Int, length: Byte): String {
            // Every call passes a length of 0, so count is 0. The loop therefore stores one byte
            // and returns at once without touching methodNameBytes, giving a one-char name derived
            // from first.
            var value = 121 - first
            val source = methodNameBytes
            var index = 4 - offset * 3
            val count = length * 3
            val bytes = ByteArray(count + 1)
            // A null source folds the count into the start value and shifts the index. With a
            // source present, each further char adds the next source byte to the previous value.
            if (source == null) {
                value = count + value
                index++
            }
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == count) {
                    // ISO_8859_1 maps each byte to the char with the same code, so every byte
                    // yields exactly one char.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += source!![index]
                index++
                position = next
            }
        }
    }

    /**
     * Views are looked up once per holder, so rebinding a recycled row avoids repeated
     * findViewById calls.
     */
    inner class CustomViewHolder(p0: View) : RecyclerView.ViewHolder(p0) {
        val mTitleTxt: CustomTextView = p0.findViewById(R.id.tv_title)
        val mTitleDescriptionTxt: CustomTextView = p0.findViewById(R.id.tv_title_description)
        val mImage: ImageView = p0.findViewById(R.id.iv_add_wallet_image)
        @JvmField
        var mLnr: LinearLayout = p0.findViewById(R.id.psLnrCity)
        val mBtnAdd: ImageView = p0.findViewById(R.id.img_btn__add)
    }
}
