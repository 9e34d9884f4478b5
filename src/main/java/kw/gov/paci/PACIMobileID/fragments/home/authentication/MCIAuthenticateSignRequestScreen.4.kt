package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.app.Activity
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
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
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIAboutActivity
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.adapters.AuthenSignAdapter
import kw.gov.paci.PACIMobileID.adapters.DigitalSignAdapter
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.databinding.FragmentAuthenticateSignRequestScreenBinding
import kw.gov.paci.PACIMobileID.datamodel.Datum
import kw.gov.paci.PACIMobileID.datamodel.GetAuthRequestDetailsModel
import kw.gov.paci.PACIMobileID.datamodel.GetSignRequestDetailsModel
import kw.gov.paci.PACIMobileID.datamodel.GtDvStResponseData
import kw.gov.paci.PACIMobileID.datamodel.MyIDJsonArrayListModel
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.fragments.home.digitalsign.MCIWebViewDigitalSign
import kw.gov.paci.PACIMobileID.listener.DigitalSignInterface
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.MimeTypes
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import o.longValue
import o.securityLibraryAuthenticationTypePreference
import o.securityLibraryDecryptMail
import o.securityLibraryEncryptData
import okhttp3.ResponseBody
import org.json.JSONException
import retrofit2.Response

class MCIAuthenticateSignRequestScreen : HomeBaseFragment(), ResponseListener, DigitalSignInterface {

    private var binding: FragmentAuthenticateSignRequestScreenBinding? = null
    private var fileName: String? = null
    private var qrCodeId: String? = null
    private val mTAG: String = MCIAuthenticateSignRequestScreen::class.java.simpleName
    private var mMessageReceiver: BroadcastReceiver? = null

    override fun onSuccessResults(response: Any?, serviceType: WebServiceTypes, param: Any?) {
        val errorTagChars = arrayOfNulls<Any>(1)
        decryptString(
            Color.blue(0) + 655,
            (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
            ExpandableListView.getPackedPositionChild(0L) + 20,
            errorTagChars
        )
        val generalErrorTag = (errorTagChars[0] as String).intern()
        val hashHeaderChars = arrayOfNulls<Any>(1)
        decryptString(
            TextUtils.getTrimmedLength("") + 635,
            TextUtils.getTrimmedLength("").toChar(),
            3 - TextUtils.indexOf("", ""),
            hashHeaderChars
        )
        val hashHeaderName = (hashHeaderChars[0] as String).intern()

        when (serviceType) {

            WebServiceTypes.getAllAuthList -> {
                var authRequestList: ArrayList<Datum>? = null
                try {
                    hideLoading()

                    response as Response<*>
                    val statusCode = response.code()

                    if (statusCode in 200..299) {

                        // The body is accepted only if its hash matches the signature header
                        val headerHash = response.headers()[hashHeaderName]

                        val encryptString = (response.body()!! as securityLibraryEncryptData).toString()

                        if (headerHash != RsTag.GRSHV(encryptString)) {
                            hideLoading()
                            utility.generalErrorMessage(
                                requireActivity() as Activity,
                                resources?.getString(R.string.message_something_went_wrong)!!,
                                resources?.getString(R.string.text_lbl_app_name)!!,
                                false,
                                generalErrorTag
                            )
                            return
                        }

                        val basePDU = securityLibraryAuthenticationTypePreference()
                        val responseData = basePDU.read(
                            response.body()!! as securityLibraryDecryptMail,
                            MyIDJsonArrayListModel::class.java
                        )

                        if (responseData != null) {
                            authRequestList = responseData.data

                            if (authRequestList == null) {
                                binding?.noRequestLl?.visibility = View.VISIBLE
                            } else {
                                val authenSignAdapter = AuthenSignAdapter(
                                    authRequestList,
                                    requireActivity(),
                                    null,
                                    utility
                                )

                                val layoutManager = LinearLayoutManager(requireContext())

                                binding?.recyclerView?.visibility = View.VISIBLE
                                binding?.recyclerView?.layoutManager = layoutManager
                                binding?.recyclerView?.itemAnimator = DefaultItemAnimator()
                                binding?.recyclerView?.adapter = authenSignAdapter

                                val broadcastManager = LocalBroadcastManager.getInstance(requireContext())
                                val filterChars = arrayOfNulls<Any>(1)
                                decryptString(
                                    SystemClock.uptimeMillis().compareTo(0L) + 923,
                                    CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0).toChar(),
                                    ((Process.getThreadPriority(0) + 20) shr 6) + 29,
                                    filterChars
                                )
                                val filter = IntentFilter((filterChars[0] as String).intern())

                                broadcastManager.registerReceiver(mMessageReceiver!!, filter)

                                if (authRequestList.size != 0) {
                                    binding?.noRequestLl?.visibility = View.GONE
                                } else {
                                    binding?.noRequestLl?.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    val logChars = arrayOfNulls<Any>(1)
                    decryptString(
                        953 - (Process.myTid() shr 22),
                        (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                        32 - Color.red(0),
                        logChars
                    )
                    PaciLog.e(mTAG, (logChars[0] as String).intern() + e.printStackTrace())
                    if (authRequestList != null && authRequestList.size != 0) {
                        binding?.noRequestLl?.visibility = View.GONE
                    } else {
                        binding?.noRequestLl?.visibility = View.VISIBLE
                    }
                }
            }

            WebServiceTypes.gtdvst -> {
                try {
                    response as Response<*>
                    val statusCode = response.code()

                    if (statusCode in 200..299) {

                        val headerHash = response.headers()[hashHeaderName]

                        val encryptString = (response.body()!! as securityLibraryEncryptData).toString()

                        if (headerHash == RsTag.GRSHV(encryptString)) {
                            val basePDU = securityLibraryAuthenticationTypePreference()
                            val responseData = basePDU.read(
                                response.body()!! as securityLibraryDecryptMail,
                                GtDvStResponseData::class.java
                            )

                            val dataClass = responseData.data

                            if (dataClass != null) {
                                utility.setNotificationCount(
                                    dataClass,
                                    getActivity() as MCIHomeActivity?
                                )
                                try {
                                    val canRenewKeyChars = arrayOfNulls<Any>(1)
                                    decryptString(
                                        KeyEvent.getModifierMetaStateMask().toByte() + 859,
                                        (5661 - View.combineMeasuredStates(0, 0)).toChar(),
                                        ExpandableListView.getPackedPositionChild(0L) + 9,
                                        canRenewKeyChars
                                    )
                                    PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(
                                        (canRenewKeyChars[0] as String).intern(), dataClass.canRenew
                                    )
                                    val statusKeyChars = arrayOfNulls<Any>(1)
                                    decryptString(
                                        (ViewConfiguration.getTouchSlop() shr 8) + 866,
                                        (Process.myTid() shr 22).toChar(),
                                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 13,
                                        statusKeyChars
                                    )
                                    PaciSharedPreferences.saveIntEncryptedSharedPreferences(
                                        (statusKeyChars[0] as String).intern(), dataClass.status
                                    )

                                    if (dataClass.status == 2) {
                                        utility.setGtDvStResponseData(dataClass)
                                        setNameAndCivilData()
                                    } else if (dataClass.status == 5) {
                                        utility.setGtDvStResponseData(dataClass)
                                    } else if (dataClass.status == 3) {
                                        (activity as MCIHomeActivity).removeIdentity()
                                        PaciSharedPreferences.clearSharedPreferencesExpectLanguage()
                                        val flagKeyChars = arrayOfNulls<Any>(1)
                                        decryptString(
                                            878 - KeyEvent.getModifierMetaStateMask().toByte(),
                                            (62997 - TextUtils.getOffsetBefore("", 0)).toChar(),
                                            (Process.myPid() shr 22) + 9,
                                            flagKeyChars
                                        )
                                        PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(
                                            (flagKeyChars[0] as String).intern(),
                                            true
                                        )
                                        try {
                                            val context = requireActivity()
                                            val serviceChars = arrayOfNulls<Any>(1)
                                            decryptString(
                                                888 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2534).toChar(),
                                                AudioTrack.getMaxVolume().compareTo(0f) + 11,
                                                serviceChars
                                            )
                                            val mNotifyMgr =
                                                context.getSystemService(
                                                    (serviceChars[0] as String).intern()
                                                ) as NotificationManager

                                            mNotifyMgr.cancelAll()

                                            (activity as MCIHomeActivity).trimCache(
                                                requireActivity()
                                            )

                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }

                                        try {
                                            lifecycleScope.launch(longValue.read()) {
                                                (activity as MCIHomeActivity).clearCredentialsRoomDatabase()
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            startActivity(
                                                Intent(
                                                    requireContext(),
                                                    MCIAboutActivity::class.java
                                                )
                                            )
                                            requireActivity().finish()
                                        }
                                    } else if (dataClass.status == 6) {
                                        utility.showCustomToastDialog(
                                            requireActivity() as Activity,
                                            getString(R.string.msg_user_revoked),
                                            getString(R.string.text_lbl_app_name),
                                            true
                                        )
                                    }
                                } catch (e: JSONException) {
                                    val logChars = arrayOfNulls<Any>(1)
                                    decryptString(
                                        899 - MotionEvent.axisFromString(""),
                                        (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                        24 - TextUtils.indexOf("", ""),
                                        logChars
                                    )
                                    PaciLog.e(mTAG, (logChars[0] as String).intern() + e.printStackTrace())
                                }
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    responseData.error?.message,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        } else {
                            hideLoading()
                            utility.generalErrorMessage(
                                requireActivity() as Activity,
                                getString(R.string.message_something_went_wrong),
                                getString(R.string.text_lbl_app_name),
                                false,
                                generalErrorTag
                            )
                            return
                        }
                    }
                } catch (e: Exception) {
                    val logChars = arrayOfNulls<Any>(1)
                    decryptString(
                        TextUtils.indexOf("", '0') + 901,
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                        ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 24,
                        logChars
                    )
                    PaciLog.e(mTAG, (logChars[0] as String).intern() + e.printStackTrace())
                }
            }

            WebServiceTypes.getAuthRequestDetailsUser -> {
                try {
                    hideLoading()

                    response as Response<*>
                    val statusCode = response.code()

                    if (statusCode in 200..299) {

                        val headerHash = response.headers()[hashHeaderName]

                        val encryptString = (response.body()!! as securityLibraryEncryptData).toString()

                        if (headerHash != RsTag.GRSHV(encryptString)) {
                            hideLoading()
                            utility.generalErrorMessage(
                                requireActivity() as Activity,
                                requireActivity().resources?.getString(R.string.message_something_went_wrong)!!,
                                requireActivity().resources?.getString(R.string.text_lbl_app_name)!!,
                                false,
                                generalErrorTag
                            )
                            return
                        }

                        val basePDU = securityLibraryAuthenticationTypePreference()

                        val responseData = basePDU.read(
                            response.body()!! as securityLibraryDecryptMail,
                            GetAuthRequestDetailsModel::class.java
                        )

                        val authRequestList = responseData.data
                        val errorData = responseData.error

                        if (authRequestList != null) {
                            addHomeInteractionListener.goToAddAuthSignScreen(
                                "",
                                "",
                                response,
                                qrCodeId
                            )
                        } else {
                            val languageKeyChars = arrayOfNulls<Any>(1)
                            decryptString(
                                TextUtils.indexOf("", '0', 0) + 639,
                                (PointF.length(0f, 0f).compareTo(0f) + 16723).toChar(),
                                16 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                                languageKeyChars
                            )
                            val languageKey = (languageKeyChars[0] as String).intern()
                            val languageDefaultChars = arrayOfNulls<Any>(1)
                            decryptString(
                                653 - (ViewConfiguration.getScrollBarSize() shr 8),
                                (Process.myPid() shr 22).toChar(),
                                3 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                                languageDefaultChars
                            )
                            val language = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                                languageKey,
                                (languageDefaultChars[0] as String).intern()
                            )
                            val arabicCodeChars = arrayOfNulls<Any>(1)
                            decryptString(
                                Color.blue(0) + 653,
                                Color.green(0).toChar(),
                                2 - (ViewConfiguration.getScrollBarSize() shr 8),
                                arabicCodeChars
                            )
                            var msg: String? =
                                if (language == (arabicCodeChars[0] as String).intern()) errorData?.messageAr else errorData?.messageEn
                            if (msg == null) {
                                msg = errorData?.message
                            }
                            val trimmedMsg = msg?.trim()
                            val dialogMessageChars = arrayOfNulls<Any>(1)
                            decryptString(
                                (ViewConfiguration.getEdgeSlop() shr 16) + 795,
                                (2956 - SystemClock.elapsedRealtime().compareTo(0L)).toChar(),
                                KeyEvent.keyCodeFromString("") + 20,
                                dialogMessageChars
                            )
                            if (trimmedMsg == (dialogMessageChars[0] as String).intern()) {
                                utility.generalErrorMessage(
                                    requireActivity() as Activity,
                                    resources.getString(2131952705),
                                    resources.getString(R.string.text_lbl_app_name),
                                    false,
                                    generalErrorTag
                                )
                            } else {
                                Toast.makeText(activity, msg!!, Toast.LENGTH_LONG)
                                    .show()
                            }
                        }
                    }
                } catch (e: Exception) {
                    val logChars = arrayOfNulls<Any>(1)
                    decryptString(
                        816 - SystemClock.uptimeMillis().compareTo(0L),
                        (Color.rgb(0, 0, 0) + 16777216).toChar(),
                        43 - TypedValue.complexToFraction(0, 0f, 0f).compareTo(0f),
                        logChars
                    )
                    PaciLog.e(mTAG, (logChars[0] as String).intern() + e.printStackTrace())
                    hideLoading()
                }
            }

            WebServiceTypes.getDigitalSignList -> {
                hideLoading()

                response as Response<*>

                val statusCode = response.code()

                if (statusCode in 200..299) {

                    val headerHash = response.headers()[hashHeaderName]

                    val encryptString = (response.body()!! as securityLibraryEncryptData).toString()

                    if (headerHash != RsTag.GRSHV(encryptString)) {
                        hideLoading()
                        utility.generalErrorMessage(
                            activity as MCIHomeActivity,
                            resources?.getString(R.string.message_something_went_wrong)!!,
                            resources?.getString(R.string.text_lbl_app_name)!!,
                            false,
                            generalErrorTag
                        )
                        return
                    }

                    val basePDU = securityLibraryAuthenticationTypePreference()
                    val responseData = basePDU.read(
                        response.body()!! as securityLibraryDecryptMail,
                        MyIDJsonArrayListModel::class.java
                    )

                    if (responseData != null) {

                        val authRequestList = responseData.data

                        if (authRequestList != null && authRequestList.size == 0) {
                            binding?.noRequestLl?.visibility = View.VISIBLE
                        } else {
                            val authenSignAdapter = DigitalSignAdapter(
                                responseData.data,
                                requireActivity(),
                                null,
                                this,
                                utility
                            )

                            val layoutManager = LinearLayoutManager(requireContext())

                            binding?.recyclerView?.visibility = View.VISIBLE
                            binding?.recyclerView?.layoutManager = layoutManager
                            binding?.recyclerView?.itemAnimator = DefaultItemAnimator()
                            binding?.recyclerView?.adapter = authenSignAdapter
                        }
                    }
                }

                if (activity != null) {
                    (activity as MCIHomeActivity).onResumeCalled = false
                }
            }

            WebServiceTypes.GetFile -> {
                try {
                    hideLoading()

                    response as Response<*>
                    val headers = response.headers()
                    val headerNameChars = arrayOfNulls<Any>(1)
                    decryptString(
                        717 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                        19 - Color.blue(0),
                        headerNameChars
                    )
                    val responseHeader = headers[(headerNameChars[0] as String).intern()]!!

                    val separatorChars = arrayOfNulls<Any>(1)
                    decryptString(
                        ExpandableListView.getPackedPositionGroup(0L) + 736,
                        (54662 - (Process.myTid() shr 22)).toChar(),
                        8 - TextUtils.lastIndexOf("", '0', 0, 0),
                        separatorChars
                    )
                    val fileNameStr = responseHeader.split((separatorChars[0] as String).intern().toRegex())
                        .dropLastWhile { it.isEmpty() }.toTypedArray()

                    if (fileNameStr.size > 1) {
                        val firstPartChars = arrayOfNulls<Any>(1)
                        decryptString(
                            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 737,
                            (TypedValue.complexToFraction(0, 0f, 0f).compareTo(0f) + 54662).toChar(),
                            9 - Color.red(0),
                            firstPartChars
                        )
                        val withoutFirstPart = fileNameStr[1].replace((firstPartChars[0] as String).intern(), "")
                        val secondPartChars = arrayOfNulls<Any>(1)
                        decryptString(
                            KeyEvent.getDeadChar(0, 0) + 745,
                            (MotionEvent.axisFromString("") + 47276).toChar(),
                            TypedValue.complexToFraction(0, 0f, 0f).compareTo(0f) + 1,
                            secondPartChars
                        )
                        fileName = withoutFirstPart.replace((secondPartChars[0] as String).intern(), "")
                            .trim { it <= ' ' }
                    } else if (fileNameStr.size == 1) {
                        val firstPartChars = arrayOfNulls<Any>(1)
                        decryptString(
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 736,
                            (54662 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                            9 - AudioTrack.getMinVolume().compareTo(0f),
                            firstPartChars
                        )
                        val withoutFirstPart = fileNameStr[0].replace((firstPartChars[0] as String).intern(), "")
                        val secondPartChars = arrayOfNulls<Any>(1)
                        decryptString(
                            744 - MotionEvent.axisFromString(""),
                            (KeyEvent.getModifierMetaStateMask().toByte() + 47276).toChar(),
                            (ViewConfiguration.getTapTimeout() shr 16) + 1,
                            secondPartChars
                        )
                        fileName = withoutFirstPart.replace((secondPartChars[0] as String).intern(), "")
                            .trim { it <= ' ' }
                    }

                    val fileBytes = MimeTypes.fromInputStream(
                        (response.body()!! as ResponseBody).byteStream()
                    )

                    val contentType = MimeTypes.getContentType(fileBytes)!!

                    val matchesKnownType = contentType.contains(run {
                        val typeChars = arrayOfNulls<Any>(1)
                        decryptString(
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 746,
                            (44741 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                            5 - KeyEvent.keyCodeFromString(""),
                            typeChars
                        )
                        (typeChars[0] as String).intern()
                    }) || contentType.contains(run {
                        val typeChars = arrayOfNulls<Any>(1)
                        decryptString(
                            750 - TextUtils.lastIndexOf("", '0'),
                            (-16772520 - Color.rgb(0, 0, 0)).toChar(),
                            3 - Color.blue(0),
                            typeChars
                        )
                        (typeChars[0] as String).intern()
                    }) || contentType.contains(run {
                        val typeChars = arrayOfNulls<Any>(1)
                        decryptString(
                            MotionEvent.axisFromString("") + 755,
                            (Color.blue(0) + 26269).toChar(),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 4,
                            typeChars
                        )
                        (typeChars[0] as String).intern()
                    }) || contentType.contains(run {
                        val typeChars = arrayOfNulls<Any>(1)
                        decryptString(
                            758 - ExpandableListView.getPackedPositionGroup(0L),
                            ((Process.myPid() shr 22) + 25994).toChar(),
                            3 - Color.red(0),
                            typeChars
                        )
                        (typeChars[0] as String).intern()
                    })

                    if (!matchesKnownType) {
                        val currentFileName = fileName
                        val hasExtension = currentFileName?.endsWith(run {
                            val extensionChars = arrayOfNulls<Any>(1)
                            decryptString(
                                761 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                (7374 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                52 - AndroidCharacter.getMirror('0').code,
                                extensionChars
                            )
                            (extensionChars[0] as String).intern()
                        })
                        if (hasExtension!!) {
                            val fileKeyChars = arrayOfNulls<Any>(1)
                            decryptString(
                                TextUtils.lastIndexOf("", '0', 0) + 766,
                                (SystemClock.elapsedRealtime().compareTo(0L) + 48977).toChar(),
                                6 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                                fileKeyChars
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                (fileKeyChars[0] as String).intern(), fileBytes.contentToString()
                            )
                            val nameKeyChars = arrayOfNulls<Any>(1)
                            decryptString(
                                598 - Color.alpha(0),
                                ((ViewConfiguration.getTouchSlop() shr 8) + 20454).toChar(),
                                8 - (Process.myTid() shr 22),
                                nameKeyChars
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                (nameKeyChars[0] as String).intern(), fileName
                            )
                            val flagKeyChars = arrayOfNulls<Any>(1)
                            decryptString(
                                Color.rgb(0, 0, 0) + 16777831,
                                (TypedValue.complexToFraction(0, 0f, 0f).compareTo(0f) + 25845).toChar(),
                                20 - TextUtils.getOffsetAfter("", 0),
                                flagKeyChars
                            )
                            PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(
                                (flagKeyChars[0] as String).intern(), false
                            )
                            getSignRequestDetails()
                        } else {
                            val fileKeyChars = arrayOfNulls<Any>(1)
                            decryptString(
                                -16776451 - Color.rgb(0, 0, 0),
                                (TextUtils.lastIndexOf("", '0') + 48979).toChar(),
                                5 - Drawable.resolveOpacity(0, 0),
                                fileKeyChars
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                (fileKeyChars[0] as String).intern(), fileBytes.contentToString()
                            )
                            val nameKeyChars = arrayOfNulls<Any>(1)
                            decryptString(
                                TextUtils.lastIndexOf("", '0') + 599,
                                (20454 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0)).toChar(),
                                9 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                                nameKeyChars
                            )
                            val nameKey = (nameKeyChars[0] as String).intern()
                            val nameValueChars = arrayOfNulls<Any>(1)
                            decryptString(
                                TextUtils.lastIndexOf("", '0', 0) + 607,
                                (62253 - SystemClock.elapsedRealtime().compareTo(0L)).toChar(),
                                TextUtils.indexOf("", "", 0) + 9,
                                nameValueChars
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                nameKey, (nameValueChars[0] as String).intern()
                            )
                            val flagKeyChars = arrayOfNulls<Any>(1)
                            decryptString(
                                TextUtils.getOffsetBefore("", 0) + 615,
                                (25845 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                                20 - (Process.myPid() shr 22),
                                flagKeyChars
                            )
                            PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(
                                (flagKeyChars[0] as String).intern(), false
                            )
                            getSignRequestDetails()
                        }
                    } else {
                        val fileKeyChars = arrayOfNulls<Any>(1)
                        decryptString(
                            KeyEvent.normalizeMetaState(0) + 765,
                            (48977 - Process.getGidForName("")).toChar(),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 5,
                            fileKeyChars
                        )
                        PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                            (fileKeyChars[0] as String).intern(), fileBytes.contentToString()
                        )
                        val nameKeyChars = arrayOfNulls<Any>(1)
                        decryptString(
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 598,
                            (20454 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                            8 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            nameKeyChars
                        )
                        PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                            (nameKeyChars[0] as String).intern(), fileName
                        )
                        val flagKeyChars = arrayOfNulls<Any>(1)
                        decryptString(
                            615 - Color.alpha(0),
                            (25845 - View.MeasureSpec.getSize(0)).toChar(),
                            20 - (ViewConfiguration.getTouchSlop() shr 8),
                            flagKeyChars
                        )
                        PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(
                            (flagKeyChars[0] as String).intern(), false
                        )
                        getSignRequestDetails()
                    }
                } catch (e: Exception) {
                    val logChars = arrayOfNulls<Any>(1)
                    decryptString(
                        771 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                        (24561 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0)).toChar(),
                        25 - TextUtils.getTrimmedLength(""),
                        logChars
                    )
                    PaciLog.e(mTAG, (logChars[0] as String).intern() + e.printStackTrace())
                }
            }

            WebServiceTypes.getSignRequestDetailsUser -> {
                try {
                    hideLoading()

                    response as Response<*>
                    val statusCode = response.code()

                    if (statusCode in 200..299) {

                        val headerHash = response.headers()[hashHeaderName]

                        val encryptString = (response.body()!! as securityLibraryEncryptData).toString()

                        if (headerHash == RsTag.GRSHV(encryptString)) {
                            val basePDU = securityLibraryAuthenticationTypePreference()
                            val responseData = basePDU.read(
                                response.body()!! as securityLibraryDecryptMail,
                                GetSignRequestDetailsModel::class.java
                            )

                            val authRequestList = responseData.data
                            val errorData = responseData.error

                            if (authRequestList != null) {
                                MCIWebViewDigitalSign.newInstance(
                                    "",
                                    response
                                )
                                findNavController().navigate(
                                    MCIAuthenticateSignRequestScreenDirections.actionMCIAuthenticateSignRequestScreenToMCIWebViewDigitalSign()
                                )
                            } else {
                                val languageKeyChars = arrayOfNulls<Any>(1)
                                decryptString(
                                    TextUtils.getOffsetAfter("", 0) + 638,
                                    (16723 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0)).toChar(),
                                    15 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                                    languageKeyChars
                                )
                                val languageKey = (languageKeyChars[0] as String).intern()
                                val languageDefaultChars = arrayOfNulls<Any>(1)
                                decryptString(
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 653,
                                    TextUtils.getTrimmedLength("").toChar(),
                                    2 - Color.alpha(0),
                                    languageDefaultChars
                                )
                                val language = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                                    languageKey,
                                    (languageDefaultChars[0] as String).intern()
                                )
                                val arabicCodeChars = arrayOfNulls<Any>(1)
                                decryptString(
                                    653 - View.resolveSize(0, 0),
                                    TypedValue.complexToFloat(0).compareTo(0f).toChar(),
                                    (ViewConfiguration.getTouchSlop() shr 8) + 2,
                                    arabicCodeChars
                                )
                                var msg: String? =
                                    if (language == (arabicCodeChars[0] as String).intern()) errorData?.messageAr else errorData?.messageEn
                                if (msg == null) {
                                    msg = errorData?.message
                                }
                                Toast.makeText(activity, msg!!, Toast.LENGTH_SHORT)
                                    .show()
                            }
                        } else {
                            hideLoading()
                            utility.generalErrorMessage(
                                requireActivity() as Activity,
                                resources?.getString(R.string.message_something_went_wrong)!!,
                                resources?.getString(R.string.text_lbl_app_name)!!,
                                false,
                                generalErrorTag
                            )
                            return
                        }
                    }
                } catch (e: Exception) {
                    val logChars = arrayOfNulls<Any>(1)
                    decryptString(
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 674,
                        (Color.alpha(0) + 30612).toChar(),
                        SystemClock.elapsedRealtime().compareTo(0L) + 42,
                        logChars
                    )
                    PaciLog.e(mTAG, (logChars[0] as String).intern() + e.printStackTrace())
                    hideLoading()
                }
            }

            else -> {
            }
        }
    }

}
