/*
 * Holds an agreement document built from identity, data and device sections that Gson fills from
 * JSON, and gives it value behaviour through toString, hashCode and equals. toString joins labels
 * made by the companion's decryptString with each section's own string form. decryptString turns a
 * cached character table into a grid through a method loaded by reflection, maps its input two
 * characters at a time through that grid, then XORs every character with a fixed mask.
 * decodeLiteral builds the name arguments for those reflective lookups. The companion counters are
 * static state that the accessors step on various paths, each kept within 0 to 127 by modulo 128.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import biometry.CipherState
import support.ReflectionCache
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

class UIAgreeMentDocModel(@JvmField @field:SerializedName("Identity") var identity: UIAgreeMentDocIdentity? = null, @JvmField @field:SerializedName("Data") var data: UIAgreeMentDocData? = null, @field:SerializedName("DeviceData") @get:JvmName("deviceDetailsValue") val deviceDetails: DeviceDetails? = null) {


   /**
    * Everything here is static, so all instances of the model share the counters and tables.
    */
   private  companion object {

       // Byte table read by decodeLiteral
       private val literalTable: ByteArray? = byteArrayOf()
       private val keyOffset: Int = 154
       /**
        * Stepped only inside decryptString and always reduced modulo 128, so both stay between 0
        * and 127.
        */
       private  var counterA=0
       private  var counterB:Int=1
       // Counters stepped by the accessor methods of the model
       private var accessCounter = 0
       private var accessState = 1
       /**
        * As initialised this table is empty, so decryptString's table-decoding loop does not run
        * and the grid has no cells.
        */
       private var charTable = charArrayOf()
       // Encoded width of the substitution table
       private var encodedWidth = '\u3167'

       // Decodes an obfuscated string literal and stores it in output[0]
       private fun decryptString(charSet: CharArray, key: Byte, length: Int, output: Array<Any?>) {
           val unusedParity = 2 % 2
           // The state object carries the current position, the pair's characters and their rows
           // and columns, and it is passed to the reflective helpers so they can read and set
           // those fields.
           val state = CipherState()
           var table = charTable
           val tableSize = table.size
           val decodedTable = CharArray(tableSize)
           val tableStep = counterA + 23
           counterB = tableStep % 128
           val tableParity = tableStep % 2
           // Each table character is passed through the cached method, and the results go into a
           // fresh array, so charTable itself is never modified.
           for (i in 0 until tableSize) {
               val encoded = table[i]
               val decoded = try {
                   val args = arrayOf<Any?>(encoded.code)
                   // The method is first looked up by its numeric id, and only when that returns
                   // null is it loaded through the longer overload, with a name built by
                   // decodeLiteral and a single int parameter type.
                   var method: Any? = ReflectionCache.read(127419691)
                   if (method == null) {
                       val offset = 680 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                       val nameLength = 15 - View.combineMeasuredStates(0, 0)
                       val seed = (50199 - (android.os.Process.myPid() shr 22)).toChar()
                       val zero: Byte = 0
                       val minusOne = (zero - 1).toByte()
                       method = ReflectionCache.read(offset, nameLength, seed, 1619751193, false,
                           decodeLiteral(zero.toShort(), minusOne, (minusOne + 1).toShort()),
                           arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                   }
                   (method as Method).invoke(null, *args) as Char
               } catch (e: Throwable) {
                   // Method.invoke wraps a thrown exception in an InvocationTargetException, so
                   // rethrowing its cause lets callers see the original exception.
                   throw e.cause ?: e
               }
               decodedTable[i] = decoded
           }
           table = decodedTable
           // The grid's column count is obtained by passing encodedWidth through the same cached
           // method used for the table.
           val width = try {
               val args = arrayOf<Any?>(encodedWidth.code)
               var method: Any? = ReflectionCache.read(127419691)
               if (method == null) {
                   val offset = (ViewConfiguration.getLongPressTimeout() shr 16) + 680
                   val nameLength = Drawable.resolveOpacity(0, 0) + 15
                   val seed = (50199 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                   val zero: Byte = 0
                   val minusOne = (zero - 1).toByte()
                   method = ReflectionCache.read(offset, nameLength, seed, 1619751193, false,
                       decodeLiteral(zero.toShort(), minusOne, (minusOne + 1).toShort()),
                       arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
               }
               (method as Method).invoke(null, *args) as Char
           } catch (e: Throwable) {
               throw e.cause ?: e
           }
           val outStr = CharArray(length)
           val pairEnd: Int
           // An odd length leaves one character without a partner, so it is decoded alone by
           // subtracting the key and the pair loop stops before it; for length 5, pairEnd is 4,
           // pairs (0,1) and (2,3) are processed and index 4 is handled here.
           if ((length % 2) != 0) {
               val oddStep = counterA + 79
               counterB = oddStep % 128
               val oddParity = oddStep % 2
               pairEnd = length - 1
               outStr[pairEnd] = (charSet[pairEnd].code - key).toChar()
           } else {
               pairEnd = length
           }
           // Lengths 0 and 1 contain no pair, so the pair loop is skipped entirely.
           if (pairEnd > 1) {
               val pairStep = counterB + 83
               counterA = pairStep % 128
               val pairParity = pairStep % 2
               state.position = 0
               while (state.position < pairEnd) {
                   state.firstChar = charSet[state.position]
                   state.secondChar = charSet[state.position + 1]
                   // A pair of identical characters never reaches the grid and is decoded only by
                   // arithmetic with the key.
                   if (state.firstChar == state.secondChar) {
                       val sameStep = counterA + 7
                       counterB = sameStep % 128
                       if (sameStep % 2 == 0) {
                           outStr[state.position] = (state.firstChar.code shr key.toInt()).toChar()
                           outStr[state.position] = (state.secondChar.code - key).toChar()
                       } else {
                           outStr[state.position] = (state.firstChar.code - key).toChar()
                           outStr[state.position + 1] = (state.secondChar.code - key).toChar()
                       }
                   } else {
                       // For differing characters, a second cached method receives the state and
                       // the width several times and returns an int that is then compared with
                       // secondColumn.
                       val column = try {
                           val args = arrayOf<Any?>(state, state, width.code, state, state, width.code, state,
                               state, width.code, state, state, width.code, state)
                           var method: Any? = ReflectionCache.read(1884955977)
                           if (method == null) {
                               val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                               val offset = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 460
                               val threadMillis = SystemClock.currentThreadTimeMillis()
                               val nameLength = 20 - (if (threadMillis < -1L) -1 else if (threadMillis == -1L) 0 else 1)
                               val seed = (43286 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                               val zero: Byte = 0
                               val minusOne = (zero - 1).toByte()
                               method = ReflectionCache.read(offset, nameLength, seed, 390664571, false,
                                   decodeLiteral(zero.toShort(), minusOne, (-minusOne).toShort()),
                                   arrayOf<Class<*>?>(Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                       Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                       Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                       Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                       Any::class.java))
                           }
                           (method as Method).invoke(null, *args) as Int
                       } catch (e: Throwable) {
                           throw e.cause ?: e
                       }
                       // When that value equals secondColumn, a third cached method supplies the
                       // table index for the first output character.
                       if (column == state.secondColumn) {
                           val sameColumnIndex = try {
                               val args = arrayOf<Any?>(state, state, width.code, width.code, state, state,
                                   width.code, width.code, state, width.code, state)
                               var method: Any? = ReflectionCache.read(211949123)
                               if (method == null) {
                                   method = ReflectionCache.read((ViewConfiguration.getTouchSlop() shr 8) + 190,
                                       Gravity.getAbsoluteGravity(0, 0) + 16, Color.blue(0).toChar(), 1806770801,
                                       false, "",
                                       arrayOf<Class<*>?>(Any::class.java, Any::class.java,
                                           Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                           Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                           Int::class.javaPrimitiveType, Any::class.java,
                                           Int::class.javaPrimitiveType, Any::class.java))
                               }
                               (method as Method).invoke(null, *args) as Int
                           } catch (e: Throwable) {
                               throw e.cause ?: e
                           }
                           // Grid cells are stored row by row, so with width 5 a cell at row 2,
                           // column 3 is at index 2 * 5 + 3 = 13.
                           val secondIndex = state.secondRow * width.code + state.secondColumn
                           outStr[state.position] = table[sameColumnIndex]
                           outStr[state.position + 1] = table[secondIndex]
                       } else if (state.firstRow == state.secondRow) {
                           state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                           state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                           val lencot = state.firstRow * width.code + state.firstColumn
                           val dexcot = state.secondRow * width.code + state.secondColumn
                           outStr[state.position] = table[lencot]
                           outStr[state.position + 1] = table[dexcot]
                       } else {
                           val lencot = state.firstRow * width.code + state.secondColumn
                           val dexcot = state.secondRow * width.code + state.firstColumn
                           outStr[state.position] = table[lencot]
                           outStr[state.position + 1] = table[dexcot]
                       }
                   }
                   // Positions advance two at a time, and pairEnd is always even, so position + 1
                   // stays in range.
                   state.position += 2
               }
           }
           val finalStep = counterB + 35
           counterA = finalStep % 128
           val finalParity = finalStep % 2
           // The mask is applied after the pair step, so it affects every output character,
           // including a lone last one.
           for (i in 0 until length) {
               outStr[i] = (outStr[i].code xor 0x359a).toChar()
           }
           // The result is handed back through the caller's one-element array.
           output[0] = String(outStr)
       }

       // Builds the name of a reflectively loaded method from literalTable
       private fun decodeLiteral(first: Short, second: Byte, third: Short): String {
           val table = literalTable
           // The first byte comes from third, and each later byte adds one table byte to a running
           // total, so every byte depends on all the bytes read before it.
           var value = third * 3 + 117
           val doubled = first * 2
           var index = second + 4
           // The output length is 1 - 2 * first, and the loop returns once position reaches last,
           // which equals 0 - 2 * first.
           val byteArray = ByteArray(1 - doubled)
           val last = 0 - doubled
           var position: Int
           if (table == null) {
               position = 0
               value = index + last
           } else {
               position = 0
           }
           while (true) {
               index++
               byteArray[position] = value.toByte()
               // Every call in this class passes 0 for first, so last is 0 and the method returns
               // after writing a single byte without reading the table.
               if (position == last) {
                   // ISO-8859-1 maps each byte to the character with the same code in the range 0
                   // to 255, so no byte is rejected as malformed.
                   return String(byteArray, Charsets.ISO_8859_1)
               }
               position++
               value = table!![index] + value
           }
       }
   }

   /**
    * Steps accessState from accessCounter before handing back the device section.
    */
   fun getDeviceDetails(): DeviceDetails? {
       val unusedParity = 2 % 2
       val next = accessCounter + 89
       accessState = next % 128
       if (next % 2 == 0) {
           throw NullPointerException()
       }
       return deviceDetails
   }

   /**
    * Produces the three labels in turn, each followed by its section, and closes with ')'; a null
    * section is appended as "null" by StringBuilder.
    */
   override fun toString(): String {
       val unusedParity = 2 % 2
       val builder = StringBuilder()
       val emptyCharArray = charArrayOf()
       val uptimeMillis = SystemClock.uptimeMillis()
       val byteValue = (119 + if (uptimeMillis > 0L) 1 else if (uptimeMillis == 0L) 0 else -1).toByte()
       val identityPrefix = arrayOfNulls<Any>(1)
       decryptString(emptyCharArray, byteValue, 29 - TextUtils.indexOf("", "", 0), identityPrefix)
       // Interning makes every call share one String instance for each label text.
       val withIdentity = builder.append((identityPrefix[0] as String).intern()).append(identity)

       val dataCharArray = charArrayOf()
       val dataByteValue = (8 - TextUtils.indexOf("", '0', 0, 0)).toByte()
       val dataPrefix = arrayOfNulls<Any>(1)
       decryptString(dataCharArray, dataByteValue, (ViewConfiguration.getPressedStateDuration() shr 16) + 7, dataPrefix)
       val withData = withIdentity.append((dataPrefix[0] as String).intern()).append(data)

       val deviceCharArray = charArrayOf()
       val deviceByteValue = (39 - TextUtils.getOffsetBefore("", 0)).toByte()
       val devicePrefix = arrayOfNulls<Any>(1)
       decryptString(deviceCharArray, deviceByteValue, 16 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), devicePrefix)
       val result = withData.append((devicePrefix[0] as String).intern()).append(deviceDetails).append(')').toString()

       // Steps accessCounter from accessState after the string has been built.
       val next = accessState + 3
       accessCounter = next % 128
       if (next % 2 != 0) {
           throw NullPointerException()
       }
       return result
   }

   /**
    * Combines the sections with the usual multiplier 31, and a null section counts as 0; with
    * hashes 2, 3 and null this gives (2 * 31 + 3) * 31 + 0 = 2015.
    */
   override fun hashCode(): Int {
       val unusedParity = 2 % 2
       val start = accessState + 73
       var step = start % 128
       accessCounter = step
       val startParity = start % 2
       val identity = this.identity
       val identityHash: Int
       // The null-identity path also steps both counters twice, which does not change the hash.
       if (identity == null) {
           step += 37
           accessState = step % 128
           val stepParity = step % 2
           val next = accessState + 123
           accessCounter = next % 128
           val nextParity = next % 2
           identityHash = 0
       } else {
           identityHash = identity.hashCode()
       }
       val data = this.data
       val dataHash = if (data == null) 0 else data.hashCode()
       val deviceDetails = this.deviceDetails
       return (identityHash * 31 + dataHash) * 31 + (if (deviceDetails != null) deviceDetails.hashCode() else 0)
   }

   /**
    * Two models are equal when identity, data and deviceDetails each compare equal in turn,
    * checked in that order.
    */
   override fun equals(other: Any?): Boolean {
       val unusedParity = 2 % 2
       var result = true
       // A reference to the same object returns true at once, before any type or field checks.
       if (this === other) {
           val next = accessState + 23
           accessCounter = next % 128
           val nextParity = next % 2
           return true
       }
       // Only another UIAgreeMentDocModel can match, so a subclass instance is accepted while any
       // other type is not.
       if (other !is UIAgreeMentDocModel) return false
       // Kotlin's != on nullable values calls equals, and two null sections count as equal.
       if (identity != other.identity) return false
       if (data != other.data) {
           val next = accessState + 19
           accessCounter = next % 128
           val nextParity = next % 2
           return false
       }
       if (deviceDetails != other.deviceDetails) {
           val next = accessState + 69
           accessCounter = next % 128
           if (next % 2 == 0) {
               result = false
           }
       }
       return result
   }
}
