/*
 * Holds one authentication request as 22 properties that Gson fills from the JSON keys given by
 * @SerializedName, and provides value equality, hashing and a labelled text form over all of them.
 * Most properties have private setters, so only the constructor or Gson's direct field writes set
 * them. personCivilNo, additionalSPData, responseData and assuranceLevel are public @JvmField
 * fields that any caller may overwrite. toString gets its labels from two companion decoders,
 * decodeKeyed and decodeBlocked, which both return their result through a shared one-slot array.
 * checkContext uses the same decoders to name the classes and methods it calls by reflection on a
 * Context, and it reports the outcome as a four-slot array.
 */
package kw.gov.paci.PACIMobileID.datamodel

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import common.CipherCursor
import com.google.gson.annotations.SerializedName
import support.MethodCache
import o.Sign
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.lang.reflect.Method
import java.lang.reflect.Array as ReflectArray

// Class: AuthReqDetailsData
class AuthReqDetailsData(
    id: String? = null,
    serviceProviderId: String? = null,
    promptAr: String? = null,
    promptEn: String? = null,
    requestChannelId: Int? = null,
    personCivilNo: String? = null,
    additionalSPData: String? = null,
    callbackURL: String? = null,
    responseData: String? = null,
    statusId: Int? = null,
    createdAt: String? = null,
    icon: Any? = null,
    serviceNameEN: String? = null,
    serviceNameAR: String? = null,
    requestUserDetails: Boolean = false,
    authenticationReasonEn: String? = null,
    authenticationReasonAr: String? = null,
    sharedData: String? = null,
    challengeO: String? = null,
    assuranceLevel: String? = null,
    serviceProviderURLScheme: String? = null,
    authenticationMethod: Int? = null
) {
    @field:SerializedName("Id")
    var id: String? = id
        private set
    @field:SerializedName("ServiceProviderId")
    var serviceProviderId: String? = serviceProviderId
        private set
    @field:SerializedName("PromptAr")
    var promptAr: String? = promptAr
        private set
    @field:SerializedName("PromptEn")
    var promptEn: String? = promptEn
        private set
    @field:SerializedName("RequestChannelId")
    var requestChannelId: Int? = requestChannelId
        private set
    @field:SerializedName("PersonCivilNo")
    @JvmField
    var personCivilNo: String? = personCivilNo
    @field:SerializedName("AdditionalSPData")
    @JvmField
    var additionalSPData: String? = additionalSPData
    @field:SerializedName("CallbackURL")
    var callbackURL: String? = callbackURL
        private set
    @field:SerializedName("ResponseData")
    @JvmField
    var responseData: String? = responseData
    @field:SerializedName("StatusId")
    var statusId: Int? = statusId
        private set
    @field:SerializedName("CreatedAt")
    var createdAt: String? = createdAt
        private set
    /**
     * Typed as Any?, so the runtime value is whatever Gson maps the JSON onto. equals and hashCode
     * below defer to that type's own equals and hashCode.
     */
    @field:SerializedName("Icon")
    var icon: Any? = icon
        private set
    @field:SerializedName("ServiceNameEN")
    var serviceNameEN: String? = serviceNameEN
        private set
    @field:SerializedName("ServiceNameAR")
    var serviceNameAR: String? = serviceNameAR
        private set
    /**
     * Unlike the other properties this one is not nullable. hashCode adds Boolean's hash for it,
     * 1231 for true and 1237 for false, where a null property would add 0.
     */
    @field:SerializedName("RequestUserDetails")
    var requestUserDetails: Boolean = requestUserDetails
        private set
    @field:SerializedName("AuthenticationReasonEn")
    var authenticationReasonEn: String? = authenticationReasonEn
        private set
    @field:SerializedName("AuthenticationReasonAr")
    var authenticationReasonAr: String? = authenticationReasonAr
        private set
    @field:SerializedName("SharedData")
    var sharedData: String? = sharedData
        private set
    /**
     * The Kotlin name challengeO differs from its JSON key Challenge, so code that builds or reads
     * the JSON must use the key.
     */
    @field:SerializedName("Challenge")
    var challengeO: String? = challengeO
        private set
    @field:SerializedName("AssuranceLevel")
    @JvmField
    var assuranceLevel: String? = assuranceLevel
    @field:SerializedName("ServiceProviderURLScheme")
    var serviceProviderURLScheme: String? = serviceProviderURLScheme
        private set
    @field:SerializedName("AuthenticationMethod")
    var authenticationMethod: Int? = authenticationMethod
        private set


    /**
     * Builds the text by appending, before each property, a label that one of the decoders writes
     * into out[0]. Every decode call overwrites that same slot, so each label must be appended
     * before the next call. The second argument is a key built from platform calls that return
     * fixed values for these inputs. For example, TextUtils.indexOf on an empty string returns -1,
     * so the key used before requestChannelId is 25890 - 1 = 25889.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val out = arrayOfNulls<Any>(1)
        decodeKeyed(charArrayOf(), 51803 - (ViewConfiguration.getTouchSlop() shr 8), out)
        // intern() returns the pooled instance of the decoded label, so repeated calls share one
        // String per distinct label text.
        builder.append((out[0] as String).intern()).append(id)
        decodeKeyed(charArrayOf(), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 40343, out)
        builder.append((out[0] as String).intern()).append(serviceProviderId)
        // complexToFloat(0) is 0f, so the sign expression selects 0 as the start argument.
        val complexToFloat = TypedValue.complexToFloat(0)
        decodeBlocked(charArrayOf(), if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1, out)
        builder.append((out[0] as String).intern()).append(promptAr)
        // Color.blue(0) extracts the low byte of 0, which is 0.
        decodeBlocked(charArrayOf(), Color.blue(0), out)
        builder.append((out[0] as String).intern()).append(promptEn)
        decodeKeyed(charArrayOf(), TextUtils.indexOf("", '0', 0) + 25890, out)
        builder.append((out[0] as String).intern()).append(requestChannelId)
        decodeBlocked(charArrayOf(), ViewConfiguration.getMaximumDrawingCacheSize() shr 24, out)
        builder.append((out[0] as String).intern()).append(personCivilNo)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        decodeBlocked(
            charArrayOf(),
            1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
            out
        )
        builder.append((out[0] as String).intern()).append(additionalSPData)
        decodeKeyed(charArrayOf(), 4937 - AndroidCharacter.getMirror('0').code, out)
        builder.append((out[0] as String).intern()).append(callbackURL)
        decodeBlocked(charArrayOf(), ViewConfiguration.getTouchSlop() shr 8, out)
        builder.append((out[0] as String).intern()).append(responseData)
        decodeKeyed(charArrayOf(), 60353 - KeyEvent.getDeadChar(0, 0), out)
        builder.append((out[0] as String).intern()).append(statusId)
        decodeBlocked(charArrayOf(), Process.myPid() shr 22, out)
        builder.append((out[0] as String).intern()).append(createdAt)
        decodeBlocked(charArrayOf(), -1 - TextUtils.indexOf("", '0', 0), out)
        builder.append((out[0] as String).intern()).append(icon)
        decodeKeyed(charArrayOf(), 63977 - ExpandableListView.getPackedPositionGroup(0L), out)
        builder.append((out[0] as String).intern()).append(serviceNameEN)
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        decodeKeyed(
            charArrayOf(),
            64969 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
            out
        )
        builder.append((out[0] as String).intern()).append(serviceNameAR)
        val minVolume = AudioTrack.getMinVolume()
        decodeBlocked(charArrayOf(), if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1, out)
        builder.append((out[0] as String).intern()).append(requestUserDetails)
        decodeKeyed(charArrayOf(), TextUtils.indexOf("", '0', 0, 0) + 47310, out)
        builder.append((out[0] as String).intern()).append(authenticationReasonEn)
        decodeKeyed(charArrayOf(), TextUtils.getCapsMode("", 0, 0) + 35491, out)
        builder.append((out[0] as String).intern()).append(authenticationReasonAr)
        decodeKeyed(charArrayOf(), 6197 - KeyEvent.getDeadChar(0, 0), out)
        builder.append((out[0] as String).intern()).append(sharedData)
        val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        decodeKeyed(
            charArrayOf(),
            43093 - (if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1),
            out
        )
        builder.append((out[0] as String).intern()).append(challengeO)
        decodeKeyed(charArrayOf(), TextUtils.getOffsetAfter("", 0) + 36209, out)
        builder.append((out[0] as String).intern()).append(assuranceLevel)
        decodeBlocked(charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0), out)
        builder.append((out[0] as String).intern()).append(serviceProviderURLScheme)
        decodeBlocked(charArrayOf(), ImageFormat.getBitsPerPixel(0) + 1, out)
        // The closing parenthesis is the only literal text; all other non-value text comes from
        // the decoded labels.
        builder.append((out[0] as String).intern()).append(authenticationMethod).append(')')
        return builder.toString()
    }

    /**
     * Folds every property into a 31-multiplier hash, in the same order that equals compares them.
     * id is null-checked by hand, and the others use Kotlin's nullable hashCode, which gives 0 for
     * null. Int overflow wraps silently. Example: with every property null and requestUserDetails
     * false, the only nonzero term is 1237, and it is multiplied by 31 seven times, once for each
     * of the seven properties after it.
     */
    override fun hashCode(): Int {
        var idHash: Int = 0
        val idValue = id
        if (idValue != null) {
            idHash = idValue.hashCode()
        }
        val h: Int = idHash
        val h2: Int = h * 31 + serviceProviderId.hashCode()
        val h3: Int = h2 * 31 + promptAr.hashCode()
        val h4: Int = h3 * 31 + promptEn.hashCode()
        val hc: Int = h4 * 31 + requestChannelId.hashCode()
        val h5 = hc * 31 + personCivilNo.hashCode()
        val h6 = h5 * 31 + additionalSPData.hashCode()
        val h7 = h6 * 31 + callbackURL.hashCode()
        val h8 = h7 * 31 + responseData.hashCode()
        val i = h8 * 31 + statusId.hashCode()
        val i2 = i * 31 + createdAt.hashCode()
        val i3 = i2 * 31 + icon.hashCode()
        val i4 = i3 * 31 + serviceNameEN.hashCode()
        val i5 = i4 * 31 + serviceNameAR.hashCode()
        val i6 = i5 * 31 + requestUserDetails.hashCode()
        val i7 = i6 * 31 + authenticationReasonEn.hashCode()
        val i8 = i7 * 31 + authenticationReasonAr.hashCode()
        val i9 = i8 * 31 + sharedData.hashCode()
        val i10 = i9 * 31 + challengeO.hashCode()
        val i11 = i10 * 31 + assuranceLevel.hashCode()
        val i12 = i11 * 31 + serviceProviderURLScheme.hashCode()
        return i12 * 31 + authenticationMethod.hashCode()
    }

    /**
     * Compares all 22 properties with Kotlin ==, which is null-safe and calls equals, and returns
     * false at the first difference. An other that is null or not an AuthReqDetailsData is
     * unequal. This stays consistent with hashCode because both cover the same properties.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is AuthReqDetailsData) {
            var h = other
            if (id != h.id) {
                return false
            }
            if (serviceProviderId != h.serviceProviderId) {
                return false
            }
            if (promptAr != h.promptAr) {
                return false
            }
            if (promptEn != h.promptEn) {
                return false
            }
            if (requestChannelId != h.requestChannelId) {
                return false
            }
            if (personCivilNo != h.personCivilNo) {
                return false
            }
            if (additionalSPData != h.additionalSPData) {
                return false
            }
            if (callbackURL != h.callbackURL) {
                return false
            }
            if (responseData != h.responseData) {
                return false
            }
            if (statusId != h.statusId) {
                return false
            }
            if (createdAt != h.createdAt) {
                return false
            }
            if (icon != h.icon) {
                return false
            }
            if (serviceNameEN != h.serviceNameEN) {
                return false
            }
            if (serviceNameAR != h.serviceNameAR) {
                return false
            }
            if (requestUserDetails != h.requestUserDetails) {
                return false
            }
            if (authenticationReasonEn != h.authenticationReasonEn) {
                return false
            }
            if (authenticationReasonAr != h.authenticationReasonAr) {
                return false
            }
            if (sharedData != h.sharedData) {
                return false
            }
            if (challengeO != h.challengeO) {
                return false
            }
            if (assuranceLevel != h.assuranceLevel) {
                return false
            }
            if (serviceProviderURLScheme != h.serviceProviderURLScheme) {
                return false
            }
            if (authenticationMethod != h.authenticationMethod) {
                return false
            }
            return true
        } else {
            return false
        }
    }

    companion object {
        /**
         * The byte table that asString adds to its running value. With the arguments used in this
         * class, asString never reads it.
         */
        private val EMPTY_BYTES: ByteArray = byteArrayOf()
        /**
         * keyedCipherKey enters the decoders only after an xor with a fixed mask. blockCipherKey
         * enters both that way and directly as the transform key. Changing either value changes
         * every string its decoder produces.
         */
        private val keyedCipherKey: Long = -4802981665529511306L
        private val blockCipherKey: Long = 911980899206640326L

        // Inspects the given context reflectively and returns four state slots;
        // every failure leads to the default result at the end.
        @JvmStatic
        fun checkContext(context: Context?, value: Int, seed: Int): Array<Any?> {
            // Without a context no reflection is attempted. As on the default path, slots 0 and 1
            // both hold value and slot 2 is null. Each slot is a one-element IntArray.
            if (context == null) {
                val result = arrayOfNulls<Any>(4)
                result[0] = intArrayOf(value)
                result[1] = intArrayOf(value)
                result[2] = null
                val mixed = seed + (2018345618 +
                        ((0xcfdfddfa.toInt() or value).inv() or (value.inv() or 0xf6a37bdd.toInt()).inv()) * -318 +
                        ((0x30a3339d or value).inv() or 0xc6004840.toInt()) * -318 +
                        ((value or 0xcf5ccc62.toInt()).inv() or 0x9df95ba) * 318)
                // Three xorshift steps (left 13, unsigned right 17, left 5) scramble the mixed
                // value. For mixed = 1 they give 8193, then 8193 again, then 270369. On this path
                // the result depends only on seed and value.
                val shifted = mixed xor (mixed shl 13)
                val folded = shifted xor (shifted ushr 17)
                result[3] = intArrayOf(folded xor (folded shl 5))
                return result
            }
            try {
                // out is the one-slot array that every decode call writes into. Each decoded name
                // is read from out[0] immediately after its call, before the next decode replaces
                // it.
                val out = arrayOfNulls<Any>(1)
                decodeKeyed(charArrayOf(), 57119 - (ViewConfiguration.getJumpTapTimeout() shr 16), out)
                // A two-element array whose element type is resolved from a decoded class name. It
                // holds the two values that every parsed entry is compared against later.
                val expected = ReflectArray.newInstance(Class.forName((out[0] as String).intern()), 2) as Array<Any?>
                decodeBlocked(charArrayOf(), TextUtils.getOffsetAfter("", 0), out)
                val firstArgument = (out[0] as String).intern()
                val first = try {
                    // Drawable.resolveOpacity(0, 0) returns 0 here, and
                    // ExpandableListView.getPackedPositionChild(0L) below returns -1. Both
                    // constructor classes are therefore resolved with key 57119 and differ only in
                    // the decoded string passed to their String constructor.
                    decodeKeyed(charArrayOf(), 57119 - Drawable.resolveOpacity(0, 0), out)
                    Class.forName((out[0] as String).intern()).getDeclaredConstructor(String::class.java)
                        .newInstance(firstArgument)
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so the outer catch receives the underlying
                    // throwable. Either way, the outer catch turns the failure into the default
                    // result.
                    throw e.cause ?: e
                }
                expected[0] = first
                val scrollFriction = ViewConfiguration.getScrollFriction()
                decodeKeyed(
                    charArrayOf(),
                    13874 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1),
                    out
                )
                val secondArgument = (out[0] as String).intern()
                val second = try {
                    decodeKeyed(charArrayOf(), 57118 - ExpandableListView.getPackedPositionChild(0L), out)
                    Class.forName((out[0] as String).intern()).getDeclaredConstructor(String::class.java)
                        .newInstance(secondArgument)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                expected[1] = second
                // source and argument are both results of no-arg methods invoked on context.
                // View.combineMeasuredStates(0, 0) is 0, so the second type lookup uses key 33149,
                // the same base to which the first adds its shifted value.
                val source = try {
                    decodeKeyed(charArrayOf(), (ViewConfiguration.getPressedStateDuration() shr 16) + 33149, out)
                    val type = Class.forName((out[0] as String).intern())
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    decodeKeyed(
                        charArrayOf(),
                        (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 23202,
                        out
                    )
                    type.getMethod((out[0] as String).intern()).invoke(context)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val argument = try {
                    decodeKeyed(charArrayOf(), 33149 - View.combineMeasuredStates(0, 0), out)
                    val type = Class.forName((out[0] as String).intern())
                    decodeBlocked(charArrayOf(), ViewConfiguration.getJumpTapTimeout() shr 16, out)
                    type.getMethod((out[0] as String).intern()).invoke(context)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Invokes a two-parameter (String, int) method on source, passing argument and 64.
                // The returned record supplies the array of entries scanned below.
                val record = try {
                    decodeBlocked(charArrayOf(), ViewConfiguration.getMinimumFlingVelocity() shr 16, out)
                    val type = Class.forName((out[0] as String).intern())
                    decodeBlocked(charArrayOf(), ViewConfiguration.getEdgeSlop() shr 16, out)
                    type.getMethod((out[0] as String).intern(), String::class.java, Int::class.javaPrimitiveType)
                        .invoke(source, argument, 64)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeBlocked(charArrayOf(), Color.argb(0, 0, 0, 0), out)
                val recordType = Class.forName((out[0] as String).intern())
                decodeKeyed(charArrayOf(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 32573, out)
                // entries is read from a public field of record. If the array is empty, matched
                // stays false and control reaches the default result.
                val entries = recordType.getField((out[0] as String).intern()).get(record) as Array<Any?>
                var matched = false
                // The labelled loop stops at the first entry whose parsed property equals either
                // expected value. The factory is rebuilt for every entry because its class, method
                // and argument are decoded inside the loop.
                search@ for (entry in entries) {
                    decodeKeyed(charArrayOf(), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 53503, out)
                    val factoryArgument = (out[0] as String).intern()
                    val factory = try {
                        decodeKeyed(charArrayOf(), (Process.myTid() shr 22) + 56087, out)
                        val type = Class.forName((out[0] as String).intern())
                        decodeKeyed(charArrayOf(), 48750 - KeyEvent.getModifierMetaStateMask().toByte(), out)
                        type.getMethod((out[0] as String).intern(), String::class.java).invoke(null, factoryArgument)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // bytes comes from a no-arg method on the entry and is wrapped in a
                    // ByteArrayInputStream, because the factory's parse method takes an
                    // InputStream.
                    val bytes = try {
                        val cpuTime = Process.getElapsedCpuTime()
                        decodeBlocked(
                            charArrayOf(),
                            1 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1),
                            out
                        )
                        val type = Class.forName((out[0] as String).intern())
                        decodeKeyed(charArrayOf(), ExpandableListView.getPackedPositionGroup(0L) + 19001, out)
                        type.getMethod((out[0] as String).intern()).invoke(entry) as ByteArray
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val stream = ByteArrayInputStream(bytes)
                    val parsed = try {
                        decodeKeyed(charArrayOf(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 56087, out)
                        val type = Class.forName((out[0] as String).intern())
                        decodeKeyed(charArrayOf(), Color.blue(0) + 14519, out)
                        type.getMethod((out[0] as String).intern(), InputStream::class.java).invoke(factory, stream)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Each parsed object is checked against both expected values. == calls
                    // candidate.equals(property), and since newInstance never returns null, a null
                    // property never matches.
                    for (k in 0 until 2) {
                        val candidate = expected[k]
                        val property = try {
                            decodeKeyed(charArrayOf(), TextUtils.lastIndexOf("", '0', 0) + 36644, out)
                            val type = Class.forName((out[0] as String).intern())
                            decodeKeyed(charArrayOf(), 44623 - Color.alpha(0), out)
                            type.getMethod((out[0] as String).intern()).invoke(parsed)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (candidate == property) {
                            matched = true
                            break@search
                        }
                    }
                }
                // Only on a match does slot 0 differ from slot 1, with the lowest bit of value
                // flipped; for example, value 6 yields 7 in slot 0 and 6 in slot 1. Slot 3 also
                // mixes in SystemClock.elapsedRealtime, so it varies between calls, while the
                // other two paths depend only on seed and value.
                if (matched) {
                    val result = arrayOfNulls<Any>(4)
                    result[0] = intArrayOf(value xor 1)
                    result[1] = intArrayOf(value)
                    result[2] = null
                    val clock = (SystemClock.elapsedRealtime().toInt() or 0x3efb077).inv()
                    val mixed = seed + ((0x12c1014 or clock) * -196 - 289857178 + (clock or 0x2c3a063) * 196 + 16)
                    val shifted = mixed xor (mixed shl 13)
                    val folded = shifted xor (shifted ushr 17)
                    result[3] = intArrayOf(folded xor (folded shl 5))
                    return result
                }
            } catch (e: Throwable) {
                // any failure falls through to the default result
            }
            // Reached when no entry matched or when any step threw. Errors are included, since
            // Throwable is caught. The slots mirror the null-context case, but slot 3 is mixed
            // with different constants and uses value's bitwise inverse.
            val result = arrayOfNulls<Any>(4)
            result[0] = intArrayOf(value)
            result[1] = intArrayOf(value)
            result[2] = null
            val inverted = value.inv()
            val mixed = seed + (-107410271 +
                    ((0xfb8a862b.toInt() or inverted).inv() or (value or 0x224e240e).inv()) * 333 +
                    ((value or 0xfb8a862b.toInt()).inv() or (inverted or 0x224e240e).inv()) * 333)
            val shifted = mixed xor (mixed shl 13)
            val folded = shifted xor (shifted ushr 17)
            result[3] = intArrayOf(folded xor (folded shl 5))
            return result
        }

        // Decodes an obfuscated string block by block, skipping a four-char header; result goes to out[0].
        private fun decodeBlocked(chars: CharArray, start: Int, out: Array<Any?>) {
            // Sign carries the position and offset fields that the cached transform and advance
            // methods read and update.
            val state = Sign()
            // Sign.reorder receives the block key xored with a fixed mask and returns the char
            // buffer, which is then decoded in place.
            val buffer = Sign.reorder(blockCipherKey xor 0x27f7690c7ba627dcL, chars, start)
            state.position = 4
            // The first four chars act as a repeating header. Each later char is xored with the
            // header char at position % 4 and then passed with offset = position - 4. For example,
            // position 9 uses buffer[1] with offset 5.
            while (state.position < buffer.size) {
                state.offset = state.position - 4
                val index = state.position
                val mixed = (buffer[state.position].code xor buffer[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = blockCipherKey
                val decoded = try {
                    // The transform is fetched from MethodCache by id and loaded only when lookup
                    // returns null. It is then invoked as a static method with three long
                    // arguments.
                    var transform = MethodCache.lookup(-2041294196)
                    if (transform == null) {
                        transform = MethodCache.load(
                            937 - KeyEvent.normalizeMetaState(0),
                            (Process.myPid() shr 22) + 28,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            -515414338,
                            false,
                            asString(12, 0, 0),
                            arrayOf<Class<*>>(
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!,
                                Long::class.javaPrimitiveType!!
                            )
                        )
                    }
                    (transform as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Only positions 4 and up are overwritten, so the header chars read through
                // position % 4 stay unchanged for the whole loop.
                buffer[index] = decoded
                try {
                    var advance = MethodCache.lookup(736439531)
                    if (advance == null) {
                        advance = MethodCache.load(
                            View.getDefaultSize(0, 0) + 461,
                            TextUtils.getOffsetAfter("", 0) + 19,
                            (43286 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                            1291196633,
                            false,
                            asString(8, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The header is dropped: the string starts at index 4 and has buffer.size - 4 chars.
            out[0] = String(buffer, 4, buffer.size - 4)
        }

        // Decodes an obfuscated string char by char with the given key; result goes to out[0].
        private fun decodeKeyed(chars: CharArray, key: Int, out: Array<Any?>) {
            // CipherCursor carries the key and the running index. The reflective transform and
            // advance calls receive it as both of their object arguments.
            val state = CipherCursor()
            state.key = key
            val length = chars.size
            val mixed = LongArray(length)
            state.index = 0
            // First pass: each char code goes through the cached transform together with the
            // cursor. The result is xored with keyedCipherKey under a fixed mask and stored as a
            // long at the same index.
            while (state.index < chars.size) {
                val index = state.index
                val current = chars[state.index]
                val transformed = try {
                    var transform = MethodCache.lookup(2108690090)
                    if (transform == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        transform = MethodCache.load(
                            View.combineMeasuredStates(0, 0) + 1173,
                            10 - TextUtils.lastIndexOf("", '0', 0, 0),
                            ((if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) + 51815).toChar(),
                            446904984,
                            false,
                            asString(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                        )
                    }
                    (transform as Method).invoke(null, current.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mixed[index] = transformed xor (keyedCipherKey xor 0x713685e1e8360f75L)
                try {
                    var advance = MethodCache.lookup(1681009078)
                    if (advance == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val timeout2 = ViewConfiguration.getGlobalActionKeyTimeout()
                        advance = MethodCache.load(
                            909 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                            16 - (if (timeout2 < 0L) -1 else if (timeout2 == 0L) 0 else 1),
                            (TextUtils.getTrimmedLength("") + 12209).toChar(),
                            52501892,
                            false,
                            asString(1, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decoded = CharArray(length)
            // Resetting the index is needed because the first pass leaves it at chars.size, which
            // would skip the second loop entirely.
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits, so a stored 0x10041 becomes the
                // char 0x41.
                decoded[state.index] = mixed[state.index].toInt().toChar()
                try {
                    // This uses the same MethodCache id as the first pass's advance call, so both
                    // passes step the cursor the same way.
                    var advance = MethodCache.lookup(1681009078)
                    if (advance == null) {
                        advance = MethodCache.load(
                            TextUtils.indexOf("", '0') + 909,
                            15 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            (TextUtils.lastIndexOf("", '0') + 12210).toChar(),
                            52501892,
                            false,
                            asString(1, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded)
        }

        /**
         * Builds a string of b2 * 2 + 1 chars from a running value that starts at 114 - b and then
         * grows by the EMPTY_BYTES entries read from index 4 - b3 * 2 onward. Every call in this
         * class passes b2 = 0. The length is then 1, the loop returns after writing one byte, and
         * the table is never read.
         */
        private fun asString(b: Byte, b2: Byte, b3: Byte): String {
            var value = 114 - b
            val source = EMPTY_BYTES
            var index = 3 - b3 * 2
            val length = b2 * 2 + 1
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                // toByte keeps the low 8 bits of value. The mask applied on return then maps
                // negative bytes to chars 128 to 255; for example, byte -1 becomes char 255.
                bytes[position] = value.toByte()
                index++
                if (next == length) {
                    // every byte becomes a char with a zero high byte
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += source[index]
                position = next
            }
        }
    }

}
