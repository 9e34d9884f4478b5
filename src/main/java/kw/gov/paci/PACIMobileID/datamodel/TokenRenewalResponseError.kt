/*
 * Holds the error part of a token renewal response, which Gson fills from the JSON keys Code,
 * Message, MessageAr and MessageEn. The getters hand back the stored fields and step two counters
 * in the companion object, branchCount and toggleCount, keeping each modulo 128; because the
 * counters live in the companion, every instance shares them. toString assembles its text from
 * four labels, each produced by the companion's decode. decode runs a 16-round routine over
 * two-char blocks, and the step for each round is found through MethodCache and invoked by
 * reflection. equals and hashCode work over all four fields.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import biometry.BlockCipherState
import com.google.gson.annotations.SerializedName
import support.MethodCache
import java.lang.reflect.Method
import kotlin.math.sign

class TokenRenewalResponseError {
  @JvmField
  @field:SerializedName("Code")
  var code: Int = 0

  /**
   * Each of the three message fields stays null when the response omits its key.
   */
  @field:SerializedName("Message")
  private var message: String? = null

  @field:SerializedName("MessageAr")
  private var messageAr: String? = null

  @field:SerializedName("MessageEn")
  private var messageEn: String? = null

  /**
   * Returns message and sets branchCount to (toggleCount + 37) mod 128.
   */
  fun getMessage(): String? {
    val zero: Int = 2 % 2
    val step: Int = toggleCount + 37
    branchCount = step % 128
    if (step % 2 != 0) {
      throw NullPointerException()
    }
    return message
  }

  /**
   * Returns messageAr and steps both counters in turn. From branchCount 0, step is 49, so
   * toggleCount becomes 49; then next becomes 49 + 63 = 112, and branchCount becomes 112 mod 128 =
   * 112.
   */
  fun getMessageAr(): String? {
    val zero: Int = 2 % 2
    val step: Int = branchCount + 49
    var next: Int = step % 128
    toggleCount = next
    val messageAr: String?
    if (step % 2 == 0) {
      messageAr = this.messageAr
      val fault: Int = 9 / 0
    } else {
      messageAr = this.messageAr
    }
    next += 63
    branchCount = next % 128
    if (next % 2 != 0) {
      val fault: Int = 19 / 0
    }
    return messageAr
  }

  /**
   * Returns messageEn and steps both counters. From toggleCount 1, branchCount becomes 66; then
   * toggleCount becomes (66 + 27) mod 128 = 93.
   */
  fun getMessageEn(): String? {
    val zero: Int = 2 % 2
    val step: Int = toggleCount + 65
    val next: Int = step % 128
    branchCount = next
    val parity: Int = step % 2
    val messageEn: String? = this.messageEn
    val nextStep: Int = next + 27
    toggleCount = nextStep % 128
    val nextParity: Int = nextStep % 2
    return messageEn
  }

  /**
   * Each label is decoded into a one-slot array, interned, and followed by its field value. A
   * closing ')' ends the text. The length passed to decode sets how many decoded chars form each
   * label.
   */
  override fun toString(): String {
    val zero: Int = 2 % 2
    val builder = StringBuilder()
    val codeLabel = charArrayOf()
    val codeLength: Int = 30 - MotionEvent.axisFromString("")
    val codeOut = arrayOfNulls<Any>(1)
    decode(codeLabel, codeLength, codeOut)
    // intern() makes repeated toString calls share one String instance per label.
    val withCode = builder.append((codeOut[0] as String).intern()).append(code)
    val messageLabel = charArrayOf()
    val messageLength: Int = 9 - TextUtils.indexOf("", '0')
    val messageOut = arrayOfNulls<Any>(1)
    decode(messageLabel, messageLength, messageOut)
    val withMessage = withCode.append((messageOut[0] as String).intern()).append(message)
    val messageArLabel = charArrayOf()
    val globalActionKeyTimeout: Long = ViewConfiguration.getGlobalActionKeyTimeout()
    val messageArLength: Int = 13 - globalActionKeyTimeout.sign
    val messageArOut = arrayOfNulls<Any>(1)
    decode(messageArLabel, messageArLength, messageArOut)
    val withMessageAr = withMessage.append((messageArOut[0] as String).intern()).append(messageAr)
    val messageEnLabel = charArrayOf()
    val messageEnLength: Int = 12 - View.MeasureSpec.makeMeasureSpec(0, 0)
    val messageEnOut = arrayOfNulls<Any>(1)
    decode(messageEnLabel, messageEnLength, messageEnOut)
    val text: String = withMessageAr.append((messageEnOut[0] as String).intern()).append(messageEn).append(')').toString()
    val step: Int = toggleCount + 7
    branchCount = step % 128
    if (step % 2 != 0) {
      throw NullPointerException()
    }
    return text
  }

  /**
   * With toggleCount at its initial 1, step is 8 and parity is 0, so the 31-multiplier branch runs
   * and a null field counts as 0. For example, code 1 with all three messages null gives
   * ((1*31)*31)*31 = 29791.
   */
  override fun hashCode(): Int {
    val zero: Int = 2 % 2
    val step: Int = toggleCount + 7
    branchCount = step % 128
    val parity: Int = step % 2
    val codeHash: Int = code.hashCode()
    return if (parity != 0) {
      (((codeHash % 7 - message!!.hashCode() - 34) shr messageAr!!.hashCode()) - 4) * messageEn!!.hashCode()
    } else {
      ((codeHash * 31 + (message?.hashCode() ?: 0)) * 31 + (messageAr?.hashCode() ?: 0)) * 31 + (messageEn?.hashCode() ?: 0)
    }
  }

  /**
   * Checks identity first, then type. It then compares code, message, messageAr and messageEn in
   * that order and returns at the first field that differs. Each of those exits also sets
   * toggleCount from branchCount.
   */
  override fun equals(other: Any?): Boolean {
    val zero: Int = 2 % 2
    if (this === other) {
      return true
    }
    if (other !is TokenRenewalResponseError) {
      return false
    }
    if (code != other.code) {
      val step: Int = branchCount + 123
      toggleCount = step % 128
      return step % 2 == 0
    }
    if (message != other.message) {
      val step: Int = branchCount + 5
      toggleCount = step % 128
      val parity: Int = step % 2
      return false
    }
    if (messageAr != other.messageAr) {
      val step: Int = branchCount + 5
      toggleCount = step % 128
      val parity: Int = step % 2
      return false
    }
    if (messageEn != other.messageEn) {
      val step: Int = branchCount + 53
      toggleCount = step % 128
      val parity: Int = step % 2
      return false
    }
    return true
  }

  /**
   * State shared by every instance: the counters the members step, the four key chars that decode
   * reads, and the byte source for methodName.
   */
  private companion object {
    private val NAME_BYTES: ByteArray = byteArrayOf()
    private const val SEED: Int = 62

    // Counters stepped by the cipher and by the members above.
    private var cipherRounds: Int = 0
    /**
     * cipherRounds is read by decode but never assigned anywhere in this class, so it stays 0 and
     * cipherTurns is set to 63 on each step.
     */
    private var cipherTurns: Int = 1
    private var branchCount: Int = 0
    private var toggleCount: Int = 1

    /**
     * keyFirst and keyThird, each XORed with the same long constant and narrowed to a char, feed
     * the mix terms of the two halves. keySecond and keyFourth go to the reflected round step as
     * its last argument.
     */
    private var keyThird: Char = '\u8424'
    private var keyFourth: Char = '\u9e9c'
    private var keyFirst: Char = '\ua742'
    private var keySecond: Char = '\uba4b'

    // Decrypts an encoded label block by block and stores it in out[0].
    private fun decode(data: CharArray, length: Int, out: Array<Any?>) {
      val zero: Int = 2 % 2
      // state.index is the block cursor. Nothing in this method increments it, so only the
      // reflected call made at the end of each block, which receives state, can move the loop on.
      val state = BlockCipherState()
      val result = CharArray(data.size)
      state.index = 0
      val block = CharArray(2)
      while (state.index < data.size) {
        // Blocks are two chars wide, so data needs an even length for the index + 1 read to stay
        // in range.
        block[0] = data[state.index]
        block[1] = data[state.index + 1]
        // sum starts at 58224 and drops by 40503 after each of the 16 rounds. The last round
        // therefore uses 58224 - 15*40503 = -549321.
        var sum: Int = 58224
        var round: Int = 0
        while (round < 16) {
          val step: Int = cipherRounds + 63
          cipherTurns = step % 128
          val parity: Int = step % 2
          val right: Char = block[1]
          val left: Char = block[0]
          // mixedLeft XORs (left + sum) with (left << 4) plus the keyFirst-derived char. Together
          // with left >>> 5 and keySecond, it forms the four int arguments of the round step.
          val mixedLeft: Int = (left.code + sum) xor
            ((left.code shl 4) + (keyFirst.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
          val shiftedLeft: Int = left.code ushr 5
          val secondKey: Char = keySecond
          val newRight: Char
          try {
            // The round step is cached under one id. On a miss it is resolved once with a four-int
            // signature. Both halves of a round use this same id.
            var method: Any? = MethodCache.find(-1832832055)
            if (method == null) {
              val nameByte: Byte = 0
              method = MethodCache.resolve(
                396 - View.MeasureSpec.getSize(0),
                17 - KeyEvent.getModifierMetaStateMask().toByte(),
                (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                -170784773,
                false,
                methodName(nameByte.toInt(), nameByte, nameByte.toInt()),
                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
              )
            }
            newRight = (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, secondKey.code) as Char
          } catch (e: Throwable) {
            // The cause is rethrown when present, so callers see the exception raised inside the
            // invoked method rather than its reflective wrapper.
            throw e.cause ?: e
          }
          block[1] = newRight
          val leftAgain: Char = block[0]
          // The mirror half-round: the new right half, sum and the keyThird-derived char produce
          // the inputs that replace the left half.
          val mixedRight: Int = (newRight.code + sum) xor
            ((newRight.code shl 4) + (keyThird.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
          val shiftedRight: Int = newRight.code ushr 5
          val fourthKey: Char = keyFourth
          val newLeft: Char
          try {
            var method: Any? = MethodCache.find(-1832832055)
            if (method == null) {
              val complexToFloat: Float = TypedValue.complexToFloat(0)
              val nameByte: Byte = 0
              method = MethodCache.resolve(
                Color.alpha(0) + 396,
                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 18,
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                -170784773,
                false,
                methodName(nameByte.toInt(), nameByte, nameByte.toInt()),
                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
              )
            }
            newLeft = (method as Method).invoke(null, leftAgain.code, mixedRight, shiftedRight, fourthKey.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          block[0] = newLeft
          sum -= 40503
          round++
        }
        // The finished block goes back to the same two positions in result, so output order
        // matches input order.
        result[state.index] = block[0]
        result[state.index + 1] = block[1]
        try {
          // A separate cached method, with a two-Object signature, is invoked once per block and
          // given state for both arguments.
          var method: Any? = MethodCache.find(1303625070)
          if (method == null) {
            val globalActionKeyTimeout: Long = ViewConfiguration.getGlobalActionKeyTimeout()
            val nameByte: Byte = 0
            method = MethodCache.resolve(
              -16776695 - Color.rgb(0, 0, 0),
              21 - View.getDefaultSize(0, 0),
              (45541 - globalActionKeyTimeout.sign).toChar(),
              715163996,
              false,
              methodName(nameByte.toInt(), nameByte, (nameByte + 1).toByte().toInt()),
              arrayOf<Class<*>>(Any::class.java, Any::class.java)
            )
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val tail: Int = cipherRounds + 63
        cipherTurns = tail % 128
        val tailParity: Int = tail % 2
      }
      // Only the first length chars become the label. A length above data.size makes the String
      // constructor throw IndexOutOfBoundsException.
      out[0] = String(result, 0, length)
    }

    // Builds the name of a reflectively loaded method from NAME_BYTES.
    private fun methodName(first: Int, second: Byte, third: Int): String {
      // The callers pass zero for first and second, so scaled is 0, bytes holds one byte and last
      // is 0. The loop therefore writes a single byte and returns before reading source. That byte
      // is 121 - third*53: 121 for third 0 and 68 for third 1.
      val scaled: Int = first * 4
      val source: ByteArray = NAME_BYTES
      var value: Int = 121 - third * 53
      var position: Int = 3 - second * 4
      val bytes = ByteArray(1 - scaled)
      val last: Int = 0 - scaled
      var index: Int = -1
      if (source == null) {
        index = -1
        value = position + last
      }
      while (true) {
        index++
        position++
        bytes[index] = value.toByte()
        if (index == last) {
          // The hibyte constructor puts 0 in the high byte, so each char equals the byte's
          // unsigned value.
          return java.lang.String(bytes, 0).toString()
        }
        value += source[position]
      }
    }
  }
}
