package kw.gov.paci.PACIMobileID.activities

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PointF
import android.nfc.tech.IsoDep
import android.view.View
import android.view.ViewConfiguration
import android.widget.Toast
import java.io.IOException
import java.util.Arrays
import java.util.Base64
import java.util.Locale
import kw.gov.paci.PACIMobileID.activities.base.BaseActivity
import kw.gov.paci.PACIMobileID.datamodel.InitialEnrollmentModel
import kw.gov.paci.PACIMobileID.fragments.about.CaptureMaleFemaleGif
import o.DefaultTypeMapper
import o.ResponseAPDU
import o.WaitingForValidClientActivity1
import o.getPointer
import o.isDaemon

class MCIAboutActivity : BaseActivity(), WaitingForValidClientActivity1.Callback {
    private val PERMISSION_CODE: Int
    private var onNewIntentNFC = false
    private var myTag: IsoDep? = null
    var byteAPDU: ByteArray? = null
    var respAPDU: ByteArray? = null
    private var initialEnrollmentModel: InitialEnrollmentModel? = null

    fun byteArrayToHexString(byteArray: ByteArray): String {
        // Each byte becomes two uppercase hex digits with no separator. A byte of -92 is formatted
        // as "A4".
        return ResponseAPDU.read(byteArray, "") { byte -> "%02X".format(byte) }
    }

    /**
     * Returns true even when atohex yields null or the transceive fails. The outcome is left only
     * in respAPDU, which holds the response or null.
     */
    private fun bSendAPDU(command: String, baseURL: String): Boolean {
        byteAPDU = atohex(command)
        if (byteAPDU != null) {
            respAPDU = transceives(byteAPDU!!, baseURL)
        }
        return true
    }

    private fun atohex(data: String): ByteArray? {
        val comma: CharSequence = data
        val patternOut = arrayOfNulls<Any>(1)
        decodeString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.applicationInfo.targetSdkVersion + 45,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.resources.getString(
                2131952297
            ).substring(4, 5).length,
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.packageName.length - 24).toChar(),
            patternOut
        )
        // intern() returns the canonical pooled instance of the decoded string. The result in slot
        // 0 is cast to String, so a null there throws.
        val pattern = (patternOut[0] as String).intern()
        val hexDig = DefaultTypeMapper(pattern).MediaBrowserCompatCustomActionResultReceiver(comma, "")
            .lowercase(Locale.getDefault())
        // A null result from the mapper ends parsing with null, so no bytes are produced.
        if (hexDig == null) return null
        val byteArray = ByteArray(hexDig.length / 2)
        // Each output byte takes two characters, so the digit count must be even. The high digit
        // is shifted 4 bits and ORed with the low one: "a4" gives (10 shl 4) or 4 = 164, which
        // toByte() stores as -92.
        for (i in hexDig.indices step 2) {
            // Digit table used to look up each hex character's value
            val digitsOut = arrayOfNulls<Any>(1)
            decodeString(
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.packageName.codePointAt(1) - 39,
                "\u062a\u0645 \u062a\u0631\u0642\u064a\u0629 \u0647\u0648\u064a\u062a\u0643 \u0628\u0646\u062c\u0627\u062d."
                    .codePointAt(10) - 1592,
                (27995 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                digitsOut
            )
            val hexDigits: CharSequence = (digitsOut[0] as String).intern()
            byteArray[i / 2] = ((isDaemon.write(
                hexDigits,
                hexDig[i], 0, false
            ) shl 4) or isDaemon.write(hexDigits, hexDig[i + 1], 0, false)).toByte()
        }
        return byteArray
    }

    private fun transceives(byteaBuffer: ByteArray, baseURL: String): ByteArray? {
        return try {
            // With no tag held, null is returned without any exchange.
            if (myTag == null) null
            else myTag!!.transceive(byteaBuffer)
        } catch (e: IOException) {
            // A dropped connection clears onNewIntentNFC and yields null instead of propagating
            // the IOException.
            onNewIntentNFC = false
            null
        }
    }

    private fun vShowErrorVaules() {
        val messageOut = arrayOfNulls<Any>(1)
        decodeString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.applicationInfo.targetSdkVersion + 147,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.resources.getString(
                2131952482
            ).substring(19, 20).length + 18,
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.packageName.length + 8097).toChar(),
            messageOut
        )
        val message: CharSequence = (messageOut[0] as String).intern()
        Toast.makeText(
            this,
            message,
            Toast.LENGTH_LONG
        ).show()
    }

    private fun ReadMav3EfFiles(
        File2: String,
        File3: String,
        File4: String,
        baseURL: String
    ): ByteArray? {
        // Returns null early only when a tag is present but disconnected. With no tag the commands
        // still run, and each transceive yields null.
        if (myTag != null && !myTag!!.isConnected)
            return null
        val selectOut = arrayOfNulls<Any>(1)
        decodeString(
            16 - View.combineMeasuredStates(0, 0),
            11 - ViewConfiguration.getScrollFriction().compareTo(0.0f),
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.resources.getString(
                2131952371
            ).substring(2, 3).length + 64287).toChar(),
            selectOut
        )
        // The three commands must go in this order: the File2 command, then the File3 command,
        // then File4. The response to File4 is the only one returned; earlier responses are
        // overwritten in respAPDU.
        val selectCommand = (selectOut[0] as String).intern() + File2
        val argumentOut = arrayOfNulls<Any>(1)
        decodeString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.resources.getString(
                2131952726
            ).substring(47, 48).codePointAt(0) - 6,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.applicationInfo.targetSdkVersion - 8,
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.applicationInfo.targetSdkVersion + 44612).toChar(),
            argumentOut
        )
        if (!bSendAPDU(selectCommand, (argumentOut[0] as String).intern())) vShowErrorVaules()
        val prefixOut = arrayOfNulls<Any>(1)
        decodeString(
            52,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.resources.getString(
                2131952704
            ).substring(12, 13).length + 9,
            13450.toChar(),
            prefixOut
        )
        if (!bSendAPDU(
                (prefixOut[0] as String).intern() + File3, baseURL
            )
        ) vShowErrorVaules()
        return bSendAPDUReturnBytes(File4, baseURL)
    }

    private fun ReadMav3RootEfFiles(File1: String, File2: String, baseURL: String): ByteArray? {
        val selectOut = arrayOfNulls<Any>(1)
        decodeString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.packageName.length + 28,
            PointF.length(0.0f, 0.0f).compareTo(0.0f) + 10,
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.applicationInfo.targetSdkVersion + 13416).toChar(),
            selectOut
        )
        if (!bSendAPDU(
                (selectOut[0] as String).intern() + File1, baseURL
            )
        ) vShowErrorVaules()
        return bSendAPDUReturnBytes(File2, baseURL)
    }

    private fun bSendAPDUReturnBytes(command: String, BaseURL: String): ByteArray? {
        // When the command parses to null, respAPDU is not reset, so the response from the
        // previous exchange is returned.
        byteAPDU = atohex(command)
        if (byteAPDU != null) {
            respAPDU = transceives(byteAPDU!!, BaseURL)
        }
        return respAPDU
    }

    fun GetCivilDataFromBytes(backCivilBytes: ByteArray, start: Int, end: Int): String {
        // The start index is inclusive and the end is exclusive: start 4, end 10 copies 6 bytes.
        // If end runs past the array the copy is padded with zero bytes, and a start beyond the
        // array throws.
        val subData = Arrays.copyOfRange(backCivilBytes, start, end)
        // Bytes are decoded with the charset held in getPointer.read.
        return String(subData, getPointer.read)
    }

    private fun openCamera(initialEnrollmentModel: InitialEnrollmentModel) {
        // The !! throws if newInstance returns null, before any fragment change happens.
        val cameraFragment = CaptureMaleFemaleGif.newInstance(initialEnrollmentModel)!!
        // Decoded value is computed but not used
        val unusedOut = arrayOfNulls<Any>(1)
        decodeString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.resources.getString(
                2131952326
            ).substring(24, 25).codePointAt(0) + 118,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.resources.getString(
                2131952747
            ).substring(8, 9).codePointAt(0) - 12,
            ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.packageName.length - 24).toChar(),
            unusedOut
        )
        (unusedOut[0] as String).intern()
        val tagOut = arrayOfNulls<Any>(1)
        decodeString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.applicationInfo.targetSdkVersion + 116,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.packageName.codePointAt(1) - 99,
            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
            tagOut
        )
        // The decoded string from tagOut is passed as the tag for this fragment transaction.
        replaceFragment(
            2131362776,
            cameraFragment,
            (tagOut[0] as String).intern(),
            true
        )
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_CODE -> {
                // Only the first result is checked. An empty array, as for a cancelled request,
                // takes the message branch.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Throws if initialEnrollmentModel was never set before the permission
                    // request.
                    openCamera(initialEnrollmentModel!!)
                } else {
                    val messageOut = arrayOfNulls<Any>(1)
                    decodeString(
                        (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.packageName.codePointAt(4) + 561,
                        -16777199 - Color.rgb(0, 0, 0),
                        ((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                            .invoke(null, *arrayOfNulls<Any>(0)) as Context).applicationContext.resources.getString(
                            2131952466
                        ).substring(56, 57).codePointAt(0) - 32).toChar(),
                        messageOut
                    )
                    Toast.makeText(
                        this,
                        (messageOut[0] as String).intern() as CharSequence, Toast.LENGTH_SHORT
                    ).show()

                }
            }
        }
    }

    companion object {
        private var decodeTable: CharArray? = null

        private fun readMav3CivilIDCardToBase64(backCivilBytes: ByteArray): String {
            // Uses the standard java.util.Base64 alphabet with '=' padding. Three bytes give 4
            // characters, and four bytes give 8 characters ending in "==".
            val encoded: ByteArray = Base64.getEncoder().encode(backCivilBytes)
            return String(encoded, getPointer.read)
        }
    }
}
