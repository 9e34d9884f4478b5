/*
 * Holds a response whose Error and Data parts are both nullable and mapped by Gson through the
 * SerializedName keys on the constructor fields. The getters, toString, hashCode and equals read
 * those two fields. They also step two counters, stateA and stateB, which live in the companion
 * object and are shared by every instance; each is kept in 0..127 by taking a sum modulo 128.
 * toString gets its label text by passing byte arrays to decodeString, which writes its result
 * into a one-slot array that the caller then reads. decodeString gets methods through MethodCache,
 * and on a miss resolves them using one-character names built by decodeName.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import common.DecodeCursor
import support.MethodCache
import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null, so the class can be built with no arguments, and a JSON object
 * lacking either key still yields an instance; equality and hashing look at these two values only.
 */
class UIAgreeMentDocResponseModel(@field:SerializedName("Error") private val errorValue: UIAgreeMentDocError? = null, @field:SerializedName("Data") private val dataValue: UIAgreeMentDocResponseData? = null) {
  val error: UIAgreeMentDocError?
    @JvmName(name = "getError")
    get() {
      val parity = 2 % 2
      // The value returned is just errorValue; the arithmetic only moves stateA, e.g. stateB = 1
      // gives 62 and then 44, so stateA ends at 44.
      val i1 = stateB
      val i2 = i1 + 61
      stateA = i2 % 128
      val i3 = i2 % 2
      val obj = errorValue
      val i4 = i1 + 43
      stateA = i4 % 128
      if (i4 % 2 != 0) {
        throw NullPointerException()
      }
      return obj
    }
  val data: UIAgreeMentDocResponseData?
    @JvmName(name = "getData")
    get() {
      val parity = 2 % 2
      // With stateA = 0, stateB is set to 85 and then to 101; dataValue is returned unchanged.
      val i1 = stateA
      val i2 = i1 + 85
      stateB = i2 % 128
      val i3 = i2 % 2
      val obj = dataValue
      val i4 = i1 + 101
      stateB = i4 % 128
      val i5 = i4 % 2
      return obj
    }

  override fun toString(): String {
    val parity = 2 % 2
    val builder = StringBuilder()
    val bytes = byteArrayOf()
    val offset = 127 - TextUtils.getOffsetAfter("", 0)
    // Each label is read from a fresh one-element array that decodeString fills; the cast assumes
    // slot 0 holds a String, and intern returns the pooled copy of it.
    val out = arrayOfNulls<Any>(1)
    decodeString(null, null, bytes, offset, out)
    val builder1 = builder.append((out[0] as String).intern()).append(errorValue)
    val bytes1 = byteArrayOf()
    val offset1 = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 127
    val out1 = arrayOfNulls<Any>(1)
    decodeString(null, null, bytes1, offset1, out1)
    // The closing parenthesis is appended as a plain char, not produced by decodeString.
    val s = builder1.append((out1[0] as String).intern()).append(dataValue).append(')').toString()
    val i3 = stateB + 89
    stateA = i3 % 128
    if (i3 % 2 != 0) {
      throw NullPointerException()
    }
    return s
  }

  override fun hashCode(): Int {
    val parity = 2 % 2
    var i1 = stateB
    val i2 = i1 + 9
    stateA = i2 % 128
    val i3 = i2 % 2
    // The result is 31 times the error hash plus the data hash, with 0 for a null field; e.g.
    // error hash 2 and null data give 62.
    val error = errorValue
    var i4 = 0
    val i5: Int
    if (error == null) {
      i1 += 119
      stateA = i1 % 128
      val i6 = i1 % 2
      i5 = 0
    } else {
      i5 = error.hashCode()
    }
    val data = dataValue
    if (data != null) {
      val i6 = stateA + 97
      stateB = i6 % 128
      if (i6 % 2 == 0) {
        data.hashCode()
        throw NullPointerException()
      }
      i4 = data.hashCode()
    }
    return i5 * 31 + i4
  }

  override fun equals(other: Any?): Boolean {
    val parity = 2 % 2
    // Identity returns true at once, without comparing fields.
    if (this === other) {
      val i1 = stateA + 47
      stateB = i1 % 128
      val i2 = i1 % 2
      return true
    }

    if (other !is UIAgreeMentDocResponseModel) return false
    // Kotlin == calls equals and treats two nulls as equal, so two instances with both fields null
    // compare equal.
    if (errorValue == other.errorValue) {
      if (dataValue != other.dataValue) {
        return false
      }
      return true
    }
    val i1 = stateB + 73
    stateA = i1 % 128
    val i2 = i1 % 2
    return false
  }

  companion object {
    /**
     * Only decodeName reads this array.
     */
    private val tableBytes = byteArrayOf()
    private val seedKey = 220
    private var stepCounter = 0
    private var nextStep = 1
    /**
     * Both counters start at different values and are rewritten by nearly every member, so their
     * values depend on the order in which calls were made.
     */
    private var stateA: Int = 0
    private var stateB: Int = 1
    /**
     * decodeString maps through a local copy of this table; the field itself is never reassigned.
     */
    private var chars: CharArray? = charArrayOf()
    /**
     * decodeString passes this to a reflected method, and the Int it returns is subtracted from
     * every table character.
     */
    private var key = -377664431
    /**
     * decodeString checks flagB first, then flagA; they choose whether it reads the byte array,
     * the char array extra1 or the int array extra2.
     */
    private var flagA = true
    private var flagB = true

    // Builds a name from tableBytes, starting at the given offsets.
    private fun decodeName(offset: Int, length: Short, keyLen: Short): String {
      val bytes = tableBytes
      // Every call here passes length 0, so doubled and last are 0, bArr holds one byte and the
      // loop returns right after its first write. The result is a single ISO-8859-1 character
      // whose code is 111 - offset.
      val doubled = length * 2
      var value = 111 - offset
      var position = 3 - keyLen * 3
      val bArr = ByteArray(1 - doubled)
      val last = 0 - doubled
      var i7: Int
      // A null table raises value by -last; with last 0 this adds nothing.
      if (bytes == null) {
        i7 = 0
        value += -last
      } else {
        i7 = 0
      }
      // position starts at 3 - keyLen * 3 and moves forward before each write; later bytes
      // subtract tableBytes[position]. When last is 0, the return comes before any read, so the
      // empty table is never indexed.
      while (true) {
        position++
        bArr[i7] = value.toByte()
        if (i7 == last) {
          return String(bArr, Charsets.ISO_8859_1)
        }
        i7++
        value += -bytes[position]
      }
    }

    // Decodes an obfuscated string through the character table and key; the result is put into outArray[0].
    @Suppress("NAME_SHADOWING")
    private fun decodeString(
      extra1: CharArray?,
      extra2: IntArray?,
      byteArray: ByteArray,
      offset: Int,
      outArray: Array<Any?>
    ) {
      val parity = 2 % 2
      val cursor = DecodeCursor()
      var chars = chars
      // When the table is present, each character is passed through the method found under id
      // -619388222, and the new characters are collected in order.
      if (chars != null) {
        val i2 = stepCounter + 109
        nextStep = i2 % 128
        val i3 = i2 % 2
        val length = chars.size
        val cVarArr = CharArray(length)
        var i4 = 0
        while (i4 < length) {
          val i5 = stepCounter + 31
          nextStep = i5 % 128
          val i6 = i5 % 2
          val c = chars[i4]
          val charValue: Char
          try {
            var o2: Any? = MethodCache.find(-619388222)
            if (o2 == null) {
              val i7 = 1298 - TextUtils.getCapsMode("", 0, 0)
              val i8 = 15 - (ViewConfiguration.getScrollBarSize() shr 8)
              val c1 = (View.combineMeasuredStates(0, 0) + 33577).toChar()
              val b: Byte = 0
              val b1: Byte = b
              o2 = MethodCache.resolve(
                i7,
                i8,
                c1,
                -1140336912,
                false,
                decodeName(b.toInt(), b1.toShort(), b1.toShort()),
                arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
              )
            }
            // The call is static (null receiver), takes the character's code as an Int and its
            // result is cast to Char.
            charValue = (o2 as Method).invoke(null, c.code) as Char
          } catch (e: Throwable) {
            // Method.invoke wraps errors in InvocationTargetException; rethrowing the cause raises
            // the original exception, and the Throwable itself is thrown when there is no cause.
            throw e.cause ?: e
          }
          cVarArr[i4] = charValue
          i4++
          val i7 = stepCounter + 121
          nextStep = i7 % 128
          val i8 = i7 % 2
        }
        // This changes only the local copy, so the mapping is done again on every call.
        chars = cVarArr
      }

      val i2: Int
      try {
        var o2: Any? = MethodCache.find(-1567190001)
        if (o2 == null) {
          val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
          val i3 = 255 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
          val i4 = 10 - KeyEvent.keyCodeFromString("")
          val c = TextUtils.indexOf("", "", 0, 0).toChar()
          val b: Byte = 3
          val b1: Byte = (b - 3).toByte()
          o2 = MethodCache.resolve(
            i3,
            i4,
            c,
            -981098435,
            false,
            decodeName(b.toInt(), b1.toShort(), b1.toShort()),
            arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
          )
        }
        // i2 is the amount subtracted from, or in one branch shifted off, each table character in
        // all three branches below.
        i2 = (o2 as Method).invoke(null, key) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }

      if (flagB) {
        val i3 = nextStep + 71
        stepCounter = i3 % 128

        val cVarArr: CharArray
        if (i3 % 2 != 0) {
          cursor.length = byteArray.size
          cVarArr = CharArray(cursor.length)
          cursor.index = 1
        } else {
          cursor.length = byteArray.size
          cVarArr = CharArray(cursor.length)
          cursor.index = 0
        }

        while (cursor.index < cursor.length) {
          val i4 = stepCounter + 75
          nextStep = i4 % 128
          if (i4 % 2 == 0) {
            cVarArr[cursor.index] = (chars!![byteArray[cursor.length shr 1 shr cursor.index].toInt() shl offset].code ushr i2).toChar()
            try {
              var o2: Any? = MethodCache.find(1294190705)
              if (o2 == null) {
                val i5 = 611 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val i6 = 28 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                val c = TextUtils.indexOf("", "", 0).toChar()
                val b: Byte = 1
                val b1: Byte = (b - 1).toByte()
                o2 = MethodCache.resolve(
                  i5,
                  i6,
                  c,
                  707853379,
                  false,
                  decodeName(b.toInt(), b1.toShort(), b1.toShort()),
                  arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                )
              }
              (o2 as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          } else {
            // The byte array is read from its end: for length 3, index 0 reads byteArray[2]. That
            // byte plus offset picks the table character, and i2 is subtracted from its code.
            cVarArr[cursor.index] = (chars!![byteArray[cursor.length - 1 - cursor.index] + offset].code - i2).toChar()
            try {
              var o2: Any? = MethodCache.find(1294190705)
              if (o2 == null) {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val i5 = 612 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                val complexToFloat = TypedValue.complexToFloat(0)
                val i6 = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 27
                val c = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                val b: Byte = 1
                val b1: Byte = (b - 1).toByte()
                o2 = MethodCache.resolve(
                  i5,
                  i6,
                  c,
                  707853379,
                  false,
                  decodeName(b.toInt(), b1.toShort(), b1.toShort()),
                  arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                )
              }
              (o2 as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }
          val i5 = stepCounter + 77
          nextStep = i5 % 128
          if (i5 % 2 == 0) {
            val i6 = 3 % 3
          }
        }
        // The finished characters become the String that the caller reads from slot 0.
        outArray[0] = String(cVarArr)
        return
      }

      if (flagA) {
        // This path needs extra1 to be non-null, or !! throws NullPointerException; toString
        // always passes null here and depends on flagB being true.
        cursor.length = extra1!!.size
        val cVarArr = CharArray(cursor.length)
        cursor.index = 0
        val i3 = nextStep + 29
        stepCounter = i3 % 128
        val i4 = i3 % 2
        while (cursor.index < cursor.length) {
          // Same reverse walk, but offset is subtracted from each char code before it indexes the
          // table.
          cVarArr[cursor.index] = (chars!![extra1[cursor.length - 1 - cursor.index].code - offset].code - i2).toChar()
          try {
            var o2: Any? = MethodCache.find(1294190705)
            if (o2 == null) {
              val i5 = View.getDefaultSize(0, 0) + 611
              val i6 = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 27
              val c = View.MeasureSpec.getMode(0).toChar()
              val b: Byte = 1
              val b1: Byte = (b - 1).toByte()
              o2 = MethodCache.resolve(
                i5,
                i6,
                c,
                707853379,
                false,
                decodeName(b.toInt(), b1.toShort(), b1.toShort()),
                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
              )
            }
            (o2 as Method).invoke(null, cursor, cursor)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        outArray[0] = String(cVarArr)
        return
      }

      var i12 = 0
      // The last path needs extra2 to be non-null; it walks from the end, subtracting offset and
      // then i2.
      cursor.length = extra2!!.size
      val cVarArr2 = CharArray(cursor.length)
      while (true) {
        cursor.index = i12
        if (cursor.index >= cursor.length) {
          break
        }
        val i13 = stepCounter + 21
        nextStep = i13 % 128
        if (i13 % 2 == 0) {
          cVarArr2[cursor.index] = (chars!![extra2[cursor.length + cursor.index] + offset].code + i2).toChar()
          i12 = cursor.index
          continue
        }
        cVarArr2[cursor.index] = (chars!![extra2[cursor.length - 1 - cursor.index] - offset].code - i2).toChar()
        // Here the index moves forward through i12, set by this loop itself and not by a reflected
        // call.
        i12 = cursor.index + 1
      }
      // The result is stored the same way, so callers read slot 0 whichever input was used.
      outArray[0] = String(cVarArr2)
    }
  }
}
