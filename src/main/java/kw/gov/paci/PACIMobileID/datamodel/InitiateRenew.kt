/*
 * Holds the transaction id of a renewal request, which Gson maps from the TransactionId key. Every
 * method also moves the shared companion counters stateA and stateB, kept in 0..127 by % 128.
 * Several methods throw or choose a result by the parity of those counters, so call order across
 * all instances matters. toString decodes its label with decodeString, which mirrors the block
 * decoder of the enrollment error model with its own keys and a parity-chosen first round.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import common.CipherState
import common.Equality
import com.google.gson.annotations.SerializedName
import support.ReflectionCache
import java.lang.reflect.Method

class InitiateRenew {
  /**
   * The generated getter is renamed to transactionIdValue so it does not clash on the JVM with the
   * explicit getTransactionId below.
   */
  @SerializedName("TransactionId")
  @get:JvmName("transactionIdValue") var transactionId: String = ""

  /**
   * Returns the id only when next + 87 is even. From stateA = 0: stateB = 13, then later = 100
   * sets stateA = 100 and the id is returned.
   */
  fun getTransactionId(): String {
    val sum = stateA + 13
    val next = sum % 128
    stateB = next
    val transactionId = this.transactionId
    val later = next + 87
    stateA = later % 128
    if (later % 2 != 0) {
      throw ArithmeticException("/ by zero")
    }
    return transactionId
  }

  /**
   * The label length is 28, since indexOf of an empty string at 0 is 0. The built text is returned
   * only when stateA + 21 is odd; stateA = 0 gives 21 and returns.
   */
  override fun toString(): String {
    val builder = StringBuilder()
    val label = charArrayOf()
    val labelLength = TextUtils.indexOf("", "", 0) + 28
    val labelOut = arrayOfNulls<Any>(1)
    decodeString(label, labelLength, labelOut)
    val text = builder.append((labelOut[0] as String).intern()).append(transactionId).append(')').toString()
    val next = stateA + 21
    stateB = next % 128
    if (next % 2 == 0) {
      throw ArithmeticException("/ by zero")
    }
    return text
  }

  /**
   * An odd stateB + 23 throws after computing the hash. With the initial stateB = 1 the sum is 24,
   * so the hash is returned and stateA becomes 8.
   */
  override fun hashCode(): Int {
    val sum = stateB + 23
    stateA = sum % 128
    if (sum % 2 != 0) {
      transactionId.hashCode()
      throw NullPointerException()
    }
    val hashCode = transactionId.hashCode()
    val next = stateB + 7
    stateA = next % 128
    return hashCode
  }

  /**
   * Even identity does not return true unconditionally: it returns the parity of (stateB + 9) %
   * 128 + 57. With stateB = 1 that is 67, so true. A transaction id mismatch returns false unless
   * the parity steps throw first.
   */
  override fun equals(other: Any?): Boolean {
    val sum = stateB + 9
    var next = sum % 128
    stateA = next
    if (this === other) {
      val same = next + 57
      stateB = same % 128
      val result = same % 2 != 0
      next += 85
      stateB = next % 128
      return result
    }
    if (other !is InitiateRenew) {
      return false
    }
    if (!Equality.areEqual(transactionId, other.transactionId)) {
      val first = stateA + 53
      val second = first % 128
      stateB = second
      val third = second + 47
      stateA = third % 128
      if (third % 2 != 0) {
        throw NullPointerException()
      }
      return false
    }
    return true
  }

  companion object {
    private val cipherTable: ByteArray
    private val cipherKey: Int
    private var scratchSlot: Int
    private var scratchSlotNext: Int
    private var stateA: Int
    private var stateB: Int
    private var cipherCharA: Char
    private var cipherCharB: Char
    private var cipherCharC: Char
    private var cipherCharD: Char

    init {
      cipherTable = byteArrayOf()
      cipherKey = 0xD4
      scratchSlot = 0
      scratchSlotNext = 1
      stateA = 0
      stateB = 1
      cipherCharA = '\u4AF2'
      cipherCharB = '\u212A'
      cipherCharC = '\uBFAB'
      cipherCharD = '\uFB91'
    }

    /**
     * Same block transform as in the enrollment error model, with its own four key chars and
     * scratchSlot bookkeeping per round and per block.
     */
    private fun decodeString(encoded: CharArray, seed: Int, target: Array<Any?>) {
      try {
        val decoded = CipherState()
        val result = CharArray(encoded.size)
        decoded.position = 0
        val block = CharArray(2)
        while (decoded.position < encoded.size) {
          // decode: one block of two chars per iteration
          val sum = scratchSlot + 111
          scratchSlotNext = sum % 128
          var key = 0xE370
          var round: Int
          // An even scratchSlot + 111 loads only the first position and begins at round 1, leaving
          // block[1] from the previous block. An odd sum loads both chars and runs all sixteen
          // rounds.
          if (sum % 2 == 0) {
            block[0] = encoded[decoded.position]
            block[0] = encoded[decoded.position]
            round = 1
          } else {
            block[0] = encoded[decoded.position]
            block[1] = encoded[decoded.position + 1]
            round = 0
          }
          while (round < 0x10) {
            scratchSlot = (scratchSlotNext + 89) % 128
            val right = block[1]
            val left = block[0]
            val mixedLeft = (left.code + key) xor ((left.code shl 4) + (cipherCharA.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
            val shiftedLeft = left.code ushr 5
            val newRight = try {
              val args = arrayOfNulls<Any>(4)
              args[3] = cipherCharB.code
              args[2] = shiftedLeft
              args[1] = mixedLeft
              args[0] = right.code
              var method: Any? = ReflectionCache.lookup(-1832832055)
              if (method == null) {
                val first = 444 - AndroidCharacter.getMirror('0').code
                val second = 18 - View.MeasureSpec.getSize(0)
                val third = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                val low: Byte = 0
                val high: Byte = low
                method = ReflectionCache.load(first, second, third, -170784773, false, decodeText(low, high.toInt(), high.toInt()), arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
              }
              (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            block[1] = newRight
            val leftAgain = block[0]
            val mixedRight = (newRight.code + key) xor ((newRight.code shl 4) + (cipherCharC.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
            val shiftedRight = newRight.code ushr 5
            val newLeft = try {
              val args = arrayOfNulls<Any>(4)
              args[3] = cipherCharD.code
              args[2] = shiftedRight
              args[1] = mixedRight
              args[0] = leftAgain.code
              var method: Any? = ReflectionCache.lookup(-1832832055)
              if (method == null) {
                val first = 395 - ExpandableListView.getPackedPositionChild(0L)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                // Subtracts the sign of the scroll friction (1, 0 or -1) from 19.
                val second = 19 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                val minVolume = AudioTrack.getMinVolume()
                // The sign of the minimum volume, as 1, 0 or -1, becomes the char argument.
                val third = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                val low: Byte = 0
                val high: Byte = low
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
          // The loop only ends if this call advances decoded.position, since nothing else in the
          // loop changes it.
          try {
            val args = arrayOf<Any?>(decoded, decoded)
            var method: Any? = ReflectionCache.lookup(1303625070)
            if (method == null) {
              val first = 521 - TextUtils.indexOf("", "", 0, 0)
              val second = (android.os.Process.myTid() shr 22) + 21
              val third = (TextUtils.indexOf("", "") + 45540).toChar()
              val low: Byte = 0
              val high = (low + 1).toByte()
              // Unlike the other loads, this one passes offset 1 to decodeText, so sample starts
              // 0x35 lower.
              method = ReflectionCache.load(first, second, third, 715163996, false, decodeText(low, high.toInt(), (high - 1).toByte().toInt()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
            }
            (method as Method).invoke(null, *args)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          // scratchSlot is refreshed after each block, so the next block's parity choice depends
          // on it.
          scratchSlot = (scratchSlotNext + 49) % 128
        }
        target[0] = String(result, 0, seed)
      } catch (t: Throwable) {
        throw t
      }
    }

    // Builds a string from running sums over cipherTable.
    private fun decodeText(count: Byte, offset: Int, seed: Int): String {
      // Produces count * 3 + 1 bytes: the starting sample, then running sums of cipherTable bytes
      // after cipherIndex. A count of 0 returns a single byte without reading the table.
      var cipherIndex = 3 - seed * 3
      var sample = 0x79 - offset * 0x35
      val length = count * 3
      val buffer = ByteArray(length + 1)
      if (cipherTable == null) {
        sample = length + sample
      }
      var i = 0
      while (true) {
        buffer[i] = sample.toByte()
        if (i != length) {
          cipherIndex++
          sample += cipherTable[cipherIndex]
          i++
        } else {
          return String(buffer, Charsets.ISO_8859_1)
        }
      }
    }
  }
}
