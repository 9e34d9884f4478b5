/*
 * Sets up a screen that creates a random verification number, shows it in the layout and stores it
 * in encrypted shared preferences when its view is created. A tap on the registration row stores
 * one more value and then navigates to the scan screen, and the back button navigates up. Every
 * preference key, format pattern and replacement text is built at run time by the companion's
 * decoders. decodeBlocks runs pairs of ints through a 16-round loop and decodeChars shifts,
 * transforms, rotates and can reverse chars. Both reach their helper routines through
 * invokeCached, which resolves methods through MethodCache and builds their names with decodeName.
 */
package kw.gov.paci.PACIMobileID.fragments.about

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import support.MethodCache
import o.PinBlocked
import o.SerialNumber
import java.lang.reflect.Method
import java.security.SecureRandom
import java.util.Locale
import java.util.Random
import kw.gov.paci.PACIMobileID.databinding.AddGetMobileIdQrCodeBinding
import kw.gov.paci.PACIMobileID.fragments.BaseFragment
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences

class GetMCI : BaseFragment() {

    /**
     * Set in onCreateView and only read through safe calls, so the click wiring and text update do
     * nothing when the binding is null.
     */
    private var binding: AddGetMobileIdQrCodeBinding? = null

    companion object {
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 31
        /**
         * keySchedule and charKey are set once by initKeys from the companion init block;
         * decodeBlocks maps each keySchedule entry through mapKey, and decodeChars passes charKey
         * to its per-char transform.
         */
        private var keySchedule: IntArray? = null
        private var charKey = 0

        init {
            initKeys()
        }

        /**
         * Creates the fragment with an empty arguments Bundle.
         */
        fun newInstance() =
            GetMCI().apply {
                arguments = Bundle().apply {}
            }

        private fun initKeys() {
            keySchedule = intArrayOf()
            charKey = -1930062747
        }

        // Looks up a cached reflective method (loading it on a miss) and invokes it statically,
        // rethrowing the underlying cause of any failure.
        private fun invokeCached(id: Int, args: Array<Any?>, load: () -> Any?): Any? {
            try {
                var method: Any? = MethodCache.find(id)
                if (method == null) {
                    method = load()
                }
                // The receiver is null, so the resolved method must be static; callers cast the
                // result to Int or Char, and a result of another type fails there.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwraps the cause, such as the target exception of a failed reflective invoke; a
                // throwable with no cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * Passes one key through a method resolved by reflection; NAME_SEED and 5 is 31 and 5,
         * which is 5, so the name is built from decodeName(5, 0, 0).
         */
        private fun mapKey(key: Int): Int =
            invokeCached(-450467155, arrayOf<Any?>(key)) {
                MethodCache.load(
                    396, 18, '\u0000', -2110431585, false,
                    decodeName(NAME_SEED and 5, (NAME_SEED and 5) - 5, ((NAME_SEED and 5) - 5).toShort()),
                    arrayOf<Class<*>>(Int::class.java)
                )
            } as Int

        // Decodes a string stored as pairs of packed ints using a 16-round block cipher.
        private fun decodeBlocks(data: IntArray, length: Int): String {
            val state = SerialNumber()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            var sourceKeys = keySchedule
            if (sourceKeys != null) {
                val mapped = IntArray(sourceKeys.size)
                for (i in sourceKeys.indices) {
                    mapped[i] = mapKey(sourceKeys[i])
                }
                sourceKeys = mapped
            }
            // The key count comes from the mapped schedule; the loop below reads keys[0] through
            // keys[17], so the schedule needs at least 18 entries.
            val keyCount = sourceKeys!!.size
            val keys = IntArray(keyCount)
            var roundKeys = keySchedule
            if (roundKeys != null) {
                val mapped = IntArray(roundKeys.size)
                for (i in roundKeys.indices) {
                    mapped[i] = mapKey(roundKeys[i])
                }
                roundKeys = mapped
            }
            System.arraycopy(roundKeys, 0, keys, 0, keyCount)
            state.index = 0
            while (state.index < data.size) {
                // Each int is split into two 16-bit chars and then recombined; for example
                // 0x00410042 gives the chars 0x0041 and 0x0042, and (0x41 shl 16) + 0x42 restores
                // the same int.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // keys is transformed before and after every block, so the key state carries over
                // from block to block and the blocks have to be processed in order.
                SerialNumber.transformKeys(keys)
                for (round in 0 until 16) {
                    // In each round the left half is XORed with that round's key and mixed; the
                    // reflective call combines the result into a new right half, and the old right
                    // half becomes the new left.
                    state.left = state.left xor keys[round]
                    val mixed = SerialNumber.roundFunction(state.left)
                    val next = invokeCached(1944039880, arrayOf<Any?>(state, mixed, state, state)) {
                        MethodCache.load(
                            1492, 11, '\u0000', 348947962, false, decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                        )
                    } as Int
                    state.left = state.right
                    state.right = next
                }
                // The swap undoes the last round's exchange before the two halves are XORed with
                // keys[16] and keys[17].
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                SerialNumber.transformKeys(keys)
                // The output has two chars per input int; for example, two ints give four chars,
                // and a length of 1 at the end keeps only the first char.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // Nothing else in the loop changes state.index, so the loop advances only through
                // this call.
                invokeCached(-1533633168, arrayOf<Any?>(state, state)) {
                    val seed = nameBytes[2]
                    val shifted = (seed - 2).toByte()
                    MethodCache.load(
                        1227, 71, '\u0000', -1014650558, false,
                        decodeName(seed.toInt(), shifted.toInt(), shifted.toShort()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
            }
            return String(chars, 0, length)
        }

        // Decodes a string by shifting each char, transforming it, then optionally rotating and reversing.
        private fun decodeChars(rotation: Int, data: CharArray, offset: Int, length: Int, reverse: Boolean): String {
            val state = PinBlocked()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = data[state.index]
                // Adds offset to the char code, so an offset of 142 on code 3 gives 145, and then
                // the result goes through the charKey transform.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val c = chars[position]
                chars[position] = invokeCached(1854787122, arrayOf<Any?>(c.code, charKey)) {
                    MethodCache.load(
                        82, 22, 33533.toChar(), 161413632, false, "",
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                } as Char
                advance(state)
            }
            // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab", and
            // rotation must not exceed length.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Reversal comes after rotation, so it acts on the rotated chars.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    advance(state)
                }
                chars = reversed
            }
            return String(chars)
        }

        /**
         * Steps the PinBlocked state through a reflective call; the index loops in decodeChars end
         * only through this call.
         */
        private fun advance(state: PinBlocked) {
            invokeCached(-45872333, arrayOf<Any?>(state, state)) {
                MethodCache.load(
                    431, 9, 34431.toChar(), -1705558271, false, decodeName(43, 0, 0),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
        }

        /**
         * Returns 1 - 2 * count bytes: the first byte is 109 - offset and each later byte
         * subtracts the next nameBytes entry. A count of 0 gives one byte without reading
         * nameBytes.
         */
        private fun decodeName(offset: Int, start: Int, count: Short): String {
            val size = 1 - count * 2
            val bytes: ByteArray? = nameBytes
            var value = 109 - offset
            var index = 3 - start * 4
            val result = ByteArray(size)
            if (bytes == null) {
                value = index + -size
            }
            var position = 0
            while (true) {
                index++
                val next = position + 1
                result[position] = value.toByte()
                if (next == size) {
                    // each byte becomes the char with the same low eight bits
                    return String(result, Charsets.ISO_8859_1)
                }
                // index starts at 3 - 4 * start and is incremented before each read, so the first
                // entry read is nameBytes[4 - 4 * start].
                value += -bytes!![index]
                position = next
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated with attachToParent set to false, so the fragment framework adds
        // the returned root view.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = AddGetMobileIdQrCodeBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The verification number is created before the listeners are set, so it is already stored
        // before any tap on the registration row.
        setRandomKeyGenerate(SecureRandom())
        binding?.lnrScanRegistration?.setOnClickListener {
            // Stores a decoded key and value pair before navigating, so the scan screen can read
            // it.
            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                decodeBlocks(intArrayOf(), 13).intern(),
                decodeChars(13, charArrayOf(), 142, 17, true).intern()
            )
            val action: NavDirections = GetMCIDirections.actionGetMCIToScanFragment()
            // Navigates with the generated direction's action id and arguments and no navigation
            // options.
            findNavController().navigate(action.actionId, action.arguments, null)
        }
        binding?.previousBtn?.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    private fun setRandomKeyGenerate(nextInt: Random) {
        try {
            // nextInt(10000) returns a value from 0 to 9999. Locale.ENGLISH keeps the formatted
            // digits ASCII whatever the device locale is.
            val keyGenerate =
                String.format(
                    Locale.ENGLISH,
                    decodeBlocks(intArrayOf(1924228953, -1876073044), 4).intern(),
                    nextInt.nextInt(10000)
                )

            // Builds a regex from a single decoded char, and replace changes every match in the
            // formatted number into the decoded replacement.
            val passwordEncoder = Regex(decodeChars(1, charArrayOf('\u0000'), 85, 1, false).intern())
            val encodedPassword: String =
                passwordEncoder.replace(
                    keyGenerate,
                    decodeBlocks(intArrayOf(261146408, -831181092), 1).intern()
                )
            // The same string is shown on screen and saved under a decoded key.
            binding?.txtVerificationNumber?.text = encodedPassword
            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                decodeBlocks(intArrayOf(), 9).intern(),
                encodedPassword
            )
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }
}
