package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.Window
import android.widget.ExpandableListView
import android.widget.LinearLayout
import java.lang.reflect.Method
import java.util.Calendar
import java.util.Date
import java.util.Objects
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.customdialogs.CustomQRCodeDialog
import kw.gov.paci.PACIMobileID.customviews.CustomTextView
import kw.gov.paci.PACIMobileID.database.CredentialsRoomDatabase
import kw.gov.paci.PACIMobileID.datamodel.AddActivityLogModel
import kw.gov.paci.PACIMobileID.datamodel.Attachments
import kw.gov.paci.PACIMobileID.datamodel.CredentialProviders
import kw.gov.paci.PACIMobileID.datamodel.CredentialQRResponseModel
import kw.gov.paci.PACIMobileID.datamodel.CredentialStoreResponse
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserError
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserRemove
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserRemoveResponseData
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserResponseData
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserResponseModel
import kw.gov.paci.PACIMobileID.datamodel.SpecificAttributes
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import o.DigraphState
import o.ListStore
import o.MethodCache
import o.ReadAllKeyIDsAndCertData
import o.Sign
import o.securityLibraryAuthenticationTypePreference
import o.securityLibraryDecryptMail
import o.securityLibraryEncryptData
import retrofit2.Response

class CardViewFragment : HomeBaseFragment(), ResponseListener {
    private var mTxtRefreshCard: LinearLayout? = null
    private var credentialSelectedItem: CredentialStoreResponse? = null

    private var txt_title_credential_type_card: CustomTextView? = null


    override fun onSuccessResults(o: Any?, webService: WebServiceTypes, err: Any?) {
        val languageCode = arrayOfNulls<Any>(1)
        decodeString(
            charArrayOf('\u000f', '\u001d'),
            KeyEvent.keyCodeFromString("") + 2,
            (Color.red(0) + 123).toByte(),
            languageCode
        )
        val arabicLanguageCode = (languageCode[0] as String).intern()
        when (webService) {
            WebServiceTypes.cdndat -> {
                hideLoading()
                val rawResponse = o as Response<*>
                if (rawResponse.code() in 200..299) {
                    val responseHeaders = rawResponse.headers()
                    val requestIdHeader = arrayOfNulls<Any>(1)
                    decodeShiftedString(
                        true,
                        SystemClock.uptimeMillis().compareTo(0L) + 2,
                        ExpandableListView.getPackedPositionGroup(0L) + 165,
                        charArrayOf(),
                        TextUtils.getTrimmedLength("") + 3,
                        requestIdHeader
                    )
                    val requestId = responseHeaders[(requestIdHeader[0] as String).intern()]
                    val validateRequestId =
                        RsTag.GRSHV((rawResponse.body()!! as securityLibraryEncryptData).toString())
                    if (requestId == validateRequestId) {
                        val responseData = securityLibraryAuthenticationTypePreference()
                            .read(
                                rawResponse.body()!! as securityLibraryDecryptMail,
                                CredentialUserResponseModel::class.java
                            )
                        val credentialUserResponseModelError: CredentialUserError? = responseData?.error
                        val credentialUserResponseModelData: CredentialUserResponseData? = responseData?.data
                        //Set Data to Credential Store
                        if (credentialUserResponseModelData != null) {
                            getUtility().showCustomToastDialog(
                                requireActivity(),
                                resources?.getString(2131952017)!!,
                                resources?.getString(2131952012)!!,
                                false
                            )
                            val expiryKeySuffix = arrayOfNulls<Any>(1)
                            val complexToFloat = TypedValue.complexToFloat(0)
                            decodeShiftedString(
                                false,
                                5 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 130,
                                charArrayOf(),
                                TextUtils.lastIndexOf("", '0') + 15,
                                expiryKeySuffix
                            )
                            val expiryTime = PaciSharedPreferences.getLongEncryptedSharedPreferences(
                                "${credentialSelectedItem?.credentialUser?.credentialTypeId}${(expiryKeySuffix[0] as String).intern()}"
                            )
                            if (Calendar.getInstance().apply { time = Date() }.timeInMillis > expiryTime!!) {
                                val newExpiryKeySuffix = arrayOfNulls<Any>(1)
                                decodeShiftedString(
                                    false,
                                    5 - ExpandableListView.getPackedPositionGroup(0L),
                                    131 - SystemClock.elapsedRealtime().compareTo(0L),
                                    charArrayOf(),
                                    ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 14,
                                    newExpiryKeySuffix
                                )
                                PaciSharedPreferences.saveLongEncryptedSharedPreferences(
                                    "${credentialSelectedItem?.credentialUser?.credentialTypeId}${(newExpiryKeySuffix[0] as String).intern()}",
                                    Calendar.getInstance().apply { time = Date() }.timeInMillis + (60 * 60 * 1000)
                                )
                            }
                            mTxtRefreshCard?.alpha = 0.5f
                            mTxtRefreshCard?.isEnabled = false
                            mTxtRefreshCard?.isClickable = false
                            GlobalScope.launch {

                                credentialSelectedItem?.credentialUser?.credentialTypeId?.let {
                                    requireContext().let { it1 ->
                                        CredentialsRoomDatabase.getDatabase(
                                            it1
                                        )
                                    }.credentailsDao().deleteAttachmentById(
                                        it
                                    )

                                    requireContext().let { it1 ->
                                        CredentialsRoomDatabase.getDatabase(
                                            it1
                                        )
                                    }.credentailsDao().deleteSpecificAttributesById(
                                        it
                                    )

                                    credentialSelectedItem?.id?.let {
                                        requireContext().let { it1 ->
                                            CredentialsRoomDatabase.getDatabase(
                                                it1
                                            )
                                        }.credentailsDao().deleteCredentialsById(
                                            it
                                        )
                                    }
                                }

                                credentialSelectedItem?.credentialUser =
                                    credentialUserResponseModelData.credentialUser

                                credentialSelectedItem?.let {
                                    val insertResult = requireContext().let { it1 ->
                                        CredentialsRoomDatabase.getDatabase(
                                            it1
                                        )
                                    }.credentailsDao().insert(it)
                                    it.credentialUser?.attachments?.forEachIndexed { index, _ ->
                                        it.credentialUser?.attachments?.get(index)?.let { it1 ->
                                            requireContext().let { it2 ->
                                                CredentialsRoomDatabase.getDatabase(
                                                    it2
                                                )
                                            }.credentailsDao().insertAttachments(
                                                Attachments(
                                                    null,
                                                    it.credentialUser!!.credentialTypeId,
                                                    it1.descriptionAr,
                                                    it1.descriptionEN,
                                                    it1.fileType,
                                                    it1.file,
                                                    it1.isMain
                                                )
                                            )
                                            val logTag = arrayOfNulls<Any>(1)
                                            decodeIndexedString(
                                                15 - Process.getGidForName(""),
                                                25 - TextUtils.lastIndexOf("", '0'),
                                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                                logTag
                                            )
                                            Log.i((logTag[0] as String).intern(), "$index")

                                        }
                                    }
                                    it.credentialUser?.specificAttributes?.forEachIndexed { index, _ ->
                                        it.credentialUser?.specificAttributes?.get(index)?.let { it1 ->
                                            requireContext().let { it2 ->
                                                CredentialsRoomDatabase.getDatabase(
                                                    it2
                                                )
                                            }.credentailsDao().insertSpecificAttributes(
                                                SpecificAttributes(
                                                    null,
                                                    it.credentialUser!!.credentialTypeId,
                                                    it1.attrNameAr,
                                                    it1.attrNameEN,
                                                    it1.attrValueAr,
                                                    it1.attrValueEN,
                                                    it1.attrType
                                                )
                                            )
                                            val logTag = arrayOfNulls<Any>(1)
                                            decodeIndexedString(
                                                41 - KeyEvent.getModifierMetaStateMask().toByte(),
                                                38 - (ViewConfiguration.getScrollBarSize() shr 8),
                                                (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                                                logTag
                                            )
                                            Log.i((logTag[0] as String).intern(), "$index")

                                        }
                                    }
                                    val logTag = arrayOfNulls<Any>(1)
                                    decodeIndexedString(
                                        -1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        16 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                        TextUtils.getTrimmedLength("").toChar(),
                                        logTag
                                    )
                                    Log.i((logTag[0] as String).intern(), insertResult.toString())
                                }


                                PaciConstants.selectedCredentialStoreResponse =
                                    credentialSelectedItem

                                PaciConstants.isFromCardViewReFreshClick = true
                                updateWalletData.invoke(true)
                            }
                        } else {
                            if ((credentialUserResponseModelError != null && credentialUserResponseModelError.code == 901) || (credentialUserResponseModelError != null && credentialUserResponseModelError.code == 416)) {
                                if (credentialSelectedItem != null) {
                                    removeWalletCredentialProviders(credentialSelectedItem!!)
                                }
                            } else {
                                val languageKey = arrayOfNulls<Any>(1)
                                decodeString(
                                    charArrayOf(),
                                    16 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                                    (109 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toByte(),
                                    languageKey
                                )
                                val errorMsgPOne =
                                    if (PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                                            (languageKey[0] as String).intern(),
                                            arabicLanguageCode
                                        ) == arabicLanguageCode
                                    ) {
                                        credentialUserResponseModelError?.messageAr
                                    } else {
                                        credentialUserResponseModelError?.messageEn
                                    }
                                val customODialog =
                                    CustomToastKioskDialog(
                                        requireActivity(),
                                        "".plus(errorMsgPOne!!),
                                        resources?.getString(R.string.pop_title_error)!!,
                                        true
                                    )
                                Objects.requireNonNull<Window>(customODialog.window)
                                    ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                customODialog.show()
                            }

                        }
                    } else {
                        val errorKey = arrayOfNulls<Any>(1)
                        decodeString(
                            charArrayOf(),
                            ExpandableListView.getPackedPositionChild(0L) + 20,
                            (KeyEvent.normalizeMetaState(0) + 119).toByte(),
                            errorKey
                        )
                        getUtility().generalErrorMessage(
                            requireActivity(),
                            resources?.getString(2131952118)!!,
                            resources?.getString(2131951824)!!,
                            false,
                            (errorKey[0] as String).intern()
                        )
                    }
                }
            }

            WebServiceTypes.cdnrmv -> {
                val rawResponse = o as Response<*>
                if (rawResponse.code() in 200..299) {
                    showLoading()
                    val responseHeaders = rawResponse.headers()
                    val requestIdHeader = arrayOfNulls<Any>(1)
                    val maxVolume = AudioTrack.getMaxVolume()
                    decodeShiftedString(
                        true,
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 2,
                        ((Process.getThreadPriority(0) + 20) shr 6) + 165,
                        charArrayOf(),
                        3 - View.resolveSizeAndState(0, 0, 0),
                        requestIdHeader
                    )
                    val requestId = responseHeaders[(requestIdHeader[0] as String).intern()]
                    val validateRequestId =
                        RsTag.GRSHV((rawResponse.body()!! as securityLibraryEncryptData).toString())
                    if (requestId == validateRequestId) {
                        val userResponse: CredentialUserRemoveResponseData? =
                            securityLibraryAuthenticationTypePreference().read(
                                rawResponse.body()!! as securityLibraryDecryptMail,
                                CredentialUserRemoveResponseData::class.java
                            )
                        val mData: CredentialUserRemove? = userResponse?.data
                        if (mData != null && mData.success) {
                            val nameEnPrefix = arrayOfNulls<Any>(1)
                            decodeString(
                                charArrayOf(),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 10,
                                (ImageFormat.getBitsPerPixel(0) + 9).toByte(),
                                nameEnPrefix
                            )
                            val nameArPrefix = arrayOfNulls<Any>(1)
                            decodeString(
                                charArrayOf(),
                                10 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                                (9 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toByte(),
                                nameArPrefix
                            )
                            val logAction = arrayOfNulls<Any>(1)
                            decodeShiftedString(
                                false,
                                SystemClock.currentThreadTimeMillis().compareTo(-1L) + 2,
                                160 - TextUtils.lastIndexOf("", '0', 0, 0),
                                charArrayOf(),
                                7 - Process.getElapsedCpuTime().compareTo(0L),
                                logAction
                            )
                            getUtility().saveActivityLogs(
                                AddActivityLogModel(
                                    getUtility().dateFormat,
                                    (logAction[0] as String).intern(),
                                    getString(2131952199),
                                    getString(2131952200),
                                    "${(nameEnPrefix[0] as String).intern()}${credentialSelectedItem?.credentialUser?.credentialTypeNameEn}",
                                    "${(nameArPrefix[0] as String).intern()}${credentialSelectedItem?.credentialUser?.credentialTypeNameAr}",
                                    true
                                )
                            )
                            GlobalScope.launch {
                                credentialSelectedItem?.credentialUser?.credentialTypeId?.let {
                                    requireContext().let { it1 ->
                                        CredentialsRoomDatabase.getDatabase(
                                            it1
                                        )
                                    }.credentailsDao().deleteAttachmentById(
                                        it
                                    )

                                    requireContext().let { it1 ->
                                        CredentialsRoomDatabase.getDatabase(
                                            it1
                                        )
                                    }.credentailsDao().deleteSpecificAttributesById(
                                        it
                                    )

                                    credentialSelectedItem?.id?.let {
                                        requireContext().let { it1 ->
                                            CredentialsRoomDatabase.getDatabase(
                                                it1
                                            )
                                        }.credentailsDao().deleteCredentialsById(
                                            it
                                        )

                                        val providersKey = arrayOfNulls<Any>(1)
                                        decodeKeyedString(
                                            charArrayOf(),
                                            TextUtils.lastIndexOf("", '0', 0) + 1,
                                            providersKey
                                        )
                                        val credentialProvidersList: ArrayList<CredentialProviders>? =
                                            ListStore.getList(
                                                (providersKey[0] as String).intern(),
                                                CredentialProviders::class.java
                                            )

                                        val credentialsList: ArrayList<CredentialStoreResponse> =
                                            requireContext().let { it1 ->
                                                CredentialsRoomDatabase.getDatabase(
                                                    it1
                                                )
                                            }.credentailsDao().allCredentialsList as ArrayList<CredentialStoreResponse>

                                        //remove Item that was Deleted from DB
                                        credentialsList.remove(credentialSelectedItem!!)
                                        if (credentialsList.isNotEmpty()) {
                                            val mCredentialsList =
                                                ArrayList<CredentialStoreResponse>()
                                            for (credential in credentialsList) {
                                                if (credential.credentialUser?.credentialProviderId == credentialProviderSelectedItem!!.id)
                                                    mCredentialsList.add(credential)
                                            }

                                            if (mCredentialsList.isEmpty()) {
                                                credentialProvidersList?.remove(
                                                    credentialProviderSelectedItem
                                                )
                                                if (credentialProvidersList.isNullOrEmpty().not()) {
                                                    getUtility().saveSelectedWalletCredentialsProvidersDataList(
                                                        credentialProvidersList!!
                                                    )
                                                } else {
                                                    val emptyListKey = arrayOfNulls<Any>(1)
                                                    decodeKeyedString(
                                                        charArrayOf(),
                                                        View.resolveSize(0, 0),
                                                        emptyListKey
                                                    )
                                                    ListStore.remove((emptyListKey[0] as String).intern())
                                                }
                                            }
                                            PaciConstants.setUserHaveCredentialStore(true)
                                            requireActivity().runOnUiThread {
                                                updateWalletData(true)
                                            }
                                        } else {
                                            val emptyListKey = arrayOfNulls<Any>(1)
                                            decodeKeyedString(
                                                charArrayOf(),
                                                -1 - ExpandableListView.getPackedPositionChild(0L),
                                                emptyListKey
                                            )
                                            ListStore.remove((emptyListKey[0] as String).intern())
                                            PaciConstants.setUserHaveCredentialStore(false)
                                            requireActivity().runOnUiThread {
                                                updateWalletData(true)
                                            }
                                        }
                                    }
                                }
                            }

                            hideLoading()

                        } else {
                            hideLoading()

                            if (userResponse?.error != null && userResponse.error!!.code == 416) {
                                GlobalScope.launch {
                                    credentialSelectedItem?.credentialUser?.credentialTypeId?.let {
                                        requireContext().let { it1 ->
                                            CredentialsRoomDatabase.getDatabase(
                                                it1
                                            )
                                        }.credentailsDao().deleteAttachmentById(
                                            it
                                        )

                                        requireContext().let { it1 ->
                                            CredentialsRoomDatabase.getDatabase(
                                                it1
                                            )
                                        }.credentailsDao().deleteSpecificAttributesById(
                                            it
                                        )

                                        credentialSelectedItem?.id?.let {
                                            requireContext().let { it1 ->
                                                CredentialsRoomDatabase.getDatabase(
                                                    it1
                                                )
                                            }.credentailsDao().deleteCredentialsById(
                                                it
                                            )

                                            val providersKey = arrayOfNulls<Any>(1)
                                            decodeDigraphString(
                                                charArrayOf(),
                                                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 27).toByte(),
                                                35 - TextUtils.getTrimmedLength(""),
                                                providersKey
                                            )
                                            val credentialProvidersList: ArrayList<CredentialProviders>? =
                                                ListStore.getList(
                                                    (providersKey[0] as String).intern(),
                                                    CredentialProviders::class.java
                                                )

                                            val credentialsList: ArrayList<CredentialStoreResponse> =
                                                requireContext().let { it1 ->
                                                    CredentialsRoomDatabase.getDatabase(
                                                        it1
                                                    )
                                                }.credentailsDao().allCredentialsList as ArrayList<CredentialStoreResponse>

                                            //remove Item that was Deleted from DB
                                            credentialsList.remove(credentialSelectedItem!!)
                                            if (credentialsList.isNotEmpty()) {
                                                val mCredentialsList =
                                                    ArrayList<CredentialStoreResponse>()
                                                for (credential in credentialsList) {
                                                    if (credential.credentialUser?.credentialProviderId == credentialProviderSelectedItem!!.id)
                                                        mCredentialsList.add(credential)
                                                }

                                                if (mCredentialsList.isEmpty()) {
                                                    credentialProvidersList?.remove(
                                                        credentialProviderSelectedItem
                                                    )
                                                    if (credentialProvidersList.isNullOrEmpty().not()) {
                                                        getUtility().saveSelectedWalletCredentialsProvidersDataList(
                                                            credentialProvidersList!!
                                                        )
                                                    } else {
                                                        val emptyListKey = arrayOfNulls<Any>(1)
                                                        decodeDigraphString(
                                                            charArrayOf(),
                                                            (KeyEvent.normalizeMetaState(0) + 27).toByte(),
                                                            83 - AndroidCharacter.getMirror('0').code,
                                                            emptyListKey
                                                        )
                                                        ListStore.remove((emptyListKey[0] as String).intern())
                                                    }
                                                }
                                                PaciConstants.setUserHaveCredentialStore(true)
                                                requireActivity().runOnUiThread {
                                                    updateWalletData(true)
                                                }
                                            } else {
                                                val emptyListKey = arrayOfNulls<Any>(1)
                                                decodeDigraphString(
                                                    charArrayOf(),
                                                    (26 - TextUtils.indexOf("", '0', 0, 0)).toByte(),
                                                    ExpandableListView.getPackedPositionType(0L) + 35,
                                                    emptyListKey
                                                )
                                                ListStore.remove((emptyListKey[0] as String).intern())
                                                PaciConstants.setUserHaveCredentialStore(false)
                                                requireActivity().runOnUiThread {
                                                    updateWalletData(true)
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                val languageKey = arrayOfNulls<Any>(1)
                                decodeString(
                                    charArrayOf(),
                                    15 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                    (ExpandableListView.getPackedPositionChild(0L) + 109).toByte(),
                                    languageKey
                                )
                                val errorMsgArEn =
                                    if (PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                                            (languageKey[0] as String).intern(),
                                            arabicLanguageCode
                                        ) == arabicLanguageCode
                                    ) {
                                        userResponse?.error?.messageAr
                                    } else {
                                        userResponse?.error?.messageEn
                                    }
                                val customToastDialog =
                                    CustomToastKioskDialog(
                                        requireActivity(),
                                        "".plus(errorMsgArEn!!),
                                        requireActivity()?.resources?.getString(R.string.pop_title_error)!!,
                                        true
                                    )
                                Objects.requireNonNull(customToastDialog.window)
                                    ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                customToastDialog.show()
                            }
                        }

                    } else {
                        val errorKey = arrayOfNulls<Any>(1)
                        decodeString(
                            charArrayOf(),
                            SystemClock.elapsedRealtimeNanos().compareTo(0L) + 18,
                            (Gravity.getAbsoluteGravity(0, 0) + 119).toByte(),
                            errorKey
                        )
                        getUtility().generalErrorMessage(
                            requireActivity(),
                            resources?.getString(2131952118)!!,
                            resources?.getString(2131951824)!!,
                            false,
                            (errorKey[0] as String).intern()
                        )
                        return
                    }
                }
                hideLoading()
            }

            WebServiceTypes.cdnqr -> {
                hideLoading()
                val rawResponse = o as Response<*>
                if (rawResponse.code() in 200..299) {
                    val responseHeaders = rawResponse.headers()
                    val requestIdHeader = arrayOfNulls<Any>(1)
                    decodeShiftedString(
                        true,
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3,
                        165 - Color.green(0),
                        charArrayOf(),
                        Color.green(0) + 3,
                        requestIdHeader
                    )
                    val requestId = responseHeaders[(requestIdHeader[0] as String).intern()]
                    val validateRequestId =
                        RsTag.GRSHV((rawResponse.body()!! as securityLibraryEncryptData).toString())
                    if (requestId == validateRequestId) {
                        val qrCodeModelData =
                            securityLibraryAuthenticationTypePreference().read(
                                rawResponse.body()!! as securityLibraryDecryptMail,
                                CredentialQRResponseModel::class.java
                            )
                        val credentialQRCodeModelError: CredentialUserError? =
                            qrCodeModelData?.error
                        val qrCodeData: String? = qrCodeModelData?.data
                        if (qrCodeData != null) {
                            val qrKeyPrefix = arrayOfNulls<Any>(1)
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            decodeShiftedString(
                                true,
                                11 - Drawable.resolveOpacity(0, 0),
                                152 - View.MeasureSpec.getMode(0),
                                charArrayOf(),
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 12,
                                qrKeyPrefix
                            )
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                (qrKeyPrefix[0] as String).intern() + credentialSelectedItem?.credentialTypes?.id,
                                qrCodeData
                            )
                            val expiryKeyPrefix = arrayOfNulls<Any>(1)
                            decodeString(
                                charArrayOf(),
                                View.MeasureSpec.getSize(0) + 16,
                                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 36).toByte(),
                                expiryKeyPrefix
                            )
                            PaciSharedPreferences.saveLongEncryptedSharedPreferences(
                                (expiryKeyPrefix[0] as String).intern() + credentialSelectedItem?.credentialTypes?.id,
                                Calendar.getInstance().apply { time = Date() }.timeInMillis + (5 * 60 * 1000)
                            )

                            val customDialog =
                                CustomQRCodeDialog(
                                    activity = requireActivity(),
                                    message = txt_title_credential_type_card?.text.toString(),
                                    qrCodeData = qrCodeData
                                )
                            Objects.requireNonNull<Window>(customDialog.window)
                                .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            customDialog.show()
                        } else {
                            val languageKey = arrayOfNulls<Any>(1)
                            decodeString(
                                charArrayOf(),
                                15 - KeyEvent.getDeadChar(0, 0),
                                (108 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)).toByte(),
                                languageKey
                            )
                            val errorMsgArEn =
                                if (PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                                        (languageKey[0] as String).intern(),
                                        arabicLanguageCode
                                    ) == arabicLanguageCode
                                ) {
                                    credentialQRCodeModelError?.messageAr
                                } else {
                                    credentialQRCodeModelError?.messageEn
                                }
                            val customODialog =
                                CustomToastKioskDialog(
                                    requireActivity(),
                                    "".plus(errorMsgArEn!!),
                                    resources?.getString(R.string.pop_title_error)!!,
                                    true
                                )
                            Objects.requireNonNull<Window>(customODialog.window)
                                ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            customODialog.show()

                        }
                    } else {
                        val errorKey = arrayOfNulls<Any>(1)
                        decodeString(
                            charArrayOf(),
                            19 - (KeyEvent.getMaxKeyCode() shr 16),
                            (120 - SystemClock.uptimeMillis().compareTo(0L)).toByte(),
                            errorKey
                        )
                        getUtility().generalErrorMessage(
                            requireActivity(),
                            resources?.getString(2131952118)!!,
                            resources?.getString(2131951824)!!,
                            false,
                            (errorKey[0] as String).intern()
                        )
                    }

                }

            }

            else -> {

            }
        }

    }


}

private const val INDEXED_STRING_KEY = -2892543785388298495L
private val indexedStringTable = charArrayOf()
private val indexedNameBytes = byteArrayOf()

private const val KEYED_STRING_KEY = 5390326716702747118L
private val keyedNameBytes = byteArrayOf()

private val digraphTable = charArrayOf()
private const val DIGRAPH_SEED = '\u3164'
private val digraphNameBytes = byteArrayOf()

// Decodes the string stored at start..start+length of the indexed table into out[0]
private fun decodeIndexedString(start: Int, length: Int, key: Char, out: Array<Any?>) {
    val cursor = ReadAllKeyIDsAndCertData()
    val values = LongArray(length)
    cursor.position = 0
    while (cursor.position < length) {
        val index = cursor.position
        val encoded = indexedStringTable[start + index]
        try {
            var transform = MethodCache.lookup(648081927)
            if (transform == null) {
                val uptimeMillis = SystemClock.uptimeMillis()
                transform = MethodCache.resolve(
                    Color.alpha(0) + 414,
                    17 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    (uptimeMillis.compareTo(0L) - 1).toChar(),
                    1102300725,
                    false,
                    indexedMethodName(0, 0, -1),
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                )
            }
            val transformed = (transform as Method).invoke(null, encoded.code) as Long
            var combine = MethodCache.lookup(16836517)
            if (combine == null) {
                combine = MethodCache.resolve(
                    172 - TextUtils.lastIndexOf("", '0', 0, 0),
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 17,
                    (TextUtils.getTrimmedLength("") + 12818).toChar(),
                    1712575383,
                    false,
                    "",
                    arrayOf<Class<*>>(
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!
                    )
                )
            }
            values[index] = (combine as Method).invoke(
                null,
                transformed,
                index.toLong(),
                INDEXED_STRING_KEY,
                key.code
            ) as Long
            var advance = MethodCache.lookup(-277636701)
            if (advance == null) {
                advance = MethodCache.resolve(
                    264 - KeyEvent.normalizeMetaState(0),
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 14,
                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                    -2006930031,
                    false,
                    indexedMethodName(0, 1, -1),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (advance as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    val chars = CharArray(length)
    cursor.position = 0
    while (cursor.position < length) {
        chars[cursor.position] = values[cursor.position].toInt().toChar()
        try {
            var advance = MethodCache.lookup(-277636701)
            if (advance == null) {
                advance = MethodCache.resolve(
                    263 - MotionEvent.axisFromString(""),
                    13 - TextUtils.indexOf("", '0', 0, 0),
                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                    -2006930031,
                    false,
                    indexedMethodName(0, 1, -1),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (advance as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    out[0] = String(chars)
}

// Builds the name of a reflectively resolved method for decodeIndexedString
private fun indexedMethodName(count: Int, shift: Byte, start: Short): String {
    val bytes = indexedNameBytes
    var value = 122 - shift * 53
    val last = count * 4
    var position = start + 4
    val result = ByteArray(last + 1)
    var index: Int
    if (bytes == null) {
        value = last + -position
        index = 0
    } else {
        index = 0
    }
    while (true) {
        result[index] = value.toByte()
        position++
        if (index == last) {
            return java.lang.String(result, 0).toString()
        }
        index++
        value += -bytes[position]
    }
}

// Decodes a key-mixed string into out[0]
private fun decodeKeyedString(encoded: CharArray, offset: Int, out: Array<Any?>) {
    val cursor = Sign()
    val chars = Sign.prepare(KEYED_STRING_KEY xor 0x27f7690c7ba627dcL, encoded, offset)
    cursor.position = 4
    while (cursor.position < chars.size) {
        cursor.offset = cursor.position - 4
        val index = cursor.position
        val mixed = (chars[cursor.position].code xor chars[cursor.position % 4].code).toLong()
        val shift = cursor.offset.toLong()
        val key = KEYED_STRING_KEY
        try {
            var unmix = MethodCache.lookup(-2041294196)
            if (unmix == null) {
                unmix = MethodCache.resolve(
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 937,
                    28 - ExpandableListView.getPackedPositionGroup(0L),
                    TextUtils.getTrimmedLength("").toChar(),
                    -515414338,
                    false,
                    keyedMethodName(0, 1, 0),
                    arrayOf<Class<*>>(
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!,
                        Long::class.javaPrimitiveType!!
                    )
                )
            }
            chars[index] = (unmix as Method).invoke(null, mixed, shift, key) as Char
            var advance = MethodCache.lookup(736439531)
            if (advance == null) {
                advance = MethodCache.resolve(
                    461 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    19 - KeyEvent.normalizeMetaState(0),
                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 43286).toChar(),
                    1291196633,
                    false,
                    keyedMethodName(0, 0, 0),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (advance as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    out[0] = String(chars, 4, chars.size - 4)
}

// Builds the name of a reflectively resolved method for decodeKeyedString
private fun keyedMethodName(count: Int, shift: Int, size: Byte): String {
    var value = 106 - shift * 4
    var position = 4 - count * 3
    val length = size * 4 + 1
    val bytes = keyedNameBytes
    val result = ByteArray(length)
    var index: Int
    if (bytes == null) {
        index = 0
        value = position + value
        position += 1
    } else {
        index = 0
    }
    while (true) {
        val next = index + 1
        result[index] = value.toByte()
        if (next == length) {
            return java.lang.String(result, 0).toString()
        }
        val step = bytes[position]
        position++
        index = next
        value = step + value
    }
}

// Decodes a string encoded in character pairs against the digraph table into out[0]
private fun decodeDigraphString(encoded: CharArray, shift: Byte, length: Int, out: Array<Any?>) {
    val state = DigraphState()
    var table = digraphTable
    try {
        if (table != null) {
            val decodedTable = CharArray(table.size)
            for (i in table.indices) {
                var unmask = MethodCache.lookup(127419691)
                if (unmask == null) {
                    unmask = MethodCache.resolve(
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 680,
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 15,
                        (50199 - KeyEvent.keyCodeFromString("")).toChar(),
                        1619751193,
                        false,
                        digraphMethodName(0, 1, 0),
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                    )
                }
                decodedTable[i] = (unmask as Method).invoke(null, table[i].code) as Char
            }
            table = decodedTable
        }
        var unmask = MethodCache.lookup(127419691)
        if (unmask == null) {
            unmask = MethodCache.resolve(
                View.MeasureSpec.getMode(0) + 680,
                15 - Color.argb(0, 0, 0, 0),
                (View.combineMeasuredStates(0, 0) + 50199).toChar(),
                1619751193,
                false,
                digraphMethodName(0, 1, 0),
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
            )
        }
        val width = (unmask as Method).invoke(null, DIGRAPH_SEED.code) as Char
        val chars = CharArray(length)
        val pairedLength: Int
        if (length % 2 != 0) {
            pairedLength = length - 1
            chars[pairedLength] = (encoded[pairedLength].code - shift).toChar()
        } else {
            pairedLength = length
        }
        if (pairedLength > 1) {
            val intType = Int::class.javaPrimitiveType!!
            val objectType = Any::class.java
            state.index = 0
            while (state.index < pairedLength) {
                state.first = encoded[state.index]
                state.second = encoded[state.index + 1]
                if (state.first == state.second) {
                    chars[state.index] = (state.first.code - shift).toChar()
                    chars[state.index + 1] = (state.second.code - shift).toChar()
                } else {
                    var locate = MethodCache.lookup(1884955977)
                    if (locate == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        locate = MethodCache.resolve(
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 460,
                            19 - (ViewConfiguration.getTouchSlop() shr 8),
                            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 43286).toChar(),
                            390664571,
                            false,
                            digraphMethodName(0, 0, 0),
                            arrayOf<Class<*>>(
                                objectType, objectType, intType, objectType, objectType,
                                intType, objectType, objectType, intType, objectType,
                                objectType, intType, objectType
                            )
                        )
                    }
                    val column = (locate as Method).invoke(
                        null,
                        state, state, width.code, state, state,
                        width.code, state, state, width.code, state,
                        state, width.code, state
                    ) as Int
                    if (column == state.secondColumn) {
                        var position = MethodCache.lookup(211949123)
                        if (position == null) {
                            position = MethodCache.resolve(
                                View.MeasureSpec.getMode(0) + 190,
                                17 - SystemClock.uptimeMillis().compareTo(0L),
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                1806770801,
                                false,
                                "",
                                arrayOf<Class<*>>(
                                    objectType, objectType, intType, intType, objectType,
                                    objectType, intType, intType, objectType, intType,
                                    objectType
                                )
                            )
                        }
                        val firstPosition = (position as Method).invoke(
                            null,
                            state, state, width.code, width.code, state,
                            state, width.code, width.code, state, width.code,
                            state
                        ) as Int
                        val secondPosition = state.secondRow * width.code + state.secondColumn
                        chars[state.index] = table[firstPosition]
                        chars[state.index + 1] = table[secondPosition]
                    } else if (state.firstRow == state.secondRow) {
                        state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                        state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                        val firstPosition = state.firstRow * width.code + state.firstColumn
                        val secondPosition = state.secondRow * width.code + state.secondColumn
                        chars[state.index] = table[firstPosition]
                        chars[state.index + 1] = table[secondPosition]
                    } else {
                        val firstPosition = state.firstRow * width.code + state.secondColumn
                        val secondPosition = state.secondRow * width.code + state.firstColumn
                        chars[state.index] = table[firstPosition]
                        chars[state.index + 1] = table[secondPosition]
                    }
                }
                state.index += 2
            }
        }
        for (i in 0 until length) {
            chars[i] = (chars[i].code xor 0x359a).toChar()
        }
        out[0] = String(chars)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

// Builds the name of a reflectively resolved method for decodeDigraphString
private fun digraphMethodName(count: Byte, shift: Byte, size: Byte): String {
    var value = 120 - shift * 3
    var position = 4 - count * 2
    val doubledSize = size * 2
    val bytes = digraphNameBytes
    val result = ByteArray(1 - doubledSize)
    val last = 0 - doubledSize
    var index = -1
    if (bytes == null) {
        value = position + -value
        position += 1
    }
    while (true) {
        index++
        result[index] = value.toByte()
        if (index == last) {
            return java.lang.String(result, 0).toString()
        }
        val step = bytes[position]
        position++
        value += -step
    }
}
