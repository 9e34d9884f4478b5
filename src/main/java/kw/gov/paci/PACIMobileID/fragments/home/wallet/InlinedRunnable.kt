package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import helpers.CharDecodeState
import support.MethodCache
import helpers.PairDecodeState
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.Reader
import java.lang.reflect.Method
import java.util.Objects
import kw.gov.paci.PACIMobileID.R

class InlinedRunnable(private val fragment: CardViewFragment) : Runnable {
    override fun run() {

        val activity = fragment.requireActivity()
        val title = fragment.getString(R.string.enableNotification)
        val message = fragment.getString(R.string.enableNotificationMessage)
        val dialog = fragment.CustomToastKioskDialog(activity, title, message, true)

        val window = Objects.requireNonNull(dialog.window)
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            itemCounter = (resultCounter + 59) % 128
        }
        dialog.show()

    }


    companion object {
        private var keyLong = 6160042783857845442L
        private var keyA = '\ub4ba'
        private var keyB = '\udd97'
        private var keyC = '\u28f6'
        private var keyD = '\ue35e'
        private var rotationIndexA = 0
        private var rotationIndexB = 1
        private val encodedBytesA = byteArrayOf()
        private val seedA = 0x93
        private val encodedBytesB = byteArrayOf()
        private val seedB = 0xf3
        private var itemCounter = 0
        private var resultCounter = 1
        private var charTable = charArrayOf()

        private fun decodeString(byteA: Int, byteB: Int, byteC: Byte): String {
            val bytes = encodedBytesA
            val scaled = byteB * 4
            var result = byteC + 68
            var stepValue = byteA * 2 + 4
            val temp = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = 0
            if (bytes == null) {
                val next = stepValue + 1
                result = stepValue + -result
                stepValue = next
            }
            while (true) {
                temp[index] = result.toByte()
                if (index == last) break
                val step = bytes[stepValue]
                index++
                stepValue++
                result += -step
            }

            // Each byte becomes one char with a zero high byte
            val charArray = CharArray(temp.size)
            index = 0
            while (index < charArray.size) {
                charArray[index] = (temp[index].toInt() and 0xff).toChar()
                index++
            }

            return String(charArray)
        }



        private fun decodeNameB(
            charArray: CharArray,
            length: Int,
            resultHolder: Array<Any?>
        ) {
            val currentIndex = PairDecodeState()
            val decompressBuffer = CharArray(charArray.size)
            currentIndex.offset = 0
            val currentIndex2 = CharArray(2)


            // Decodes the input two chars at a time, 16 rounds per pair
            while (currentIndex.offset < charArray.size) {
                rotationIndexB = (rotationIndexA + 45) % 128
                currentIndex2[0] = charArray[currentIndex.offset]
                currentIndex2[1] = charArray[currentIndex.offset + 1]
                var IntegerKey2 = 58224
                for (round in 0 until 16) {
                    rotationIndexA = (rotationIndexB + 119) % 128

                    val pos = currentIndex2[1]
                    val pos2 = currentIndex2[0]
                    val currentKey = (pos2.code + IntegerKey2) xor
                            ((pos2.code shl 4) + (keyC.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                    val shifted = pos2.code ushr 5
                    val charAt = try {
                        var method = MethodCache.read(-1832832055)
                        if (method == null) {
                            method = MethodCache.read(
                                Color.rgb(0, 0, 0) + 16777612,
                                18 - TextUtils.getOffsetAfter("", 0),
                                KeyEvent.getDeadChar(0, 0).toChar(),
                                -170784773,
                                false,
                                decodeString(0, 0, 0x35),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, pos.code, currentKey, shifted, keyD.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    currentIndex2[1] = charAt
                    val pos3 = currentIndex2[0]
                    val currentKey2 = (charAt.code + IntegerKey2) xor
                            ((charAt.code shl 4) + (keyA.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                    val shifted2 = charAt.code ushr 5
                    currentIndex2[0] = try {
                        var method = MethodCache.read(-1832832055)
                        if (method == null) {
                            method = MethodCache.read(
                                396 - View.MeasureSpec.getMode(0),
                                18 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                (1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar(),
                                -170784773,
                                false,
                                decodeString(0, 0, 0x35),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, pos3.code, currentKey2, shifted2, keyB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    IntegerKey2 -= 40503

                }
                decompressBuffer[currentIndex.offset] = currentIndex2[0]
                val nextOffset =
                    currentIndex.offset + 1
                decompressBuffer[nextOffset] = currentIndex2[1]
                try {
                    var method = MethodCache.read(1303625070)
                    if (method == null) {
                        method = MethodCache.read(
                            521 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 21,
                            (45540 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                            715163996,
                            false,
                            decodeString(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, currentIndex, currentIndex)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val resultString = String(decompressBuffer, 0, length)
            rotationIndexA = (rotationIndexB + 115) % 128

            resultHolder[0] = resultString

        }

        private fun decodeNameA(
            seed: Int,
            shift: Int,
            filterByte: Char,
            outputHolder: Array<Any?>
        ) {
            val result = CharDecodeState()

            val decodedValues = LongArray(shift)
            result.index = 0
            rotationIndexA = (rotationIndexB + 49) % 128
            while (result.index < shift) {
                rotationIndexB = (rotationIndexA + 103) % 128
                val position = result.index
                val charAt = charTable[seed + position]
                val mixed = try {
                    var method = MethodCache.read(648081927)
                    if (method == null) {
                        method = MethodCache.read(
                            414 - View.MeasureSpec.getMode(0),
                            Color.alpha(0) + 17,
                            (SystemClock.elapsedRealtime().compareTo(0L) - 1).toChar(),
                            1102300725,
                            false,
                            decodeString(0, 0, 0x36),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, charAt.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val decoded = try {
                    var method = MethodCache.read(16836517)
                    if (method == null) {
                        method = MethodCache.read(
                            173 - TextUtils.indexOf("", "", 0),
                            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 18,
                            (Color.rgb(0, 0, 0) + 16790034).toChar(),
                            1712575383,
                            false,
                            "",
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, mixed, position.toLong(), keyLong, filterByte.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodedValues[position] = decoded
                try {
                    var method = MethodCache.read(-277636701)
                    if (method == null) {
                        method = MethodCache.read(
                            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 263,
                            14 - Drawable.resolveOpacity(0, 0),
                            Drawable.resolveOpacity(0, 0).toChar(),
                            -2006930031,
                            false,
                            decodeString(0, 0, 1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, result, result)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result2 = CharArray(shift)
            result.index = 0
            while (result.index < shift) {
                result2[result.index] =
                    decodedValues[result.index].toInt().toChar()
                try {
                    var method = MethodCache.read(-277636701)
                    if (method == null) {
                        method = MethodCache.read(
                            263 - TextUtils.lastIndexOf("", '0', 0, 0),
                            14 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            (SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1).toChar(),
                            -2006930031,
                            false,
                            decodeString(0, 0, 1),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, result, result)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decodedName = String(result2)
            rotationIndexB = (rotationIndexA + 67) % 128
            outputHolder[0] = decodedName
        }


        /**
         * Returns {outcome code, value, text read from a file or null, hash}.
         */
        @JvmStatic
        fun probe(value: Int, seed: Int): Array<Any?> {
            itemCounter = (resultCounter + 71) % 128
            var first: Array<Any?>? = null
            try {
                val names = arrayOfNulls<String>(2)
                val firstName = arrayOfNulls<Any>(1)
                decodeNameA(
                    -1 - TextUtils.indexOf("", '0', 0, 0),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 19,
                    (TextUtils.indexOf("", "", 0, 0) + 58800).toChar(),
                    firstName
                )
                names[0] = (firstName[0] as String).intern()
                val secondName = arrayOfNulls<Any>(1)
                decodeNameB(charArrayOf(), View.MeasureSpec.getSize(0) + 18, secondName)
                names[1] = (secondName[0] as String).intern()
                var index = 0
                while (index < 2) {
                    resultCounter = (itemCounter + 101) % 128
                    val methodName = names[index]
                    val className = arrayOfNulls<Any>(1)
                    decodeNameA(
                        67 - AndroidCharacter.getMirror('0').code,
                        16 - TextUtils.indexOf("", ""),
                        TextUtils.getCapsMode("", 0, 0).toChar(),
                        className
                    )
                    val type = Class.forName((className[0] as String).intern())
                    if (!(type.getMethod(methodName).invoke(type) as Boolean)) {
                        index++
                        continue
                    }
                    itemCounter = (resultCounter + 29) % 128
                    val priority = Thread.currentThread().priority
                    val flaggedMix = seed + (-1118070546 +
                            ((0xf7f63fdc.toInt() or priority).inv() or (0x1eb9ddbf or priority).inv()) * 69 +
                            ((priority or 0xcb9c023).inv() or ((0xe5f62240.toInt() or priority).inv() or 0x12001d9c)) * -69 +
                            1131413520)
                    val flaggedStep = flaggedMix xor (flaggedMix shl 13)
                    val flaggedStep2 = flaggedStep xor (flaggedStep ushr 17)
                    first = arrayOf(
                        intArrayOf(value xor 1),
                        intArrayOf(value),
                        null,
                        intArrayOf(flaggedStep2 xor (flaggedStep2 shl 5))
                    )
                    break
                }
                if (first == null) {
                    val invertedUid = android.os.Process.myUid().inv()
                    val plainMix = seed + (((0xca25b038.toInt() or invertedUid).inv() or 0x30c84e03) * -241 +
                            876869661 +
                            ((invertedUid or 0xfaedfe3b.toInt()).inv() or 0xc0210018.toInt()) * 241)
                    val plainStep = plainMix xor (plainMix shl 13)
                    val plainStep2 = plainStep xor (plainStep ushr 17)
                    first = arrayOf(
                        intArrayOf(value),
                        intArrayOf(value),
                        null,
                        intArrayOf(plainStep2 xor (plainStep2 shl 5))
                    )
                }
            } catch (e: Exception) {
                // Falls back to the result built below
            }
            val checked: Array<Any?> = first ?: run {
                val invertedValue = value.inv()
                val errorMix = seed + (((0xf430f21 or invertedValue).inv() or (value or 0x3606ad04).inv()) * 959 -
                        1241811973 +
                        ((invertedValue or 0x3606ad04).inv() or (0xf430f21 or value).inv()) * 959 + 16)
                val errorStep = errorMix xor (errorMix shl 13)
                val errorStep2 = errorStep xor (errorStep ushr 17)
                arrayOf(
                    intArrayOf(value xor 2),
                    intArrayOf(value),
                    null,
                    intArrayOf(errorStep2 xor (errorStep2 shl 5))
                )
            }
            if (value != (checked[0] as IntArray)[0]) {
                return checked
            }

            val reflectedValue = try {
                var method = MethodCache.read(884879037)
                if (method == null) {
                    val nameByte = (encodedBytesB[5] + 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeBytesToName(nameByte, nameByte, nameByte, methodName)
                    method = MethodCache.read(
                        View.getDefaultSize(0, 0) + 598,
                        12 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                        TextUtils.indexOf("", "", 0, 0).toChar(),
                        1403853455,
                        false,
                        methodName[0] as String,
                        arrayOf<Class<*>>()
                    )
                }
                (method as Method).invoke(null) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val base = 113460892L
            val weightA = 530L
            val weightB = 529L
            val wideValue = value.toLong()
            val allOnes = -1L
            val mixedLong = 1058 + weightA * base + weightA * reflectedValue +
                    ((((wideValue xor allOnes) or base) xor allOnes) or ((base or reflectedValue) xor allOnes)) * weightB +
                    weightB * (((wideValue or base) xor allOnes) or (reflectedValue xor allOnes)) + 1512688869
            val inverted = value.inv()
            val cpuMask = (android.os.Process.getElapsedCpuTime().toInt() or 0xd9173aaf.toInt()).inv()
            val second: Array<Any?>
            if ((((mixedLong shr 32).toInt() and (-270770425 +
                        ((0xc3c05f69.toInt() or inverted).inv() or 0xe6954aeb.toInt()) * -983 +
                        ((0xe6954aeb.toInt() or inverted).inv() or 0x1401500) * 983)) or
                        (mixedLong.toInt() and ((0x8295509 or cpuMask) * -658 + 1024516471 + (cpuMask or 0x284500) * 658))) == 1
            ) {
                val masked = (0x23fab41c or inverted).inv()
                val flaggedMix = seed + (((0xfd371639.toInt() or inverted).inv() or 0x2c8a004 or
                        (0xdc054be3.toInt() or inverted).inv() or (0x23fafdde or value).inv()) * -84 -
                        554472438 + ((0xdc054be3.toInt() or value).inv() or 0x2c8e9c6 or masked) * -84 +
                        (0xdc050221.toInt() or masked) * 84 + 16)
                val flaggedStep = flaggedMix xor (flaggedMix shl 13)
                val flaggedStep2 = flaggedStep xor (flaggedStep ushr 17)
                second = arrayOf(
                    intArrayOf(value xor 0xa),
                    intArrayOf(value),
                    null,
                    intArrayOf(flaggedStep2 xor (flaggedStep2 shl 5))
                )
            } else {
                val plainMix = seed + (521916938 + (0xfbffe7ef.toInt() or value) * -676 +
                        ((0x2163636e or inverted).inv() or 0x4001810) * 676 +
                        ((0xfa9fc58b.toInt() or inverted).inv() or 0x1602264 or (0x25637b7e or value).inv()) * 676)
                val plainStep = plainMix xor (plainMix shl 13)
                val plainStep2 = plainStep xor (plainStep ushr 17)
                second = arrayOf(
                    intArrayOf(value),
                    intArrayOf(value),
                    null,
                    intArrayOf(plainStep2 xor (plainStep2 shl 5))
                )
            }
            if (value != (second[0] as IntArray)[0]) {
                itemCounter = (resultCounter + 87) % 128
                return second
            }

            // The first line of this file is kept unless it equals the decoded text
            var line: String? = null
            try {
                val path = arrayOfNulls<Any>(1)
                decodeNameA(
                    ExpandableListView.getPackedPositionGroup(0L) + 35,
                    40 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    (Drawable.resolveOpacity(0, 0) + 28392).toChar(),
                    path
                )
                val file = File((path[0] as String).intern())
                if (file.canRead()) {
                    val reader: Reader = FileReader(file)
                    val reader1 = BufferedReader(reader)
                    val equals = try {
                        line = reader1.readLine()
                        val expected = arrayOfNulls<Any>(1)
                        decodeNameB(charArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 3, expected)
                        line!! == (expected[0] as String).intern()
                    } catch (e1: Throwable) {
                        reader.close()
                        reader1.close()
                        throw e1
                    }
                    if (equals) {
                        reader.close()
                        reader1.close()
                        line = null
                    } else {
                        itemCounter = (resultCounter + 97) % 128
                        reader.close()
                        reader1.close()
                    }
                }
            } catch (e1: Exception) {
                line = null
            }

            var firstMatches = false
            try {
                val path = arrayOfNulls<Any>(1)
                decodeNameA(
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 75,
                    TextUtils.indexOf("", "", 0) + 31,
                    KeyEvent.keyCodeFromString("").toChar(),
                    path
                )
                val file = File((path[0] as String).intern())
                if (file.canRead()) {
                    val reader: Reader = FileReader(file)
                    val reader1 = BufferedReader(reader)
                    firstMatches = try {
                        val content: String = reader1.readLine()
                        val expected = arrayOfNulls<Any>(1)
                        decodeNameA(
                            TextUtils.lastIndexOf("", '0', 0) + 107,
                            Color.rgb(0, 0, 0) + 16777217,
                            TextUtils.getOffsetBefore("", 0).toChar(),
                            expected
                        )
                        content == (expected[0] as String).intern()
                    } finally {
                        reader.close()
                        reader1.close()
                    }
                }
            } catch (e: Exception) {
                firstMatches = false
            }
            if (firstMatches) {
                var equals = false
                try {
                    val path = arrayOfNulls<Any>(1)
                    decodeNameA(
                        106 - ExpandableListView.getPackedPositionChild(0L),
                        35 - TextUtils.lastIndexOf("", '0', 0),
                        (SystemClock.elapsedRealtimeNanos().compareTo(0L) + 13586).toChar(),
                        path
                    )
                    val file = File((path[0] as String).intern())
                    if (file.canRead()) {
                        val reader: Reader = FileReader(file)
                        val reader1 = BufferedReader(reader)
                        equals = try {
                            val content: String = reader1.readLine()
                            val expected = arrayOfNulls<Any>(1)
                            decodeNameA(
                                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 107,
                                TextUtils.indexOf("", "", 0, 0) + 1,
                                (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                                expected
                            )
                            content == (expected[0] as String).intern()
                        } finally {
                            reader.close()
                            reader1.close()
                        }
                    } else {
                        itemCounter = (resultCounter + 109) % 128
                    }
                } catch (e: Exception) {
                    equals = false
                }
                if (equals) {
                    val counter = itemCounter
                    resultCounter = (counter + 71) % 128
                    if (line != null) {
                        resultCounter = (counter + 59) % 128
                        val memory = Runtime.getRuntime().freeMemory().toInt()
                        val flippedMemory = memory.inv()
                        val maskedMemory = (flippedMemory or 0xfa5dc407.toInt()).inv()
                        val lineMix = seed + (-554472438 +
                                ((0xd39a2624.toInt() or flippedMemory).inv() or 0x2845c003 or
                                        (0x5a23bf8 or flippedMemory).inv() or (0xfe7ddddf.toInt() or memory).inv()) * -84 +
                                ((memory or 0x5a23bf8).inv() or 0x2c65d9db or maskedMemory) * -84 +
                                (0x1822220 or maskedMemory) * 84 + 16)
                        val lineStep = lineMix xor (lineMix shl 13)
                        val lineStep2 = lineStep xor (lineStep ushr 17)
                        return arrayOf(
                            intArrayOf(value xor 0x14),
                            intArrayOf(value),
                            line,
                            intArrayOf(lineStep2 xor (lineStep2 shl 5))
                        )
                    }
                }
            }

            val finalMix = seed + (-1875998540 + ((0xf6384346.toInt() or inverted).inv() or 0x1cfbe129) * 519 +
                    ((inverted or 0xfefbe36f.toInt()).inv() or (0x1dfffdb9 or value).inv()) * -519 +
                    ((value or 0x1cfbe129).inv() or 0x9c7bcb9) * 519)
            val finalStep = finalMix xor (finalMix shl 13)
            val finalStep2 = finalStep xor (finalStep ushr 17)
            return arrayOf(
                intArrayOf(value),
                intArrayOf(value),
                null,
                intArrayOf(finalStep2 xor (finalStep2 shl 5))
            )
        }

        private fun decodeBytesToName(
            byteA: Byte,
            byteB: Byte,
            byteC: Byte,
            outputHolder: Array<Any?>
        ) {
            val bytes = encodedBytesB
            var result = 114 - byteB * 2
            val scaled = byteC * 4
            var stepValue = byteA * 2 + 4
            val temp = ByteArray(4 - scaled)
            val last = 3 - scaled
            var index = 0
            if (bytes == null) {
                val next = last + -stepValue
                stepValue++
                result = next - 5
            }
            while (true) {
                temp[index] = result.toByte()
                if (index == last) break
                index++
                val step = bytes[stepValue]
                stepValue++
                result = result + -step - 5
            }

            // Each byte becomes one char with a zero high byte
            val charArray = CharArray(temp.size)
            index = 0
            while (index < charArray.size) {
                charArray[index] = (temp[index].toInt() and 0xff).toChar()
                index++
            }

            val decodedName = String(charArray)
            outputHolder[0] = decodedName
        }
    }

}
