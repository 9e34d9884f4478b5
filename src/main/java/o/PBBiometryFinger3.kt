package o

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.sun.jna.MethodResultContext
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.lang.reflect.Array as ReflectArray
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

class `PBBiometryFinger$3` internal constructor(
    private val timeouts: Array<setTimeout?>,
    private val parcelizer: setIndicatorRadius.IconCompatParcelizer
) : Lambda(2), Function2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val plus = 2 % 2
        val write = flagC + 101
        flagD = write % 128
        val parity = write % 2
        register(
            writeExtraOpen = p1 as Unit,
            write = p2 as setTimeout.write
        )
        val terminals = Unit.INSTANCE
        val write1 = flagC + 125
        flagD = write1 % 128
        val parity1 = write1 % 2
        return terminals
    }

    fun register(writeExtraOpen: Unit, write: setTimeout.write) {
        val plus = 2 % 2
        val write1 = flagC + 3
        flagD = write1 % 128
        val parity = write1 % 2
        val targetTime: Array<setTimeout?> = timeouts
        val index = parcelizer.RemoteActionCompatParcelizer
        parcelizer.RemoteActionCompatParcelizer = index + 1
        targetTime[index] = write
        val write2 = flagC + 115
        flagD = write2 % 128
        if (write2 % 2 == 0) {
            val context: Int = 63 / 0
        }
    }

    companion object Prepare {
        private val encodedBytes = byteArrayOf()
        private const val NAME_SEED = 34
        private var flagA = 0
        private var flagB = 1
        private var flagC = 0
        private var flagD = 1
        private val xorKey = 5698965519605185077L
        private val charTable = charArrayOf()
        private val mixKey = -5549590109452800256L

        private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        // Decodes the given chars with the key through reflectively resolved helpers; the result goes to out[0].
        private fun decodeChars(chars: CharArray, key: Int, out: Array<Any?>) {
            val unused = 2 % 2
            val access = getKsAccess()
            access.key = key
            val length = chars.size
            val values = LongArray(length)
            access.write = 0
            while (access.write < chars.size) {
                val position = access.write
                val current = chars[access.write]
                val scrambled: Long = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = access
                    args[1] = access
                    args[0] = current.code
                    var method = getAlgorithm.read(2108690090)
                    if (method == null) {
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        method = getAlgorithm.read(
                            1173 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                            ExpandableListView.getPackedPositionChild(0L) + 12,
                            (51816 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                            446904984,
                            false,
                            decodeName(zero.toShort(), zeroCopy.toInt(), (zeroCopy.toInt() or 0x2d).toByte()),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = scrambled xor (xorKey xor 0x713685e1e8360f75L)
                try {
                    val args = arrayOf<Any?>(access, access)
                    var method = getAlgorithm.read(1681009078)
                    if (method == null) {
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        method = getAlgorithm.read(
                            TextUtils.indexOf("", "", 0) + 908,
                            15 - (KeyEvent.getMaxKeyCode() shr 16),
                            (12209 - TextUtils.getOffsetBefore("", 0)).toChar(),
                            52501892,
                            false,
                            decodeName(zero.toShort(), zeroCopy.toInt(), (zeroCopy.toInt() or 0x2c).toByte()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decoded = CharArray(length)
            access.write = 0
            val startStep = flagB + 31
            flagA = startStep % 128
            val startParity = startStep % 2
            while (access.write < chars.size) {
                decoded[access.write] = values[access.write].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(access, access)
                    var method = getAlgorithm.read(1681009078)
                    if (method == null) {
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        method = getAlgorithm.read(
                            View.getDefaultSize(0, 0) + 908,
                            ExpandableListView.getPackedPositionChild(0L) + 16,
                            (Color.rgb(0, 0, 0) + 16789425).toChar(),
                            52501892,
                            false,
                            decodeName(zero.toShort(), zeroCopy.toInt(), (zeroCopy.toInt() or 0x2c).toByte()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val text = String(decoded)
            val endStep = flagA + 105
            flagB = endStep % 128
            val endParity = endStep % 2
            out[0] = text
        }

        // Decodes length chars of the char table from offset with the key; the result goes to out[0].
        private fun decodeTable(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            val unused = 2 % 2
            val state = ReadAllKeyIDsAndCertData()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val step = flagB + 17
                flagA = step % 128
                val parity = step % 2
                val position = state.index
                val entry = charTable[offset + position]
                val scrambled: Long = try {
                    val args = arrayOf<Any?>(entry.code)
                    var method = getAlgorithm.read(648081927)
                    if (method == null) {
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        method = getAlgorithm.read(
                            (KeyEvent.getMaxKeyCode() shr 16) + 414,
                            ImageFormat.getBitsPerPixel(0) + 18,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            1102300725,
                            false,
                            decodeName(zero.toShort(), zeroCopy.toInt(), (zeroCopy.toInt() or 0x35).toByte()),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val positionValue = position.toLong()
                val mask = mixKey
                val decodedValue: Long = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = mask
                    args[1] = positionValue
                    args[0] = scrambled
                    var method = getAlgorithm.read(16836517)
                    if (method == null) {
                        method = getAlgorithm.read(
                            173 - TextUtils.getOffsetBefore("", 0),
                            TextUtils.indexOf("", "", 0, 0) + 17,
                            (12818 - Drawable.resolveOpacity(0, 0)).toChar(),
                            1712575383,
                            false,
                            "",
                            arrayOf<Class<*>?>(
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        )
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decodedValue
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = getAlgorithm.read(-277636701)
                    if (method == null) {
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        method = getAlgorithm.read(
                            264 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 14,
                            Color.green(0).toChar(),
                            -2006930031,
                            false,
                            decodeName(zero.toShort(), zeroCopy.toInt(), zeroCopy),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = getAlgorithm.read(-277636701)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val first = signOf(packedPositionForChild) + 265
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val second = signOf(elapsedRealtime) + 13
                        val third = ExpandableListView.getPackedPositionGroup(0L).toChar()
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        method = getAlgorithm.read(
                            first,
                            second,
                            third,
                            -2006930031,
                            false,
                            decodeName(zero.toShort(), zeroCopy.toInt(), zeroCopy),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = flagB + 33
                flagA = step % 128
                if (step % 2 != 0) {
                    val quotient = 2 / 2
                }
            }
            out[0] = String(decoded)
        }

        @JvmStatic
        fun prepare(
            context: Context?,
            flags: Int,
            memberIdLineData: Int
        ): Array<Any?> {
            val unused = 2 % 2
            val step = flagD + 21
            val counter = step % 128
            flagC = counter
            val parity = step % 2
            if (context == null) {
                val nextStep = (counter xor 0x45) + ((counter and 0x45) shl 1)
                flagD = nextStep % 128
                val nextParity = nextStep % 2
                val result = arrayOfNulls<Any>(4)
                val firstSlot = IntArray(1)
                result[0] = firstSlot
                val secondSlot = IntArray(1)
                result[1] = secondSlot
                result[3] = IntArray(1)
                secondSlot[0] = flags
                firstSlot[0] = flags
                result[2] = null
                val uptime = SystemClock.uptimeMillis().toInt()
                val notUptime = uptime.inv()
                val seed = 1661302472 +
                    ((0xe91a9479.toInt() or notUptime).inv() or 0xfde325c) * -602 +
                    ((uptime or 0xe91a9479.toInt()).inv() or 0x6c42204 or (0x1fff7bde or notUptime).inv()) * -301 +
                    (notUptime or 0xfde325c).inv() * 301
                val seedCounter = flagC
                val seedStep = (seedCounter and 0x69) + (seedCounter or 0x69)
                flagD = seedStep % 128
                val seedCounterNext = flagD
                val seedParity = seedStep % 2
                val scaledSeed = 111 * seed
                val notFlagSeed = ((flags and seed) or (seed xor flags)).inv()
                val partial = (scaledSeed shl 1) - scaledSeed + ((-1 xor notFlagSeed) or notFlagSeed) * -220
                val notSeed = seed.inv()
                val correction = -(-(((notFlagSeed and notSeed) or (notSeed xor notFlagSeed)) * 220))
                val mixed = (partial and correction) + (correction or partial)
                val mixStep = seedCounterNext + 63
                flagC = mixStep % 128
                val shiftedSeed: Int
                val jnaValue: Int
                val product: Int
                if (mixStep % 2 != 0) {
                    shiftedSeed = mixed shr (110 / (((-1 xor seed) or seed).inv() or seed.inv().inv()))
                    jnaValue = MethodResultContext.MediaBrowserCompatCustomActionResultReceiver()
                    product = -813 shr shiftedSeed
                } else {
                    val cleared = ((-1 xor seed) or seed).inv()
                    val same = seed.inv().inv()
                    val term = ((cleared and same) or (cleared xor same)) * 110
                    shiftedSeed = ((term and mixed) shl 1) + (mixed xor term)
                    jnaValue = MethodResultContext.MediaBrowserCompatCustomActionResultReceiver()
                    product = shiftedSeed * -813
                }
                val base = product - (408 * memberIdLineData).inv() - 1
                val notLine = memberIdLineData.inv()
                val lineSeedMask = ((notLine xor shiftedSeed) or (notLine and shiftedSeed)).inv()
                val seedJnaMask = ((shiftedSeed xor jnaValue) or (shiftedSeed and jnaValue)).inv()
                val maskProduct = -(-(((lineSeedMask and seedJnaMask) or (lineSeedMask xor seedJnaMask)) * -814))
                val baseSum = (base and maskProduct) + (base or maskProduct)
                val notJna = jnaValue.inv()
                val jnaLineMask = ((notJna and notLine) or (notLine xor notJna)).inv()
                val hashStep = flagD + 13
                flagC = hashStep % 128
                val hashParity = hashStep % 2
                val notShifted = shiftedSeed.inv()
                val shiftedLineMask = ((notShifted xor memberIdLineData) or (notShifted and memberIdLineData)).inv()
                val joinedMask = jnaLineMask or shiftedLineMask
                val neitherMask = (shiftedSeed or jnaValue).inv()
                val joinedProduct = 407 * ((neitherMask and joinedMask) or (joinedMask xor neitherMask))
                val joinedSum = (baseSum and joinedProduct) + (joinedProduct or baseSum)
                val shiftedJnaMask = ((notShifted and jnaValue) or (notShifted xor jnaValue)).inv()
                val combinedMask = (shiftedJnaMask and shiftedLineMask) or (shiftedLineMask xor shiftedJnaMask)
                val lineJnaMask = ((memberIdLineData and jnaValue) or (memberIdLineData xor jnaValue)).inv()
                val combinedProduct = ((lineJnaMask and combinedMask) or (combinedMask xor lineJnaMask)) * 407
                val hash = (joinedSum and combinedProduct) + (joinedSum or combinedProduct)
                val hashed = (hash shl 13) xor hash
                val shiftedRight = hashed ushr 17
                val folded = (hashed.inv() and shiftedRight) or (shiftedRight.inv() and hashed)
                val shiftedLeft = folded shl 5
                (result[3] as IntArray)[0] = (folded.inv() and shiftedLeft) or (shiftedLeft.inv() and folded)
                return result
            }
            try {
                val emptyIndex = TextUtils.lastIndexOf("", '0', 0, 0)
                val behaviorValue = HideBottomViewOnScrollBehavior.RemoteActionCompatParcelizer()
                val scaledIndex = emptyIndex * -1335
                val indexBase = (scaledIndex xor 0xfe92fd78.toInt()) + ((scaledIndex and 0xfe92fd78.toInt()) shl 1)
                val notCombined = (emptyIndex or behaviorValue).inv()
                val combinedTerm = ((0xffff73e7.toInt() xor notCombined) or (notCombined and 0x8c18.inv())) * -668
                val indexSum = ((indexBase or combinedTerm) shl 1) - (indexBase xor combinedTerm)
                val behaviorMask = ((0xffff73e7.toInt() xor behaviorValue) or (0x8c18.inv() and behaviorValue)).inv()
                val behaviorTerm = -(-(((emptyIndex xor behaviorMask) or (behaviorMask and emptyIndex)) * 1336))
                val either = (emptyIndex xor behaviorValue) or (emptyIndex and behaviorValue)
                val typeName = arrayOfNulls<Any>(1)
                decodeChars(
                    charArrayOf(),
                    ((indexSum or behaviorTerm) shl 1) - (behaviorTerm xor indexSum) -
                        (-(-(((either and 0x8c18.inv()) or (either xor 0xffff73e7.toInt())) * 668))).inv() - 1,
                    typeName
                )
                val result = ReflectArray.newInstance(Class.forName(typeName[0] as String), 2) as Array<Any?>
                val nanosSign = -signOf(SystemClock.elapsedRealtimeNanos())
                val nanosBase = nanosSign * 624 - 28978980
                val nanosMask = 0xffff4a01.toInt() or nanosSign
                val nanosTerm = ((nanosMask xor flags) or (nanosMask and flags)).inv() * 623
                val nanosSum = ((nanosBase or nanosTerm) shl 1) - (nanosTerm xor nanosBase)
                val notFlags = flags.inv()
                val notSign = nanosSign.inv()
                val signMask = ((notSign xor 0xb5fe) or (notSign and 0xb5fe)).inv()
                val flagTerm = ((notFlags xor signMask) or (signMask and notFlags)) * -623
                val flagSum = (nanosSum xor flagTerm) + ((nanosSum and flagTerm) shl 1)
                val signBits = ((0xffff4a01.toInt() xor nanosSign) or (0xb5fe.inv() and nanosSign)).inv()
                val flagBits = ((0xffff4a01.toInt() xor flags) or (0xb5fe.inv() and flags)).inv()
                val bitsTerm = -(-((((signBits xor flagBits) or (flagBits and signBits)) or
                    ((nanosSign and flags) or (nanosSign xor flags)).inv()) * 623))
                val firstNameHolder = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), (flagSum xor bitsTerm) + ((flagSum and bitsTerm) shl 1), firstNameHolder)
                val firstName = firstNameHolder[0] as String
                val nameCounter = flagC
                val nameStep = (nameCounter xor 0x35) + ((nameCounter and 0x35) shl 1)
                flagD = nameStep % 128
                val nameParity = nameStep % 2
                val firstArgs = arrayOf<Any?>(firstName)
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val firstClassName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 35863 - signOf(degrees), firstClassName)
                val firstValue = Class.forName(firstClassName[0] as String)
                    .getDeclaredConstructor(String::class.java).newInstance(*firstArgs)
                result[0] = firstValue
                val secondNameHolder = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 25390 - TextUtils.getOffsetBefore("", 0).inv(), secondNameHolder)
                val secondName = secondNameHolder[0] as String
                val secondStep = flagC + 77
                flagD = secondStep % 128
                val secondParity = secondStep % 2
                val secondArgs = arrayOf<Any?>(secondName)
                val argbValue = -Color.argb(0, 0, 0, 0)
                val secondClassName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), ((argbValue or 0x8c17) shl 1) - (argbValue xor 0x8c17), secondClassName)
                val secondClass = Class.forName(secondClassName[0] as String)
                val parameterTypes = arrayOfNulls<Class<*>>(1)
                val typesCounter = flagD
                val typesStep = ((typesCounter or 0x31) shl 1) - (typesCounter xor 0x31)
                flagC = typesStep % 128
                val typesParity = typesStep % 2
                if (typesParity != 0) {
                    parameterTypes[1] = String::class.java
                    result[1] = secondClass.getDeclaredConstructor(*parameterTypes).newInstance(*secondArgs)
                } else {
                    parameterTypes[0] = String::class.java
                    result[1] = secondClass.getDeclaredConstructor(*parameterTypes).newInstance(*secondArgs)
                }
                val typeStep = flagD + 9
                flagC = typeStep % 128
                val typeParity = typeStep % 2
                val packedPositionType: Int
                val zoomSign: Int
                val frameValue: Int
                val zoomTerm: Int
                val limit: Int
                if (typeParity != 0) {
                    packedPositionType = ExpandableListView.getPackedPositionType(1L)
                    zoomSign = -signOf(ViewConfiguration.getZoomControlsTimeout())
                    frameValue = setFrameVerticalBias.value()
                    val quotient = 217 / zoomSign
                    zoomTerm = (quotient xor 2) + ((quotient and 2) shl 1)
                    limit = 3
                } else {
                    packedPositionType = ExpandableListView.getPackedPositionType(0L)
                    zoomSign = -signOf(ViewConfiguration.getZoomControlsTimeout())
                    frameValue = setFrameVerticalBias.value()
                    val scaledZoom = zoomSign * 217
                    zoomTerm = (scaledZoom and 0x1427.inv()) + (scaledZoom or 0xffffebd8.toInt())
                    limit = 24
                }
                val frameTerm = -(-(216 * (zoomSign or frameValue).inv()))
                val frameSum = ((zoomTerm or frameTerm) shl 1) - (zoomTerm xor frameTerm)
                val limitMask = limit.inv() or zoomSign
                val notFrame = frameValue.inv()
                val limitTerm = -(-(((limitMask xor notFrame) or (limitMask and notFrame)) * -216))
                val frameMask = (frameValue.inv() or zoomSign).inv()
                val tableLength = ((frameSum or limitTerm) shl 1) - (limitTerm xor frameSum) -
                    (((frameMask and limit) or (limit xor frameMask)) * 216).inv() - 1
                val lengthCounter = flagD
                val lengthStep = (lengthCounter and 0xb) + (lengthCounter or 0xb)
                flagC = lengthStep % 128
                val lengthParity = lengthStep % 2
                val contextClassName = arrayOfNulls<Any>(1)
                decodeTable(packedPositionType, tableLength, (View.resolveSize(0, 0) + 18566).toChar(), contextClassName)
                val contextClass = Class.forName(contextClassName[0] as String)
                val lastZero = TextUtils.lastIndexOf("", '0', 0)
                val scaledZero = lastZero * -949
                val flagLowMask = ((0x18.inv() and notFlags) or (0xffffffe7.toInt() xor notFlags)).inv()
                val notZero = lastZero.inv()
                val zeroFlagMask = ((notZero and flags) or (notZero xor flags)).inv()
                val invertedFlags = flags.inv()
                val methodBase = (scaledZero and 0x58f7.inv()) + (scaledZero or 0xffffa708.toInt()) +
                    ((flagLowMask and zeroFlagMask) or (flagLowMask xor zeroFlagMask)) * 1900 +
                    (((invertedFlags xor lastZero) or (invertedFlags and lastZero)).inv() or
                        ((flags xor 0x18) or (flags and 0x18)).inv()) * -950
                val notFlagsLow = ((notFlags xor 0x18) or (notFlags and 0x18)).inv()
                val zeroAndFlags = ((lastZero and flags) or (lastZero xor flags)).inv()
                val methodTerm = ((zeroAndFlags and notFlagsLow) or (notFlagsLow xor zeroAndFlags)) * 950
                val methodOffset = ((methodBase or methodTerm) shl 1) - (methodTerm xor methodBase)
                val firstZero = TextUtils.indexOf("", '0', 0, 0)
                val scaledFirst = firstZero * 165
                val firstBase = (scaledFirst and 0xb75.inv()) + (scaledFirst or 0xfffff48a.toInt())
                val methodCounter = flagD
                val methodStep = (methodCounter xor 0x23) + ((methodCounter and 0x23) shl 1)
                flagC = methodStep % 128
                val methodParity = methodStep % 2
                val methodSum: Int
                val methodMask: Int
                if (methodParity != 0) {
                    val lowMask = ((invertedFlags xor 0x12) or (invertedFlags and 0x12)).inv()
                    methodSum = (firstBase / (-329 - ((firstZero xor lowMask) or (lowMask and firstZero)).inv())) shl
                        (164 shl ((firstZero xor flags) or (firstZero and flags)))
                    methodMask = ((0xffffffed.toInt() xor flags) or (0x12.inv() and flags)).inv() or
                        (firstZero.inv() or 0xffffffed.toInt()).inv()
                } else {
                    val lowMask = ((invertedFlags xor 0x12) or (invertedFlags and 0x12)).inv()
                    val lowTerm = -(-(((lowMask and firstZero) or (firstZero xor lowMask)) * -328))
                    val lowSum = ((firstBase or lowTerm) shl 1) - (lowTerm xor firstBase)
                    val flagProduct = (firstZero or flags) * 164
                    methodSum = ((lowSum or flagProduct) shl 1) - (flagProduct xor lowSum)
                    val zeroMask = (firstZero.inv() or 0xffffffed.toInt()).inv()
                    val flagsMask = (0xffffffed.toInt() or flags).inv()
                    methodMask = (zeroMask xor flagsMask) or (zeroMask and flagsMask)
                }
                val zeroOrNot = firstZero or notFlags
                val lowBits = ((zeroOrNot and 0x12) or (zeroOrNot xor 0x12)).inv()
                val lowProduct = -(-(164 * ((methodMask and lowBits) or (methodMask xor lowBits))))
                val methodLength = (methodSum and lowProduct) + (lowProduct or methodSum)
                val keySign = -(-signOf(ViewConfiguration.getGlobalActionKeyTimeout()))
                val contextMethodName = arrayOfNulls<Any>(1)
                decodeTable(methodOffset, methodLength, ((keySign and 0xbb68) + (keySign or 0xbb68)).toChar(), contextMethodName)
                val serviceObject = contextClass.getMethod(contextMethodName[0] as String).invoke(context)
                val keyCode = KeyEvent.keyCodeFromString("")
                val barSize = -(-(ViewConfiguration.getScrollBarSize() shr 8))
                val axisChar = (18564 - (-MotionEvent.axisFromString("")).inv()).toChar()
                val nameClassName = arrayOfNulls<Any>(1)
                decodeTable(keyCode, (barSize xor 0x17) + ((barSize and 0x17) shl 1), axisChar, nameClassName)
                val nameClass = Class.forName(nameClassName[0] as String)
                val threadPriority = android.os.Process.getThreadPriority(0)
                val priorityShift = (((threadPriority or 0x14) shl 1) - (threadPriority xor 0x14)) shr 6
                val headlessValue = `securityLibrarySignDataHeadless$13`.write()
                val scaledPriority = priorityShift * -433
                val notPriority = priorityShift.inv()
                val notHeadless = headlessValue.inv()
                val notPriorityCopy = priorityShift.inv()
                val offsetBase = (scaledPriority and 0x21bf.inv()) + (scaledPriority or 0xffffde40.toInt()) -
                    ((((notPriority xor notHeadless) or (notPriority and notHeadless)).inv() or
                        ((0xffffffd7.toInt() xor headlessValue) or (0x28.inv() and headlessValue)).inv()) * 217).inv() -
                    1 - (-(-((((notPriority xor 0xffffffd7.toInt()) or (notPriority and 0x28.inv())).inv() or
                        ((notPriorityCopy and headlessValue) or (notPriorityCopy xor headlessValue)).inv()) * 217))).inv() - 1
                val offsetCounter = flagC
                val offsetStep = ((offsetCounter or 0x6d) shl 1) - (offsetCounter xor 0x6d)
                flagD = offsetStep % 128
                val offsetParity = offsetStep % 2
                val nameOffset: Int
                val floatSign: Int
                val nameLimit: Int
                if (offsetParity == 0) {
                    val headlessMask = ((0x28.inv() and notHeadless) or (0xffffffd7.toInt() xor notHeadless)).inv()
                    val shiftedTerm = -(-(217 shl ((headlessMask and priorityShift) or (priorityShift xor headlessMask))))
                    nameOffset = (offsetBase and shiftedTerm) + (shiftedTerm or offsetBase)
                    floatSign = -signOf(TypedValue.complexToFloat(1))
                    nameLimit = 18
                } else {
                    val headlessMask = ((0x28.inv() and notHeadless) or (0xffffffd7.toInt() xor notHeadless)).inv()
                    nameOffset = offsetBase -
                        (-(-(((headlessMask and priorityShift) or (priorityShift xor headlessMask)) * 217))).inv() - 1
                    floatSign = -signOf(TypedValue.complexToFloat(0))
                    nameLimit = 14
                }
                val signProduct = -115 * floatSign
                val limitProduct = nameLimit * -115
                val lengthBase = (signProduct and limitProduct) + (signProduct or limitProduct) +
                    (((notFlags xor floatSign) or (notFlags and floatSign)) or nameLimit).inv() * -116
                val nameCounterNext = flagD
                val nameLengthStep = (nameCounterNext and 0x49) + (nameCounterNext or 0x49)
                flagC = nameLengthStep % 128
                val nameLengthParity = nameLengthStep % 2
                val nameLength: Int
                if (nameLengthParity != 0) {
                    val shiftedBase = lengthBase shr (116 % ((floatSign xor flags) or (floatSign and flags)))
                    val bothMask = (floatSign.inv() or nameLimit.inv()).inv()
                    val notLimit = nameLimit.inv()
                    val limitFlags = ((notLimit and flags) or (notLimit xor flags)).inv()
                    nameLength = shiftedBase / (116 ushr ((bothMask and limitFlags) or (bothMask xor limitFlags)))
                } else {
                    val sumBase = lengthBase + ((floatSign xor flags) or (floatSign and flags)) * 116
                    val notFloatSign = floatSign.inv()
                    val notLimit = nameLimit.inv()
                    val limitSum = (((notFloatSign and notLimit) or (notFloatSign xor notLimit)).inv() or
                        ((notLimit and flags) or (notLimit xor flags)).inv()) * 116
                    nameLength = (sumBase and limitSum) + (limitSum or sumBase)
                }
                val cpuSign = -(-signOf(android.os.Process.getElapsedCpuTime()))
                val nameMethodName = arrayOfNulls<Any>(1)
                decodeTable(nameOffset, nameLength, ((cpuSign and 0x3cb7) + (cpuSign or 0x3cb7)).toChar(), nameMethodName)
                val nameObject = nameClass.getMethod(nameMethodName[0] as String).invoke(context)
                val lookupStep = flagC + 99
                flagD = lookupStep % 128
                val lookupParity = lookupStep % 2
                val lookupArgs = arrayOfNulls<Any>(2)
                lookupArgs[1] = 64
                lookupArgs[0] = nameObject
                val metaMask = KeyEvent.getModifierMetaStateMask()
                val negatedMask = -metaMask.toByte()
                val maskStep = flagC + 63
                flagD = maskStep % 128
                val maskParity = maskStep % 2
                val serialValue: Int
                val maskTerm: Int
                if (maskParity == 0) {
                    serialValue = serialize.value()
                    maskTerm = (46 % negatedMask) shr -64386
                } else {
                    serialValue = serialize.value()
                    val scaledMask = negatedMask * 46
                    maskTerm = ((scaledMask and 0x2d39a0) shl 1) + (scaledMask xor 0x2d39a0)
                }
                val serialMask = (serialValue.inv() or 0xffff044f.toInt()).inv()
                val serialTerm = -90 * ((serialMask and negatedMask) or (negatedMask xor serialMask))
                val notSerial = (0xffff044f.toInt() or serialValue).inv()
                val notMask = (0xfbb0 or negatedMask).inv()
                val serialSum = ((maskTerm or serialTerm) shl 1) - (maskTerm xor serialTerm) -
                    (-(-(((notSerial and notMask) or (notSerial xor notMask)) * -45))).inv() - 1
                val invertedMask = negatedMask.inv()
                val mixedMask = ((invertedMask and serialValue) or (invertedMask xor serialValue)).inv() or 0xffff044f.toInt()
                val remainingMask = (negatedMask or serialValue.inv()).inv()
                val remainingTerm = -(-(((remainingMask and mixedMask) or (mixedMask xor remainingMask)) * 45))
                val managerKey = ((serialSum or remainingTerm) shl 1) - (remainingTerm xor serialSum)
                val managerClassName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), managerKey, managerClassName)
                val managerClass = Class.forName(managerClassName[0] as String)
                val friction = -(-signOf(ViewConfiguration.getScrollFriction()))
                val lookupName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), (friction and 0xf268) + (friction or 0xf268), lookupName)
                val infoObject = managerClass
                    .getMethod(lookupName[0] as String, String::class.java, Int::class.javaPrimitiveType)
                    .invoke(serviceObject, *lookupArgs)
                val metaState = KeyEvent.normalizeMetaState(0)
                val infoClassName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), ((metaState or 0x3d85) shl 1) - (metaState xor 0x3d85), infoClassName)
                val infoClass = Class.forName(infoClassName[0] as String)
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val fieldName = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 45119 - signOf(fraction), fieldName)
                val fieldCounter = flagC
                val fieldStep = ((fieldCounter or 0x1f) shl 1) - (fieldCounter xor 0x1f)
                flagD = fieldStep % 128
                val fieldParity = fieldStep % 2
                val entries = infoClass.getField(fieldName[0] as String).get(infoObject) as Array<Any?>
                val count = entries.size
                var position = 0
                while (position < count) {
                    val entry = entries[position]
                    var touchSlop = ViewConfiguration.getTouchSlop()
                    val slopCounter = flagC
                    val slopStep = ((slopCounter or 0x51) shl 1) - (slopCounter xor 0x51)
                    flagD = slopStep % 128
                    val slopParity = slopStep % 2
                    val factoryName: String
                    if (slopParity == 0) {
                        touchSlop += 119
                        val slopKey = 57119 / touchSlop
                        val slopHolder = arrayOfNulls<Any>(1)
                        decodeChars(charArrayOf(), slopKey, slopHolder)
                        factoryName = slopHolder[0] as String
                    } else {
                        val slopKey = -(touchSlop shr 8)
                        val slopHolder = arrayOfNulls<Any>(1)
                        decodeChars(charArrayOf(), ((slopKey or 0xdf1f) shl 1) - (slopKey xor 0xdf1f), slopHolder)
                        factoryName = slopHolder[0] as String
                    }
                    val factoryArgs = arrayOf<Any?>(factoryName)
                    val measuredStates = -View.combineMeasuredStates(0, 0)
                    val signValue = signData.value()
                    val notStates = measuredStates.inv()
                    val notSignValue = signValue.inv()
                    val statesMask = (notStates xor notSignValue) or (notSignValue and notStates)
                    val invertedStates = statesMask.inv()
                    val statesBits = ((0xffff6514.toInt() xor measuredStates) or (0x9aeb.inv() and measuredStates)).inv()
                    val factoryBase = measuredStates * -337 + 13444401 +
                        (((invertedStates xor statesBits) or (invertedStates and statesBits)) or
                            ((measuredStates xor signValue) or (measuredStates and signValue)).inv()) * -338 -
                        (((notStates xor 0x9aeb) or (notStates and 0x9aeb)).inv() * 338).inv() - 1
                    val invertedStatesCopy = statesMask.inv()
                    val combinedBits = (((0x9aeb and measuredStates) or (measuredStates xor 0x9aeb)) or signValue).inv()
                    val factoryTerm = -(-(((invertedStatesCopy and combinedBits) or (invertedStatesCopy xor combinedBits)) * 338))
                    val factoryClassName = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), (factoryBase and factoryTerm) + (factoryTerm or factoryBase), factoryClassName)
                    val factoryClass = Class.forName(factoryClassName[0] as String)
                    val gravity = -(-Gravity.getAbsoluteGravity(0, 0))
                    val scrollDelay = -(ViewConfiguration.getScrollDefaultDelay() shr 16)
                    val bitsPerPixel = ImageFormat.getBitsPerPixel(0)
                    val factoryMethodName = arrayOfNulls<Any>(1)
                    decodeTable(
                        ((gravity or 0x36) shl 1) - (gravity xor 0x36),
                        ((scrollDelay or 0xb) shl 1) - (scrollDelay xor 0xb),
                        ((bitsPerPixel and 0xb9a6) + (bitsPerPixel or 0xb9a6)).toChar(),
                        factoryMethodName
                    )
                    val factory = factoryClass.getMethod(factoryMethodName[0] as String, String::class.java)
                        .invoke(null, *factoryArgs)
                    val lastZeroChar = TextUtils.lastIndexOf("", '0')
                    val notLast = lastZeroChar.inv()
                    val notFlagsBits = ((notFlags xor 0x93d8) or (notFlags and 0x93d8)).inv()
                    val lastBits = (lastZeroChar or 0x93d8).inv()
                    val lastFlagBits = (notFlagsBits xor lastBits) or (lastBits and notFlagsBits)
                    val notLastCopy = lastZeroChar.inv()
                    val lastMask = (notLastCopy xor 0xffff6c27.toInt()) or (notLastCopy and 0x93d8.inv())
                    val lastFlags = ((lastMask xor flags) or (lastMask and flags)).inv()
                    val lastMaskCopy = (notLast xor 0xffff6c27.toInt()) or (notLast and 0x93d8.inv())
                    val lastNotFlags = ((lastMaskCopy and notFlags) or (lastMaskCopy xor notFlags)).inv()
                    val lastLow = ((lastZeroChar and 0x93d8) or (lastZeroChar xor 0x93d8)).inv()
                    val lastCombined = (lastNotFlags and lastLow) or (lastNotFlags xor lastLow)
                    val flagLow = ((flags xor 0x93d8) or (flags and 0x93d8)).inv()
                    val encodedClassName = arrayOfNulls<Any>(1)
                    decodeChars(
                        charArrayOf(),
                        lastZeroChar * -716 - -54311880 +
                            ((notLast xor 0x93d8) or (notLast and 0x93d8)) * -1434 +
                            ((lastFlagBits xor lastFlags) or (lastFlagBits and lastFlags)) * 717 -
                            (-(-(((lastCombined and flagLow) or (lastCombined xor flagLow)) * 717))).inv() - 1,
                        encodedClassName
                    )
                    val encodedClass = Class.forName(encodedClassName[0] as String)
                    val trimmed = -(-TextUtils.getTrimmedLength(""))
                    val encodedOffset = (trimmed and 0x41) + (trimmed or 0x41)
                    val packedChild = -(-ExpandableListView.getPackedPositionChild(0L))
                    val encodedLength = ((packedChild or 0xc) shl 1) - (packedChild xor 0xc)
                    val volumeSign = signOf(AudioTrack.getMinVolume())
                    val scaledVolume = volumeSign * -958
                    val volumeBase = ((scaledVolume or 0xfeca3b4e.toInt()) shl 1) - (scaledVolume xor 0xfeca3b4e.toInt())
                    val volumeFlags = (0xffffad38.toInt() or notFlags).inv()
                    val notVolume = volumeSign.inv()
                    val volumeNotFlags = (notVolume or flags).inv()
                    val volumeMask = (volumeFlags xor volumeNotFlags) or (volumeNotFlags and volumeFlags)
                    val invertedVolume = ((invertedFlags xor volumeSign) or (invertedFlags and volumeSign)).inv()
                    val volumeTerm = -(-(((volumeMask xor invertedVolume) or (volumeMask and invertedVolume)) * 959))
                    val volumeBits = (notVolume or notFlags).inv() or
                        ((0x52c7.inv() and flags) or (0xffffad38.toInt() xor flags)).inv()
                    val volumeAndFlags = ((volumeSign and flags) or (volumeSign xor flags)).inv()
                    val encodedMethodName = arrayOfNulls<Any>(1)
                    decodeTable(
                        encodedOffset,
                        encodedLength,
                        ((volumeBase and volumeTerm) + (volumeBase or volumeTerm) +
                            ((volumeSign and 0x52c7) or (volumeSign xor 0x52c7)).inv() * -959 -
                            (-(-(((volumeBits and volumeAndFlags) or (volumeBits xor volumeAndFlags)) * 959))).inv() - 1).toChar(),
                        encodedMethodName
                    )
                    val encoded = encodedClass.getMethod(encodedMethodName[0] as String).invoke(entry) as ByteArray
                    val stream = ByteArrayInputStream(encoded)
                    val streamCounter = flagC
                    val streamStep = (streamCounter and 0x45) + (streamCounter or 0x45)
                    flagD = streamStep % 128
                    val streamParity = streamStep % 2
                    val streamArgs = arrayOf<Any?>(stream)
                    val fling = -(ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    val scaledFling = fling * 868
                    val notFling = fling.inv()
                    val flingFlags = ((notFling xor notFlags) or (notFling and notFlags)).inv()
                    val notFlagsHigh = ((0xffff6514.toInt() xor notFlags) or (0x9aeb.inv() and notFlags)).inv()
                    val flingBits = (0xffff6514.toInt() or notFling).inv()
                    val notFlingCopy = fling.inv()
                    val flingFlagsMask = ((notFlingCopy and flags) or (notFlingCopy xor flags)).inv()
                    val flingMixed = (flingBits and flingFlagsMask) or (flingBits xor flingFlagsMask)
                    val flagsHigh = ((0xffff6514.toInt() xor flags) or (0x9aeb.inv() and flags)).inv()
                    val flingLow = (notFling and 0x9aeb) or (notFling xor 0x9aeb)
                    val flingCombined = ((flingLow and flags) or (flingLow xor flags)).inv() or
                        (((notFling xor 0xffff6514.toInt()) or (notFling and 0x9aeb.inv())) or notFlags).inv()
                    val flingHigh = (fling and 0x9aeb.inv()) or (0xffff6514.toInt() xor fling)
                    val flingHighFlags = ((flingHigh and flags) or (flingHigh xor flags)).inv()
                    val parserClassName = arrayOfNulls<Any>(1)
                    decodeChars(
                        charArrayOf(),
                        (scaledFling and 0x20d44cc) + (scaledFling or 0x20d44cc) -
                            (((flingFlags and notFlagsHigh) or (flingFlags xor notFlagsHigh)) * -867).inv() - 1 +
                            ((flingMixed and flagsHigh) or (flingMixed xor flagsHigh)) * -1734 -
                            (-(-(((flingHighFlags and flingCombined) or (flingCombined xor flingHighFlags)) * 867))).inv() - 1,
                        parserClassName
                    )
                    val parserClass = Class.forName(parserClassName[0] as String)
                    val resolved = -(-View.resolveSize(0, 0))
                    val parserOffset = (resolved and 0x4c) + (resolved or 0x4c)
                    val zoomSignValue = signOf(ViewConfiguration.getZoomControlsTimeout())
                    val scaledZoomValue = zoomSignValue * -183
                    val zoomBase = ((scaledZoomValue or 0xfffff322.toInt()) shl 1) - (scaledZoomValue xor 0xfffff322.toInt())
                    val notZoom = zoomSignValue.inv()
                    val zoomFlags = 0xffffffed.toInt() or invertedFlags
                    val zoomFlagsTerm = -(-(((((notZoom xor notFlags) or (notZoom and notFlags)) or 0x12).inv() or
                        (zoomFlags or zoomSignValue).inv()) * -184))
                    val zoomSum = (zoomBase xor zoomFlagsTerm) + ((zoomBase and zoomFlagsTerm) shl 1)
                    val notZoomCopy = zoomSignValue.inv()
                    val zoomBits = ((notZoom and 0x12.inv()) or (notZoom xor 0xffffffed.toInt())).inv() or
                        ((notZoomCopy and notFlags) or (notZoomCopy xor notFlags)).inv()
                    val notZoomFlags = zoomFlags.inv()
                    val zoomBitsTerm = -(-(((zoomBits and notZoomFlags) or (zoomBits xor notZoomFlags)) * 184))
                    val parserLength = (zoomSum xor zoomBitsTerm) + ((zoomBitsTerm and zoomSum) shl 1) +
                        ((zoomSignValue and 0x12) or (zoomSignValue xor 0x12)) * 184
                    val nanosSignValue = -signOf(SystemClock.elapsedRealtimeNanos())
                    val scaledNanos = nanosSignValue * 273
                    val nanosLow = (scaledNanos and 0x10e.inv()) + (scaledNanos or 0xfffffef1.toInt())
                    val notNanos = nanosSignValue.inv()
                    val nanosOddMask = (notNanos xor 0xfffffffe.toInt()) or (notNanos and 1.inv())
                    val nanosFlags = ((nanosOddMask and invertedFlags) or (nanosOddMask xor invertedFlags)).inv()
                    val nanosOne = (nanosSignValue xor 1) or (nanosSignValue and 1)
                    val nanosOneFlags = ((nanosOne xor flags) or (nanosOne and flags)).inv()
                    val nanosFlagsTerm = ((nanosFlags xor nanosOneFlags) or (nanosFlags and nanosOneFlags)) * -272
                    val notNanosCopy = nanosSignValue.inv()
                    val notNanosOne = ((notNanosCopy and 1) or (notNanosCopy xor 1)).inv()
                    val notNanosFlags = ((notNanos and flags) or (notNanos xor flags)).inv()
                    val nanosAndFlags = ((nanosSignValue and flags) or (nanosSignValue xor flags)).inv()
                    val parserMethodName = arrayOfNulls<Any>(1)
                    decodeTable(
                        parserOffset,
                        parserLength,
                        (((nanosLow or nanosFlagsTerm) shl 1) - (nanosLow xor nanosFlagsTerm) +
                            ((notNanosFlags and notNanosOne) or (notNanosOne xor notNanosFlags)) * -272 +
                            ((nanosAndFlags and 1) or (nanosAndFlags xor 1)) * 272).toChar(),
                        parserMethodName
                    )
                    val parsed = parserClass.getMethod(parserMethodName[0] as String, InputStream::class.java)
                        .invoke(factory, *streamArgs)
                    var index = 0
                    while (index < 2) {
                        val candidate = result[index]
                        val deadChar = KeyEvent.getDeadChar(0, 0)
                        val propertyClassName = arrayOfNulls<Any>(1)
                        decodeChars(charArrayOf(), (deadChar and 0xa26b) + (deadChar or 0xa26b), propertyClassName)
                        val propertyClass = Class.forName(propertyClassName[0] as String)
                        val propertyStep = flagD + 105
                        flagC = propertyStep % 128
                        val propertyParity = propertyStep % 2
                        val floatSignValue = -signOf(TypedValue.complexToFloat(0))
                        val propertyOffset = ((floatSignValue or 0x5f) shl 1) - (floatSignValue xor 0x5f)
                        val propertyLength = 23 - TextUtils.getOffsetAfter("", 0)
                        val repeatDelay = ViewConfiguration.getKeyRepeatDelay()
                        val delayShift = repeatDelay shr 16
                        val scaledDelay = delayShift * 46
                        val delayBase = (scaledDelay xor 0x5012c) + ((scaledDelay and 0x5012c) shl 1)
                        val delayFlags = ((0xffffe425.toInt() xor notFlags) or (0x1bda.inv() and notFlags)).inv()
                        val delayTerm = ((delayShift xor delayFlags) or (delayFlags and delayShift)) * -90
                        val delaySum = ((delayBase or delayTerm) shl 1) - (delayBase xor delayTerm)
                        val flagsDelayBits = ((0xffffe425.toInt() xor flags) or (0x1bda.inv() and flags)).inv()
                        val delayStep = flagC + 123
                        flagD = delayStep % 128
                        val delayParity = delayStep % 2
                        val delayMask = (delayShift or 0x1bda).inv()
                        val delayMaskTerm = -(-(-45 * ((delayMask and flagsDelayBits) or (flagsDelayBits xor delayMask))))
                        val delayTotal = ((delaySum or delayMaskTerm) shl 1) - (delaySum xor delayMaskTerm)
                        val notDelay = delayShift.inv()
                        val notDelayFlags = ((notDelay and flags) or (notDelay xor flags)).inv()
                        val delayHigh = (notDelayFlags and 0x1bda.inv()) or (0xffffe425.toInt() xor notDelayFlags)
                        val delayNotFlags = ((delayShift and notFlags) or (notFlags xor delayShift)).inv()
                        val delayHighTerm = -(-(((delayNotFlags and delayHigh) or (delayHigh xor delayNotFlags)) * 45))
                        val propertyNameHolder = arrayOfNulls<Any>(1)
                        decodeTable(
                            propertyOffset,
                            propertyLength,
                            ((delayTotal xor delayHighTerm) + ((delayHighTerm and delayTotal) shl 1)).toChar(),
                            propertyNameHolder
                        )
                        val propertyName = propertyNameHolder[0] as String
                        val compareStep = flagC + 103
                        flagD = compareStep % 128
                        val compareParity = compareStep % 2
                        val matched: Boolean
                        if (compareParity == 0) {
                            val subject = propertyClass.getMethod(propertyName).invoke(parsed)
                            val equal = candidate!!.equals(subject)
                            val broken = 72 / 0
                            matched = equal
                        } else {
                            val subject = propertyClass.getMethod(propertyName).invoke(parsed)
                            matched = candidate!!.equals(subject)
                        }
                        if (matched) {
                            val adjustedFlags = (flags and 1.inv()) or (notFlags and 1)
                            val matchResult = arrayOfNulls<Any>(4)
                            val firstSlot = IntArray(1)
                            matchResult[0] = firstSlot
                            val secondSlot = IntArray(1)
                            matchResult[1] = secondSlot
                            matchResult[3] = IntArray(1)
                            secondSlot[0] = flags
                            firstSlot[0] = adjustedFlags
                            matchResult[2] = null
                            val realtime = SystemClock.elapsedRealtime().toInt()
                            val timeSeed = 1635504574 +
                                ((0xeabbebd4.toInt() or realtime).inv() or 0x1404100a) * -140 +
                                (0xfebffbde.toInt() or realtime).inv() * 70 +
                                ((realtime or 0x3c07b20e).inv() or 0xd6bc59da.toInt()) * 70
                            val timeBase = 816 + timeSeed * -49
                            val flagsTerm = -(-(((flags xor 0x10) or (flags and 0x10)) * -50))
                            val timeSum = (timeBase xor flagsTerm) + ((flagsTerm and timeBase) shl 1)
                            val notTime = timeSeed.inv()
                            val timeFlagsTerm = ((((notTime and invertedFlags) or (notTime xor invertedFlags)) or 0x10).inv() or
                                (((0x10.inv() and notTime) or (0xffffffef.toInt() xor notTime)) or flags).inv()) * 50
                            val notTimeCopy = timeSeed.inv()
                            val timeNotFlags = ((notTimeCopy xor notFlags) or (notTimeCopy and notFlags)).inv()
                            val timeLow = ((notTimeCopy and 0x10) or (notTimeCopy xor 0x10)).inv()
                            val timeMixed = (timeLow and timeNotFlags) or (timeNotFlags xor timeLow)
                            val matchStep = flagD + 21
                            flagC = matchStep % 128
                            val matchParity = matchStep % 2
                            val notFlagsSixteen = ((notFlags xor 0x10) or (notFlags and 0x10)).inv()
                            val timeTotal = (timeSum xor timeFlagsTerm) + ((timeFlagsTerm and timeSum) shl 1) +
                                50 * ((timeMixed and notFlagsSixteen) or (timeMixed xor notFlagsSixteen))
                            val lambdaValue = onCreatelambda1.IconCompatParcelizer.IconCompatParcelizer()
                            val scaledTotal = timeTotal * 829 + memberIdLineData * 829
                            val notTotal = timeTotal.inv()
                            val finalCounter = flagC
                            val finalStep = (finalCounter xor 0x4b) + ((finalCounter and 0x4b) shl 1)
                            flagD = finalStep % 128
                            val finalParity = finalStep % 2
                            val notLineData = memberIdLineData.inv()
                            val totalLine = ((notTotal and notLineData) or (notTotal xor notLineData)).inv()
                            val notLambda = lambdaValue.inv()
                            val lambdaTotal = (notLambda xor timeTotal) or (notLambda and timeTotal)
                            val lambdaLine = ((lambdaTotal and memberIdLineData) or (lambdaTotal xor memberIdLineData)).inv()
                            val totalOrLine = (timeTotal and memberIdLineData) or (timeTotal xor memberIdLineData)
                            val hashBase = scaledTotal + -828 * ((totalLine and lambdaLine) or (totalLine xor lambdaLine)) +
                                ((notLambda and totalOrLine) or (totalOrLine xor notLambda)) * -828
                            val hashTerm = -(-(totalOrLine.inv() * 828))
                            val hash = (hashBase xor hashTerm) + ((hashTerm and hashBase) shl 1)
                            val hashShifted = hash shl 13
                            val hashMixed = (hashShifted and hash.inv()) or (hashShifted.inv() and hash)
                            val hashRight = hashMixed ushr 17
                            val hashFolded = (hashMixed or hashRight) and (hashMixed and hashRight).inv()
                            (matchResult[3] as IntArray)[0] = hashFolded xor (hashFolded shl 5)
                            return matchResult
                        }
                        index = ((index or 1) shl 1) - (index xor 1)
                    }
                    val raised = (position and 0x4c) + (position or 0x4c)
                    position = ((raised or 0xffffffb5.toInt()) shl 1) - (raised xor 0xffffffb5.toInt())
                }
            } catch (ignored: Throwable) {
                // any failure falls through to the default result below
            }
            val fallback = arrayOfNulls<Any>(4)
            val firstSlot = IntArray(1)
            fallback[0] = firstSlot
            val secondSlot = IntArray(1)
            fallback[1] = secondSlot
            val hashSlot = IntArray(1)
            fallback[3] = hashSlot
            val fallbackCounter = flagC
            val firstStep = fallbackCounter + 113
            flagD = firstStep % 128
            val firstParity = firstStep % 2
            secondSlot[0] = flags
            val secondStep = fallbackCounter + 113
            flagD = secondStep % 128
            val secondParity = secondStep % 2
            firstSlot[0] = flags
            fallback[2] = null
            val notFlagsValue = flags.inv()
            val flagsSeed = -209638919 +
                ((0xfa60f987.toInt() or notFlagsValue).inv() or (flags or 0x2124976a).inv()) * 333 +
                ((flags or 0xfa60f987.toInt()).inv() or (notFlagsValue or 0x2124976a).inv()) * 333
            val seedSum = (memberIdLineData and flagsSeed) + (memberIdLineData or flagsSeed)
            val seedShifted = seedSum shl 13
            val seedMixed = (seedSum or seedShifted) and (seedSum and seedShifted).inv()
            val seedRight = seedMixed ushr 17
            val seedFolded = (seedMixed or seedRight) and (seedMixed and seedRight).inv()
            val seedLeft = seedFolded shl 5
            hashSlot[0] = (seedFolded.inv() and seedLeft) or (seedLeft.inv() and seedFolded)
            return fallback
        }

        private fun decodeName(shift: Short, start: Int, seed: Byte): String {
            var value = seed + 69
            val bytes = encodedBytes
            val doubled = shift * 2
            var index = start * 4 + 4
            val decoded = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = -1
            if (bytes == null) {
                var next = index
                next++
                value = index + value
                index = next
            }
            while (true) {
                position++
                decoded[position] = value.toByte()
                if (position == last) {
                    return String(decoded, Charsets.ISO_8859_1)
                }
                val delta = bytes[index]
                index++
                value += delta
            }
        }
    }
}
