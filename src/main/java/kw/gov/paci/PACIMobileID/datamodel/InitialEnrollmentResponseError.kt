/*
 * Holds an error returned for an initial enrollment request. Gson fills code, message, messageAr
 * and messageEn from the JSON keys named by @SerializedName, and the getters, toString, hashCode
 * and equals read them back. Each of those methods also steps the shared companion counters stateA
 * and stateB, kept in 0..127 by % 128, and several branch or throw on their parity. Because of
 * that, whether a call returns depends on the calls made before it on any instance. toString
 * builds its labels through decodeString, which leans on decodeText and methods fetched from
 * ReflectionCache.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import common.CipherState
import common.Equality
import com.google.gson.annotations.SerializedName
import support.ReflectionCache
import java.lang.reflect.Method

class InitialEnrollmentResponseError {
  @SerializedName("Code")
  private var code: Int = 0

  @SerializedName("Message")
  @JvmField
  var message: String = ""

  @SerializedName("MessageAr")
  private var messageAr: String = ""

  @SerializedName("MessageEn")
  private var messageEn: String = ""

  /**
   * Returns code only when the sum stateA + 115 is odd and the later sum next + 29 is even;
   * otherwise it throws. Trace from the initial stateA = 0: sum = 115 sets stateB = 115 and
   * passes, then next = 144 sets stateA = 16 and returns code.
   */
  fun getCode(): Int {
    val sum = stateA + 115
    var next = sum % 128
    stateB = next
    if (sum % 2 == 0) {
      throw NullPointerException()
    }
    val code = this.code
    next += 29
    stateA = next % 128
    if (next % 2 != 0) {
      throw ArithmeticException("/ by zero")
    }
    return code
  }

  /**
   * Throws NullPointerException whenever stateB is even, because stateB + 107 is then odd. With
   * the initial stateB = 1 the sum is 108, so stateA becomes 108 and messageAr is returned.
   */
  fun getMessageAr(): String {
    val sum = stateB + 107
    stateA = sum % 128
    if (sum % 2 != 0) {
      throw NullPointerException()
    }
    return messageAr
  }

  /**
   * The field is read before the parity test, but it is returned only when stateA is even. stateB
   * is then overwritten with (stateA + 47) % 128. For example, stateA = 0 gives stateB = 89, then
   * 47.
   */
  fun getMessageEn(): String {
    val current = stateA
    val sum = current + 89
    stateB = sum % 128
    val messageEn = this.messageEn
    if (sum % 2 == 0) {
      throw ArithmeticException("/ by zero")
    }
    stateB = (current + 47) % 128
    return messageEn
  }

  /**
   * Appends four decoded labels, each followed by its field, then a closing ')'. Each label length
   * passed as seed is fixed by arithmetic. The thread id shifted right 22 is 0 for ids below 2^22.
   * makeMeasureSpec(0, 0) is 0. A thread priority in -20..19 plus 20, shifted right 6, is 0,
   * giving 36, 10 and 12.
   */
  override fun toString(): String {
    val builder = StringBuilder()
    val codeLabel = charArrayOf()
    val codeLabelLength = 36 - (android.os.Process.myTid() shr 22)
    val codeLabelOut = arrayOfNulls<Any>(1)
    decodeString(codeLabel, codeLabelLength, codeLabelOut)
    val withCode = builder.append((codeLabelOut[0] as String).intern()).append(code)
    val messageLabel = charArrayOf()
    val messageLabelLength = 10 - View.MeasureSpec.makeMeasureSpec(0, 0)
    val messageLabelOut = arrayOfNulls<Any>(1)
    decodeString(messageLabel, messageLabelLength, messageLabelOut)
    val withMessage = withCode.append((messageLabelOut[0] as String).intern()).append(message)
    val messageArLabel = charArrayOf()
    val messageArLabelLength = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 12
    val messageArLabelOut = arrayOfNulls<Any>(1)
    decodeString(messageArLabel, messageArLabelLength, messageArLabelOut)
    val withMessageAr = withMessage.append((messageArLabelOut[0] as String).intern()).append(messageAr)
    val messageEnLabel = charArrayOf()
    val messageEnLabelLength = 11 - KeyEvent.getModifierMetaStateMask().toByte()
    val messageEnLabelOut = arrayOfNulls<Any>(1)
    decodeString(messageEnLabel, messageEnLabelLength, messageEnLabelOut)
    val text = withMessageAr.append((messageEnLabelOut[0] as String).intern()).append(messageEn).append(')').toString()
    val next = stateA + 57
    stateB = next % 128
    return text
  }

  override fun hashCode(): Int {
    val sum = stateA + 15
    stateB = sum % 128
    // The formula depends on the parity of stateA + 15. An odd sum picks the usual 31-multiplier
    // combination of the four field hashes; for example, stateA = 0 gives 15.
    val hash = if (sum % 2 == 0) (((code.hashCode() + 94) ushr message.hashCode()) - 13 - messageAr.hashCode() + 29) / messageEn.hashCode() else 31 * (31 * (31 * code.hashCode() + message.hashCode()) + messageAr.hashCode()) + messageEn.hashCode()
    val next = stateA + 107
    stateB = next % 128
    return hash
  }

  /**
   * Identity returns true and any other type returns false. A code mismatch returns the parity of
   * (stateA + 47) % 128 + 77. From stateA = 0 that is 124, so the result is false. The three
   * strings are compared with Equality.areEqual.
   */
  override fun equals(other: Any?): Boolean {
    val sum = stateA + 47
    var next = sum % 128
    stateB = next
    if (this === other) {
      return true
    }
    if (other !is InitialEnrollmentResponseError) {
      return false
    }
    if (code != other.code) {
      next += 77
      stateA = next % 128
      return next % 2 != 0
    }
    if (!Equality.areEqual(message, other.message)) {
      return false
    }
    if (!Equality.areEqual(messageAr, other.messageAr)) {
      val last = stateA + 37
      stateB = last % 128
      return false
    }
    if (!Equality.areEqual(messageEn, other.messageEn)) {
      return false
    }
    return true
  }

  companion object {
    /**
     * Read only by decodeText, which adds consecutive bytes of it into a running sum.
     */
    private val cipherTable: ByteArray
    private val cipherKey: Int
    private var scratchSlot: Int
    private var scratchSlotNext: Int
    /**
     * Shared by every instance and method of the class, so calls on one object shift the outcome
     * of calls on another.
     */
    private var stateA: Int
    private var stateB: Int
    private var cipherCharA: Char
    private var cipherCharB: Char
    private var cipherCharC: Char
    private var cipherCharD: Char

    init {
      cipherTable = byteArrayOf()
      cipherKey = 0x97
      scratchSlot = 0
      scratchSlotNext = 1
      stateA = 0
      stateB = 1
      cipherCharA = '\uFF16'
      cipherCharB = '\u5292'
      cipherCharC = '\uE5F3'
      cipherCharD = '\u4081'
    }

    /**
     * Decodes encoded two chars at a time. Each block goes through sixteen rounds in which each
     * half is replaced by a reflectively fetched method applied to mixed values of the other half.
     * The first seed chars of the result are stored in target[0].
     */
    private fun decodeString(encoded: CharArray, seed: Int, target: Array<Any?>) {
      try {
        val decoded = CipherState()
        val result = CharArray(encoded.size)
        decoded.position = 0
        val block = CharArray(2)
        while (decoded.position < encoded.size) {
          // decode: one block of two chars per iteration
          scratchSlot = (scratchSlotNext + 7) % 128
          block[0] = encoded[decoded.position]
          block[1] = encoded[decoded.position + 1]
          var key = 0xE370
          var round = 0
          // key starts at 0xE370 and drops by 0x9E37 each round, so after one round it is 0x4539.
          while (round < 0x10) {
            scratchSlot = (scratchSlotNext + 7) % 128
            val right = block[1]
            val left = block[0]
            val mixedLeft = (left.code + key) xor ((left.code shl 4) + (cipherCharC.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
            val shiftedLeft = left.code ushr 5
            val newRight = try {
              val args = arrayOfNulls<Any>(4)
              args[3] = cipherCharD.code
              args[2] = shiftedLeft
              args[1] = mixedLeft
              args[0] = right.code
              // The Method is taken from ReflectionCache by id and loaded only on a miss. Later
              // rounds reuse the cached one.
              var method: Any? = ReflectionCache.lookup(-1832832055)
              if (method == null) {
                val nanos = SystemClock.elapsedRealtimeNanos()
                val first = 397 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)
                val second = TextUtils.indexOf("", '0', 0) + 19
                val third = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                val low = (cipherKey and 1).toByte()
                val high = (low - 1).toByte()
                method = ReflectionCache.load(first, second, third, -170784773, false, decodeText(low, high.toInt(), high.toInt()), arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
              }
              (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              // Unwraps the cause of a reflection wrapper so the caller sees the exception thrown
              // inside the invoked method.
              throw e.cause ?: e
            }
            block[1] = newRight
            val leftAgain = block[0]
            val mixedRight = (newRight.code + key) xor ((newRight.code shl 4) + (cipherCharA.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
            val shiftedRight = newRight.code ushr 5
            val newLeft = try {
              val args = arrayOfNulls<Any>(4)
              args[3] = cipherCharB.code
              args[2] = shiftedRight
              args[1] = mixedRight
              args[0] = leftAgain.code
              var method: Any? = ReflectionCache.lookup(-1832832055)
              if (method == null) {
                val first = (ViewConfiguration.getLongPressTimeout() shr 16) + 396
                val second = TextUtils.indexOf("", '0') + 19
                val third = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                val low = (cipherKey and 1).toByte()
                val high = (low - 1).toByte()
                method = ReflectionCache.load(first, second, third, -170784773, false, decodeText(low, high.toInt(), high.toInt()), arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
              }
              (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            block[0] = newLeft
            key -= 0x9E37
            round++
          }
          result[decoded.position] = block[0]
          result[decoded.position + 1] = block[1]
          // The loop condition reads decoded.position, so the loop only ends if this call moves it
          // forward past each block.
          try {
            val args = arrayOf<Any?>(decoded, decoded)
            var method: Any? = ReflectionCache.lookup(1303625070)
            if (method == null) {
              val first = Color.red(0) + 521
              val second = ExpandableListView.getPackedPositionGroup(0L) + 21
              val third = (45540 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
              val low: Byte = 0
              val high: Byte = low
              method = ReflectionCache.load(first, second, third, 715163996, false, decodeText(low, high.toInt(), high.toInt()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        // result has encoded.size chars, and seed selects how long a prefix becomes the string.
        target[0] = String(result, 0, seed)
      } catch (t: Throwable) {
        throw t
      }
    }

    // Builds a string from running sums over cipherTable.
    private fun decodeText(count: Byte, offset: Int, seed: Int): String {
      // The output has offset * 4 + 1 bytes. The first is the starting sample, and each later one
      // adds the next cipherTable byte after cipherIndex. When offset is 0 it returns one byte
      // without reading cipherTable.
      var cipherIndex = 3 - seed * 4
      var sample = 0x44 + count * 0x35
      val length = offset * 4
      val buffer = ByteArray(length + 1)
      if (cipherTable == null) {
        sample += length
      }
      var i = 0
      while (true) {
        buffer[i] = sample.toByte()
        val nextI = i + 1
        if (i == length) {
          return String(buffer, Charsets.ISO_8859_1)
        }
        cipherIndex += 1
        sample += cipherTable[cipherIndex]
        i = nextI
      }
    }
  }
}
