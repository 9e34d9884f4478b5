/*
 * Runs a coroutine body that copies an InitialEnrollment's civil number, card serial number,
 * passport number and CID certificate into the owning UIdentityPinRequest, then calls its
 * validUserData. create makes a fresh instance bound to the same fragment and enrollment. The
 * typed invoke runs create and then invokeSuspend with a successful Unit result, and the untyped
 * invoke only casts its arguments and forwards them. When label is not 0, invokeSuspend instead
 * builds a message with decode, which uses lookupName and reflectively resolved methods, and
 * throws it as an IllegalStateException. All instances share the companion's step counters, and
 * each call moves them forward modulo 128.
 */
package kw.gov.paci.PACIMobileID.fragments.upgradeidentity

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import kw.gov.paci.PACIMobileID.datamodel.InitialEnrollment

import o.extractPrivateExponent
import o.getAlgorithm
import o.getFalseAcceptRate
import o.getUser

internal class UIdentityPinRequestOnViewCreated(
    @JvmField internal val `this$0`: UIdentityPinRequest,
    @JvmField internal val `$enrollment`: InitialEnrollment,
    config: Continuation<in UIdentityPinRequestOnViewCreated>?
) : getFalseAcceptRate(2, config as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * invokeSuspend runs the copying body only while this is 0; any other value takes the path
     * that builds a message and throws.
     */
    @JvmField
    internal var label: Int = 0

    /**
     * Builds a new instance for the same fragment and enrollment with the given completion and
     * ignores the value argument. It also advances flowStep: with flowState 0, step is 115 and
     * flowStep becomes 115.
     */
    override fun create(value: Any?, config: Continuation<*>): Continuation<Unit> {
        val unused = 2 % 2
        val created = UIdentityPinRequestOnViewCreated(
            `this$0`,
            `$enrollment`,
            config as Continuation<in UIdentityPinRequestOnViewCreated>
        ) as Continuation<Unit>
        val step = flowState + 115
        flowStep = step % 128
        val parity = step % 2
        return created
    }

    /**
     * Entry point for a CoroutineScope. A fresh copy from create does the work, so this instance's
     * label stays as it is, and whatever invokeSuspend returns is passed back.
     */
    fun invoke(args: CoroutineScope, config: Continuation<in Unit>): Any? {
        val unused = 2 % 2
        val step = flowState + 95
        flowStep = step % 128
        val parity = step % 2
        val result = (create(args, config) as UIdentityPinRequestOnViewCreated).invokeSuspend(Result.success(Unit))
        val nextStep = flowStep + 17
        flowState = nextStep % 128
        val nextParity = nextStep % 2
        return result
    }

    /**
     * Untyped entry point. An argument that is not a CoroutineScope or not a Continuation fails
     * its cast with ClassCastException before any work is done.
     */
    override fun invoke(args: Any?, config: Any?): Any? {
        val unused = 2 % 2
        val step = flowStep + 31
        flowState = step % 128
        val parity = step % 2
        val scope = args as CoroutineScope
        val completion = config as Continuation<in Unit>
        if (parity != 0) {
            invoke(scope, completion)
            throw NullPointerException()
        }
        return invoke(scope, completion)
    }

    /**
     * Returns Unit after the copy when label is 0; for any other label it never returns normally
     * and throws IllegalStateException.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val unused = 2 % 2
        val step = flowStep + 49
        flowState = step % 128
        val running: Boolean
        if (step % 2 != 0) {
            val suspended = getUser.COROUTINE_SUSPENDED
            val current = this.label
            val trap = 1 / 0
            running = current == 0
        } else {
            val suspended = getUser.COROUTINE_SUSPENDED
            running = this.label == 0
        }
        if (running) {
            val nextStep = flowState + 9
            flowStep = nextStep % 128
            val nextParity = nextStep % 2
            // A failed incoming result is rethrown here, before any field of the fragment is
            // changed.
            result.getOrThrow()
            // All four fields are assigned first, so validUserData runs only after they hold the
            // enrollment's values.
            this.`this$0`.civilNo = this.`$enrollment`.civilNo
            this.`this$0`.serialNumber = this.`$enrollment`.cardSerialNumber
            this.`this$0`.passport = this.`$enrollment`.passportNumber
            this.`this$0`.cIDCertificate = this.`$enrollment`.CIDCertificate
            this.`this$0`.validUserData()
            val terminals = Unit
            val lastStep = flowStep + 73
            flowState = lastStep % 128
            if (lastStep % 2 != 0) {
                throw NullPointerException()
            }
            return terminals
        }
        // The five decode arguments come from framework calls on fixed inputs plus the sign of
        // SystemClock.elapsedRealtime().
        val seed = Color.blue(0).toShort()
        val appendArg = 1689517962 - ExpandableListView.getPackedPositionChild(0L)
        val lengthArg = (ViewConfiguration.getLongPressTimeout() shr 16) - 30
        val mask = (Gravity.getAbsoluteGravity(0, 0) - 56).toByte()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val offset = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1268357524
        val out = arrayOfNulls<Any>(1)
        decode(seed, appendArg, lengthArg, mask, offset, out)
        // The decoded text is interned and used as the exception message.
        val message = (out[0] as String).intern()
        throw IllegalStateException(message)
    }

    companion object {
        /**
         * Companion state shared by all instances. flowState and flowStep are the step counters
         * moved by create, invoke and invokeSuspend, innerCounter and innerStep are moved by
         * decode's byte loop, and the three keys are stored XOR-masked.
         */
        private var shortTable: ShortArray? = null
        private val nameKeys = byteArrayOf()
        private val nameSeed = 76
        private var innerCounter = 0
        private var innerStep = 1
        private var flowState = 0
        private var flowStep = 1
        private var indexKey = 1541245732
        private var lengthKey = 272896682
        private var appendKey = -1962405265
        private var byteTable: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string into out[0], resolving helper methods reflectively.
        private fun decode(seed: Short, appendArg: Int, lengthArg: Int, mask: Byte, offset: Int, out: Array<Any?>) {
            // decode first gets a length from a reflected two-int method and may recompute it from
            // the tables. It then fills builder one character at a time, with each character built
            // on the previous one.
            val unused = 2 % 2
            val state = extractPrivateExponent()
            val builder = StringBuilder()
            val key = lengthKey
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = lengthArg
                // When read with this id returns null, the method is found through the longer read
                // overload, using a name from lookupName and two int parameter types.
                var method = getAlgorithm.read(416509541)
                if (method == null) {
                    val first = 414 - ExpandableListView.getPackedPositionGroup(0L)
                    val second = TextUtils.getOffsetAfter("", 0) + 17
                    val flag = View.resolveSize(0, 0).toChar()
                    val size = nameKeys.size.toByte()
                    method = getAlgorithm.read(first, second, flag, 2143312471, false,
                        lookupName(0, size.toShort(), (size - 5).toByte().toShort()),
                        arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE))
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the cause is rethrown to surface the original; a
                // Throwable without a cause is rethrown as it is.
                throw e.cause ?: e
            }
            // flip is 1 only when the reflected call returned -1, and only then is the length
            // recomputed from byteTable or shortTable. flip also adds one to the start index used
            // below.
            val found = if (length == -1) 0 else 1
            val flip = found xor 1
            if (flip != 0) {
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    // Each byte is converted by another reflected single-int method, resolved the
                    // same way as above.
                    for (index in 0 until size) {
                        val raw = table[index]
                        val converted: Byte = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method = getAlgorithm.read(-1728872)
                            if (method == null) {
                                val first = TextUtils.indexOf("", '0') + 1372
                                val second = 18 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                val flag = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                                val zero: Byte = 0
                                val copy: Byte = zero
                                method = getAlgorithm.read(first, second, flag, -1728664918, false,
                                    lookupName(zero, copy.toShort(), (copy - 1).toByte().toShort()),
                                    arrayOf<Class<*>>(Integer.TYPE))
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = converted
                    }
                    table = decoded
                }
                // A non-null byteTable selects the byte path; otherwise shortTable is indexed at
                // offset plus the unmasked indexKey.
                if (table != null) {
                    val source = byteTable
                    val position = indexKey
                    val index: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = position
                        args[0] = offset
                        var method = getAlgorithm.read(416509541)
                        if (method == null) {
                            val first = 462 - AndroidCharacter.getMirror('0').code
                            val second = 17 - ExpandableListView.getPackedPositionType(0L)
                            val minVolume = AudioTrack.getMinVolume()
                            val flag = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                            val size = nameKeys.size.toByte()
                            method = getAlgorithm.read(first, second, flag, 2143312471, false,
                                lookupName(0, size.toShort(), (size - 5).toByte().toShort()),
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE))
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Keys are stored XORed with 0x230a1134104412b7 and unmasked by XORing again.
                    // The sum is cut to a byte, so the recomputed length lies in -128..127.
                    length = ((source!![index].toLong() xor 0x230a1134104412b7L).toInt().toByte()
                            + (lengthKey.toLong() xor 0x230a1134104412b7L).toInt()).toByte().toInt()
                } else {
                    // Here the sum is cut to a short, so the length lies in -32768..32767.
                    length = ((shortTable!![offset + (indexKey.toLong() xor 0x230a1134104412b7L).toInt()].toLong()
                            xor 0x230a1134104412b7L).toInt().toShort()
                            + (lengthKey.toLong() xor 0x230a1134104412b7L).toInt()).toShort().toInt()
                }
            }
            // A length of 0 or less appends nothing, and builder stays empty.
            if (length > 0) {
                // write is the first table index read, and the loop below moves it down by one for
                // each character.
                state.write = offset + length - 2 + (indexKey.toLong() xor 0x230a1134104412b7L).toInt() + flip
                val extra = appendKey
                // The reflected four-argument call receives state, appendArg, appendKey and
                // builder. Its return value is cast to StringBuilder and receives the first
                // character from state.read.
                val target: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = extra
                    args[1] = appendArg
                    args[0] = state
                    var method = getAlgorithm.read(1131309483)
                    if (method == null) {
                        val first = Color.rgb(0, 0, 0) + 16778787
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        val second = (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 35
                        val flag = TextUtils.getCapsMode("", 0, 0).toChar()
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        method = getAlgorithm.read(first, second, flag, 612195737, false,
                            lookupName(zero, one.toShort(), (-one).toByte().toShort()),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.read)
                // RemoteActionCompatParcelizer holds the previous character, which every later
                // character is built on.
                state.RemoteActionCompatParcelizer = state.read
                var table = byteTable
                if (table != null) {
                    val step = innerStep + 19
                    innerCounter = step % 128
                    val parity = step % 2
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val inner = innerStep + 5
                        innerCounter = inner % 128
                        val innerParity = inner % 2
                        decoded[index] = (table[index].toLong() xor 0x230a1134104412b7L).toInt().toByte()
                    }
                    table = decoded
                }
                // useBytes decides once whether the loop reads byteTable or shortTable.
                val useBytes = if (table != null) 1 else 0
                state.MediaBrowserCompatCustomActionResultReceiver = 1
                // The first character is already appended, so the counter starts at 1. With length
                // 4 it takes the values 1, 2 and 3 and adds three more characters, four in all.
                while (state.MediaBrowserCompatCustomActionResultReceiver < length) {
                    if (useBytes != 0) {
                        // Each entry is unmasked, added to seed, truncated, XORed with mask and
                        // added to the previous character's code, so a change in one entry shifts
                        // every later character.
                        val value = (byteTable!![state.write--].toLong() xor 0x230a1134104412b7L).toInt().toByte()
                        state.read = (state.RemoteActionCompatParcelizer.code
                                + ((value + seed).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.write--].toLong() xor 0x230a1134104412b7L).toInt().toShort()
                        state.read = (state.RemoteActionCompatParcelizer.code
                                + ((value + seed).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.read)
                    state.RemoteActionCompatParcelizer = state.read
                    state.MediaBrowserCompatCustomActionResultReceiver++
                }
            }
            out[0] = builder.toString()
        }

        // Builds the method name used for the reflective lookups above.
        private fun lookupName(count: Byte, start: Short, position: Short): String {
            // lookupName writes count*3+1 bytes. The first is 105 - 2*start, and each later byte
            // adds nameKeys at an index that starts at position+5 and rises by one. With count 0
            // it stores one byte and returns without reading nameKeys.
            val table = nameKeys
            val last = count * 3
            var value = 105 - start * 2
            var index = position + 4
            val bytes = ByteArray(last + 1)
            var current: Int
            if (table == null) {
                value = last + index
                current = 0
            } else {
                current = 0
            }
            while (true) {
                bytes[current] = value.toByte()
                index++
                if (current == last) {
                    // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to a char
                    // from 0 to 255.
                    return java.lang.String(bytes, 0).toString()
                }
                current++
                value += table[index]
            }
        }
    }
}
