package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.mideria.OfflineUnlockCallback
import java.lang.reflect.Field
import kw.gov.paci.PACIMobileID.databinding.FragmentHomeEnterPinBinding
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.MyIdentityOTP
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask
import guard.FieldCache
import guard.Guards
import guard.Injected

class MCIAuthenticateValidateQRPin : HomeBaseFragment(), View.OnClickListener, OfflineUnlockCallback,
    ResponseListener, MyIdentityOTP {

    @JvmField
    var binding: FragmentHomeEnterPinBinding? = null

    @Injected
    @JvmField
    var misLibrarySignDataAsyncTask: MISLibrarySignDataAsyncTask? = null

    // Runs the cached integrity check before handing out the signing task.
    fun getMisLibrarySignDataAsyncTask(): MISLibrarySignDataAsyncTask? {
        val i = 2 % 2
        var timestampField = FieldCache.cached(-306343376)
        if (timestampField == null) {
            val offset = (ViewConfiguration.getScrollBarSize() shr 8) + 923
            val length = 13 - android.os.Process.getGidForName("")
            val key = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
            val seed = (encodedDataD[5] - 1).toByte()
            val seedCopy = seed
            val decoded = arrayOfNulls<Any>(1)
            decodeStringD(seed, seedCopy, seedCopy, decoded)
            timestampField = FieldCache.resolve(offset, length, key, -1968265726, false, decoded[0] as String, null)
        }
        val lastCheck = (timestampField as Field).getLong(null)
        var state: Array<Any?>? = null
        // A stored timestamp of -1 skips the cache and forces the verifier call below.
        if (lastCheck != -1L) {
            val classOffset = (ViewConfiguration.getEdgeSlop() shr 16) + 615
            val classKey = TextUtils.getTrimmedLength("").toChar()
            val classLength = 22 - Color.green(0)
            val className = arrayOfNulls<Any>(1)
            decodeString(classOffset, classKey, classLength, className)
            val clockClass = Class.forName((className[0] as String).intern())
            val methodOffset = View.resolveSizeAndState(0, 0, 0) + 637
            val methodKey = (9816 - View.MeasureSpec.getSize(0)).toChar()
            val methodLength = 15 - (ViewConfiguration.getPressedStateDuration() shr 16)
            val methodName = arrayOfNulls<Any>(1)
            decodeString(methodOffset, methodKey, methodLength, methodName)
            // The cached state is reused only while the stored timestamp plus 1973 is at least the
            // value the reflected clock method returns now; otherwise the state is rebuilt below.
            if (lastCheck + 1973L >= (clockClass.getDeclaredMethod((methodName[0] as String).intern()).invoke(null) as Long)) {
                var stateField = FieldCache.cached(-1212700109)
                if (stateField == null) {
                    val offset = 923 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val length = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 13
                    val key = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                    val seed = 0.toByte()
                    val seedCopy = seed
                    val decoded = arrayOfNulls<Any>(1)
                    decodeStringD(seed, seedCopy, seedCopy, decoded)
                    stateField = FieldCache.resolve(offset, length, key, -794518015, false, decoded[0] as String, null)
                }
                @Suppress("UNCHECKED_CAST")
                val cached = (stateField as Field).get(null) as Array<Any?>
                // The cached entries are copied into fresh IntArray holders, so later writes to
                // slots 0, 1 and 4 do not touch the stored array.
                val copy = arrayOfNulls<Any>(5)
                val expectedHolder = IntArray(1)
                copy[0] = expectedHolder
                val actualHolder = IntArray(1)
                copy[1] = actualHolder
                copy[4] = IntArray(1)
                val cachedExpected = (cached[0] as IntArray)[0]
                val cachedActual = (cached[1] as IntArray)[0]
                val firstText = cached[2] as String
                val secondText = cached[3] as String
                expectedHolder[0] = cachedExpected
                actualHolder[0] = cachedActual
                copy[2] = firstText
                copy[3] = secondText
                // Slot 4 of the reused state is seeded from the process start time, not carried
                // over from the cached array.
                val start = android.os.Process.getStartElapsedRealtime().toInt()
                val startInverted = start.inv()
                val mixed = -1106082898 + (0x2f2e54ef or startInverted) * -757 + (0x3f7ef4ff or start).inv() * 1514 +
                        ((start or 0xefaf5fef.toInt()).inv() or ((startInverted or 0x1350e494).inv() or 0x2c2e106b)) * 757 - 1030744457
                // The 13, 17 and 5 shift steps are the xorshift32 mix. For example, 1 becomes
                // 8193, stays 8193, then becomes 270369.
                val shifted = (mixed shl 13) xor mixed
                val folded = shifted xor (shifted ushr 17)
                (copy[4] as IntArray)[0] = folded xor (folded shl 5)
                state = copy
            }
        }
        // Reached when nothing is cached, the timestamp is -1, or the cache window has passed.
        if (state == null) {
            val pointLength = PointF.length(0.0F, 0.0F)
            val classOffset = (if (pointLength > 0.0F) 1 else if (pointLength == 0.0F) 0 else -1) + 652
            val classKey = ExpandableListView.getPackedPositionGroup(0L).toChar()
            val classLength = (ViewConfiguration.getJumpTapTimeout() shr 16) + 26
            val className = arrayOfNulls<Any>(1)
            decodeString(classOffset, classKey, classLength, className)
            val contextClass = Class.forName((className[0] as String).intern())
            val methodOffset = TextUtils.indexOf("", '0') + 679
            val methodKey = (android.os.Process.myTid() shr 22).toChar()
            val methodLength = Color.red(0) + 18
            val methodName = arrayOfNulls<Any>(1)
            decodeString(methodOffset, methodKey, methodLength, methodName)
            var context = contextClass.getMethod((methodName[0] as String).intern()).invoke(null) as Context?
            if (context != null) {
                val step = flowSeed + 11
                var toggle = step % 128
                flowCounter = toggle
                if (step % 2 != 0) {
                    val isWrapper = context is ContextWrapper
                    throw NullPointerException()
                }
                // A ContextWrapper whose base context is null turns into a null context. The
                // verifier still runs, but its result is not cached.
                if (context is ContextWrapper) {
                    toggle += 53
                    flowSeed = toggle % 128
                    val parity = toggle % 2
                    if (context.baseContext == null) {
                        context = null
                    } else {
                        context = context.applicationContext
                    }
                } else {
                    context = context.applicationContext
                }
            }
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val helperOffset = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 695
            val helperKey = (38370 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val helperLength = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 15
            val helperName = arrayOfNulls<Any>(1)
            decodeString(helperOffset, helperKey, helperLength, helperName)
            val helperClass = Class.forName((helperName[0] as String).intern())
            val hashOffset = 712 - (ViewConfiguration.getJumpTapTimeout() shr 16)
            val hashKey = (65284 - ExpandableListView.getPackedPositionChild(0L)).toChar()
            val maxVolume = AudioTrack.getMaxVolume()
            val hashLength = 17 - (if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1)
            val hashName = arrayOfNulls<Any>(1)
            decodeString(hashOffset, hashKey, hashLength, hashName)
            // The helper's integer for this fragment is passed to the verifier as its second
            // argument.
            val hash = helperClass.getMethod((hashName[0] as String).intern(), Any::class.java).invoke(null, this) as Int
            try {
                // Verifier arguments in order are the context, that integer, 0 and -1030744457.
                // The last value is the same constant used in the cached-path mix.
                val args = arrayOfNulls<Any>(4)
                args[3] = -1030744457
                args[2] = 0
                args[1] = hash
                args[0] = context
                val table = encodedDataJ
                val nameSeed = table[73]
                val nameSeedCopy = nameSeed
                val verifierName = arrayOfNulls<Any>(1)
                decodeStringJ(nameSeed, nameSeedCopy, nameSeedCopy.toShort(), verifierName)
                val verifierClass = Class.forName(verifierName[0] as String)
                val methodSeed = table[29]
                val methodSeedCopy = methodSeed
                val verifierMethod = arrayOfNulls<Any>(1)
                decodeStringJ(methodSeed, methodSeedCopy, methodSeedCopy.toShort(), verifierMethod)
                @Suppress("UNCHECKED_CAST")
                state = verifierClass.getMethod(
                    verifierMethod[0] as String, Context::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                ).invoke(null, *args) as Array<Any?>?
            } catch (e: Throwable) {
                // Reflective invocation wraps failures. The underlying cause is rethrown so
                // callers see the verifier's own exception.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // State and timestamp are stored only when a context was obtained, so a null context
            // makes every call repeat the verifier.
            if (context != null) {
                val step = flowSeed + 5
                flowCounter = step % 128
                val parity = step % 2
                var stateField = FieldCache.cached(-1212700109)
                if (stateField == null) {
                    val offset = 923 - (ViewConfiguration.getTapTimeout() shr 16)
                    val length = TextUtils.indexOf("", "") + 14
                    val key = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
                    val seed = 0.toByte()
                    val seedCopy = seed
                    val decoded = arrayOfNulls<Any>(1)
                    decodeStringD(seed, seedCopy, seedCopy, decoded)
                    stateField = FieldCache.resolve(offset, length, key, -794518015, false, decoded[0] as String, null)
                }
                (stateField as Field).set(null, state)
                val now: Long
                try {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val clockOffset = 616 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                    val clockKey = View.getDefaultSize(0, 0).toChar()
                    val clockLength = TextUtils.getTrimmedLength("") + 22
                    val clockName = arrayOfNulls<Any>(1)
                    decodeString(clockOffset, clockKey, clockLength, clockName)
                    val clockClass = Class.forName((clockName[0] as String).intern())
                    val timeOffset = 637 - View.getDefaultSize(0, 0)
                    val timeKey = (9816 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                    val timeLength = ExpandableListView.getPackedPositionType(0L) + 15
                    val timeName = arrayOfNulls<Any>(1)
                    decodeString(timeOffset, timeKey, timeLength, timeName)
                    now = clockClass.getDeclaredMethod((timeName[0] as String).intern()).invoke(null) as Long
                } catch (e: Exception) {
                    // Any failure while reading the clock becomes a RuntimeException with no
                    // message or cause.
                    throw RuntimeException()
                }
                var timestampCache = FieldCache.cached(-306343376)
                if (timestampCache == null) {
                    val offset = 922 - TextUtils.lastIndexOf("", '0', 0)
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                    val length = (if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1) + 14
                    val key = Color.green(0).toChar()
                    val seed = (encodedDataD[5] - 1).toByte()
                    val seedCopy = seed
                    val decoded = arrayOfNulls<Any>(1)
                    decodeStringD(seed, seedCopy, seedCopy, decoded)
                    timestampCache = FieldCache.resolve(offset, length, key, -1968265726, false, decoded[0] as String, null)
                }
                (timestampCache as Field).set(null, now)
            }
        }
        // From here on, the state holds IntArray expected and actual values in slots 0 and 1, two
        // strings in slots 2 and 3, and an IntArray mix in slot 4.
        val checked = state!!
        val actual = (checked[1] as IntArray)[0]
        val expected = (checked[0] as IntArray)[0]
        // A mismatch between the expected and actual values aborts with the expected value as the
        // message, before the injected task is looked at.
        if (expected != actual) {
            val details: MutableList<String> = ArrayList()
            details.add(checked[2] as String)
            details.add(checked[3] as String)
            throw RuntimeException(expected.toString())
        }
        val refreshed = arrayOfNulls<Any>(5)
        val refreshedExpected = IntArray(1)
        refreshed[0] = refreshedExpected
        val refreshedActual = IntArray(1)
        refreshed[1] = refreshedActual
        refreshed[4] = IntArray(1)
        // The new mix adds a term derived from elapsedRealtime to the previous mix, then runs the
        // same xorshift steps.
        val previousMix = (checked[4] as IntArray)[0]
        val expectedValue = (checked[0] as IntArray)[0]
        val actualValue = (checked[1] as IntArray)[0]
        val firstText = checked[2] as String
        val secondText = checked[3] as String
        refreshedExpected[0] = expectedValue
        refreshedActual[0] = actualValue
        refreshed[2] = firstText
        refreshed[3] = secondText
        val uptime = SystemClock.elapsedRealtime().toInt()
        val uptimeInverted = uptime.inv()
        val mix = previousMix + (-282150902 +
                ((0xe57bd874.toInt() or uptimeInverted).inv() or 0x8b or (0xfea6b730.toInt() or uptimeInverted).inv()) * -1136 +
                ((0xe57bd874.toInt() or uptime).inv() or (0xfea6b730.toInt() or uptime).inv() or (0x1bdd6fcf or uptimeInverted).inv()) * -568 +
                ((uptime or 0xffffff74.toInt()).inv() or ((uptimeInverted or 0x15948cf).inv() or (0x1a84278b or uptimeInverted).inv())) * 568)
        val shifted = (mix shl 13) xor mix
        val folded = shifted xor (shifted ushr 17)
        (refreshed[4] as IntArray)[0] = folded xor (folded shl 5)
        val seedValue = flowSeed
        val step = seedValue + 119
        flowCounter = step % 128
        val stepParity = step % 2
        val nextStep = seedValue + 31
        var toggle = nextStep % 128
        flowCounter = toggle
        val nextParity = nextStep % 2
        // A non-null injected task is returned right after the checks pass.
        val misLibrarySignDataAsyncTask = this.misLibrarySignDataAsyncTask
        if (misLibrarySignDataAsyncTask != null) {
            toggle += 99
            flowSeed = toggle % 128
            if (toggle % 2 == 0) {
                val trap = 81 / 0
            }
            return misLibrarySignDataAsyncTask
        }
        // With no injected task, the uninitialized-property path is taken with a message built
        // from two decoded parts. The following return null is only reached if that call returns.
        val prefixOffset = 727 - KeyEvent.getModifierMetaStateMask().toByte()
        val prefixKey = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
        val prefixLength = 10 - (ViewConfiguration.getTouchSlop() shr 8)
        val prefixText = arrayOfNulls<Any>(1)
        decodeString(prefixOffset, prefixKey, prefixLength, prefixText)
        val prefix = (prefixText[0] as String).intern()
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val suffixOffset = 738 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
        val suffixKey = (56999 - TextUtils.indexOf("", "", 0)).toChar()
        val suffixLength = TextUtils.getTrimmedLength("") + 27
        val suffixText = arrayOfNulls<Any>(1)
        decodeString(suffixOffset, suffixKey, suffixLength, suffixText)
        val message = prefix + (suffixText[0] as String).intern()
        // The start index works out to the message's own offset unless the state was tampered with.
        val mixValue = (refreshed[4] as IntArray)[0]
        val square = mixValue * mixValue
        val scaled = -(1236929113 * mixValue)
        val combined = (square xor scaled) + ((square and scaled) shl 1) - (-(mixValue * -1539108043)).inv() - -377839280
        val high = combined shr 29
        val highPart = ((high and 0xe.inv()) + (high or 0xfffffff1.toInt())) / 8
        val middle = combined shr 15
        val middlePart = (((0xfffc0001.toInt() or middle) shl 1) - (middle xor 0xfffc0001.toInt())) / 131072
        val reduced = -((combined - (((highPart or 1) shl 1) - (highPart xor 1)).inv() - 1) xor
                ((middlePart xor 1) + ((middlePart and 1) shl 1))) + 1
        val top = reduced shr 20
        val topPart = ((top and 0x1ffe.inv()) + (top or 0xffffe001.toInt())) / 4096
        val bit = (topPart and 1) + (topPart or 1)
        // The divisor is (reduced and -bit) * 380, so the substring start changes whenever the mix
        // changes.
        Guards.throwUninitializedPropertyAccess(message.substring(3800
                / ((reduced and -(((bit or 1) shl 1) - (bit xor 1))) * 380)))
        return null
    }

    /**
     * Although the parameter type is nullable, the argument goes through the non-null parameter
     * check before it is stored.
     */
    fun setMisLibrarySignDataAsyncTask(misLibrarySignDataAsyncTask: MISLibrarySignDataAsyncTask?) {
        val i = 2 % 2
        val step = flowSeed + 33
        flowCounter = step % 128
        if (step % 2 != 0) {
            Guards.checkNotNullParameter(misLibrarySignDataAsyncTask, "")
            this.misLibrarySignDataAsyncTask = misLibrarySignDataAsyncTask
            throw NullPointerException()
        }
        Guards.checkNotNullParameter(misLibrarySignDataAsyncTask, "")
        this.misLibrarySignDataAsyncTask = misLibrarySignDataAsyncTask
        val next = flowCounter + 53
        flowSeed = next % 128
        if (next % 2 == 0) {
            val trap = 28 / 0
        }
    }

    /**
     * A null binding goes to the uninitialized-property path instead of being handed back to the
     * caller.
     */
    fun getBinding(): FragmentHomeEnterPinBinding? {
        val i = 2 % 2
        val step = flowSeed + 57
        var toggle = step % 128
        flowCounter = toggle
        val parity = step % 2
        val binding = this.binding
        if (binding != null) {
            toggle += 67
            flowSeed = toggle % 128
            if (toggle % 2 == 0) {
                val trap = 49 / 0
            }
            return binding
        }
        Guards.throwUninitializedPropertyAccess("")
        return null
    }

    /**
     * The argument is checked for null before the field is assigned.
     */
    fun setBinding(binding: FragmentHomeEnterPinBinding?) {
        val i = 2 % 2
        val step = flowCounter + 35
        flowSeed = step % 128
        if (step % 2 == 0) {
            Guards.checkNotNullParameter(binding, "")
            this.binding = binding
            throw NullPointerException()
        }
        Guards.checkNotNullParameter(binding, "")
        this.binding = binding
        val next = flowSeed + 89
        flowCounter = next % 128
        val parity = next % 2
    }

    /**
     * These values are shared by every instance and kept in the range 0 to 127 by the % 128 steps.
     */
    companion object {
        /**
         * Tables read by the decode helpers. The state check reads encodedDataD[5] and
         * encodedDataJ[29] and [73].
         */
        private val encodedDataJ: ByteArray
        private val encodedDataD: ByteArray
        private var flowCounter = 0
        private var flowSeed = 0
    }
}
