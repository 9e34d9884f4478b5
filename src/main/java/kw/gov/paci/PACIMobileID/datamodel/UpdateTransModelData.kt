/*
 * Holds a transaction id and a mobile code, mapped to JSON keys through Gson's SerializedName,
 * with value-based equals and with toString and hashCode that build their pieces at run time.
 * toString and hashCode get their text from the companion's decoders, which either add table bytes
 * into a running sum or pass each char to methods looked up by id in ReflectionCache. hashCode
 * shares a state array and a timestamp, both held in static fields reached through
 * ReflectionCache. It reuses the array while the timestamp is recent and rebuilds both otherwise.
 * Counters in the companion are advanced on several paths and kept within 0..127.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import biometry.DecodeState
import com.google.gson.annotations.SerializedName
import support.ReflectionCache
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Random

/**
 * Both properties are nullable with null defaults, so an instance can be created with no arguments
 * and left empty. JvmField exposes them as plain Java fields, and the serialized names set the
 * JSON keys.
 */
class UpdateTransModelData(
        @JvmField
        @field:SerializedName("TransactionId")
        var transactionId: String? = null,
        @JvmField
        @field:SerializedName("MobileCode")
        var mobileCode: String? = null
) {
    /**
     * The result is the first decoded text, then transactionId, the second decoded text,
     * mobileCode, and a closing ')'. A null property is appended as the text null. Each decoded
     * string is interned before use. Afterwards resultIndex becomes (remoteActionIndex + 5) % 128;
     * for example, 126 gives 3.
     */
    override fun toString(): String {
        val i = 2 % 2
        val builder = StringBuilder()
        val cs = charArrayOf()
        val i1 = TextUtils.indexOf("", "", 0, 0) + 941
        val os = arrayOfNulls<Any>(1)
        decodeChars(cs, i1, os)
        val builder1 = builder.append((os[0] as String).intern()).append(transactionId)
        val cs1 = charArrayOf()
        val i2 = 24151 - (KeyEvent.getMaxKeyCode() shr 16)
        val os1 = arrayOfNulls<Any>(1)
        decodeChars(cs1, i2, os1)
        val s = builder1.append((os1[0] as String).intern()).append(mobileCode).append(')').toString()
        val i3 = remoteActionIndex + 5
        resultIndex = i3 % 128
        val i4 = i3 % 2
        return s
    }

    /**
     * The result is h1 * m + h2, where h1 and h2 are the property hashes and m is derived from
     * slot 3 of a four-slot state array. Before that, the method loads or rebuilds the shared
     * state, copies it into fresh arrays and mixes a value into slot 3: first the identity hash on
     * the reuse path, then either the thread id or a Random int.
     */
    override fun hashCode(): Int {
        val i = 2 % 2
        val i1 = remoteActionIndex + 69
        resultIndex = i1 % 128
        val i2 = i1 % 2
        val transactionId = this.transactionId
        // Looks up the timestamp Field by id. When the lookup returns null, the Field is resolved
        // through the longer read overload using a decoded name. It is then read as a static Long
        // with getLong(null).
        var o1 = ReflectionCache.read(1853689676)
        if (o1 == null) {
            val i3 = 357 - (ViewConfiguration.getJumpTapTimeout() shr 16)
            val i4 = (android.os.Process.myTid() shr 22) + 11
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val c = (1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()
            val b = keyTableA[2]
            val b1 = (b - 1).toByte()
            val os = arrayOfNulls<Any>(1)
            decodeShortKeyed(b1.toShort(), b1, b.toShort(), os)
            o1 = ReflectionCache.read(i3, i4, c, 158219134, false, os[0] as String, null)
        }
        // A stored value of -1 skips the reuse check entirely, so the rebuild branch below runs.
        val l = (o1 as Field).getLong(null)
        var os: Array<Any?>? = null
        // Reuse the stored state while it is recent enough
        if (l != -1L) {
            val cs = charArrayOf()
            val i3 = 44983 - TextUtils.getTrimmedLength("")
            val os1 = arrayOfNulls<Any>(1)
            decodeChars(cs, i3, os1)
            val c = Class.forName((os1[0] as String).intern())
            val cs1 = charArrayOf()
            val i4 = (ViewConfiguration.getPressedStateDuration() shr 16) + 38431
            val os2 = arrayOfNulls<Any>(1)
            decodeChars(cs1, i4, os2)
            // The state is reused while the stored time plus 1992 is at least the value returned
            // by the reflected no-arg static method. For example, a stored 10000 with a current
            // 11500 gives 11992 >= 11500 and reuses; a current 12500 rebuilds.
            if (l + 1992L >= (c.getDeclaredMethod((os2[0] as String).intern()).invoke(null) as Long)) {
                var o2 = ReflectionCache.read(246372986)
                if (o2 == null) {
                    val i5 = TextUtils.indexOf("", '0', 0) + 358
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val i6 = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 12
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                    val c1 = (if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1).toChar()
                    val b = keyTableA[2]
                    val b1 = b
                    val os3 = arrayOfNulls<Any>(1)
                    decodeShortKeyed((b - 1).toByte().toShort(), b1, (b1 - 1).toByte().toShort(), os3)
                    o2 = ReflectionCache.read(i5, i6, c1, 1773956680, false, os3[0] as String, null)
                }
                // Cached layout: slots 0 and 1 each hold a one-element IntArray and slot 2 holds a
                // String. The copy puts those ints into new arrays, so nothing below writes into
                // the cached arrays, and slot 3 is always filled fresh.
                val os3 = (o2 as Field).get(null) as Array<Any?>
                os = arrayOfNulls<Any>(4)
                val ints = IntArray(1)
                os[0] = ints
                val ints1 = IntArray(1)
                os[1] = ints1
                os[3] = IntArray(1)
                val i5 = (os3[1] as IntArray)[0]
                val i6 = (os3[0] as IntArray)[0]
                val s = os3[2] as String
                ints1[0] = i5
                ints[0] = i6
                os[2] = s
                // The identity hash is combined with constant masks and then passed through a
                // 13/17/5 xorshift. For example, an input of 1 becomes 8193 after the first step,
                // stays 8193 after the second and ends as 270369.
                val identityHashCode = System.identityHashCode(this)
                val i7 = identityHashCode.inv()
                val i8 = -126933774 + ((0xee7bf90d.toInt() or identityHashCode).inv() or (0x153f96f0 or i7).inv()) * -1808 +
                        ((0xeefbf90f.toInt() or identityHashCode).inv() or (i7 or 0x15bf96f2).inv()) * 904 +
                        ((identityHashCode or 0xeac0690f.toInt()).inv() or 0x800002 or (0x118406f2 or i7).inv()) * 904 - 1516611205
                val i9 = (i8 shl 13) xor i8
                val i10 = i9 xor (i9 ushr 17)
                (os[3] as IntArray)[0] = i10 xor (i10 shl 5)
            }
        }
        // Otherwise rebuild the state and store it together with a new timestamp
        if (os == null) {
            val cs = charArrayOf()
            val i3 = 63587 - Color.red(0)
            val os1 = arrayOfNulls<Any>(1)
            decodeChars(cs, i3, os1)
            val c = Class.forName((os1[0] as String).intern())
            val cs1 = charArrayOf()
            val i4 = android.os.Process.getGidForName("") + 49698
            val os2 = arrayOfNulls<Any>(1)
            decodeChars(cs1, i4, os2)
            // A reflected static method takes this as Any and returns an Int. That Int and
            // -1516611205 become the two int arguments of another static method, and its Array
            // result is the new state.
            val intValue = c.getMethod((os2[0] as String).intern(), Any::class.java).invoke(null, this) as Int
            val i5 = remoteActionIndex + 45
            resultIndex = i5 % 128
            val i6 = i5 % 2
            os = try {
                val os3 = arrayOfNulls<Any>(2)
                os3[1] = -1516611205
                os3[0] = intValue
                val cs2 = charArrayOf()
                val i7 = (ViewConfiguration.getJumpTapTimeout() shr 16) + 27653
                val os4 = arrayOfNulls<Any>(1)
                decodeChars(cs2, i7, os4)
                val c1 = Class.forName((os4[0] as String).intern())
                val b = (keyTableC[5] - 1).toByte()
                val b1 = b
                val os5 = arrayOfNulls<Any>(1)
                decodeByteKeyed(b, b1, b1, os5)
                c1.getMethod(os5[0] as String, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        .invoke(null, *os3) as Array<Any?>
            } catch (e: Throwable) {
                // Reflective invoke wraps errors thrown inside the target, so the cause is
                // rethrown when present and the caller sees the original exception. Without a
                // cause, the wrapper itself is thrown.
                val cause: Throwable? = e.cause
                if (cause != null) {
                    throw cause
                } else {
                    throw e
                }
            }
            // The new state is written to its static field before the timestamp is taken, so a
            // later call that sees the new time also finds this array.
            var o2 = ReflectionCache.read(246372986)
            if (o2 == null) {
                val i7 = 357 - KeyEvent.getDeadChar(0, 0)
                val i8 = 11 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                val complexToFloat = TypedValue.complexToFloat(0)
                val c1 = (if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1).toChar()
                val b = keyTableA[2]
                val b1 = b
                val os3 = arrayOfNulls<Any>(1)
                decodeShortKeyed((b - 1).toByte().toShort(), b1, (b1 - 1).toByte().toShort(), os3)
                o2 = ReflectionCache.read(i7, i8, c1, 1773956680, false, os3[0] as String, null)
            }
            (o2 as Field).set(null, os)
            // The time comes from the same reflected no-arg method used by the reuse check. Any
            // Exception here is replaced by a RuntimeException with no message or cause.
            val longValue: Long = try {
                val cs2 = charArrayOf()
                val minVolume = AudioTrack.getMinVolume()
                val i7 = 44983 - (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1)
                val os3 = arrayOfNulls<Any>(1)
                decodeChars(cs2, i7, os3)
                val c1 = Class.forName((os3[0] as String).intern())
                val cs3 = charArrayOf()
                val i8 = KeyEvent.getModifierMetaStateMask().toByte() + 38432
                val os4 = arrayOfNulls<Any>(1)
                decodeChars(cs3, i8, os4)
                c1.getDeclaredMethod((os4[0] as String).intern()).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // Writing the fresh time through the same Field id that the check reads lets the next
            // call within the window take the reuse path.
            var o3 = ReflectionCache.read(1853689676)
            if (o3 == null) {
                val i7 = 357 - (ViewConfiguration.getLongPressTimeout() shr 16)
                val i8 = 11 - Color.blue(0)
                val c1 = Color.red(0).toChar()
                val b = keyTableA[2]
                val b1 = (b - 1).toByte()
                val os3 = arrayOfNulls<Any>(1)
                decodeShortKeyed(b1.toShort(), b1, b.toShort(), os3)
                o3 = ReflectionCache.read(i7, i8, c1, 158219134, false, os3[0] as String, null)
            }
            (o3 as Field).set(null, longValue)
        }
        // Slots 0 and 1 choose how slot 3 of the copy is mixed: equal values use the current
        // thread id, and different values use a new Random int.
        val i3 = (os[0] as IntArray)[0]
        val i4 = (os[1] as IntArray)[0]
        val os1: Array<Any?>
        if (i4 == i3) {
            os1 = arrayOfNulls<Any>(4)
            val ints = IntArray(1)
            os1[0] = ints
            val ints1 = IntArray(1)
            os1[1] = ints1
            os1[3] = IntArray(1)
            val i5 = (os[3] as IntArray)[0]
            val i6 = (os[1] as IntArray)[0]
            val i7 = (os[0] as IntArray)[0]
            val s = os[2] as String
            ints1[0] = i6
            ints[0] = i7
            os1[2] = s
            // The thread id is truncated to Int and combined with constant masks. The result is
            // added to the previous slot 3 value and then goes through the same xorshift as above.
            val i8 = Thread.currentThread().id.toInt()
            val i9 = i8.inv()
            val i10 = i5 + (441052106 + (i8 or 0x39a8457b) * -50 +
                    ((0xd6f7bf9c.toInt() or i8).inv() or (0x3bece7fb or i9).inv()) * 50 +
                    ((i9 or 0x39a8457b).inv() or ((0x12e4a798 or i9).inv() or 0xc4131804.toInt())) * 50)
            val i11 = (i10 shl 13) xor i10
            val i12 = i11 xor (i11 ushr 17)
            (os1[3] as IntArray)[0] = i12 xor (i12 shl 5)
        } else {
            ArrayList<Any>().add(os[2] as String)
            val ints = IntArray(i4)
            val i5 = i4 - 1
            ints[i5] = 1
            Toast.makeText(null, ints[i4 * i5 % 2 - 1], 1).show()
            os1 = arrayOfNulls<Any>(4)
            val ints1 = IntArray(1)
            os1[0] = ints1
            val ints2 = IntArray(1)
            os1[1] = ints2
            os1[3] = IntArray(1)
            val i6 = (os[3] as IntArray)[0]
            val i7 = (os[1] as IntArray)[0]
            val i8 = (os[0] as IntArray)[0]
            val s = os[2] as String
            ints2[0] = i7
            ints1[0] = i8
            os1[2] = s
            // The drawn int is added to the previous slot 3 value before the xorshift, so on this
            // path the result depends on that draw.
            val nextInt = Random().nextInt()
            val i9 = i6 + (-387360906 + (nextInt.inv() or 0x7049e03) * 1324 +
                    ((nextInt or 0x17b4de9f).inv() or (0xf0ebf43 or nextInt).inv()) * -1324 - 235335960)
            val i10 = (i9 shl 13) xor i9
            val i11 = i10 xor (i10 ushr 17)
            (os1[3] as IntArray)[0] = i11 xor (i11 shl 5)
        }
        // Null properties contribute 0, which stays consistent with equals, where two nulls
        // compare equal.
        val i5 = if (transactionId == null) 0 else transactionId.hashCode()
        val mobileCode = this.mobileCode
        val i6 = if (mobileCode != null) mobileCode.hashCode() else 0
        // Derives the multiplier for the first field's hash from the state
        val i7 = (os1[3] as IntArray)[0]
        val i8 = i7 * i7
        val i9 = -(1945421364 * i7)
        // (a xor b) + ((a and b) shl 1) equals a + b in 32-bit arithmetic: xor gives the sum
        // without carries and the shifted and gives the carries. For example, 5 and 3 give 6 + 2 =
        // 8. So i10 is i7*i7 - 1945421364*i7, wrapping on overflow.
        val i10 = (i8 xor i9) + ((i8 and i9) shl 1)
        val i11 = -(i7 * 2078178950)
        // The same addition identity applies here: i12 is i10 - 2078178950*i7, and i13 then adds
        // 0x6a43d5c9.
        val i12 = (i10 xor i11) + ((i11 and i10) shl 1)
        val i13 = (i12 xor 0x6a43d5c9) + ((0x6a43d5c9 and i12) shl 1)
        val i14 = i13 shr 15
        val i15 = i13 - (((0x3fffe.inv() and i14) + (i14 or 0xfffc0001.toInt())) / 131072 + 1).inv() - 1
        val i16 = ((i13 shr 28) - 31) / 16
        val i17 = -(i15 xor ((i16 xor 1) + ((i16 and 1) shl 1)))
        val i18 = (i17 xor 2) + ((i17 and 2) shl 1)
        val i19 = ((i18 shr 24) - 511) / 256
        val i20 = ((i19 or 1) shl 1) - (i19 xor 1)
        // Integer division truncates, and the quotient becomes the multiplier for h1. For example,
        // a masked value of 2 gives 3286 / 106 = 31.
        return i5 * (3286 / (((-((i20 xor 1) + ((i20 and 1) shl 1))) and i18) * 53)) + i6
    }

    /**
     * Both properties are compared with Kotlin ==, which is null-safe and delegates to
     * String.equals, so two nulls match. Any other type, and null, gives false. The identity path
     * and the transactionId-mismatch path also set remoteActionIndex from resultIndex modulo 128.
     */
    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        if (this === other) {
            val i1 = resultIndex + 123
            remoteActionIndex = i1 % 128
            val i2 = i1 % 2
            return true
        }
        if (other !is UpdateTransModelData) {
            return false
        }
        val data: UpdateTransModelData = other
        if ((transactionId != data.transactionId)) {
            val i1 = resultIndex + 89
            remoteActionIndex = i1 % 128
            val i2 = i1 % 2
            return false
        }
        if ((mobileCode != data.mobileCode)) {
            return false
        }
        return true
    }

    companion object {
        // Decodes a string from keyTableG
        private fun decodeBytesKeyed(b: Byte, b1: Byte, b2: Byte): String {
            // The output is b1*3+1 bytes long. The first byte is b+113, and each later byte adds
            // the next table byte, read from index b2*4+4 onward. With b1 = 0, as in decodeChars's
            // calls, the loop returns after one byte without reading the table.
            var i: Int = b + 113
            val bs: ByteArray = keyTableG
            var i1: Int = b2 * 4 + 4
            val i2: Int = b1 * 3
            val bs1 = ByteArray(i2 + 1)
            var i3 = 0

            if (bs == null) {
                val i4 = i1
                i3 = 0
                i1++
                i = i2 + i4
            }
            // Bytes map one-to-one to chars under ISO-8859-1, and toByte keeps only the low 8 bits
            // of the running sum.
            while (true) {
                bs1[i3] = i.toByte()
                if (i3 == i2) {
                    return String(bs1, Charsets.ISO_8859_1)
                }
                val b3 = bs[i1]
                i3++
                i1++
                i += b3
            }
        }

        // Decodes a string from keyTableA into os[0]
        private fun decodeShortKeyed(s: Short, b: Byte, s1: Short, os: Array<Any?>) {
            val bs: ByteArray = keyTableA
            // The output is 38 - b*8 bytes long, the first value is 77 - s*2 and table reads start
            // at index 41 - s1*37. For example, b = 0 gives 38 bytes from 37 table reads.
            var i: Int = 77 - s * 2
            val i1: Int = b * 8
            var i2: Int = 41 - s1 * 37
            val bs1 = ByteArray(38 - i1)
            val i3: Int = 37 - i1
            var i4 = 0

            if (bs == null) {
                var i5: Int = i2
                i5++
                i4 = 0
                i = i2 + i3
                i2 = i5
            }
            while (true) {
                bs1[i4] = i.toByte()
                val i5 = i4 + 1
                // The end check runs before the next table byte is read, so writing the last byte
                // uses no table entry.
                if (i4 == i3) {
                    os[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }

                val b1 = bs[i2]
                i2++
                i4 = i5
                i += b1
            }
        }

        // Decodes cs with the given key into os[0]
        private fun decodeChars(cs: CharArray, i: Int, os: Array<Any?>) {
            val i1 = 2 % 2
            // All per-char state lives in one DecodeState, whose key is the caller's i. Both
            // reflected methods receive this object, and no line here increments access.index, so
            // both loops advance only through those calls.
            val access = DecodeState()
            access.key = i
            val length: Int = cs.size
            // An empty cs skips both loops and yields an empty String.
            val ls = LongArray(length)
            access.index = 0
            // phaseB becomes (phaseA + 113) % 128; for example, a phaseA of 20 gives 5.
            val i2: Int = phaseA + 113
            phaseB = (i2 % 128)
            val i3 = i2 % 2
            while (access.index < cs.size) {
                val index: Int = access.index
                val c: Char = cs[access.index]
                val longValue: Long = try {
                    val os1 = arrayOfNulls<Any>(3)
                    os1[2] = access
                    os1[1] = access
                    os1[0] = c.code
                    // This method takes the char code and the state twice and returns a Long. It
                    // is looked up by id 2108690090 and resolved with a decoded name and an (int,
                    // Any, Any) signature when the lookup returns null.
                    var o1 = ReflectionCache.read(2108690090)
                    if (o1 == null) {
                        val i4: Int = (ViewConfiguration.getWindowTouchSlop() shr 8) + 1173
                        val i5: Int = 11 - KeyEvent.normalizeMetaState(0)
                        val c1: Char = (51816 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                        val b = 1.toByte()
                        val b1 = (b - 1).toByte()

                        val s = decodeBytesKeyed(b, b1, b1)
                        val clsArguments: Array<Class<*>> = arrayOf(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)

                        o1 = ReflectionCache.read(i4, i5, c1, 446904984, false, s, clsArguments)
                    }
                    (o1 as Method).invoke(null, *os1) as Long
                } catch (e: Throwable) {
                    val cause: Throwable? = e.cause
                    if (cause != null) {
                        throw cause
                    } else {
                        throw e
                    }
                }
                // Each result is masked by xor with mixKey xor a fixed constant before it is
                // stored.
                ls[index] = longValue xor (mixKey xor 0x713685E1E8360F75L)

                try {
                    val os12 = arrayOfNulls<Any>(2)
                    os12[1] = access
                    os12[0] = access

                    // The two-argument method, looked up by id 1681009078, is called after every
                    // char in both passes and receives the state twice.
                    var o1 = ReflectionCache.read(1681009078)
                    if (o1 == null) {
                        val i4: Int = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 908
                        val i5: Int = 15 - (ViewConfiguration.getScrollBarSize() shr 8)
                        val c1: Char = (ExpandableListView.getPackedPositionChild(0L) + 12210).toChar()
                        val b = 0.toByte()
                        val b1 = b

                        val s = decodeBytesKeyed(b, b1, b1)
                        val clsArguments: Array<Class<*>> = arrayOf(Any::class.java, Any::class.java)

                        o1 = ReflectionCache.read(i4, i5, c1, 52501892, false, s, clsArguments)
                    }
                    (o1 as Method).invoke(null, *os12)
                } catch (e: Throwable) {
                    val cause: Throwable? = e.cause
                    if (cause != null) {
                        throw cause
                    } else {
                        throw e
                    }
                }
            }

            val cs1 = CharArray(length)
            // The index is reset so the second pass walks the stored longs again from 0.
            access.index = 0
            val i4: Int = phaseB + 111
            phaseA = (i4 % 128)
            val i5 = i4 % 2
            while ((access.index < cs.size)) {
                // toInt().toChar() keeps only the low 16 bits of each long as one UTF-16 unit.
                cs1[access.index] = ls[access.index].toInt().toChar()
                try {
                    val os12 = arrayOfNulls<Any>(2)
                    os12[1] = access
                    os12[0] = access

                    var o1 = ReflectionCache.read(1681009078)
                    if (o1 == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val i6: Int = 909 - (if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val i7: Int = 16 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                        val c: Char = (View.resolveSize(0, 0) + 12209).toChar()
                        val b = 0.toByte()
                        val b1 = b

                        val s = decodeBytesKeyed(b, b1, b1)
                        val clsArguments: Array<Class<*>> = arrayOf(Any::class.java, Any::class.java)

                        o1 = ReflectionCache.read(i6, i7, c, 52501892, false, s,
                                clsArguments
                        )
                    }
                    (o1 as Method).invoke(null, *os12)
                } catch (e: Throwable) {
                    val cause: Throwable? = e.cause
                    if (cause != null) {
                        throw cause
                    } else {
                        throw e
                    }
                }
            }
            // The chars are already final, so they are wrapped directly without a charset.
            os[0] = String(cs1)
        }


        // Decodes a string from keyTableC into os[0]
        private fun decodeByteKeyed(b: Byte, b1: Byte, b2: Byte, os: Array<Any?>) {

            val bs = keyTableC
            // The output is 4 - b2*4 bytes long, the first value is 114 - b*4 and table reads
            // start at index b1*4+4. Each later byte adds a table byte minus 5, so b2 = 0 gives
            // four bytes from three table reads.
            var i = 114 - b * 4
            val i1 = b2 * 4
            var i2 = b1 * 4 + 4
            val bs1 = ByteArray(4 - i1)
            val i3 = 3 - i1
            var i4 = 0

            if (bs == null) {
                i4 = 0
                i = i3 + i - 5
                i2++
            }
            while (true) {
                bs1[i4] = i.toByte()
                if (i4 == i3) {
                    os[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                val i5 = i4 + 1
                i = i + bs[i2] - 5
                i2++
                i4 = i5
            }
        }

        /**
         * Deltas that decodeBytesKeyed adds, one per output byte after the first.
         */
        private val keyTableG = byteArrayOf()
        private val seedF = 124
        /**
         * phaseA and phaseB are updated alternately by decodeChars, each set from the other modulo
         * 128.
         */
        private var phaseA = 0
        private var phaseB = 1
        /**
         * Deltas for decodeByteKeyed; hashCode also derives that call's byte arguments from index
         * 5.
         */
        private val keyTableC = byteArrayOf()
        private val seedE = 78
        /**
         * Deltas for decodeShortKeyed; hashCode also derives that call's arguments from index 2.
         */
        private val keyTableA = byteArrayOf()
        private val seedB = 27
        /**
         * Advanced by toString, hashCode and equals, each counter set from the other modulo 128.
         */
        private var remoteActionIndex = 0
        private var resultIndex = 1
        /**
         * Combined by xor with a fixed constant to mask each Long that decodeChars receives.
         */
        private val mixKey = 2763632037909547422L
    }
}
