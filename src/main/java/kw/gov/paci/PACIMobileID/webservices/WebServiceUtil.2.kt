package kw.gov.paci.PACIMobileID.webservices

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.math.sign
import protection.CursorState
import protection.ReflectionCache

class WebServiceUtil {

    companion object {
        private val emptyBytes = byteArrayOf()

        // Counters that only steer the opaque branches in decodeString
        private var flowCounter = 0
        private var flowToggle = 0

        private var charTable: CharArray? = null
        private var readOffset = 0
        private var decodeFromChars = false
        private var decodeFromBytes = false

        // Decodes a hidden string from one of the three index arrays into result[0],
        // resolving its helper methods through reflection.
        private fun decodeString(chars: CharArray, ints: IntArray, bytes: ByteArray, offset: Int, result: Array<Any?>) {
            val ignored = 2 % 2
            val state = CursorState()
            var table = charTable
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    val c = table[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.find(-619388222)
                        if (method == null) {
                            val first = TextUtils.getOffsetAfter("", 0) + 1298
                            val second = ExpandableListView.getPackedPositionForGroup(0).sign + 15
                            val key = (ExpandableListView.getPackedPositionForChild(0, 0).sign + 33578).toChar()
                            val zero: Byte = 0
                            method = ReflectionCache.load(first, second, key, -1140336912, false,
                                decodeLiteral(zero, zero, emptyBytes[3]), arrayOf<Class<*>>(Int::class.java))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                }
                table = mapped
            }
            val readKey = readOffset
            val shift: Int = try {
                val args = arrayOf<Any?>(readKey)
                var method = ReflectionCache.find(-1567190001)
                if (method == null) {
                    val first = (ViewConfiguration.getTapTimeout() shr 16) + 254
                    val minVolume = AudioTrack.getMinVolume()
                    val second = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 10
                    val key = (ExpandableListView.getPackedPositionForChild(0, 0).sign + 1).toChar()
                    val zero: Byte = 0
                    method = ReflectionCache.load(first, second, key, -981098435, false,
                        decodeLiteral(zero, zero, zero), arrayOf<Class<*>>(Int::class.java))
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (decodeFromBytes) {
                val counter = flowToggle + 57
                flowCounter = counter % 128
                val decoded: CharArray
                if (counter % 2 != 0) {
                    state.length = bytes.size
                    decoded = CharArray(state.length)
                    state.index = 1
                } else {
                    state.length = bytes.size
                    decoded = CharArray(state.length)
                    state.index = 0
                }
                while (state.index < state.length) {
                    decoded[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.find(1294190705)
                        if (method == null) {
                            val first = 610 - ExpandableListView.getPackedPositionForChild(0, 0).sign
                            val second = (android.os.Process.myPid() shr 22) + 27
                            val key = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                            val zero: Byte = 0
                            method = ReflectionCache.load(first, second, key, 707853379, false,
                                decodeLiteral(zero, zero, emptyBytes[2]), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(decoded)
                return
            }
            if (decodeFromChars) {
                val counter = flowCounter + 87
                flowToggle = counter % 128
                val decoded: CharArray
                if (counter % 2 == 0) {
                    state.length = chars.size
                    decoded = CharArray(state.length)
                    state.index = 1
                } else {
                    state.length = chars.size
                    decoded = CharArray(state.length)
                    state.index = 0
                }
                while (state.index < state.length) {
                    decoded[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.find(1294190705)
                        if (method == null) {
                            val first = 610 - android.os.Process.getGidForName("")
                            val second = 26 - android.os.Process.getGidForName("")
                            val key = TextUtils.getTrimmedLength("").toChar()
                            val zero: Byte = 0
                            method = ReflectionCache.load(first, second, key, 707853379, false,
                                decodeLiteral(zero, zero, emptyBytes[2]), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val text = String(decoded)
                val nextCounter = flowToggle + 123
                flowCounter = nextCounter % 128
                if (nextCounter % 2 != 0) {
                    throw NullPointerException()
                }
                result[0] = text
                return
            }

            state.length = ints.size
            val decoded = CharArray(state.length)
            state.index = 0

            while (state.index < state.length) {
                decoded[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                state.index++
            }
            result[0] = String(decoded)
        }

        // Builds a short string from the byte table; used to name the reflected methods.
        private fun decodeLiteral(count: Byte, start: Byte, base: Byte): String {
            var position = 4 - start * 2
            var value = base + 108
            val source: ByteArray? = emptyBytes
            val last = count * 4
            val out = ByteArray(last + 1)
            var index: Int
            if (source == null) {
                index = 0
                value = position + -value
                position++
            } else {
                index = 0
            }
            while (true) {
                out[index] = value.toByte()
                if (index == last) {
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                index++
                value += -source!![position]
                position++
            }
        }
    }
}
