/*
 * Handles callbacks from an offline PIN unlock flow, turning them into local broadcasts and saved
 * preference values, while the companion object decodes at run time every action name, preference
 * key, log tag and message the handler uses. The constructor decodes the log tag and takes a
 * LocalBroadcastManager. initialise must succeed before isPinLocked can answer, because it creates
 * the Authentication that query reads. The success and failure callbacks each send one broadcast,
 * and the challenge callback keeps the request and reply callback in fields and saves three
 * request values to encrypted shared preferences. The decoders share two counter pairs in the
 * companion and call helper methods found through ReflectionCache, rethrowing whatever those
 * helpers throw.
 */
package kw.gov.paci.PACIMobileID.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.mideria.Authentication
import com.mideria.IReturnChallengeResponseAndUserPin
import com.mideria.OfflineUnlockCallback
import com.mideria.PinNotSetException
import com.mideria.UnlockPinRequest
import com.mideria.myIDSecurityLibrary.UnlicencedException

import java.lang.reflect.Method

import kw.gov.paci.PACIMobileID.log.PaciLog

import common.CipherState
import common.IndexHolder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import support.ReflectionCache

/**
 * Holds the Authentication instance and the latest request and reply callback passed in by the
 * library; the constructor's Context is used only to reach its LocalBroadcastManager, and
 * Authentication receives a Context separately through initialise.
 */
class HeadlessUnlockPinCallbackHandler(mainContext: Context) :
    OfflineUnlockCallback {

    /**
     * Null until initialise succeeds; it stays null while the library reports itself unlicensed,
     * which makes isPinLocked return null.
     */
    private var authentication: Authentication? = null
    /**
     * Both this and the next field are assigned at the start of each challenge callback, before
     * any check or throw, so they always hold the values of the most recent call, null ones
     * included.
     */
    private var request: UnlockPinRequest? = null
    private var returnUserPinCallback: IReturnChallengeResponseAndUserPin? = null
    /**
     * Decoded once in the constructor and used as the tag for both error logs in this class.
     */
    private val mTAG: String
    /**
     * Every broadcast goes through this local manager, so receivers must register with the same
     * LocalBroadcastManager instead of the system-wide broadcast path.
     */
    private val localBroadcastManager: LocalBroadcastManager

    init {
        // This decoded string is interned but not kept
        val nameResult = arrayOfNulls<Any>(1)
        // Each decoder writes its string into slot 0 of a one-element array instead of returning
        // it, so the caller reads and casts that slot afterwards.
        decryptCipherString(
            charArrayOf(),
            (118 - (ViewConfiguration.getScrollBarSize() shr 8)).toByte(),
            31 - ImageFormat.getBitsPerPixel(0),
            nameResult
        )
        (nameResult[0] as String).intern()

        val tagResult = arrayOfNulls<Any>(1)
        // Shift and length are computed from platform calls at run time and fed straight into the
        // decoder, so changing any of these expressions changes the resulting tag.
        decryptCipherString(
            charArrayOf(),
            (118 - (android.os.Process.myPid() shr 22)).toByte(),
            32 - TextUtils.indexOf("", ""),
            tagResult
        )
        mTAG = (tagResult[0] as String).intern()
        localBroadcastManager = LocalBroadcastManager.getInstance(mainContext)
    }

    /**
     * A property named isPinLocked would get a JVM getter called isPinLocked(), clashing with the
     * function below; JvmName gives the getter a different JVM name so both can exist.
     */
    val isPinLocked: Boolean? @JvmName("pinLockedValue") get() = isPinLocked()

    /**
     * Gives three results: null when no Authentication exists yet, false when the library throws
     * PinNotSetException, otherwise the library's own locked value.
     */
    fun isPinLocked(): Boolean? {
        var counter = flagNext
        // Counter updates wrap with % 128, so flagState and flagNext stay within 0..127 as long as
        // they start non-negative.
        flagState = (counter + 69) % 128
        // Kotlin cannot smart-cast a mutable property, so the field is copied into a local before
        // the null check and the call use it.
        val current = authentication
        if (current != null) {
            counter += 97
            flagState = counter % 128
            val locked: Boolean? = try {
                current.isPinLocked
            } catch (e: PinNotSetException) {
                // A PIN that was never set is reported as not locked rather than as unknown.
                return false
            }
            val next = flagState + 41
            flagNext = next % 128
            return locked
        }
        return null
    }

    /**
     * Assigns the field only on success; after UnlicencedException any earlier Authentication
     * stays in place, or the field stays null, and an error is logged.
     */
    fun initialise(mainContext: Context) {
        try {
            authentication = Authentication(mainContext)
        } catch (e: UnlicencedException) {
            // The sign of complexToFloat(0) becomes -1, 0 or 1 and is added to the length; the
            // same three-way sign pattern appears throughout the decoders below.
            val complexToFloat = TypedValue.complexToFloat(0)
            val messageResult = arrayOfNulls<Any>(1)
            decryptCipherString(
                charArrayOf(),
                (android.os.Process.getGidForName("") + 31).toByte(),
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 12,
                messageResult
            )
            // e.printStackTrace() writes the trace to standard error while the log message is
            // being built.
            PaciLog.e(mTAG, (messageResult[0] as String).intern() + e.printStackTrace())
            // Returning here skips the counter update below, so a failed initialise leaves
            // flagState as it was.
            return
        }
        val next = flagNext + 57
        flagState = next % 128
    }

    /**
     * Sends an Intent carrying nothing but the decoded action, so receivers learn of success from
     * the action alone.
     */
    override fun onOfflineUnlockSuccess() {
        val actionResult = arrayOfNulls<Any>(1)
        decryptLongKeyString(
            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
            Color.green(0),
            18 - View.resolveSize(0, 0),
            actionResult
        )
        localBroadcastManager.sendBroadcast(Intent((actionResult[0] as String).intern()))
        val next = flagNext + 31
        flagState = next % 128
        // Counter-dependent failure path
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Broadcasts a decoded failure action with the exception's localized message under a decoded
     * extra key; when localizedMessage is null the extra is stored as a null String.
     */
    override fun onOfflineUnlockFail(exception: Exception) {
        val actionResult = arrayOfNulls<Any>(1)
        decryptCipherString(
            charArrayOf(),
            (TextUtils.indexOf("", "") + 73).toByte(),
            android.os.Process.getGidForName("") + 18,
            actionResult
        )
        val intent = Intent((actionResult[0] as String).intern())
        val extraResult = arrayOfNulls<Any>(1)
        decryptCipherString(
            charArrayOf(),
            (android.os.Process.getElapsedCpuTime().compareTo(0L) + 47).toByte(),
            SystemClock.elapsedRealtime().compareTo(0L) + 10,
            extraResult
        )
        intent.putExtra((extraResult[0] as String).intern(), exception.localizedMessage)
        localBroadcastManager.sendBroadcast(intent)
        val next = flagState + 63
        flagNext = next % 128
    }

    /**
     * Invoked by the library when it needs a challenge response and the user's PIN; it keeps
     * request and callback, and saves the device type, serial number and challenge only when the
     * request and its device type are both non-null. The exception parameter is never read.
     */
    override fun onRequireChallengeResponseAndUserPin(
        request: UnlockPinRequest?,
        callback: IReturnChallengeResponseAndUserPin?,
        exception: Exception?
    ) {
        val counter = flagNext + 57
        var next = counter % 128
        flagState = next
        returnUserPinCallback = callback
        this.request = request
        if (counter % 2 != 0) {
            throw NullPointerException()
        }

        // Declared outside the try so the code after it can still see whether a device type was
        // found.
        var deviceType: String? = null
        try {
            if (request != null) {
                next += 101
                flagNext = next % 128
                deviceType = request.deviceType
                if (next % 2 == 0) {
                    throw NullPointerException()
                }

                // The device type gates all three writes: a request without one stores nothing,
                // not even its serial number or challenge.
                if (deviceType != null) {
                    val deviceTypeKey = arrayOfNulls<Any>(1)
                    decryptCipherString(
                        charArrayOf(),
                        (TextUtils.getOffsetAfter("", 0) + 77).toByte(),
                        10 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                        deviceTypeKey
                    )
                    // Each key is decoded just before its write and the writes run in order, so an
                    // exception during the second one leaves the first value saved and skips the
                    // rest.
                    PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                        (deviceTypeKey[0] as String).intern(),
                        request.deviceType
                    )

                    val complexToFloat = TypedValue.complexToFloat(0)
                    val serialNumberKey = arrayOfNulls<Any>(1)
                    decryptLongKeyString(
                        ((android.os.Process.myTid() shr 22) + 36501).toChar(),
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 18,
                        ExpandableListView.getPackedPositionChild(0L) + 13,
                        serialNumberKey
                    )
                    PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                        (serialNumberKey[0] as String).intern(),
                        request.serialNumber
                    )

                    val challengeKey = arrayOfNulls<Any>(1)
                    decryptCipherString(
                        charArrayOf(),
                        (60 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte(),
                        MotionEvent.axisFromString("") + 16,
                        challengeKey
                    )
                    PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                        (challengeKey[0] as String).intern(),
                        request.challenge
                    )
                }
            }
        } catch (e: Exception) {
            // Any Exception from the decoders or the preference writes ends up here; it is logged
            // and the method returns without rethrowing, so only Errors and other non-Exception
            // throwables reach the library.
            val messageResult = arrayOfNulls<Any>(1)
            decryptLongKeyString(
                (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 256).toChar(),
                Drawable.resolveOpacity(0, 0) + 30,
                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 38,
                messageResult
            )
            PaciLog.e(mTAG, (messageResult[0] as String).intern() + e.printStackTrace())
            val check = flagState + 97
            flagNext = check % 128
            return
        }

        if (deviceType != null) {
            val check = flagState + 107
            flagNext = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            return
        }
        val check = flagState + 97
        flagNext = check % 128
    }

    /**
     * Shared by every instance: the encoded tables the decoders read, the seed values they mix in,
     * and two pairs of counters.
     */
    companion object {
        /**
         * Byte table read by buildStringFromBytes; its first entry is also used as a name byte
         * when a reflected step is resolved in decryptLongKeyString.
         */
        private val cipherBytes: ByteArray = byteArrayOf()
        /**
         * Character grid that decryptCipherString decodes into a new array on each call and
         * indexes as rows of width modify; the field itself is never overwritten.
         */
        private val cipherChars: CharArray = charArrayOf()
        /**
         * Source characters for decryptLongKeyString, read at offset + position for each output
         * character.
         */
        private val keyChars: CharArray = charArrayOf()
        // Counters that steer the branches of this class
        private var flagState = 0
        private var flagNext = 1
        /**
         * Only its low two bits are used, to form a name byte in decryptCipherString.
         */
        private val cipherMask: Int = 78
        /**
         * Passed through a reflected char step to give the grid width used by decryptCipherString.
         */
        private var cipherChar: Char = '\u3164'
        /**
         * Passed into the second reflected step of decryptLongKeyString for every character.
         */
        private var keySeed: Long = -6032764144405259266L
        /**
         * Updated by both decoders; decryptCipherString also reads their parity to pick its
         * starting index and branch.
         */
        private var flowCounter = 0
        private var flowCounterNext = 1

        /**
         * Decodes [length] characters of [keyChars] from [offset] with reflectively loaded steps
         * and stores the string in `out[0]`.
         */
        @Throws(Throwable::class)
        private fun decryptLongKeyString(key: Char, offset: Int, length: Int, out: Array<Any?>) {
            // The index sits in an IndexHolder because the reflected advance step receives the
            // holder; nothing else in these loops changes holder.index, so without that call
            // neither loop would end.
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            var counter = flowCounter + 59
            flowCounterNext = counter % 128
            while (holder.index < length) {
                counter = flowCounter + 15
                flowCounterNext = counter % 128
                val position = holder.index
                // Reads keyChars at offset + position, so offset + length must not exceed the
                // table size.
                val tableChar = keyChars[offset + position]
                val mixed = try {
                    // A cache hit skips resolution; otherwise ReflectionCache.resolve looks the
                    // method up, and its class array must match the single Int argument later
                    // passed to invoke.
                    var method = ReflectionCache.lookup(648081927)
                    if (method == null) {
                        val seedByte: Byte = 0
                        method = ReflectionCache.resolve(
                            414 - View.getDefaultSize(0, 0),
                            18 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                            KeyEvent.getDeadChar(0, 0).toChar(),
                            1102300725,
                            false,
                            buildStringFromBytes(seedByte.toShort(), seedByte.toInt(), seedByte),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, tableChar.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException; rethrowing its cause hands callers the original
                    // exception, while exceptions that have no cause, such as a failed cast, pass
                    // through unchanged.
                    throw e.cause ?: e
                }
                val decoded = try {
                    var method = ReflectionCache.lookup(16836517)
                    if (method == null) {
                        // The second step receives the first step's result together with the
                        // position, keySeed and key, so its output can vary with each of them.
                        method = ReflectionCache.resolve(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 173,
                            TextUtils.getCapsMode("", 0, 0) + 17,
                            (12818 - View.resolveSize(0, 0)).toChar(),
                            1712575383,
                            false,
                            "",
                            arrayOf<Class<*>>(
                                Long::class.java,
                                Long::class.java,
                                Long::class.java,
                                Int::class.java
                            )
                        )
                    }
                    (method as Method).invoke(null, mixed, position.toLong(), keySeed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                try {
                    // Called with the holder in both argument slots; this is the step that
                    // advances holder.index for the loop above.
                    var method = ReflectionCache.lookup(-277636701)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val nameByte: Byte = cipherBytes[0]
                        val zeroByte: Byte = 0
                        method = ReflectionCache.resolve(
                            265 - android.os.Process.getElapsedCpuTime().compareTo(0L),
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 14,
                            (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            -2006930031,
                            false,
                            buildStringFromBytes(nameByte.toShort(), zeroByte.toInt(), zeroByte),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A second pass turns the stored Long values into chars; toInt().toChar() keeps only
            // the low 16 bits, so 65601 becomes the char with code 65.
            val chars = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                chars[holder.index] = values[holder.index].toInt().toChar()
                try {
                    var method = ReflectionCache.lookup(-277636701)
                    if (method == null) {
                        val friction = ViewConfiguration.getScrollFriction()
                        val nameByte: Byte = cipherBytes[0]
                        val zeroByte: Byte = 0
                        method = ReflectionCache.resolve(
                            265 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                            (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 13,
                            (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1).toChar(),
                            -2006930031,
                            false,
                            buildStringFromBytes(nameByte.toShort(), zeroByte.toInt(), zeroByte),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result has exactly length characters, one for each table entry read.
            out[0] = String(chars)
        }

        /**
         * Decodes [input] pairwise against the [cipherChars] table and stores the
         * string of [length] characters in `out[0]`.
         */
        @Throws(Throwable::class)
        private fun decryptCipherString(input: CharArray, shift: Byte, length: Int, out: Array<Any?>) {
            // CipherState carries the pair position, the two characters and their rows and columns
            // between this method and the reflected helpers, which receive the same instance.
            val state = CipherState()
            var table: CharArray? = cipherChars
            if (table != null) {
                val counter = flowCounter + 23
                flowCounterNext = counter % 128
                val tableLength = table.size
                val decodedTable = CharArray(tableLength)
                var index = if (counter % 2 == 0) 1 else 0
                while (index < tableLength) {
                    val step = flowCounterNext + 125
                    flowCounter = step % 128
                    if (step % 2 != 0) {
                        val source = table[index]
                        val charValue = try {
                            var method = ReflectionCache.lookup(127419691)
                            if (method == null) {
                                val nameByte: Byte = 5
                                val offsetByte = (nameByte - 5).toByte()
                                method = ReflectionCache.resolve(
                                    728 - AndroidCharacter.getMirror('0').code,
                                    16 - SystemClock.uptimeMillis().compareTo(0L),
                                    (View.MeasureSpec.getSize(0) + 50199).toChar(),
                                    1619751193,
                                    false,
                                    buildStringFromBytes(nameByte.toShort(), offsetByte.toInt(), offsetByte),
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, source.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedTable[index] = charValue
                        continue
                    }
                    val source = table[index]
                    val charValue = try {
                        var method = ReflectionCache.lookup(127419691)
                        if (method == null) {
                            val friction = ViewConfiguration.getScrollFriction()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val nameByte: Byte = 5
                            val offsetByte = (nameByte - 5).toByte()
                            method = ReflectionCache.resolve(
                                680 - KeyEvent.normalizeMetaState(0),
                                16 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1),
                                (50199 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                                1619751193,
                                false,
                                buildStringFromBytes(nameByte.toShort(), offsetByte.toInt(), offsetByte),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[index] = charValue
                    index++
                }
                // From here on table means the decoded copy, while cipherChars keeps its encoded
                // contents for the next call.
                table = decodedTable
            }
            // modify serves as the grid width: each row and column pair below becomes an index as
            // row * modify.code + column.
            val modify = try {
                var method = ReflectionCache.lookup(127419691)
                if (method == null) {
                    val nameByte: Byte = 5
                    val offsetByte = (nameByte - 5).toByte()
                    method = ReflectionCache.resolve(
                        android.os.Process.getElapsedCpuTime().compareTo(0L) + 679,
                        14 - ExpandableListView.getPackedPositionChild(0L),
                        (-16727017 - Color.rgb(0, 0, 0)).toChar(),
                        1619751193,
                        false,
                        buildStringFromBytes(nameByte.toShort(), offsetByte.toInt(), offsetByte),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, cipherChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val pairsEnd: Int
            // An odd length leaves one trailing character outside the pairs, which is only
            // shifted. For length 7, pairsEnd is 6, result[6] comes from input[6] - shift, and
            // pairs start at 0, 2 and 4.
            if (length % 2 != 0) {
                pairsEnd = length - 1
                result[pairsEnd] = (input[pairsEnd].code - shift).toChar()
                val step = flowCounterNext + 59
                flowCounter = step % 128
            } else {
                pairsEnd = length
            }
            // A length of 0 or 1 makes pairsEnd smaller than 2, so no pairs are processed and only
            // the final mask runs.
            if (pairsEnd > 1) {
                state.position = 0
                while (state.position < pairsEnd) {
                    state.first = input[state.position]
                    state.second = input[state.position + 1]
                    // Two identical characters are shifted back one by one, in the same way as the
                    // odd trailing character, without a grid lookup.
                    if (state.first == state.second) {
                        result[state.position] = (state.first.code - shift).toChar()
                        result[state.position + 1] = (state.second.code - shift).toChar()
                        val step = flowCounter + 79
                        flowCounterNext = step % 128
                    } else {
                        // This helper receives state and the width four times and returns the
                        // first character's column; the row and column fields read below are not
                        // assigned earlier in this method, so their values are whatever state
                        // holds after this call.
                        val firstColumn = try {
                            var method = ReflectionCache.lookup(1884955977)
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val nameByte = (cipherMask and 3).toByte()
                                val offsetByte = (nameByte - 2).toByte()
                                method = ReflectionCache.resolve(
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 460,
                                    TextUtils.indexOf("", "", 0) + 19,
                                    (TextUtils.indexOf("", '0', 0) + 43287).toChar(),
                                    390664571,
                                    false,
                                    buildStringFromBytes(nameByte.toShort(), offsetByte.toInt(), offsetByte),
                                    arrayOf<Class<*>>(
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.java,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.java,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.java,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.java,
                                        Any::class.java
                                    )
                                )
                            }
                            (method as Method).invoke(
                                null,
                                state,
                                state,
                                modify.code,
                                state,
                                state,
                                modify.code,
                                state,
                                state,
                                modify.code,
                                state,
                                state,
                                modify.code,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same column: the first index comes from another helper, while the second
                        // is computed directly as row * width + column.
                        if (firstColumn == state.secondColumn) {
                            val firstIndex = try {
                                var method = ReflectionCache.lookup(211949123)
                                if (method == null) {
                                    method = ReflectionCache.resolve(
                                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 190,
                                        ImageFormat.getBitsPerPixel(0) + 17,
                                        (-1 - MotionEvent.axisFromString("")).toChar(),
                                        1806770801,
                                        false,
                                        "",
                                        arrayOf<Class<*>>(
                                            Any::class.java,
                                            Any::class.java,
                                            Int::class.java,
                                            Int::class.java,
                                            Any::class.java,
                                            Any::class.java,
                                            Int::class.java,
                                            Int::class.java,
                                            Any::class.java,
                                            Int::class.java,
                                            Any::class.java
                                        )
                                    )
                                }
                                (method as Method).invoke(
                                    null,
                                    state,
                                    state,
                                    modify.code,
                                    modify.code,
                                    state,
                                    state,
                                    modify.code,
                                    modify.code,
                                    state,
                                    modify.code,
                                    state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * modify.code + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: each column moves one step left with wraparound. With
                            // width 5, columns 0 and 3 on row 2 become 4 and 2, giving indices 14
                            // and 12.
                            state.firstColumn = (state.firstColumn + modify.code - 1) % modify.code
                            state.secondColumn = (state.secondColumn + modify.code - 1) % modify.code
                            val firstIndex = state.firstRow * modify.code + state.firstColumn
                            val secondIndex = state.secondRow * modify.code + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else {
                            // Different row and column: each character keeps its own row and takes
                            // the other's column. With width 5, cells (1,0) and (3,4) give indices
                            // 9 and 15.
                            val firstIndex = state.firstRow * modify.code + state.secondColumn
                            val secondIndex = state.secondRow * modify.code + state.firstColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        }
                    }
                    // Pairs advance by two; pairsEnd is always even, so position + 1 stays inside
                    // the input for every pair.
                    state.position += 2
                    val step = flowCounter + 21
                    flowCounterNext = step % 128
                }
            }

            // Every output character, including the shifted tail and identical pairs, is XORed
            // with the same constant last, so the earlier steps produce masked values.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /**
         * The first byte is 122 - base, and each later byte adds the next cipherBytes entry to the
         * previous one; size is 1 - 2 * count. Every call in this file passes a count of zero (the
         * computed name bytes also come to zero), so size is 1 and the loop returns after the
         * first byte without reading the table.
         */
        private fun buildStringFromBytes(base: Short, offset: Int, count: Byte): String {
            // Incremented before each table read, so the first byte read from the table is at 4 -
            // 3 * offset.
            var index = 3 - offset * 3
            val bytes = cipherBytes
            val size = 1 - count * 2
            var value = 122 - base
            val out = ByteArray(size)
            if (bytes == null) {
                value += size
            }
            var position = 0
            while (true) {
                index++
                val next = position + 1
                // toByte keeps the low eight bits, and ISO-8859-1 maps each byte to exactly one
                // char, so the string has size characters.
                out[position] = value.toByte()
                // The loop exits only here, once position reaches size; the table is read only
                // when another byte is still needed.
                if (next == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += bytes[index]
                position = next
            }
        }
    }
}
