/*
 * Shows an about screen whose next and skip buttons navigate to two destinations, and picks one of
 * two onboarding dot images by comparing a string read from encrypted shared preferences with a
 * string built at runtime. The companion's decodeString builds each of these strings from a char
 * array: it takes the characters in pairs, swaps them through a character table, then XORs every
 * character. Its per-character helpers are static methods fetched by numeric id from
 * ReflectionCache. onViewCreated relies on the binding set in onCreateView. onResume restyles the
 * host MCIAboutActivity's toggle, logo and drawer, and onDestroyView sets them back.
 */
package kw.gov.paci.PACIMobileID.fragments.about

import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import java.lang.reflect.Method
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIAboutActivity
import kw.gov.paci.PACIMobileID.databinding.MobileCivilidHomeBodyBinding
import kw.gov.paci.PACIMobileID.fragments.BaseFragment
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import runtime.CipherState
import support.ReflectionCache

class AboutMCI : BaseFragment() {

    /**
     * Set in onCreateView; every later access goes through ?., so a null binding skips the
     * listeners and the image update instead of throwing.
     */
    private var binding: MobileCivilidHomeBodyBinding?=null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass result is ignored; the returned view is always the binding root.
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        binding = MobileCivilidHomeBodyBinding.inflate(layoutInflater, container, false)
        val view = binding?.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.nextBtn?.setOnClickListener {
            val action = AboutMCIDirections.actionAboutMCIToPreRequisitesMCI()
            findNavController().navigate(action)
        }

        binding?.skipBtn?.setOnClickListener {
            val action = AboutMCIDirections.actionAboutMCIToAllowRemoteSelfEnr()
            findNavController().navigate(action)
        }

        // decodeString returns nothing and writes its string into slot 0, so each call gets a
        // fresh one-element array; the first argument sets the string length and the third the
        // shift applied to unpaired or identical characters.
        val keyResult = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getTouchSlop() shr 8) + 15,
            charArrayOf(),
            (TextUtils.lastIndexOf("", '0', 0, 0) + 50).toByte(),
            keyResult
        )
        val defaultResult = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2,
            charArrayOf('\n', '\u0007'),
            (94 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toByte(),
            defaultResult
        )
        // The two decoded strings are passed as the key and the default value; sp is the stored or
        // default string.
        val sp = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
            (keyResult[0] as String).intern(), (defaultResult[0] as String).intern())

        // Long.compareTo yields -1, 0 or 1, so the length passed below is 2, 1 or 0.
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val compareResult = arrayOfNulls<Any>(1)
        decodeString(
            1 - packedPosition.compareTo(0L),
            charArrayOf('\n', '\u0007'),
            ((Process.myPid() shr 22) + 94).toByte(),
            compareResult
        )

        // Kotlin == calls equals, so this compares contents; a match selects the second dots
        // image, anything else the first.
        if (sp == (compareResult[0] as String).intern()) {
            binding?.onboardingDotsImage?.setImageResource(R.drawable.onborad_dots_second)
        } else binding?.onboardingDotsImage?.setImageResource(R.drawable.onborad_dots_first)
    }

    /**
     * The casts to MCIAboutActivity throw ClassCastException if this fragment is hosted by any
     * other activity.
     */
    override fun onResume() {
        super.onResume()

        // Modify toggle button color in onResume
        val mainActivity = activity as MCIAboutActivity
        // The toggle may not exist yet, so the color is set only when the drawer arrow drawable is
        // present.
        val toggleButton = mainActivity.mToggle?.drawerArrowDrawable
        if (toggleButton != null) {
            toggleButton.color = ContextCompat.getColor(requireContext(), R.color.blue)
        }
        (activity as MCIAboutActivity).getLogoImage()?.setImageResource(R.drawable.mci_title_text_about)

        (activity as MCIAboutActivity).getMDrawer()?.setBackgroundColor(
            resources.getColor(R.color.backgroundColor, null))
    }

    /**
     * Undoes each change made in onResume, restoring the toggle color, logo and drawer, before
     * super.onDestroyView runs.
     */
    override fun onDestroyView() {
        // Reset toggle button color in onDestroyView
        val mainActivity = activity as MCIAboutActivity
        val toggleButton = mainActivity.mToggle?.drawerArrowDrawable
        if (toggleButton != null) {
            toggleButton.color = ContextCompat.getColor(requireContext(), R.color.backgroundColor)
        }

        // logo_image
        (activity as MCIAboutActivity).getLogoImage()?.setImageResource(R.drawable.about_mci_text_top3)

        val drawer = (activity as MCIAboutActivity).getMDrawer()
        if (drawer != null) {
            // Replaces the plain color set in onResume with a drawable background.
            drawer.setBackground(requireContext().getDrawable(R.drawable.drawer_toggle))
        }

        super.onDestroyView()
    }

    companion object {
        /**
         * Each table entry is passed through a reflective helper before use; only the mapped copy
         * is read, so this array itself stays unchanged.
         */
        private var cipherTable: CharArray? = charArrayOf()
        /**
         * Mapped through the same helper as the table entries to give the row width used for all
         * row and column arithmetic.
         */
        private var cipherWidth: Char = '\u3166'
        /**
         * Read by decodeName only when it builds more than one byte.
         */
        private val nameBytes: ByteArray? = byteArrayOf()

        // Decodes an encoded string with a digraph table cipher and stores it in out[0]
        private fun decodeString(length: Int, input: CharArray, offset: Byte, out: Array<Any?>) {
            // Holds the pair index, the two characters and their rows and columns; the same object
            // is handed to the reflective helpers, and the row and column fields are read after
            // those calls.
            val state = CipherState()
            var table: CharArray? = cipherTable
            if (table != null) {
                val tableCopy = CharArray(table.size)
                for (index in table.indices) {
                    val character = try {
                        // Cached methods are looked up by numeric id and loaded on a miss; invoke
                        // passes null as the receiver, so each is a static method.
                        var method = ReflectionCache.lookup(127419691)
                        if (method == null) {
                            val zero: Byte = 0
                            method = ReflectionCache.load(
                                680 - KeyEvent.normalizeMetaState(0),
                                15 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                (TextUtils.indexOf("", "") + 50199).toChar(),
                                1619751193, false, decodeName(zero, zero, zero.toInt()),
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        // Reflective failures arrive wrapped, so the underlying cause is rethrown
                        // when there is one.
                        throw e.cause ?: e
                    }
                    tableCopy[index] = character
                }
                table = tableCopy
            }

            val width = try {
                var method = ReflectionCache.lookup(127419691)
                if (method == null) {
                    val zero: Byte = 0
                    method = ReflectionCache.load(
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 680,
                        15 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        (50199 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                        1619751193, false, decodeName(zero, zero, zero.toInt()),
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                }
                (method as Method).invoke(null, cipherWidth.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The input must hold at least length characters. For an odd length the last character
            // is handled alone: with length 5, end is 4, result[4] is input[4] minus offset, and
            // pairs (0,1) and (2,3) go through the table.
            val result = CharArray(length)
            val end: Int
            if (length % 2 != 0) {
                end = length - 1
                result[end] = input[end] - offset.toInt()
            } else {
                end = length
            }

            // At least two characters are needed to form a pair.
            if (end > 1) {
                state.index = 0
                while (state.index < end) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // Identical pairs skip the table and are only shifted by offset.
                    if (state.first == state.second) {
                        result[state.index] = state.first - offset.toInt()
                        result[state.index + 1] = state.second - offset.toInt()
                    } else {
                        // The helper's result, compared with state.secondColumn, chooses which of
                        // the three table rules applies.
                        val column = try {
                            var method = ReflectionCache.lookup(1884955977)
                            if (method == null) {
                                val fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                                val zero: Byte = 0
                                method = ReflectionCache.load(
                                    (if (fraction > 0.0F) 1 else if (fraction == 0.0F) 0 else -1) + 461,
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 19,
                                    ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 43286).toChar(),
                                    390664571, false, decodeName(zero, zero, zero + 1),
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java))
                            }
                            (method as Method).invoke(null, state, state, width.code, state, state, width.code,
                                state, state, width.code, state, state, width.code, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // Same-column case: the first output comes from the position returned by
                        // the second helper, and the second from secondRow * width + secondColumn;
                        // with width 5, row 2, column 3 that is 13.
                        if (column == state.secondColumn) {
                            val row = try {
                                var method = ReflectionCache.lookup(211949123)
                                if (method == null) {
                                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    method = ReflectionCache.load(
                                        TextUtils.getOffsetBefore("", 0) + 190,
                                        17 - globalActionKeyTimeout.compareTo(0L),
                                        TextUtils.indexOf("", "", 0, 0).toChar(),
                                        1806770801, false, "",
                                        arrayOf<Class<*>?>(Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java))
                                }
                                (method as Method).invoke(null, state, state, width.code, width.code, state,
                                    state, width.code, width.code, state, width.code, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondPosition = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![row]
                            result[state.index + 1] = table[secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            // Same-row case: each column moves one left and wraps. Adding width
                            // first keeps the value non-negative: with width 5, column 0 becomes 4
                            // and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstPosition = state.firstRow * width.code + state.firstColumn
                            val secondPosition = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![firstPosition]
                            result[state.index + 1] = table[secondPosition]
                        } else {
                            // Otherwise each character keeps its own row and takes the other's
                            // column, the opposite corners of their rectangle.
                            val firstPosition = state.firstRow * width.code + state.secondColumn
                            val secondPosition = state.secondRow * width.code + state.firstColumn
                            result[state.index] = table!![firstPosition]
                            result[state.index + 1] = table[secondPosition]
                        }
                    }
                    // Advances one pair; end is even, so index never passes end.
                    state.index += 2
                }
            }

            for (index in 0 until length) {
                // Every character, including an unpaired last one, is XORed with the same 16-bit
                // constant after the table step.
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Builds the name used for the reflective lookups
        private fun decodeName(first: Byte, second: Byte, third: Int): String {
            // The first byte written is third * 3 + 117. Each further byte is the previous value
            // minus the next nameBytes entry, starting at index 4 - first * 3. With second 0 the
            // size is 1, so only that first value is written and nameBytes is never read.
            var value = third * 3 + 117
            var position = 4 - first * 3
            val bytes = nameBytes
            val size = second * 3 + 1
            val result = ByteArray(size)
            var count: Int
            // With no byte array, value becomes position minus value and position advances by one
            // before the loop.
            if (bytes == null) {
                count = 0
                var next = position
                next++
                value = position + -value
                position = next
            } else {
                count = 0
            }
            while (true) {
                result[count] = value.toByte()
                if (++count == size) {
                    // This String constructor fills each char's high byte with 0, so each byte
                    // maps to one char in the range 0 to 255.
                    return java.lang.String(result, 0).toString()
                }
                val current = bytes!![position]
                position++
                value += -current
            }
        }
    }
}
