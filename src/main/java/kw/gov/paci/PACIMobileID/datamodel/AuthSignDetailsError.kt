/*
 * Holds an error read from a JSON payload: a numeric code and three message texts that Gson fills
 * through the SerializedName keys. The getters, equals, hashCode and toString read these fields
 * and, along the way, step the companion counters stateC and stateD modulo 128. Those counters are
 * shared, so a call on any instance changes the state seen by every other instance. toString
 * labels each field with text from decryptString, which maps an index array through a char table
 * using methods found via MethodRegistry. unscrambleText supplies one string argument for each of
 * those lookups.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import biometry.Cursor
import com.google.gson.annotations.SerializedName
import biometry.MethodRegistry
import java.lang.reflect.Method

class AuthSignDetailsError {
    /**
     * Gson reads the JSON key Code into this field; it is private, so Kotlin generates no getter
     * for it and getCode below is the only read access.
     */
    @SerializedName("Code")
    private var code: Int = 0
    /**
     * The JvmName on the getter renames the generated accessor so it does not clash on the JVM
     * with the explicit getMessage below; messageEn and messageAr use the same arrangement.
     */
    @SerializedName("Message")
    @get:JvmName("messageValue") var message: String? = null
    @SerializedName("MessageEn")
    @get:JvmName("messageEnValue") var messageEn: String? = null
    @SerializedName("MessageAr")
    @get:JvmName("messageArValue") var messageAr: String? = null

    /**
     * Returns code after deriving stateD from stateC and stateC from stateD; with stateC at 0,
     * stateD becomes 71 and stateC becomes 71 + 55 = 126, and the even 126 lets the value through.
     */
    fun getCode(): Int {
        val step = stateC + 71
        stateD = step % 128
        val code = this.code
        val next = stateD + 55
        stateC = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return code
    }

    fun getMessage(): String? {
        val step = stateC + 7
        stateD = step % 128
        val message = this.message
        val next = stateD + 73
        stateC = next % 128
        return message
    }

    /**
     * Unlike the other getters, this one only updates stateD, so stateC keeps its value for the
     * next call.
     */
    fun getMessageAr(): String? {
        val step = stateC + 37
        stateD = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return messageAr
    }

    fun getMessageEn(): String? {
        val step = stateC + 97
        stateD = step % 128
        val messageEn = this.messageEn
        val next = stateD + 7
        stateC = next % 128
        return messageEn
    }

    /**
     * Builds label, code, label, message, label, messageAr, label, messageEn and a closing
     * parenthesis, where each label comes from decryptString; StringBuilder appends a null message
     * as the text null.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // The sign test maps the degree value to -1, 0 or 1, so a result of 0.0 gives an offset of
        // 127; the second and third offsets subtract their platform values from 127 directly.
        val firstOffset = 127 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
        val first = arrayOfNulls<Any>(1)
        // decryptString reports through the one-element array rather than a return value, so the
        // slot is read only after the call.
        decryptString(null, null, byteArrayOf(), firstOffset, first)
        builder.append((first[0] as String).intern()).append(code)

        val secondOffset = 127 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        val second = arrayOfNulls<Any>(1)
        decryptString(null, null, byteArrayOf(), secondOffset, second)
        builder.append((second[0] as String).intern()).append(message)

        val thirdOffset = 127 - View.resolveSizeAndState(0, 0, 0)
        val third = arrayOfNulls<Any>(1)
        decryptString(null, null, byteArrayOf(), thirdOffset, third)
        builder.append((third[0] as String).intern()).append(messageAr)

        val threadTime = SystemClock.currentThreadTimeMillis()
        // Here the base is 128 and the sign test runs the other way, so a positive thread time
        // gives 128 - 1 = 127.
        val fourthOffset = 128 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
        val fourth = arrayOfNulls<Any>(1)
        decryptString(null, null, byteArrayOf(), fourthOffset, fourth)
        val text = builder.append((fourth[0] as String).intern()).append(messageEn).append(')').toString()

        val step = stateD + 93
        stateC = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * Combines the four fields with the usual factor 31 and counts null messages as 0, so objects
     * that pass equals share a hash; code 5 with all messages null gives 5 * 31 * 31 * 31 =
     * 148955.
     */
    override fun hashCode(): Int {
        val step = stateD + 43
        stateC = step % 128
        var result = code.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (messageAr?.hashCode() ?: 0)
        result = 31 * result + (messageEn?.hashCode() ?: 0)
        val next = stateC + 83
        stateD = next % 128
        return result
    }

    /**
     * Two instances are equal when code and all three messages match, with null matching only
     * null; identity returns true before any field is read.
     */
    override fun equals(other: Any?): Boolean {
        var counter = stateD
        val step = counter + 61
        stateC = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        if (this === other) {
            counter += 35
            stateC = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            return true
        }
        // Any other type, and null, ends here with false.
        if (other !is AuthSignDetailsError) {
            counter += 101
            stateC = counter % 128
            return false
        }

        if (code != other.code) return false
        if (message != other.message) return false
        if (messageAr != other.messageAr) {
            val next = stateD + 15
            stateC = next % 128
            return false
        }
        return messageEn == other.messageEn
    }

    companion object {
        // Counters used by the control-flow checks
        private var stateA = 0
        private var stateB = 1
        private var stateC = 0
        private var stateD = 1
        /**
         * The char table that decryptString indexes into; each char first passes through a
         * looked-up method before use.
         */
        private val cipherChars = CharArray(0)
        private val cipherLength = 15
        private val cipherBytes = ByteArray(0)
        /**
         * decryptString passes seed through a looked-up method, and the Int it returns is
         * subtracted from every output char.
         */
        private var seed = -377664357
        /**
         * These flags pick the decryptString branch in order: useAddition reads the byte array;
         * otherwise useSubtraction reads the char array; the int array is used only when both are
         * false.
         */
        private var useAddition = true
        private var useSubtraction = true

        // Builds a string from the byte table, each char being the running difference of its entries
        private fun unscrambleText(textSize: Byte, cipherLength: Int, padding: Int): String {
            // size is 1 - 2 * textSize, so textSize -1 gives three bytes; cipherIndex starts at 3
            // - 2 * cipherLength and grows before each read, so with cipherLength 0 the entries
            // read are at indexes 4 and 5.
            var offset = 111 - padding
            val bytes = cipherBytes
            val size = 1 - textSize * 2
            var cipherIndex = 3 - cipherLength * 2
            val resultText = ByteArray(size)
            var len = 0
            while (true) {
                cipherIndex++
                val next = len + 1
                resultText[len] = offset.toByte()
                if (next == size) {
                    // ISO-8859-1 turns each byte into exactly one char with the same code.
                    return String(resultText, Charsets.ISO_8859_1)
                }
                val value = bytes[cipherIndex]
                len = next
                offset += -value
            }
        }

        // Decodes one of the given index arrays against the cipher table and stores the text in into[0]
        private fun decryptString(
            unused: CharArray?,
            unused2: IntArray?,
            bytes: ByteArray?,
            PIN: Int,
            into: Array<Any?>
        ) {
            // Cursor holds the loop index and length, so the reflectively called method can see
            // and change them.
            val counter5 = Cursor()
            var tramos = cipherChars
            val adjustedCipherChar = CharArray(tramos.size)
            for (i in tramos.indices) {
                val value = tramos[i]
                // Each table char is replaced by the Char the looked-up method returns for its
                // code, so tramos then holds the adjusted table rather than cipherChars.
                adjustedCipherChar[i] = try {
                    // cached is tried first; find is called with the computed arguments only when
                    // cached returns null.
                    var target = MethodRegistry.cached(-619388222)
                    if (target == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val complexValue = TypedValue.complexToFloat(0)
                        target = MethodRegistry.find(
                            (KeyEvent.getMaxKeyCode() shr 16) + 1298,
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 15,
                            (33577 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1)).toChar(),
                            -1140336912,
                            false, unscrambleText(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (target as Method).invoke(null, value.code) as Char
                } catch (exception: Throwable) {
                    // Method.invoke wraps an exception thrown inside the method in
                    // InvocationTargetException, so the cause is rethrown to surface the original;
                    // other failures are rethrown as they are.
                    throw exception.cause ?: exception
                }
            }
            tramos = adjustedCipherChar

            val maxKens = seed
            val maxKens2 = try {
                var methodT = MethodRegistry.cached(-1567190001)
                if (methodT == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    methodT = MethodRegistry.find(
                        254 - (Process.myPid() shr 22),
                        11 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                        TextUtils.getCapsMode("", 0, 0).toChar(),
                        -981098435,
                        false, unscrambleText(0, 0, 3),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (methodT as Method).invoke(null, maxKens) as Int
            } catch (exception: Throwable) {
                throw exception.cause ?: exception
            }

            when {
                useAddition -> {
                    // bytes must be non-null here, or the !! throws NullPointerException; its size
                    // sets the output length.
                    counter5.length = bytes!!.size
                    val resultText = CharArray(counter5.length)
                    counter5.index = 0
                    while (counter5.index < counter5.length) {
                        stateA = (stateB + 31) % 128
                        // Input is read back to front: with three bytes, output index 0 uses
                        // bytes[2]; that byte plus PIN picks the table char, and maxKens2 is
                        // subtracted from its code.
                        resultText[counter5.index] =
                            (tramos[bytes[counter5.length - 1 - counter5.index] + PIN].code - maxKens2).toChar()
                        // The looked-up method advances the cursor
                        try {
                            var method2 = MethodRegistry.cached(1294190705)
                            if (method2 == null) {
                                method2 = MethodRegistry.find(
                                    611 - TextUtils.indexOf("", "", 0),
                                    75 - AndroidCharacter.getMirror('0').code,
                                    View.combineMeasuredStates(0, 0).toChar(),
                                    707853379,
                                    false, unscrambleText(0, 0, 1),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method2 as Method).invoke(null, counter5, counter5)
                        } catch (exception: Throwable) {
                            throw exception.cause ?: exception
                        }
                    }
                    // The finished char array becomes the String that goes into slot 0 for the
                    // caller.
                    val text = String(resultText)
                    val step = stateA + 89
                    stateB = step % 128
                    if (step % 2 == 0) {
                        throw NullPointerException()
                    }
                    into[0] = text
                    return
                }
                useSubtraction -> {
                    // This branch reads the char array instead and uses each char's code minus PIN
                    // as the table index, again from the last element to the first.
                    counter5.length = unused!!.size
                    val resultText = CharArray(counter5.length)
                    counter5.index = 0
                    while (counter5.index < counter5.length) {
                        stateB = (stateA + 61) % 128
                        resultText[counter5.index] =
                            (tramos[unused[counter5.length - 1 - counter5.index].code - PIN].code - maxKens2).toChar()
                        // The looked-up method advances the cursor
                        try {
                            var method2 = MethodRegistry.cached(1294190705)
                            if (method2 == null) {
                                val cpuTime = Process.getElapsedCpuTime()
                                method2 = MethodRegistry.find(
                                    (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 610,
                                    27 - View.getDefaultSize(0, 0),
                                    View.resolveSize(0, 0).toChar(),
                                    707853379,
                                    false, unscrambleText(0, 0, 1),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method2 as Method).invoke(null, counter5, counter5)
                        } catch (exception: Throwable) {
                            throw exception.cause ?: exception
                        }
                    }
                    into[0] = String(resultText)
                    return
                }
                else -> {
                    // The int array branch subtracts PIN from each int and advances the index
                    // itself rather than through a looked-up method.
                    counter5.length = unused2!!.size
                    val resultText = CharArray(counter5.length)
                    counter5.index = 0
                    while (counter5.index < counter5.length) {
                        resultText[counter5.index] =
                            (tramos[unused2[counter5.length - 1 - counter5.index] - PIN].code - maxKens2).toChar()
                        counter5.index++
                    }
                    into[0] = String(resultText)
                    return
                }
            }
        }
    }
}
