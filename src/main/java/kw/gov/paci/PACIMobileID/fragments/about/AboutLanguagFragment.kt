/*
 * Hosts an about screen with three buttons: one navigates to an about destination, one stores two
 * encrypted preference values around a navigation to the scan destination, and one switches
 * between two language codes and restarts the about activity. When the view is created it reads a
 * stored boolean and, if it is false and the Play Services check passes, requests a runtime
 * permission; the permission result sets that same boolean. Every preference key and value comes
 * from private decoders in the companion object. These decoders call reflective methods that
 * MethodCache caches by numeric id.
 */
package kw.gov.paci.PACIMobileID.fragments.about

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import decoder.CipherIndex
import decoder.DecodeState
import support.MethodCache
import java.lang.reflect.Method
import kw.gov.paci.PACIMobileID.activities.MCIAboutActivity
import kw.gov.paci.PACIMobileID.databinding.FragmentAboutLanguageBinding
import kw.gov.paci.PACIMobileID.fragments.BaseFragment
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences

class AboutLanguagFragment : BaseFragment() {
    /**
     * Set in onCreateView and reached only through safe calls, so the click wiring does nothing
     * while it is null.
     */
    private var binding: FragmentAboutLanguageBinding? = null

    //region Private/Internal methods
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { _ ->
        // The flag is stored whatever the user answered
        PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(
            decryptString(charArrayOf(), 32233),
            true
        )
    }
    //endregion

    //region Overriding methods

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The result of the base call is discarded; the view returned is the binding root.
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter and
        // does not attach to the container, leaving that to the fragment manager.
        binding = FragmentAboutLanguageBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes the action's id and arguments explicitly to the NavController instead of the
        // directions object, with no nav options.
        binding?.startBtn?.setOnClickListener {
            val direction =
                AboutLanguagFragmentDirections.actionAboutLanguagFragmentToAboutMCI()
            NavHostFragment.findNavController(this)
                .navigate(direction.actionId, direction.arguments, null)
        }
        binding?.verifyBtn?.setOnClickListener {
           PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                decryptString(charArrayOf(), 7369), decryptString(charArrayOf(), 24709)
            )

            val direction = AboutLanguagFragmentDirections.actionAboutLanguagFragmentToScanFragment()
            NavHostFragment.findNavController(this)
                .navigate(direction.actionId, direction.arguments, null)
            // This write runs after navigate() returns, so it is stored only once the navigation
            // request has been issued.
            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                decryptIndexed(byteArrayOf(), null, null, 127), decryptString(charArrayOf(), 677)
            )

        }
        binding?.languageBtn?.setOnClickListener {
            // The default value passed here is the same decoded string compared on the next lines,
            // so a missing entry reads as that language and the first tap switches to the other
            // one.
            val currentLanguage = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                decryptString(charArrayOf(), 43987),
                decryptString(charArrayOf('\u5d98', '\uee68'), 46051)
            )
            // A null result leaves the language unchanged and nothing is restarted.
            if (currentLanguage != null) {
                if (currentLanguage == decryptString(charArrayOf('\u5d98', '\uee68'), 46051)) {
                    changeLanguage(
                        requireActivity(),
                        decryptString(charArrayOf('\u5d9c', '\u2890'), 29959)
                    )
                } else {
                    changeLanguage(
                        requireActivity(),
                        decryptString(charArrayOf('\u5d98', '\uee68'), 46051)
                    )
                }
            }
        }
        // The result is nullable, and only an explicit false leads to the permission request; null
        // or true skip it.
        val onNotification = PaciSharedPreferences.getBooleanEncryptedSharedPreferences(
            decryptString(charArrayOf(), 32233)
        )
        if (onNotification == false && utility.checkPlayServices(requireContext())) {
            askNotificationPermission()
        }
    }

    //endregion

    //region Private/Internal methods

    private fun askNotificationPermission() {
        // Below Android 13 nothing happens and the stored boolean stays as it was, so the check in
        // onViewCreated runs again on every view creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    decryptString(charArrayOf(), 40009)
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The launcher is a property initialiser, so it is registered while the fragment
                // is constructed, before it is started, as the Activity Result API requires; its
                // callback stores true whether or not the permission was granted.
                requestPermissionLauncher.launch(decryptString(charArrayOf(), 40009))
            } else {
                PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(
                    decryptString(charArrayOf(), 32233),
                    true
                )
            }
        }
    }

    /**
     * Stores the code under the same key that the language button reads. It then starts a fresh
     * MCIAboutActivity and finishes the current activity, so the screen is rebuilt from scratch.
     * The activity parameter is not used; requireActivity() is finished instead.
     */
    fun changeLanguage(activity: Activity, languageCode: String) {
        // Persist the selected language
        PaciSharedPreferences.saveStringEncryptedSharedPreferences(
            decryptString(charArrayOf(), 43987),
            languageCode
        )
        val intent = Intent(requireContext(), MCIAboutActivity::class.java)
        startActivity(intent)
        requireActivity().finish()
    }
    //endregion

    companion object {
        private val NAME_BYTES = byteArrayOf()
        /**
         * Not used alone: decryptString XORs each decoded long with this mask combined with a
         * second constant.
         */
        private const val CHAR_KEY_MASK = 8024739822084706956L
        private val ALPHABET: CharArray? = charArrayOf()
        private const val ALPHABET_SHIFT = -377664453
        /**
         * Together with USE_BYTE_INDICES, selects which input array decryptIndexed reads; the byte
         * branch is checked first.
         */
        private const val USE_CHAR_INDICES = true
        private const val USE_BYTE_INDICES = true

        // Resolves a cached decoder method (loading it on first use) and calls it,
        // rethrowing the cause of a failed reflective call
        private fun invokeDecoder(cacheId: Int, load: () -> Any?, vararg args: Any?): Any? {
            try {
                // A cache miss calls load(), and its result is cast to Method; any non-Method
                // result fails the cast and is rethrown by the catch.
                val method = MethodCache.lookup(cacheId) ?: load()
                // A null receiver means the target is invoked as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflective failures arrive wrapped, so the wrapped cause is rethrown if present;
                // otherwise the original throwable is.
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string literal from its characters and key
        private fun decryptString(chars: CharArray, key: Int): String {
            // The same DecodeState is passed twice to each decoder call, so those methods can read
            // and update the key and the index.
            val state = DecodeState()
            state.key = key
            val length = chars.size
            val mixed = LongArray(length)
            state.index = 0
            // The loop never increments state.index itself; it relies on the second decoder call
            // to move the index forward, otherwise it would not end.
            while (state.index < chars.size) {
                val position = state.index
                // The character code is passed as an Int, and the result is cast to Long, so the
                // decoder must return a boxed Long.
                val value = invokeDecoder(
                    2108690090,
                    {
                        MethodCache.load(
                            1173, 11, 51816.toChar(), 446904984, false, decodeName(-1, 0, 0),
                            arrayOf<Class<*>>(Integer.TYPE, Any::class.java, Any::class.java)
                        )
                    },
                    chars[state.index].code, state, state
                ) as Long
                mixed[position] = value xor (CHAR_KEY_MASK xor 0x713685e1e8360f75L)
                invokeDecoder(
                    1681009078,
                    {
                        MethodCache.load(
                            908, 15, 12209.toChar(), 52501892, false, decodeName(-1, 1, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    },
                    state, state
                )
            }
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // Only the low 16 bits of each mixed long survive the toInt().toChar() conversion.
                decoded[state.index] = mixed[state.index].toInt().toChar()
                invokeDecoder(
                    1681009078,
                    {
                        MethodCache.load(
                            908, 15, 12209.toChar(), 52501892, false, decodeName(-1, 1, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    },
                    state, state
                )
            }
            // Interning means repeated decodes of the same literal share one String instance.
            return String(decoded).intern()
        }

        // Decodes an obfuscated string literal by looking its characters up in the alphabet table
        private fun decryptIndexed(
            bytes: ByteArray?,
            indices: IntArray?,
            chars: CharArray?,
            offset: Int
        ): String {
            val cursor = CipherIndex()
            var table = ALPHABET
            // A null alphabet skips translation, but the later table!! then throws.
            if (table != null) {
                val length = table.size
                val translated = CharArray(length)
                var i = 0
                while (i < length) {
                    // Each alphabet character is replaced by the decoder's result for its code, so
                    // lookups below use the translated table.
                    translated[i] = invokeDecoder(
                        -619388222,
                        {
                            MethodCache.load(
                                1298, 15, 33577.toChar(), -1140336912, false, decodeName(-1, 3, 0),
                                arrayOf<Class<*>>(Integer.TYPE)
                            )
                        },
                        table[i].code
                    ) as Char
                    i++
                }
                table = translated
            }
            val shift = invokeDecoder(
                -1567190001,
                {
                    MethodCache.load(
                        254, 10, '\u0000', -981098435, false, decodeName(-1, 6, 0),
                        arrayOf<Class<*>>(Integer.TYPE)
                    )
                },
                ALPHABET_SHIFT
            ) as Int
            if (USE_BYTE_INDICES) {
                cursor.length = bytes!!.size
                val decoded = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // Bytes are read from last to first, so output is reversed; a signed byte plus
                    // offset gives the table index, e.g. byte -5 with offset 127 selects entry
                    // 122, whose code minus shift becomes the character.
                    decoded[cursor.position] =
                        (table!![bytes[cursor.length - 1 - cursor.position] + offset].code - shift).toChar()
                    invokeDecoder(
                        1294190705,
                        {
                            MethodCache.load(
                                611, 27, '\u0000', 707853379, false, decodeName(-1, 0, -4),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        },
                        cursor, cursor
                    )
                }
                return String(decoded).intern()
            }
            if (USE_CHAR_INDICES) {
                cursor.length = chars!!.size
                val decoded = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // Same reversed walk, but the offset is subtracted from the character's code
                    // to get the table index.
                    decoded[cursor.position] =
                        (table!![chars[cursor.length - 1 - cursor.position].code - offset].code - shift).toChar()
                    invokeDecoder(
                        1294190705,
                        {
                            MethodCache.load(
                                611, 27, '\u0000', 707853379, false, decodeName(-1, 0, -4),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        },
                        cursor, cursor
                    )
                }
                return String(decoded).intern()
            }
            cursor.length = indices!!.size
            val decoded = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                decoded[cursor.position] =
                    (table!![indices[cursor.length - 1 - cursor.position] - offset].code - shift).toChar()
                // Unlike the other two branches, this one advances the cursor directly instead of
                // through a decoder call.
                cursor.position = cursor.position + 1
            }
            return String(decoded).intern()
        }

        // Builds the name of a decoder method from the name table
        private fun decodeName(first: Int, second: Int, third: Int): String {
            // The index is incremented before each read, so with first = -1 the first byte read is
            // NAME_BYTES[4].
            var index = first + 4
            val source = NAME_BYTES
            // The result holds third*2 + 1 bytes; with third = 0 it is one byte and the table is
            // never read.
            val last = third * 2
            // The first byte is 114 minus second, e.g. 113 for second = 1; each later byte
            // subtracts the next table entry from the previous value.
            var value = 114 - second
            val result = ByteArray(last + 1)
            var position = 0
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to one character, so the string length equals the
                    // byte count.
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                value += -source[index]
            }
        }
    }
}
