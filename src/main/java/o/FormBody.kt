/*
 * Builds a form-encoded request body from two parallel lists of names and values. The Builder
 * encodes each name and value, or keeps input that is already encoded, and appends them in step to
 * two lists. FormBody copies both lists into immutable lists. contentLength and writeTo share one
 * routine: it writes the pairs into the sink's buffer, or into a scratch Buffer that exists only
 * to count bytes. The Builder's companion also caches the current thread's priority.
 */
package o

import java.nio.charset.Charset

class FormBody(names: List<String>, values: List<String>) : RequestBody() {
    private val names: List<String> = Util.toImmutableList(names)
    private val values: List<String> = Util.toImmutableList(values)

    override fun contentType(): MediaType = mediaType

    override fun contentLength(): Long = writeOrCountBytes(null, true)

    override fun writeTo(sink: BufferedSink) {
        writeOrCountBytes(sink, false)
    }

    private fun writeOrCountBytes(sink: BufferedSink?, countBytes: Boolean): Long {
        // writeTo passes a non-null sink. contentLength passes null and gets a fresh Buffer, so
        // counting never touches real output.
        val buffer = if (countBytes) Buffer() else sink!!.buffer
        val size = names.size
        var i = 0
        // Until the loop ends, byteCount is only the pair count used as the loop bound. In
        // counting mode it is then replaced by the byte total.
        var byteCount = size.toLong()
        while (i < byteCount) {
            // A separator byte goes before every pair except the first, so the output has no
            // separator at either end.
            if (i > 0) {
                buffer.writeByte(38)
            }
            val name = names[i]
            buffer.writeUtf8(name, 0, name.length)
            buffer.writeByte(61)
            // values must have at least as many entries as names, or this index throws.
            val value = values[i]
            buffer.writeUtf8(value, 0, value.length)
            i++
            byteCount = size.toLong()
        }
        if (countBytes) {
            // For example, pairs a=1 and b=2 count to 7 bytes: three per pair plus one separator.
            byteCount = buffer.size
            // Indirect call on the counting buffer with its current size
            val args = arrayOf<Any?>(buffer, buffer.size)
            val key = com.obvario.smartcard.PinModify.write()
            val seed = DispatchToken.next()
            val salt = DispatchSalt.value()
            Buffer.write(args, 1795445414, -1795445403, DispatchToken.next(), seed, salt, key)
            return byteCount
        }
        // Write mode returns 0 because writeTo ignores the result.
        return 0L
    }

    class Builder @JvmOverloads constructor(private val charset: Charset? = null) {
        val names: MutableList<String> = mutableListOf()
        val values: MutableList<String> = mutableListOf()

        /**
         * Each call adds one entry to each list, so the lists stay the same length. A null charset
         * is passed through to canonicalize unchanged.
         */
        fun add(name: String, value: String): Builder {
            names.add(
                with(HttpUrl.Companion) {
                    name.canonicalize(
                        encodeSet = " \"':;<=>@[]^`{}|/\\?#&!$(),~",
                        plusIsSpace = true,
                        charset = charset
                    )
                }
            )
            values.add(
                with(HttpUrl.Companion) {
                    value.canonicalize(
                        encodeSet = " \"':;<=>@[]^`{}|/\\?#&!$(),~",
                        plusIsSpace = true,
                        charset = charset
                    )
                }
            )
            return this
        }

        /**
         * alreadyEncoded tells canonicalize to keep existing escapes in the input instead of
         * encoding them again.
         */
        fun addEncoded(name: String, value: String): Builder {
            names.add(
                with(HttpUrl.Companion) {
                    name.canonicalize(
                        encodeSet = " \"':;<=>@[]^`{}|/\\?#&!$(),~",
                        alreadyEncoded = true,
                        plusIsSpace = true,
                        charset = charset
                    )
                }
            )
            values.add(
                with(HttpUrl.Companion) {
                    value.canonicalize(
                        encodeSet = " \"':;<=>@[]^`{}|/\\?#&!$(),~",
                        alreadyEncoded = true,
                        plusIsSpace = true,
                        charset = charset
                    )
                }
            )
            return this
        }

        companion object {
            @JvmField
            var callCount: Int = 0

            @JvmField
            var cachedPriority: Int = 0

            // Re-reads the current thread's priority once every 7835254 calls
            @JvmStatic
            fun threadPriority(): Int {
                val count = callCount
                val remainder = count % 7835254
                callCount = count + 1
                // The first call sees count 0 and reads the priority. The next 7835253 calls
                // return the cached value.
                if (remainder != 0) {
                    return cachedPriority
                }
                cachedPriority = Thread.currentThread().priority
                return cachedPriority
            }
        }
    }

    companion object {
        /**
         * Every FormBody reports this same media type.
         */
        private val mediaType = MediaType.read("application/x-www-form-urlencoded")
    }
}
