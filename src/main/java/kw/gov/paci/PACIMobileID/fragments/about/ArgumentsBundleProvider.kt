/*
 * Supplies a fragment's arguments Bundle as a zero-argument function: invoke hands off to
 * readArguments, which returns the Bundle when the fragment has one and otherwise throws an
 * IllegalStateException. That exception's message is a prefix text, then the fragment's toString,
 * then a suffix text. Both texts come from transformChars, which offsets each input char, passes
 * it through a method looked up by reflection, and then may rotate and reverse the result. The
 * companion counters are shared by every instance and advanced modulo 128 on each call, and
 * decodeTagString builds the name string passed when a reflective method has to be resolved.
 */
package kw.gov.paci.PACIMobileID.fragments.about

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import shared.LambdaBase as ArityLambda
import androidx.fragment.app.Fragment
import shared.CharCursor
import support.ReflectionCache

/**
 * The 0 given to the base constructor matches invoke taking no arguments.
 */
class ArgumentsBundleProvider(private val fragment: Fragment) : ArityLambda(
    0
), Function0<Any?> {
    /**
     * Returns readArguments' result unchanged; the counters only stay in 0..127 through the
     * modulo, e.g. mediaFlag 0 makes iconFlag 29 and then mediaFlag (29 + 21) % 128 = 50.
     */
    override fun invoke(): Any? {
        val first = mediaFlag + 29
        iconFlag = first % 128
        val bundle = readArguments()
        val second = iconFlag + 21
        mediaFlag = second % 128
        return bundle
    }
    
    /**
     * Only a non-null arguments Bundle is returned; a null Bundle never returns and ends in
     * IllegalStateException.
     */
    fun readArguments(): Bundle {
        val arguments = fragment.arguments
        if (arguments != null) {
            val flag = mediaFlag
            val first = flag + 15
            iconFlag = first % 128
            val second = flag + 73
            iconFlag = second % 128
            if (second % 2 == 0) {
                throw NullPointerException()
            }
            return arguments
        }
        val builder = StringBuilder()
        // Any fling velocity below 65536 shifts to 0, giving a length of 9.
        val prefixLength = 9 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        // Color.rgb(0, 0, 0) is opaque black, -16777216, so the offset works out to 193.
        val prefixOffset = Color.rgb(0, 0, 0) + 16777409
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // Zero quarter-seconds converts to 0.0 degrees, so the sign term is 0 and the shift is 8.
        val prefixShift = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 8
        val prefix = arrayOfNulls<Any>(1)
        // transformChars returns nothing, so its text comes back through prefix[0].
        transformChars(prefixLength, true, prefixOffset, prefixShift, charArrayOf(), prefix)
        val message = builder.append((prefix[0] as String).intern()).append(fragment)
        // A key repeat delay below 65536 shifts to 0, giving 19.
        val suffixLength = 19 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        // Color.argb(0, 0, 0, 0) is 0, so the offset is 195.
        val suffixOffset = 195 - Color.argb(0, 0, 0, 0)
        val threadTime = SystemClock.currentThreadTimeMillis()
        // Thread CPU time of 0 or more gives a sign term of 1, so the shift is 2.
        val suffixShift = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 1
        val suffix = arrayOfNulls<Any>(1)
        transformChars(suffixLength, true, suffixOffset, suffixShift, charArrayOf(), suffix)
        throw IllegalStateException(message.append((suffix[0] as String).intern()).toString())
    }
    
    companion object {
        /**
         * decodeTagString reads this as its table of deltas.
         */
        private val cipherBytes: ByteArray? = ByteArray(0)
        
        private const val blockLength = 242
        
        // Rolling counters updated on every call
        private var stateA = 0
        private var stateB = 1
        
        /**
         * Only invoke and readArguments write these, and each write is (other + constant) % 128.
         */
        private var mediaFlag = 0
        private var iconFlag = 1
        
        /**
         * Sent as the second int to the per-character reflective call; nothing in this class
         * reassigns it.
         */
        private var readSeed = -1930062813
        
        // Decodes length characters of input into results[0], rotating by shift and optionally reversing
        private fun transformChars(length: Int, direction: Boolean, offset: Int, shift: Int, input: CharArray, results: Array<Any?>) {
            // The cursor carries the loop index, the current char and the rotation amount across
            // the reflective calls.
            val cursor = CharCursor()
            var transformed = CharArray(length)
            cursor.index = 0
            // Nothing else in the body changes cursor.index, so the loop ends only because the
            // reflective call on the cursor advances it.
            while (cursor.index < length) {
                val step = stateB + 89
                stateA = step % 128
                cursor.current = input[cursor.index]
                // Each char is first offset, e.g. input code 65 with offset 193 gives char 258
                // before mixing.
                transformed[cursor.index] = (offset + cursor.current.code).toChar()
                val position = cursor.index
                val source = transformed[position]
                val seed = readSeed
                val mixed: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = seed
                    args[0] = source.code
                    // The Method is fetched by a fixed key and resolved from the computed
                    // arguments only when that lookup returns null; it is then called statically
                    // with the char code and readSeed.
                    var method = ReflectionCache.cached(1854787122)
                    if (method == null) {
                        method = ReflectionCache.resolve(KeyEvent.getModifierMetaStateMask().toByte() + 83,
                            AndroidCharacter.getMirror('0').code - 26,
                            (33533 - ExpandableListView.getPackedPositionGroup(0L)).toChar(), 161413632, false, "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java))
                    }
                    mixed = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the target's exceptions in InvocationTargetException, so
                    // rethrowing the cause surfaces the original, or the throwable itself when it
                    // has no cause.
                    throw e.cause ?: e
                }
                transformed[position] = mixed
                // Moves the cursor to the next index
                try {
                    var method = ReflectionCache.cached(-45872333)
                    if (method == null) {
                        val first = 431 - ExpandableListView.getPackedPositionType(0L)
                        val second = TextUtils.getOffsetAfter("", 0) + 9
                        val third = (Drawable.resolveOpacity(0, 0) + 34431).toChar()
                        val tagBase: Byte = 0
                        val tagIndex: Byte = tagBase
                        method = ReflectionCache.resolve(first, second, third, -1705558271, false,
                            decodeTagString(tagBase, tagIndex.toInt(), tagIndex),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            
            // Rotates left by shift, e.g. length 5 and shift 2 turn "abcde" into "cdeab"; a shift
            // above length makes arraycopy throw IndexOutOfBoundsException.
            if (shift > 0) {
                val step = stateA + 7
                stateB = step % 128
                cursor.shift = shift
                val temp = CharArray(length)
                
                // Copying from temp keeps the second copy reading the original chars after the
                // first has overwritten the tail.
                System.arraycopy(transformed, 0, temp, 0, length)
                System.arraycopy(temp, 0, transformed, length - cursor.shift, cursor.shift)
                System.arraycopy(temp, cursor.shift, transformed, 0, length - cursor.shift)
            }
            
            // Reverses the chars into temp, e.g. "cdeab" becomes "baedc", again relying on the
            // reflective call to advance the index.
            if (direction) {
                val step = stateB + 37
                stateA = step % 128
                val temp = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    temp[cursor.index] = transformed[length - cursor.index - 1]
                    try {
                        var method = ReflectionCache.cached(-45872333)
                        if (method == null) {
                            val first = 431 - (ViewConfiguration.getTouchSlop() shr 8)
                            val uptime = SystemClock.uptimeMillis()
                            val second = 10 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                            val third = (34431 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                            val tagBase: Byte = 0
                            val tagIndex: Byte = tagBase
                            method = ReflectionCache.resolve(first, second, third, -1705558271, false,
                                decodeTagString(tagBase, tagIndex.toInt(), tagIndex),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val next = stateB + 73
                stateA = next % 128
                transformed = temp
            }
            
            val text = String(transformed)
            val step = stateB + 85
            stateA = step % 128
            // The caller reads the text from results[0].
            results[0] = text
        }
        
        /**
         * Builds length + 1 bytes, where length is tagIndex * 4: the first byte is tagStart * 3 +
         * 66, and each later one adds the next table byte, read from index 4 - tagBase * 4 onward.
         * When tagIndex is 0 it returns after the first byte and never reads the table.
         */
        private fun decodeTagString(tagBase: Byte, tagIndex: Int, tagStart: Byte): String {
            var code = tagStart * 3 + 66
            val length = tagIndex * 4
            val bytes = cipherBytes
            var byteIndex = 4 - tagBase * 4
            val result = ByteArray(length + 1)
            var offset = -1
            
            // With no table, the first byte comes from byteIndex + length and reading starts one
            // index later.
            if (bytes == null) {
                var next = byteIndex
                next++
                code = byteIndex + length
                byteIndex = next
            }
            
            while (true) {
                offset++
                result[offset] = code.toByte()
                
                if (offset == length) {
                    // Each byte becomes the char with the same low eight bits
                    return String(result, Charsets.ISO_8859_1)
                }
                
                // Adds the signed table byte, so deltas of -128..127 can move code either way.
                val delta = bytes!![byteIndex]
                byteIndex++
                code += delta
            }
        }
    }
}
