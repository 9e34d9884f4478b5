package kw.gov.paci.PACIMobileID.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.os.AsyncTask
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.TextView
import java.lang.reflect.Method
import kw.gov.paci.PACIMobileID.activities.base.BaseActivity
import runtime.MethodCache
import o.RemainingAttempts
import o.WaitingForValidClientActivity1

class MCIAboutActivity : BaseActivity(), WaitingForValidClientActivity1.Callback {

    public override fun onStart() {
        val zero = 2 % 2
        val counter = decodeIndexA + 125
        decodeIndexB = counter % 128
        val parity = counter % 2
        super.onStart()
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    inner class CustomToastCancelDialog(
        private val activity: Activity,
        private val message: String,
        private val title: String,
        private val isFinish: Boolean
    ) : Dialog(activity), View.OnClickListener {
        private var message_txt: TextView? = null
        private var ok_btn: Button? = null
        private var title_txt: TextView? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            requestWindowFeature(1)
            activity.requestedOrientation = 1
            setContentView(2131558499)
            setCanceledOnTouchOutside(false)
            ok_btn = findViewById<Button>(2131362667)
            message_txt = findViewById<TextView>(2131362564)
            title_txt = findViewById<TextView>(2131362977)
            message_txt?.text = message
            title_txt?.text = title
            ok_btn?.text = activity?.resources?.getString(2131951904)
            ok_btn?.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            if (v.id == 2131362667) {
                dismiss()
            }
            dismiss()
        }
    }

    class resolveIntentInBackground : AsyncTask<Any?, Any?, Any?>() {

        @Suppress("UNCHECKED_CAST")
        public override fun doInBackground(vararg params: Any?): Any? {
            val zero = 2 % 2
            val counter = innerIndexB + 31
            innerIndexA = counter % 128
            val parity = counter % 2
            val intents = params as Array<Intent>
            if (parity != 0) {
                doInBackground(*intents)
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            val result = doInBackground(*intents)
            val nextCounter = innerIndexA + 21
            innerIndexB = nextCounter % 128
            if (nextCounter % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        public override fun onPostExecute(result: Any?) {
            val zero = 2 % 2
            val counter = innerIndexA + 111
            innerIndexB = counter % 128
            val parity = counter % 2
            onPostExecute(result as Boolean?)
            if (parity == 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            val nextCounter = innerIndexA + 69
            innerIndexB = nextCounter % 128
            if (nextCounter % 2 == 0) {
                val quotient = 52 / 0
            }
        }

        companion object {
            private val innerKeyA: ByteArray = byteArrayOf()
            private val innerKeyLength: Int
            private var innerStateA: Int
            private var innerStateB: Int
            private var innerIndexA: Int
            private var innerIndexB: Int
            private var innerBuffer: CharArray?

            init {
                innerKeyLength = 179
                innerStateA = 0
                innerStateB = 1
                innerIndexA = 0
                innerIndexB = 1
                innerBuffer = charArrayOf()
            }

            // Decodes a character range of the buffer; the per-character transforms are
            // methods resolved reflectively and cached by id.
            @JvmStatic
            private fun getPayload(gameToken: IntArray, encode: Boolean, seed: ByteArray?, params: Array<Any?>) {
                val packedValue = 2 % 2
                val iterator = RemainingAttempts()
                val stringLength = gameToken[0]
                val fullLength = gameToken[1]
                val seedFactor = gameToken[2]
                val charFactor = gameToken[3]
                var seedChars = innerBuffer
                var throwable: Throwable? = null
                try {
                    if (seedChars != null) {
                        val offset = (innerStateB + 77).also { innerStateA = it % 128 }
                        val result: CharArray
                        val stringBytes: Int
                        var i: Int
                        if (offset % 2 != 0) {
                            stringBytes = seedChars.size
                            result = CharArray(stringBytes)
                            i = 1
                        } else {
                            stringBytes = seedChars.size
                            result = CharArray(stringBytes)
                            i = 0
                        }
                        while (i < stringBytes) {
                            val current = seedChars[i]
                            val args = arrayOf<Any?>(current.code)
                            var method = MethodCache.find(-1183457156)
                            if (method == null) {
                                val loadOffset = 66 - ExpandableListView.getPackedPositionType(0L)
                                val loadLength = 16 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = MethodCache.load(loadOffset, loadLength,
                                        ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                                        + 3672).toChar(), -563686322, false, "", arrayOf<Class<*>>(Int::class.java))
                            }
                            result[i] = (method as Method).invoke(null, *args) as Char
                            i++
                        }
                        seedChars = result
                    }

                    var partialSeedBytes = CharArray(fullLength)
                    java.lang.System.arraycopy(seedChars, stringLength, partialSeedBytes, 0, fullLength)

                    if (seed != null) {
                        val messageBytes = CharArray(fullLength)
                        iterator.position = 0
                        var secondIdx = 0
                        while (true) {
                            if (iterator.position >= fullLength) break
                            val currentOffset = (innerStateA + 5).also { innerStateB = it % 128 }
                            val allSame = if (currentOffset % 2 == 0) {
                                seed[iterator.position].toInt() == 1
                            } else {
                                seed[iterator.position].toInt() == 1
                            }
                            if (allSame) {
                                val idx = iterator.position
                                val current = partialSeedBytes[iterator.position]
                                val args = arrayOfNulls<Any>(2)
                                args[1] = secondIdx
                                args[0] = current.code
                                var method = MethodCache.find(-531703238)
                                if (method == null) {
                                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                    val loadOffset = (if (currentThreadTimeMillis < -1L) -1
                                            else if (currentThreadTimeMillis == -1L) 0 else 1) + 1551
                                    val loadLength = 18 - TextUtils.indexOf("", '0', 0, 0)
                                    val loadKey = (TextUtils.indexOf("", "", 0, 0) + 47630).toChar()
                                    val low = (-1).toByte()
                                    val high = (low + 1).toByte()
                                    method = MethodCache.load(loadOffset, loadLength, loadKey, -2023887352, false,
                                            decryptString(low, high, (high + 3).toByte()),
                                            arrayOf<Class<*>>(Int::class.java, Int::class.java))
                                }
                                messageBytes[idx] = (method as Method).invoke(null, *args) as Char
                            } else {
                                val idx = iterator.position
                                val current = partialSeedBytes[iterator.position]
                                val args = arrayOfNulls<Any>(2)
                                args[1] = secondIdx
                                args[0] = current.code
                                var method = MethodCache.find(-1980407106)
                                if (method == null) {
                                    val loadOffset = Color.argb(0, 0, 0, 0) + 357
                                    val loadLength = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 11
                                    val loadKey = (TextUtils.indexOf("", '0') + 1).toChar()
                                    val low = (-1).toByte()
                                    method = MethodCache.load(loadOffset, loadLength, loadKey, -286894452, false,
                                            decryptString(low, (low + 1).toByte(), innerKeyA.size.toByte()),
                                            arrayOf<Class<*>>(Int::class.java, Int::class.java))
                                }
                                messageBytes[idx] = (method as Method).invoke(null, *args) as Char
                            }
                            val alignedOffset = messageBytes[iterator.position]
                            // The resolved method advances the cursor.
                            val args = arrayOf<Any?>(iterator, iterator)
                            var method = MethodCache.find(1008247164)
                            if (method == null) {
                                val loadOffset = Color.red(0) + 1227
                                val minVolume = AudioTrack.getMinVolume()
                                val loadLength = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 71
                                val loadKey = Gravity.getAbsoluteGravity(0, 0).toChar()
                                val low = (-1).toByte()
                                val high = (low + 1).toByte()
                                method = MethodCache.load(loadOffset, loadLength, loadKey, 1527485774, false,
                                        decryptString(low, high, high),
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, *args)
                            secondIdx = alignedOffset.code
                        }
                        partialSeedBytes = messageBytes
                    }

                    if (charFactor > 0) {
                        val character = CharArray(fullLength)
                        java.lang.System.arraycopy(partialSeedBytes, 0, character, 0, fullLength)
                        val index = fullLength - charFactor
                        java.lang.System.arraycopy(character, 0, partialSeedBytes, index, charFactor)
                        java.lang.System.arraycopy(character, charFactor, partialSeedBytes, 0, index)
                    }

                    if (encode) {
                        var outputIndex = (innerStateB + 17).also { innerStateA = it % 128 }
                        val checksumChar = outputIndex % 2
                        val checksumBytes = CharArray(fullLength)
                        iterator.position = 0
                        while (true) {
                            if (iterator.position >= fullLength) break
                            outputIndex = (innerStateA + 101).also { innerStateB = it % 128 }
                            val stepParity = outputIndex % 2
                            checksumBytes[iterator.position] =
                                partialSeedBytes[fullLength - iterator.position - 1]
                            iterator.position++
                        }
                        partialSeedBytes = checksumBytes
                    }

                    if (seedFactor > 0) {
                        val index = (innerStateB + 81).also { innerStateA = it % 128 }
                        val indexParity = index % 2
                        iterator.position = 0
                        while (iterator.position < fullLength) {
                            val index2 = (innerStateA + 105).also { innerStateB = it % 128 }
                            val index2Parity = index2 % 2
                            partialSeedBytes[iterator.position] =
                                (partialSeedBytes[iterator.position].code - gameToken[2]).toChar()
                            iterator.position++
                        }
                    }
                    params[0] = java.lang.String(partialSeedBytes)
                } catch (th: Throwable) { throwable = th }
                if (throwable != null) {
                    throw throwable.cause ?: throwable
                }
            }
        }
    }

    companion object {
        private val negatedDeltaTable: ByteArray = byteArrayOf()
        private var decodeStateA: Int = 0
        private var decodeStateB: Int = 0
        private val deltaTable: ByteArray
        private val offsetDeltaTable: ByteArray
        private val tableBase: Int
        private var decodeIndexA: Int = 0
        private var decodeIndexB: Int = 0
        private var charTable: CharArray? = null
        private var charTableKey: Long = 0L

        // Rebuilds a string by subtracting successive table bytes from a running value.
        private fun decodeNegatedDeltas(seed: Short, start: Int, halfLength: Int): String {
            val lastIndex = halfLength * 2
            var tableIndex = 3 - start * 4
            val table = negatedDeltaTable
            var current = seed * 53 + 69
            val out = ByteArray(lastIndex + 1)
            var pos: Int
            if (table == null) {
                current = -current + tableIndex
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                tableIndex++
                out[pos] = current.toByte()
                val next = pos + 1
                if (pos == lastIndex) {
                    return java.lang.String(out, 0).toString()
                }
                current = -table[tableIndex] + current
                pos = next
            }
        }

        // Rebuilds a string by adding successive table bytes plus one to a running value.
        private fun decodeOffsetDeltas(base: Int, start: Short, size: Byte, result: Array<Any?>) {
            val table = offsetDeltaTable
            val first = base * 2 + 102
            var current = 22 - start * 18
            val length = 24 - size * 5
            val out = ByteArray(length)
            run l1@{
                var tableIndex: Int
                var delta: Int
                var pos: Int
                if (table == null) {
                    tableIndex = current
                    delta = length
                    pos = 0
                } else {
                    val index = 0
                    pos = index + 1
                    out[index] = first.toByte()
                    if (pos == length) {
                        return@l1
                    }
                    delta = table[current].toInt()
                    tableIndex = current
                    current = first
                }
                while (true) {
                    tableIndex++
                    val index = pos
                    current = current + delta + 1
                    pos = index + 1
                    out[index] = current.toByte()
                    if (pos == length) {
                        break
                    }
                    delta = table[tableIndex].toInt()
                }
            }
            result[0] = java.lang.String(out, 0)
        }

        // Rebuilds a string by adding successive table bytes to a running value.
        private fun decodeDeltas(start: Int, step: Int, seed: Short, result: Array<Any?>) {
            var current = seed + 73
            val table = deltaTable
            var tableIndex = 52 - start
            val shrink = step * 8
            val out = ByteArray(44 - shrink)
            val lastIndex = 43 - shrink
            var pos: Int
            if (table == null) {
                pos = 0
                current = tableIndex + lastIndex
            } else {
                pos = 0
            }
            while (true) {
                out[pos] = current.toByte()
                tableIndex++
                if (pos == lastIndex) {
                    result[0] = java.lang.String(out, 0)
                    return
                }
                pos++
                current += table[tableIndex]
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }
    }
}
