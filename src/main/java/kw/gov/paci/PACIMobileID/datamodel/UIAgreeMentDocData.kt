/*
 * Holds a transaction id and an OTP, which Gson fills from the JSON keys TransactionId and OTP.
 * toString builds its text from two labels, each produced by the companion's decode. decode shifts
 * every char by an offset, passes it with cipherKey through a method invoked by reflection, then
 * may rotate and reverse the result. equals and hashCode compare and combine both fields. The
 * companion's counters are shared by all instances, and each member steps them modulo 128.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import support.MethodCache
import biometry.ShiftCipherState
import java.lang.reflect.Method
import kotlin.math.sign

class UIAgreeMentDocData(
  @JvmField
  @field:SerializedName("TransactionId")
  var transactionId: String? = null,
  @JvmField
  @field:SerializedName("OTP")
  var otp: String? = null
) {
  override fun toString(): String {
    val zero: Int = 2 % 2
    val builder = StringBuilder()
    val idLength: Int = KeyEvent.normalizeMetaState(0) + 33
    val idOffset: Int = 133 - View.MeasureSpec.getMode(0)
    val idRotation: Int = 3 - TextUtils.indexOf("", '0')
    val idLabel = charArrayOf()
    val idOut = arrayOfNulls<Any>(1)
    // The first label is decoded with reverse set to true; the second, below, is decoded without
    // reversal. Each label has its own length, offset and rotation.
    decode(idLength, true, idOffset, idRotation, idLabel, idOut)
    val withId = builder.append((idOut[0] as String).intern()).append(transactionId)
    val elapsedCpuTime: Long = android.os.Process.getElapsedCpuTime()
    val otpLength: Int = elapsedCpuTime.sign + 5
    val otpOffset: Int = Color.argb(0, 0, 0, 0) + 117
    val otpRotation: Int = 6 - TextUtils.indexOf("", "", 0)
    val otpLabel = charArrayOf()
    val otpOut = arrayOfNulls<Any>(1)
    decode(otpLength, false, otpOffset, otpRotation, otpLabel, otpOut)
    val text: String = withId.append((otpOut[0] as String).intern()).append(otp).append(')').toString()
    val step: Int = toggleCount + 93
    branchCount = step % 128
    if (step % 2 == 0) {
      throw NullPointerException()
    }
    return text
  }

  /**
   * Combines the two string hashes with a multiplier of 31, counting null as 0. For example,
   * transactionId null and otp "a" gives 0*31 + 97 = 97.
   */
  override fun hashCode(): Int {
    val zero: Int = 2 % 2
    val step: Int = toggleCount + 35
    branchCount = step % 128
    val parity: Int = step % 2
    val transactionId: String? = this.transactionId
    var otpHash: Int = 0
    val idHash: Int = if (transactionId == null) 0 else transactionId.hashCode()
    val otp: String? = this.otp
    if (otp != null) {
      otpHash = otp.hashCode()
      val nextStep: Int = toggleCount + 13
      branchCount = nextStep % 128
      if (nextStep % 2 == 0) {
        val one: Int = 4 / 4
      }
    }
    return idHash * 31 + otpHash
  }

  override fun equals(other: Any?): Boolean {
    val zero: Int = 2 % 2
    if (this === other) {
      return true
    }
    if (other !is UIAgreeMentDocData) {
      return false
    }
    // The otp comparison happens only when the transaction ids match. String equality here
    // compares contents, not references.
    if (transactionId == other.transactionId) {
      if (otp != other.otp) {
        val step: Int = toggleCount + 41
        branchCount = step % 128
        val parity: Int = step % 2
        return false
      }
      return true
    }
    val step: Int = toggleCount + 9
    branchCount = step % 128
    return step % 2 == 0
  }

  private companion object {
    private val NAME_BYTES: ByteArray = byteArrayOf()
    private const val SEED: Int = 171

    // Counters stepped by the cipher and by the members above.
    private var cipherRounds: Int = 0
    private var cipherTurns: Int = 1
    private var toggleCount: Int = 0
    private var branchCount: Int = 1
    /**
     * Passed with each shifted char as the second int argument of the per-char reflected step.
     */
    private var cipherKey: Int = -1930062746

    // Decrypts an encoded label (shift, rotation, optional reversal) and stores it in out[0].
    private fun decode(length: Int, reverse: Boolean, offset: Int, rotation: Int, data: CharArray, out: Array<Any?>) {
      val zero: Int = 2 % 2
      val state = ShiftCipherState()
      // result is sized by length rather than data.size, so data must hold at least length chars.
      var result = CharArray(length)
      state.index = 0
      // Nothing in this method increments state.index. The loop moves on only through the
      // reflected call that receives state.
      while (state.index < length) {
        val step: Int = cipherTurns + 103
        cipherRounds = step % 128
        val parity: Int = step % 2
        state.current = data[state.index]
        // The offset is added before the reflected step. For example, a char with code 10 and
        // offset 133 becomes 143.
        result[state.index] = (offset + state.current.code).toChar()
        val position: Int = state.index
        val current: Char = result[position]
        val key: Int = cipherKey
        val decoded: Char
        try {
          // The per-char step is cached by id, and on a miss it is resolved once with a two-int
          // signature.
          var method: Any? = MethodCache.find(1854787122)
          if (method == null) {
            method = MethodCache.resolve(
              (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 82,
              Color.alpha(0) + 22,
              (33533 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
              161413632,
              false,
              "",
              arrayOf<Class<*>>(Int::class.java, Int::class.java)
            )
          }
          decoded = (method as Method).invoke(null, current.code, key) as Char
        } catch (e: Throwable) {
          // The cause is rethrown when present, so callers see the exception raised inside the
          // invoked method.
          throw e.cause ?: e
        }
        result[position] = decoded
        try {
          var method: Any? = MethodCache.find(-45872333)
          if (method == null) {
            val nameByte: Byte = 0
            method = MethodCache.resolve(
              View.combineMeasuredStates(0, 0) + 431,
              9 - (android.os.Process.myPid() shr 22),
              (TextUtils.getCapsMode("", 0, 0) + 34431).toChar(),
              -1705558271,
              false,
              methodName(nameByte, nameByte.toInt(), nameByte),
              arrayOf<Class<*>>(Any::class.java, Any::class.java)
            )
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        val tail: Int = cipherTurns + 11
        cipherRounds = tail % 128
        if (tail % 2 != 0) {
          val quotient: Int = 4 / 5
        }
      }
      // Rotates left by rotation. For length 5, "abcde" with rotation 2 becomes "cdeab": the first
      // two chars move to the end and the rest shift to the front. rotation must not exceed
      // length, or the array copies go out of range.
      if (rotation > 0) {
        state.rotation = rotation
        val copy = CharArray(length)
        System.arraycopy(result, 0, copy, 0, length)
        System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
        System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
      }
      // Reversal runs after rotation, so the two steps do not commute. For the first label, which
      // has reverse set, the order of the two steps decides the final text.
      if (reverse) {
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
          // As in the first loop, nothing here increments state.index; the reflected call that
          // receives state is the only step that moves it.
          reversed[state.index] = result[length - state.index - 1]
          try {
            var method: Any? = MethodCache.find(-45872333)
            if (method == null) {
              val complexToFraction: Float = TypedValue.complexToFraction(0, 0.0f, 0.0f)
              val nameOffset: Int = 431 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
              val complexToFractionAgain: Float = TypedValue.complexToFraction(0, 0.0f, 0.0f)
              val nameLength: Int = 9 - (if (complexToFractionAgain > 0.0f) 1 else if (complexToFractionAgain == 0.0f) 0 else -1)
              val nameKey: Char = (34431 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
              val nameByte: Byte = 0
              method = MethodCache.resolve(
                nameOffset,
                nameLength,
                nameKey,
                -1705558271,
                false,
                methodName(nameByte, nameByte.toInt(), nameByte),
                arrayOf<Class<*>>(Any::class.java, Any::class.java)
              )
            }
            (method as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        // The reversed copy replaces result, and it becomes the label string.
        result = reversed
      }
      out[0] = String(result)
    }

    // Builds the name of a reflectively loaded method from NAME_BYTES.
    private fun methodName(first: Byte, second: Int, third: Byte): String {
      // The callers pass zero for all three arguments, so doubled is 0, bytes holds one byte and
      // last is 0. The loop returns after writing that single byte, value 66, without reading
      // source.
      var position: Int = 4 - third * 3
      val doubled: Int = first * 2
      var value: Int = 66 - second * 2
      val source: ByteArray = NAME_BYTES
      val bytes = ByteArray(1 - doubled)
      val last: Int = 0 - doubled
      var index: Int
      if (source == null) {
        value += position
        position++
        index = 0
      } else {
        index = 0
      }
      while (true) {
        bytes[index] = value.toByte()
        val next: Int = index + 1
        if (index == last) {
          return java.lang.String(bytes, 0).toString()
        }
        value += source[position]
        position++
        index = next
      }
    }
  }
}
