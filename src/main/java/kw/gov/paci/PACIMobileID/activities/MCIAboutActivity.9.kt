package kw.gov.paci.PACIMobileID.activities

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import com.mideria.myIDSecurityLibrary.ACR38USBReader
import core.ReflectionCache
import o.WaitingForValidClientActivity1
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.ArrayList
import kw.gov.paci.PACIMobileID.activities.base.BaseActivity

class MCIAboutActivity : BaseActivity(), WaitingForValidClientActivity1.Callback {

    companion object {
        private lateinit var charBuffer: CharArray
        /**
         * Step counters that are read and written only in attachBaseContext, each kept in 0..127.
         */
        private var sequenceIndex: Int = 0
        private var lastRead: Int = 0
        /**
         * Shared by all instances. It must be set before attachBaseContext first needs it, or
         * reading it throws UninitializedPropertyAccessException.
         */
        private lateinit var byteSeedD: ByteArray
    }

    /**
     * The casts of reflected values to Array<Any?> and Array<String?> are unchecked. A field
     * holding any other shape throws ClassCastException, which leaves through rethrow.
     */
    @Suppress("UNCHECKED_CAST")
    public final override fun attachBaseContext(context: Context?) {
        try {
            val parity = 2 % 2
            super.attachBaseContext(context)
            // When ReflectionCache.read(id) gives null, the field is resolved from a decoded name
            // under that same id. getBitsPerPixel(0) is -1 and getDeadChar(0, 0) is 0, so this
            // resolve uses start 440, length 21 and key 0, as the later resolve of the same id
            // does.
            var timestampField = ReflectionCache.read(-1616507992)
            var listIndex = 0
            if (timestampField == null) {
                val start = 439 - ImageFormat.getBitsPerPixel(0)
                val length = KeyEvent.getDeadChar(0, 0) + 21
                val key = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                val seed = byteSeedD
                val first = (-seed[70]).toByte()
                val second = seed[10]
                val nameOut = arrayOfNulls<Any>(1)
                decodeStringC(first.toInt(), second.toInt(), (second - 3).toByte().toShort(), nameOut)
                timestampField = ReflectionCache.read(start, length, key, -122339430, false, nameOut[0] as String, null)
            }
            val lastTimestamp = (timestampField as Field).getLong(null)
            lateinit var state: Array<Any?>
            // Reuse the cached state while it is still fresh, otherwise rebuild and store it
            run refresh@{
                if (lastTimestamp != -1L) {
                    // The cached state is reused while the clock reading is at most 2015 past the
                    // stored timestamp. For example, a stored 10000 stays valid up to a reading of
                    // 12015; above that the state is rebuilt.
                    val deadline = lastTimestamp + 2015L
                    val classStart = 689 - ExpandableListView.getPackedPositionGroup(0L)
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext
                    val classKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131952327)
                        .substring(16, 17).length - 1).toChar()
                    val classNameOut = arrayOfNulls<Any>(1)
                    decodeString(classStart, 22, classKey, classNameOut)
                    val clockClass = Class.forName((classNameOut[0] as String).intern())
                    val methodStart = 711 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext
                    // Index 27 of this literal is 'y' (121), so the length is 15. Editing the text
                    // changes the decoded method name.
                    val methodLength = "Your PIN Locked Successfully".codePointAt(27) - 106
                    val methodKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131952100)
                        .substring(23, 24).length - 1).toChar()
                    val methodNameOut = arrayOfNulls<Any>(1)
                    decodeString(methodStart, methodLength, methodKey, methodNameOut)
                    if (deadline >= (clockClass.getDeclaredMethod((methodNameOut[0] as String).intern())
                            .invoke(null) as Long)) {
                        var stateField = ReflectionCache.read(-1287289141)
                        if (stateField == null) {
                            val start = 440 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            // pid shr 22 is 0 for any pid below 2^22, the Linux pid ceiling, so
                            // the length is 21.
                            val length = (android.os.Process.myPid() shr 22) + 21
                            val key = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                            val seed = byteSeedD
                            val first = seed[17]
                            val second = (-seed[86]).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeStringC(30, first.toInt(), second.toShort(), nameOut)
                            stateField = ReflectionCache.read(start, length, key, -732515591, false, nameOut[0] as String, null)
                        }
                        val cached = (stateField as Field).get(null) as Array<Any?>
                        // State layout: [0] is a nullable String array, [1] is a one-int mixed
                        // value, and [2] and [3] are one-int slots compared for equality later.
                        // Fresh IntArrays are filled here so writes to this copy leave the cached
                        // array untouched.
                        state = arrayOfNulls(4)
                        state[1] = IntArray(1)
                        val lowSlot = IntArray(1)
                        state[2] = lowSlot
                        val highSlot = IntArray(1)
                        state[3] = highSlot
                        val low = (cached[2] as IntArray)[0]
                        val high = (cached[3] as IntArray)[0]
                        val names = cached[0] as Array<String?>?
                        lowSlot[0] = low
                        highSlot[0] = high
                        state[0] = names
                        val pid = android.os.Process.myPid()
                        // Mixes the process id into one int. Int arithmetic wraps on overflow, so
                        // the sum is taken modulo 2^32.
                        val mixed = -1906117690 +
                            ((0xfbffd377.toInt() or pid).inv() or (pid.inv() or 0x767abf9a).inv()) * -318 +
                            ((0x162a2d9a or pid).inv() or 0x60509200) * -318 +
                            ((pid or 0xe9d5d265.toInt()).inv() or 0x9baf4177.toInt()) * 318 + 232823488
                        // Shifts of 13, 17 and 5 make one xorshift32 step. For an input of 1 the
                        // result is 270369: 1 becomes 8193, the right shift adds nothing, and 8193
                        // xor 262176 gives 270369.
                        val shifted = (mixed shl 13) xor mixed
                        val folded = shifted xor (shifted ushr 17)
                        (state[1] as IntArray)[0] = folded xor (folded shl 5)
                        return@refresh
                    }
                }
                val classStart = 726 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                val classLength = 16 - (android.os.Process.myPid() shr 22)
                val classKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources.getString(2131952732)
                    .substring(25, 26).codePointAt(0) + 21394).toChar()
                val classNameOut = arrayOfNulls<Any>(1)
                decodeString(classStart, classLength, classKey, classNameOut)
                val hashClass = Class.forName((classNameOut[0] as String).intern())
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext
                // The decoded name depends on the exact text of this literal. Changing the message
                // text changes the method that is looked up.
                val methodStart = "\u0641\u0634\u0644\u062a \u0639\u0645\u0644\u064a\u0629 \u0627\u0639\u0627\u062f\u0629 \u062a\u0639\u064a\u064a\u0646 \u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0633\u0631\u064a \u0627\u0644\u062e\u0627\u0635 \u0628\u0643"
                    .codePointAt(41) - 834
                val methodLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.packageName.length - 8
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext
                val methodKey = ("\u0644\u0627 \u064a\u062a\u0637\u0627\u0628\u0642 \u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0633\u0631\u064a \u0648\u062a\u0623\u0643\u064a\u062f \u0631\u0642\u0645 \u0627\u0644\u0631\u0642\u0645 \u0627\u0644\u0633\u0631\u064a"
                    .codePointAt(17) + 23668).toChar()
                val methodNameOut = arrayOfNulls<Any>(1)
                decodeString(methodStart, methodLength, methodKey, methodNameOut)
                // This static method takes Any and is called with this activity. Its Int result is
                // the first argument of the rebuild.
                val seedValue = hashClass.getMethod((methodNameOut[0] as String).intern(), Any::class.java)
                    .invoke(null, this) as Int
                try {
                    // The argument order matters: the state is built from (seedValue, 0,
                    // 232823488), matching the three int parameters in the lookup below.
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 232823488
                    args[1] = 0
                    args[0] = seedValue
                    var buildMethod = ReflectionCache.read(-569807910)
                    if (buildMethod == null) {
                        val start = Color.alpha(0) + 440
                        val length = 21 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        // convertQuartSecToDecDegrees(0) is 0.0, so the sign term and the key are
                        // both 0.
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val key = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                        val seed = byteSeedD
                        val first = seed[10]
                        val second = seed[26]
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeStringC(first.toInt(), second.toInt(), 41, nameOut)
                        buildMethod = ReflectionCache.read(start, length, key, -1189453848, false, nameOut[0] as String,
                            arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                    }
                    state = (buildMethod as Method).invoke(null, *args) as Array<Any?>
                } catch (e1: Throwable) {
                    // Reflection wraps failures in InvocationTargetException. Rethrowing the cause
                    // surfaces the original exception instead.
                    throw e1.cause ?: e1
                }
                var stateField = ReflectionCache.read(-1287289141)
                if (stateField == null) {
                    val start = (ViewConfiguration.getJumpTapTimeout() shr 16) + 440
                    // getMirror('0') returns '0' (48), so the length is 21, matching the other
                    // resolves of this id.
                    val length = 69 - AndroidCharacter.getMirror('0').code
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    // A non-negative thread time gives a sign term of 1, and 1 - 1 makes the key
                    // 0.
                    val key = ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar()
                    val seed = byteSeedD
                    val first = seed[17]
                    val second = (-seed[86]).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeStringC(30, first.toInt(), second.toShort(), nameOut)
                    stateField = ReflectionCache.read(start, length, key, -732515591, false, nameOut[0] as String, null)
                }
                (stateField as Field).set(null, state)
                val now: Long
                try {
                    val clockStart = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131952466)
                        .substring(56, 57).codePointAt(0) + 657
                    val clockLength = 22 - View.getDefaultSize(0, 0)
                    val clockKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34).toChar()
                    val clockNameOut = arrayOfNulls<Any>(1)
                    decodeString(clockStart, clockLength, clockKey, clockNameOut)
                    val clockClass = Class.forName((clockNameOut[0] as String).intern())
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext
                    // Index 14 of this literal is 'u' (117), which gives 711. That is the same
                    // method start the freshness check uses.
                    val timeStart = "Renewal Done Successfully.".codePointAt(14) + 594
                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext
                    val timeLength = "\u062a\u0645 \u062a\u0648\u0642\u064a\u0639 \u0627\u0644\u0645\u0633\u062a\u0646\u062f \u0628\u0646\u062c\u0627\u062d"
                        .codePointAt(17) - 1561
                    val timeKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131952234)
                        .substring(12, 13).length - 1).toChar()
                    val timeNameOut = arrayOfNulls<Any>(1)
                    decodeString(timeStart, timeLength, timeKey, timeNameOut)
                    now = clockClass.getDeclaredMethod((timeNameOut[0] as String).intern()).invoke(null) as Long
                } catch (e1: Exception) {
                    // Any failure while reading the clock surfaces as a bare RuntimeException with
                    // no cause or message.
                    throw RuntimeException()
                }
                var storedTimestampField = ReflectionCache.read(-1616507992)
                if (storedTimestampField == null) {
                    val start = (ViewConfiguration.getJumpTapTimeout() shr 16) + 440
                    // lastIndexOf on an empty string is -1, so the length is 21, as in the first
                    // resolve of this id.
                    val length = 20 - TextUtils.lastIndexOf("", '0')
                    val key = Color.red(0).toChar()
                    val seed = byteSeedD
                    val first = (-seed[70]).toByte()
                    val second = seed[10]
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeStringC(first.toInt(), second.toInt(), (second - 3).toByte().toShort(), nameOut)
                    storedTimestampField = ReflectionCache.read(start, length, key, -122339430, false, nameOut[0] as String, null)
                }
                (storedTimestampField as Field).set(null, now)
                val counter = lastRead + 13
                // Both counters are kept modulo 128, so they stay in 0..127 for non-negative
                // inputs. For example, lastRead 120 gives 133 and leaves sequenceIndex at 5.
                sequenceIndex = counter % 128
                val parityCheck = counter % 2
            }
            val expectedHigh = (state[3] as IntArray)[0]
            // The second stage runs only when the low and high slots hold the same value.
            // Otherwise the names are copied out at the end.
            if ((state[2] as IntArray)[0] == expectedHigh) {
                val counter = sequenceIndex + 31
                lastRead = counter % 128
                val parityCheck = counter % 2
                val derived = arrayOfNulls<Any>(4)
                derived[1] = IntArray(1)
                val lowSlot = IntArray(1)
                derived[2] = lowSlot
                val highSlot = IntArray(1)
                derived[3] = highSlot
                val previous = (state[1] as IntArray)[0]
                val low = (state[2] as IntArray)[0]
                val high = (state[3] as IntArray)[0]
                val names = state[0] as Array<String?>?
                lowSlot[0] = low
                highSlot[0] = high
                derived[0] = names
                val pid = android.os.Process.myPid()
                val invertedPid = pid.inv()
                val mixed = previous + (1205447074 +
                    ((0xc2edf496.toInt() or pid).inv() or (0x3d68e0b9 or invertedPid).inv()) * -1808 +
                    ((0xc2ffffd6.toInt() or pid).inv() or (invertedPid or 0x3d7aebf9).inv()) * 904 +
                    ((pid or 0xc2971f46.toInt()).inv() or 0x120b40 or (0x3d120b69 or invertedPid).inv()) * 904)
                val shifted = (mixed shl 13) xor mixed
                val folded = shifted xor (shifted ushr 17)
                (derived[1] as IntArray)[0] = folded xor (folded shl 5)
                val branchCounter = sequenceIndex + 25
                lastRead = branchCounter % 128
                if (branchCounter % 2 == 0) {
                    var counterField = ReflectionCache.read(1684993866)
                    if (counterField == null) {
                        // Each platform call here gets empty or zero input and returns a fixed
                        // value, so this lookup always uses start 667, length 13 and key 42106.
                        // Every other lookup of id 1684993866 must produce the same triple, or the
                        // field resolves under a different name.
                        val start = TextUtils.getCapsMode("", 0, 0) + 667
                        val length = 13 - KeyEvent.keyCodeFromString("")
                        val key = (ExpandableListView.getPackedPositionChild(0L) + 42107).toChar()
                        val seed = byteSeedD
                        val first = seed[17]
                        val second = (-seed[86]).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeStringC(30, first.toInt(), second.toShort(), nameOut)
                        counterField = ReflectionCache.read(start, length, key, 58573688, false, nameOut[0] as String, null)
                    }
                    (counterField as Field).getLong(null)
                    (null as Any?)!!.hashCode()
                    throw NullPointerException()
                }
                var counterField = ReflectionCache.read(1684993866)
                if (counterField == null) {
                    val start = 667 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    val length = ExpandableListView.getPackedPositionGroup(0L) + 13
                    val key = (TextUtils.getOffsetBefore("", 0) + 42106).toChar()
                    val seed = byteSeedD
                    val first = seed[17]
                    val second = (-seed[86]).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeStringC(30, first.toInt(), second.toShort(), nameOut)
                    counterField = ReflectionCache.read(start, length, key, 58573688, false, nameOut[0] as String, null)
                }
                val lastCounter = (counterField as Field).getLong(null)
                lateinit var nextState: Array<Any?>
                run update@{
                    if (lastCounter != -1L) {
                        val scale = TypedValue.complexToFloat(0)
                        // complexToFloat(0) is 0.0, so the start is 689, the same as in the first
                        // freshness check.
                        val classStart = 689 - (if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1)
                        val classLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.resources.getString(2131952773)
                            .substring(7, 8).codePointAt(0) - 10
                        val classKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.packageName.length - 24).toChar()
                        val classNameOut = arrayOfNulls<Any>(1)
                        decodeString(classStart, classLength, classKey, classNameOut)
                        val clockClass = Class.forName((classNameOut[0] as String).intern())
                        val methodScale = TypedValue.complexToFloat(0)
                        val methodStart = (if (methodScale > 0.0f) 1 else if (methodScale == 0.0f) 0 else -1) + 711
                        val methodLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.packageName.length - 9
                        // getBitsPerPixel(0) is -1, so the key is 0.
                        val methodKey = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                        val methodNameOut = arrayOfNulls<Any>(1)
                        decodeString(methodStart, methodLength, methodKey, methodNameOut)
                        // The offset is 2^62 - 68, so the comparison holds for any clock reading
                        // up to about 2^62 past the stored value. The Long addition cannot
                        // overflow while the stored value stays below 2^62.
                        if (lastCounter + 4611686018427387836L >= (clockClass.getDeclaredMethod(
                                (methodNameOut[0] as String).intern()).invoke(null) as Long)) {
                            val updateCounter = lastRead + 29
                            sequenceIndex = updateCounter % 128
                            val updateParity = updateCounter % 2
                            var namesField = ReflectionCache.read(-181588290)
                            if (namesField == null) {
                                val start = (ViewConfiguration.getScrollBarSize() shr 8) + 667
                                val length = 13 - (ViewConfiguration.getEdgeSlop() shr 16)
                                val distance = PointF.length(0.0f, 0.0f)
                                val key = ((if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1) + 42106).toChar()
                                val seed = byteSeedD
                                val first = (seed[73] - 1).toByte()
                                val second = seed[92]
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeStringC(first.toInt(), first.toInt(), second.toShort(), nameOut)
                                namesField = ReflectionCache.read(start, length, key, -1841423732, false, nameOut[0] as String, null)
                            }
                            val cached = (namesField as Field).get(null) as Array<Any?>
                            nextState = arrayOfNulls(4)
                            nextState[1] = IntArray(1)
                            val nextLowSlot = IntArray(1)
                            nextState[2] = nextLowSlot
                            val nextHighSlot = IntArray(1)
                            nextState[3] = nextHighSlot
                            val cachedLow = (cached[2] as IntArray)[0]
                            val cachedHigh = (cached[3] as IntArray)[0]
                            val cachedNames = cached[0] as Array<String?>?
                            nextLowSlot[0] = cachedLow
                            nextHighSlot[0] = cachedHigh
                            nextState[0] = cachedNames
                            // The identity hash of this activity feeds the mix, so the value can
                            // differ between instances.
                            val identity = System.identityHashCode(this)
                            val identityMixed = 1652013858 + (0x77bf3c3f or identity).inv() * -301 +
                                ((0x9d71cfe2.toInt() or identity).inv() or (identity.inv() or 0x153b1c2f).inv()) * -301 +
                                ((identity or 0xeac4e3d0.toInt()).inv() or 0x9d71cfe2.toInt()) * 301 - 516263591
                            val identityShifted = (identityMixed shl 13) xor identityMixed
                            val identityFolded = identityShifted xor (identityShifted ushr 17)
                            (nextState[1] as IntArray)[0] = identityFolded xor (identityFolded shl 5)
                            return@update
                        }
                    }
                    val classStart = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.resources.getString(2131952282)
                        .substring(47, 48).length + 725
                    val classLength = View.getDefaultSize(0, 0) + 16
                    val classKey = (21426 - KeyEvent.getDeadChar(0, 0)).toChar()
                    val classNameOut = arrayOfNulls<Any>(1)
                    decodeString(classStart, classLength, classKey, classNameOut)
                    val hashClass = Class.forName((classNameOut[0] as String).intern())
                    val methodStart = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 708
                    val methodLength = 15 - ImageFormat.getBitsPerPixel(0)
                    val methodKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        .invoke(null) as Context).applicationContext.packageName.length + 25248).toChar()
                    val methodNameOut = arrayOfNulls<Any>(1)
                    decodeString(methodStart, methodLength, methodKey, methodNameOut)
                    val seedValue = hashClass.getMethod((methodNameOut[0] as String).intern(), Any::class.java)
                        .invoke(null, this) as Int
                    val token: Any?
                    try {
                        // The constructor takes a single int. The instance it builds is passed to
                        // write$12fa4cc9 together with the seed.
                        val args = arrayOf<Any?>(1572550322)
                        val cachedConstructor = ReflectionCache.read(1561868626)
                        token = ((cachedConstructor
                            ?: ReflectionCache.read(View.MeasureSpec.getSize(0) + 638,
                                MotionEvent.axisFromString("") + 30,
                                (64204 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(), 973802848, false,
                                null, arrayOf(Int::class.javaPrimitiveType))) as Constructor<*>).newInstance(*args)
                    } catch (e1: Throwable) {
                        throw e1.cause ?: e1
                    }
                    nextState = ACR38USBReader.`write$12fa4cc9`(seedValue, 0, token, -516263591)
                    var namesField = ReflectionCache.read(-181588290)
                    if (namesField == null) {
                        val start = 667 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        val length = KeyEvent.getModifierMetaStateMask().toByte() + 14
                        val key = (42154 - AndroidCharacter.getMirror('0').code).toChar()
                        val seed = byteSeedD
                        val first = (seed[73] - 1).toByte()
                        val second = seed[92]
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeStringC(first.toInt(), first.toInt(), second.toShort(), nameOut)
                        namesField = ReflectionCache.read(start, length, key, -1841423732, false, nameOut[0] as String, null)
                    }
                    (namesField as Field).set(null, nextState)
                    val now: Long
                    try {
                        val clockStart = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 655
                        val clockLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.packageName.codePointAt(21) - 79
                        val clockKey = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                        val clockNameOut = arrayOfNulls<Any>(1)
                        decodeString(clockStart, clockLength, clockKey, clockNameOut)
                        val clockClass = Class.forName((clockNameOut[0] as String).intern())
                        // getGidForName("") returns -1, so the method start is 711, as in the
                        // other clock reads.
                        val timeStart = android.os.Process.getGidForName("") + 712
                        val timeLength = TextUtils.getCapsMode("", 0, 0) + 15
                        val timeKey = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34).toChar()
                        val timeNameOut = arrayOfNulls<Any>(1)
                        decodeString(timeStart, timeLength, timeKey, timeNameOut)
                        now = clockClass.getDeclaredMethod((timeNameOut[0] as String).intern()).invoke(null) as Long
                    } catch (e1: Exception) {
                        throw RuntimeException()
                    }
                    var storedCounterField = ReflectionCache.read(1684993866)
                    if (storedCounterField == null) {
                        val start = (ViewConfiguration.getPressedStateDuration() shr 16) + 667
                        val uptime = SystemClock.uptimeMillis()
                        val length = 14 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                        val key = (42105 - MotionEvent.axisFromString("")).toChar()
                        val seed = byteSeedD
                        val first = seed[17]
                        val second = (-seed[86]).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeStringC(30, first.toInt(), second.toShort(), nameOut)
                        storedCounterField = ReflectionCache.read(start, length, key, 58573688, false, nameOut[0] as String, null)
                    }
                    (storedCounterField as Field).set(null, now)
                }
                val nextHigh = (nextState[3] as IntArray)[0]
                val nextLow = (nextState[2] as IntArray)[0]
                // Equal low and high slots end the method here, and the names are not copied.
                if (nextLow == nextHigh) {
                    val result = arrayOfNulls<Any>(4)
                    result[1] = IntArray(1)
                    val resultLowSlot = IntArray(1)
                    result[2] = resultLowSlot
                    val resultHighSlot = IntArray(1)
                    result[3] = resultHighSlot
                    val resultPrevious = (nextState[1] as IntArray)[0]
                    val resultLow = (nextState[2] as IntArray)[0]
                    val resultHigh = (nextState[3] as IntArray)[0]
                    val resultNames = nextState[0] as Array<String?>?
                    resultLowSlot[0] = resultLow
                    resultHighSlot[0] = resultHigh
                    result[0] = resultNames
                    val threads = Thread.activeCount()
                    val resultMixed = resultPrevious + (1182585112 +
                        ((threads or 0x1c37331f).inv() or 0xa46de6d2.toInt()) * -668 +
                        (0x1c37331f or (0xa46de6d2.toInt() or threads).inv()) * 1336 +
                        (threads or 0xbc7ff7df.toInt()) * 668)
                    val resultShifted = (resultMixed shl 13) xor resultMixed
                    val resultFolded = resultShifted xor (resultShifted ushr 17)
                    (result[1] as IntArray)[0] = resultFolded xor (resultFolded shl 5)
                    return
                }
                val list: MutableList<String?> = ArrayList()
                val nextNames = nextState[0] as Array<String?>?
                if (nextNames != null) {
                    var index = 0
                    // lastRead is not changed inside this loop, so the parity is fixed for the
                    // whole walk. Either every name is copied, or only every eighth from index 0;
                    // with 20 names that is indexes 0, 8 and 16.
                    while (index < nextNames.size) {
                        val loopCounter = lastRead + 93
                        sequenceIndex = loopCounter % 128
                        if (loopCounter % 2 != 0) {
                            list.add(nextNames[index])
                            index += 8
                            continue
                        }
                        list.add(nextNames[index])
                        index++
                    }
                }
                Toast.makeText(null, nextLow / ((nextLow - 1) * nextLow % 2), 0).show()
                val finalState = arrayOfNulls<Any>(4)
                finalState[1] = IntArray(1)
                val finalLowSlot = IntArray(1)
                finalState[2] = finalLowSlot
                val finalHighSlot = IntArray(1)
                finalState[3] = finalHighSlot
                val finalPrevious = (nextState[1] as IntArray)[0]
                val finalLow = (nextState[2] as IntArray)[0]
                val finalHigh = (nextState[3] as IntArray)[0]
                val finalNames = nextState[0] as Array<String?>?
                finalLowSlot[0] = finalLow
                finalHighSlot[0] = finalHigh
                finalState[0] = finalNames
                val screenWidth = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).resources.configuration.smallestScreenWidthDp
                val finalMixed = finalPrevious + (-838709908 +
                    ((0xac7a4007.toInt() or screenWidth).inv() or 0x18c50) * 104 +
                    (screenWidth.inv() or 0x77c7bffc).inv() * -104 +
                    (screenWidth or 0x24438c54) * 104)
                val finalShifted = (finalMixed shl 13) xor finalMixed
                val finalFolded = finalShifted xor (finalShifted ushr 17)
                (finalState[1] as IntArray)[0] = finalFolded xor (finalFolded shl 5)
                return
            }
            val list: MutableList<String?> = ArrayList()
            val names = state[0] as Array<String?>?
            if (names != null) {
                // listIndex starts at 0, and every name, null entries included, is copied in
                // order.
                while (listIndex < names.size) {
                    val loopCounter = lastRead + 5
                    sequenceIndex = loopCounter % 128
                    val loopParity = loopCounter % 2
                    list.add(names[listIndex])
                    listIndex++
                }
            }
            throw NullPointerException()
        } catch (undeclared: Throwable) {
            throw rethrow<RuntimeException>(undeclared)
        }
    }
}
