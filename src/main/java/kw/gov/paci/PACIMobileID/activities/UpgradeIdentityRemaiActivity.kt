/*
 * Shows the mobile OTP step of an identity upgrade inside the shared civil-ID layout. It hides the
 * notification bell, sets the header title, and decides which wallet and switch-user menu items
 * show from values in encrypted preferences. Before creation, attachBaseContext runs two checks.
 * Each check's result and time stamp are cached in static fields that are reached reflectively,
 * and a result is reused only while its stamp is recent enough. Preference keys, class names,
 * member names and the fragment tag are all built at run time by the companion's decode and
 * decodeLong helpers, which read this app's resources and package name.
 */
package kw.gov.paci.PACIMobileID.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.base.MobileGeneralCivilID
import kw.gov.paci.PACIMobileID.customviews.CustomTextView
import kw.gov.paci.PACIMobileID.fragments.upgradeidentity.UIIdentityMobileOtp
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import kw.gov.paci.PACIMobileID.utils.SettingsUtil
import common.ActivityInitializer
import androidx.fragment.app.Fragment
import common.IndexHolder
import common.IntegrityCheck
import common.NotificationsGroup
import common.PairCipherState
import support.ReflectionCache

class UpgradeIdentityRemaiActivity : MobileGeneralCivilID() {


    /**
     * Built once per instance while the object is constructed. That is before a base context
     * exists, so it reads resources through appContext rather than through the activity. intern()
     * makes equal decoded strings share one instance.
     */
    private val mTAG: String = decode(
        charArrayOf(),
        (appContext().resources.getString(2131952126).substring(0, 6).codePointAt(1) - 52).toByte(),
        appContext().resources.getString(2131952173).substring(10, 11).length + 27
    ).intern()
    /**
     * Holds the bell group from the action bar header so it can be hidden. Stays null when binding
     * or the header is absent.
     */
    private var mRootBellIconTxt: NotificationsGroup? = null
    var mHeaderTxt: CustomTextView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityInitializer.initialize(this)
        utility.setSecureCapture(this)
        // The safe calls on binding mean a missing binding leaves both views null, and the calls
        // that follow do nothing.
        mRootBellIconTxt = binding?.activityGeneralActionbarHeader?.groupNotifications
        mRootBellIconTxt?.setVisibility(View.INVISIBLE)
        mHeaderTxt = binding?.activityGeneralActionbarHeader?.headerLifeCoachTxt
        mHeaderTxt?.setText(R.string.bio_verification)

        // When the first decoded key has no stored value, all three wallet-related items are
        // hidden. Otherwise the wallet items are shown and switch-user depends on a second stored
        // value.
        if (PaciSharedPreferences.getStringEncryptedSharedPreferences(
                decode(
                    charArrayOf(),
                    (appContext().resources.getString(2131952370).substring(2, 3).codePointAt(0) + 54).toByte(),
                    appContext().packageName.codePointAt(10) - 79
                ).intern()
            ) == null
        ) {
            mNavigationView?.menu?.findItem(R.id.nav_wallet)?.setVisible(false)
            mNavigationView?.menu?.findItem(R.id.nav_wallet_leaf)?.setVisible(false)
            mNavigationView?.menu?.findItem(R.id.nav_switch_user)?.setVisible(false)
        } else {
            mNavigationView?.menu?.findItem(R.id.nav_wallet)?.setVisible(true)
            // A menu item found by raw resource id is also made visible. Like the others, this is
            // a no-op if the id is not in the menu.
            mNavigationView?.menu?.findItem(2131362637)?.setVisible(true)
            mNavigationView?.menu?.findItem(R.id.nav_wallet_leaf)?.setVisible(true)
            // Read only on this branch, so a missing value here has its own meaning: it makes
            // switch-user visible.
            val isWalletUserLoggedIn: String? = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                decode(
                    charArrayOf(),
                    (appContext().packageName.codePointAt(10) - 21).toByte(),
                    appContext().packageName.length - 7
                ).intern()
            )
            // Switch-user is shown when the stored value is null or equals either of two decoded
            // strings, and hidden for any other value.
            mNavigationView?.menu?.findItem(R.id.nav_switch_user)?.setVisible(
                isWalletUserLoggedIn == null ||
                    isWalletUserLoggedIn == decode(charArrayOf('\u0011', '\u000C'), 111, 2).intern() ||
                    isWalletUserLoggedIn == decode(
                        charArrayOf(),
                        (appContext().packageName.length + 17).toByte(),
                        appContext().packageName.length - 20
                    ).intern()
            )
                }

        // Runs after the block above, so a stored value under this key overrides whatever that
        // block set and hides all three items.
        if (PaciSharedPreferences.getStringEncryptedSharedPreferences(decode(charArrayOf(), 33, 14).intern()) != null) {
            mNavigationView?.menu?.findItem(R.id.nav_wallet)?.setVisible(false)
            mNavigationView?.menu?.findItem(R.id.nav_wallet_leaf)?.setVisible(false)
            mNavigationView?.menu?.findItem(R.id.nav_switch_user)?.setVisible(false)
        }

        // The fragment is built from SettingsUtil's initial online response data and placed in the
        // container under a decoded tag, so it can later be found by that tag.
        val uiCivilIDMobileOTPFragment: Fragment = UIIdentityMobileOtp.newInstance(SettingsUtil.getUiInitialOnlineResponseData())
        setFragment(
            R.id.fl_civil_id_container,
            uiCivilIDMobileOTPFragment,
            decode(
                charArrayOf(),
                (appContext().packageName.codePointAt(8) - 16).toByte(),
                appContext().packageName.length - 5
            ).intern()
        )
    }

     /**
      * super is not called, so this activity never just pops. The clear-task and new-task flags
      * finish everything in the current task and make the capture activity the new root.
      */
     override fun onBackPressed() {
        val intent = Intent(this@UpgradeIdentityRemaiActivity, UpgradeIdentityCaptureActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    // Integrity check: results are cached in shared fields and a mismatch stops the app
    public override fun attachBaseContext(context: Context) {
        // The base context must be attached first, because the checker below receives this
        // activity and the reflective helpers may depend on it.
        super.attachBaseContext(context)
        // A static field read with a null receiver. A value of -1 means no stamp has been stored
        // yet.
        val firstStamp = firstStampField().getLong(null)
        val firstResult: Array<Any?>
        // The cache is reused when a stamp exists and the stamp plus 2045 is at least the current
        // value from the reflective clock call. For example, stamp 10000 with a clock of 11500
        // gives 12045 >= 11500, so the cache is reused; a clock of 12100 forces a fresh check.
        if (firstStamp != -1L && firstStamp + 2045L >= (Class.forName(
                decodeLong(26362.toChar(), 0, appContext().packageName.length - 2).intern()
            ).getDeclaredMethod(
                decode(
                    charArrayOf(),
                    (appContext().packageName.codePointAt(11) - 28).toByte(),
                    appContext().applicationInfo.targetSdkVersion - 19
                ).intern()
            ).invoke(null) as Long)
        ) {
            // Reads a copy rather than the cached array, so later changes to firstResult cannot
            // alter the shared cache.
            firstResult = copyResult(firstResultField().get(null) as Array<*>)
        } else {
            // Loads the checker class by decoded name. Its one-argument method takes this activity
            // and returns an Int checksum that seeds the check.
            val checkerClass = Class.forName(
                decode(
                    charArrayOf(),
                    (appContext().resources.getString(2131951853).substring(14, 15).length + 1).toByte(),
                    appContext().packageName.length - 8
                ).intern()
            )
            val checksum = checkerClass.getMethod(
                decode(
                    charArrayOf(),
                    (appContext().applicationInfo.targetSdkVersion + 2).toByte(),
                    appContext().resources.getString(2131952603).substring(6, 7).codePointAt(0) - 16
                ).intern(),
                Any::class.java
            ).invoke(null, this) as Int
            // The checksum, 0 and a constant go to a cached reflective method that returns the
            // result array. unwrapping surfaces the method's own exception instead of the
            // reflective wrapper.
            firstResult = unwrapping {
                val method = ReflectionCache.lookup(-569807910) ?: run {
                    val seed = (cipherTable[6] - 1).toByte()
                    ReflectionCache.load(
                        440, 21, '\u0000', -1189453848, false,
                        fieldName(seed, (seed.toInt() or 0x2e).toByte(), cipherTable[74]),
                        arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, checksum, 0, 584131567) as Array<Any?>
            }
            // The result is stored before the stamp. If reading the clock fails, the result stays
            // cached but the stamp keeps its old value, so the next call still recomputes.
            firstResultField().set(null, firstResult)
            // Any failure to load or call the clock is turned into a bare RuntimeException, which
            // aborts attachment.
            val stamp: Long = try {
                val stampClass = Class.forName(
                    decodeLong(
                        (appContext().applicationInfo.targetSdkVersion + 26328).toChar(),
                        0,
                        appContext().applicationInfo.targetSdkVersion - 12
                    ).intern()
                )
                stampClass.getDeclaredMethod(
                    decode(
                        charArrayOf(),
                        (appContext().packageName.codePointAt(7) - 94).toByte(),
                        appContext().resources.getString(2131952732).substring(25, 26).length + 14
                    ).intern()
                ).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            firstStampField().set(null, stamp)
        }
        // In every result array, slot 3 holds the expected value and slot 2 the actual value, each
        // as the first element of an IntArray.
        val firstExpected = (firstResult[3] as IntArray)[0]
        val firstActual = (firstResult[2] as IntArray)[0]
        if (firstActual != firstExpected) {
            // Fails on purpose with an index out of range
            val codes = IntArray(firstActual)
            // Worked case: with an actual value of 5 the array has size 5 and index 4 is written.
            // Then 5 * 4 % 2 - 1 is -1, so the read below throws. A product of two consecutive
            // integers is always even, so that index is -1 for every positive value. An actual
            // value of 0 already throws here at index -1.
            val lastIndex = firstActual - 1
            codes[lastIndex] = 1
            Toast.makeText(null, codes[firstActual * lastIndex % 2 - 1], Toast.LENGTH_LONG).show()
        }

        // The same caching scheme with its own pair of static fields. This window is close to half
        // of Long.MAX_VALUE, far wider than the 2045 above. A stamp larger than about 4.6e18 would
        // overflow the sum to a negative value and force recomputation.
        val secondStamp = secondStampField().getLong(null)
        val secondResult: Array<Any?>
        if (secondStamp != -1L && secondStamp + 4611686018427387803L >= (Class.forName(
                decodeLong(
                    (appContext().resources.getString(2131952180).substring(4, 5).length + 26361).toChar(),
                    0,
                    appContext().packageName.length - 2
                ).intern()
            ).getDeclaredMethod(
                decode(charArrayOf(), 18, appContext().packageName.codePointAt(3) - 88).intern()
            ).invoke(null) as Long)
        ) {
            // Same copying as for the first result, so the cache is not shared with the checks
            // below.
            secondResult = copyResult(secondResultField().get(null) as Array<*>)
        } else {
            // Loads a checker class and method for this check. Like the first check, the method
            // takes this activity and returns an Int checksum.
            val checkerClass = Class.forName(
                decode(
                    charArrayOf(),
                    (appContext().packageName.codePointAt(6) - 44).toByte(),
                    appContext().packageName.length - 8
                ).intern()
            )
            val checksum = checkerClass.getMethod(
                decode(charArrayOf(), 36, appContext().packageName.codePointAt(12) - 64).intern(),
                Any::class.java
            ).invoke(null, this) as Int
            // Instantiates a cached constructor that takes one Int argument. The resulting object
            // is passed on to IntegrityCheck.verify with the checksum.
            val checkInstance = unwrapping {
                val constructor = ReflectionCache.lookup(1561868626) ?: ReflectionCache.load(
                    638, 29, 64204.toChar(), 973802848, false, null, arrayOf<Class<*>>(Int::class.java)
                )
                (constructor as Constructor<*>).newInstance(-1600824102)
            }
            // verify returns an array in the same four-slot layout as the first check, so the
            // comparison below reads slots 2 and 3 the same way.
            secondResult = IntegrityCheck.verify(checksum, checkInstance, -1317970723)
            secondResultField().set(null, secondResult)
            // Mirrors the first stamp read: any failure becomes a RuntimeException, and the result
            // stored above is left without a fresh stamp.
            val stamp: Long = try {
                val stampClass = Class.forName(
                    decodeLong(
                        26362.toChar(),
                        appContext().resources.getString(2131951980).substring(21, 22).length - 1,
                        appContext().packageName.length - 2
                    ).intern()
                )
                stampClass.getDeclaredMethod(
                    decode(
                        charArrayOf(),
                        (appContext().applicationInfo.targetSdkVersion - 16).toByte(),
                        appContext().resources.getString(2131952446).substring(26, 27).codePointAt(0) - 17
                    ).intern()
                ).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            secondStampField().set(null, stamp)
        }
        val secondExpected = (secondResult[3] as IntArray)[0]
        val secondActual = (secondResult[2] as IntArray)[0]
        // Unlike the first check, a mismatch throws directly, with the actual value as the
        // exception message.
        if (secondActual != secondExpected) {
            throw RuntimeException(secondActual.toString())
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        /**
         * Source bytes for memberName.
         */
        private val cipherBytes = byteArrayOf()

        /**
         * Every helper computes count = cipherBase - 5 = 0 and offset = count - 1 = -1 from this
         * value, which is what keeps memberName names one byte long.
         */
        private val cipherBase = 5

        private val cipherTable = byteArrayOf()

        /**
         * Masked to form fieldName seeds: 247 and 0x28 gives 32, and 247 and 0x2d gives 37.
         */
        private val cipherMask = 247

        private val cipherChars = charArrayOf()

        /**
         * Passed through decodeTableChar to give size, the row width of the table in decode.
         */
        private val cipherKey = '\u3165'

        /**
         * Input characters for decodeLong, read from offset onward.
         */
        private val readChars = charArrayOf()

        /**
         * Mixed into every character in decodeLong together with the position and the caller's
         * key.
         */
        private val longKey = -2577959355568842628L

        // Application context, available before this activity has a base context
        private fun appContext(): Context =
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext

        // Rethrows the cause of a failed reflective call
        private fun <T> unwrapping(block: () -> T): T =
            try {
                // Reflective invoke wraps a thrown exception in InvocationTargetException.
                // Rethrowing its cause lets callers see the original exception, and a throwable
                // with no cause is rethrown as is.
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * Each field accessor asks ReflectionCache for a cached member by id first and loads it
         * only on a miss. The result is cast to Field and read or written statically with a null
         * receiver.
         */
        private fun firstStampField(): Field =
            (ReflectionCache.lookup(-1616507992) ?: ReflectionCache.load(
                440, 21, '\u0000', -122339430, false,
                fieldName(41, (cipherTable[6] - 1).toByte(), cipherTable[19]), null
            )) as Field

        private fun firstResultField(): Field =
            (ReflectionCache.lookup(-1287289141) ?: ReflectionCache.load(
                440, 21, '\u0000', -732515591, false,
                fieldName((cipherMask and 0x28).toByte(), (-cipherTable[12]).toByte(), cipherTable[9]), null
            )) as Field

        /**
         * Takes the same name arguments as firstResultField but different load arguments and a
         * different cache id, so the two lookups can resolve to different fields.
         */
        private fun secondStampField(): Field =
            (ReflectionCache.lookup(1684993866) ?: ReflectionCache.load(
                667, 13, 42106.toChar(), 58573688, false,
                fieldName((cipherMask and 0x28).toByte(), (-cipherTable[12]).toByte(), cipherTable[9]), null
            )) as Field

        private fun secondResultField(): Field =
            (ReflectionCache.lookup(-181588290) ?: ReflectionCache.load(
                667, 13, 42106.toChar(), -1841423732, false,
                fieldName((cipherMask and 0x2d).toByte(), cipherTable[70], (cipherTable[6] - 1).toByte()), null
            )) as Field

        // Copies a cached check result into a fresh array
        private fun copyResult(cached: Array<*>): Array<Any?> {
            // Only the first elements of slots 2 and 3 are carried over. Slot 1 becomes a new
            // one-element array of zero, and slot 0 keeps the same names reference rather than a
            // copy.
            val actual = (cached[2] as IntArray)[0]
            val expected = (cached[3] as IntArray)[0]
            val names = cached[0] as Array<String>?
            return arrayOf<Any?>(names, IntArray(1), intArrayOf(actual), intArrayOf(expected))
        }

        // Decodes a character of the cipher table through a reflectively loaded method
        private fun decodeTableChar(value: Char): Char = unwrapping {
            // With cipherBase 5, count is 0 and offset is -1, so the seed passed on is -1 and
            // 0x30, which is 48.
            val count = (cipherBase - 5).toByte()
            val offset = (count - 1).toByte()
            val method = ReflectionCache.lookup(127419691) ?: ReflectionCache.load(
                680, 15, 50199.toChar(), 1619751193, false,
                memberName(count, offset, (offset.toInt() and 0x30).toByte()),
                arrayOf<Class<*>>(Int::class.java)
            )
            (method as Method).invoke(null, value.code) as Char
        }

        // Decodes a string from character pairs looked up in the cipher table
        private fun decode(chars: CharArray, key: Byte, length: Int): String {
            // One state object carries the current position plus the letters, rows and columns of
            // the pair being decoded, and is shared with the reflective methods below.
            val state = PairCipherState()
            // The table is rebuilt on every call, with each entry passed through decodeTableChar,
            // so decoding costs one reflective call per table character.
            val table = CharArray(cipherChars.size)
            for (index in cipherChars.indices) {
                table[index] = decodeTableChar(cipherChars[index])
            }
            val size = decodeTableChar(cipherKey).code
            val out = CharArray(length)
            val pairedLength: Int
            // An odd length leaves one unpaired final character, which is shifted back by key
            // alone. For example, length 5 gives pairs at 0–1 and 2–3, and index 4 is handled
            // here.
            if (length % 2 != 0) {
                pairedLength = length - 1
                out[pairedLength] = (chars[pairedLength].code - key).toChar()
            } else {
                pairedLength = length
            }
            if (pairedLength > 1) {
                state.position = 0
                while (state.position < pairedLength) {
                    state.first = chars[state.position]
                    state.second = chars[state.position + 1]
                    // A pair of identical characters is not looked up in the table. Both are
                    // simply shifted back by key.
                    if (state.first == state.second) {
                        out[state.position] = (state.first.code - key).toChar()
                        out[state.position + 1] = (state.second.code - key).toChar()
                    } else {
                        // The rows and columns read after this call are never assigned in this
                        // method, so they come from state as the invoked method leaves it.
                        val column = unwrapping {
                            val count = (cipherBase - 5).toByte()
                            val offset = (count - 1).toByte()
                            val method = ReflectionCache.lookup(1884955977) ?: ReflectionCache.load(
                                461, 19, 43286.toChar(), 390664571, false,
                                memberName(count, offset, (offset.toInt() and 0x33).toByte()),
                                arrayOf<Class<*>>(
                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                    Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                    Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java
                                )
                            )
                            (method as Method).invoke(
                                null, state, state, size, state, state, size, state, state, size,
                                state, state, size, state
                            ) as Int
                        }
                        // Same-column case: the first index comes from a reflective method, and
                        // the second is computed directly as row times width plus column.
                        if (column == state.secondColumn) {
                            val firstIndex = unwrapping {
                                val method = ReflectionCache.lookup(211949123) ?: ReflectionCache.load(
                                    190, 16, '\u0000', 1806770801, false, "",
                                    arrayOf<Class<*>>(
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                        Any::class.java, Int::class.java, Any::class.java
                                    )
                                )
                                (method as Method).invoke(
                                    null, state, state, size, size, state, state, size, size, state,
                                    size, state
                                ) as Int
                            }
                            val secondIndex = state.secondRow * size + state.secondColumn
                            out[state.position] = table[firstIndex]
                            out[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same-row case: each column moves one step left, wrapping around.
                            // With size 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3
                            // becomes 2.
                            state.firstColumn = (state.firstColumn + size - 1) % size
                            state.secondColumn = (state.secondColumn + size - 1) % size
                            val firstIndex = state.firstRow * size + state.firstColumn
                            val secondIndex = state.secondRow * size + state.secondColumn
                            out[state.position] = table[firstIndex]
                            out[state.position + 1] = table[secondIndex]
                        } else {
                            // Otherwise the two characters swap columns and keep their rows. For
                            // rows 1 and 3, columns 2 and 4, and size 5, the indices are 1 * 5 + 4
                            // = 9 and 3 * 5 + 2 = 17.
                            val firstIndex = state.firstRow * size + state.secondColumn
                            val secondIndex = state.secondRow * size + state.firstColumn
                            out[state.position] = table[firstIndex]
                            out[state.position + 1] = table[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            // The XOR with 0x359a is applied last, to the paired and unpaired characters alike. A
            // length of 0 skips every loop and returns an empty string.
            for (index in 0 until length) {
                out[index] = (out[index].code xor 0x359a).toChar()
            }
            return String(out)
        }

        // Moves the shared counter on through a reflectively loaded method
        private fun advance(counter: IndexHolder) {
            // The loops in decodeLong depend on this call to move counter.index forward. Without
            // it, their while conditions would never become false.
            unwrapping {
                val count = (cipherBase - 5).toByte()
                val offset = (count - 1).toByte()
                val method = ReflectionCache.lookup(-277636701) ?: ReflectionCache.load(
                    264, 14, '\u0000', -2006930031, false,
                    memberName(count, offset, (offset + 1).toByte()),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
                (method as Method).invoke(null, counter, counter)
            }
        }

        // Decodes a string whose characters are mixed with a long key
        private fun decodeLong(key: Char, offset: Int, length: Int): String {
            val counter = IndexHolder()
            val values = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val position = counter.index
                // Characters are read from readChars starting at offset, so offset + length must
                // stay within that array.
                val encoded = readChars[offset + position]
                val mixed = unwrapping {
                    val count = (cipherBase - 5).toByte()
                    val nameOffset = (count - 1).toByte()
                    val method = ReflectionCache.lookup(648081927) ?: ReflectionCache.load(
                        414, 17, '\u0000', 1102300725, false,
                        memberName(count, nameOffset, (nameOffset.toInt() and 0x35).toByte()),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                    (method as Method).invoke(null, encoded.code) as Long
                }
                // The mixed value, the position, longKey and the caller's key are combined by a
                // cached reflective method into one long per character.
                values[position] = unwrapping {
                    val method = ReflectionCache.lookup(16836517) ?: ReflectionCache.load(
                        173, 17, 12818.toChar(), 1712575383, false, "",
                        arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                    )
                    (method as Method).invoke(null, mixed, position.toLong(), longKey, key.code) as Long
                }
                advance(counter)
            }
            val chars = CharArray(length)
            counter.index = 0
            while (counter.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each long, so 0x10041 becomes the
                // character with code 0x0041.
                chars[counter.index] = values[counter.index].toInt().toChar()
                advance(counter)
            }
            return String(chars)
        }

        // Builds a member name from the name bytes
        private fun memberName(count: Byte, offset: Byte, seed: Byte): String {
            // Every caller passes count 0, so length is 1 and the loop is skipped. The name is
            // then the single byte seed + 69.
            val length = 1 - count * 4
            var value = seed + 69
            var index = offset + 4
            val data = cipherBytes
            val out = ByteArray(length)
            out[0] = value.toByte()
            for (position in 1 until length) {
                index++
                value -= data[index]
                out[position] = value.toByte()
            }
            // ISO_8859_1 maps each byte to exactly one character of the same unsigned value, so
            // negative bytes become characters 128 to 255.
            return String(out, Charsets.ISO_8859_1)
        }

        // Builds a field name from the cipher table bytes
        private fun fieldName(seed: Byte, offset: Byte, count: Byte): String {
            val data = cipherTable
            // The name has 44 - count * 8 bytes. For example, a count of 5 gives 4 bytes, and the
            // loop fills positions 1 to 3.
            val shift = count * 8
            var index = offset + 4
            var value = 114 - seed
            val out = ByteArray(44 - shift)
            val last = 43 - shift
            out[0] = value.toByte()
            for (position in 1..last) {
                // Each byte after the first is the previous value minus the next table byte,
                // starting at offset + 4. Every earlier byte affects all the bytes after it.
                value -= data[index]
                index++
                out[position] = value.toByte()
            }
            return String(out, Charsets.ISO_8859_1)
        }
    }



}
