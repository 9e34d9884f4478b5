/*
 * Shows the saved activity-log history in a list, newest first. onAttach reads two encrypted
 * preference values and, when registration is not online and the verification level equals a
 * decoded constant, creates a headless PIN handler. It also requires the host to implement
 * AddHomeInteractionListener. After the view exists, getAddLogsListActivity checks whether the PIN
 * is locked (through that handler or through KM), saves a log entry if so, then loads the stored
 * logs from ListStore, sorts them by date and binds them to a RecyclerView. String constants are
 * rebuilt at runtime by the companion helpers, which call methods fetched through ReflectionCache.
 */
package kw.gov.paci.PACIMobileID.fragments.home.manage

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Method
import kotlin.math.sign
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.adapters.AddActivityLogAdapter
import kw.gov.paci.PACIMobileID.blackbox.KM
import kw.gov.paci.PACIMobileID.databinding.FragmentAddActivityLogsScreenBinding
import kw.gov.paci.PACIMobileID.datamodel.AddActivityLogModel
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.AddHomeInteractionListener
import kw.gov.paci.PACIMobileID.utils.DateTimeUtil
import kw.gov.paci.PACIMobileID.utils.HeadlessUnlockPinCallbackHandler
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import o.onActivityPrePaused
import androidx.recyclerview.widget.DefaultItemAnimator
import support.DecodeAccess
import support.DecodeIndex
import helpers.ListStore
import support.ReflectionCache

class MCILogsHistory : HomeBaseFragment(), View.OnClickListener {


    /**
     * Decoded once per fragment instance, when the fragment is constructed.
     */
    private val mTAG: String =
        decryptString(charArrayOf(), 9872 - SystemClock.elapsedRealtimeNanos().sign).intern()
    /**
     * Read when the fragment is constructed, not when it is attached. The value is nullable, and
     * both readers unwrap it with !!, so a missing value throws NullPointerException.
     */
    @JvmField
    val IS_ONLINE_REGISTRATION: Boolean? = PaciSharedPreferences.getBooleanEncryptedSharedPreferences(
        decryptString(charArrayOf(), 17339 - AndroidCharacter.getMirror('0').code).intern()
    )
    @JvmField
    val VERIFICATION_LEVEL: String? = PaciSharedPreferences.getStringEncryptedSharedPreferences(
        decryptString(charArrayOf(), ExpandableListView.getPackedPositionGroup(0L) + 46021).intern()
    )
    private var addHomeInteractionListener: AddHomeInteractionListener? = null
    /**
     * Only assigned in onAttach, under the same offline-and-level condition that
     * getAddLogsListActivity tests before using it.
     */
    private var headlessUnlockPinCallbackHandler: HeadlessUnlockPinCallbackHandler? = null

    companion object {

        private val NAME_BYTES = byteArrayOf()
        private val encodedChars: CharArray? = charArrayOf()
        /**
         * XORed with a second constant to form the mask applied to every value decryptString
         * produces.
         */
        private val decodeKey = 113544882743120864L

        // Reflective calls rethrow the underlying cause of a failure
        private inline fun invokeHidden(call: () -> Any?): Any? =
            try {
                call()
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so the cause is
                // rethrown to expose the real exception. The throwable itself is rethrown when it
                // has no cause.
                throw e.cause ?: e
            }

        // Decodes an encoded string constant with a numeric key
        private fun decryptString(chars: CharArray, key: Int): String {
            // One DecodeAccess carries the key and the loop index, and it is passed into every
            // reflective call, which reads or changes that shared state.
            val access = DecodeAccess()
            access.key = key
            val length = chars.size
            val values = LongArray(length)
            access.index = 0
            while (access.index < chars.size) {
                // The index is captured before the calls, so the result is stored at the position
                // just read, even after the calls move access.index.
                val index = access.index
                val code = chars[access.index].code
                val value = invokeHidden {
                    // A method is looked up by its id in the cache and only loaded from the given
                    // parameters on a miss. It is invoked statically, with a null receiver, on the
                    // char code and the shared state.
                    val method = ReflectionCache.find(2108690090) ?: ReflectionCache.load(
                        View.MeasureSpec.getMode(0) + 1173,
                        -16777205 - Color.rgb(0, 0, 0),
                        (51817 - SystemClock.elapsedRealtimeNanos().sign).toChar(),
                        446904984, false, lookupName(0, 1, 0),
                        arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, code, access, access)
                } as Long
                values[index] = value xor (decodeKey xor 0x713685e1e8360f75L)
                // The loop never changes access.index itself and relies on this call, given the
                // shared state, to move it forward. Without that, the loop would not end.
                invokeHidden {
                    val method = ReflectionCache.find(1681009078) ?: ReflectionCache.load(
                        956 - AndroidCharacter.getMirror('0').code,
                        15 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        (ExpandableListView.getPackedPositionForGroup(0).sign + 12209).toChar(),
                        52501892, false, lookupName(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, access, access)
                }
            }
            val result = CharArray(length)
            access.index = 0
            while (access.index < chars.size) {
                // Only the low 16 bits of each long become the output char.
                result[access.index] = values[access.index].toInt().toChar()
                invokeHidden {
                    val method = ReflectionCache.find(1681009078) ?: ReflectionCache.load(
                        908 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        14 - TextUtils.lastIndexOf("", '0', 0),
                        (TypedValue.complexToFloat(0).sign.toInt() + 12209).toChar(),
                        52501892, false, lookupName(0, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, access, access)
                }
            }
            return String(result)
        }

        // Decodes a string from the shared character table: slice, per-char mapping, rotation, reversal and shift
        private fun decodeString(reverse: Boolean, params: IntArray, flags: ByteArray?): String {
            // The params array is read as offset, length, shift and rotation. The steps run in a
            // fixed order: map, slice, flag-based chaining, rotate, reverse, shift.
            val state = DecodeIndex()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                val mapped = CharArray(source.size)
                for (i in source.indices) {
                    val code = source[i].code
                    // Every char of the shared table is passed through a one-argument reflective
                    // mapper before any slicing.
                    mapped[i] = invokeHidden {
                        val method = ReflectionCache.find(-1183457156) ?: ReflectionCache.load(
                            66 - (Process.myPid() shr 22),
                            16 - (Process.myTid() shr 22),
                            (3671 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            -563686322, false, "",
                            arrayOf<Class<*>>(Int::class.java)
                        )
                        (method as Method).invoke(null, code)
                    } as Char
                }
                source = mapped
            }
            var result = CharArray(length)
            // Copies the slice from offset to offset plus length. It throws if the slice runs past
            // the table, and it throws NullPointerException if the table is null.
            System.arraycopy(source, offset, result, 0, length)
            // flags needs at least length entries. Entry 1 selects one two-argument mapper and any
            // other value selects the other.
            if (flags != null) {
                val decoded = CharArray(length)
                state.index = 0
                // Each char is decoded together with the previously decoded char. The chain starts
                // from the zero char.
                var previous = '\u0000'
                while (state.index < length) {
                    val index = state.index
                    val current = result[state.index].code
                    val last = previous.code
                    if (flags[state.index] == 1.toByte()) {
                        decoded[index] = invokeHidden {
                            val method = ReflectionCache.find(-531703238) ?: ReflectionCache.load(
                                1552 - KeyEvent.getDeadChar(0, 0),
                                19 - TextUtils.indexOf("", "", 0, 0),
                                ((ViewConfiguration.getTouchSlop() shr 8) + 47630).toChar(),
                                -2023887352, false, lookupName(0, 3, 0),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                            (method as Method).invoke(null, current, last)
                        } as Char
                    } else {
                        decoded[index] = invokeHidden {
                            val method = ReflectionCache.find(-1980407106) ?: ReflectionCache.load(
                                Color.red(0) + 357,
                                59 - AndroidCharacter.getMirror('0').code,
                                (AudioTrack.getMaxVolume().sign.toInt() - 1).toChar(),
                                -286894452, false, lookupName(0, 2, 0),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                            (method as Method).invoke(null, current, last)
                        } as Char
                    }
                    // The decoded char, not the raw one, feeds the next position.
                    previous = decoded[state.index]
                    invokeHidden {
                        val method = ReflectionCache.find(1008247164) ?: ReflectionCache.load(
                            View.combineMeasuredStates(0, 0) + 1227,
                            -16777145 - Color.rgb(0, 0, 0),
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            1527485774, false, lookupName(0, 6, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                        (method as Method).invoke(null, state, state)
                    }
                }
                result = decoded
            }
            // Rotates left by rotation. For example, "abcde" with rotation 2 gives split 3, so
            // "ab" moves to the end, giving "cdeab". A rotation larger than length makes split
            // negative and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                for (i in 0 until length) {
                    reversed[i] = result[length - i - 1]
                }
                result = reversed
            }
            // Lowers every char code by shift. For example, shift 3 turns 'd' into 'a'.
            if (shift > 0) {
                for (i in 0 until length) {
                    result[i] = result[i] - shift
                }
            }
            return String(result)
        }

        // Builds the name of a reflectively loaded decoding method
        private fun lookupName(first: Byte, second: Int, third: Byte): String {
            val data = NAME_BYTES
            // position is advanced before each read, so the first byte used from NAME_BYTES is the
            // one after this start.
            var position = 3 - first * 4
            var value = second + 113
            val count = third * 4
            // Each call passes third as 0, which gives a one-byte array, and the loop returns on
            // its first pass. The name is then a single char whose code is second plus 113. With
            // other values, each further byte is the previous value minus the next NAME_BYTES
            // entry.
            val bytes = ByteArray(1 - count)
            val last = 0 - count
            var i = 0
            while (true) {
                bytes[i] = value.toByte()
                if (i == last) {
                    // Each byte becomes the char with the same low eight bits
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                position++
                val step = data[position]
                i++
                value += -step
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The !! throws NullPointerException here if the preference is missing, and nothing in
        // onAttach catches it.
        if (!IS_ONLINE_REGISTRATION!! &&
            VERIFICATION_LEVEL == decodeString(false, intArrayOf(), byteArrayOf(0, 1)).intern()
        ) {
            // The application context is used, so the handler does not hold the activity.
            headlessUnlockPinCallbackHandler =
                 HeadlessUnlockPinCallbackHandler(activity?.applicationContext!!)
            headlessUnlockPinCallbackHandler?.initialise(activity?.applicationContext!!)
        }

        // The host must implement the listener. Otherwise attaching fails with a message made of
        // the context's toString and a decoded suffix.
        if (context !is AddHomeInteractionListener) {
            throw RuntimeException(
                requireContext().toString() + decodeString(true, intArrayOf(), byteArrayOf()).intern()
            )
        }

        // Kept until onDestroyView clears it.
        addHomeInteractionListener = context
    }

    lateinit var binding: FragmentAddActivityLogsScreenBinding
    private var mParentView: View? = null
    private var mRecyclerView: RecyclerView? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated from the fragment's own inflater without a parent. binding is lateinit, so it
        // must be set here before onViewCreated reads it.
        binding = FragmentAddActivityLogsScreenBinding.inflate(layoutInflater)
        mParentView = binding.root
        return mParentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cached so getAddLogsListActivity can configure the list. It is cleared in onDestroyView.
        this.mRecyclerView = binding.recyclerViewActivity
        // Taps on the background image go to onClick.
        binding.backgroundImage.setOnClickListener(this)
        getAddLogsListActivity()
        // A host that is not MCIHomeActivity makes this cast throw ClassCastException.
        utility.setNotificationImage(activity as MCIHomeActivity?)
    }

    private fun getAddLogsListActivity() {
        // Every failure in loading or binding, including the !! unwrap and checkNotNull, is
        // printed and leaves the list unbound.
        try {

            val isPinSet: Boolean = if (!IS_ONLINE_REGISTRATION!! &&
                VERIFICATION_LEVEL == decodeString(false, intArrayOf(), byteArrayOf(0, 1)).intern()
            ) {
                // A missing handler counts as not locked.
                headlessUnlockPinCallbackHandler?.isPinLocked() ?: false
            }
            else {
                KM(requireActivity()).IPL()
            }

            // The entry is saved before the list is read, so it shows up in the list built below.
            if(isPinSet) {
                utility.saveActivityLogs(
                    AddActivityLogModel(
                        utility.getDateFormat(), decodeString(false, intArrayOf(), byteArrayOf()).intern(),
                        getString(2131952760), getString(2131952761), null, null, true
                    )
                )
            }
            // Stored logs are read under a decoded key, as AddActivityLogModel objects.
            val addActivityLogsList = ListStore.getList(
                decryptString(charArrayOf(), 4814 - AudioTrack.getMaxVolume().sign.toInt()).intern(),
                AddActivityLogModel::class.java
            )
            val newList = java.util.ArrayList<AddActivityLogModel>()
            for (l in 0 until addActivityLogsList.size) {
                // Each element is copied on its own, so one failing element is skipped instead of
                // dropping the whole list.
                try {
                    newList.add(addActivityLogsList[l])
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Newest entries first
            if (newList.size> 1) {
                // Compares b to a to sort in descending order. For example, if a is dated 1 Jan
                // and b 2 Jan, the result is positive, so b comes first. An entry whose date is
                // null goes after the dated ones, and two undated entries compare equal.
                newList.sortWith(kotlin.Comparator { a, b ->
                    val date1 = b.dateTime?.let { DateTimeUtil.convertStringToDate(it) }
                    val date2 = a.dateTime?.let { DateTimeUtil.convertStringToDate(it) }
                    when {
                        date1 == date2 -> 0
                        date1 == null -> -1
                        date2 == null -> 1
                        else -> date1.compareTo(date2)
                    }
                })
            }

            val activityLogAdapter = AddActivityLogAdapter(newList, requireActivity())
            // Throws IllegalStateException when there is no application context, and the outer
            // catch handles it.
            checkNotNull(activity?.applicationContext)
            val mLayoutManager = LinearLayoutManager(activity?.applicationContext)
            mRecyclerView?.layoutManager = mLayoutManager
            mRecyclerView?.itemAnimator = DefaultItemAnimator()
            // The adapter is set after the layout manager and animator, so the list is fully
            // configured when the first rows bind.
            mRecyclerView?.adapter = activityLogAdapter

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Only the background image is handled. This fragment is passed to the helper call.
            R.id.backgroundImage -> {
                onActivityPrePaused.RemoteActionCompatParcelizer
                    .MediaBrowserCompatCustomActionResultReceiver(this)
                    .MediaBrowserCompatItemReceiver()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the listener, handler and view references once the view is gone, so they are not
        // held by a fragment that stays in the back stack.
        addHomeInteractionListener = null
        headlessUnlockPinCallbackHandler = null
        mRecyclerView = null
        mParentView = null

        // Resets the host's resume flag. The cast throws ClassCastException if the host is another
        // activity type.
        if (activity != null) {
            (activity as MCIHomeActivity).setOnResumeCalled(false)
        }
    }

    override fun onDestroy() {
        // Requests a garbage collection before normal teardown. The runtime treats this only as a
        // hint.
        System.gc()
        super.onDestroy()
    }
}
