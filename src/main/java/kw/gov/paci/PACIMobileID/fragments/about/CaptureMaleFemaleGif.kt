/*
 * Shows an identity-verification step that asks for a runtime permission before moving on to the
 * verification-image capture screen. onCreateView inflates the binding, and onViewCreated shows or
 * hides a camera-permission notice and wires the next and previous buttons. The next button builds
 * the permission name with decodeChars and passes it to requestPermissionLauncher; a grant then
 * reads the enrollment model from the navigation arguments and navigates with its data, while a
 * denial shows a toast. The companion also holds a counter-sampled total-memory reader and a
 * one-byte name builder used for a reflective lookup.
 */
package kw.gov.paci.PACIMobileID.fragments.about

import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.Toast
import java.lang.reflect.Method
import kw.gov.paci.PACIMobileID.databinding.UiidentityVerificationBinding
import kw.gov.paci.PACIMobileID.datamodel.InitialEnrollment
import kw.gov.paci.PACIMobileID.datamodel.InitialEnrollmentModel
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import o.PinBlocked
import o.getAlgorithm
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import o.onActivityPrePaused
import androidx.navigation.NavDirections

class CaptureMaleFemaleGif : HomeBaseFragment() {

    /**
     * A new ArgumentsProvider is created on each access, so a missing bundle throws
     * IllegalStateException every time args is read.
     */
    private val args: CaptureMaleFemaleGifArgs
        get() = CaptureMaleFemaleGifArgs.fromBundle(ArgumentsProvider(this).invoke())
    /**
     * Registered as a property initializer, so it exists before the fragment is started, as
     * registerForActivityResult requires.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (!it) {
            Toast.makeText(requireContext(), getString(2131951902), Toast.LENGTH_SHORT).show()
        } else {
            openCaptureVerificationImage()
        }
    }

    /**
     * Nullable so it can be set only in onCreateView; every use goes through ?., so a call made
     * before inflation does nothing.
     */
    private var binding: UiidentityVerificationBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = UiidentityVerificationBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only switches the notice's visibility; the permission request itself happens on the next
        // button.
        if (utility.checkCameraPermissionGranted()) {
            binding?.cameraPermissionTextView?.visibility = View.GONE
        } else {
            binding?.cameraPermissionTextView?.visibility = View.VISIBLE
        }
        binding?.nextBtn?.setOnClickListener {
            val cpuTime = android.os.Process.getElapsedCpuTime()
            // A positive CPU time gives 1 + 24 = 25 characters.
            val length = (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 24
            val source = charArrayOf()
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // convertQuartSecToDecDegrees(0) returns 0.0, so the sign term is 0 and the rotation
            // is 25.
            val rotation = 25 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
            // getMaximumDrawingCacheSize() shr 24 is 0 for any size under 16 MiB, giving an offset
            // of 292.
            val offset = 292 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
            val out = arrayOfNulls<Any>(1)
            decodeChars(length, false, source, rotation, offset, out)
            // The string is interned before it is passed to launch as the permission name, with no
            // launch options.
            requestPermissionLauncher.launch((out[0] as String).intern(), null)
        }
        // Uses the same controller-lookup call as openCaptureVerificationImage, followed by a
        // different call on the result.
        binding?.previousBtn?.setOnClickListener {
            onActivityPrePaused.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(this).MediaBrowserCompatItemReceiver()
        }
    }

    private fun openCaptureVerificationImage() {
        // The !! throws NullPointerException when the enrollment model in the arguments carries no
        // data.
        val data: InitialEnrollment = args.initialEnrollmentModel.data!!
        val navAction: NavDirections = CaptureMaleFemaleGifDirections.actionCaptureMaleFemaleGifToCaptureVerificationImage(data)
        val navController = onActivityPrePaused.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(this)
        // Passes the generated action's id and argument bundle, with null as the third argument.
        navController.read(navAction.actionId, navAction.arguments, null)
    }

    companion object {
        private var cacheKey = -1930062714
        private val emptyBytes = byteArrayOf()
        var cachedTotalMemory = 0
        var sampleCount = 0

        /**
         * The model is handed to CaptureVerificationImage only when it is non-null; the fragment
         * always gets a Bundle, so ArgumentsProvider returns that bundle instead of throwing.
         */
        fun newInstance(initialEnrollmentModel: InitialEnrollmentModel?) = CaptureMaleFemaleGif()
            .apply {
                initialEnrollmentModel?.let {
                    CaptureVerificationImage.setInitialEnrollmentModel(it)
                }
                arguments = Bundle().apply {
                }
            }

        // Re-reads the runtime's total memory only on every 9348440th call
        fun sampleTotalMemory(): Int {
            // Call number n (counting from 0) reads the runtime only when n % 9348440 is 0: call 0
            // reads it, calls 1 through 9348439 return the cached value, and call 9348440 reads it
            // again.
            val count = sampleCount
            val remainder = count % 9348440
            sampleCount = count + 1
            // Once sampleCount passes Int.MAX_VALUE it wraps negative, and a negative nonzero
            // remainder also returns the cached value.
            if (remainder != 0) {
                return cachedTotalMemory
            }
            // toInt keeps only the low 32 bits, so a total above Int.MAX_VALUE wraps.
            cachedTotalMemory = Runtime.getRuntime().totalMemory().toInt()
            return cachedTotalMemory
        }

        // Decodes the encoded characters with helpers looked up by reflection, then rotates and optionally reverses them
        private fun decodeChars(
            length: Int,
            reverse: Boolean,
            source: CharArray,
            rotation: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            // cursor holds the loop index, the current source char and the rotation amount, so the
            // reflected helpers can read and change them.
            val cursor = PinBlocked()
            var chars = CharArray(length)
            cursor.MediaBrowserCompatCustomActionResultReceiver = 0
            while (cursor.MediaBrowserCompatCustomActionResultReceiver < length) {
                cursor.write = source[cursor.MediaBrowserCompatCustomActionResultReceiver]
                // The first step adds offset to the source char's code, for example 292 + 10 =
                // 302, before the char is passed through the reflected method with cacheKey.
                chars[cursor.MediaBrowserCompatCustomActionResultReceiver] = (offset + cursor.write.code).toChar()
                val index = cursor.MediaBrowserCompatCustomActionResultReceiver
                val current = chars[index]
                val key = cacheKey
                chars[index] = try {
                    var method = getAlgorithm.read(1854787122)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = getAlgorithm.read(
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 81,
                            22 - ExpandableListView.getPackedPositionGroup(0L),
                            (33533 - TextUtils.indexOf("", "")).toChar(),
                            161413632, false, "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, current.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The counter is never incremented in this loop, so it ends only if this reflected
                // call advances the counter held in cursor.
                try {
                    var method = getAlgorithm.read(-45872333)
                    if (method == null) {
                        method = getAlgorithm.read(
                            431 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            View.MeasureSpec.getSize(0) + 9,
                            (TextUtils.indexOf("", "", 0, 0) + 34431).toChar(),
                            -1705558271, false, decodeToString(0, -1, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (rotation > 0) {
                cursor.read = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // These two copies rotate left by the rotation amount: with length 5 and rotation
                // 2, "abcde" becomes "cdeab", and a rotation equal to the length leaves the order
                // unchanged.
                System.arraycopy(copy, 0, chars, length - cursor.read, cursor.read)
                System.arraycopy(copy, cursor.read, chars, 0, length - cursor.read)
            }
            // Reversal runs after rotation, so the two steps applied in the other order would not
            // give the same string.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.MediaBrowserCompatCustomActionResultReceiver = 0
                while (cursor.MediaBrowserCompatCustomActionResultReceiver < length) {
                    // Reads from the end: position i takes chars[length - 1 - i]; this loop also
                    // relies on the reflected call to advance the counter.
                    reversed[cursor.MediaBrowserCompatCustomActionResultReceiver] = chars[length - cursor.MediaBrowserCompatCustomActionResultReceiver - 1]
                    try {
                        var method = getAlgorithm.read(-45872333)
                        if (method == null) {
                            method = getAlgorithm.read(
                                431 - TextUtils.getCapsMode("", 0, 0),
                                9 - View.MeasureSpec.getSize(0),
                                (KeyEvent.getDeadChar(0, 0) + 34431).toChar(),
                                -1705558271, false, decodeToString(0, -1, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The finished array is returned through out[0], as in ArgumentsProvider, instead of
            // as a return value.
            out[0] = String(chars)
        }

        // Builds the name passed to the reflective lookup
        private fun decodeToString(base: Short, start: Int, count: Byte): String {
            var position = start + 4
            // With count 0 the length is 1, so only the first byte, 66 - base * 2, is written, and
            // source is never read.
            val length = count * 3 + 1
            val source = emptyBytes
            var value = 66 - base * 2
            val result = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                value += source[position]
                index = next
            }
        }
    }
}
