/*
 * Lets the user pick between online registration, getting the mobile ID, and opening a
 * kiosk-locations link. Each button's handler in onViewCreated writes a boolean to encrypted
 * shared preferences or reads a stored string, then navigates with generated directions or starts
 * an Intent. Every key, tag, action and link is rebuilt on each use by decodeString or
 * decodeCipher in the companion object. Both decoders call methods fetched through MethodCache,
 * whose names come from decodeName. The handlers reach views through binding, so onCreateView must
 * run before onViewCreated attaches them.
 */
package kw.gov.paci.PACIMobileID.fragments.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import java.lang.reflect.Method
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIAboutActivity
import kw.gov.paci.PACIMobileID.databinding.AllowRemoteSelfEnrBinding
import kw.gov.paci.PACIMobileID.fragments.BaseFragment
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import support.CipherState
import support.MethodCache
import o.RemainingAttempts

/**
 * Hosts three buttons whose lambda handlers are attached in onViewCreated, and also implements
 * View.OnClickListener, dispatching on view id in onClick.
 */
public class AllowRemoteSelfEnr : BaseFragment(), View.OnClickListener {

    /**
     * Set in onCreateView and read only through safe calls, so no handler is attached unless
     * inflation produced a binding.
     */
    private var binding : AllowRemoteSelfEnrBinding? = null
    @Override override fun onCreateView(@org.jetbrains.annotations.NotNull inflater: LayoutInflater,
                                             @androidx.annotation.Nullable container: ViewGroup?,
                                             @androidx.annotation.Nullable savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = AllowRemoteSelfEnrBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    @Override override fun onViewCreated(@org.jetbrains.annotations.NotNull view: View,
                                            @androidx.annotation.Nullable savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stores true under a key rebuilt by decodeString, notifies the host activity, and then
        // navigates to step one.
        binding?.btnOnlineRegistration?.setOnClickListener {
            PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(decodeString(byteArrayOf(), intArrayOf(), true).intern(), true)
            // The type check keeps the notification from failing under another host activity, and
            // navigation still happens either way.
            if (activity is MCIAboutActivity){
                (activity as MCIAboutActivity).setOnEnterOnlineRegistrationStepOne(true)
            }
            // The generated direction is given a false flag and three null arguments for the
            // step-one destination.
            val action = AllowRemoteSelfEnrDirections.actionAllowRemoteSelfEnrToOnlineRegistrationStepOne(false, null, null, null)
            findNavController().navigate(action)
        }
        // Calls decodeString with the same arguments as the online button's key but stores false,
        // then goes to the GetMCI destination.
        binding?.btnGetMobileId?.setOnClickListener {
            PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(decodeString(byteArrayOf(), intArrayOf(), true).intern(), false)
            val action = AllowRemoteSelfEnrDirections.actionAllowRemoteSelfEnrToGetMCI()
            findNavController().navigate(action)
        }
        binding?.kiosksLocations?.setOnClickListener {
            // Reads a stored string with a decoded default, built from the same decodeString
            // arguments used in the comparison below.
            val storedValue = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(decodeString(byteArrayOf(), intArrayOf(), false).intern(), decodeString(byteArrayOf(1, 1), intArrayOf(), true).intern())
            // A stored value equal to that decoded string selects the decodeCipher result of
            // length 53 with key 124; any other value selects length 54 with key 94.
            val url = if (storedValue == decodeString(byteArrayOf(1, 1), intArrayOf(), true).intern())
            decodeCipher(charArrayOf(), 53, 124)
        else decodeCipher(charArrayOf(), 54, 94)
            // The Intent action is also a decoded string, and requireActivity throws if the
            // fragment is not attached when the link is clicked.
            requireActivity().startActivity(Intent(decodeString(byteArrayOf(), intArrayOf(), false).intern(), Uri.parse(url.intern())))
        }
    }

    @Override override fun onResume() {
        super.onResume()
    }

    /**
     * Handles clicks by view id: the get-ID branch swaps in GetMCI through the activity's
     * replaceFragment with a decoded tag, and the online branch navigates to the online
     * registration destination.
     */
    @Override override fun onClick(v : View) {
        when(v.id){
            R.id.btn_get_mobile_id -> {
                PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(decodeString(byteArrayOf(), intArrayOf(), true).intern(), false)
                (activity as MCIAboutActivity).replaceFragment(R.id.about_container, GetMCI.newInstance(), decodeCipher(charArrayOf(), 6, 69).intern(), true)
            }
            R.id.btn_online_registration -> {
                PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(decodeString(byteArrayOf(), intArrayOf(), true).intern(), true)
                val action = AllowRemoteSelfEnrDirections.actionAllowRemoteSelfEnrToOnlineRegistration()
                findNavController().navigate(action)
            }
        }
    }

    /**
     * Holds the shared tables and the decoders, and no decoded string is cached here, so each
     * handler call decodes again.
     */
    companion object {
        // Tables and key used by the string decoders below.
        private val stringTable: CharArray? = charArrayOf()
        /**
         * Encoded source for decodeCipher, read as rows of width chars.
         */
        private val cipherTable: CharArray? = charArrayOf()
        /**
         * Encoded key char that decodeCipher runs through the same loaded method as its table to
         * get the row width.
         */
        private val cipherKey: Char = '\u3164'
        /**
         * Byte deltas read by decodeName, and its size also sets the name arguments for the method
         * that advances the mask loop.
         */
        private val nameBytes: ByteArray = byteArrayOf()

        // Rethrows the cause of a failed reflective call, or the failure itself.
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps a target's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the target's own exception.
                throw e.cause ?: e
            }

        // Rebuilds a string from a slice of the string table; the per-character steps are loaded at run time.
        private fun decodeString(mask: ByteArray?, params: IntArray, reverse: Boolean): String {
            // Its index field is the loop counter for the mask, reverse and shift passes.
            val attempts = RemainingAttempts()
            // params holds, in order, the slice start, the slice length, a per-char subtraction
            // and a rotation count.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = stringTable
            if (table != null) {
                val source: CharArray = table
                val decoded = CharArray(source.size)
                for (index in source.indices) {
                    decoded[index] = unwrapped {
                        // On a null from MethodCache.find, MethodCache.load is called with the
                        // parameter types this invoke passes.
                        val method = MethodCache.find(-1183457156)
                            ?: MethodCache.load(66, 16, 3672.toChar(), -563686322, false, "",
                                arrayOf<Class<*>>(Integer.TYPE))
                        (method as Method).invoke(null, source[index].code) as Char
                    }
                }
                table = decoded
            }
            var chars = CharArray(length)
            // Copies length chars starting at offset, so offset + length must fit within the
            // table.
            System.arraycopy(table, offset, chars, 0, length)
            // With a mask, each char is rebuilt from itself and the previous output char, and a
            // mask byte of 1 selects the first loaded method while anything else selects the
            // second.
            if (mask != null) {
                val result = CharArray(length)
                attempts.index = 0
                var previous = '\u0000'
                while (attempts.index < length) {
                    val position = attempts.index
                    if (mask[attempts.index] == 1.toByte()) {
                        val current = chars[attempts.index]
                        result[position] = unwrapped {
                            val method = MethodCache.find(-531703238)
                                ?: MethodCache.load(1552, 19, 47630.toChar(), -2023887352, false,
                                    decodeName(1, -1, 0), arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE))
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    } else {
                        val current = chars[attempts.index]
                        result[position] = unwrapped {
                            val method = MethodCache.find(-1980407106)
                                ?: MethodCache.load(357, 11, '\u0000', -286894452, false,
                                    decodeName(0, -1, 0), arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE))
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    }
                    // previous feeds the next position, so each output char depends on the one
                    // before and reordering would change every later char.
                    previous = result[attempts.index]
                    // Advances attempts.index.
                    unwrapped {
                        val method = MethodCache.find(1008247164) ?: run {
                            // The name arguments derive from nameBytes.size, so a size of 7 would
                            // give first 7, second 2 and count 3.
                            val first = nameBytes.size.toByte().toInt()
                            val second = (first - 5).toByte().toInt()
                            MethodCache.load(1227, 71, '\u0000', 1527485774, false,
                                decodeName(first, second, (second + 1).toByte().toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, attempts, attempts)
                    }
                }
                chars = result
            }
            // Moves the first rotation chars to the end, so with length 5 and rotation 2 abcde
            // becomes cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Runs after rotation, so the two steps compose in that order.
            if (reverse) {
                val reversed = CharArray(length)
                attempts.index = 0
                while (attempts.index < length) {
                    reversed[attempts.index] = chars[length - attempts.index - 1]
                    attempts.index++
                }
                chars = reversed
            }
            // Lowers each char by shift, so shift 3 turns d into a, and zero or negative shifts
            // are skipped.
            if (shift > 0) {
                attempts.index = 0
                while (attempts.index < length) {
                    chars[attempts.index] = (chars[attempts.index].code - shift).toChar()
                    attempts.index++
                }
            }
            return String(chars)
        }

        // Decodes character pairs against the cipher table, whose width is given by the decoded key.
        private fun decodeCipher(input: CharArray, length: Int, key: Byte): String {
            // Carries the pair index, the two chars and the row and column fields between this
            // loop and the loaded methods.
            val state = CipherState()
            var table = cipherTable
            if (table != null) {
                val source: CharArray = table
                val decoded = CharArray(source.size)
                for (index in source.indices) {
                    decoded[index] = unwrapped {
                        val method = MethodCache.find(127419691)
                            ?: MethodCache.load(680, 15, 50199.toChar(), 1619751193, false,
                                decodeName(2, -1, 0), arrayOf<Class<*>>(Integer.TYPE))
                        (method as Method).invoke(null, source[index].code) as Char
                    }
                }
                table = decoded
            }
            val keyChar = unwrapped {
                val method = MethodCache.find(127419691)
                    ?: MethodCache.load(680, 15, 50199.toChar(), 1619751193, false,
                        decodeName(2, -1, 0), arrayOf<Class<*>>(Integer.TYPE))
                (method as Method).invoke(null, cipherKey.code) as Char
            }
            // The decoded key char's code is the table width used in every row * width + column
            // index.
            val width = keyChar.code
            val result = CharArray(length)
            val pairs: Int
            // With an odd length the last char has no partner and is lowered by key alone, so
            // length 5 gives pairs 4 and fills result[4] first.
            if (length % 2 != 0) {
                pairs = length - 1
                result[pairs] = (input[pairs].code - key).toChar()
            } else {
                pairs = length
            }
            // pairs is even here, so input[index + 1] stays in range as index steps by two.
            if (pairs > 1) {
                state.index = 0
                while (state.index < pairs) {
                    state.firstChar = input[state.index]
                    state.secondChar = input[state.index + 1]
                    // A pair of equal chars skips the table, and each is just lowered by key.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (state.firstChar.code - key).toChar()
                        result[state.index + 1] = (state.secondChar.code - key).toChar()
                    } else {
                        // The loaded method gets state and width repeatedly and returns a position
                        // compared with column2, and the branches below read row1, row2, column1
                        // and column2 from state.
                        val position = unwrapped {
                            val method = MethodCache.find(1884955977)
                                ?: MethodCache.load(461, 19, 43286.toChar(), 390664571, false,
                                    decodeName(5, -1, 0),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java, Integer.TYPE, Any::class.java,
                                        Any::class.java, Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE,
                                        Any::class.java, Any::class.java, Integer.TYPE, Any::class.java))
                            (method as Method).invoke(null, state, state, width, state, state, width, state, state,
                                width, state, state, width, state) as Int
                        }
                        // When the position equals column2, a second loaded method supplies the
                        // first index and the second is row2 * width + column2.
                        if (position == state.column2) {
                            val first = unwrapped {
                                val method = MethodCache.find(211949123)
                                    ?: MethodCache.load(190, 16, '\u0000', 1806770801, false, "",
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
                                            Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
                                            Any::class.java, Integer.TYPE, Any::class.java))
                                (method as Method).invoke(null, state, state, width, width, state, state, width,
                                    width, state, width, state) as Int
                            }
                            // With width 5, row 2 and column 3 the index is 13.
                            val second = state.row2 * width + state.column2
                            result[state.index] = table!![first]
                            result[state.index + 1] = table[second]
                        } else if (state.row1 == state.row2) {
                            // On the same row both columns step left with wrap-around, so column 0
                            // with width 5 becomes 4.
                            state.column1 = (state.column1 + width - 1) % width
                            state.column2 = (state.column2 + width - 1) % width
                            val first = state.row1 * width + state.column1
                            val second = state.row2 * width + state.column2
                            result[state.index] = table!![first]
                            result[state.index + 1] = table[second]
                        } else {
                            // On different rows each char keeps its row and takes the other char's
                            // column.
                            val first = state.row1 * width + state.column2
                            val second = state.row2 * width + state.column1
                            result[state.index] = table!![first]
                            result[state.index + 1] = table[second]
                        }
                    }
                    state.index += 2
                }
            }
            for (index in 0 until length) {
                // Every output char, the odd tail included, is XORed last with 0x359a, so the
                // table and key steps work on pre-XOR values.
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            return String(result)
        }

        // Builds the name of a run-time loaded method from nameBytes.
        private fun decodeName(start: Int, offset: Int, count: Int): String {
            val source = nameBytes
            // Produces count * 2 + 1 bytes: the first is start + 115, and each next adds nameBytes
            // at successive positions starting at offset + 5.
            val last = count * 2
            var value = start + 115
            var position = offset + 4
            // Sized last + 1 because the loop writes indices 0 through last inclusive.
            val result = ByteArray(last + 1)
            var index = 0
            while (true) {
                result[index] = value.toByte()
                position++
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char.
                    return String(result, Charsets.ISO_8859_1)
                }
                value += source[position]
                index++
            }
        }
    }
}
