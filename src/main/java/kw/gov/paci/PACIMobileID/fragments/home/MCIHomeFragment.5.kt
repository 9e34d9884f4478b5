package kw.gov.paci.PACIMobileID.fragments.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.net.Uri
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.File
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewData
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewIdentity
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewModel
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import support.FileShareProvider

class MCIHomeFragment : HomeBaseFragment(), View.OnClickListener, ResponseListener {
    /**
     * Reads the stored renewal values, builds the renew request from them and sends it with this
     * fragment as the response listener. The loading indicator is shown before any lookup, so
     * every later step runs while it is visible.
     */
    private fun checkRenewData() {
        showLoading()
        val tagUid = PaciSharedPreferences
        val stringEncryptedSharedPreferences = 15 - Color.argb(0, 0, 0, 0)
        val intercepted2 = ViewConfiguration.getScrollFriction()
        val innerGetEncryptedString = (if (intercepted2 > 0.0f) 1 else if (intercepted2 == 0.0f) 0 else -1) - 1
        val stringEncryptedSharedPreferences2 = 8 - (android.os.Process.myTid() shr 22)
        val issueDateKey = arrayOfNulls<Any>(1)
        // decodeKey fills slot 0 of the one-element array; the cast below throws if that slot is
        // left null or holds a non-String, so each key is decoded right before the lookup that
        // needs it.
        decodeKey(stringEncryptedSharedPreferences, innerGetEncryptedString.toChar(), stringEncryptedSharedPreferences2, issueDateKey)
        val issueDate = tagUid.getStringEncryptedSharedPreferences((issueDateKey[0] as String).intern())
        val selfResponseListener = PaciSharedPreferences
        val intercepted = TypedValue.complexToFloat(0)
        val innerGetEncryptedString2 = 23 - (if (intercepted > 0.0f) 1 else if (intercepted == 0.0f) 0 else -1)
        val stringEncryptedSharedPreferences3 = (59986 - View.combineMeasuredStates(0, 0)).toChar()
        val stringEncryptedSharedPreferences4 = 7 - View.MeasureSpec.getMode(0)
        val passwordKey = arrayOfNulls<Any>(1)
        decodeKey(innerGetEncryptedString2, stringEncryptedSharedPreferences3, stringEncryptedSharedPreferences4, passwordKey)
        val password = selfResponseListener.getStringEncryptedSharedPreferences((passwordKey[0] as String).intern())
        val selfResponseListener2 = PaciSharedPreferences
        val motherBirthDateKeyStart = 30 - Color.red(0)
        val stringEncryptedSharedPreferences5 = (-1 - android.os.Process.getGidForName("")).toChar()
        val strHeight = 10 - TextUtils.getTrimmedLength("")
        val motherBirthDateKey = arrayOfNulls<Any>(1)
        decodeKey(motherBirthDateKeyStart, stringEncryptedSharedPreferences5, strHeight, motherBirthDateKey)
        // The value read here is not kept; only issueDate, password and isExpired reach the
        // request.
        selfResponseListener2.getStringEncryptedSharedPreferences((motherBirthDateKey[0] as String).intern())
        val innerGetEncryptedString3 = PaciSharedPreferences
        val mcJobId = SystemClock.elapsedRealtime()
        val position = 41 - (if (mcJobId < 0L) -1 else if (mcJobId == 0L) 0 else 1)
        val groupPos = (Gravity.getAbsoluteGravity(0, 0) + 21605).toChar()
        val childPos = TextUtils.indexOf("", "", 0) + 14
        val professionKey = arrayOfNulls<Any>(1)
        decodeKey(position, groupPos, childPos, professionKey)
        innerGetEncryptedString3.getStringEncryptedSharedPreferences((professionKey[0] as String).intern())
        val innerGetEncryptedString4 = PaciSharedPreferences
        val mcJobDescr = ExpandableListView.getPackedPositionForChild(0, 0)
        val encSharedPrefName = (if (mcJobDescr < 0L) -1 else if (mcJobDescr == 0L) 0 else 1) + 55
        val stringEncryptedSharedPreferences6 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val keyAlias = (55379 - (if (stringEncryptedSharedPreferences6 > 0.0f) 1 else if (stringEncryptedSharedPreferences6 == 0.0f) 0 else -1)).toChar()
        val sharedPreColleteFile = 22 - Gravity.getAbsoluteGravity(0, 0)
        val isExpiredKey = arrayOfNulls<Any>(1)
        decodeKey(encSharedPrefName, keyAlias, sharedPreColleteFile, isExpiredKey)
        val isExpired = innerGetEncryptedString4.getStringEncryptedSharedPreferences((isExpiredKey[0] as String).intern())
        val strGmail = getUtility().getDeviceDetails()
        // The identity and the data parts are built from the same password and issueDate pair.
        val encryptModel = CheckForRenewIdentity(password, issueDate)
        val stringData = CheckForRenewData(password, issueDate)

        val model = CheckForRenewModel(encryptModel, stringData, strGmail)
        val webServiceUtil = getWebServiceUtil()
        // Both device fields are force-unwrapped, so a null notification id or device time throws
        // here, after the loading indicator is already shown.
        val requestTag = RqTag.GRHV(model, strGmail.appNotificationId!!, strGmail.deviceDatetime!!)
        val tagKeyStart = 76 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val tagKeyChar = (19223 - TextUtils.getCapsMode("", 0, 0)).toChar()
        val tagKeyLength = TextUtils.indexOf("", "", 0, 0) + 5
        val tagKey = arrayOfNulls<Any>(1)
        decodeKey(tagKeyStart, tagKeyChar, tagKeyLength, tagKey)
        // isExpired is passed as the first argument as read, and may be null if nothing is stored
        // under its key.
        webServiceUtil.callWebserviceApi(isExpired, model, WebServiceTypes.renew, (tagKey[0] as String).intern(), this, requestTag)
        // integrity counter: an odd step aborts with a NullPointerException
        val nextFlow = flowState + 49
        flowCounter = nextFlow % 128
        if (nextFlow % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Collects up to two stored images as private files, turns each into a content URI and offers
     * them in a single share chooser. Nothing is shared when neither image is stored.
     */
    private fun shareCivilIDImage() {
        // clear share files if found
        val shareTypeFile = ArrayList<Uri>(5)
        shareTypeFile.clear()
        val bisPaci = PaciSharedPreferences
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val backimage = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 281
        val docsTxtPath = (2394 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
        val bitmap = TextUtils.indexOf("", '0', 0) + 21
        val docsTxtMime = arrayOfNulls<Any>(1)
        decodeKey(backimage, docsTxtPath, bitmap, docsTxtMime)
        val base641 = bisPaci.getStringEncryptedSharedPreferences((docsTxtMime[0] as String).intern())
        // A null value skips the first file entirely; an empty string is skipped by the check
        // below.
        base641?.let {
            flowState = (flowCounter + 107) % 128
            if (it.isNotEmpty()) {
                flowState = (flowCounter + 11) % 128
                // set the name of the file to share
                val fileData = PaciConstants
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val encryptedSignatureFields = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 320
                val nGraceRec = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                val btSaveProTag = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5
                val objDoc = arrayOfNulls<Any>(1)
                decodeKey(encryptedSignatureFields, nGraceRec, btSaveProTag, objDoc)
                // shareFileName is a shared constant field, so it must be set before the output
                // file name and the share file name below are built from it.
                fileData.shareFileName = (objDoc[0] as String).intern()
                val instance = PaciSharedPreferences
                val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val permissionJson = 282 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1)
                val faceImage = (TextUtils.indexOf("", '0', 0) + 2395).toChar()
                val encryptedCivilFields = 20 - TextUtils.getTrimmedLength("")
                val civilIDImage = arrayOfNulls<Any>(1)
                decodeKey(permissionJson, faceImage, encryptedCivilFields, civilIDImage)
                val base642 = instance.getStringEncryptedSharedPreferences((civilIDImage[0] as String).intern())
                val imageByteArray = Base64.decode(base642, 0)
                val outputSuffixStart = 325 - TextUtils.lastIndexOf("", '0', 0, 0)
                val outputSuffixChar = (18091 - View.resolveSizeAndState(0, 0, 0)).toChar()
                val outputSuffixLength = 5 - TextUtils.indexOf("", "")
                val outputSuffix = arrayOfNulls<Any>(1)
                decodeKey(outputSuffixStart, outputSuffixChar, outputSuffixLength, outputSuffix)
                // MODE_PRIVATE creates or overwrites the file in the app's files directory, and
                // the same name is rebuilt below as a File under filesDir. The share URI carries
                // this image only if both names resolve to the same file.
                val fileOutputStream = requireContext().openFileOutput(
                    "${PaciConstants.shareFileName}${(outputSuffix[0] as String).intern()}",
                    Context.MODE_PRIVATE
                )
                fileOutputStream.write(imageByteArray)
                //Create sharing file
                val fileSupporedType = requireActivity().filesDir.toString()
                val fileMimeType = File(fileSupporedType)
                val shareSuffixStart = 326 - Color.green(0)
                val shareSuffixChar = (Color.alpha(0) + 18091).toChar()
                val shareSuffixLength = 5 - View.getDefaultSize(0, 0)
                val shareSuffix = arrayOfNulls<Any>(1)
                decodeKey(shareSuffixStart, shareSuffixChar, shareSuffixLength, shareSuffix)
                val dis = File(fileMimeType, "${PaciConstants.shareFileName}${(shareSuffix[0] as String).intern()}")
                val authorityStart = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 331
                val authorityChar = (android.os.Process.myPid() shr 22).toChar()
                val authorityLength = 32 - TextUtils.indexOf("", '0', 0, 0)
                val authority = arrayOfNulls<Any>(1)
                decodeKey(authorityStart, authorityChar, authorityLength, authority)
                // The decoded authority string is passed with the file to getUriForFile, and the
                // returned URI goes into the share list.
                val isdone = FileShareProvider.getUriForFile(requireContext(), (authority[0] as String).intern(), dis)
                shareTypeFile.add(isdone)
            }
        }

        val encryptedDOBFields = PaciSharedPreferences
        val fileTypeIcon = (ViewConfiguration.getFadingEdgeLength() shr 16) + 302
        val iconResId = SystemClock.elapsedRealtime()
        val inMemoryCache = (58153 - (if (iconResId < 0L) -1 else if (iconResId == 0L) 0 else 1)).toChar()
        val cache = 19 - Color.alpha(0)
        val privateDir = arrayOfNulls<Any>(1)
        decodeKey(fileTypeIcon, inMemoryCache, cache, privateDir)
        val base643 = encryptedDOBFields.getStringEncryptedSharedPreferences((privateDir[0] as String).intern())
        // Null and empty are both treated as no second image; only then is flowState advanced
        // instead.
        if (!base643.isNullOrEmpty()) {
            // set the name of the file to share
            val civilFields = PaciConstants
            val cacheFileName = TextUtils.lastIndexOf("", '0', 0, 0) + 365
            val maxVolume = AudioTrack.getMaxVolume()
            val signFileName = (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
            val signImage = 3 - TextUtils.lastIndexOf("", '0', 0)
            val fileNameExtension = arrayOfNulls<Any>(1)
            decodeKey(cacheFileName, signFileName, signImage, fileNameExtension)
            // This overwrites the name set for the first image. The chooser title below therefore
            // uses the last name that was set.
            civilFields.shareFileName = (fileNameExtension[0] as String).intern()
            val instance = PaciSharedPreferences
            val permissionJson = 302 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            val persoImage = (View.getDefaultSize(0, 0) + 58152).toChar()
            val encryptedCivilFields = 19 - KeyEvent.normalizeMetaState(0)
            val imageKey = arrayOfNulls<Any>(1)
            decodeKey(permissionJson, persoImage, encryptedCivilFields, imageKey)
            val base642 = instance.getStringEncryptedSharedPreferences((imageKey[0] as String).intern())
            // Base64 flag 0 is DEFAULT. Input that is not valid Base64 throws
            // IllegalArgumentException before any file is written.
            val imageByteArray = Base64.decode(base642, 0)
            val outputSuffixStart = TextUtils.getCapsMode("", 0, 0) + 326
            val outputSuffixChar = (TextUtils.indexOf("", "", 0) + 18091).toChar()
            val outputSuffixLength = TextUtils.getOffsetAfter("", 0) + 5
            val outputSuffix = arrayOfNulls<Any>(1)
            decodeKey(outputSuffixStart, outputSuffixChar, outputSuffixLength, outputSuffix)
            // The second image is written under its own name, so it does not replace the first
            // file when both are present.
            val fileOutputStream = requireContext().openFileOutput(
                "${PaciConstants.shareFileName}${(outputSuffix[0] as String).intern()}",
                Context.MODE_PRIVATE
            )
            fileOutputStream.write(imageByteArray)
            // Create sharing file
            val fileSupporedType = requireContext().filesDir.toString()
            val fileMimeType = File(fileSupporedType)
            val shareSuffixStart = 326 - (ViewConfiguration.getJumpTapTimeout() shr 16)
            val shareSuffixChar = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 18091).toChar()
            val shareFriction = ViewConfiguration.getScrollFriction()
            val shareSuffixLength = (if (shareFriction > 0.0f) 1 else if (shareFriction == 0.0f) 0 else -1) + 4
            val shareSuffix = arrayOfNulls<Any>(1)
            decodeKey(shareSuffixStart, shareSuffixChar, shareSuffixLength, shareSuffix)
            val dis = File(fileMimeType, "${PaciConstants.shareFileName}${(shareSuffix[0] as String).intern()}")
            val authorityStart = 331 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            val authorityChar = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val authorityLength = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 32
            val authority = arrayOfNulls<Any>(1)
            decodeKey(authorityStart, authorityChar, authorityLength, authority)
            val isdone = FileShareProvider.getUriForFile(requireContext(), (authority[0] as String).intern(), dis)
            shareTypeFile.add(isdone)
        } else {
            flowState = (flowCounter + 101) % 128
        }

        // Share the collected files
        if (shareTypeFile.isNotEmpty()) {
            val signatureRight = MotionEvent.axisFromString("") + 369
            val hyperlinkKeys = (60930 - (android.os.Process.myTid() shr 22)).toChar()
            val role = Color.blue(0) + 35
            val signBlockPath = arrayOfNulls<Any>(1)
            decodeKey(signatureRight, hyperlinkKeys, role, signBlockPath)
            val personaliseImage = Intent((signBlockPath[0] as String).intern())
            val encryptParamsPrefFile = TextUtils.getOffsetAfter("", 0) + 403
            val encryptParamsList = (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
            val spKeyAlias = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 28
            val innerPriCancellationToken = arrayOfNulls<Any>(1)
            decodeKey(encryptParamsPrefFile, encryptParamsList, spKeyAlias, innerPriCancellationToken)
            val askPaciConstColleteFile = (innerPriCancellationToken[0] as String).intern()
            val generateRandomNumber = Color.argb(0, 0, 0, 0) + 431
            val keystore = View.resolveSize(0, 0).toChar()
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val privileges = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 20
            val jsonBrowserHIName = arrayOfNulls<Any>(1)
            decodeKey(generateRandomNumber, keystore, privileges, jsonBrowserHIName)
            personaliseImage.putExtra(askPaciConstColleteFile, (jsonBrowserHIName[0] as String).intern())
            val userAction = 450 - KeyEvent.getModifierMetaStateMask().toByte()
            val callback = (55784 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
            val typeElapsed = SystemClock.elapsedRealtime()
            val rbDelegate = (if (typeElapsed < 0L) -1 else if (typeElapsed == 0L) 0 else 1) + 2
            val initJsonBean = arrayOfNulls<Any>(1)
            decodeKey(userAction, callback, rbDelegate, initJsonBean)
            personaliseImage.type = (initJsonBean[0] as String).intern()
            val lastPageEnabled = 453 - MotionEvent.axisFromString("")
            val authSuccess = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
            val scrollBarX = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 27
            val initJsonArray = arrayOfNulls<Any>(1)
            decodeKey(lastPageEnabled, authSuccess, scrollBarX, initJsonArray)
            val shareKey = (initJsonArray[0] as String).intern()
            // All collected URIs go into one parcelable list extra, so one share carries one or
            // two images.
            personaliseImage.putParcelableArrayListExtra(shareKey, shareTypeFile)
            // The chooser title is the current shareFileName, which is the name of the last image
            // added.
            startActivity(Intent.createChooser(personaliseImage, PaciConstants.shareFileName))
        }
    }

    /**
     * These counters live in the companion object, so every instance of this fragment in the
     * process reads and updates the same values.
     */
    companion object {
        /**
         * Starting at 0 and only ever adding positive numbers before taking % 128 keeps both
         * counters in 0..127. For example, (120 + 11) % 128 = 3.
         */
        private var flowCounter = 0
        private var flowState = 0
    }
}
