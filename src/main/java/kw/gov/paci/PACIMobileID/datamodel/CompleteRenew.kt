package kw.gov.paci.PACIMobileID.datamodel

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.lang.reflect.Method
import protection.IndexState as DecodeState
import protection.IndexState
import com.google.gson.annotations.SerializedName
import support.MethodCache

class CompleteRenew {
    @field:SerializedName("Success")
    @get:JvmName("successValue") var success: Boolean = false

    fun getSuccess(): Boolean {
        val zero = 2 % 2
        var step = stateA
        val next = step + 101
        stateB = next % 128
        val value: Boolean
        if (next % 2 == 0) {
            value = this.success
            val failure = 53 / 0
        } else {
            value = this.success
        }
        step += 71
        stateB = step % 128
        val parity = step % 2
        return value
    }

    override fun toString(): String {
        val zero = 2 % 2
        val builder = StringBuilder()
        val uptimeMillis = SystemClock.uptimeMillis()
        val prefix = arrayOfNulls<Any>(1)
        decodeLongs(
            70 - AndroidCharacter.getMirror('0').code, false, TextUtils.indexOf("", '0') + 140,
            22 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1), charArrayOf(), prefix
        )
        val text = builder.append((prefix[0] as String).intern()).append(success).append(')').toString()
        val step = stateB + 107
        stateA = step % 128
        val parity = step % 2
        return text
    }

    override fun hashCode(): Int {
        val zero = 2 % 2
        val step = stateA + 49
        stateB = step % 128
        val parity = step % 2
        val hashCode = success.hashCode()
        val nextStep = stateB + 15
        stateA = nextStep % 128
        val nextParity = nextStep % 2
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        val zero = 2 % 2
        if (this === other) {
            val step = stateB + 51
            stateA = step % 128
            val parity = step % 2
            return true
        }

        if (other !is CompleteRenew) {
            val step = stateB + 117
            stateA = step % 128
            val parity = step % 2
            return false
        }

        if (success != other.success) {
            val step = stateB + 5
            stateA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }

        return true
    }

    companion object {
        private val keyBytes: ByteArray = byteArrayOf()
        private val keyLength: Int = 70
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var seedValue: Int = -1930062745
        private var charTable: CharArray? = charArrayOf()
        private var offset: Int = -377664387
        private var flagForward: Boolean = true
        private var flagReversed: Boolean = true

        @JvmStatic
        fun create(context: Context?, code: Int, salt: Int): Array<Any?> {
            val zero = 2 % 2
            val step = stateA + 69
            stateB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            if (context == null) {
                val result = arrayOfNulls<Any>(4)
                val first = IntArray(1)
                result[0] = first
                val second = IntArray(1)
                result[1] = second
                result[3] = IntArray(1)
                second[0] = code
                first[0] = code
                result[2] = null
                val threadId = Thread.currentThread().id.toInt()
                val inverted = threadId.inv()
                val mixed = salt + (1289206070 +
                        ((0x15a6ff3a or inverted).inv() or (0xc39562e2.toInt() or threadId).inv()) * 1900 +
                        ((inverted or 0x3c6a9d1d).inv() or (threadId or 0xea5900c5.toInt()).inv()) * -950 +
                        ((threadId or 0x3c6a9d1d).inv() or (inverted or 0xea5900c5.toInt()).inv()) * 950)
                val shifted = mixed xor (mixed shl 13)
                val shifted2 = shifted xor (shifted ushr 17)
                (result[3] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
                return result
            }
            try {
                val maxVolume = AudioTrack.getMaxVolume()
                val complexValue = TypedValue.complexToFloat(0)
                val arrayName = arrayOfNulls<Any>(1)
                decodeLongs(
                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 37, false,
                    (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 130,
                    7 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), charArrayOf(), arrayName
                )
                val expected = java.lang.reflect.Array.newInstance(
                    Class.forName((arrayName[0] as String).intern()), 2
                ) as Array<Any?>
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val firstKeyOut = arrayOfNulls<Any>(1)
                getBitcoinSigPrefix(
                    null, null, byteArrayOf(),
                    128 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1), firstKeyOut
                )
                val firstKey = (firstKeyOut[0] as String).intern()
                val firstEntry: Any? = try {
                    val className = arrayOfNulls<Any>(1)
                    decodeLongs(
                        ImageFormat.getBitsPerPixel(0) + 39, false, TextUtils.getOffsetBefore("", 0) + 130,
                        TextUtils.indexOf("", "", 0) + 7, charArrayOf(), className
                    )
                    Class.forName((className[0] as String).intern())
                        .getDeclaredConstructor(String::class.java).newInstance(firstKey)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                expected[0] = firstEntry
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val secondKeyOut = arrayOfNulls<Any>(1)
                decodeLongs(
                    31 - (ViewConfiguration.getKeyRepeatDelay() shr 16), true,
                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 123,
                    Gravity.getAbsoluteGravity(0, 0) + 19, charArrayOf(), secondKeyOut
                )
                val secondKey = (secondKeyOut[0] as String).intern()
                val keyStep = stateA + 73
                stateB = keyStep % 128
                val keyParity = keyStep % 2
                val secondEntry: Any? = try {
                    val positionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val className = arrayOfNulls<Any>(1)
                    decodeLongs(
                        MotionEvent.axisFromString("") + 39, false,
                        129 - (if (positionForChild < 0L) -1 else if (positionForChild == 0L) 0 else 1),
                        7 - KeyEvent.normalizeMetaState(0), charArrayOf(), className
                    )
                    Class.forName((className[0] as String).intern())
                        .getDeclaredConstructor(String::class.java).newInstance(secondKey)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                expected[1] = secondEntry
                val provider: Any? = try {
                    val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val className = arrayOfNulls<Any>(1)
                    decodeLongs(
                        View.combineMeasuredStates(0, 0) + 23, false,
                        (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1) + 139,
                        View.MeasureSpec.getMode(0) + 17, charArrayOf(), className
                    )
                    val type = Class.forName((className[0] as String).intern())
                    val methodName = arrayOfNulls<Any>(1)
                    decodeLongs(
                        KeyEvent.normalizeMetaState(0) + 17, false, TextUtils.indexOf("", '0') + 140,
                        2 - Color.green(0), charArrayOf(), methodName
                    )
                    type.getMethod((methodName[0] as String).intern()).invoke(context)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val query: Any? = try {
                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val className = arrayOfNulls<Any>(1)
                    decodeLongs(
                        24 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1), false,
                        TextUtils.lastIndexOf("", '0') + 141, 17 - TextUtils.indexOf("", "", 0, 0),
                        charArrayOf(), className
                    )
                    val type = Class.forName((className[0] as String).intern())
                    val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val methodName = arrayOfNulls<Any>(1)
                    getBitcoinSigPrefix(
                        null, null, byteArrayOf(),
                        128 - (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1), methodName
                    )
                    type.getMethod((methodName[0] as String).intern()).invoke(context)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val record: Any? = try {
                    val args = arrayOf<Any?>(query, 64)
                    val className = arrayOfNulls<Any>(1)
                    getBitcoinSigPrefix(null, null, byteArrayOf(), View.combineMeasuredStates(0, 0) + 127, className)
                    val type = Class.forName((className[0] as String).intern())
                    val methodName = arrayOfNulls<Any>(1)
                    getBitcoinSigPrefix(
                        null, null, byteArrayOf(),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 127, methodName
                    )
                    type.getMethod((methodName[0] as String).intern(), String::class.java, Int::class.javaPrimitiveType)
                        .invoke(provider, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                val recordClassName = arrayOfNulls<Any>(1)
                getBitcoinSigPrefix(
                    null, null, byteArrayOf(),
                    128 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1), recordClassName
                )
                val recordType = Class.forName((recordClassName[0] as String).intern())
                val fieldScrollFriction = ViewConfiguration.getScrollFriction()
                val fieldName = arrayOfNulls<Any>(1)
                decodeLongs(
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 10, true,
                    (if (fieldScrollFriction > 0.0f) 1 else if (fieldScrollFriction == 0.0f) 0 else -1) + 147,
                    9 - KeyEvent.getDeadChar(0, 0), charArrayOf(), fieldName
                )
                val entries = recordType.getField((fieldName[0] as String).intern()).get(record) as Array<Any?>
                val length = entries.size
                val loopStep = stateA + 35
                stateB = loopStep % 128
                val loopParity = loopStep % 2
                var index = 0
                while (index < length) {
                    val entry = entries[index]
                    val factoryKeyOut = arrayOfNulls<Any>(1)
                    decodeLongs(
                        TextUtils.indexOf("", '0', 0, 0) + 6, true,
                        97 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                        (KeyEvent.getMaxKeyCode() shr 16) + 4, charArrayOf(), factoryKeyOut
                    )
                    val factoryKey = (factoryKeyOut[0] as String).intern()
                    val factory: Any? = try {
                        val positionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val className = arrayOfNulls<Any>(1)
                        decodeLongs(
                            (if (positionForGroup < 0L) -1 else if (positionForGroup == 0L) 0 else 1) + 37, true,
                            android.os.Process.getGidForName("") + 140,
                            3 - (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1),
                            charArrayOf(), className
                        )
                        val type = Class.forName((className[0] as String).intern())
                        val methodName = arrayOfNulls<Any>(1)
                        decodeLongs(
                            TextUtils.indexOf("", "") + 11, true, (ViewConfiguration.getWindowTouchSlop() shr 8) + 142,
                            3 - TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf(), methodName
                        )
                        type.getMethod((methodName[0] as String).intern(), String::class.java).invoke(null, factoryKey)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val encoded: ByteArray = try {
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        val className = arrayOfNulls<Any>(1)
                        getBitcoinSigPrefix(
                            null, null, byteArrayOf(),
                            (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 126, className
                        )
                        val type = Class.forName((className[0] as String).intern())
                        val methodName = arrayOfNulls<Any>(1)
                        decodeLongs(
                            11 - (ViewConfiguration.getWindowTouchSlop() shr 8), false,
                            142 - TextUtils.getCapsMode("", 0, 0), 8 - View.resolveSizeAndState(0, 0, 0),
                            charArrayOf(), methodName
                        )
                        type.getMethod((methodName[0] as String).intern()).invoke(entry) as ByteArray
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val stream = ByteArrayInputStream(encoded)
                    val parsed: Any? = try {
                        val className = arrayOfNulls<Any>(1)
                        decodeLongs(
                            TextUtils.getOffsetBefore("", 0) + 37, true, View.MeasureSpec.getSize(0) + 139,
                            Color.red(0) + 2, charArrayOf(), className
                        )
                        val type = Class.forName((className[0] as String).intern())
                        val methodName = arrayOfNulls<Any>(1)
                        getBitcoinSigPrefix(null, null, byteArrayOf(), TextUtils.indexOf("", '0', 0) + 128, methodName)
                        type.getMethod((methodName[0] as String).intern(), InputStream::class.java)
                            .invoke(factory, stream)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val expectedCount = expected.size
                    var slot = 0
                    while (slot < 2) {
                        val slotStep = stateA + 99
                        stateB = slotStep % 128
                        val slotParity = slotStep % 2
                        val known = expected[slot]
                        val candidate: Any? = try {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val className = arrayOfNulls<Any>(1)
                            decodeLongs(
                                34 - TextUtils.indexOf("", ""), true,
                                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 133,
                                11 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                charArrayOf(), className
                            )
                            val type = Class.forName((className[0] as String).intern())
                            val minVolume = AudioTrack.getMinVolume()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeLongs(
                                22 - TextUtils.lastIndexOf("", '0'), true,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 134,
                                Drawable.resolveOpacity(0, 0) + 12, charArrayOf(), methodName
                            )
                            type.getMethod((methodName[0] as String).intern()).invoke(parsed)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (known!!.equals(candidate)) {
                            val result = arrayOfNulls<Any>(4)
                            val first = IntArray(1)
                            result[0] = first
                            val second = IntArray(1)
                            result[1] = second
                            val third = IntArray(1)
                            result[3] = third
                            second[0] = code
                            first[0] = code xor 1
                            result[2] = null
                            val inverted = code.inv()
                            val mixed = salt + (-1327580806 +
                                    ((0xef5983c2.toInt() or inverted).inv() or 0xe9e2de5a.toInt()) * -865 +
                                    (code or 0x10a67c3d).inv() * 865 +
                                    ((inverted or 0x10a67c3d).inv() or (0xe9e2de5a.toInt() or inverted).inv()) * 865 + 16)
                            val shifted = mixed xor (mixed shl 13)
                            val shifted2 = shifted xor (shifted ushr 17)
                            third[0] = shifted2 xor (shifted2 shl 5)
                            return result
                        }
                        slot++
                    }
                    index++
                }
            } catch (e: Throwable) {
                // any failure falls through to the default result below
            }
            val result = arrayOfNulls<Any>(4)
            val first = IntArray(1)
            result[0] = first
            val second = IntArray(1)
            result[1] = second
            result[3] = IntArray(1)
            second[0] = code
            first[0] = code
            result[2] = null
            val totalMemory = Runtime.getRuntime().totalMemory().toInt()
            val mixed = salt + (930331122 +
                    (0xdb44ae23.toInt() or totalMemory) * 376 +
                    ((totalMemory.inv() or 0x18d6607).inv() or 0xda408820.toInt()) * -376 +
                    ((totalMemory or 0xfe7299f8.toInt()).inv() or 0x253637db) * 376)
            val shifted = mixed xor (mixed shl 13)
            val shifted2 = shifted xor (shifted ushr 17)
            (result[3] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
            return result
        }

        private fun getBitcoinSigPrefix(indices: IntArray?, chars: CharArray?, bytes: ByteArray, shift: Int, out: Array<Any?>) {
            val zero = 2 % 2
            val state = IndexState()
            var table: CharArray? = charTable
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                for (position in 0 until length) {
                    val c = table[position]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        var method: Any? = MethodCache.find(-619388222)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = MethodCache.load(
                                1299 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                15 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                (33577 - View.getDefaultSize(0, 0)).toChar(), -1140336912, false,
                                decodeChars((-keyBytes[2]).toByte().toShort(), 0, 0),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = charValue
                }
                table = decoded
            }
            val seed = offset
            val intValue = try {
                val args = arrayOf<Any?>(seed)
                var method: Any? = MethodCache.find(-1567190001)
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = MethodCache.load(
                        254 - TextUtils.indexOf("", ""),
                        11 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                        (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(), -981098435, false,
                        decodeChars(42, 0, 0), arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (flagReversed) {
                state.length = bytes.size
                val decoded = CharArray(state.length)
                state.index = 0
                val step = cursorB + 109
                cursorA = step % 128
                val parity = step % 2
                while (state.index < state.length) {
                    decoded[state.index] = (table!![bytes[state.length - 1 - state.index] + shift].code - intValue).toChar()
                    // the reflective step advances state.index
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = MethodCache.find(1294190705)
                        if (method == null) {
                            method = MethodCache.load(
                                611 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                27 - (android.os.Process.myTid() shr 22),
                                ExpandableListView.getPackedPositionGroup(0L).toChar(), 707853379, false,
                                decodeChars(44, 0, 0), arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val text = String(decoded)
                val endStep = cursorB + 15
                cursorA = endStep % 128
                val endParity = endStep % 2
                out[0] = text
                return
            }
            if (flagForward) {
                val step = cursorA + 113
                cursorB = step % 128
                val parity = step % 2
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] = (table!![chars[state.length - 1 - state.index].code - shift].code - intValue).toChar()
                    // the reflective step advances state.index
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = MethodCache.find(1294190705)
                        if (method == null) {
                            method = MethodCache.load(
                                611 - ExpandableListView.getPackedPositionType(0L),
                                26 - TextUtils.indexOf("", '0', 0, 0),
                                (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(), 707853379, false,
                                decodeChars(44, 0, 0), arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val text = String(decoded)
                val endStep = cursorB + 17
                cursorA = endStep % 128
                val endParity = endStep % 2
                out[0] = text
                return
            }
            var next = 0
            state.length = indices!!.size
            val decoded = CharArray(state.length)
            while (true) {
                state.index = next
                if (state.index >= state.length) {
                    break
                }
                decoded[state.index] = (table!![indices[state.length - 1 - state.index] - shift].code - intValue).toChar()
                next = state.index + 1
            }
            out[0] = String(decoded)
        }

        private fun decodeLongs(length: Int, flag: Boolean, shift: Int, rot: Int, cs: CharArray, os: Array<Any?>) {
            val zero = 2 % 2
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            val step = cursorA + 83
            cursorB = step % 128
            val parity = step % 2
            while (state.index < length) {
                state.current = cs[state.index]
                result[state.index] = (shift + state.current.code).toChar()
                val position = state.index
                val c = result[position]
                val seed = seedValue
                val charValue = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = seed
                    args[0] = c.code
                    var method: Any? = MethodCache.find(1854787122)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = MethodCache.load(
                            83 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                            22 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            (33533 - TextUtils.getCapsMode("", 0, 0)).toChar(), 161413632, false, "",
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[position] = charValue
                // the reflective step advances state.index
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = MethodCache.find(-45872333)
                    if (method == null) {
                        method = MethodCache.load(
                            View.resolveSize(0, 0) + 431,
                            ExpandableListView.getPackedPositionGroup(0L) + 9,
                            ((android.os.Process.myTid() shr 22) + 34431).toChar(), -1705558271, false,
                            decodeChars(0, 0, 0), arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (rot > 0) {
                val rotateStep = cursorB + 37
                cursorA = rotateStep % 128
                val rotateParity = rotateStep % 2
                state.rotation = rot
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
                val endStep = cursorA + 65
                cursorB = endStep % 128
                val endParity = endStep % 2
            }
            if (flag) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    // the reflective step advances state.index
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = MethodCache.find(-45872333)
                        if (method == null) {
                            method = MethodCache.load(
                                Color.blue(0) + 431,
                                9 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                (34431 - View.MeasureSpec.getMode(0)).toChar(), -1705558271, false,
                                decodeChars(0, 0, 0), arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            os[0] = String(result)
        }

        private fun decodeChars(base: Short, position: Int, size: Short): String {
            val key = keyBytes
            val length = 1 - size * 4
            var cursor = 3 - position * 3
            var value = base + 66
            val out = ByteArray(length)
            var index: Int
            if (key == null) {
                value = length + -cursor
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                out[index] = value.toByte()
                if (next == length) {
                    return java.lang.String(out, 0).toString()
                }
                cursor++
                value += -key[cursor]
                index = next
            }
        }
    }
}
