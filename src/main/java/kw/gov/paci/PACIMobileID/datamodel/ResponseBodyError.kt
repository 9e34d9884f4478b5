/*
 * Holds an error response's numeric code and three optional message strings, and moves them to and
 * from JSON through a reader or writer that the caller passes in, with value adapters taken from
 * the gson argument. readFromJson gets an integer id for each property from the names map and lets
 * readField pick the field. writeToJson brackets the private write, which emits all four fields in
 * a fixed order under its own ids. toString takes its labels from decryptString, which maps input
 * values through a character table and a key found by reflective static calls, and decodeName
 * builds part of each lookup. equals and hashCode cover the same four fields.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.MyIDSecurityLibraryPreferences
import o.SoftCertSecureSigner1
import o.SoftCertSerializeableMap
import o.cardPresent
import support.MethodCache as getAlgorithm
import o.getIdentitySourcePreference
import o.getSerializedData
import o.getUserAuthenticationMechanismPreference
import o.modulus
import o.securityLibraryAuthenticationTypePreference

/**
 * A new instance has code 0 and null messages. The setters are private, so the values change only
 * through readFromJson.
 */
class ResponseBodyError {
    var code: Int = 0
        private set
    /**
     * The three strings stay null until readField sees ids 16, 32 or 37. A JSON null for one of
     * those ids resets the matching field to null.
     */
    var message: String? = null
        private set
    var messageAr: String? = null
        private set
    var messageEn: String? = null
        private set

    // Reads a single field identified by its numeric JSON name id
    private fun readField(
        gson: securityLibraryAuthenticationTypePreference,
        reader: cardPresent,
        fieldId: Int
    ) {
        // This check is made once per property, before anything is consumed. Each branch then
        // either decodes the value or calls reader.MediaSessionCompatQueueItem() instead.
        val notNull = reader.MediaSessionCompatResultReceiverWrapper() != MyIDSecurityLibraryPreferences.NULL
        // Ids 4, 16, 32 and 37 select code, message, messageEn and messageAr. Any other id goes to
        // reader.RatingCompat().
        when (fieldId) {
            4 -> if (notNull) {
                // The adapter is requested for the boxed Integer class and its result is cast to
                // Int. A result that is not an Int makes the cast throw.
                code = gson.MediaBrowserCompatCustomActionResultReceiver(getIdentitySourcePreference.get(
                    Int::class.javaObjectType)).read(reader) as Int
            } else {
                // On a JSON null, code keeps whatever value it already had. Unlike the string
                // fields, it is not reset.
                reader.MediaSessionCompatQueueItem()
            }

            16 -> if (notNull) {
                message = gson.MediaBrowserCompatCustomActionResultReceiver(getIdentitySourcePreference.get(
                    String::class.java)).read(reader) as String?
            } else {
                // The field is cleared explicitly, so a null that arrives later overrides an
                // earlier value read for the same id.
                message = null
                reader.MediaSessionCompatQueueItem()
            }

            // Read ids come from the getSerializedData map and write ids go to the
            // SoftCertSerializeableMap, so the two numbers need not match. For example, messageEn
            // is read under 32 but written under 67.
            32 -> if (notNull) {
                messageEn = gson.MediaBrowserCompatCustomActionResultReceiver(getIdentitySourcePreference.get(
                    String::class.java)).read(reader) as String?
            } else {
                messageEn = null
                reader.MediaSessionCompatQueueItem()
            }

            37 -> if (notNull) {
                messageAr = gson.MediaBrowserCompatCustomActionResultReceiver(getIdentitySourcePreference.get(
                    String::class.java)).read(reader) as String?
            } else {
                messageAr = null
                reader.MediaSessionCompatQueueItem()
            }

            else -> reader.RatingCompat()
        }
    }

    fun readFromJson(
        gson: securityLibraryAuthenticationTypePreference,
        reader: cardPresent,
        names: getSerializedData
    ) {
        // reader.read() runs once before the loop and MediaBrowserCompatCustomActionResultReceiver
        // once after it. Fields whose ids never appear keep their current values.
        reader.read()
        while (reader.MediaBrowserCompatItemReceiver()) {
            // names.write(reader) yields the id of the current property, which readField uses to
            // choose the target field.
            readField(gson, reader, names.write(reader))
        }
        reader.MediaBrowserCompatCustomActionResultReceiver()
    }

    private fun write(
        gson: securityLibraryAuthenticationTypePreference,
        writer: getUserAuthenticationMechanismPreference,
        names: SoftCertSerializeableMap
    ) {
        // Before each value, names.IconCompatParcelizer is given the output id. An adapter from
        // SoftCertSecureSigner1.RemoteActionCompatParcelizer, which also receives the value, then
        // writes it. The order is code, message, messageAr, messageEn.
        names.IconCompatParcelizer(writer, 4)
        val code: Int = this.code
        // code is passed with the primitive int class, whereas readField asks for the boxed class.
        SoftCertSecureSigner1.RemoteActionCompatParcelizer(gson, Int::class.javaPrimitiveType, code).write(writer, code)
        names.IconCompatParcelizer(writer, 3)
        val message = this.message
        // All four writes run whatever the values are, so null strings are handed to their
        // adapters as they stand.
        SoftCertSecureSigner1.RemoteActionCompatParcelizer(gson, String::class.java, message).write(writer, message)
        names.IconCompatParcelizer(writer, 38)
        val messageAr = this.messageAr
        SoftCertSecureSigner1.RemoteActionCompatParcelizer(gson, String::class.java, messageAr).write(writer, messageAr)
        names.IconCompatParcelizer(writer, 67)
        val messageEn = this.messageEn
        SoftCertSecureSigner1.RemoteActionCompatParcelizer(gson, String::class.java, messageEn).write(writer, messageEn)
    }

    fun writeToJson(
        gson: securityLibraryAuthenticationTypePreference,
        writer: getUserAuthenticationMechanismPreference,
        names: SoftCertSerializeableMap
    ) {
        // The two writer calls bracket the four properties. write is private, so this is the only
        // way to reach it from outside.
        writer.RemoteActionCompatParcelizer()
        write(gson, writer, names)
        writer.MediaBrowserCompatCustomActionResultReceiver()
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val out = arrayOfNulls<Any>(1)
        decryptString(null, null, byteArrayOf(), TextUtils.lastIndexOf("", '0', 0) + 128, out)
        // Every return path of decryptString stores a String in out[0], so this cast holds.
        // intern() gives back the pooled copy of each label.
        val withCode = builder.append((out[0] as String).intern()).append(code)
        val out1 = arrayOfNulls<Any>(1)
        decryptString(null, null, byteArrayOf(), 127 - (ViewConfiguration.getDoubleTapTimeout() shr 16), out1)
        val withMessage = withCode.append((out1[0] as String).intern()).append(message)
        val out2 = arrayOfNulls<Any>(1)
        decryptString(null, null, byteArrayOf(), 127 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), out2)
        val withMessageAr = withMessage.append((out2[0] as String).intern()).append(messageAr)
        val out3 = arrayOfNulls<Any>(1)
        decryptString(null, null, byteArrayOf(), View.combineMeasuredStates(0, 0) + 127, out3)
        return withMessageAr.append((out3[0] as String).intern()).append(messageEn).append(')').toString()
    }

    /**
     * Uses the multiplier 31 and counts a null string as 0. Example: with code 5 and all messages
     * null, the result is ((5*31)*31)*31 = 148955. It agrees with equals, which compares the same
     * four fields.
     */
    override fun hashCode(): Int {
        return ((code.hashCode() * 31 + (message?.hashCode() ?: 0)) * 31 + (messageAr?.hashCode() ?: 0)) * 31 +
            (messageEn?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseBodyError) return false
        if (code != other.code) return false
        // == on nullable strings compares content and treats two nulls as equal.
        if (message != other.message) return false
        if (messageAr != other.messageAr) return false
        if (messageEn != other.messageEn) return false
        return true
    }

    companion object {
        /**
         * decodeName reads later output bytes from this table.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed = 199
        private val alphabet: CharArray? = charArrayOf()
        private val key = -377664377
        private val decodeFromBytes = true
        private val decodeFromChars = true

        // Decodes an encrypted string through a character table and stores it in out[0]
        private fun decryptString(
            chars: CharArray?,
            ints: IntArray?,
            bytes: ByteArray?,
            offset: Int,
            out: Array<Any?>
        ) {
            // state holds the loop length in IconCompatParcelizer and the position in
            // RemoteActionCompatParcelizer. In the byte and char branches, only the reflective
            // call handed state twice changes the position, so those loops depend on it to move
            // forward.
            val state = modulus()
            // When alphabet is non-null, each entry is replaced by the Char that a reflectively
            // found method returns for that entry's code. The result then becomes the table used
            // below.
            var table = alphabet
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                for (index in 0 until length) {
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(table[index].code)
                        // getAlgorithm.read(id) is tried first. The longer read overload, with its
                        // name arguments and decodeName call, runs only when that returns null.
                        var method = getAlgorithm.read(-619388222)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            // The sign test on complexToFraction adds -1, 0 or +1 to 1298
                            // depending on whether the fraction is positive, zero or negative.
                            val nameOffset = 1298 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                            val fraction1 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val nameLength = 15 - (if (fraction1 > 0.0f) 1 else if (fraction1 == 0.0f) 0 else -1)
                            val nameKey = (33577 - KeyEvent.getDeadChar(0, 0)).toChar()
                            val first: Byte = 0
                            val second: Byte = first
                            method = getAlgorithm.read(nameOffset, nameLength, nameKey, -1140336912, false,
                                decodeName(first.toShort(), second, second.toShort()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                        }
                        // invoke gets a null receiver, so the method found must be static.
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause, when there is one, makes an exception raised
                        // inside the invoked method surface as itself rather than wrapped in
                        // InvocationTargetException.
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                }
                table = decoded
            }
            // keyValue comes from key through a second reflective static call and is subtracted
            // from every decoded character code.
            val keySource = key
            val keyValue: Int
            try {
                val args = arrayOf<Any?>(keySource)
                var method = getAlgorithm.read(-1567190001)
                if (method == null) {
                    val nameOffset = TextUtils.indexOf("", "") + 254
                    val nameLength = 10 - View.getDefaultSize(0, 0)
                    val nameKey = KeyEvent.getDeadChar(0, 0).toChar()
                    val first = (nameSeed and 0xb).toByte()
                    val second = (first - 3).toByte()
                    method = getAlgorithm.read(nameOffset, nameLength, nameKey, -981098435, false,
                        decodeName(first.toShort(), second, second.toShort()),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                }
                keyValue = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // decodeFromBytes is true, so this branch always runs and returns, and the char and
            // int branches are never reached. bytes must be non-null or !! throws.
            if (decodeFromBytes) {
                state.IconCompatParcelizer = bytes!!.size
                val result = CharArray(state.IconCompatParcelizer)
                state.RemoteActionCompatParcelizer = 0
                while (state.RemoteActionCompatParcelizer < state.IconCompatParcelizer) {
                    // Output position i reads the input from its end, at length-1-i, adds offset,
                    // looks the sum up in table and subtracts keyValue. For a length of 3,
                    // position 0 uses bytes[2]. A sum outside the table's bounds throws
                    // ArrayIndexOutOfBoundsException.
                    result[state.RemoteActionCompatParcelizer] = (table!![bytes[state.IconCompatParcelizer - 1 -
                        state.RemoteActionCompatParcelizer] + offset].code - keyValue).toChar()
                    // Advances the position held in state
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = getAlgorithm.read(1294190705)
                        if (method == null) {
                            val nameOffset = TextUtils.indexOf("", "", 0, 0) + 611
                            val nameLength = (ViewConfiguration.getLongPressTimeout() shr 16) + 27
                            val nameKey = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                            val first = (nameSeed and 1).toByte()
                            val second = (first - 1).toByte()
                            method = getAlgorithm.read(nameOffset, nameLength, nameKey, 707853379, false,
                                decodeName(first.toShort(), second, second.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // In this branch the char's code minus offset, rather than plus it, indexes the table.
            if (decodeFromChars) {
                state.IconCompatParcelizer = chars!!.size
                val result = CharArray(state.IconCompatParcelizer)
                state.RemoteActionCompatParcelizer = 0
                while (state.RemoteActionCompatParcelizer < state.IconCompatParcelizer) {
                    result[state.RemoteActionCompatParcelizer] = (table!![chars[state.IconCompatParcelizer - 1 -
                        state.RemoteActionCompatParcelizer].code - offset].code - keyValue).toChar()
                    // Advances the position held in state
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = getAlgorithm.read(1294190705)
                        if (method == null) {
                            val nameOffset = (ViewConfiguration.getPressedStateDuration() shr 16) + 611
                            val nameLength = 27 - TextUtils.getOffsetAfter("", 0)
                            val nameKey = (android.os.Process.myPid() shr 22).toChar()
                            val first = (nameSeed and 1).toByte()
                            val second = (first - 1).toByte()
                            method = getAlgorithm.read(nameOffset, nameLength, nameKey, 707853379, false,
                                decodeName(first.toShort(), second, second.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // This last branch, for int input, advances the position itself instead of through a
            // reflective call.
            state.IconCompatParcelizer = ints!!.size
            val result = CharArray(state.IconCompatParcelizer)
            state.RemoteActionCompatParcelizer = 0
            while (state.RemoteActionCompatParcelizer < state.IconCompatParcelizer) {
                result[state.RemoteActionCompatParcelizer] = (table!![ints[state.IconCompatParcelizer - 1 -
                    state.RemoteActionCompatParcelizer] - offset].code - keyValue).toChar()
                state.RemoteActionCompatParcelizer++
            }
            out[0] = String(result)
        }

        // Builds a reflective lookup name from the nameBytes table
        private fun decodeName(first: Short, second: Byte, third: Short): String {
            // length is 1 - 3*third, so third 0 gives 1 and third -1 gives 4. A positive third
            // gives a negative size, and ByteArray throws. With length 1, value 111 - first is
            // stored and the method returns before reading nameBytes.
            val length = 1 - third * 3
            var value = 111 - first
            var index = second * 2 + 4
            val source = nameBytes
            val result = ByteArray(length)
            if (source == null) {
                // Only a null table takes this adjustment. In that case a length above 1 would
                // then fail at source!! in the loop.
                value = -value + length
                index++
            }
            var position = 0
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    // Each byte becomes one char with a zero high byte
                    return String(result, Charsets.ISO_8859_1)
                }
                // Each later byte is the previous value minus the next nameBytes entry from the
                // starting index second*2+4. This forms a running difference over the table.
                value = -source!![index] + value
                index++
                position = next
            }
        }
    }
}
