/*
 * Shows one onboarding step of the about flow and sends the user onward from its two buttons. The
 * next button reads up to three values from encrypted shared preferences, then either navigates
 * inside the nav graph or starts the login or home activity and finishes the host; the skip button
 * always navigates to remote self-enrolment. Every preference key, plus the default and expected
 * page values, is produced at run time by the companion's decodeChars or decodeBytes, which write
 * their string into a one-element array. Both decoders share static key fields set once by
 * initKeys and call helper methods looked up through MethodCache. While its view exists, the
 * fragment recolours the hosting MCIAboutActivity's drawer toggle, logo and drawer, and restores
 * them in onDestroyView.
 */
package kw.gov.paci.PACIMobileID.fragments.about

import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import java.lang.reflect.Method

import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.LoginScreenActivity
import kw.gov.paci.PACIMobileID.activities.MCIAboutActivity
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.databinding.ProcedureMciBinding
import kw.gov.paci.PACIMobileID.fragments.BaseFragment
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences

import shared.DecodeState
import support.MethodCache
import o.Sign

/**
 * Must be hosted by MCIAboutActivity, because onResume and onDestroyView cast activity to it and
 * any other host throws ClassCastException.
 */
class ProcedureMCI : BaseFragment() {

    /**
     * Holds the layout inflated in onCreateView; every use goes through ?., so a null binding
     * silently skips listener setup and image updates.
     */
    private var binding: ProcedureMciBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = ProcedureMciBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Decision tree: if the decoded flag is true, a null enrolment value leads to remote
        // self-enrolment, otherwise a stored login value opens LoginScreenActivity, otherwise
        // MCIHomeActivity opens; if the flag is not true, a null enrolment value navigates to a
        // raw destination id and otherwise MCIHomeActivity opens.
        binding?.nextBtn?.setOnClickListener {
            // decodeChars returns nothing and stores its string in element 0, so a one-slot array
            // is passed in and read back with a String cast.
            val flagKey = arrayOfNulls<Any>(1)
            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so the offset argument
            // evaluates to 0.
            decodeChars(charArrayOf(), -16777216 - Color.rgb(0, 0, 0), flagKey)
            // The == true test sends every result other than true to the else branch, including
            // null where the return type allows it.
            if (PaciSharedPreferences.getBooleanEncryptedSharedPreferences((flagKey[0] as String).intern()) == true) {
                val loginKey = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), ViewConfiguration.getLongPressTimeout() shr 16, loginKey)
                // storedValue is read before the enrolment check so the later else-if can choose
                // between login and home without another lookup.
                val storedValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((loginKey[0] as String).intern())
                val maxVolume = AudioTrack.getMaxVolume()
                // maxVolume and complexToFloat feed sign tests giving 1, 0 or -1 that are folded
                // into the decodeBytes arguments; complexToFloat(0) is 0, so its sign term is 0
                // and lengthSeed becomes -59.
                val complexToFloat = TypedValue.complexToFloat(0)
                val enrolmentKey = arrayOfNulls<Any>(1)
                decodeBytes(
                    ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toByte(),
                    -1885048653 - TextUtils.lastIndexOf("", '0', 0),
                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) - 59,
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toShort(),
                    -549656221 - View.getDefaultSize(0, 0),
                    enrolmentKey
                )
                // The missing-enrolment test comes first, so remote self-enrolment is chosen even
                // when a login value is stored.
                if (PaciSharedPreferences.getStringEncryptedSharedPreferences((enrolmentKey[0] as String).intern()) == null) {
                    val action = ProcedureMCIDirections.actionProcedureMCIToAllowRemoteSelfEnr()
                    findNavController().navigate(action)
                } else if (storedValue != null) {
                    // Finishing the host right after startActivity drops the about flow from the
                    // back stack, so Back does not return to this screen.
                    startActivity(Intent(activity, LoginScreenActivity::class.java))
                    requireActivity().finish()
                } else {
                    startActivity(Intent(activity, MCIHomeActivity::class.java))
                    requireActivity().finish()
                }
            } else {
                val pointLength = PointF.length(0.0f, 0.0f)
                val enrolmentKey = arrayOfNulls<Any>(1)
                // Same enrolment lookup as in the other branch, with arguments built from the
                // process id; because the id is shifted right by 22 bits, ids below 2^22 make
                // those terms 0.
                decodeBytes(
                    (android.os.Process.myPid() shr 22).toByte(),
                    -1885048652 + (ViewConfiguration.getLongPressTimeout() shr 16),
                    -59 - Color.alpha(0),
                    (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toShort(),
                    -549656221 - (android.os.Process.myPid() shr 22),
                    enrolmentKey
                )
                if (PaciSharedPreferences.getStringEncryptedSharedPreferences((enrolmentKey[0] as String).intern()) == null) {
                    // Navigates by a raw destination id instead of a generated Directions action;
                    // navigate throws IllegalArgumentException if the id cannot be reached from
                    // the current destination.
                    findNavController().navigate(2131362346)
                } else {
                    startActivity(Intent(activity, MCIHomeActivity::class.java))
                    requireActivity().finish()
                }
            }
        }
        // Skipping bypasses every preference check and always goes to remote self-enrolment.
        binding?.skipBtn?.setOnClickListener{
            val action = ProcedureMCIDirections.actionProcedureMCIToAllowRemoteSelfEnr()
            findNavController().navigate(action)
        }

        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val pageKey = arrayOfNulls<Any>(1)
        // The sign of a packed list position, mapped to -1, 0 or 1, becomes the decodeChars offset
        // for the page-status key.
        decodeChars(
            charArrayOf(),
            if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1,
            pageKey
        )
        val defaultValue = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), KeyEvent.keyCodeFromString(""), defaultValue)
        val pageStatus = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
            (pageKey[0] as String).intern(),
            (defaultValue[0] as String).intern()
        )
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val expectedValue = arrayOfNulls<Any>(1)
        decodeChars(
            charArrayOf(),
            -1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
            expectedValue
        )
        // Both strings are interned and compared with ==, which in Kotlin calls equals, so an
        // equal stored status shows ic_onboarding_6 and anything else, null included, shows
        // ic_onboarding_7.
        if (pageStatus == (expectedValue[0] as String).intern()) {
            binding?.onboardingDotsImage?.setImageResource(R.drawable.ic_onboarding_6)
        } else {
            binding?.onboardingDotsImage?.setImageResource(R.drawable.ic_onboarding_7)
        }
    }


    override fun onResume() {
        // Runs on every resume, so the orange styling is reapplied whenever this fragment returns
        // to the foreground; a null toggle or drawable simply skips the arrow colour.
        super.onResume()

        (activity as MCIAboutActivity).mToggle?.drawerArrowDrawable?.let {
            it.setColor(
                ContextCompat.getColor(requireContext(), R.color.paci_orange_dark)
            )
        }

        (activity as MCIAboutActivity).getLogoImage()?.setImageResource(R.drawable.paci_logo_orange_2x)
        (activity as MCIAboutActivity).getMDrawer()?.setBackgroundColor(resources.getColor(R.color.screenColor, null))
    }

    /**
     * Restores the default drawer styling before calling super; requireContext still succeeds here
     * because the fragment stays attached while its view is destroyed.
     */
    override fun onDestroyView() {
        (activity as MCIAboutActivity).mToggle?.drawerArrowDrawable?.let {
            it.setColor(ContextCompat.getColor(requireContext(), R.color.screenColor))
        }
        (activity as MCIAboutActivity).getLogoImage()?.setImageResource(R.drawable.paci_logo_2x)
        (activity as MCIAboutActivity).getMDrawer()?.background = requireContext().getDrawable(R.drawable.background_sidebar)
        super.onDestroyView()
    }
    /**
     * All decoder state is static, so every instance and both decoders share the same key fields.
     */
    companion object{

        private var stepSeed = 0
        private var seed = 0
        private var encodedShorts: ShortArray? = null
        private var indexOffset = 0
        private var read = 0L
        private var write: ByteArray? = null
        private val nameBytes = byteArrayOf()
        private val nameSeed = 184

        /**
         * Runs once, when the companion is first used, so the key fields are set before any decode
         * call from onViewCreated.
         */
        init {
            initKeys()
        }

        private fun initKeys() {
            // read is the base key: decodeChars XORs it with a constant for Sign.transform and
            // passes it unchanged to the per-character helper.
            read = 1047403590088048302L
            indexOffset = 1612684795
            seed = 272896738
            stepSeed = 814154857
            // write is given a non-null array here, so decodeBytes takes its byte-array branches.
            write = byteArrayOf()
        }

        // Decodes an obfuscated character sequence into out[0] using reflectively resolved helpers.
        private fun decodeChars(chars: CharArray, offset: Int, out: Array<Any?>) {
            // Sign.transform yields the working char array; its first four chars serve only as a
            // key and are dropped from the output, so a result shorter than four makes the final
            // String constructor throw.
            val state = Sign()
            val result = Sign.transform(read xor 0x27f7690c7ba627dcL, chars, offset)
            state.position = 4
            // The loop body never advances state.position itself; termination depends on the
            // second helper, which receives state twice.
            while (state.position < result.size) {
                state.start = state.position - 4
                val index = state.position
                // Each char is XORed with one of the four key chars, cycling by position mod 4
                // (position 6 uses result[2]); the helper turns that value, state.start and read
                // into the final char.
                val mixed = (result[state.position].code xor result[state.position % 4].code).toLong()
                val start = state.start.toLong()
                val key = read
                try {
                    val args = arrayOf<Any?>(mixed, start, key)
                    // MethodCache.read with one id returns a Method or null; only on null is the
                    // seven-argument form called, with parameter types matching the args array.
                    var method: Any? = MethodCache.read(-2041294196)
                    if (method == null) {
                        val base: Byte = -1
                        method = MethodCache.read(
                            937 - Color.argb(0, 0, 0, 0),
                            Drawable.resolveOpacity(0, 0) + 28,
                            (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                            -515414338,
                            false,
                            methodName(5, base.toInt(), (base + 1).toByte()),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    // Results go back at index, which is always 4 or more, so indices 0 to 3 are
                    // never overwritten and the key chars stay intact for later positions.
                    result[index] = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps helper failures in InvocationTargetException; rethrowing
                    // the cause surfaces the helper's own exception, and a throwable without a
                    // cause is rethrown unchanged.
                    throw e.cause ?: e
                }
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = MethodCache.read(736439531)
                    if (method == null) {
                        val base: Byte = -1
                        method = MethodCache.read(
                            TextUtils.indexOf("", "") + 461,
                            19 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            (43286 - KeyEvent.getDeadChar(0, 0)).toChar(),
                            1291196633,
                            false,
                            methodName(9, base.toInt(), (base + 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result, 4, result.size - 4)
        }

        // Decodes an obfuscated byte or short sequence into out[0] using reflectively resolved helpers.
        private fun decodeBytes(key: Byte, offset: Int, lengthSeed: Int, shift: Short, extra: Int, out: Array<Any?>) {
            // The output is built in builder: one helper call supplies the first char, then each
            // later char is the previous char plus a delta read backward from write or
            // encodedShorts.
            val state = DecodeState()
            val builder = StringBuilder()
            val seedValue = seed
            // length comes from a helper applied to lengthSeed and seed; -1 means the length must
            // be recovered from the stored data, and flag records that case.
            var length: Int = try {
                val args = arrayOf<Any?>(lengthSeed, seedValue)
                var method: Any? = MethodCache.read(416509541)
                if (method == null) {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val base: Byte = 0
                    val next = (base - 1).toByte()
                    method = MethodCache.read(
                        414 - TextUtils.indexOf("", "", 0, 0),
                        17 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                        ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1).toChar(),
                        2143312471,
                        false,
                        methodName(base, next.toInt(), (next + 1).toByte()),
                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val flag = if (length == -1) 1 else 0
            if (flag != 0) {
                var bytes = write
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    // Each byte of write goes through a single-int helper into a separate array;
                    // write itself is left unchanged.
                    for (i in 0 until size) {
                        val value = bytes[i]
                        decoded[i] = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method: Any? = MethodCache.read(-1728872)
                            if (method == null) {
                                val base = (nameSeed and 0xe).toByte()
                                val next: Byte = -1
                                method = MethodCache.read(
                                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 1371,
                                    18 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    View.MeasureSpec.getSize(0).toChar(),
                                    -1728664918,
                                    false,
                                    methodName(base, next.toInt(), (next + 1).toByte()),
                                    arrayOf<Class<*>>(Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val source = write
                    val indexSeed = indexOffset
                    // The position of the stored length value is another helper result, computed
                    // from offset and indexOffset.
                    val index: Int = try {
                        val args = arrayOf<Any?>(offset, indexSeed)
                        var method: Any? = MethodCache.read(416509541)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val base: Byte = 0
                            val next = (base - 1).toByte()
                            method = MethodCache.read(
                                View.resolveSizeAndState(0, 0, 0) + 414,
                                Color.red(0) + 17,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                                2143312471,
                                false,
                                methodName(base, next.toInt(), (next + 1).toByte()),
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The stored value and seed are each XORed with the same 64-bit constant,
                    // truncated and added; the sum is cut back to a byte, or a short in the other
                    // branch, so a byte sum above 127 wraps negative and yields an empty result.
                    length = ((source!![index].toLong() xor 0x230a1134104412b7L).toInt().toByte() +
                            (seed.toLong() xor 0x230a1134104412b7L).toInt()).toByte().toInt()
                } else {
                    length = ((encodedShorts!![offset + (indexOffset.toLong() xor 0x230a1134104412b7L).toInt()]
                            .toLong() xor 0x230a1134104412b7L).toInt().toShort() +
                            (seed.toLong() xor 0x230a1134104412b7L).toInt()).toShort().toInt()
                }
            }
            // A length of 0 or less skips decoding, leaving out[0] as an empty string.
            if (length > 0) {
                // state.write is the starting index for the backward read; flag adds one position
                // when the length was recovered from the data.
                state.write = offset + length - 2 + (indexOffset.toLong() xor 0x230a1134104412b7L).toInt() + flag
                val step = stepSeed
                val appended: Any? = try {
                    // The helper receives state, extra, stepSeed and builder; its return value is
                    // cast to StringBuilder, and state.read is appended to it as the first char.
                    val args = arrayOf<Any?>(state, extra, step, builder)
                    var method: Any? = MethodCache.read(1131309483)
                    if (method == null) {
                        val base: Byte = -1
                        method = MethodCache.read(
                            TextUtils.indexOf("", '0', 0, 0) + 1572,
                            KeyEvent.getModifierMetaStateMask().toByte() + 36,
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                            612195737,
                            false,
                            methodName(6, base.toInt(), (base + 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.read)
                state.previous = state.read
                var bytes = write
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        decoded[i] = (bytes[i].toLong() xor 0x230a1134104412b7L).toInt().toByte()
                    }
                    bytes = decoded
                }
                // fromBytes is 1 whenever write is non-null; the loop then reads write directly
                // with its own XOR, not the copy made just above.
                val fromBytes = if (bytes != null) 1 else 0
                state.count = 1
                // Example: with previous char 'A' (65), key 0 and a stored element whose XORed
                // value plus shift is 2, the next char is 67, 'C'; each char builds on the one
                // before, so one wrong element shifts every char after it.
                while (state.count < length) {
                    if (fromBytes != 0) {
                        // state.write-- reads the current index and then moves one element left,
                        // so the data is consumed from the end toward the start.
                        val value = (write!![state.write--].toLong() xor 0x230a1134104412b7L).toInt().toByte()
                        state.read = (state.previous.code + ((value + shift).toByte().toInt() xor key.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.write--].toLong() xor 0x230a1134104412b7L).toInt().toShort()
                        state.read = (state.previous.code + ((value + shift).toShort().toInt() xor key.toInt())).toChar()
                    }
                    builder.append(state.read)
                    state.previous = state.read
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        // Builds the name of a reflectively resolved helper method.
        private fun methodName(base: Byte, start: Int, half: Byte): String {
            val source = nameBytes
            // Builds 2*half+1 bytes: the first is base+97, and each later one subtracts the
            // nameBytes element at the advancing position, first read at start+5, from the
            // previous value.
            var value = base + 97
            var position = start + 4
            // With half 0, as in every call in this file, last is 0, so the loop stores one byte
            // and breaks before reading nameBytes.
            val last = half * 2
            val bytes = ByteArray(last + 1)
            var index = 0
            if (source == null) {
                value = -value + last
            }
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    break
                }
                index++
                value = -source[position] + value
            }
            // The hibyte constructor with hibyte 0 maps each byte to the char with the same
            // unsigned value, as in Latin-1.
            return java.lang.String(bytes, 0).toString()
        }
    }
}
