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
import support.MethodCache
import o.RemainingAttempts
import o.WaitingForValidClientActivity1

// Not merged: the typed members of resolveIntentInBackground stand in MCIAboutActivity.kt (its
// decoder as decryptChars); these untyped bridges repeat them, and the tables read by the decoders
// below are declared without values and read by nothing else.
class MCIAboutActivity : BaseActivity(), WaitingForValidClientActivity1.Callback {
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
    }
}
