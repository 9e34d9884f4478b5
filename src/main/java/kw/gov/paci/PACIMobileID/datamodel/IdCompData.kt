/*
 * Carries a device id and a transaction id as a pair whose JSON keys come from the SerializedName
 * annotations, with equals and hashCode based on both fields. toString builds its text from two
 * fragments made by the companion's decodeString, each handed back through a one-element array,
 * placed between the two ids and closed by ')'. decodeString gets lengths and characters partly
 * from static methods that it fetches from MethodCache and invokes by reflection, and it builds
 * each character from the one before it. All instances share the companion's counters, which
 * several members advance modulo 128.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import support.DecoderState
import support.Equality
import com.google.gson.annotations.SerializedName
import support.MethodCache

/**
 * Holds a device id and a transaction id.
 */
class IdCompData
{

    // Serialized under the key DeviceId. @JvmField exposes it to Java as a plain public field with
    // no getter or setter.
    @JvmField
    @SerializedName("DeviceId")
    var deviceId: String? = null

    @JvmField
    @SerializedName("TransactionID")
    var transactionID: String? = null

    // Stores both ids as given, nulls included, and leaves the shared counters untouched.
    constructor(deviceId: String?, transactionID: String?)
    {
        this.deviceId = deviceId
        this.transactionID = transactionID
    }

    // Sets both ids to null after moving the shared callStep counter on from callStepAlt.
    constructor()
    {
        val step = callStepAlt
        callStep = (step + 83) % 128
        callStep = (step + 11) % 128
        this.deviceId = null
        this.transactionID = null
    }

    // Joins the first fragment, deviceId, the second fragment, transactionID and ')'.
    // StringBuilder appends a null id as the text null.
    override fun toString(): String
    {
        val builder = StringBuilder()
        // The first fragment's arguments come from platform calls and process timing. decodeString
        // stores its text in first[0], which is cast back to String and interned.
        val firstShift = (Process.myPid() shr 22).toShort()
        val firstSeed = Color.green(0) - 2113421312
        val firstLength = -6 - KeyEvent.getDeadChar(0, 0)
        val firstMask = KeyEvent.keyCodeFromString("").toByte()
        val cpuTime = Process.getElapsedCpuTime()
        // The conditional is the sign of cpuTime, so a positive CPU time gives -1644936203 - 1 =
        // -1644936204 and zero gives -1644936203.
        val firstOffset = -1644936203 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
        val first = arrayOfNulls<Any>(1)
        decodeString(firstShift, firstSeed, firstLength, firstMask, firstOffset, first)
        val withDeviceId = builder.append((first[0] as String).intern()).append(deviceId)

        // The second fragment's arguments are built the same way and decoded into second[0].
        val secondShift = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toShort()
        val secondSeed = ExpandableListView.getPackedPositionGroup(0L) - 2113421341
        val secondLength = -6 - TextUtils.indexOf("", "", 0)
        val secondMask = (TextUtils.indexOf("", '0', 0) + 1).toByte()
        val secondOffset = TextUtils.indexOf("", "", 0) - 1644936184
        val second = arrayOfNulls<Any>(1)
        decodeString(secondShift, secondSeed, secondLength, secondMask, secondOffset, second)
        val text = withDeviceId.append((second[0] as String).intern()).append(transactionID).append(')').toString()

        // Moves callStepAlt on after the text is built; the returned text does not depend on the
        // counters.
        val step = callStep + 43
        callStepAlt = step % 128
        return text
    }

    // Combines the two id hashes as 31 * h(deviceId) + h(transactionID), with a null id counting
    // as 0. For example, if both ids are null the result is 0.
    override fun hashCode(): Int
    {
        // The counter updates around the calculation touch only the shared companion state.
        val startStep = callStep + 7
        callStepAlt = startStep % 128
        val deviceHash = deviceId?.hashCode() ?: 0
        val result = deviceHash * 31 + (transactionID?.hashCode() ?: 0)
        val endStep = callStepAlt + 91
        callStep = endStep % 128
        return result
    }

    // Returns true at once when obj is this same object. An IdCompData argument is compared field
    // by field through Equality.areEqual.
    override fun equals(obj: Any?): Boolean
    {

        if (this === obj)
        {
            val step = callStepAlt + 109
            callStep = step % 128
            return true
        }
        if (obj !is IdCompData)
        {
            val step = callStepAlt + 81
            callStep = step % 128
            return step % 2 != 0
        }
        return Equality.areEqual(deviceId, obj.deviceId) && Equality.areEqual(
            transactionID,
            obj.transactionID
        )
    }


    // Shared by all instances. Keys, tables and counters live here, so every call from any
    // instance reads and writes the same values.
    companion object
    {

        // XORed into table entries and keys. After toByte only its low 8 bits affect the result,
        // and after toShort only its low 16 bits.
        private const val MASK = 0x230a1134104412b7L

        // Read only when byteTable is null. It then supplies both the length and the character
        // entries.
        private var shortTable: ShortArray? = null

        // The byte source that byteToString steps through, subtracting each byte from a running
        // value.
        private val encodedBytes: ByteArray = byteArrayOf()

        private val encodedBytesKey: Int = 75

        // These counters are reassigned throughout decodeString, always reduced modulo 128.
        // Several branches choose their path by the parity of these sums.
        private var decodeStep = 0
        private var decodeStepAlt = 1
        private var callStep = 0
        private var callStepAlt = 1
        // Keys passed next to the seeds to the reflective calls. offsetKey and lengthKey are also
        // XORed with MASK when positions and lengths are computed.
        private var offsetKey = 1917824699
        private var lengthKey = 272896690
        private var charKey = 1841058558

        // The character source for decodeString. While it is non-null, characters come from its
        // bytes; shortTable takes over only when it is null.
        private var byteTable: ByteArray? = byteArrayOf()

        /** Decodes an obfuscated string and stores it in result[0]. */
        private fun decodeString(
            shift: Short,
            seed: Int,
            lengthSeed: Int,
            mask: Byte,
            offsetSeed: Int,
            result: Array<Any?>
        )
        {
            // state carries the position, the loop index and the current and previous characters
            // between the reflective call and the loop below. builder collects the characters, and
            // its text ends up in result[0].
            val state = DecoderState()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            // The fragment length comes from a reflective call with (lengthSeed, lengthKey). The
            // method is looked up in MethodCache by key and is loaded only when the cache returns
            // null.
            var length: Int = try
            {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKeyValue
                args[0] = lengthSeed
                var method = MethodCache.get(416509541)
                if (method == null)
                {
                    val loadOffset = 414 - (ViewConfiguration.getScrollBarSize() shr 8)
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val loadLength = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 16
                    val loadKey = Color.blue(0).toChar()
                    val zero: Byte = 0
                    method = MethodCache.load(
                        loadOffset, loadLength, loadKey, 2143312471, false,
                        byteToString(zero, zero.toInt(), zero.toShort()),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, *args) as Int
            }
            catch (e: Throwable)
            {
                // Reflection wraps anything thrown by the target in InvocationTargetException.
                // Rethrowing its cause brings out the original exception; a throwable with no
                // cause is rethrown as it is.
                throw e.cause ?: e
            }

            // A length of -1 switches to recovering the length from the tables. fromTable is also
            // added to the start position further down, which moves it one entry later.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0)
            {
                val stepValue = decodeStepAlt + 85
                var step = stepValue % 128
                decodeStep = step
                var table = byteTable
                // Bytes of the table are mapped into a fresh array through another reflective
                // method that takes an int and returns a byte.
                if (table != null)
                {
                    step += 21
                    decodeStepAlt = step % 128
                    val size: Int
                    val decoded: ByteArray
                    var index: Int
                    // The parity of the updated counter picks the starting index, 0 or 1.
                    if (step % 2 == 0)
                    {
                        size = table.size
                        decoded = ByteArray(size)
                        index = 1
                    }
                    else
                    {
                        size = table.size
                        decoded = ByteArray(size)
                        index = 0
                    }
                    while (index < size)
                    {
                        val loopStep = decodeStep + 121
                        decodeStepAlt = loopStep % 128
                        if (loopStep % 2 == 0)
                        {
                            val raw = table[index]
                            val value: Byte = try
                            {
                                val args = arrayOf<Any?>(raw.toInt())
                                var method = MethodCache.get(-1728872)
                                if (method == null)
                                {
                                    val loadOffset = TextUtils.indexOf("", '0', 0, 0) + 1372
                                    val loadLength = 18 - (Process.myPid() shr 22)
                                    val loadKey = View.MeasureSpec.getMode(0).toChar()
                                    val nameLength = encodedBytes.size.toByte()
                                    method = MethodCache.load(
                                        loadOffset, loadLength, loadKey, -1728664918, false,
                                        byteToString(0, nameLength.toInt(), (nameLength - 4).toByte().toShort()),
                                        arrayOf<Class<*>>(Int::class.java)
                                    )
                                }
                                (method as Method).invoke(null, *args) as Byte
                            }
                            catch (e: Throwable)
                            {
                                throw e.cause ?: e
                            }
                            decoded[index] = value
                            index = index shl 1
                            continue
                        }
                        val raw = table[index]
                        val value: Byte = try
                        {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method = MethodCache.get(-1728872)
                            if (method == null)
                            {
                                val loadOffset = KeyEvent.normalizeMetaState(0) + 1371
                                val loadLength = Color.alpha(0) + 18
                                val loadKey = (-16777216 - Color.rgb(0, 0, 0)).toChar()
                                val nameLength = encodedBytes.size.toByte()
                                method = MethodCache.load(
                                    loadOffset, loadLength, loadKey, -1728664918, false,
                                    byteToString(0, nameLength.toInt(), (nameLength - 4).toByte().toShort()),
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Byte
                        }
                        catch (e: Throwable)
                        {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                        index++
                    }
                    table = decoded
                }
                if (table != null)
                {
                    // The length byte is read from byteTable at a position returned by the
                    // reflective call with (offsetSeed, offsetKey), then XORed with MASK and
                    // combined with lengthKey. The parity of tableStep decides how they are
                    // combined.
                    val tableStep = decodeStepAlt + 29
                    decodeStep = tableStep % 128
                    val mixed: Int
                    if (tableStep % 2 != 0)
                    {
                        val source = byteTable
                        val offsetKeyValue = offsetKey
                        val position: Int = try
                        {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = offsetKeyValue
                            args[0] = offsetSeed
                            var method = MethodCache.get(416509541)
                            if (method == null)
                            {
                                val loadOffset = ((Process.getThreadPriority(0) + 20) shr 6) + 414
                                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val loadLength = 18 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)
                                val loadKey = View.resolveSizeAndState(0, 0, 0).toChar()
                                val zero: Byte = 0
                                method = MethodCache.load(
                                    loadOffset, loadLength, loadKey, 2143312471, false,
                                    byteToString(zero, zero.toInt(), zero.toShort()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        }
                        catch (e: Throwable)
                        {
                            throw e.cause ?: e
                        }
                        mixed = (source!![position].toLong() xor MASK).toInt().toByte() /
                                (lengthKey.toLong() / 2524849456403452599L).toInt()
                    }
                    else
                    {
                        val source = byteTable
                        val offsetKeyValue = offsetKey
                        val position: Int = try
                        {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = offsetKeyValue
                            args[0] = offsetSeed
                            var method = MethodCache.get(416509541)
                            if (method == null)
                            {
                                val loadOffset = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 414
                                val loadLength = 17 - TextUtils.indexOf("", "", 0)
                                val loadKey = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                                val zero: Byte = 0
                                method = MethodCache.load(
                                    loadOffset, loadLength, loadKey, 2143312471, false,
                                    byteToString(zero, zero.toInt(), zero.toShort()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        }
                        catch (e: Throwable)
                        {
                            throw e.cause ?: e
                        }
                        mixed = (source!![position].toLong() xor MASK).toInt().toByte() +
                                (lengthKey.toLong() xor MASK).toInt()
                    }
                    // Only the low byte of the combined value is kept, so the length falls in
                    // -128..127.
                    length = mixed.toByte().toInt()
                }
                else
                {
                    // With no table, the length comes from shortTable at index offsetSeed plus the
                    // masked offsetKey, and it is truncated to a short.
                    length = ((shortTable!![offsetSeed + (offsetKey.toLong() xor MASK).toInt()].toLong() xor MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }

            // A zero or negative length skips decoding entirely, so result[0] gets the empty
            // builder's text.
            if (length > 0)
            {
                // The start position for reading entries backwards. For example, offsetSeed 10,
                // length 4, masked offsetKey 0 and fromTable 1 give 10 + 4 - 2 + 0 + 1 = 13.
                state.position = offsetSeed + length - 2 + (offsetKey.toLong() xor MASK).toInt() + fromTable
                val charKeyValue = charKey
                // The first character comes from a reflective call that takes state, seed, charKey
                // and builder. Afterwards state.current is appended to the returned object and
                // becomes the previous character.
                val target: Any? = try
                {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = charKeyValue
                    args[1] = seed
                    args[0] = state
                    var method = MethodCache.get(1131309483)
                    if (method == null)
                    {
                        val loadOffset = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1571
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val loadLength = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 35
                        val elapsedCpu = Process.getElapsedCpuTime()
                        val loadKey = (1 - (if (elapsedCpu < 0L) -1 else if (elapsedCpu == 0L) 0 else 1)).toChar()
                        val zero: Byte = 0
                        val nameLength = (zero + 3).toByte()
                        method = MethodCache.load(
                            loadOffset, loadLength, loadKey, 612195737, false,
                            byteToString(zero, nameLength.toInt(), (nameLength - 3).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                }
                catch (e: Throwable)
                {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                var charTable = byteTable
                if (charTable != null)
                {
                    val size = charTable.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size)
                    {
                        decoded[index] = (charTable[index].toLong() xor MASK).toInt().toByte()
                    }
                    charTable = decoded
                }
                // A non-null table sends the loop down the byte path; otherwise it reads from
                // shortTable.
                val useBytes = if (charTable != null) 1 else 0
                state.index = 1
                // Characters 2 to length are built as deltas: each is the previous character's
                // code plus ((entry + shift) xor mask), with entries read at state.position moving
                // backwards. For example, previous 'A' (65), entry 2, shift 0 and mask 1 give (2 +
                // 0) xor 1 = 3, so the next character is 'D' (68).
                while (state.index < length)
                {
                    val loopStep = decodeStepAlt + 43
                    decodeStep = loopStep % 128
                    if (loopStep % 2 != 0)
                    {
                        throw NullPointerException()
                    }
                    if (useBytes != 1)
                    {
                        // Short path: the entry is the masked shortTable value, and the sum with
                        // shift is cut back to 16 bits before the XOR.
                        val value = (shortTable!![state.position--].toLong() xor MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                        val nextStep = decodeStep + 25
                        decodeStepAlt = nextStep % 128
                    }
                    else
                    {
                        // Byte path: the sum with shift is cut to a byte, so it lies in -128..127
                        // before being XORed with the sign-extended mask.
                        val value = (byteTable!![state.position--].toLong() xor MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.index++
                }
            }

            // Runs whenever no exception escaped, so callers can cast result[0] to String.
            result[0] = builder.toString()
        }


        /** Builds a method name for reflective lookup from [encodedBytes]. */
        private fun byteToString(offsetSeed: Byte, valueSeed: Int, halfLength: Short): String
        {
            // Produces halfLength * 2 + 1 bytes. The first byte is valueSeed * 2 + 97, and each
            // later byte is the previous value minus the next encodedBytes entry, starting at
            // index 4 - offsetSeed * 4. Each value is stored as its low 8 bits and read back as
            // ISO-8859-1, one char per byte. With halfLength 0 only the first byte is written and
            // encodedBytes is never read.
            var value: Int = valueSeed * 2 + 97
            var position: Int = 4 - offsetSeed * 4
            val last: Int = halfLength * 2
            val bytes: ByteArray? = encodedBytes
            val bArr: ByteArray = ByteArray(last + 1)

            var index: Int
            if (bytes == null)
            {
                var next: Int = position
                next++
                index = 0
                value = -position + value
                position = next
            }
            else
            {
                index = 0
            }
            while (true)
            {
                bArr[index] = value.toByte()
                // The check comes after the write, so the byte at index last is stored before the
                // string is returned.
                if (index == last)
                {
                    return String(bArr, Charsets.ISO_8859_1)
                }
                index++
                val current = bytes!![position]
                position++
                value = -current + value
            }

        }
    }
}
