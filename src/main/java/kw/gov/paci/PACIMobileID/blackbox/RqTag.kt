package kw.gov.paci.PACIMobileID.blackbox

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.experimental.xor
import support.MethodCache
import o.PasswordState
import com.google.gson.GsonBuilder
import com.google.gson.JsonNull

/**
 * RqTag
 *
 * Computes a Base64-encoded MAC over a serialized payload, keyed with
 * device information and the two given seed strings.
 */
object RqTag {
    val INSTANCE: RqTag get() = this

    private val UPPER_HEX = charArrayOf('0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F')
    private var context: Context? = null

    fun RTGC(ctx: Context) {
        context = ctx
    }

    fun GRHV(payload: Any, cipherKey: String, ivSeed: String): String? {
        val deviceInfo = PBI.GFI(context!!)

        // First key part: two 16-character slices of the first seed
        val gcmIV = cipherKey.substring(1, 17) + cipherKey.substring(cipherKey.length - 17, cipherKey.length - 1)

        // Second key part: the first 16 characters of the second seed, followed by their reverse
        val aadEncoded = ivSeed.substring(0, 16).let { "$it${it.reversed()}" }

        // Serialize
        val deviceInfoBuffer = deviceInfo?.toByteArray()
        val gcmIVBuffer = gcmIV.toByteArray()
        val aadEncodedBuffer = aadEncoded.toByteArray()

        // Combine the three buffers into the MAC key
        val encodedBuffer = encodeBuffers(deviceInfoBuffer!!, gcmIVBuffer, aadEncodedBuffer)

        // Serialize the payload
        val auth = GsonBuilder().disableHtmlEscaping().create()
        val payloadStr = if (payload == null) {
            auth.toJson(JsonNull.INSTANCE)
        } else {
            auth.toJson(payload, payload.javaClass)
        }
        val payloadBuffer = payloadStr!!.toByteArray()

        // Sign
        try {
            val mac = Mac.getInstance(decryptString((ViewConfiguration.getScrollBarSize() shr 8).toChar(), CharArray(0), CharArray(0), KeyEvent.normalizeMetaState(0), CharArray(0)).intern())
            val complexToFloat = TypedValue.complexToFloat(0)
            val algorithmChar = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
            val secretKey = SecretKeySpec(encodedBuffer,
                decryptString(algorithmChar, CharArray(0), CharArray(0), ViewConfiguration.getMaximumFlingVelocity() shr 16, CharArray(0)).intern())
            mac.init(secretKey)
            val hash = mac.doFinal(payloadBuffer)
            return Base64.getEncoder().encodeToString(hash)
        } catch (ex: Exception) {
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val messageChar = (36724 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
            System.out.println(decryptString(messageChar, CharArray(0), CharArray(0), -30382763 - View.resolveSizeAndState(0, 0, 0), CharArray(0)).intern())
            return null
        }
    }

    private fun encodeBuffers(aadString: ByteArray, gcmIV: ByteArray, aadEncoded: ByteArray): ByteArray {
        val encodedBuffer = ByteArray(aadString.size)
        var index = 0
        for (i in aadString.indices) {
            encodedBuffer[index] = (aadString[i] xor gcmIV[index] xor aadEncoded[index])
            index++
        }
        return encodedBuffer
    }

    /**
     * Decodes an obfuscated string. The index and character transforms are
     * looked up reflectively through [MethodCache].
     */
    private fun decryptString(stringChar: Char, buffer2Array: CharArray, strBuffer1: CharArray, scrambleValue: Int, stringBuffer: CharArray): String {
        val positionContainer = PasswordState()
        val scrambledBuffer = strBuffer1.copyOf()
        val scrambledInfo = buffer2Array.copyOf()
        scrambledBuffer[0] = (scrambledBuffer[0].code xor stringChar.code).toChar()
        scrambledInfo[2] = (scrambledInfo[2].code + scrambleValue).toChar()
        val messageLength = stringBuffer.size
        val returnBuffer = CharArray(messageLength)
        positionContainer.position = 0
        while (positionContainer.position < messageLength) {
            val keyPosition = try {
                val method = MethodCache.find(206354423)
                    ?: MethodCache.load(TextUtils.indexOf("", '0') + 124,
                        18 - ExpandableListView.getPackedPositionChild(0L),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(), 1801421765, false, "",
                        arrayOf<Class<*>>(Any::class.java))
                (method as Method).invoke(null, positionContainer) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val infoPosition = try {
                val method = MethodCache.find(1939976382) ?: run {
                    val first = 357 - TextUtils.getOffsetBefore("", 0)
                    val second = 11 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                    val third = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                    MethodCache.load(first, second, third, 347243660, false, lookupName(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java))
                }
                (method as Method).invoke(null, positionContainer) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val scaledKey = scrambledBuffer[positionContainer.position % 4].code * 32718
            val valueKeyRef = scrambledInfo[keyPosition]
            try {
                val method = MethodCache.find(1642086227) ?: run {
                    val first = 1074 - Color.green(0)
                    val second = View.resolveSizeAndState(0, 0, 0) + 33
                    val minVolume = AudioTrack.getMinVolume()
                    val third = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                    MethodCache.load(first, second, third, 116591457, false, lookupName(0, 2, 0),
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java))
                }
                (method as Method).invoke(null, positionContainer, scaledKey, valueKeyRef.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val mixedKey = scrambledBuffer[infoPosition].code * 32718
            val textPosRef = scrambledInfo[keyPosition]
            val mixedChar = try {
                val method = MethodCache.find(1411140903) ?: run {
                    val first = 611 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    val second = TextUtils.getOffsetAfter("", 0) + 27
                    val third = (android.os.Process.myPid() shr 22).toChar()
                    MethodCache.load(first, second, third, 856652053, false, lookupName(0, 1, 0),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java))
                }
                (method as Method).invoke(null, mixedKey, textPosRef.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            scrambledInfo[infoPosition] = mixedChar
            scrambledBuffer[infoPosition] = positionContainer.currentChar
            val position = positionContainer.position
            val cryptedChar = stringBuffer[positionContainer.position]
            val keyRight = (seedLong xor 0x2c41822d94478a49L) xor
                    (seedInt.toLong() xor 0x2c41822d94478a49L).toInt().toLong() xor
                    (seedChar.code.toLong() xor 0x2c41822d94478a49L).toInt().toChar().code.toLong()
            returnBuffer[position] = (scrambledBuffer[infoPosition].code.toLong() xor
                    cryptedChar.code.toLong() xor keyRight).toInt().toChar()
            positionContainer.position++
        }
        return String(returnBuffer)
    }

    private val nameBytes = byteArrayOf()

    // Builds the short method names used for the reflective lookups above
    private fun lookupName(countSeed: Byte, valueSeed: Byte, offsetSeed: Byte): String {
        var index = offsetSeed * 2 + 4
        val source = nameBytes
        var current = valueSeed + 99
        val last = countSeed * 3
        val out = ByteArray(last + 1)
        var pos = 0
        if (source == null) {
            current += -last
            index++
        }
        while (true) {
            out[pos] = current.toByte()
            if (pos == last) {
                // Each byte becomes one character in the range 0..255
                return String(out, Charsets.ISO_8859_1)
            }
            val step = source[index]
            pos++
            current += -step
            index++
        }
    }

    // Keys for decoding obfuscated strings
    private var seedLong: Long = 0L
    private var seedInt: Int = 0
    private var seedChar: Char = Char(0)

    private fun initKeys(){
        seedLong = 67279133090658474L
        seedInt = -1807250871
        seedChar = '\u8a49'
    }

    init {
        initKeys()
    }
}
