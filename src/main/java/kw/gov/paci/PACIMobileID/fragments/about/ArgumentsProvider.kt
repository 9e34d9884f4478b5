/*
 * Supplies a fragment's argument bundle to callers such as a navigation-args getter, returning it
 * when present and otherwise throwing IllegalStateException. The exception message is the
 * fragment's string form placed between two strings built by the private decodeString helper. That
 * helper first maps every entry of the shared charTable through a method fetched by reflection,
 * and derives a key from charKey the same way. It then turns an index array into characters by
 * looking each index up in the mapped table and subtracting the key. The companion's table, key
 * and branch flags are shared by every call.
 */
package kw.gov.paci.PACIMobileID.fragments.about

import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.Fragment
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import o.getAlgorithm
import o.modulus

/**
 * Zero-argument function object that wraps one fragment; each invoke reads that fragment's current
 * arguments, so no result is stored between calls.
 */
class ArgumentsProvider(private val thisNavArgs: Fragment) : Lambda<Bundle>(0), Function0<Bundle> {

    override fun invoke(): Bundle {
        val arguments = thisNavArgs.arguments
        // A non-null bundle is returned as-is, so the exception path below runs only for a
        // fragment with no arguments set.
        if (arguments != null) {
            return arguments
        }
        val builder = StringBuilder()
        val prefix = arrayOfNulls<Any>(1)
        // getTouchSlop() shr 8 is 0 for any slop below 256, giving an offset of 127.
        decodeString(null, null, byteArrayOf(), 127 - (ViewConfiguration.getTouchSlop() shr 8), prefix)
        builder.append((prefix[0] as String).intern()).append(thisNavArgs)
        val uptime = SystemClock.elapsedRealtime()
        val suffix = arrayOfNulls<Any>(1)
        // A positive elapsedRealtime gives 128 - 1 = 127, the same offset used for the prefix.
        decodeString(null, null, byteArrayOf(), 128 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1), suffix)
        // The message is prefix, then the fragment's toString, then suffix, joined in one
        // StringBuilder.
        throw IllegalStateException(builder.append((suffix[0] as String).intern()).toString())
    }

    private companion object {
        private val emptyBytes = byteArrayOf()
        private var charTable = charArrayOf()
        /**
         * Input to the reflected key method; the key itself is recomputed from it on every
         * decodeString call.
         */
        private var charKey = -377664416
        /**
         * Together with fromBytes, picks which of the three input arrays decodeString reads; only
         * the non-null array for that branch is dereferenced with !!.
         */
        private var fromChars = true
        private var fromBytes = true

        // Decodes the table and key by reflection, then maps the given indices (bytes, ints or chars) through them
        private fun decodeString(chars: CharArray?, ints: IntArray?, bytes: ByteArray?, offset: Int, out: Array<Any?>) {
            val cursor = modulus()
            var table = charTable
            val decodedTable = CharArray(table.size)
            for (index in table.indices) {
                val current = table[index]
                decodedTable[index] = try {
                    // The short read by id is tried first, and the longer read overload, given
                    // parameter types, is used only when it returns null.
                    var method = getAlgorithm.read(-619388222)
                    if (method == null) {
                        method = getAlgorithm.read(
                            View.MeasureSpec.getSize(0) + 1298,
                            15 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (33576 - TextUtils.lastIndexOf("", '0')).toChar(),
                            -1140336912, false, buildLookupName(0, -1, 0),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, current.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the helper's own exception, so the cause is rethrown to
                    // surface that exception, and the original is rethrown when there is no cause.
                    throw e.cause ?: e
                }
            }
            // From here on, only the mapped copy is used; charTable itself is left unchanged.
            table = decodedTable
            val key = try {
                var method = getAlgorithm.read(-1567190001)
                if (method == null) {
                    val elapsed = SystemClock.elapsedRealtime()
                    method = getAlgorithm.read(
                        (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 253,
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 10,
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                        -981098435, false, buildLookupName(3, -1, 0),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, charKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (fromBytes) {
                // cursor carries both the length and the loop counter, so the reflected call below
                // can see and update them.
                cursor.IconCompatParcelizer = bytes!!.size
                val result = CharArray(cursor.IconCompatParcelizer)
                cursor.RemoteActionCompatParcelizer = 0
                while (cursor.RemoteActionCompatParcelizer < cursor.IconCompatParcelizer) {
                    // Input is read back to front: for a 3-byte array, result[0] comes from
                    // bytes[2], and each byte plus offset selects the table entry before the key
                    // is subtracted.
                    result[cursor.RemoteActionCompatParcelizer] = (table[bytes[cursor.IconCompatParcelizer - 1 - cursor.RemoteActionCompatParcelizer] + offset].code - key).toChar()
                    // No statement in this loop changes the counter, so the loop ends only if this
                    // reflected call on cursor advances it.
                    try {
                        var method = getAlgorithm.read(1294190705)
                        if (method == null) {
                            val scale = TypedValue.complexToFloat(0)
                            method = getAlgorithm.read(
                                611 - TextUtils.indexOf("", "", 0),
                                27 - (ViewConfiguration.getScrollBarSize() shr 8),
                                (if (scale > 0f) 1 else if (scale == 0f) 0 else -1).toChar(),
                                707853379, false, buildLookupName(1, -1, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // An empty input array skips the loop and yields a zero-length string.
                out[0] = String(result)
                return
            }
            if (!fromChars) {
                cursor.IconCompatParcelizer = ints!!.size
                val result = CharArray(cursor.IconCompatParcelizer)
                cursor.RemoteActionCompatParcelizer = 0
                while (cursor.RemoteActionCompatParcelizer < cursor.IconCompatParcelizer) {
                    // Same back-to-front lookup as the byte branch, but the offset is subtracted
                    // from each int, and the counter is advanced explicitly here.
                    result[cursor.RemoteActionCompatParcelizer] = (table[ints[cursor.IconCompatParcelizer - 1 - cursor.RemoteActionCompatParcelizer] - offset].code - key).toChar()
                    cursor.RemoteActionCompatParcelizer = cursor.RemoteActionCompatParcelizer + 1
                }
                out[0] = String(result)
                return
            }
            cursor.IconCompatParcelizer = chars!!.size
            val result = CharArray(cursor.IconCompatParcelizer)
            cursor.RemoteActionCompatParcelizer = 0
            while (cursor.RemoteActionCompatParcelizer < cursor.IconCompatParcelizer) {
                // Each char's code minus offset is the table index; as in the byte branch, the
                // counter is advanced only through the reflected call.
                result[cursor.RemoteActionCompatParcelizer] = (table[chars[cursor.IconCompatParcelizer - 1 - cursor.RemoteActionCompatParcelizer].code - offset].code - key).toChar()
                try {
                    var method = getAlgorithm.read(1294190705)
                    if (method == null) {
                        method = getAlgorithm.read(
                            611 - TextUtils.getOffsetBefore("", 0),
                            27 - (ViewConfiguration.getScrollBarSize() shr 8),
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            707853379, false, buildLookupName(1, -1, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Builds the name passed to the reflective lookup
        private fun buildLookupName(base: Short, start: Int, count: Short): String {
            // With count 0 the length is 1, so the loop writes one byte and returns before reading
            // source, which is why the empty emptyBytes array is never indexed.
            val length = count * 3 + 1
            var position = start + 4
            val source = emptyBytes
            // The single written byte is 111 - base, so base 0, 1 and 3 give three different
            // one-character names.
            var value = 111 - base
            val result = ByteArray(length)
            var index = 0
            while (true) {
                result[index] = value.toByte()
                if (++index == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                value += source[position]
            }
        }
    }
}
