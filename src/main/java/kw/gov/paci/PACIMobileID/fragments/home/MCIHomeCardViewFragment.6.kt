package kw.gov.paci.PACIMobileID.fragments.home

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import java.lang.reflect.Method
import java.util.Calendar
import java.util.Date
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.customdialogs.CustomQRCodeDialog
import kw.gov.paci.PACIMobileID.datamodel.COVIDResponseData
import kw.gov.paci.PACIMobileID.datamodel.COVIDResponseModel
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenew
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewError
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewResponseData
import kw.gov.paci.PACIMobileID.datamodel.CivilIDShareResponseData
import kw.gov.paci.PACIMobileID.datamodel.CivilIDShareResponseError
import kw.gov.paci.PACIMobileID.datamodel.CivilIDShareResponseModel
import kw.gov.paci.PACIMobileID.datamodel.GtDvSt
import kw.gov.paci.PACIMobileID.datamodel.GtDvStResponseData
import kw.gov.paci.PACIMobileID.datamodel.MyIDPostGetAuthIdentityQRError
import kw.gov.paci.PACIMobileID.datamodel.MyIDPostGetAuthIdentityQRResponseData
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.AddHomeInteractionListener
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import o.PrivacyStatementActivityExternalSyntheticLambda0
import o.RemainingAttempts
import o.fold
import o.getAlgorithm
import o.loadPrivateExponent
import o.securityLibraryAuthenticationTypePreference
import o.securityLibraryDecryptMail
import o.securityLibraryEncryptData

class MCIHomeCardViewFragment() : HomeBaseFragment(), View.OnClickListener, ResponseListener {

    var customQRCodeDialog: CustomQRCodeDialog? = null
    private val mTAG: String = MCIHomeCardViewFragment::class.java.simpleName
    private var Vaccine_Data_Auto_Refresh_Call : Boolean = false
    private var addHomeInteractionListener: AddHomeInteractionListener? = null



    override fun onSuccessResults(response: Any?, webServiceTypes: WebServiceTypes,
                                  extra: Any?) {
        hideLoading()
        when (webServiceTypes) {
            WebServiceTypes.gtdvst -> {
                try {
                    val gtdvstResponse: PrivacyStatementActivityExternalSyntheticLambda0<*> = response as PrivacyStatementActivityExternalSyntheticLambda0<*>
                    if (gtdvstResponse.rawResponse.code in 200..299) {

                        val headers = gtdvstResponse.rawResponse.headers
                        val headerName = (arrayOfNulls<Any>(1).also { decryptString(572, 0.toChar(), 3, it) }[0] as String).intern()
                        val encryptData = gtdvstResponse.body!! as securityLibraryEncryptData
                        //To verify the RS Tag
                        if (fold.Companion.IconCompatParcelizer(headers.namesAndValues, headerName) == RsTag.GRSHV(encryptData.toString())) {
                            val gtdvstDecryptData = gtdvstResponse.body!!
                            val gtdVstData: GtDvStResponseData = gtdvstDecryptData.let {
                                securityLibraryAuthenticationTypePreference().read(it as securityLibraryDecryptMail, GtDvStResponseData::class.java)
                            }
                            val gtdvst: GtDvSt? = gtdVstData.data
                            utility.setNotificationCount(gtdvst!!, activity as MCIHomeActivity?)
                        } else{
                            val act: MCIHomeActivity = activity as MCIHomeActivity
                            utility.generalErrorMessage(
                                act,
                                getString(R.string.default_result_alert_msg),
                                getString(R.string.default_result_alert_title),
                                false,
                                (arrayOfNulls<Any>(1).also { decryptString(592, 0.toChar(), 19, it) }[0] as String).intern()
                            )
                            return
                        }
                    }
                } catch (ex: Exception) {
                    PaciLog.e(mTAG, (arrayOfNulls<Any>(1).also { decryptString(714, 46267.toChar(), 24, it) }[0] as String).intern() + ex.printStackTrace())
                }
                if (activity != null) {
                    val activity = activity as MCIHomeActivity
                    activity.onResumeCalled = false
                }
            }
            WebServiceTypes.xtndat->{

                val response: PrivacyStatementActivityExternalSyntheticLambda0<*> = response as PrivacyStatementActivityExternalSyntheticLambda0<*>
                if (response.rawResponse.code in 200..299) {
                    //To verify the RS Tag
                    val headers = response.rawResponse.headers
                    val headerName = (arrayOfNulls<Any>(1).also { decryptString(572, 0.toChar(), 3, it) }[0] as String).intern()
                    val body = response.body!! as securityLibraryEncryptData
                    if (fold.Companion.IconCompatParcelizer(headers.namesAndValues, headerName) == RsTag.GRSHV(body.toString())) {
                        val parser = securityLibraryAuthenticationTypePreference()
                        val decryptedData = response.body!! as securityLibraryDecryptMail
                        val got = COVIDResponseModel::class.java.let { parser.read(decryptedData, it) }
                        val viewModel: COVIDResponseData? = got.data

                        var userLastRefreshCall = Calendar.getInstance()
                        userLastRefreshCall.time = Date()
                        PaciSharedPreferences.saveLongEncryptedSharedPreferences(
                            (arrayOfNulls<Any>(1).also { decryptString(660, 0.toChar(), 30, it) }[0] as String).intern(),
                            userLastRefreshCall.timeInMillis
                        )

                        //Save the COVID data received from the server as JSON
                        if(viewModel != null) {
                            val exist =
                                PaciSharedPreferences.getStringEncryptedSharedPreferences((arrayOfNulls<Any>(1).also { decryptString(690, 26579.toChar(), 13, it) }[0] as String).intern())
                            if (viewModel.vaccinationStatus != (arrayOfNulls<Any>(1).also { decryptString(703, 0.toChar(), 11, it) }[0] as String).intern()) {
                                val classVar: String = parser.IconCompatParcelizer(viewModel, viewModel.javaClass)

                                PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                    (arrayOfNulls<Any>(1).also { decryptString(690, 26579.toChar(), 13, it) }[0] as String).intern(),
                                    classVar
                                )
                            } else {
                                if (exist == null) {
                                    val classVar: String = parser.IconCompatParcelizer(viewModel, viewModel.javaClass)

                                    PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                        (arrayOfNulls<Any>(1).also { decryptString(690, 26579.toChar(), 13, it) }[0] as String).intern(),
                                        classVar
                                    )
                                }
                            }
                        }
                        if(Vaccine_Data_Auto_Refresh_Call){
                            Vaccine_Data_Auto_Refresh_Call = false
                            return
                        }

                        checkRenewData()
                    } else {
                        utility.generalErrorMessage(
                            requireActivity(),
                            getString(R.string.default_result_alert_msg),
                            getString(R.string.default_result_alert_title),
                            false,
                            (arrayOfNulls<Any>(1).also { decryptString(592, 0.toChar(), 19, it) }[0] as String).intern()
                        )
                    }
                }
            }
            WebServiceTypes.renew->{
                hideLoading()
                val chkRenewResponse: PrivacyStatementActivityExternalSyntheticLambda0<*> = response as PrivacyStatementActivityExternalSyntheticLambda0<*>
                if (chkRenewResponse.rawResponse.code in 200..299) {

                    val headers = chkRenewResponse.rawResponse.headers
                    val headerName = (arrayOfNulls<Any>(1).also { decryptString(572, 0.toChar(), 3, it) }[0] as String).intern()
                    val encryptData = chkRenewResponse.body!! as securityLibraryEncryptData
                    //To verify the RS Tag
                    if (fold.Companion.IconCompatParcelizer(headers.namesAndValues, headerName) == RsTag.GRSHV(encryptData.toString())) {
                        val got = CheckForRenewResponseData::class.java.let {
                            securityLibraryAuthenticationTypePreference().read(chkRenewResponse.body!! as securityLibraryDecryptMail, it)
                        }
                        val responseDataError :  CheckForRenewError? = got?.error
                        val responseData :  CheckForRenew? = got?.data

                        if (responseData != null) {
                            if (responseData.canRenew) {
                                val oldChallenge =
                                    PaciSharedPreferences.getStringEncryptedSharedPreferences(
                                        (arrayOfNulls<Any>(1).also { decryptString(611, 0.toChar(), 17, it) }[0] as String).intern()
                                    )
                                if (oldChallenge != (arrayOfNulls<Any>(1).also { decryptString(628, 36813.toChar(), 2, it) }[0] as String).intern()) {
                                    val challenge: String = responseData.challenge
                                    //Saving the renewal challenge
                                    PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                        (arrayOfNulls<Any>(1).also { decryptString(630, 60482.toChar(), 17, it) }[0] as String).intern(),
                                        challenge
                                    )
                                    addHomeInteractionListener?.gotoRenewalRequestScreen()
                                } else {
                                    val alreadyReceivedRenewal =
                                        requireActivity().resources.getString(R.string.lbl_already_received_renewal)
                                    utility.showCustomToastDialog(
                                        requireActivity(), alreadyReceivedRenewal,
                                        requireActivity().resources.getString(R.string.lbl_alert), false
                                    )
                                }
                            } else if (PaciSharedPreferences.getIntEncryptedSharedPreferences(
                                    (arrayOfNulls<Any>(1).also { decryptString(647, 19144.toChar(), 13, it) }[0] as String).intern()
                                ) == 5
                            ) {
                                utility.showCustomToastDialog(
                                    activity as MCIHomeActivity,
                                    activity?.resources?.getString(2131952052)!!,
                                    activity?.resources?.getString(R.string.lbl_alert)!!,
                                    false
                                )
                            } else {
                                utility.showCustomToastDialog(
                                    activity as MCIHomeActivity,
                                    activity?.resources?.getString(2131952051)!!,
                                    activity?.resources?.getString(R.string.lbl_alert)!!,
                                    false
                                )
                            }
                        } else {
                            val msg: String? = if (PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences( // choose the Arabic or the English error message
                                    (arrayOfNulls<Any>(1).also { decryptString(575, 60786.toChar(), 15, it) }[0] as String).intern(),
                                    (arrayOfNulls<Any>(1).also { decryptString(590, 7369.toChar(), 2, it) }[0] as String).intern()
                                ) == (arrayOfNulls<Any>(1).also { decryptString(590, 7369.toChar(), 2, it) }[0] as String).intern()
                            ) responseDataError?.messageAr else responseDataError?.messageEn
                            utility.showCustomToastDialog(
                                requireActivity(), msg.toString(),
                                requireActivity().resources.getString(R.string.lbl_alert), false
                            )
                        }
                    } else {
                        utility.generalErrorMessage(
                            requireActivity(),
                            getString(R.string.default_result_alert_msg),
                            getString(R.string.default_result_alert_title),
                            false,
                            (arrayOfNulls<Any>(1).also { decryptString(592, 0.toChar(), 19, it) }[0] as String).intern()
                        )
                    }
                }
            }
            WebServiceTypes.idshr->{
                val idShareResponse: PrivacyStatementActivityExternalSyntheticLambda0<*> = response as PrivacyStatementActivityExternalSyntheticLambda0<*>
                if (idShareResponse.rawResponse.code in 200..299) {
                    //To verify the RS Tag
                    val headers = idShareResponse.rawResponse.headers
                    val headerName = (arrayOfNulls<Any>(1).also { decryptString(572, 0.toChar(), 3, it) }[0] as String).intern()
                    val encryptData = idShareResponse.body!! as securityLibraryEncryptData
                    if (fold.Companion.IconCompatParcelizer(headers.namesAndValues, headerName) == RsTag.GRSHV(encryptData.toString())) {
                        val got = CivilIDShareResponseModel::class.java.let {
                            securityLibraryAuthenticationTypePreference().read(idShareResponse.body!! as securityLibraryDecryptMail, it)
                        }
                        val responseDataError :  CivilIDShareResponseError? = got?.error
                        val responseData :  CivilIDShareResponseData? = got?.data
                        if (responseData != null) {
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences((arrayOfNulls<Any>(1).also { decryptString(89, 0.toChar(), 20, it) }[0] as String).intern(),responseData.front)
                            PaciSharedPreferences.saveStringEncryptedSharedPreferences((arrayOfNulls<Any>(1).also { decryptString(114, 42940.toChar(), 19, it) }[0] as String).intern(),responseData.back)
                            drawCivilIdCard()
                        }else{
                            val language = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                                (arrayOfNulls<Any>(1).also { decryptString(575, 60786.toChar(), 15, it) }[0] as String).intern(),
                                (arrayOfNulls<Any>(1).also { decryptString(590, 7369.toChar(), 2, it) }[0] as String).intern()
                            )
                            val msg = if (language == (arrayOfNulls<Any>(1).also { decryptString(590, 7369.toChar(), 2, it) }[0] as String).intern()) responseDataError?.messageAr else responseDataError?.messageEn
                            backToHomeFragment(msg.toString())
                        }
                    } else {
                        backToHomeFragment(getString(R.string.default_result_alert_msg))
                    }
                }
            }
            WebServiceTypes.postGetAuthIdentityQR -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        hideLoading()
                        val qrResponse: PrivacyStatementActivityExternalSyntheticLambda0<*> = response as PrivacyStatementActivityExternalSyntheticLambda0<*>
                        if (qrResponse.rawResponse.code in 200..299) {
                            val headers = qrResponse.rawResponse.headers
                            val headerName = (arrayOfNulls<Any>(1).also { AuthQrStrings.decodeTable(intArrayOf(), false, byteArrayOf(0, 0, 0), it) }[0] as String).intern()
                            val encryptData = qrResponse.body!! as securityLibraryEncryptData
                            //To verify the RS Tag
                            if (fold.Companion.IconCompatParcelizer(headers.namesAndValues, headerName) == RsTag.GRSHV(encryptData.toString())) {
                                val authQRResponse = securityLibraryAuthenticationTypePreference().read(qrResponse.body!! as securityLibraryDecryptMail, MyIDPostGetAuthIdentityQRResponseData::class.java)
                                val qrData = authQRResponse.data
                                val qrError: MyIDPostGetAuthIdentityQRError? = authQRResponse.error
                                if (qrData != null) {
                                    if (authQRResponse?.professionDetails != null) {
                                        val professionDetails = utility.replaceBackwardSplash(authQRResponse.professionDetails)
                                        PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                            (arrayOfNulls<Any>(1).also { AuthQrStrings.decodePairs(17, charArrayOf(), 38, it) }[0] as String).intern(),
                                            professionDetails
                                        )
                                    }
                                    if (authQRResponse?.articleNo != null) {
                                        val articleNo = utility.replaceBackwardSplash(authQRResponse.articleNo)
                                        PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                            (arrayOfNulls<Any>(1).also { AuthQrStrings.decodeTable(intArrayOf(), true, byteArrayOf(), it) }[0] as String).intern(),
                                            articleNo
                                        )
                                    }
                                    val qrValue = qrData.toString().replace(
                                        (arrayOfNulls<Any>(1).also { AuthQrStrings.decodeTable(intArrayOf(), false, byteArrayOf(0), it) }[0] as String).intern(),
                                        ""
                                    )
                                    PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                                        (arrayOfNulls<Any>(1).also { AuthQrStrings.decodePairs(12, charArrayOf(), 28, it) }[0] as String).intern(),
                                        qrValue
                                    )
                                    val qrCalendar = Calendar.getInstance()
                                    qrCalendar.time = Date()
                                    // now plus five minutes
                                    PaciSharedPreferences.saveLongEncryptedSharedPreferences(
                                        (arrayOfNulls<Any>(1).also { AuthQrStrings.decodePairs(12, charArrayOf(), 79, it) }[0] as String).intern(),
                                        qrCalendar.timeInMillis + 300000L
                                    )
                                    hideLoading()
                                    customQRCodeDialog = CustomQRCodeDialog(
                                        requireActivity(),
                                        getString(2131952478),
                                        qrValue,
                                        getString(2131952482),
                                        true
                                    )
                                    Objects.requireNonNull<Window>(customQRCodeDialog?.window).setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                    customQRCodeDialog?.show()
                                    requireActivity().window?.setFlags(
                                        WindowManager.LayoutParams.FLAG_SECURE,
                                        WindowManager.LayoutParams.FLAG_SECURE
                                    )
                                    customQRCodeDialog?.setOnCancelListener { dialog: DialogInterface? -> requireActivity().window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE) }
                                    customQRCodeDialog?.setOnDismissListener { dialog: DialogInterface? -> requireActivity().window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE) }
                                } else {
                                    val language = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                                        (arrayOfNulls<Any>(1).also { AuthQrStrings.decodeTable(intArrayOf(), true, byteArrayOf(), it) }[0] as String).intern(),
                                        (arrayOfNulls<Any>(1).also { AuthQrStrings.decodeTable(intArrayOf(), false, byteArrayOf(0, 1), it) }[0] as String).intern()
                                    )
                                    val msg = if (language == (arrayOfNulls<Any>(1).also { AuthQrStrings.decodeTable(intArrayOf(), false, byteArrayOf(0, 1), it) }[0] as String).intern()) qrError?.messageAr else qrError?.messageEn
                                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
                                    hideLoading()
                                }
                            } else {
                                hideLoading()
                                utility.generalErrorMessage(
                                    requireActivity(),
                                    requireActivity().resources.getString(R.string.default_result_alert_msg),
                                    requireActivity().resources.getString(R.string.default_result_alert_title),
                                    false,
                                    (arrayOfNulls<Any>(1).also { AuthQrStrings.decodeTable(intArrayOf(), true, byteArrayOf(0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0), it) }[0] as String).intern()
                                )
                            }
                        } else {
                            Toast.makeText(activity, getString(2131952096), Toast.LENGTH_SHORT).show()
                        }
                    } catch (ex: Exception) {
                        PaciLog.e(mTAG, (arrayOfNulls<Any>(1).also { AuthQrStrings.decodeTable(intArrayOf(), true, byteArrayOf(), it) }[0] as String).intern() + ex.printStackTrace())
                    }
                }
            }
            else -> {}
        }
    }

    // Decodes the strings used while handling the identity QR result
    private object AuthQrStrings {
        private val nameBytes: ByteArray = byteArrayOf()
        private val tableChars: CharArray = charArrayOf()
        private val pairChars: CharArray = charArrayOf()
        private const val pairKey: Char = '\u3164'

        fun decodeTable(params: IntArray, reverse: Boolean, flags: ByteArray?, out: Array<Any?>) {
            val position = RemainingAttempts()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            try {
                var table = tableChars
                val decodedTable = CharArray(table.size)
                for (index in table.indices) {
                    var method = getAlgorithm.read(-1183457156)
                    if (method == null) {
                        method = getAlgorithm.read(66, 16, 3672.toChar(), -563686322, false, "",
                            arrayOf<Class<*>>(Int::class.java))
                    }
                    decodedTable[index] = (method as Method).invoke(null, table[index].code) as Char
                }
                table = decodedTable
                var chars = CharArray(length)
                System.arraycopy(table, offset, chars, 0, length)
                if (flags != null) {
                    val mixed = CharArray(length)
                    position.write = 0
                    var previous = '\u0000'
                    while (position.write < length) {
                        if (flags[position.write].toInt() == 1) {
                            var method = getAlgorithm.read(-531703238)
                            if (method == null) {
                                val start = nameBytes.size.toByte()
                                val count = (start - 4).toByte()
                                method = getAlgorithm.read(1552, 19, 47630.toChar(), -2023887352, false,
                                    buildName(start.toInt(), count.toInt(), (count - 1).toByte().toInt()),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java))
                            }
                            mixed[position.write] = (method as Method).invoke(null, chars[position.write].code, previous.code) as Char
                        } else {
                            var method = getAlgorithm.read(-1980407106)
                            if (method == null) {
                                method = getAlgorithm.read(357, 11, 0.toChar(), -286894452, false,
                                    buildName(5, 0, -1),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java))
                            }
                            mixed[position.write] = (method as Method).invoke(null, chars[position.write].code, previous.code) as Char
                        }
                        previous = mixed[position.write]
                        var method = getAlgorithm.read(1008247164)
                        if (method == null) {
                            method = getAlgorithm.read(1227, 71, 0.toChar(), 1527485774, false,
                                buildName(1, 0, -1),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        // advances position.write
                        (method as Method).invoke(null, position, position)
                    }
                    chars = mixed
                }
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    position.write = 0
                    while (position.write < length) {
                        reversed[position.write] = chars[length - position.write - 1]
                        position.write = position.write + 1
                    }
                    chars = reversed
                }
                if (shift > 0) {
                    position.write = 0
                    while (position.write < length) {
                        chars[position.write] = chars[position.write] - shift
                        position.write++
                    }
                }
                out[0] = String(chars)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        fun decodePairs(length: Int, chars: CharArray, shift: Byte, out: Array<Any?>) {
            val state = loadPrivateExponent()
            try {
                val source = pairChars
                val table = CharArray(source.size)
                for (index in source.indices) {
                    var method = getAlgorithm.read(127419691)
                    if (method == null) {
                        method = getAlgorithm.read(680, 15, 50199.toChar(), 1619751193, false,
                            buildName(3, 0, -1), arrayOf<Class<*>>(Int::class.java))
                    }
                    table[index] = (method as Method).invoke(null, source[index].code) as Char
                }
                var keyMethod = getAlgorithm.read(127419691)
                if (keyMethod == null) {
                    keyMethod = getAlgorithm.read(680, 15, 50199.toChar(), 1619751193, false,
                        buildName(3, 0, -1), arrayOf<Class<*>>(Int::class.java))
                }
                val key = (keyMethod as Method).invoke(null, pairKey.code) as Char
                val result = CharArray(length)
                val pairLength: Int
                if (length % 2 != 0) {
                    pairLength = length - 1
                    result[pairLength] = (chars[pairLength].code - shift).toChar()
                } else {
                    pairLength = length
                }
                if (pairLength > 1) {
                    state.write = 0
                    while (state.write < pairLength) {
                        state.MediaBrowserCompatCustomActionResultReceiver = chars[state.write]
                        state.read = chars[state.write + 1]
                        if (state.MediaBrowserCompatCustomActionResultReceiver == state.read) {
                            result[state.write] = (state.MediaBrowserCompatCustomActionResultReceiver.code - shift).toChar()
                            result[state.write + 1] = (state.read.code - shift).toChar()
                        } else {
                            var pairMethod = getAlgorithm.read(1884955977)
                            if (pairMethod == null) {
                                pairMethod = getAlgorithm.read(461, 19, 43286.toChar(), 390664571, false,
                                    buildName(0, 0, -1),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.java,
                                        Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                        Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Any::class.java))
                            }
                            val firstIndex = (pairMethod as Method).invoke(null, state, state, key.code,
                                state, state, key.code, state, state, key.code, state, state, key.code,
                                state) as Int
                            if (firstIndex == state.MediaBrowserCompatSearchResultReceiver) {
                                var rowMethod = getAlgorithm.read(211949123)
                                if (rowMethod == null) {
                                    rowMethod = getAlgorithm.read(190, 16, 0.toChar(), 1806770801, false, "",
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.java,
                                            Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                            Int::class.java, Any::class.java, Int::class.java, Any::class.java))
                                }
                                val rowIndex = (rowMethod as Method).invoke(null, state, state, key.code,
                                    key.code, state, state, key.code, key.code, state, key.code, state) as Int
                                val secondIndex = state.IconCompatParcelizer * key.code + state.MediaBrowserCompatSearchResultReceiver
                                result[state.write] = table[rowIndex]
                                result[state.write + 1] = table[secondIndex]
                            } else if (state.RemoteActionCompatParcelizer == state.IconCompatParcelizer) {
                                state.MediaBrowserCompatMediaItem = (state.MediaBrowserCompatMediaItem + key.code - 1) % key.code
                                state.MediaBrowserCompatSearchResultReceiver = (state.MediaBrowserCompatSearchResultReceiver + key.code - 1) % key.code
                                val first = state.RemoteActionCompatParcelizer * key.code + state.MediaBrowserCompatMediaItem
                                val second = state.IconCompatParcelizer * key.code + state.MediaBrowserCompatSearchResultReceiver
                                result[state.write] = table[first]
                                result[state.write + 1] = table[second]
                            } else {
                                val first = state.RemoteActionCompatParcelizer * key.code + state.MediaBrowserCompatSearchResultReceiver
                                val second = state.IconCompatParcelizer * key.code + state.MediaBrowserCompatMediaItem
                                result[state.write] = table[first]
                                result[state.write + 1] = table[second]
                            }
                        }
                        state.write += 2
                    }
                }
                for (index in 0 until length) {
                    result[index] = (result[index].code xor 0x359a).toChar()
                }
                out[0] = String(result)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun buildName(start: Int, count: Int, position: Int): String {
            var index = position + 4
            var value = 120 - start
            val last = count * 3
            val bytes = ByteArray(last + 1)
            var i = 0
            while (true) {
                index++
                bytes[i] = value.toByte()
                if (i == last) {
                    // every byte becomes one char with a zero high byte
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                val b = nameBytes[index]
                i++
                value += b
            }
        }
    }

    companion object
}
