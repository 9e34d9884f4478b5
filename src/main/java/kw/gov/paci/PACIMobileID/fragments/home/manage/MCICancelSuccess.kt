/*
 * Shows the mci_change_pin_success layout and sends the user on to SplashScreenActivity, either
 * when the OK button is tapped or on its own 300 ms after the view is created. onCreateView
 * inflates the layout, wires the button and posts the delayed navigation on the fragment's
 * handler. onDestroyView removes that pending post and drops the view references, so the two must
 * stay paired. A companion decoder builds strings from a character table, using methods it fetches
 * by reflection through MethodCache.
 */
package kw.gov.paci.PACIMobileID.fragments.home.manage

import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.Handler
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import biometry.AppButton
import biometry.DecodeCursor
import support.MethodCache
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.activities.SplashScreenActivity
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import java.lang.reflect.Method

class MCICancelSuccess : HomeBaseFragment(), View.OnClickListener{

    private var okButton: AppButton? = null
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * the delayed navigation runs on that thread.
     */
    private val handler = Handler()

    init {
        // The sign of the scroll friction maps to -1, 0 or 1, and subtracting that from 1 gives
        // the table offset passed to decode.
        val scrollFriction = ViewConfiguration.getScrollFriction()
        decode(
            1 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1),
            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
            TextUtils.getOffsetBefore("", 0) + 16
        ).intern()
    }

    /**
     * Computed once per instance at construction by the same decoder; intern returns the pooled
     * instance of the decoded text.
     */
    private val tag = decode(
        ViewConfiguration.getKeyRepeatTimeout() shr 16,
        Color.alpha(0).toChar(),
        Color.argb(0, 0, 0, 0) + 16
    ).intern()
    private var parentView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        parentView = inflater.inflate(
            R.layout.mci_change_pin_success,
            container,
            false
        )
        okButton = parentView?.findViewById(R.id.btnOk)
        okButton?.setOnClickListener(this)
        // This navigation fires without user input unless onDestroyView removes it first; it
        // repeats the OK-button path.
        handler.postDelayed({

            val intent = Intent(requireContext(), SplashScreenActivity::class.java)
            // With CLEAR_TOP, if a SplashScreenActivity is already in the task, the activities
            // above it are closed instead of stacking a new copy on top.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            // Finishing after the start stops the back button from returning to this screen;
            // activity is null-checked because the fragment may already be detached.
            activity?.finish()


        }, 300)
        return parentView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A null token removes every pending callback and message. Without this step, the delayed
        // runnable could run after detach, where requireContext throws IllegalStateException.
        handler.removeCallbacksAndMessages(null)
        okButton = null
        parentView = null
        // The host must be an MCIHomeActivity, or this cast throws ClassCastException; when the
        // fragment has no activity, the call is skipped.
        activity?.let { (it as MCIHomeActivity).setOnResumeCalled(false) }
    }

    override fun onDestroy() {
        System.gc()
        super.onDestroy()
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.btnOk -> {
                run {
                    val intent = Intent(requireContext(), SplashScreenActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    activity?.finish()
                }
            }
        }
    }

    companion object {
        // Encoded character table and key for the string decoder
        private val encodedChars = charArrayOf()
        /**
         * The same key goes into the transform for every character, together with the character's
         * position.
         */
        private const val DECODE_KEY = 1969748943439836794L
        private val nameBytes = byteArrayOf()

        /**
         * Decodes [length] characters of the encoded table starting at [offset].
         * The per-character transform and the cursor step are resolved reflectively.
         */
        private fun decode(offset: Int, key: Char, length: Int): String {
            // cursor.index is the only loop counter for both passes and is reset to 0 before each
            // pass.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            // Nothing in this loop changes cursor.index except the reflected advance call, so the
            // loop ends only once that call moves the index up to length.
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = encodedChars[offset + position]
                try {
                    // A cached method is looked up by integer id; on a miss it is loaded with a
                    // name from decodeName and a single Int parameter type.
                    val charMethod = (MethodCache.lookup(648081927) ?: MethodCache.load(
                        415 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                        17 - View.resolveSize(0, 0),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        1102300725,
                        false,
                        decodeName(0, -1, 0),
                        arrayOf<Class<*>>(Int::class.java)
                    )) as Method
                    val charValue = charMethod.invoke(null, encoded.code) as Long

                    val maxVolume = AudioTrack.getMaxVolume()
                    val transformMethod = (MethodCache.lookup(16836517) ?: MethodCache.load(
                        TextUtils.indexOf("", "", 0, 0) + 173,
                        TextUtils.getCapsMode("", 0, 0) + 17,
                        ((if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) + 12817).toChar(),
                        1712575383,
                        false,
                        "",
                        arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                    )) as Method
                    // Each result is stored by position, so the second pass can read the values
                    // back in order.
                    values[position] = transformMethod.invoke(
                        null, charValue, position.toLong(), DECODE_KEY, key.code
                    ) as Long

                    val advanceMethod = (MethodCache.lookup(-277636701) ?: MethodCache.load(
                        ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 263,
                        15 - Process.getElapsedCpuTime().compareTo(0L),
                        Color.green(0).toChar(),
                        -2006930031,
                        false,
                        decodeName(0, -1, 1),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )) as Method
                    // The cursor is passed as both arguments of the advance method.
                    advanceMethod.invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException, so the cause is rethrown to give callers the
                    // original error.
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each computed value.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    val advanceMethod = (MethodCache.lookup(-277636701) ?: MethodCache.load(
                        (Process.myTid() shr 22) + 264,
                        14 - (ViewConfiguration.getScrollBarSize() shr 8),
                        (1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar(),
                        -2006930031,
                        false,
                        decodeName(0, -1, 1),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )) as Method
                    advanceMethod.invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        // Builds a method name from the name byte table
        private fun decodeName(start: Int, shift: Int, seed: Int): String {
            var position = shift + 4
            // With start 0 the length is 1, so only the seed-derived first byte is produced and
            // the loop returns before reading the byte table.
            val length = 1 - start * 4
            val source = nameBytes
            var value = 122 - seed * 53
            val result = ByteArray(length)
            var index = 0
            while (true) {
                position++
                result[index] = value.toByte()
                if (++index == length) {
                    // The hibyte constructor with 0 turns each byte into a char in the range 0 to
                    // 255.
                    return java.lang.String(result, 0).toString()
                }
                // Each further byte is the running value minus the next table byte.
                value += -source[position]
            }
        }
    }
}
