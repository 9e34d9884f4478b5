package kw.gov.paci.PACIMobileID.datamodel

import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import support.DecodeState
import support.JsonName
import support.MethodLoader

/**
 * Both fields map from the JSON keys "CivilNo" and "MobileUniqueId" and default to null, so a
 * missing key leaves the field null.
 */
class NotificationListIdentity(
        @JvmField @field:JsonName(read = "CivilNo") var civilNo: String? = null,
        @JvmField @field:JsonName(read = "MobileUniqueId") var mobileUniqueId: String? = null

)
{
        /**
         * These fields are shared by every call; decodeString rewrites tempIndexA and tempIndexB
         * each time, and their values carry over to the next call.
         */
        companion object {
                private val decodeKey: Int
                private var tempIndexA: Int = 0
                private var tempIndexB: Int = 0
                private var readBase: Int = 0
                private var nextSlot: Int = 0
                private lateinit var charTable: CharArray
                private var keySeed: Long = 0L

                // Decodes count chars of charTable starting at offset and stores the result in out[0].
                // Each char is transformed by methods resolved through MethodLoader; the reflective
                // call taking the state twice advances state.index.
                private fun decodeString(offset: Int, count: Int, key: Char, out: Array<Any?>) {
                        val padding = 2 % 2
                        // state.index is never incremented here; both loops end only because the
                        // (state, state) call advances it.
                        val state = DecodeState()
                        val ls = LongArray(count)
                        state.index = 0
                        while (state.index < count) {
                                val position = state.index
                                // Requires offset + count <= charTable.size, and charTable must be
                                // assigned first or this read throws.
                                val encoded = charTable[offset + position]
                                val longValue: Long = try {
                                        val args = arrayOf<Any?>(encoded.code)
                                        // The method is looked up by id first; the longer argument
                                        // list is used only when that lookup returns null.
                                        var method = MethodLoader.read(648081927)
                                        if (method == null) {
                                                val loaderOffset = TextUtils.indexOf("", "", 0) + 414
                                                val loaderLength = (ViewConfiguration.getWindowTouchSlop() shr 8) + 17
                                                val loaderKey = Gravity.getAbsoluteGravity(0, 0).toChar()
                                                // Only the lowest bit of decodeKey reaches the name
                                                // lookup.
                                                val nameSeed = (decodeKey and 1).toByte()
                                                val nameShift = (nameSeed - 1).toByte()
                                                method = MethodLoader.read(loaderOffset, loaderLength, loaderKey, 1102300725, false,
                                                        decodeName(nameSeed.toShort(), nameShift, nameShift.toInt()),
                                                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                                        }
                                        (method as Method).invoke(null, *args) as Long
                                } catch (e: Throwable) {
                                        // Method.invoke wraps the target's exception, so its cause
                                        // is rethrown to surface the original error; without a
                                        // cause the wrapper itself is rethrown.
                                        val cause = e.cause
                                        if (cause != null) {
                                                throw cause
                                        }
                                        throw e
                                }
                                // The position and keySeed both feed the second transform, so the
                                // same char at two positions can decode differently.
                                val l = position.toLong()
                                val l1 = keySeed
                                val longValue1: Long = try {
                                        val args = arrayOf<Any?>(longValue, l, l1, key.code)
                                        var method = MethodLoader.read(16836517)
                                        if (method == null) {
                                                method = MethodLoader.read(TextUtils.indexOf("", '0', 0) + 174,
                                                        (ViewConfiguration.getTouchSlop() shr 8) + 17,
                                                        (KeyEvent.keyCodeFromString("") + 12818).toChar(), 1712575383, false, "C",
                                                        arrayOf<Class<*>>(Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!,
                                                                Long::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                                        }
                                        (method as Method).invoke(null, *args) as Long
                                } catch (e: Throwable) {
                                        val cause = e.cause
                                        if (cause != null) {
                                                throw cause
                                        }
                                        throw e
                                }
                                // Stored under position captured before the call below advances
                                // state.index.
                                ls[position] = longValue1
                                try {
                                        val args = arrayOf<Any?>(state, state)
                                        var method = MethodLoader.read(-277636701)
                                        if (method == null) {
                                                val loaderOffset = 264 - TextUtils.indexOf("", "", 0)
                                                val loaderLength = TextUtils.indexOf("", "") + 14
                                                val loaderKey = KeyEvent.keyCodeFromString("").toChar()
                                                val nameSeed = 0.toByte()
                                                val nameShift = nameSeed
                                                method = MethodLoader.read(loaderOffset, loaderLength, loaderKey, -2006930031, false,
                                                        decodeName(nameSeed.toShort(), nameShift, nameShift.toInt()),
                                                        arrayOf<Class<*>>(Any::class.java, Any::class.java))
                                        }
                                        (method as Method).invoke(null, *args)
                                } catch (e: Throwable) {
                                        val cause = e.cause
                                        if (cause != null) {
                                                throw cause
                                        }
                                        throw e
                                }
                        }

                        // Second pass: the longs from ls are narrowed only after all of them are
                        // computed.
                        val cs = CharArray(count)
                        state.index = 0
                        // With tempIndexB = 0 this gives counter = 99 and tempIndexA = 99; for
                        // non-negative tempIndexB, tempIndexA stays in 0..127.
                        val counter = tempIndexB + 99
                        tempIndexA = counter % 128
                        val parity = counter % 2
                        while (state.index < count) {
                                // tempIndexA does not change inside this loop, so the same branch
                                // is taken on every iteration; step is even exactly when
                                // tempIndexA is odd.
                                val step = tempIndexA + 7
                                tempIndexB = step % 128
                                if (step % 2 == 0) {
                                        cs[state.index] = ls[state.index].toInt().toChar()
                                        try {
                                                val args = arrayOf<Any?>(state, state)
                                                var method = MethodLoader.read(-277636701)
                                                if (method == null) {
                                                        val loaderOffset = TextUtils.indexOf("", '0') + 265
                                                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                                        val loaderLength = 15 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                                                        val loaderKey = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                                                        val nameSeed = 0.toByte()
                                                        val nameShift = nameSeed
                                                        method = MethodLoader.read(loaderOffset, loaderLength, loaderKey, -2006930031, false,
                                                                decodeName(nameSeed.toShort(), nameShift, nameShift.toInt()),
                                                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                                                }
                                                (method as Method).invoke(null, *args)
                                        } catch (e: Throwable) {
                                                val cause = e.cause
                                                if (cause != null) {
                                                        throw cause
                                                }
                                                throw e
                                        }
                                        // this branch always ends in a NullPointerException
                                        throw NullPointerException()
                                }
                                // toInt keeps the low 32 bits and toChar the low 16, so 0x10041L
                                // becomes 'A' (0x0041).
                                cs[state.index] = ls[state.index].toInt().toChar()
                                try {
                                        val args = arrayOf<Any?>(state, state)
                                        var method = MethodLoader.read(-277636701)
                                        if (method == null) {
                                                val loaderOffset = View.resolveSize(0, 0) + 264
                                                val loaderLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 14
                                                val loaderKey = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                                                val nameSeed = 0.toByte()
                                                val nameShift = nameSeed
                                                method = MethodLoader.read(loaderOffset, loaderLength, loaderKey, -2006930031, false,
                                                        decodeName(nameSeed.toShort(), nameShift, nameShift.toInt()),
                                                        arrayOf<Class<*>>(Any::class.java, Any::class.java))
                                        }
                                        (method as Method).invoke(null, *args)
                                } catch (e: Throwable) {
                                        val cause = e.cause
                                        if (cause != null) {
                                                throw cause
                                        }
                                        throw e
                                }
                        }
                        // out must have at least one slot; count = 0 skips both loops and stores
                        // an empty string.
                        out[0] = String(cs)
                }
        }

}
