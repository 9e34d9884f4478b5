/*
 * Keeps a device PIN and a key-store signing key in encrypted shared preferences and uses them to
 * sign server challenges. GKP sets up state: it writes an id and several flags, stores the PIN
 * through SNPN (a digest, then ES encryption), and creates a key pair whose alias is built from
 * the stored id. VP checks a PIN against the stored value and keeps a remaining-attempts count
 * through setPinAttempts, which also sets the lock flag that IPL reads. SD signs only after VP
 * returns 5, CPN replaces the PIN under the same condition, and RI deletes the key and clears the
 * stored entries. All these methods share the single sharedPreferences instance, so GKP has to run
 * before VP, SD or CPN find the entries they read with non-null assertions.
 */
package kw.gov.paci.PACIMobileID.blackbox

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import java.io.UnsupportedEncodingException
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.Signature
import java.util.Arrays
import java.util.Base64
import java.util.UUID

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec

import guard.IntegrityState
import support.MemberCache
import o.RemainingAttempts
import o.Sign

/**
 * Each instance opens its own handle on the encrypted preference file during construction. Callers
 * need only pass a Context, which is used solely in init.
 */
class KM(context: Context) {

    @JvmField
    var sharedPreferences: SharedPreferences

    init {
        // MasterKeys.getOrCreate reuses the AES-256-GCM master key in the Android Keystore if it
        // already exists and creates it otherwise. The same encrypted file therefore stays
        // readable across instances and restarts.
        val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        // AES256_SIV encrypts preference keys deterministically, so the same key name always maps
        // to the same stored entry. AES256_GCM encrypts the values.
        sharedPreferences = EncryptedSharedPreferences.create(
            decodeBytes(intArrayOf(), false, byteArrayOf(0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1)).intern(),
            masterKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * Resets everything GKP set up: it removes the signing key entry, puts the attempt count back
     * to 5 with the lock cleared, and clears the stored strings.
     */
    fun RI() {
        val storedId = sharedPreferences.getString(decodeChars(charArrayOf(), KeyEvent.getMaxKeyCode() shr 16).intern(), null)
        val keyStore = KeyStore.getInstance(decodeChars(charArrayOf(), TypedValue.complexToFraction(0, 0f, 0f).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }).intern())
        keyStore.load(null)
        try {
            // String.plus appends the text "null" when no id is stored, so the lookup still runs
            // against a fixed alias instead of throwing. Reversing the id matches the alias that
            // generateKeyPair built, for example an id "ab12" contributes "21ba".
            val alias = decodeBytes(intArrayOf(), true, byteArrayOf()).intern() + storedId?.let { StringBuilder(it).reverse().toString() }
            // The entry is deleted only if it is a private-key entry. Any failure is printed and
            // swallowed, so the preference reset below still runs.
            if (keyStore.getEntry(alias, null) is KeyStore.PrivateKeyEntry) {
                keyStore.deleteEntry(alias)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This resets the attempt count before the PIN entries are cleared, so a later GKP starts
        // from the full count of 5.
        setPinAttempts(5, false)

        // Under the SharedPreferences contract, putting a null string removes that key.
        sharedPreferences.edit().putString(decodeChars(charArrayOf(), -1 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), null).apply()
        sharedPreferences.edit().putString(decodeBytes(intArrayOf(), false, byteArrayOf()).intern(), null).apply()
        sharedPreferences.edit().putString(decodeBytes(intArrayOf(), true, byteArrayOf(1, 1, 1, 1, 0, 0, 1)).intern(), null).apply()
        sharedPreferences.edit().putString(decodeChars(charArrayOf(), -1 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).intern(), decodeChars(charArrayOf(), KeyEvent.getMaxKeyCode() shr 16).intern()).apply()
        sharedPreferences.edit().putString(decodeBytes(intArrayOf(), true, byteArrayOf(1, 1, 1, 1, 0, 0, 1)).intern(), null).apply()
    }

    /**
     * Creates a signing key pair inside the key store and returns only the encoded public key. The
     * private key never leaves the store; SD later looks it up by the same alias.
     */
    private fun generateKeyPair(): ByteArray {
        try {
            val algorithm = decodeBytes(intArrayOf(), false, byteArrayOf()).intern()
            val kpg = KeyPairGenerator.getInstance(algorithm, decodeChars(charArrayOf(), ViewConfiguration.getEdgeSlop() shr 16).intern())
            val storedId = sharedPreferences.getString(decodeChars(charArrayOf(), CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 }).intern(), null)
            // The stored id is read with a non-null assertion, so it must already be in
            // preferences or a NullPointerException escapes. This exception is not one of the
            // three caught below, but GKP's broad catch turns it into a null result.
            val keyStoreAlias = decodeBytes(intArrayOf(), true, byteArrayOf()).intern() + storedId?.let { StringBuilder(it).reverse().toString() }!!
            // PURPOSE_SIGN limits the key to signing and verifying. The digest and padding set
            // here bind the key to the signature configuration that SD uses.
            val builder = KeyGenParameterSpec.Builder(keyStoreAlias, KeyProperties.PURPOSE_SIGN)
                .setDigests(decodeChars(charArrayOf(), 48 - AndroidCharacter.getMirror('0').code).intern())
                .setSignaturePaddings(decodeBytes(intArrayOf(), false, byteArrayOf()).intern())
                .build()
            kpg.initialize(builder)
            val keyPair = kpg.generateKeyPair()
            return keyPair.public.encoded
        } catch (e: NoSuchProviderException) {
            e.printStackTrace()
            throw RuntimeException(e)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            throw RuntimeException(e)
        } catch (e: InvalidAlgorithmParameterException) {
            e.printStackTrace()
            throw RuntimeException(e)
        }
    }

    /**
     * Replaces the stored PIN only when VP accepts the old one. A wrong old PIN still uses up an
     * attempt inside VP, and the method never tells the caller whether the change happened.
     */
    fun CPN(oldPin: String, newPin: String) {
        try {
            val attempts = VP(oldPin)
            // VP resets the count to 5 on a match, so 5 is the success signal here. For example, 4
            // remaining and the right PIN gives 5 and the new PIN is stored, while 4 remaining and
            // a wrong PIN gives 3 and nothing changes.
            if (attempts == 5) {
                SNPN(newPin)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Returns the attempt count read back after the check, or 0 when checks are disabled or the
     * PIN is locked. Only a stored flag whose text parses as "true" enables checking.
     */
    fun VP(enteredPin: String): Int? {
        val enabled = sharedPreferences.getString(decodeChars(charArrayOf(), -1 - ImageFormat.getBitsPerPixel(0)).intern(), null)?.toBoolean()
        if (enabled != true) {
            return 0
        }
        // While IPL reports a lock, no comparison is made and the attempt count stays as it is.
        if (!IPL()) {
            val pinBytes = enteredPin.toByteArray()
            val messageDigest = try {
                MessageDigest.getInstance(decodeChars(charArrayOf(), ViewConfiguration.getDoubleTapTimeout() shr 16).intern())
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                null
            }
            val hashedPin = messageDigest!!.digest(pinBytes)
            val enteredHashedPin = try {
                String(hashedPin, StandardCharsets.UTF_8)
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                null
            }
            // The entered PIN goes through the same steps as in SNPN (toByteArray, digest, UTF-8
            // string, ES, UTF-8 string). The comparison can only match if ES gives the same bytes
            // for the same input each time.
            val encryptedEnteredPin = ES(enteredHashedPin)
            val storedPin = sharedPreferences.getString(decodeBytes(intArrayOf(), false, byteArrayOf()).intern(), null)
            val storedPinBytes = storedPin!!.toByteArray()
            val enteredPinBytes = String(encryptedEnteredPin!!, StandardCharsets.UTF_8).toByteArray()
            // The count is read before the comparison, so the decrement below works on the value
            // stored before this attempt.
            var remainingAttempts = PNR()

            // Example: 3 remaining and a mismatch stores 2. A match stores 5 whatever the count
            // was.
            if (!Arrays.equals(storedPinBytes, enteredPinBytes)) {
                if (remainingAttempts != null) {
                    remainingAttempts -= 1
                    setPinAttempts(remainingAttempts, false)
                }
            } else {
                setPinAttempts(5, false)
            }
            // The check uses the local value, so it fires only when this call's decrement reached
            // 0. That case writes 0 again with the lock flag set, and later calls stop at the IPL
            // check.
            if (remainingAttempts != null && remainingAttempts == 0) {
                setPinAttempts(0, true)
            }
            // The result is read back from storage rather than taken from the local variable. It
            // is null if no count has been stored.
            return PNR()
        }
        return 0
    }

    /**
     * Puts the count back to 5 and clears the lock without checking any PIN.
     */
    fun SPE() {
        setPinAttempts(5, false)
    }

    /**
     * Returns the stored string for one fixed key, or null if GKP has not written it yet.
     */
    fun GDI(): String? {
        return sharedPreferences.getString(decodeChars(charArrayOf(), TextUtils.indexOf("", "")).intern(), null)
    }

    /**
     * Runs the whole setup and returns the Base64 public key, or null if any step throws. The
     * preference writes come before SNPN and generateKeyPair, which read some of these entries.
     */
    fun GKP(pin: String): String? {
        try {
            // A fresh random UUID is written on every call, so repeating GKP replaces the earlier
            // value.
            sharedPreferences.edit().putString(decodeChars(charArrayOf(), -1 - KeyEvent.getModifierMetaStateMask().toByte()).intern(), UUID.randomUUID().toString()).apply()
            sharedPreferences.edit().putString(decodeChars(charArrayOf(), ImageFormat.getBitsPerPixel(0) + 1).intern(), decodeChars(charArrayOf(), TypedValue.complexToFloat(0).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }).intern()).apply()
            sharedPreferences.edit().putBoolean(decodeChars(charArrayOf(), ViewConfiguration.getFadingEdgeLength() shr 16).intern(), false).apply()
            sharedPreferences.edit().putString(decodeChars(charArrayOf(), ViewConfiguration.getPressedStateDuration() shr 16).intern(), decodeChars(charArrayOf(), AudioTrack.getMinVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }).intern()).apply()
            sharedPreferences.edit().putString(decodeBytes(intArrayOf(), true, byteArrayOf(1, 1, 1, 1, 0, 0, 1)).intern(), decodeChars(charArrayOf(), AudioTrack.getMinVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }).intern()).apply()
            // The PIN digest is encrypted by ES, which reads the entry written just above, so the
            // order of these steps matters.
            SNPN(pin)
            // Uses the standard (not URL-safe) Base64 alphabet with padding.
            return Base64.getEncoder().encodeToString(generateKeyPair())
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Signs the challenge with the stored private key, but only if the registration flag parses as
     * true and VP returns 5. Each call goes through VP, so a wrong PIN here also uses up an
     * attempt.
     */
    fun SD(pin: String, challenge: String): String? {
        val allowRegistration = sharedPreferences.getString(decodeChars(charArrayOf(), ViewConfiguration.getDoubleTapTimeout() shr 16).intern(), null)?.toBoolean()
        if (allowRegistration == true) {
            when (VP(pin)) {
                5 -> {
                    val storedId = sharedPreferences.getString(decodeChars(charArrayOf(), ViewConfiguration.getTouchSlop() shr 8).intern(), null)
                    val keyStore = KeyStore.getInstance(decodeChars(charArrayOf(), Process.myPid() shr 22).intern()).apply { load(null) }
                    // The alias is built the same way as in generateKeyPair: a prefix followed by
                    // the reversed stored id.
                    val alias = decodeBytes(intArrayOf(), true, byteArrayOf()).intern() + storedId?.let { StringBuilder(it).reverse().toString() }
                    val entry = keyStore.getEntry(alias, null)
                    // Returns null when the alias is missing or names something other than a
                    // private-key entry.
                    val privateKeyEntry = entry as? KeyStore.PrivateKeyEntry ?: return null
                    val signature = Signature.getInstance(decodeChars(charArrayOf(), Process.myPid() shr 22).intern())
                    signature.initSign(privateKeyEntry.privateKey)
                    // The challenge is signed as UTF-8 bytes, so a verifier must hash the same
                    // encoding.
                    val challengeBytes = challenge.toByteArray(Charsets.UTF_8)
                    signature.update(challengeBytes)
                    val signatureBytes = signature.sign()
                    val signatureBase64 = Base64.getEncoder().encodeToString(signatureBytes)
                    return signatureBase64
                }
                else -> return null
            }
        }
        else {
            return null
        }
    }

    /**
     * Returns the lock flag that setPinAttempts writes. It defaults to false when nothing is
     * stored yet.
     */
    fun IPL(): Boolean {
        return sharedPreferences.getBoolean(decodeChars(charArrayOf(), ViewConfiguration.getLongPressTimeout() shr 16).intern(), false)
    }

    // Refreshes the runtime integrity state; the value derived from it selects the key the attempt count is stored under.
    private fun setPinAttempts(attempts: Int, isLocked: Boolean) {
        val preferences = sharedPreferences
        // Looks up a cached reflective field handle by id and loads it only on a cache miss. The
        // same pattern recurs for every MemberCache lookup below.
        var timestampField = MemberCache.find(1684993866)
        if (timestampField == null) {
            val seed = dataTable[14]
            timestampField = MemberCache.load(TextUtils.lastIndexOf("", '0', 0) + 668, KeyEvent.keyCodeFromString("") + 13, (42106 - Color.argb(0, 0, 0, 0)).toChar(), 58573688, false, decodeFieldName((seed - 1).toByte().toInt(), seed.toInt(), (seed - 1).toByte().toShort()), null)
        }
        val lastCheck = (timestampField as Field).getLong(null)
        var cachedState: Array<Any?>? = null
        // A timestamp of -1 marks a state that was never recorded and forces a rebuild.
        if (lastCheck != -1L) {
            val clock = Class.forName(decodeBytes(intArrayOf(), false, byteArrayOf()).intern())
            val timeMethod = decodeChars(charArrayOf(), Color.blue(0)).intern()
            // A state recorded within 1991 of the current reading of the reflectively called clock
            // method is reused instead of being rebuilt.
            if (lastCheck + 1991L >= clock.getDeclaredMethod(timeMethod).invoke(null) as Long) {
                var stateField = MemberCache.find(-181588290)
                if (stateField == null) {
                    val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                    val uptime = SystemClock.uptimeMillis()
                    val seed = dataTable[14]
                    stateField = MemberCache.load(666 - packed.compareTo(0L), 14 - uptime.compareTo(0L), (Gravity.getAbsoluteGravity(0, 0) + 42106).toChar(), -1841423732, false, decodeFieldName(seed.toInt(), (seed - 1).toByte().toInt(), seed.toShort()), null)
                }
                // The state is a four-slot array: slot 0 holds a String array and slots 1 to 3
                // each hold a one-element IntArray. The copy keeps slots 0, 2 and 3 and gets a
                // freshly computed slot 1.
                val stored = (stateField as Field).get(null) as Array<Any?>
                val copy = arrayOfNulls<Any>(4)
                copy[1] = IntArray(1)
                copy[2] = IntArray(1)
                copy[3] = IntArray(1)
                val second = (stored[2] as IntArray)[0]
                val third = (stored[3] as IntArray)[0]
                val names = stored[0] as Array<String>?
                (copy[2] as IntArray)[0] = second
                (copy[3] as IntArray)[0] = third
                copy[0] = names
                // The value in slot 1 is computed from the runtime's total-memory reading and
                // fixed constants through or/not terms.
                val memory = Runtime.getRuntime().totalMemory().toInt()
                val notMasked = (0xfebdb8e1.toInt() or memory).inv()
                val notMemory = memory.inv()
                val mixed = 1446075276 + (0x1404210 or notMasked) * -280 + (notMasked or (0x8978fad1.toInt() or memory).inv()) * 140 +
                    ((notMemory or 0x897affdf.toInt()).inv() or ((0xfffdfaf1.toInt() or memory).inv() or (0xfebfbdef.toInt() or notMemory).inv())) * 140 + 1943960979
                // These three shift-and-xor steps (13 left, 17 unsigned right, 5 left) are the
                // xorshift32 update.
                val shifted = mixed shl 13 xor mixed
                val folded = shifted xor (shifted ushr 17)
                (copy[1] as IntArray)[0] = folded xor (folded shl 5)
                cachedState = copy
            }
        }
        // When there is no fresh cached state, IntegrityState.create builds a new one from the
        // attempt count, and it is stored in the static field together with the current clock
        // reading.
        val state: Array<Any?> = cachedState ?: run {
            val tracker = try {
                var constructor = MemberCache.find(1561868626)
                if (constructor == null) {
                    constructor = MemberCache.load((ViewConfiguration.getFadingEdgeLength() shr 16) + 638, View.resolveSize(0, 0) + 29, (64204 - KeyEvent.normalizeMetaState(0)).toChar(), 973802848, false, null, arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                }
                (constructor as Constructor<*>).newInstance(880274408)
            } catch (e: Throwable) {
                // Reflective calls wrap exceptions in InvocationTargetException, so the underlying
                // cause is rethrown when there is one.
                throw e.cause ?: e
            }
            val created: Array<Any?> = IntegrityState.create(attempts, 0, tracker, 1943960979)
            var stateField = MemberCache.find(-181588290)
            if (stateField == null) {
                val seed = dataTable[14]
                stateField = MemberCache.load((KeyEvent.getMaxKeyCode() shr 16) + 667, (ViewConfiguration.getTouchSlop() shr 8) + 13, (TextUtils.indexOf("", '0') + 42107).toChar(), -1841423732, false, decodeFieldName(seed.toInt(), (seed - 1).toByte().toInt(), seed.toShort()), null)
            }
            (stateField as Field).set(null, created)
            val now = try {
                val clock = Class.forName(decodeBytes(intArrayOf(), false, byteArrayOf()).intern())
                clock.getDeclaredMethod(decodeChars(charArrayOf(), ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)).intern()).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // The timestamp is written after the state, so the next call within the time window
            // finds both fields set.
            var timestampTarget = MemberCache.find(1684993866)
            if (timestampTarget == null) {
                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                val seed = dataTable[14]
                timestampTarget = MemberCache.load(Color.red(0) + 667, 12 - TextUtils.indexOf("", '0', 0, 0), (packed.compareTo(0L) + 42107).toChar(), 58573688, false, decodeFieldName((seed - 1).toByte().toInt(), seed.toInt(), (seed - 1).toByte().toShort()), null)
            }
            (timestampTarget as Field).set(null, now)
            created
        }
        // Slots 2 and 3 decide the branch. When they are equal, slot 1 advances by xorshift from
        // its old value mixed with the memory reading.
        val third = (state[3] as IntArray)[0]
        val second = (state[2] as IntArray)[0]
        val next = arrayOfNulls<Any>(4)
        if (second == third) {
            next[1] = IntArray(1)
            next[2] = IntArray(1)
            next[3] = IntArray(1)
            val seed = (state[1] as IntArray)[0]
            val secondValue = (state[2] as IntArray)[0]
            val thirdValue = (state[3] as IntArray)[0]
            val names = state[0] as Array<String>?
            (next[2] as IntArray)[0] = secondValue
            (next[3] as IntArray)[0] = thirdValue
            next[0] = names
            val memory = Runtime.getRuntime().totalMemory().toInt()
            val notMemory = memory.inv()
            val mixed = seed + (-1994755828 + ((0xcaec2109.toInt() or memory).inv() or 0xbd4a92a9.toInt()) * -318 +
                ((0xbd4a92a9.toInt() or memory).inv() or (0x77b7fff6 or notMemory).inv()) * 318 +
                ((memory or 0x77b7fff6).inv() or (0xbd5bdeff.toInt() or notMemory).inv()) * 318)
            val shifted = mixed shl 13 xor mixed
            val folded = shifted xor (shifted ushr 17)
            (next[1] as IntArray)[0] = folded xor (folded shl 5)
        } else {
            val list: MutableList<String> = ArrayList()
            val names = state[0] as Array<String>?
            if (names != null) {
                for (i in names.indices) {
                    list.add(names[i])
                }
            }
            val codes = IntArray(second)
            val last = second - 1
            codes[last] = 1
            Toast.makeText(null, codes[second * last % 2 - 1], 1).show()
            next[1] = IntArray(1)
            next[2] = IntArray(1)
            next[3] = IntArray(1)
            val seed = (state[1] as IntArray)[0]
            val secondValue = (state[2] as IntArray)[0]
            val thirdValue = (state[3] as IntArray)[0]
            val currentNames = state[0] as Array<String>?
            (next[2] as IntArray)[0] = secondValue
            (next[3] as IntArray)[0] = thirdValue
            next[0] = currentNames
            // This branch mixes the value with elapsedRealtime instead of total memory, then
            // applies the same xorshift steps.
            val clock = SystemClock.elapsedRealtime().toInt()
            val notClock = clock.inv()
            val mixed = seed + (-681916228 + ((0xd2d00cdd.toInt() or clock).inv() or 0x2526a200 or (0x4a99592a or clock).inv()) * -754 +
                ((0xdad95dff.toInt() or clock).inv() or (0x6fbffb2a or notClock).inv()) * -754 + (notClock or 0xd2d00cdd.toInt()) * 754)
            val shifted = mixed shl 13 xor mixed
            val folded = shifted xor (shifted ushr 17)
            (next[1] as IntArray)[0] = folded xor (folded shl 5)
        }
        // The lock flag is written on every call, so passing false clears an earlier lock.
        preferences.edit().putBoolean(decodeChars(charArrayOf(), SystemClock.elapsedRealtime().compareTo(0L) - 1).intern(), isLocked).apply()
        val editor = sharedPreferences.edit()
        // The stored key is a substring of this concatenation, starting at an index derived from
        // next[1] below.
        val prefix = decodeBytes(intArrayOf(), false, byteArrayOf(1, 0, 0, 0, 0, 0, 1, 1)).intern()
        val key = prefix + decodeChars(charArrayOf(), ViewConfiguration.getScrollDefaultDelay() shr 16).intern()
        val hashSeed = (next[1] as IntArray)[0]
        val square = hashSeed * hashSeed
        val scaled = -(174895039 * hashSeed)
        // The identities (a xor b) + ((a and b) shl 1) = a + b and -(inv y) - 1 = y reduce this to
        // sum = h*h + 505908668*h (mod 2^32), where h is next[1].
        val sum = (square xor scaled) + ((square and scaled) shl 1) - (-(hashSeed * -680803707)).inv() - 1
        // The identity ((x or c) shl 1) - (x xor c) = x + c makes this sum + 0x23702884.
        val masked = ((sum or 0x23702884) shl 1) - (0x23702884 xor sum)
        val high = masked shr 18
        // high fits in -8192..8191, so step is 0 when high is 0 or more and -1 when it is
        // negative. For example, high 0 gives -32767 / 16384 = -1, plus 1 is 0.
        val step = (high - 32767) / 16384 + 1
        // Both terms equal step, and (x + s) xor s is |x| for a sign mask s. So combined is
        // -|masked|: for example, 100 and -100 both give -100.
        val combined = -(((masked xor step) + ((masked and step) shl 1)) xor ((((high or 0xffff8001.toInt()) shl 1) - (high xor 0xffff8001.toInt())) / 16384 + 1))
        // The same add identity gives combined + 2, which is at most 2.
        val adjusted = (combined xor 2) + ((combined and 2) shl 1)
        val top = adjusted shr 29
        // top is 0 only when adjusted lies in 0..2, otherwise the mask gives 0. 20112 is 16 times
        // 1257, so adjusted 1 starts the substring at 16 and adjusted 2 starts it at 8. Only
        // masked values of 0, 1 and -1 give a nonzero divisor.
        editor.putString(key.substring(20112 / (((-((((top or 0xfffffff1.toInt()) shl 1) - (top xor 0xfffffff1.toInt())) / 8 + 2)) and adjusted) * 1257)), attempts.toString()).apply()
    }


    /**
     * Returns null when no count is stored. Any stored text that is not an integer throws
     * NumberFormatException.
     */
    fun PNR(): Int? {
        return sharedPreferences.getString(decodeChars(charArrayOf(), TextUtils.getCapsMode("", 0, 0)).intern(), null)?.toInt()
    }

    /**
     * Stores the PIN as a digest, encrypted by ES, then read as a UTF-8 string. VP repeats exactly
     * these steps to compare.
     */
    fun SNPN(pin: String) {
        try {
            val pinBytes = pin.toByteArray()
            val messageDigest = MessageDigest.getInstance(decodeChars(charArrayOf(), SystemClock.elapsedRealtime().compareTo(0L) - 1).intern()).digest(pinBytes)
            // The non-null assertion throws if ES returns null after a padding or block-size
            // failure. That error is not caught here.
            val encryptedHashedPin = String(ES(String(messageDigest, StandardCharsets.UTF_8))!!, StandardCharsets.UTF_8)
            sharedPreferences.edit().putString(decodeBytes(intArrayOf(), false, byteArrayOf()).intern(), encryptedHashedPin).apply()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            throw RuntimeException(e)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            throw RuntimeException(e)
        }
    }

    /**
     * Encrypts the text with a key formed by XORing two byte arrays. One array comes from a fixed
     * decoded string and the other from a stored preference value plus a decoded suffix.
     */
    fun ES(plainText: String?): ByteArray? {
        try {
            val baseKey = IUS.BATI(decodeChars(charArrayOf(), -1 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())
            val storedValue: String? = sharedPreferences.getString(decodeBytes(intArrayOf(), true, byteArrayOf(1, 1, 1, 1, 0, 0, 1)).intern(), null)
            val storedKey = IUS.BATI(storedValue + decodeChars(charArrayOf(), -1 - ExpandableListView.getPackedPositionChild(0L)).intern())
            // BK XORs byte by byte, so the result is as long as baseKey and storedKey must be at
            // least that long.
            val key = IUS.ITBT(BK(baseKey, storedKey))
            val keyBytes = IUS.BATI(key)
            // This key must have a length the chosen cipher accepts, or init throws an
            // InvalidKeyException that is only printed.
            val secretKey = SecretKeySpec(keyBytes, decodeBytes(intArrayOf(), true, byteArrayOf()).intern())
            var cipher: Cipher? = null
            try {
                cipher = Cipher.getInstance(decodeBytes(intArrayOf(), true, byteArrayOf()).intern())
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: NoSuchPaddingException) {
                e.printStackTrace()
            }
            try {
                cipher!!.init(Cipher.ENCRYPT_MODE, secretKey)
            } catch (e: InvalidKeyException) {
                e.printStackTrace()
            }
            // plainText is asserted non-null, so a null digest string from VP ends in a
            // NullPointerException.
            return cipher!!.doFinal(plainText!!.toByteArray())
        } catch (e: BadPaddingException) {
            e.printStackTrace()
            return null
        } catch (e: IllegalBlockSizeException) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Returns first XORed byte by byte with second. The length comes from first, and a shorter
     * second throws ArrayIndexOutOfBoundsException.
     */
    private fun BK(first: ByteArray, second: ByteArray): ByteArray {
        val result = ByteArray(first.size)
        for (index in first.indices) {
            result[index] = (first[index].toInt() xor second[index].toInt()).toByte()
        }
        return result
    }

    companion object {
        private val emptyBytes = byteArrayOf()
        private val dataTable = byteArrayOf()
        private val dataChars = charArrayOf()
        /**
         * Passed unchanged to the per-character routine in decodeChars, and XORed with a constant
         * before being passed to Sign.reorder.
         */
        private const val seedKey = 4137184586288214556L

        // Decodes a protected string; every character is unmasked through a reflectively loaded routine.
        private fun decodeChars(data: CharArray, start: Int): String {
            val state = Sign()
            // The first four characters returned by reorder act as a header. Each later character
            // is XORed with header character position % 4 before it is unmasked, and the header is
            // dropped from the result.
            val chars = Sign.reorder(seedKey xor 0x27f7690c7ba627dcL, data, start)
            state.position = 4
            // The loop relies on the reflectively loaded advance call to move state.position
            // forward.
            while (state.position < chars.size) {
                state.offset = state.position - 4
                val index = state.position
                // For example, position 6 pairs with header character 2, and the offset passed
                // alongside is 2.
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                try {
                    var method = MemberCache.find(-2041294196)
                    if (method == null) {
                        method = MemberCache.load(Drawable.resolveOpacity(0, 0) + 937, View.resolveSize(0, 0) + 28, (Process.myTid() shr 22).toChar(), -515414338, false, decodeMethodName(0, 0x11, -1), arrayOf<Class<*>?>(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType))
                    }
                    chars[index] = (method as Method).invoke(null, mixed, offset, seedKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    var advance = MemberCache.find(736439531)
                    if (advance == null) {
                        advance = MemberCache.load(-16776755 - Color.rgb(0, 0, 0), Color.alpha(0) + 19, ((ViewConfiguration.getWindowTouchSlop() shr 8) + 43286).toChar(), 1291196633, false, decodeMethodName(0, 0x0d, -1), arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars, 4, chars.size - 4)
        }

        // Decodes a protected string from the shared character table.
        private fun decodeBytes(params: IntArray, reverse: Boolean, mask: ByteArray?): String {
            // The params are read as start, length, shift and rotation, so the array needs at
            // least four entries.
            val state = RemainingAttempts()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // Every table character is mapped first, then the slice from start to start + length
            // is copied out.
            val table = CharArray(dataChars.size)
            for (i in dataChars.indices) {
                val current = dataChars[i]
                try {
                    var method = MemberCache.find(-1183457156)
                    if (method == null) {
                        method = MemberCache.load((Process.myPid() shr 22) + 66, 16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), ((ViewConfiguration.getFadingEdgeLength() shr 16) + 3672).toChar(), -563686322, false, "", arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                    }
                    table[i] = (method as Method).invoke(null, current.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            var chars = CharArray(length)
            System.arraycopy(table, start, chars, 0, length)
            // When a mask is given, each output character is computed from the current character
            // and the previous output character, so the decoding chains from left to right. The
            // mask must be at least length long.
            if (mask != null) {
                val out = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    val index = state.index
                    val current = chars[state.index]
                    // A mask byte of 1 selects the first routine; any other value selects the
                    // second.
                    if (mask[state.index] == 1.toByte()) {
                        try {
                            var method = MemberCache.find(-531703238)
                            if (method == null) {
                                val friction = ViewConfiguration.getScrollFriction()
                                method = MemberCache.load(1553 - (if (friction > 0f) 1 else if (friction == 0f) 0 else -1), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 19, (Color.blue(0) + 47630).toChar(), -2023887352, false, decodeMethodName(0, 3, -1), arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                            }
                            out[index] = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        try {
                            var method = MemberCache.find(-1980407106)
                            if (method == null) {
                                val size = emptyBytes.size.toByte()
                                method = MemberCache.load(MotionEvent.axisFromString("") + 358, (ViewConfiguration.getFadingEdgeLength() shr 16) + 11, View.resolveSizeAndState(0, 0, 0).toChar(), -286894452, false, decodeMethodName(0, size, (size - 5).toByte().toInt()), arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                            }
                            out[index] = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = out[state.index]
                    try {
                        var advance = MemberCache.find(1008247164)
                        if (advance == null) {
                            advance = MemberCache.load(1227 - TextUtils.getOffsetBefore("", 0), Color.blue(0) + 71, Color.argb(0, 0, 0, 0).toChar(), 1527485774, false, decodeMethodName(0, 0, -1), arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = out
            }
            // Rotates left by rotation places: "abcde" with rotation 2 becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val tail = length - rotation
                System.arraycopy(copy, 0, chars, tail, rotation)
                System.arraycopy(copy, rotation, chars, 0, tail)
            }
            // Reversal runs after rotation, so the order of these steps changes the result.
            if (reverse) {
                val out = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    out[state.index] = chars[length - state.index - 1]
                    state.index++
                }
                chars = out
            }
            // Subtracts the shift from every character code; for example, shift 3 turns 'd' into
            // 'a'.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = (chars[state.index].code - params[2]).toChar()
                    state.index++
                }
            }
            return String(chars)
        }

        /**
         * Builds an ISO-8859-1 string of b * 3 + 1 bytes. The first byte is 119 - b1 and each
         * later byte adds the next table entry. With b = 0, as in every call shown, one byte is
         * produced and the table is never read.
         */
        private fun decodeMethodName(b: Byte, b1: Byte, i: Int): String {
            val data = emptyBytes
            var value = 119 - b1
            val last = b * 3
            var position = i + 4
            val out = ByteArray(last + 1)
            var index = 0
            while (true) {
                position++
                out[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += data[position]
                index = next
            }
        }

        /**
         * Builds a string of 44 - i1 * 16 bytes. It starts at 82 - i * 5 and reads the table from
         * index s * 27 + 4.
         */
        private fun decodeFieldName(i: Int, i1: Int, s: Short): String {
            val data = dataTable
            var value = 82 - i * 5
            val size = 44 - i1 * 16
            var position = s * 27 + 4
            val out = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                out[index] = value.toByte()
                if (next == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                // Each later byte is the previous one minus the next table entry, so the table
                // holds successive differences. For example, a start value of 82 followed by an
                // entry of 2 gives 80.
                val b = data[position]
                position++
                value = -b + value
                index = next
            }
        }
    }
}
