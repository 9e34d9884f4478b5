package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import support.IntDecoderState as DecoderState
import com.google.gson.annotations.SerializedName
import support.MethodCache

class UpTrPgsError (
    @field:SerializedName("Code") private val code: Int = 0,
    @field:SerializedName("Message") private val message: String = "",
    @field:SerializedName("MessageAr") private val messageAr: String = "",
    @field:SerializedName("MessageEn") private val messageEn: String = ""
) {
    fun getCode(): Int {
        val start = tokenB
        tokenA = (start + 23) % 128
        val code = this.code
        tokenA = (start + 105) % 128
        return code
    }

    fun getMessage(): String {
        val start = tokenB
        tokenA = (start + 41) % 128
        val message = this.message
        val next = start + 3
        tokenA = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return message
    }

    fun getMessageAr(): String {
        val start = tokenA
        tokenB = (start + 97) % 128
        val messageAr = this.messageAr
        tokenB = (start + 19) % 128
        return messageAr
    }

    fun getMessageEn(): String {
        val next = tokenA + 113
        tokenB = next % 128
        val messageEn = this.messageEn
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return messageEn
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val firstLength = PointF.length(0.0f, 0.0f)
        val firstPart = arrayOfNulls<Any>(1)
        decodeString(
            (Color.blue(0) + 43).toShort(),
            1281605508 - (if (firstLength > 0.0f) 1 else if (firstLength == 0.0f) 0 else -1),
            View.combineMeasuredStates(0, 0) - 55,
            (TextUtils.indexOf("", "", 0) + 29).toByte(),
            -98923323 - Color.green(0),
            firstPart
        )
        val withCode = builder.append((firstPart[0] as String).intern()).append(code)
        val secondPart = arrayOfNulls<Any>(1)
        decodeString(
            (Drawable.resolveOpacity(0, 0) + 86).toShort(),
            1281605466 - TextUtils.indexOf("", '0', 0, 0),
            (ViewConfiguration.getLongPressTimeout() shr 16) - 63,
            (-74 - MotionEvent.axisFromString("")).toByte(),
            AndroidCharacter.getMirror('0').code - 98923354,
            secondPart
        )
        val withMessage = withCode.append((secondPart[0] as String).intern()).append(message)
        val thirdPart = arrayOfNulls<Any>(1)
        decodeString(
            (KeyEvent.getDeadChar(0, 0) + 58).toShort(),
            1281605466 - TextUtils.lastIndexOf("", '0'),
            -61 - ExpandableListView.getPackedPositionGroup(0L),
            (119 - KeyEvent.getModifierMetaStateMask().toByte()).toByte(),
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 98923297,
            thirdPart
        )
        val withMessageAr = withMessage.append((thirdPart[0] as String).intern()).append(messageAr)
        val secondLength = PointF.length(0.0f, 0.0f)
        val thirdLength = PointF.length(0.0f, 0.0f)
        val fourthPart = arrayOfNulls<Any>(1)
        decodeString(
            (((Process.getThreadPriority(0) + 20) shr 6) + 81).toShort(),
            Color.argb(0, 0, 0, 0) + 1281605467,
            -61 - (if (secondLength > 0.0f) 1 else if (secondLength == 0.0f) 0 else -1),
            (View.combineMeasuredStates(0, 0) - 117).toByte(),
            (if (thirdLength > 0.0f) 1 else if (thirdLength == 0.0f) 0 else -1) - 98923286,
            fourthPart
        )
        val result = withMessageAr.append((fourthPart[0] as String).intern()).append(messageEn).append(')').toString()
        tokenA = (tokenB + 113) % 128
        return result
    }

    override fun hashCode(): Int {
        val next = tokenB + 75
        tokenA = next % 128
        val result = if (next % 2 != 0) {
            (code.hashCode() % 6 % message.hashCode() / 35 - messageAr.hashCode() - 41) shr messageEn.hashCode()
        } else {
            ((code.hashCode() * 31 + message.hashCode()) * 31 + messageAr.hashCode()) * 31 + messageEn.hashCode()
        }
        val after = tokenB + 11
        tokenA = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            tokenA = (tokenB + 51) % 128
            return true
        }
        if (other !is UpTrPgsError) {
            return false
        }
        if (this.code != other.code) {
            return false
        }
        if (this.message != other.message) {
            tokenA = (tokenB + 29) % 128
            return false
        }
        if (this.messageAr != other.messageAr) {
            tokenA = (tokenB + 69) % 128
            return false
        }
        return this.messageEn == other.messageEn
    }


    companion object {
        @JvmStatic
        private var tokenA: Int = 0

        @JvmStatic
        private var tokenB: Int = 1

        @JvmStatic
        private var offset: Int = 362897804

        @JvmStatic
        private var payload: ByteArray?

        @JvmStatic
        private val cipherBytes: ByteArray

        @JvmStatic
        private var shortTable: ShortArray? = null

        @JvmStatic
        private var keyA: Int = 272896766

        @JvmStatic
        private var keyB: Int = -1546104218

        @JvmStatic
        private var cursorA: Int

        @JvmStatic
        private var cursorB: Int

        @JvmStatic
        private val seedValue: Int

        init {
            payload = byteArrayOf()
            cursorA = 0
            cursorB = 1
            seedValue = 22
            cipherBytes = byteArrayOf()
        }

        // Builds a lookup name from cipherBytes; each byte becomes one char (high byte zero).
        @JvmStatic
        private fun decodeLiteral(start: Int, shift: Short, base: Byte): String {
            var value = 105 - base * 2
            val length = 1 - shift * 3
            val source = cipherBytes
            var position = start + 4
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                position++
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    return String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                value += source[position]
                index = next
            }
        }

        // Decodes an encoded string literal and stores it in out[0].
        @JvmStatic
        private fun decodeString(
            addend: Short, selector: Int, encodedLength: Int, mask: Byte, encodedStart: Int, out: Array<Any?>
        ) {
            val state = DecoderState()
            val builder = StringBuilder()
            val lengthKey = keyA
            var length: Int
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKey
                args[0] = encodedLength
                var method = MethodCache.find(416509541)
                if (method == null) {
                    method = MethodCache.resolve(
                        View.resolveSize(0, 0) + 414,
                        TextUtils.indexOf("", '0') + 18,
                        Color.red(0).toChar(),
                        2143312471,
                        false,
                        decodeLiteral(-1, 0, cipherBytes.size.toByte()),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                }
                length = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val lengthMissing = if (length == -1) 1 else 0
            if ((lengthMissing xor 1) != 1) {
                var decoded = payload
                if (decoded != null) {
                    val size = decoded.size
                    val bytes = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val step = cursorA + 87
                        cursorB = step % 128
                        if (step % 2 == 0) {
                            val value = decoded[index]
                            val byteValue: Byte
                            try {
                                val args = arrayOf<Any?>(value.toInt())
                                var method = MethodCache.find(-1728872)
                                if (method == null) {
                                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                    method = MethodCache.resolve(
                                        (ViewConfiguration.getTapTimeout() shr 16) + 1371,
                                        18 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                        Drawable.resolveOpacity(0, 0).toChar(),
                                        -1728664918,
                                        false,
                                        decodeLiteral(-1, 0, 0),
                                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                    )
                                }
                                byteValue = (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            bytes[index] = byteValue
                            continue
                        }
                        val value = decoded[index]
                        val byteValue: Byte
                        try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = MethodCache.find(-1728872)
                            if (method == null) {
                                method = MethodCache.resolve(
                                    1370 - TextUtils.lastIndexOf("", '0', 0),
                                    18 - Color.red(0),
                                    ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                    -1728664918,
                                    false,
                                    decodeLiteral(-1, 0, 0),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                )
                            }
                            byteValue = (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        bytes[index] = byteValue
                        index++
                    }
                    decoded = bytes
                }
                if (decoded != null) {
                    cursorB = (cursorA + 45) % 128
                    val source = payload
                    val readOffset = offset
                    val index: Int
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = readOffset
                        args[0] = encodedStart
                        var method = MethodCache.find(416509541)
                        if (method == null) {
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val uptime = SystemClock.elapsedRealtime()
                            method = MethodCache.resolve(
                                414 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                18 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                                ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) - 1).toChar(),
                                2143312471,
                                false,
                                decodeLiteral(-1, 0, cipherBytes.size.toByte()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                            )
                        }
                        index = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((source!![index].toLong() xor 0x230a1134104412b7L).toInt().toByte()
                            + (keyA.toLong() xor 0x230a1134104412b7L).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![encodedStart + (offset.toLong() xor 0x230a1134104412b7L).toInt()]
                        .toLong() xor 0x230a1134104412b7L).toInt().toShort()
                            + (keyA.toLong() xor 0x230a1134104412b7L).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                val step = cursorA + 97
                cursorB = step % 128
                val start: Int
                val adjust: Int
                if (step % 2 == 0) {
                    start = (encodedStart * length + 4) shr (offset / 2524849456403452599L).toInt()
                    adjust = if (lengthMissing == 0) 0 else 1
                } else {
                    start = encodedStart + length - 2 + (offset.toLong() xor 0x230a1134104412b7L).toInt()
                    adjust = if (lengthMissing == 0) 0 else 1
                }
                state.index = start + adjust
                val secondKey = keyB
                val result: Any?
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = secondKey
                    args[1] = selector
                    args[0] = state
                    var method = MethodCache.find(1131309483)
                    if (method == null) {
                        method = MethodCache.resolve(
                            -16775645 - Color.rgb(0, 0, 0),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 35,
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                            612195737,
                            false,
                            decodeLiteral(-1, 0, 1),
                            arrayOf<Class<*>>(
                                Any::class.java,
                                Int::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!,
                                Any::class.java
                            )
                        )
                    }
                    result = (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current.code
                var masked = payload
                if (masked != null) {
                    val size = masked.size
                    val bytes = ByteArray(size)
                    for (index in 0 until size) {
                        bytes[index] = (masked[index].toLong() xor 0x230a1134104412b7L).toInt().toByte()
                    }
                    masked = bytes
                }
                val hasPayload: Int
                if (masked != null) {
                    cursorA = (cursorB + 1) % 128
                    hasPayload = 1
                } else {
                    hasPayload = 0
                }
                state.position = 1
                while (state.position < length) {
                    var counter = cursorA
                    cursorB = (counter + 31) % 128
                    if (hasPayload != 0) {
                        counter += 81
                        cursorB = counter % 128
                        val next: Int
                        if (counter % 2 == 0) {
                            val source = payload
                            val current = state.index
                            state.index = current ushr 1
                            val value = (source!![current].toLong() % 2524849456403452599L).toInt().toByte()
                            next = state.previous - ((value + addend).toByte().toInt() xor mask.toInt())
                        } else {
                            val value = (payload!![state.index--].toLong() xor 0x230a1134104412b7L).toInt().toByte()
                            next = state.previous + ((value + addend).toByte().toInt() xor mask.toInt())
                        }
                        state.current = next.toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong() xor 0x230a1134104412b7L).toInt().toShort()
                        state.current = (state.previous + ((value + addend).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current.code
                    state.position++
                }
            }
            out[0] = builder.toString()
        }
    }


}
