package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.graphics.Color
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kw.gov.paci.PACIMobileID.datamodel.InitialEnrollment
import o.CardATRAtr_ib_st
import o.CardTerminals
import o.PBBiometryEnrollConfig1
import o.PinBlocked
import o.getAlgorithm
import o.getFalseAcceptRate
import o.isVarArgs

internal final class PinValidationCoroutine(
    private final val validatePin: MCIAuthenticateValidatePin,
    private final val enrollment: InitialEnrollment,
    completion: PBBiometryEnrollConfig1<in PinValidationCoroutine>?
):getFalseAcceptRate(2, completion), CardATRAtr_ib_st<Any?, Any?, Any?> {

    final operator fun invoke(scope: isVarArgs?, continuation: PBBiometryEnrollConfig1<in CardTerminals>): Any? {
        val counter = stateIndex + 91
        nextStateIndex = counter % 128
        val parity = counter % 2
        val coroutine = this.create(scope, continuation) as PinValidationCoroutine
        val result: Any?
        if (parity == 0) {
            result = coroutine.invokeSuspend(CardTerminals)
            21 / 0
        } else {
            result = coroutine.invokeSuspend(CardTerminals)
        }
        return result
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val counter = stateIndex + 111
        nextStateIndex = counter % 128
        val parity = counter % 2
        val result = invoke(scope as isVarArgs?, continuation as PBBiometryEnrollConfig1<in CardTerminals>)
        if (parity == 0) {
            75 / 0
        }
        return result
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val counter = stateIndex + 27
        nextStateIndex = counter % 128
        validatePin.civilNo = this.enrollment.civilNo
        validatePin.serialNumber = this.enrollment.cardSerialNumber
        validatePin.passport = this.enrollment.passportNumber
        validatePin.cIDCertificate = this.enrollment.cIDCertificate

        validatePin.validUserData()
        val nextCounter = stateIndex + 23
        nextStateIndex = nextCounter % 128
        return CardTerminals
    }

    override fun create(value: Any?, continuation: PBBiometryEnrollConfig1<*>): PBBiometryEnrollConfig1<CardTerminals> {
        val coroutine = PinValidationCoroutine(this.validatePin, this.enrollment, continuation as PBBiometryEnrollConfig1<in PinValidationCoroutine>?) as PBBiometryEnrollConfig1<CardTerminals>
        val counter = nextStateIndex + 91
        stateIndex = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return coroutine
    }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val keyLength: Int = 103
        private var cursor: Int = 0
        private var offset: Int = 1
        private var stateIndex: Int = 0
        private var nextStateIndex: Int = 1
        private var seedValue: Int = -1930062604

        // Decodes an obfuscated string into output[0]; the per-character steps are looked up reflectively.
        private fun decode(length: Int, reverse: Boolean, delta: Int, rotation: Int, input: CharArray, output: Array<Any?>) {
            val blocked = PinBlocked()
            var chars = CharArray(length)
            blocked.MediaBrowserCompatCustomActionResultReceiver = 0
            while (blocked.MediaBrowserCompatCustomActionResultReceiver < length) {
                blocked.write = input[blocked.MediaBrowserCompatCustomActionResultReceiver]
                chars[blocked.MediaBrowserCompatCustomActionResultReceiver] = (delta + blocked.write.code).toChar()
                val position = blocked.MediaBrowserCompatCustomActionResultReceiver
                val current = chars[position]
                val seed = seedValue
                val decoded = try {
                    var method = getAlgorithm.read(1854787122)
                    if (method == null) {
                        val base = 82 - Color.red(0)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = getAlgorithm.read(
                            base,
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 21,
                            ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 33533).toChar(),
                            161413632,
                            false,
                            "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, current.code, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = decoded
                // Advances the loop index held by the state object.
                try {
                    var method = getAlgorithm.read(-45872333)
                    if (method == null) {
                        val base = View.MeasureSpec.makeMeasureSpec(0, 0) + 431
                        val count = (android.os.Process.myPid() shr 22) + 9
                        val seedChar = (34431 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                        val lengthKey: Byte = 0
                        val indexKey: Byte = lengthKey
                        method = getAlgorithm.read(
                            base,
                            count,
                            seedChar,
                            -1705558271,
                            false,
                            decodeText(lengthKey.toInt(), indexKey, indexKey.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, blocked, blocked)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (rotation > 0) {
                blocked.read = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - blocked.read, blocked.read)
                System.arraycopy(copy, blocked.read, chars, 0, length - blocked.read)
            }
            if (reverse) {
                val counter = offset + 93
                cursor = counter % 128
                val reversed = CharArray(length)
                blocked.MediaBrowserCompatCustomActionResultReceiver = 0
                while (blocked.MediaBrowserCompatCustomActionResultReceiver < length) {
                    reversed[blocked.MediaBrowserCompatCustomActionResultReceiver] =
                        chars[length - blocked.MediaBrowserCompatCustomActionResultReceiver - 1]
                    try {
                        var method = getAlgorithm.read(-45872333)
                        if (method == null) {
                            val base = Color.argb(0, 0, 0, 0) + 431
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val count = 10 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                            val seedChar = (android.os.Process.getGidForName("") + 34432).toChar()
                            val lengthKey: Byte = 0
                            val indexKey: Byte = lengthKey
                            method = getAlgorithm.read(
                                base,
                                count,
                                seedChar,
                                -1705558271,
                                false,
                                decodeText(lengthKey.toInt(), indexKey, indexKey.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, blocked, blocked)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            val text = String(chars)
            val counter = offset + 13
            cursor = counter % 128
            if (counter % 2 != 0) {
                61 / 0
                output[0] = text
                return
            }
            output[0] = text
        }

        private fun decodeText(lengthKey: Int, indexKey: Byte, valueKey: Short): String {
            val bytes = encodedBytes
            var value = 66 - valueKey * 3
            val scaledLength = lengthKey * 3
            var position = 3 - indexKey * 4
            val out = ByteArray(1 - scaledLength)
            val last = 0 - scaledLength
            var written: Int
            if (bytes == null) {
                written = 0
                value += -last
            } else {
                written = 0
            }
            while (true) {
                out[written] = value.toByte()
                if (written == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                written++
                value += -bytes[position]
            }
        }
    }
}
