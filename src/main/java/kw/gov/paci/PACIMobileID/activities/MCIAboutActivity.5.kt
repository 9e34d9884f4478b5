package kw.gov.paci.PACIMobileID.activities

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.nfc.tech.IsoDep
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Toast
import java.io.ByteArrayOutputStream
import java.util.Arrays
import kw.gov.paci.PACIMobileID.activities.base.BaseActivity
import kw.gov.paci.PACIMobileID.datamodel.InitialEnrollment
import o.WaitingForValidClientActivity1
import o.performConfigurationChanged

/**
 * Activity that reads a civil ID card over IsoDep and passes the result to
 * updateNFCOnlineCivilIdData as an InitialEnrollment.
 */
class MCIAboutActivity: BaseActivity(), WaitingForValidClientActivity1.write {

    private var mFirstDetected : Boolean = false
    /**
     * Set together with mFirstDetected. Reading only proceeds when this tag is non-null,
     * first-detected and connected.
     */
    private var myTag: IsoDep? = null
    /**
     * Flipped on every successful read, so two successful reads bring it back to its earlier
     * value.
     */
    var isEnableNFC: Boolean = false

    /**
     * These counters live in the companion object, so every instance of the activity shares them,
     * with no synchronisation. Each update takes the result mod 128, keeping them in 0..127 as
     * long as they start non-negative.
     */
    companion object {
        private var counterA: Int = 0
        private var counterB: Int = 0
        private var decodeBuffer: kotlin.CharArray? = null
    }

    /**
     * This is lateinit, so it must be assigned before a read reaches the enrollment step.
     * Otherwise Kotlin throws UninitializedPropertyAccessException there, after the card has
     * already been read.
     */
    private lateinit var updateNFCOnlineCivilIdData : performConfigurationChanged<InitialEnrollment>

    /**
     * Returns false when there is no tag, when the tag is not first-detected or not connected,
     * when the head or middle response is null or empty, when the tail is null, or when any of the
     * ten records is null. Returns true once everything has been read, even if no enrollment was
     * delivered because strippedField was null.
     */
    fun ReadMav3CivilIDCard(): Boolean {
        var step: Int
        var parity: Int
        var offset: Int
        var length: Int
        var key: Char
        var out: Array<Any?>
        var firstArg: String
        var secondArg: String

        parity = 2 % 2
        step = counterA + 87
        counterB = step % 128
        parity = step % 2
        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
            .applicationContext
        length = 25 - TextUtils.getCapsMode("", 0, 0)
        key = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
        out = arrayOfNulls(1)
        // decodeString returns its text through out[0]. A fresh one-element array is used for each
        // call, and casting a null there to String would throw.
        decodeString(306, length, key, out)
        // Decoded once here and passed as the last argument to every ReadMav3EfFiles call, for
        // both the civil-data reads and the ten record reads.
        val sharedEfArg = (out[0] as String).intern()
        // Offsets, lengths and keys below come from the package name, targetSdkVersion and
        // characters at fixed positions in resource strings. Renaming the package, changing
        // targetSdkVersion or editing those resources changes the decoded text. A resource shorter
        // than the requested substring end throws StringIndexOutOfBoundsException.
        offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
            .applicationContext.packageName.length + 328
        // Shifting right by 16 gives 0 for any fling velocity below 65536, so the length here is
        // 4.
        length = 4 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        key = (TextUtils.indexOf("", "") + 29285).toChar()
        out = arrayOfNulls(1)
        decodeString(offset, length, key, out)
        val recordFirstArg = (out[0] as String).intern()
        offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
            .applicationContext.resources.getString(2131951690).substring(9, 10).codePointAt(0) + 324
        length = 4 - View.MeasureSpec.getSize(0)
        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
            .applicationContext
        key = ("PIN \u0627\u0644\u062e\u0627\u0635 \u0628\u0643 \u062a\u0623\u0645\u064a\u0646 \u0628\u0646\u062c\u0627\u062d"
            .codePointAt(15) - 1605).toChar()
        out = arrayOfNulls(1)
        decodeString(offset, length, key, out)
        val recordSecondArg = (out[0] as String).intern()

        // Copied into a local so the null check and smart cast still hold even if myTag is
        // reassigned during the read.
        val tag = myTag
        if (tag != null) {
            // Any tag that is not first-detected and connected skips the card entirely and falls
            // through to the two toasts and a false result.
            if (mFirstDetected) {
                if (tag.isConnected) {
                    step = counterA + 33
                    counterB = step % 128
                    parity = step % 2
                    offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.resources.getString(2131952468).substring(6, 7).codePointAt(0) + 168
                    length = KeyEvent.keyCodeFromString("") + 34
                    key = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.resources.getString(2131952631).substring(16, 17).codePointAt(0) - 32).toChar()
                    out = arrayOfNulls(1)
                    decodeString(offset, length, key, out)
                    firstArg = (out[0] as String).intern()
                    offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.packageName.length + 210
                    length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.applicationInfo.targetSdkVersion - 17
                    key = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.packageName.length + 9811).toChar()
                    out = arrayOfNulls(1)
                    decodeString(offset, length, key, out)
                    // A failed bSendAPDU only shows the error. The read still continues with the
                    // following commands.
                    if (!bSendAPDU(firstArg, (out[0] as String).intern())) {
                        vShowErrorVaules()
                    }
                    val uptimeMillis = SystemClock.uptimeMillis()
                    // With a positive uptime the sign term is 1, giving an offset of 251.
                    offset = 252 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                    length = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 4
                    key = (22104 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                    out = arrayOfNulls(1)
                    decodeString(offset, length, key, out)
                    firstArg = (out[0] as String).intern()
                    offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.applicationInfo.targetSdkVersion + 221
                    length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.resources.getString(2131952378).substring(2, 3).codePointAt(0) - 22
                    key = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                    out = arrayOfNulls(1)
                    decodeString(offset, length, key, out)
                    secondArg = (out[0] as String).intern()
                    offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.applicationInfo.targetSdkVersion + 231
                    length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.resources.getString(2131952021).substring(70, 71).length + 22
                    key = (android.os.Process.myTid() shr 22).toChar()
                    out = arrayOfNulls(1)
                    decodeString(offset, length, key, out)
                    // The root result may be null. It is trimmed and hex-encoded only after all
                    // three civil-data parts have been read.
                    var rootEfBytes = ReadMav3RootEfFiles(firstArg, secondArg, (out[0] as String).intern())
                    offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.packageName.length + 264
                    length = 4 - TextUtils.indexOf("", "")
                    key = (-1 - MotionEvent.axisFromString("")).toChar()
                    out = arrayOfNulls(1)
                    decodeString(offset, length, key, out)
                    firstArg = (out[0] as String).intern()
                    offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.resources.getString(2131952427).substring(29, 30).length + 291
                    length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.resources.getString(2131952740).substring(3, 4).codePointAt(0) - 28
                    key = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                    out = arrayOfNulls(1)
                    decodeString(offset, length, key, out)
                    secondArg = (out[0] as String).intern()
                    offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.resources.getString(2131952570).substring(4, 5).length + 295
                    // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the length is
                    // -16777206 + 16777216 = 10.
                    length = -16777206 - Color.rgb(0, 0, 0)
                    key = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                        .applicationContext.resources.getString(2131952614).substring(13, 14).length - 1).toChar()
                    out = arrayOfNulls(1)
                    decodeString(offset, length, key, out)
                    val civilDataHead = ReadMav3EfFiles(firstArg, secondArg, (out[0] as String).intern(), sharedEfArg)
                    // The head must be non-null and non-empty before the middle is read. Otherwise
                    // execution falls through to the false result after this block.
                    if (civilDataHead != null && civilDataHead.size != 0) {
                        offset = TextUtils.indexOf("", "") + 288
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext
                        key = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.resources.getString(2131952484).substring(13, 14).codePointAt(0) - 32).toChar()
                        out = arrayOfNulls(1)
                        decodeString(offset, 4, key, out)
                        firstArg = (out[0] as String).intern()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        offset = 293 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                        length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.resources.getString(2131952151).substring(13, 14).length + 3
                        key = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                            .applicationContext.resources.getString(2131952371).substring(2, 3).length - 1).toChar()
                        out = arrayOfNulls(1)
                        decodeString(offset, length, key, out)
                        secondArg = (out[0] as String).intern()
                        offset = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 331
                        length = View.combineMeasuredStates(0, 0) + 10
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        key = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 25968).toChar()
                        out = arrayOfNulls(1)
                        decodeString(offset, length, key, out)
                        val civilDataMiddle = ReadMav3EfFiles(firstArg, secondArg, (out[0] as String).intern(), sharedEfArg)
                        // Same rule for the middle part. If it is null or empty, the tail is never
                        // read.
                        if (civilDataMiddle != null && civilDataMiddle.size != 0) {
                            offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.resources.getString(2131952326).substring(24, 25).codePointAt(0) + 256
                            length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.resources.getString(2131952604).substring(24, 25).length + 3
                            key = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.resources.getString(2131951971).substring(6, 7).codePointAt(0) - 32).toChar()
                            out = arrayOfNulls(1)
                            decodeString(offset, length, key, out)
                            firstArg = (out[0] as String).intern()
                            offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.applicationInfo.targetSdkVersion + 258
                            length = 4 - TextUtils.indexOf("", "")
                            key = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                            out = arrayOfNulls(1)
                            decodeString(offset, length, key, out)
                            secondArg = (out[0] as String).intern()
                            offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.resources.getString(2131951996).substring(7, 8).length + 340
                            length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.packageName.codePointAt(12) - 70
                            key = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                .applicationContext.resources.getString(2131951977).substring(4, 5).length + 60393).toChar()
                            out = arrayOfNulls(1)
                            decodeString(offset, length, key, out)
                            val civilDataTail = ReadMav3EfFiles(firstArg, secondArg, (out[0] as String).intern(), sharedEfArg)
                            // A null tail returns false. An empty tail is handled inside this
                            // block.
                            if (civilDataTail != null) {
                                if (civilDataTail.size == 0) {
                                    step = counterA + 87
                                    counterB = step % 128
                                    if (step % 2 != 0) {
                                        return false
                                    }
                                }

                                // drop the last two bytes of each response before joining them
                                val civilStream = ByteArrayOutputStream()
                                // Every part must be at least 2 bytes long. copyOfRange(0, size -
                                // 2) throws IllegalArgumentException for a 1-byte array. For
                                // example, a 250-byte response contributes 248 bytes. The order
                                // head, middle, tail fixes the byte positions that
                                // GetCivilDataFromBytes reads below.
                                val trimmedHead = Arrays.copyOfRange(civilDataHead, 0, civilDataHead.size - 2)
                                val trimmedMiddle = Arrays.copyOfRange(civilDataMiddle, 0, civilDataMiddle.size - 2)
                                val trimmedTail = Arrays.copyOfRange(civilDataTail, 0, civilDataTail.size - 2)
                                civilStream.write(trimmedHead)
                                civilStream.write(trimmedMiddle)
                                civilStream.write(trimmedTail)
                                val civilData = civilStream.toByteArray()
                                String(civilData, Charsets.UTF_8)

                                val rootStream = ByteArrayOutputStream()
                                // Trimmed only when present, in the same way as the civil-data
                                // parts.
                                if (rootEfBytes != null) {
                                    rootEfBytes = Arrays.copyOfRange(rootEfBytes, 0, rootEfBytes.size - 2)
                                }
                                rootStream.write(rootEfBytes)
                                val rootData = rootStream.toByteArray()
                                val rootHex = byteArrayToHexString(rootData)
                                // Positions 252 to 272 count into the joined stream of trimmed
                                // parts. Changing the trimming or the join order shifts which
                                // bytes land here.
                                val rawField = GetCivilDataFromBytes(civilData, 252, 272)
                                val strippedField: String?
                                if (rawField != null) {
                                    offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                        .applicationContext.resources.getString(2131952456).substring(13, 14).codePointAt(0) + 305
                                    (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                        .applicationContext
                                    length = "\u0627\u0643\u062a\u0645\u0644\u062a \u0639\u0645\u0644\u064a\u0629 \u062a\u0633\u062c\u064a\u0644 \u0627\u0644\u062f\u062e\u0648\u0644"
                                        .codePointAt(8) - 1604
                                    key = (AndroidCharacter.getMirror('0').code + 8561).toChar()
                                    out = arrayOfNulls(1)
                                    decodeString(offset, length, key, out)
                                    // Case-sensitive, and removes every occurrence of the decoded
                                    // text, not just the first one.
                                    strippedField = rawField.replace((out[0] as String).intern(), "", false)
                                } else {
                                    strippedField = null
                                }

                                offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext.resources.getString(2131952312).substring(16, 21).codePointAt(1) + 163
                                var minVolume = AudioTrack.getMinVolume()
                                length = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 34
                                key = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext.applicationInfo.targetSdkVersion - 34).toChar()
                                out = arrayOfNulls(1)
                                decodeString(offset, length, key, out)
                                firstArg = (out[0] as String).intern()
                                offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext.resources.getString(2131952446).substring(26, 27).codePointAt(0) + 202
                                length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext.resources.getString(2131951632).substring(0, 1).length + 16
                                key = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext.applicationInfo.targetSdkVersion + 9801).toChar()
                                out = arrayOfNulls(1)
                                decodeString(offset, length, key, out)
                                // As above, a failed command only shows the error and the record
                                // reads still go ahead.
                                if (!bSendAPDU(firstArg, (out[0] as String).intern())) {
                                    vShowErrorVaules()
                                }

                                offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext.applicationInfo.targetSdkVersion + 326
                                length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext.applicationInfo.targetSdkVersion - 20
                                key = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext.applicationInfo.targetSdkVersion + 8459).toChar()
                                out = arrayOfNulls(1)
                                decodeString(offset, length, key, out)
                                // All ten records use the same first, second and last arguments
                                // and differ only in the third. They are read in this order
                                // because they are joined in the same order below.
                                var record1 = ReadMav3EfFiles(recordFirstArg, recordSecondArg, (out[0] as String).intern(), sharedEfArg)
                                offset = View.MeasureSpec.getSize(0) + 374
                                length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext.packageName.codePointAt(8) - 83
                                key = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext.applicationInfo.targetSdkVersion - 34).toChar()
                                out = arrayOfNulls(1)
                                decodeString(offset, length, key, out)
                                var record2 = ReadMav3EfFiles(recordFirstArg, recordSecondArg, (out[0] as String).intern(), sharedEfArg)
                                offset = 295 - TextUtils.lastIndexOf("", '0', 0)
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                length = 11 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                                key = TextUtils.indexOf("", "", 0).toChar()
                                out = arrayOfNulls(1)
                                decodeString(offset, length, key, out)
                                var record3 = ReadMav3EfFiles(recordFirstArg, recordSecondArg, (out[0] as String).intern(), sharedEfArg)
                                offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext.packageName.codePointAt(15) + 258
                                length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext.resources.getString(2131952525).substring(7, 8).codePointAt(0) - 22
                                key = (25969 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                                out = arrayOfNulls(1)
                                decodeString(offset, length, key, out)
                                var record4 = ReadMav3EfFiles(recordFirstArg, recordSecondArg, (out[0] as String).intern(), sharedEfArg)
                                offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext.resources.getString(2131952674).substring(6, 7).codePointAt(0) + 356
                                length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext.resources.getString(2131951956).substring(5, 6).codePointAt(0) - 22
                                key = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext.resources.getString(2131951616).substring(20, 21).codePointAt(0) - 32).toChar()
                                out = arrayOfNulls(1)
                                decodeString(offset, length, key, out)
                                var record5 = ReadMav3EfFiles(recordFirstArg, recordSecondArg, (out[0] as String).intern(), sharedEfArg)
                                minVolume = AudioTrack.getMinVolume()
                                offset = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 398
                                length = (ViewConfiguration.getLongPressTimeout() shr 16) + 10
                                key = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext.applicationInfo.targetSdkVersion - 34).toChar()
                                out = arrayOfNulls(1)
                                decodeString(offset, length, key, out)
                                var record6 = ReadMav3EfFiles(recordFirstArg, recordSecondArg, (out[0] as String).intern(), sharedEfArg)
                                offset = (ViewConfiguration.getTouchSlop() shr 8) + 408
                                length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext.applicationInfo.targetSdkVersion - 24
                                (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext
                                key = ("Your PIN has Changed Successfully".codePointAt(2) - 117).toChar()
                                out = arrayOfNulls(1)
                                decodeString(offset, length, key, out)
                                var record7 = ReadMav3EfFiles(recordFirstArg, recordSecondArg, (out[0] as String).intern(), sharedEfArg)
                                (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext
                                offset = "\u062a\u0645\u062a \u0625\u0636\u0627\u0641\u0629 \u0627\u0644\u0648\u062b\u064a\u0642\u0629 \u0625\u0644\u0649 \u0645\u062d\u0641\u0638\u062a\u0643 \u0628\u0646\u062c\u0627\u062d"
                                    .codePointAt(2) - 1160
                                length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext.packageName.codePointAt(11) - 36
                                key = (KeyEvent.keyCodeFromString("") + 41628).toChar()
                                out = arrayOfNulls(1)
                                decodeString(offset, length, key, out)
                                var record8 = ReadMav3EfFiles(recordFirstArg, recordSecondArg, (out[0] as String).intern(), sharedEfArg)
                                offset = TextUtils.indexOf("", '0', 0) + 429
                                length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext.resources.getString(2131952255).substring(13, 14).codePointAt(0) - 22
                                key = Color.red(0).toChar()
                                out = arrayOfNulls(1)
                                decodeString(offset, length, key, out)
                                var record9 = ReadMav3EfFiles(recordFirstArg, recordSecondArg, (out[0] as String).intern(), sharedEfArg)
                                offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext.resources.getString(2131952400).substring(19, 20).length + 437
                                length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                    .applicationContext.resources.getString(2131952612).substring(40, 41).codePointAt(0) - 22
                                key = ((ViewConfiguration.getLongPressTimeout() shr 16) + 35912).toChar()
                                out = arrayOfNulls(1)
                                decodeString(offset, length, key, out)
                                var record10 = ReadMav3EfFiles(recordFirstArg, recordSecondArg, (out[0] as String).intern(), sharedEfArg)

                                // Each record is trimmed before joining, mirroring the civil-data
                                // parts. A record of fewer than 2 bytes makes copyOfRange throw.
                                val recordStream = ByteArrayOutputStream()
                                if (record1 != null) {
                                    val trimmedLength = record1.size - 2
                                    record1 = record1.copyOfRange(0, trimmedLength)
                                }
                                if (record2 != null) {
                                    step = counterB + 81
                                    counterA = step % 128
                                    parity = step % 2
                                    val trimmedLength = record2.size - 2
                                    record2 = record2.copyOfRange(0, trimmedLength)
                                }
                                if (record3 != null) {
                                    val trimmedLength = record3.size - 2
                                    record3 = record3.copyOfRange(0, trimmedLength)
                                    step = counterB + 91
                                    counterA = step % 128
                                    parity = step % 2
                                }
                                if (record4 != null) {
                                    step = counterB + 81
                                    counterA = step % 128
                                    if (step % 2 != 0) {
                                        val trimmedLength = record4.size - 4
                                        record4 = record4.copyOfRange(0, trimmedLength)
                                    } else {
                                        val trimmedLength = record4.size - 2
                                        record4 = record4.copyOfRange(0, trimmedLength)
                                    }
                                }
                                if (record5 != null) {
                                    step = counterB + 81
                                    counterA = step % 128
                                    parity = step % 2
                                    val trimmedLength = record5.size - 2
                                    record5 = record5.copyOfRange(0, trimmedLength)
                                }
                                if (record6 != null) {
                                    step = counterB + 27
                                    counterA = step % 128
                                    if (step % 2 != 0) {
                                        val trimmedLength = record6.size shr 3
                                        record6 = record6.copyOfRange(0, trimmedLength)
                                    } else {
                                        val trimmedLength = record6.size - 2
                                        record6 = record6.copyOfRange(0, trimmedLength)
                                    }
                                }
                                if (record7 != null) {
                                    val trimmedLength = record7.size - 2
                                    record7 = record7.copyOfRange(0, trimmedLength)
                                }
                                if (record8 != null) {
                                    val trimmedLength = record8.size - 2
                                    record8 = record8.copyOfRange(0, trimmedLength)
                                }
                                if (record9 != null) {
                                    val trimmedLength = record9.size - 2
                                    record9 = record9.copyOfRange(0, trimmedLength)
                                }
                                if (record10 != null) {
                                    val trimmedLength = record10.size - 2
                                    record10 = record10.copyOfRange(0, trimmedLength)
                                }

                                // every record must have been read
                                val records = listOf(record1, record2, record3, record4, record5,
                                    record6, record7, record8, record9, record10)
                                // If any record is missing, the method returns before anything is
                                // written to recordStream, so partial record data is never encoded
                                // or delivered.
                                if (records.any { it == null }) {
                                    step = counterA + 9
                                    counterB = step % 128
                                    parity = step % 2
                                    return false
                                }
                                step = counterB + 61
                                counterA = step % 128
                                parity = step % 2
                                // The write order must match the read order. The Base64 payload is
                                // the plain concatenation of records 1 to 10.
                                recordStream.write(record1)
                                recordStream.write(record2)
                                recordStream.write(record3)
                                recordStream.write(record4)
                                recordStream.write(record5)
                                recordStream.write(record6)
                                recordStream.write(record7)
                                recordStream.write(record8)
                                recordStream.write(record9)
                                recordStream.write(record10)
                                val recordData = recordStream.toByteArray()
                                val recordsBase64 = toBase64(recordData)

                                // When strippedField is null, no InitialEnrollment is sent.
                                // Loading is still hidden and the method still returns true.
                                if (strippedField != null) {
                                    val sequence: CharSequence = strippedField
                                    minVolume = AudioTrack.getMinVolume()
                                    offset = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 448
                                    length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                                        .applicationContext.packageName.codePointAt(20) - 99
                                    key = (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
                                    out = arrayOfNulls(1)
                                    decodeString(offset, length, key, out)
                                    val patternSource = (out[0] as String).intern()
                                    // Regex.matches requires the entire field to match, not just
                                    // part of it. A field that does not match is replaced by an
                                    // empty string in the enrollment.
                                    val pattern = Regex(patternSource)
                                    if (pattern.matches(sequence)) {
                                        // If GetCivilDataFromBytes returns null, String.valueOf
                                        // yields the four-character text "null" rather than a null
                                        // value.
                                        val headField = java.lang.String.valueOf(GetCivilDataFromBytes(civilData, 0, 12))
                                        updateNFCOnlineCivilIdData.RemoteActionCompatParcelizer(
                                            InitialEnrollment(
                                                headField,
                                                rootHex,
                                                0,
                                                strippedField,
                                                "",
                                                "",
                                                "",
                                                true,
                                                true,
                                                recordsBase64
                                            )
                                        )
                                    } else {
                                        val headField = java.lang.String.valueOf(GetCivilDataFromBytes(civilData, 0, 12))
                                        updateNFCOnlineCivilIdData.RemoteActionCompatParcelizer(
                                            InitialEnrollment(
                                                headField,
                                                rootHex,
                                                0,
                                                "",
                                                "",
                                                "",
                                                "",
                                                true,
                                                true,
                                                recordsBase64
                                            )
                                        )
                                    }
                                }

                                // Reached after every complete read, whether or not an enrollment
                                // was sent.
                                hideLoading()
                                isEnableNFC = !isEnableNFC
                                return true
                            }
                            return false
                        }
                    }
                    return false
                }
            }

            // Both messages are queued as short toasts. The second is shown after the first
            // finishes.
            val context: Context = this
            offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.resources.getString(2131952612).substring(40, 41).length + 456
            length = 7 - android.os.Process.getGidForName("")
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            key = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar()
            out = arrayOfNulls(1)
            decodeString(offset, length, key, out)
            Toast.makeText(context, (out[0] as String).intern(), Toast.LENGTH_SHORT).show()
            offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.applicationInfo.targetSdkVersion + 431
            length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.packageName.length - 9
            key = ((Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.packageName.length - 24).toChar()
            out = arrayOfNulls(1)
            decodeString(offset, length, key, out)
            Toast.makeText(context, (out[0] as String).intern(), Toast.LENGTH_SHORT).show()
            return false
        }

        // A null tag returns false without showing any message.
        return false
    }

}
