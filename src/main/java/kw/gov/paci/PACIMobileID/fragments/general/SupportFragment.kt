/*
 * Builds the support screen: it inflates its layout, hides the bottom navigation while the view
 * exists, calls utility.setSecureCapture on the host activity, and attaches click listeners to the
 * buttons. Four of those listeners each build an Intent from an action string and a Uri string and
 * start it through the host activity. Which pair they build depends on whether a string read once
 * from PaciSharedPreferences at view creation equals a second string produced in the same call.
 * Every string comes at run time from two companion helpers, which read char tables filled by
 * initTables and transform each char through methods that MethodCache finds or loads. The
 * companion counters toggleA/toggleB and cursorA/cursorB are shared by all instances and advanced
 * from most methods, so their values depend on the whole call history.
 */
package kw.gov.paci.PACIMobileID.fragments.general

import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kw.gov.paci.PACIMobileID.databinding.FragmentSupportBinding
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import kw.gov.paci.PACIMobileID.utils.updateBottomNavigationVisibility
import o.onActivityPrePaused
import runtime.CharCursor
import runtime.LoopIndex
import support.MethodCache

/**
 * Fragment for the support screen. The binding is assigned in onCreateView, and every later use
 * goes through a safe call, so if the binding is null no listener is attached.
 */
class SupportFragment : HomeBaseFragment() {
    /**
     * Assigned once in the init block from the second string produced there; it is never
     * reassigned.
     */
    private val mTAG: String
    private var binding: FragmentSupportBinding? = null

    /**
     * Each helper call returns its string through a one-element array. The cast to String relies
     * on the helper having stored a String in slot 0 before returning. The companion object is
     * initialized before this block runs, so initTables has already filled the tables these calls
     * read.
     */
    init {
        val checkedOut = arrayOfNulls<Any>(1)
        decodeTableString(intArrayOf(), byteArrayOf(), false, checkedOut)
        (checkedOut[0] as String).intern()
        val tagOut = arrayOfNulls<Any>(1)
        decodeTableString(intArrayOf(), byteArrayOf(), false, tagOut)
        mTAG = (tagOut[0] as String).intern()
    }

    /**
     * Inflates the layout with the fragment's own layoutInflater property rather than the inflater
     * parameter. It returns the binding root, or null when no binding was produced.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val zero = 2 % 2
        binding = FragmentSupportBinding.inflate(layoutInflater, container, false)
        val current = binding
        val root: View?
        if (current != null) {
            // Every toggle update takes step % 128, so toggleA and toggleB stay within 0..127. For
            // example, toggleB = 1 gives step 10, which sets toggleA to 10 with parity 0.
            val step = toggleB + 9
            toggleA = step % 128
            val parity = step % 2
            root = current.root
            if (parity != 0) {
                val unused = 59 / 0
            }
        } else {
            val step = toggleB + 43
            toggleA = step % 128
            val parity = step % 2
            root = null
        }
        // This step runs on both branches, so toggleB is advanced once per call whatever the
        // binding outcome.
        val doneStep = toggleA + 115
        toggleB = doneStep % 128
        val doneParity = doneStep % 2
        return root
    }

    /**
     * Reads the preference value once. Each click listener below captures storedValue, so a later
     * change to the stored preference is not seen until the view is created again and this method
     * runs anew.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val zero = 2 % 2
        val entryStep = toggleA + 37
        toggleB = entryStep % 128
        val entryParity = entryStep % 2
        super.onViewCreated(view, savedInstanceState)
        // Hides the bottom navigation for as long as this view exists; onDestroyView shows it
        // again.
        updateBottomNavigationVisibility(false)
        utility.setSecureCapture(requireActivity())
        val minVolume = AudioTrack.getMinVolume()
        // The sign comparison yields -1, 0 or 1, so keyLength is 16, 15 or 14. A minimum volume of
        // exactly 0.0 gives 15.
        val keyLength = 15 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        // For any thread id below 2^22 the shift gives 0, which makes keyOffset 176.
        val keyOffset = 176 - (Process.myTid() shr 22)
        // Scroll bar sizes below 256 shift to 0, so the key char has code 0.
        val keyChar = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
        val keyOut = arrayOfNulls<Any>(1)
        decodeSeededString(keyLength, keyOffset, keyChar, keyOut)
        val preferenceKey = (keyOut[0] as String).intern()
        val defaultOut = arrayOfNulls<Any>(1)
        // Produces the fallback value that getDefaultStringEncryptedSharedPreferences receives
        // together with the preference key.
        decodeTableString(intArrayOf(), byteArrayOf(1, 1), false, defaultOut)
        // The stored string captured by every branching listener below. Each listener compares it
        // with a freshly produced string to choose between its two Intents.
        val storedValue = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
            preferenceKey, (defaultOut[0] as String).intern())

        // The FAQ button opens one of two action/Uri pairs. The branch is chosen by whether
        // storedValue matches the produced string.
        binding?.faq?.let {
            it.setOnClickListener {
                val clickZero = 2 % 2
                val clickStep = toggleA + 77
                toggleB = clickStep % 128
                val clickParity = clickStep % 2
                val bodyZero = 2 % 2
                val bodyStep = toggleA + 37
                toggleB = bodyStep % 128
                val bodyParity = bodyStep % 2
                val expectedOut = arrayOfNulls<Any>(1)
                decodeTableString(intArrayOf(), byteArrayOf(1, 1), false, expectedOut)
                // Kotlin == calls equals, so the match depends on content and not on both strings
                // being interned. A null storedValue simply takes the else branch.
                if (storedValue == (expectedOut[0] as String).intern()) {
                    // MeasureSpec.getMode(0) is 0 because no mode bits are set, so actionLength is
                    // 26.
                    val actionLength = 26 - View.MeasureSpec.getMode(0)
                    val nanos = SystemClock.elapsedRealtimeNanos()
                    // elapsedRealtimeNanos is positive once the device has booted, so the sign is
                    // 1 and actionOffset is 0.
                    val actionOffset = 1 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    // convertQuartSecToDecDegrees(0) returns 0.0, so the key char has code 0.
                    val actionKey = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                    val actionOut = arrayOfNulls<Any>(1)
                    decodeSeededString(actionLength, actionOffset, actionKey, actionOut)
                    val action = (actionOut[0] as String).intern()
                    val uriOut = arrayOfNulls<Any>(1)
                    decodeTableString(intArrayOf(), byteArrayOf(), false, uriOut)
                    val uri = Uri.parse((uriOut[0] as String).intern())
                    // If no activity on the device handles the Intent, startActivity throws
                    // ActivityNotFoundException. Nothing here catches it, so it leaves the click
                    // listener.
                    requireActivity().startActivity(Intent(action, uri))
                    val doneStep = toggleB + 87
                    toggleA = doneStep % 128
                    if (doneStep % 2 != 0) {
                        val unused = 90 / 0
                    }
                }else {
                    // AndroidCharacter.getMirror('0') returns '0' itself because digits have no
                    // mirror, so 48 - 22 makes actionLength 26.
                    val actionLength = AndroidCharacter.getMirror('0').code - 22
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val actionOffset = if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1
                    // Jump-tap timeouts below 65536 ms shift to 0, so the key char has code 0.
                    val actionKey = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                    val actionOut = arrayOfNulls<Any>(1)
                    decodeSeededString(actionLength, actionOffset, actionKey, actionOut)
                    val action = (actionOut[0] as String).intern()
                    // Only the low byte of the modifier mask counts here, read as a signed value,
                    // before it is subtracted from 42.
                    val uriLength = 42 - KeyEvent.getModifierMetaStateMask().toByte()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    // The sign of the scroll friction yields -1, 0 or 1, so uriOffset is 24, 25 or
                    // 26. A positive friction gives 26.
                    val uriOffset = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 25
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    // The thread CPU time is never below -1 in practice, so the sign term is 1 and
                    // the key char has code 0.
                    val uriKey = (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
                    val uriOut = arrayOfNulls<Any>(1)
                    decodeSeededString(uriLength, uriOffset, uriKey, uriOut)
                    val uri = Uri.parse((uriOut[0] as String).intern())
                    requireActivity().startActivity(Intent(action, uri))
                }
                if (clickParity == 0) {
                    throw NullPointerException()
                }
            }
        }

        // Attaches the virtual-assistant listener. The safe call on virtualAssistant skips the
        // wiring when the binding has no such view.
        binding?.let { current ->
            val step = toggleA + 83
            toggleB = step % 128
            val parity = step % 2
            current.virtualAssistant?.let {
                it.setOnClickListener {
                    val clickZero = 2 % 2
                    val clickStep = toggleB + 47
                    toggleA = clickStep % 128
                    val clickParity = clickStep % 2
                    val bodyZero = 2 % 2
                    val bodyStep = toggleB + 59
                    toggleA = bodyStep % 128
                    val bodyParity = bodyStep % 2
                    val expectedOut = arrayOfNulls<Any>(1)
                    decodeTableString(intArrayOf(), byteArrayOf(1, 1), false, expectedOut)
                    if (storedValue == (expectedOut[0] as String).intern()) {
                        val cpuTime = Process.getElapsedCpuTime()
                        // A positive elapsed CPU time gives a sign of 1, so actionLength is 26.
                        val actionLength = 27 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
                        // getBitsPerPixel returns -1 for a format it does not recognize, and 0 is
                        // such a format. That makes actionOffset 0.
                        val actionOffset = -1 - ImageFormat.getBitsPerPixel(0)
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val actionKey = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar()
                        val actionOut = arrayOfNulls<Any>(1)
                        decodeSeededString(actionLength, actionOffset, actionKey, actionOut)
                        val action = (actionOut[0] as String).intern()
                        val uriOut = arrayOfNulls<Any>(1)
                        // Unlike the FAQ branch, this Uri string is produced with reverse = true,
                        // so its chars are reversed after mapping and rotation.
                        decodeTableString(intArrayOf(), byteArrayOf(), true, uriOut)
                        val uri = Uri.parse((uriOut[0] as String).intern())
                        requireActivity().startActivity(Intent(action, uri))
                        val doneStep = toggleA + 101
                        toggleB = doneStep % 128
                        val doneParity = doneStep % 2
                    }else {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        // complexToFraction(0, ...) is 0.0, so actionLength is 26.
                        val actionLength = 26 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                        val actionOffset = ViewConfiguration.getJumpTapTimeout() shr 16
                        val maxVolume = AudioTrack.getMaxVolume()
                        // A positive maximum volume gives a sign of 1, so the key char has code 0.
                        val actionKey = (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                        val actionOut = arrayOfNulls<Any>(1)
                        decodeSeededString(actionLength, actionOffset, actionKey, actionOut)
                        val action = (actionOut[0] as String).intern()
                        val uriOut = arrayOfNulls<Any>(1)
                        // This flag array picks, for each position of the produced string, which
                        // of the two char mappers in decodeTableString is used. It must hold at
                        // least as many entries as the layout's length.
                        decodeTableString(
                            intArrayOf(),
                            byteArrayOf(0, 0, 0, 0, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 0, 1, 0, 0, 1,
                                1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 0, 1, 1, 1, 0,
                                1, 0, 1, 1, 0, 0, 0, 1, 1),
                            false,
                            uriOut
                        )
                        val uri = Uri.parse((uriOut[0] as String).intern())
                        requireActivity().startActivity(Intent(action, uri))
                    }
                    if (clickParity != 0) {
                        val unused = 16 / 0
                    }
                    val afterStep = toggleB + 29
                    toggleA = afterStep % 128
                    val afterParity = afterStep % 2
                }
                // These counter steps run once each time onViewCreated attaches the listener, not
                // on every click.
                val setStep = toggleB + 113
                toggleA = setStep % 128
                val setParity = setStep % 2
            }
        }

        // Attaches the web-site listener, which chooses between two action/Uri pairs in the same
        // way as the FAQ listener.
        binding?.webSite?.let {
            it.setOnClickListener {
                val clickZero = 2 % 2
                val clickStep = toggleB + 9
                toggleA = clickStep % 128
                val clickParity = clickStep % 2
                val bodyZero = 2 % 2
                val bodyStep = toggleB + 3
                toggleA = bodyStep % 128
                val expectedOut = arrayOfNulls<Any>(1)
                // The counter parity decides whether the comparison string is reversed. The same
                // input bytes can therefore give two different comparands, depending on how often
                // the counters have been advanced before.
                if (bodyStep % 2 != 0) {
                    decodeTableString(intArrayOf(), byteArrayOf(1, 1), true, expectedOut)
                } else {
                    decodeTableString(intArrayOf(), byteArrayOf(1, 1), false, expectedOut)
                }
                if (storedValue == (expectedOut[0] as String).intern()) {
                    val actionLength = 26 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    // normalizeMetaState(0) returns 0 because no meta bits are set, so
                    // actionOffset is 0.
                    val actionOffset = KeyEvent.normalizeMetaState(0)
                    val actionKey = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                    val actionOut = arrayOfNulls<Any>(1)
                    decodeSeededString(actionLength, actionOffset, actionKey, actionOut)
                    val action = (actionOut[0] as String).intern()
                    val uriOut = arrayOfNulls<Any>(1)
                    decodeTableString(intArrayOf(), byteArrayOf(), false, uriOut)
                    val uri = Uri.parse((uriOut[0] as String).intern())
                    requireActivity().startActivity(Intent(action, uri))
                }else {
                    // Fading-edge lengths below 65536 shift to 0, so actionLength is 26.
                    val actionLength = 26 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    val actionOffset = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
                    val actionKey = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                    val actionOut = arrayOfNulls<Any>(1)
                    decodeSeededString(actionLength, actionOffset, actionKey, actionOut)
                    val action = (actionOut[0] as String).intern()
                    val uriOut = arrayOfNulls<Any>(1)
                    decodeTableString(intArrayOf(), byteArrayOf(), false, uriOut)
                    val uri = Uri.parse((uriOut[0] as String).intern())
                    requireActivity().startActivity(Intent(action, uri))
                    val doneStep = toggleB + 63
                    toggleA = doneStep % 128
                    val doneParity = doneStep % 2
                }
                if (clickParity != 0) {
                    throw NullPointerException()
                }
            }
        }

        // Attaches the back button listener. It starts no Intent and uses neither storedValue nor
        // the produced strings.
        binding?.let { current ->
            val step = toggleA + 25
            toggleB = step % 128
            val parity = step % 2
            current.previousBtn?.let {
                it.setOnClickListener {
                    val clickZero = 2 % 2
                    val clickStep = toggleB + 13
                    toggleA = clickStep % 128
                    val clickParity = clickStep % 2
                    val bodyZero = 2 % 2
                    val bodyStep = toggleB + 83
                    toggleA = bodyStep % 128
                    if (bodyStep % 2 == 0) {
                        // Both parity branches make the same call, passing the fragment itself,
                        // since a Kotlin lambda does not rebind this. Only the counter handling
                        // after the call differs between the branches.
                        onActivityPrePaused.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(this)
                            .MediaBrowserCompatItemReceiver()
                        val doneStep = toggleB + 43
                        toggleA = doneStep % 128
                        val doneParity = doneStep % 2
                    } else {
                        onActivityPrePaused.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(this)
                            .MediaBrowserCompatItemReceiver()
                        throw NullPointerException()
                    }
                    if (clickParity != 0) {
                        throw NullPointerException()
                    }
                }
            }
        }

        // Attaches the kiosk-locations listener. Both of its branches produce the action and the
        // Uri with decodeSeededString, so neither reads the first table.
        binding?.kiosksLocations?.let {
            it.setOnClickListener {
                val clickZero = 2 % 2
                val clickStep = toggleA + 55
                toggleB = clickStep % 128
                val clickParity = clickStep % 2
                val bodyZero = 2 % 2
                val bodyStep = toggleB + 103
                toggleA = bodyStep % 128
                val bodyParity = bodyStep % 2
                val expectedOut = arrayOfNulls<Any>(1)
                decodeTableString(intArrayOf(), byteArrayOf(1, 1), false, expectedOut)
                if (storedValue == (expectedOut[0] as String).intern()) {
                    // actionLength is 27 plus whatever getPackedPositionChild returns for a packed
                    // position of 0.
                    val actionLength = ExpandableListView.getPackedPositionChild(0L) + 27
                    // getDefaultSize(0, 0) returns the given size 0 for an unspecified spec, so
                    // actionOffset is 0.
                    val actionOffset = View.getDefaultSize(0, 0)
                    val actionKey = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                    val actionOut = arrayOfNulls<Any>(1)
                    decodeSeededString(actionLength, actionOffset, actionKey, actionOut)
                    val action = (actionOut[0] as String).intern()
                    // Searching an empty string finds nothing and returns -1, so uriLength is 53.
                    val uriLength = TextUtils.indexOf("", '0', 0, 0) + 54
                    val volume = AudioTrack.getMinVolume()
                    // A minimum volume of 0.0 gives a sign of 0, so uriOffset is 69.
                    val uriOffset = (if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1) + 69
                    val uriKey = (29471 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                    val uriOut = arrayOfNulls<Any>(1)
                    decodeSeededString(uriLength, uriOffset, uriKey, uriOut)
                    val uri = Uri.parse((uriOut[0] as String).intern())
                    requireActivity().startActivity(Intent(action, uri))
                    val doneStep = toggleA + 99
                    toggleB = doneStep % 128
                    val doneParity = doneStep % 2
                }else {
                    val actionLength = 26 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    val actionOffset = ViewConfiguration.getTouchSlop() shr 8
                    val complexValue = TypedValue.complexToFloat(0)
                    val actionKey = (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1).toChar()
                    val actionOut = arrayOfNulls<Any>(1)
                    decodeSeededString(actionLength, actionOffset, actionKey, actionOut)
                    val action = (actionOut[0] as String).intern()
                    // Packed position 0 holds group 0, so uriLength is 54.
                    val uriLength = 54 - ExpandableListView.getPackedPositionGroup(0L)
                    // TextUtils.indexOf("", "") returns 0 because an empty needle matches at the
                    // start, so uriOffset is 122.
                    val uriOffset = TextUtils.indexOf("", "") + 122
                    val uriKey = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                    val uriOut = arrayOfNulls<Any>(1)
                    decodeSeededString(uriLength, uriOffset, uriKey, uriOut)
                    val uri = Uri.parse((uriOut[0] as String).intern())
                    requireActivity().startActivity(Intent(action, uri))
                }
                // Runs after either branch on every click of this button.
                val afterStep = toggleA + 17
                toggleB = afterStep % 128
                val afterParity = afterStep % 2
            }
        }



    }

    /**
     * Shows the bottom navigation again when the view is torn down, undoing the hide done in
     * onViewCreated.
     */
    override fun onDestroyView() {
        val zero = 2 % 2
        val step = toggleB + 103
        toggleA = step % 128
        val parity = step % 2
        super.onDestroyView()
        updateBottomNavigationVisibility(true)
        val doneStep = toggleA + 57
        toggleB = doneStep % 128
        if (doneStep % 2 == 0) {
            val unused = 57 / 0
        }
    }

    /**
     * Holds the state shared by every instance: the char tables and seed read by both helpers, the
     * step counters and the start-time cache.
     */
    companion object {
        /**
         * Read only by decodeLiteral. Every call to decodeLiteral passes len 0 and returns before
         * indexing this array.
         */
        private val decodeTable = byteArrayOf()
        /**
         * Used only masked with 0xf, and 86 and 15 is 6.
         */
        private val keySeed = 86

        // Step counters advanced on every call; the branches that throw depend on their parity.
        private var cursorA = 0
        private var cursorB = 1
        private var counterA = 0
        private var counterB = 1
        private var toggleA = 0
        private var toggleB = 1

        /**
         * Filled by initTables. decodeTableString maps every char of this array through a
         * reflected method before it takes its slice.
         */
        private var tableChars: CharArray? = null
        /**
         * Filled by initTables and read only by decodeSeededString. A null value there fails with
         * NullPointerException at the !! access.
         */
        private var secondTableChars: CharArray? = null
        /**
         * Passed unchanged as the third argument to the second mixer that decodeSeededString calls
         * for each char.
         */
        private var cachedSeed = 0L

        /**
         * Last process start uptime read by startUptime, truncated to Int.
         */
        @JvmField
        var cachedStartTime = 0

        /**
         * Call count for startUptime. Each call adds one, whichever branch it takes.
         */
        @JvmField
        var startTimeReads = 0

        /**
         * Runs once when the class is initialized, which happens before any instance's init block,
         * so the tables exist before the first string is produced.
         */
        init {
            initTables()
            val step = counterB + 101
            counterA = step % 128
            val parity = step % 2
        }

        /**
         * Builds a fragment with no arguments; every field is set by its own initializer and init
         * block.
         */
        fun newInstance(): SupportFragment {
            return SupportFragment()
        }

        // Re-reads the process start time once every 5680859 calls, otherwise returns the cached value.
        @JvmStatic
        fun startUptime(): Int {
            // Example: the first call sees 0, so remainder is 0 and it reads the start time. Calls
            // 2 through 5680859 return the cache, and call 5680860 reads again.
            val reads = startTimeReads
            val remainder = reads % 5680859
            startTimeReads = reads + 1
            if (remainder != 0) {
                return cachedStartTime
            }
            // toInt keeps only the low 32 bits of the millisecond value.
            cachedStartTime = Process.getStartUptimeMillis().toInt()
            return cachedStartTime
        }

        /**
         * Replaces both tables and the seed. Calling it again resets the state that both helpers
         * depend on.
         */
        internal fun initTables() {
            tableChars = charArrayOf()
            secondTableChars = charArrayOf()
            cachedSeed = 8233836493544008951L
        }

        // Builds a string from a slice of the char table: optional per-char mapping, rotation, reversal and shift.
        private fun decodeTableString(layout: IntArray, flags: ByteArray?, reverse: Boolean, out: Array<Any?>) {
            val zero = 2 % 2
            val cursor = CharCursor()
            // The layout array must hold at least four entries: slice offset, slice length, shift
            // and rotation, in that order.
            val offset = layout[0]
            val length = layout[1]
            val shift = layout[2]
            val rotation = layout[3]
            var source = tableChars
            // When the table exists, every char of the whole table is mapped, not only the slice.
            // The mapper is found by its id and loaded through MethodCache.load the first time it
            // is missing.
            if (source != null) {
                val size = source.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val step = cursorB + 5
                    cursorA = step % 128
                    val parity = step % 2
                    val current = source[index]
                    val mappedChar: Char
                    try {
                        val args = arrayOf<Any?>(current.code)
                        var method = MethodCache.find(-1183457156)
                        if (method == null) {
                            method = MethodCache.load(TextUtils.getOffsetBefore("", 0) + 66,
                                KeyEvent.keyCodeFromString("") + 16, (3672 - Color.blue(0)).toChar(), -563686322,
                                false, "", arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                        }
                        // Invoking with a null receiver calls a static method. Its result must box
                        // to Char, or the cast throws.
                        mappedChar = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps an exception thrown by the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the target's
                        // own exception to the caller.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                }
                val afterStep = cursorA + 1
                cursorB = afterStep % 128
                val afterParity = afterStep % 2
                source = mapped
            }
            var chars = CharArray(length)
            // Copies the slice. A null source throws NullPointerException, and offset + length
            // beyond the table size throws IndexOutOfBoundsException.
            System.arraycopy(source, offset, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                cursor.position = 0
                val step = cursorA + 5
                cursorB = step % 128
                val parity = step % 2
                var previous = '\u0000'
                while (cursor.position < length) {
                    val flagStep = cursorA + 123
                    cursorB = flagStep % 128
                    // Counter parity flips which flag value selects the first mapper. For example,
                    // cursorA = 3 gives flagStep 126, which is even, so a flag of 0 selects the
                    // first mapper; an odd step makes a flag of 1 select it.
                    if (if (flagStep % 2 == 0) flags[cursor.position] == 0.toByte() else flags[cursor.position] == 1.toByte()) {
                        val index = cursor.position
                        val current = chars[cursor.position]
                        val result: Char
                        try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = MethodCache.find(-531703238)
                            if (method == null) {
                                val start = 1552 - ExpandableListView.getPackedPositionGroup(0L)
                                val size = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 19
                                val nameKey = (47630 - (Process.myPid() shr 22)).toChar()
                                val b = (keySeed and 0xf).toByte()
                                val b1: Byte = 0
                                method = MethodCache.load(start, size, nameKey, -2023887352, false,
                                    decodeLiteral(b.toInt(), b1.toShort(), b1.toShort()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                            }
                            result = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = result
                    } else {
                        val index = cursor.position
                        val current = chars[cursor.position]
                        val result: Char
                        try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = MethodCache.find(-1980407106)
                            if (method == null) {
                                val start = 357 - View.getDefaultSize(0, 0)
                                val size = (ViewConfiguration.getEdgeSlop() shr 16) + 11
                                val nameKey = Color.red(0).toChar()
                                val b: Byte = 0
                                method = MethodCache.load(start, size, nameKey, -286894452, false,
                                    decodeLiteral(7, b.toShort(), b.toShort()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                            }
                            result = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = result
                    }
                    // Chains the just-decoded char into the next position's mapping.
                    previous = decoded[cursor.position]
                    // The loop has no increment of its own, so it relies on this reflected call to
                    // move cursor.position forward; otherwise the while loop would not end.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = MethodCache.find(1008247164)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val start = 1228 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                            val size = 70 - TextUtils.lastIndexOf("", '0')
                            val nameKey = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                            val b: Byte = 3
                            val b1 = (b - 3).toByte()
                            method = MethodCache.load(start, size, nameKey, 1527485774, false,
                                decodeLiteral(b.toInt(), b1.toShort(), b1.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation. For example, length 5, rotation 2 turns "abcde" into
            // "cdeab". A rotation larger than length makes split negative and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reverses the chars after any rotation, so the two steps are applied in that order.
            if (reverse) {
                val step = cursorB + 7
                cursorA = step % 128
                val parity = step % 2
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    reversed[cursor.position] = chars[length - cursor.position - 1]
                    cursor.position++
                }
                chars = reversed
            }
            // Subtracts layout[2] from every char code. For example, 'd' (100) with shift 3
            // becomes 'a' (97). A shift of zero or below leaves the chars unchanged.
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    chars[cursor.position] = (chars[cursor.position].code - layout[2]).toChar()
                    cursor.position++
                }
            }
            // Stores the result in the caller's one-element array.
            out[0] = String(chars)
        }

        // Builds a string of the given length from the second char table, mixed with the seed and key.
        private fun decodeSeededString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            // Reads length chars of secondTableChars starting at offset, so offset + length must
            // not exceed its size. Each char passes through two reflected mixers before being
            // narrowed to a Char.
            val zero = 2 % 2
            val cursor = LoopIndex()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val step = cursorA + 121
                cursorB = step % 128
                val parity = step % 2
                val position = cursor.index
                val source = secondTableChars!![offset + position]
                val mixed: Long
                try {
                    val args = arrayOf<Any?>(source.code)
                    var method = MethodCache.find(648081927)
                    if (method == null) {
                        val start = (ViewConfiguration.getWindowTouchSlop() shr 8) + 414
                        val size = 17 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val nameKey = Color.blue(0).toChar()
                        val b: Byte = 0
                        val b1: Byte = b
                        method = MethodCache.load(start, size, nameKey, 1102300725, false,
                            decodeLiteral(b.toInt(), b1.toShort(), b1.toShort()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                    }
                    // The first mixer turns the char code into a Long, which the second mixer then
                    // combines with position, seed and key.
                    mixed = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val decoded: Long
                try {
                    // Mixes the first result with its index, cachedSeed and the key code, so the
                    // same table char decodes differently at different positions or keys.
                    val args = arrayOf<Any?>(mixed, position.toLong(), cachedSeed, key.code)
                    var method = MethodCache.find(16836517)
                    if (method == null) {
                        val start = 173 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        val size = ExpandableListView.getPackedPositionType(0L) + 17
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val nameKey = ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 12817).toChar()
                        method = MethodCache.load(start, size, nameKey, 1712575383, false, "",
                            arrayOf<Class<*>>(Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                    }
                    decoded = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                // Moves cursor.index forward through a reflected call, as in decodeTableString;
                // the loop depends on it to end.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = MethodCache.find(-277636701)
                    if (method == null) {
                        val start = 263 - TextUtils.lastIndexOf("", '0')
                        val size = 14 - Color.blue(0)
                        val nameKey = Gravity.getAbsoluteGravity(0, 0).toChar()
                        val b: Byte = 0
                        method = MethodCache.load(start, size, nameKey, -2006930031, false,
                            decodeLiteral(53, b.toShort(), b.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A second pass narrows each Long to Int and then to Char, keeping the low 16 bits.
            // For example, 65601 becomes 65.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val step = cursorB + 17
                cursorA = step % 128
                val parity = step % 2
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    // Reuses the same advancing method id as the first loop, so a method loaded
                    // there is found in the cache here.
                    var method = MethodCache.find(-277636701)
                    if (method == null) {
                        val start = 264 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        val size = 13 - TextUtils.indexOf("", '0', 0, 0)
                        val nameKey = ExpandableListView.getPackedPositionType(0L).toChar()
                        val b: Byte = 0
                        method = MethodCache.load(start, size, nameKey, -2006930031, false,
                            decodeLiteral(53, b.toShort(), b.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Stores the result in the caller's one-element array.
            out[0] = String(chars)
        }

        /**
         * Builds total + 1 bytes, starting from 122 - seed and then subtracting successive table
         * bytes. With len 0, total is 0, so the loop stores one byte and returns before it reads
         * the table.
         */
        private fun decodeLiteral(seed: Int, start: Short, len: Short): String {
            val total = len * 2
            var cacheOffset = 3 - start * 2
            val table = decodeTable
            var value = 122 - seed
            val result = ByteArray(total + 1)
            var i = 0
            if (table == null) {
                value = -value + total
            }
            while (true) {
                // The value is truncated to a byte each step, so only its low 8 bits are kept.
                result[i] = value.toByte()
                if (i == total) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                }
                // cacheOffset starts at 3 - start * 2 and moves forward one byte for each further
                // output byte.
                cacheOffset++
                i++
                value = -table[cacheOffset] + value
            }
        }


    }
}
