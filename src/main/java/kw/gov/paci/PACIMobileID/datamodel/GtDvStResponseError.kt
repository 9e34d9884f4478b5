/*
 * Holds an error payload deserialized by Gson from the JSON keys Code, Message, MessageAr and
 * MessageEn, and exposes it through getters, toString, equals and hashCode. Each of these members
 * also advances the two companion counters mediaItemState and searchResultState, and several throw
 * NullPointerException when the counter sum they compute is odd. toString builds its field labels
 * at run time by calling decodeString, which resolves helper methods through MethodLookup and
 * invokes them by reflection. createFindKey supplies the lookup key those resolutions need.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import biometry.IntDecodeState as DecodeState
import com.google.gson.annotations.SerializedName
import support.MethodLookup
import java.lang.reflect.Method

class GtDvStResponseError {
    @field:SerializedName("Code")
    @JvmField
    var code: Int = 0

    /**
     * The generated getter is renamed to messageValue so its JVM signature does not clash with the
     * explicit getMessage() below, which would otherwise also compile to getMessage().
     */
    @field:SerializedName("Message")
    @get:JvmName("messageValue") var message: String? = null

    /**
     * Private and without a public setter; Gson writes it by reflection, and callers read it
     * through getMessageAr().
     */
    @field:SerializedName("MessageAr")
    private var messageAr: String? = null

    /**
     * Filled by Gson from "MessageEn" the same way and read through getMessageEn().
     */
    @field:SerializedName("MessageEn")
    private var messageEn: String? = null

    fun getMessage(): String? {
        val padding = 2 % 2
        // With the initial searchResultState of 1, step is 88, so mediaItemState becomes 88, the
        // check passes, and mediaItemState is then overwritten with (1 + 67) % 128 = 68 before the
        // field is returned.
        var counter = searchResultState
        val step = counter + 87
        mediaItemState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val value = this.message
        counter += 67
        mediaItemState = counter % 128
        val parity = counter % 2
        return value
    }

    fun getMessageAr(): String? {
        val padding = 2 % 2
        // Unlike getMessage, this getter has no throwing branch: it only writes mediaItemState
        // twice, for example 54 and then 40 when searchResultState is 1, and returns messageAr
        // unchanged.
        val counter = searchResultState
        val step = counter + 53
        mediaItemState = step % 128
        val parity = step % 2
        val value = this.messageAr
        val nextStep = counter + 39
        mediaItemState = nextStep % 128
        val nextParity = nextStep % 2
        return value
    }

    fun getMessageEn(): String? {
        val padding = 2 % 2
        // Same pattern as getMessage with offsets 81 and 79; from searchResultState 1 the step is
        // 82 (even), so messageEn is returned and mediaItemState ends at 80.
        var counter = searchResultState
        val step = counter + 81
        mediaItemState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val value = this.messageEn
        counter += 79
        mediaItemState = counter % 128
        val parity = counter % 2
        return value
    }

    override fun toString(): String {
        val padding = 2 % 2
        val builder = StringBuilder()

        // Each of the four blocks derives six arguments from platform calls on fixed inputs and
        // passes them to decodeString, which writes the decoded label into slot 0 of a one-element
        // array; the label is interned and placed before the matching field value.
        val codeShift = (android.os.Process.getGidForName("") + 1).toShort()
        val codeKind = 505890827 - Color.alpha(0)
        val codeBase = -20 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val codePacked = ExpandableListView.getPackedPositionForChild(0, 0)
        val codeMask = ((if (codePacked < 0L) -1 else if (codePacked == 0L) 0 else 1) - 36).toByte()
        val codeStart = -16178613 - ExpandableListView.getPackedPositionGroup(0L)
        val codeLabel = arrayOfNulls<Any>(1)
        decodeString(codeShift, codeKind, codeBase, codeMask, codeStart, codeLabel)
        // code is appended as a number, and the message fields are appended as text, so a null
        // field appears as the word null.
        builder.append((codeLabel[0] as String).intern()).append(code)

        val messageShift = View.getDefaultSize(0, 0).toShort()
        val messageKind = TextUtils.indexOf("", "", 0) + 505890800
        val messageBase = KeyEvent.keyCodeFromString("") - 20
        val messageMask = (9 - TextUtils.indexOf("", "", 0, 0)).toByte()
        val messageStart = TextUtils.indexOf("", '0', 0, 0) - 16178587
        val messageLabel = arrayOfNulls<Any>(1)
        decodeString(messageShift, messageKind, messageBase, messageMask, messageStart, messageLabel)
        builder.append((messageLabel[0] as String).intern()).append(message)

        val messageArShift = (KeyEvent.getMaxKeyCode() shr 16).toShort()
        val messageArKind = TextUtils.getOffsetBefore("", 0) + 505890800
        val messageArPacked = ExpandableListView.getPackedPositionForChild(0, 0)
        val messageArBase = (if (messageArPacked < 0L) -1 else if (messageArPacked == 0L) 0 else 1) - 19
        val messageArMask = (-106 - TextUtils.getTrimmedLength("")).toByte()
        val messageArStart = -16178579 - TextUtils.indexOf("", '0', 0)
        val messageArLabel = arrayOfNulls<Any>(1)
        decodeString(messageArShift, messageArKind, messageArBase, messageArMask, messageArStart, messageArLabel)
        builder.append((messageArLabel[0] as String).intern()).append(messageAr)

        val messageEnShift = TextUtils.indexOf("", "", 0, 0).toShort()
        val messageEnKind = 505890800 - TextUtils.indexOf("", "", 0, 0)
        val messageEnBase = -16777236 - Color.rgb(0, 0, 0)
        val messageEnMask = (TextUtils.getOffsetAfter("", 0) - 1).toByte()
        val messageEnStart = -16178566 - View.resolveSizeAndState(0, 0, 0)
        val messageEnLabel = arrayOfNulls<Any>(1)
        decodeString(messageEnShift, messageEnKind, messageEnBase, messageEnMask, messageEnStart, messageEnLabel)
        // The closing parenthesis finishes the text after the last field; the counter check below
        // runs only after the whole string is built.
        val text = builder.append((messageEnLabel[0] as String).intern()).append(messageEn).append(')').toString()

        val step = searchResultState + 97
        mediaItemState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    override fun hashCode(): Int {
        val padding = 2 % 2
        // From searchResultState 1 the step is 116, which is even, so the second branch is taken:
        // the usual 31-multiplier combination in which a null field counts as 0.
        val step = searchResultState + 115
        mediaItemState = step % 128
        // Worked example for the even branch: code 5 and all three messages null give
        // ((5*31+0)*31+0)*31+0 = 148955, and adding 0 for messageEn leaves 148955.
        val result = (if (step % 2 != 0) {
            (((Integer.hashCode(code) shl 123) % message!!.hashCode() + 123) shl messageAr!!.hashCode()) * 50
        } else {
            ((Integer.hashCode(code) * 31 + (message?.hashCode() ?: 0)) * 31 + (messageAr?.hashCode() ?: 0)) * 31
        }) + (messageEn?.hashCode() ?: 0)
        // This check uses searchResultState + 13, which is 14 from the initial state, so the
        // computed result is returned.
        val nextStep = searchResultState + 13
        mediaItemState = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        val padding = 2 % 2
        // Identity short-circuits before any field comparison or counter update.
        if (this === other) {
            return true
        }
        if (other !is GtDvStResponseError) {
            // The non-matching exits update searchResultState from mediaItemState, the reverse of
            // the getters, so calling equals changes which branch later getters and hashCode take.
            val step = mediaItemState + 55
            searchResultState = step % 128
            val parity = step % 2
            return false
        }
        if (code != other.code) {
            val step = mediaItemState + 11
            searchResultState = step % 128
            val parity = step % 2
            return false
        }
        // Kotlin's != on nullable strings calls equals, so two null messages count as equal and a
        // null never throws here.
        if (message != other.message) {
            return false
        }
        if (messageAr != other.messageAr) {
            val step = searchResultState + 99
            mediaItemState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        if (messageEn != other.messageEn) {
            return false
        }
        // All four fields compared equal, which agrees with hashCode, since both use code,
        // message, messageAr and messageEn.
        return true
    }

    companion object {
        /**
         * Alternative source of character values; decodeString reads it only when byteData is
         * null.
         */
        private var shortData: ShortArray? = null
        /**
         * Empty table read by createFindKey; its size also feeds the key sizes computed in
         * decodeString.
         */
        private val keyBytes = byteArrayOf()
        private val keyLength = 34
        /**
         * decodeTurn and decodeRound are counters that decodeString steps between each other to
         * pick branches by parity.
         */
        private var decodeTurn = 0
        private var decodeRound = 1
        /**
         * Counters shared by every instance through the companion, written by the getters,
         * toString, hashCode and equals.
         */
        private var mediaItemState = 0
        private var searchResultState = 1
        /**
         * readKey, writeKey and seed are stored in a masked form; decodeString XORs readKey and
         * writeKey with 0x230a1134104412b7 before using them as offsets, and passes seed to the
         * resolved helper as it is.
         */
        private var readKey: Int = 280153858
        private var writeKey: Int = 272896676
        private var seed: Int = -241390965
        /**
         * Non-null empty array at start, so decodeString takes its byte-table paths rather than
         * the shortData paths.
         */
        private var byteData: ByteArray? = byteArrayOf()

        // Decodes an encrypted label through reflectively resolved helper methods.
        private fun decodeString(shift: Short, kind: Int, base: Int, mask: Byte, start: Int, result: Array<Any?>) {
            val padding = 2 % 2
            // tracker carries the cursor, the loop index and the current and previous characters
            // between decodeString and the reflectively invoked helper.
            val tracker = DecodeState()
            val builder = StringBuilder()
            val currentWriteKey = writeKey
            // The label length is obtained first by calling the method registered under id
            // 416509541 with base and writeKey; a length of -1 means it must be computed from the
            // tables below.
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = currentWriteKey
                args[0] = base
                var method = MethodLookup.find(416509541)
                // find returns null when the method is not cached yet; resolve then locates it
                // from the numeric arguments, the key from createFindKey and the parameter types
                // (two ints here).
                if (method == null) {
                    val first = 414 - (ViewConfiguration.getEdgeSlop() shr 16)
                    val second = 17 - (ViewConfiguration.getEdgeSlop() shr 16)
                    val marker = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                    val keySize = keyBytes.size.toByte()
                    val keyOffset = (keySize - 4).toByte()
                    method = MethodLookup.resolve(
                        first, second, marker, 2143312471, false,
                        createFindKey(keySize.toShort(), keyOffset, keyOffset),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so rethrowing the cause propagates the helper's own
                // exception to the caller.
                throw e.cause ?: e
            }
            // lengthMissing is kept as 0 or 1 because it is added to the cursor later, shifting
            // the start position by one when the length had to be computed.
            val lengthMissing = if (length == -1) 1 else 0
            if (lengthMissing != 0) {
                val step = decodeRound + 35
                decodeTurn = step % 128
                var data: ByteArray?
                if (step % 2 != 0) {
                    data = byteData
                    val trap = 64 / 0
                } else {
                    data = byteData
                }
                if (data != null) {
                    val size = data.size
                    val decoded = ByteArray(size)
                    // Each byte is passed through the helper with id -1728872, which takes one int
                    // and returns a byte, producing a transformed copy of the table.
                    for (index in 0 until size) {
                        val value = data[index]
                        val decodedByte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = MethodLookup.find(-1728872)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val first = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1371
                                val second = Color.blue(0) + 18
                                val elapsed = SystemClock.elapsedRealtimeNanos()
                                val marker = (1 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)).toChar()
                                val keySize = 0.toByte()
                                val keyOffset = keySize
                                method = MethodLookup.resolve(
                                    first, second, marker, -1728664918, false,
                                    createFindKey(keySize.toShort(), keyOffset, keyOffset),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = decodedByte
                    }
                    data = decoded
                }
                if (data != null) {
                    val nextStep = decodeTurn + 125
                    decodeRound = nextStep % 128
                    val mixed: Int
                    // Both branches call the same length helper with start and readKey to get an
                    // offset into byteData, then combine the byte there with the unmasked
                    // writeKey; the branch is chosen by the parity of decodeTurn + 125.
                    if (nextStep % 2 == 0) {
                        val source = byteData
                        val currentReadKey = readKey
                        val offset = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = currentReadKey
                            args[0] = start
                            var method = MethodLookup.find(416509541)
                            if (method == null) {
                                val first = 414 - Color.green(0)
                                val second = 17 - KeyEvent.normalizeMetaState(0)
                                val marker = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                                val keySize = keyBytes.size.toByte()
                                val keyOffset = (keySize - 4).toByte()
                                method = MethodLookup.resolve(
                                    first, second, marker, 2143312471, false,
                                    createFindKey(keySize.toShort(), keyOffset, keyOffset),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed = (source!![offset] * 2524849456403452599L).toInt().toByte() /
                                (writeKey.toLong() xor 0x230a1134104412b7L).toInt()
                    } else {
                        val source = byteData
                        val currentReadKey = readKey
                        val offset = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = currentReadKey
                            args[0] = start
                            var method = MethodLookup.find(416509541)
                            if (method == null) {
                                val uptime = SystemClock.uptimeMillis()
                                val first = (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 413
                                val second = 17 - Drawable.resolveOpacity(0, 0)
                                val marker = (TextUtils.lastIndexOf("", '0') + 1).toChar()
                                val keySize = keyBytes.size.toByte()
                                val keyOffset = (keySize - 4).toByte()
                                method = MethodLookup.resolve(
                                    first, second, marker, 2143312471, false,
                                    createFindKey(keySize.toShort(), keyOffset, keyOffset),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed = (source!![offset].toLong() xor 0x230a1134104412b7L).toInt().toByte() +
                                (writeKey.toLong() xor 0x230a1134104412b7L).toInt()
                    }
                    // The result is narrowed to a byte, so a computed length lies between -128 and
                    // 127, and any value of 0 or below skips character building.
                    length = mixed.toByte().toInt()
                } else {
                    // Short-table path, taken when byteData is null: the length is the masked
                    // short at start plus the unmasked readKey, adjusted by the unmasked writeKey.
                    length = ((shortData!![start + (readKey.toLong() xor 0x230a1134104412b7L).toInt()].toLong()
                            xor 0x230a1134104412b7L).toInt().toShort() +
                            (writeKey.toLong() xor 0x230a1134104412b7L).toInt()).toShort().toInt()
                }
            }
            // A non-positive length leaves the builder empty, so result[0] receives an empty
            // string.
            if (length > 0) {
                // The cursor points at the last entry of the label's run, because the loop below
                // reads backward with cursor--.
                tracker.cursor = start + length - 2 + (readKey.toLong() xor 0x230a1134104412b7L).toInt() + lengthMissing
                val currentSeed = seed
                val appended = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = currentSeed
                    args[1] = kind
                    args[0] = tracker
                    // The helper with id 1131309483 receives the tracker, kind, seed and the
                    // builder, sets the first character, and returns the builder, which the next
                    // line extends with tracker.current.
                    var method = MethodLookup.find(1131309483)
                    if (method == null) {
                        val first = 1571 - Color.blue(0)
                        val second = android.os.Process.getGidForName("") + 36
                        val marker = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                        val keySize = 1.toByte()
                        val keyOffset = (keySize - 1).toByte()
                        method = MethodLookup.resolve(
                            first, second, marker, 612195737, false,
                            createFindKey(keySize.toShort(), keyOffset, keyOffset),
                            arrayOf<Class<*>>(
                                Any::class.java, Int::class.javaPrimitiveType!!,
                                Int::class.javaPrimitiveType!!, Any::class.java
                            )
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(tracker.current)
                // previous holds the code of the last character, since each following character is
                // computed relative to it.
                tracker.previous = tracker.current.code
                var data = byteData
                if (data != null) {
                    val step = decodeRound + 35
                    decodeTurn = step % 128
                    val parity = step % 2
                    val size = data.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decoded[index] = (data[index].toLong() xor 0x230a1134104412b7L).toInt().toByte()
                    }
                    val nextStep = decodeRound + 91
                    decodeTurn = nextStep % 128
                    val nextParity = nextStep % 2
                    data = decoded
                }
                // hasData fixes for the whole loop whether characters come from byteData or from
                // shortData.
                val hasData = if (data != null) 1 else 0
                tracker.index = 1
                // Index starts at 1 because the first character was produced by the helper; each
                // pass adds one character, giving length characters in total.
                while (tracker.index < length) {
                    if (hasData != 0) {
                        val step = decodeRound + 23
                        decodeTurn = step % 128
                        val next: Char
                        if (step % 2 != 0) {
                            val value = (byteData!![tracker.cursor--] % 2524849456403452599L).toInt().toByte()
                            next = (tracker.previous shr ((value - shift).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val value = (byteData!![tracker.cursor--].toLong() xor 0x230a1134104412b7L).toInt().toByte()
                            // Worked example of this step: with previous 100, a table value of 3,
                            // shift 0 and mask 0, (3 + 0) xor 0 = 3, so the next character has
                            // code 103.
                            next = (tracker.previous + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                        }
                        tracker.current = next
                    } else {
                        val value = (shortData!![tracker.cursor--].toLong() xor 0x230a1134104412b7L).toInt().toShort()
                        tracker.current = (tracker.previous + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(tracker.current)
                    tracker.previous = tracker.current.code
                    tracker.index++
                }
            }
            // The caller reads slot 0 and casts it to String, so this write is the method's only
            // output.
            result[0] = builder.toString()
        }

        private fun createFindKey(s: Short, b: Byte, b1: Byte): String {
            // The first output byte is 105 - s*2, and each later byte subtracts the next keyBytes
            // entry from the running value; the output holds b*3 + 1 bytes.
            var value = 105 - s * 2
            val last = b * 3
            val source = keyBytes
            var position = 3 - b1 * 2
            val out = ByteArray(last + 1)
            var index = -1
            if (source == null) {
                value += -position
                index = -1
            }
            while (true) {
                position++
                index++
                out[index] = value.toByte()
                // When b is 0 the method returns right after the first byte, so keyBytes is never
                // indexed; this is the case in the call that uses a key size of 0.
                if (index == last) {
                    // Each byte maps to one char with a zero high byte.
                    return String(out, Charsets.ISO_8859_1)
                }
                // position starts at 3 - b1*2 and grows by one before each byte, so the first
                // table entry read is at 4 - b1*2.
                value += -source[position]
            }
        }
    }
}
