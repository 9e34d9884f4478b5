package kw.gov.paci.PACIMobileID.fragments.home

import android.view.View
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener

class MCIHomeCardViewFragment : HomeBaseFragment(), ResponseListener, View.OnClickListener {

    companion object {
        @JvmField
        var callCount = 0

        @JvmField
        var cachedThreadId = 0

        private val stringData = byteArrayOf()

        // Builds a string from a seed value followed by the running deltas in stringData.
        private fun decode(length: Short, offset: Short, seed: Short): String {
            val data: ByteArray? = stringData
            var value = 122 - seed * 53
            var index = offset + 4
            val last = length * 2
            val out = ByteArray(last + 1)
            var position: Int
            if (data == null) {
                position = 0
                value = index + value
            } else {
                position = 0
            }
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    return java.lang.String(out, 0).toString()
                }
                position++
                index++
                value += data!![index]
            }
        }

        // Throws any Throwable without declaring it.
        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }

        // Returns the cached thread id, refreshing it once every 5133284 calls.
        fun threadId(): Int {
            val count = callCount
            val remainder = count % 5133284
            callCount = count + 1
            if (remainder != 0) {
                return cachedThreadId
            }
            cachedThreadId = Thread.currentThread().id.toInt()
            return cachedThreadId
        }
    }

}
