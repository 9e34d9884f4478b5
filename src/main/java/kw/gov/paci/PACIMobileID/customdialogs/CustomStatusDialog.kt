/*
 * Shows a modal result dialog whose icon and follow-up action depend on StatusType. onCreate
 * inflates the bound layout, picks a success or failure icon (or hides it for Update), and wires
 * both the OK button and a cancel listener to route by the same type. Most types start
 * MCIHomeActivity and finish the host activity. Login instead opens CustomFingerPrintDialog,
 * writes false to an encrypted preference whose key is built by the companion's decode, and
 * dismisses itself. decode and methodName resolve their helper methods through MethodCache when
 * they run.
 */
package kw.gov.paci.PACIMobileID.customdialogs

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.databinding.CustomStatusDialogWindowBinding
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import decoding.DecodeCursor
import support.MethodCache
import java.lang.reflect.Method

/**
 * activity is both the launcher of MCIHomeActivity and the activity finished afterwards; message
 * may be null, and it is assigned to statusBody as is.
 */
class CustomStatusDialog(
    private var activity: Activity,
    private var message: String?,
    private var statusType: StatusType
) : Dialog(activity) {


    /**
     * Assigned in onCreate, so reading it before the dialog is first created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CustomStatusDialogWindowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CustomStatusDialogWindowBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)

        // Update sets the image to GONE, so it takes no layout space, while every other listed
        // type keeps it visible with a success or failure icon.
        when (statusType) {
            StatusType.Login, StatusType.AuthenticationSuccess, StatusType.SiginSuccess, StatusType.UnLockSuccess -> {
                binding.statusImage.setBackgroundResource(R.drawable.successful_icon)
            }

            StatusType.AuthenticationFail, StatusType.SiginFail, StatusType.UnLockFail -> {
                binding.statusImage.setBackgroundResource(R.drawable.unsuccessful_icon)
            }

            StatusType.Update -> binding.statusImage.visibility = View.GONE
        }

        binding.statusBody.text = message

        // A transparent window background lets the inflated layout's own drawing show instead of
        // the default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Outside touches do not cancel, so the user leaves through OK or the back key.
        setCanceledOnTouchOutside(false)


        binding.okBtn.setOnClickListener {

            // Update and the six result types replace the host with MCIHomeActivity, Login hands
            // over to the fingerprint dialog, and any other value does nothing.
            when (statusType) {
                StatusType.Update -> {
                    val intent: Intent = Intent(activity, MCIHomeActivity::class.java)
                    activity.startActivity(intent)
                    activity.finish()
                }

                StatusType.Login -> {
                    val fingerPrintDialog = CustomFingerPrintDialog(activity)
                    fingerPrintDialog.setCanceledOnTouchOutside(false)
                    fingerPrintDialog.show()

                    // The preference key is built at run time by decode, with an offset computed
                    // from a View.resolveSize call; the interned result is the key under which
                    // false is stored.
                    PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(
                        decode(null, null, byteArrayOf(), 127 - View.resolveSize(0, 0)).intern(),
                        false
                    )
                    // The host activity is not finished in this branch, so the fingerprint dialog
                    // shown just before stays on screen after this one closes.
                    dismiss()
                }

                StatusType.AuthenticationSuccess,
                StatusType.SiginSuccess,
                StatusType.UnLockSuccess,
                StatusType.AuthenticationFail,
                StatusType.SiginFail,
                StatusType.UnLockFail -> {
                    val intent: Intent = Intent(activity, MCIHomeActivity::class.java)
                    activity.startActivity(intent)
                    activity.finish()
                }

                else -> {}
            }
        }

        // The listener runs when cancel() is called; back presses do not reach it because
        // onBackPressed is overridden without super, and outside touches are disabled. Unlike the
        // OK handler, UnLockFail falls into the empty else branch here.
        setOnCancelListener(DialogInterface.OnCancelListener {
            when (statusType) {
                StatusType.Update -> {
                    val intent: Intent = Intent(activity, MCIHomeActivity::class.java)
                    activity.startActivity(intent)
                    activity.finish()
                }

                StatusType.Login -> {
                    val fingerPrintDialog = CustomFingerPrintDialog(activity)
                    fingerPrintDialog.setCanceledOnTouchOutside(false)
                    fingerPrintDialog.show()

                    // Same key lookup as the OK handler, but the offset comes from
                    // Process.getGidForName plus 128.
                    PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(
                        decode(null, null, byteArrayOf(), android.os.Process.getGidForName("") + 128).intern(),
                        false
                    )
                    dismiss()
                }

                StatusType.AuthenticationSuccess,
                StatusType.SiginSuccess,
                StatusType.UnLockSuccess,
                StatusType.AuthenticationFail,
                StatusType.SiginFail -> {
                    val intent: Intent = Intent(activity, MCIHomeActivity::class.java)
                    activity.startActivity(intent)
                    activity.finish()
                }

                else -> {}
            }
        })

    }

    /**
     * Dismisses before finishing the host so the dialog window is closed first, then goes to
     * MCIHomeActivity for every StatusType, Login included.
     */
    override fun onBackPressed() {
        dismiss()
        val intent: Intent = Intent(activity, MCIHomeActivity::class.java)
        activity.startActivity(intent)
        activity.finish()
    }

    /**
     * alphabet is the lookup table decode maps through, key feeds the shift helper, NAME_BYTES
     * supplies step bytes to methodName, and useBytes and useChars select which input array decode
     * reads.
     */
    private companion object {
        private val NAME_BYTES: ByteArray = byteArrayOf()
        private const val SEED: Int = 102
        private val alphabet: CharArray? = charArrayOf()
        private val key: Int = -377664191
        private val useBytes: Boolean = true
        private val useChars: Boolean = true

        // Rebuilds an obfuscated string from the alphabet, using reflectively resolved helpers.
        private fun decode(chars: CharArray?, ints: IntArray?, bytes: ByteArray?, offset: Int): String {
            // The cursor is passed twice to the reflected advancing helper, which moves
            // cursor.index forward; the byte and char loops end only because that helper advances
            // it.
            val cursor = DecodeCursor()
            var table = alphabet
            if (table != null) {
                // Each table char is replaced by what a reflected Int-to-Char helper returns for
                // its code, and the result goes into a new array, leaving alphabet itself
                // unchanged.
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    val character = table[index]
                    mapped[index] = try {
                        // find is tried first by id, and load runs only on a miss, with arguments
                        // derived from platform queries and a helper name from methodName.
                        var method = MethodCache.find(-619388222)
                        if (method == null) {
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            method = MethodCache.load(
                                1299 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1),
                                android.os.Process.getGidForName("") + 16,
                                (33577 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                                -1140336912,
                                false,
                                methodName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, character.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a helper's failure in InvocationTargetException;
                        // rethrowing the cause surfaces the helper's own exception, or the caught
                        // one if it has no cause.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }

            // The shift is computed once from key before any loop and then subtracted from every
            // output char.
            val shift: Int = try {
                var method = MethodCache.find(-1567190001)
                if (method == null) {
                    val threadMillis = SystemClock.currentThreadTimeMillis()
                    method = MethodCache.load(
                        253 - android.os.Process.getGidForName(""),
                        11 - (if (threadMillis < -1L) -1 else if (threadMillis == -1L) 0 else 1),
                        (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                        -981098435,
                        false,
                        methodName(0, 3, 0),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                }
                (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (useBytes) {
                // bytes must be non-null on this path, otherwise the !! throws
                // NullPointerException.
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Input is read back to front: for length 3, result[0] uses bytes[2]. With
                    // offset 5, a byte of 2 reads table[7], and shift is then subtracted from that
                    // char.
                    result[cursor.index] = table!![bytes[cursor.length - 1 - cursor.index] + offset] - shift
                    // the resolved helper advances the cursor
                    try {
                        var method = MethodCache.find(1294190705)
                        if (method == null) {
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = MethodCache.load(
                                611 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                27 - (ViewConfiguration.getEdgeSlop() shr 16),
                                ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) - 1).toChar(),
                                707853379,
                                false,
                                methodName(0, 1, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(result)
            }

            var next = 0
            if (useChars) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Same reverse mapping as the byte loop, except that offset is subtracted from
                    // the char code instead of added.
                    result[cursor.index] = table!![chars[cursor.length - 1 - cursor.index].code - offset] - shift
                    // the resolved helper advances the cursor
                    try {
                        var method = MethodCache.find(1294190705)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = MethodCache.load(
                                611 - KeyEvent.keyCodeFromString(""),
                                28 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                707853379,
                                false,
                                methodName(0, 1, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(result)
            }

            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            // Unlike the other two paths, this loop advances the index itself through next,
            // without calling the reflected helper.
            while (true) {
                cursor.index = next
                if (cursor.index >= cursor.length) {
                    break
                }
                // The index is the int minus offset, and a value outside the table throws
                // ArrayIndexOutOfBoundsException.
                result[cursor.index] = table!![ints[cursor.length - 1 - cursor.index] - offset] - shift
                next = cursor.index + 1
            }
            return String(result)
        }

        // Builds the name of a reflectively resolved helper method.
        private fun methodName(shift: Byte, base: Int, half: Int): String {
            // value starts at 111 - base and then grows by each step byte read from NAME_BYTES,
            // beginning at position shift*4+4.
            var value = 111 - base
            var position = shift * 4 + 4
            val source = NAME_BYTES
            val doubled = half * 2
            // out has 1 - 2*half bytes, and the loop returns after writing index -2*half. With
            // half 0, it writes the single byte 111 - base and returns before reading NAME_BYTES.
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            var count = 0
            while (true) {
                out[count] = value.toByte()
                val next = count + 1
                if (count == last) {
                    // each byte becomes one char with a zero high byte
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                val step = source[position]
                position++
                count = next
                value += step
            }
        }
    }
}
