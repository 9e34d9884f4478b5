package kw.gov.paci.PACIMobileID.fragments.home

import android.app.Activity
import android.view.View
import java.util.Calendar
import java.util.Date

import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.datamodel.COVIDResponseModel
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenew
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewError
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewResponseData
import kw.gov.paci.PACIMobileID.datamodel.CivilIDShareResponseData
import kw.gov.paci.PACIMobileID.datamodel.CivilIDShareResponseError
import kw.gov.paci.PACIMobileID.datamodel.CivilIDShareResponseModel
import kw.gov.paci.PACIMobileID.datamodel.GtDvStResponseData
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.AddHomeInteractionListener
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences

import o.PrivacyStatementActivityExternalSyntheticLambda0
import o.fold
import o.securityLibraryAuthenticationTypePreference
import o.securityLibraryDecryptMail
import o.securityLibraryEncryptData
import o.securityLibraryEncryptDataWithCertifcate

/**
 * Home screen fragment that handles web service results. Each handled type needs a 2xx code and a
 * matching body check before its payload is used.
 */
class MCIHomeFragment : HomeBaseFragment(), View.OnClickListener, ResponseListener {

    /**
     * Null until attached. Calls through it are skipped while it is null.
     */
    private var addHomeInteractionListener: AddHomeInteractionListener? = null
    /**
     * Marks the vaccination-data response that must not trigger the renewal check. It is reset
     * after one use.
     */
    private var Vaccine_Data_Auto_Refresh_Call = false

    private val mTAG = this::class.java.simpleName

   /**
    * Every handled type casts response to PrivacyStatementActivityExternalSyntheticLambda0. Only
    * the gtdvst branch catches exceptions. Unlisted types are ignored.
    */
   override fun onSuccessResults(response: Any?, serviceType: WebServiceTypes, xtra: Any?) {
        hideLoading()
        when (serviceType) {
            WebServiceTypes.gtdvst -> {
                try {
                    val lambda = response as PrivacyStatementActivityExternalSyntheticLambda0<*>
                    // A non-2xx code falls through with no dialog. The loading indicator was
                    // already hidden on entry.
                    if ((lambda.rawResponse.code) in 200..299) {
                        // decodeKey puts the decoded string constant into the first slot of the array
                        val signatureKey = (arrayOfNulls<Any>(1).also { decodeKey(525, '\u6DA6', 3, it) }[0] as String).intern()
                        // The body is read only when the value from
                        // fold.Companion.IconCompatParcelizer over the response header names and
                        // values and signatureKey equals RsTag.GRSHV of the body's string form. On
                        // a mismatch a connection error is shown and nothing is parsed.
                        if (fold.Companion.IconCompatParcelizer(lambda.rawResponse.headers.namesAndValues, signatureKey) == RsTag.GRSHV((lambda.body!! as securityLibraryEncryptData).toString())) {
                            val gson = securityLibraryAuthenticationTypePreference()
                            val resp =  gson.read(lambda.body!! as securityLibraryDecryptMail, GtDvStResponseData::class.java)
                            // data!! throws when the payload has no data. The catch below handles
                            // it, so the badge is left unchanged.
                            utility.setNotificationCount(resp.data!!, activity as MCIHomeActivity?)

                        } else {
                            utility.generalErrorMessage(activity as MCIHomeActivity, resources?.getString(R.string.NO_CONNECTION)!!, resources?.getString(R.string.NO_INTERNET_MESSAGE)!!, false,
                                (arrayOfNulls<Any>(1).also { decodeKey(528, '\uBFE6', 19, it) }[0] as String).intern())
                            // Returning here skips the onResumeCalled reset below. A caught
                            // exception does not skip it.
                            return
                        }
                    }
                } catch (e: Exception) {
                    // Any failure in the casts, the parse or the data!! lands here and is only
                    // logged, so no dialog is shown for it.
                    PaciLog.e(mTAG, "${(arrayOfNulls<Any>(1).also { decodeKey(667, '\u816B', 24, it) }[0] as String).intern()}${e.printStackTrace()}")
                }

                // This is only set when a fragment is attached to an activity. Casting a null
                // activity would throw here.
                if (activity != null) {
                    (activity as MCIHomeActivity).onResumeCalled = false
                }
            }

            WebServiceTypes.xtndat -> {
                val lambda = response as PrivacyStatementActivityExternalSyntheticLambda0<*>
                if ((lambda.rawResponse.code) in 200..299) {
                    val signatureKey = (arrayOfNulls<Any>(1).also { decodeKey(525, '\u6DA6', 3, it) }[0] as String).intern()
                if (fold.Companion.IconCompatParcelizer(lambda.rawResponse.headers.namesAndValues, signatureKey) == RsTag.GRSHV((lambda.body!! as securityLibraryEncryptData).toString())) {
                    val gson = securityLibraryAuthenticationTypePreference()
                    val resp = gson.read(lambda.body!! as securityLibraryDecryptMail, COVIDResponseModel::class.java).data
                    val calendar = Calendar.getInstance()
                    calendar.time = Date()
                    // The fetch time is stored before the null check, so it is updated even when
                    // the response has no data.
                    PaciSharedPreferences.saveLongEncryptedSharedPreferences(
                        (arrayOfNulls<Any>(1).also { decodeKey(613, '\u0000', 30, it) }[0] as String).intern(), calendar.timeInMillis)
                  if(resp!= null)  {
                      val covidDataInApp = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                          (arrayOfNulls<Any>(1).also { decodeKey(643, '\u0000', 13, it) }[0] as String).intern())
                      // A status different from this constant always overwrites the cached data.
                      // An equal status writes only when nothing is cached yet, so an existing
                      // entry is kept.
                      if(resp.vaccinationStatus != (arrayOfNulls<Any>(1).also { decodeKey(656, '\u0000', 11, it) }[0] as String).intern()) {
                          PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                              (arrayOfNulls<Any>(1).also { decodeKey(643, '\u0000', 13, it) }[0] as String).intern(),
                              if(resp == null) {
                                  gson.RemoteActionCompatParcelizer(securityLibraryEncryptDataWithCertifcate.read)
                              } else {
                                  gson.IconCompatParcelizer(resp, resp::class.java)
                              }
                            )
                      }
                      else if (covidDataInApp == null)
                          PaciSharedPreferences.saveStringEncryptedSharedPreferences(
                              (arrayOfNulls<Any>(1).also { decodeKey(643, '\u0000', 13, it) }[0] as String).intern(),
                              if(resp == null) {
                                  gson.RemoteActionCompatParcelizer(securityLibraryEncryptDataWithCertifcate.read)
                              } else {
                                  gson.IconCompatParcelizer(resp, resp::class.java)
                              }
                          )
                  }

                    // The flag is cleared as this response is handled, so it suppresses the
                    // renewal check for one response only.
                    if(Vaccine_Data_Auto_Refresh_Call)
                    {
                        Vaccine_Data_Auto_Refresh_Call = false
                        return
                    }
                    // Outside an auto-refresh, a verified vaccination response goes on to the
                    // renewal check.
                    checkRenewData()
                   } else {
                        utility.generalErrorMessage(requireActivity(), resources?.getString(R.string.NO_CONNECTION)!!, resources?.getString(R.string.NO_INTERNET_MESSAGE)!!, false,
                            (arrayOfNulls<Any>(1).also { decodeKey(528, '\uBFE6', 19, it) }[0] as String).intern())
                    }
                }
            }
            WebServiceTypes.idshr -> {
                hideLoading()
                val lambda = response as PrivacyStatementActivityExternalSyntheticLambda0<*>
                    if ((lambda.rawResponse.code) in 200..299) {
                        val signatureKey = (arrayOfNulls<Any>(1).also { decodeKey(525, '\u6DA6', 3, it) }[0] as String).intern()
                        if (fold.Companion.IconCompatParcelizer(lambda.rawResponse.headers.namesAndValues, signatureKey) == RsTag.GRSHV((lambda.body!! as securityLibraryEncryptData).toString())) {
                            val gson = securityLibraryAuthenticationTypePreference()
                            val resp = gson.read(lambda.body!! as securityLibraryDecryptMail, CivilIDShareResponseModel::class.java)
                                val errResponse: CivilIDShareResponseError? = resp?.error
                            val ciidData: CivilIDShareResponseData? = resp?.data
                            if (ciidData != null) {
                                // Both image sides are saved before shareCivilIDImage is called.
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences((arrayOfNulls<Any>(1).also { decodeKey(282, '\u095A', 20, it) }[0] as String).intern(), ciidData.front)
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences((arrayOfNulls<Any>(1).also { decodeKey(302, '\uE328', 19, it) }[0] as String).intern(), ciidData.back)
                                shareCivilIDImage()

                            } else{
                                var errMsg: String? = null
                               // The default passed here equals the compared value, so an unset
                               // language preference picks the Arabic message.
                               if(PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences((arrayOfNulls<Any>(1).also { decodeKey(547, '\u9AE4', 15, it) }[0] as String).intern(), (arrayOfNulls<Any>(1).also { decodeKey(562, '\uB62B', 2, it) }[0] as String).intern()) == (arrayOfNulls<Any>(1).also { decodeKey(562, '\uB62B', 2, it) }[0] as String).intern()) {
                                   if (errResponse != null) {
                                       errMsg = errResponse.messageAr
                                   }
                                } else {
                                    if (errResponse != null) {
                                        errMsg = errResponse.messageEn
                                    }
                                }
                                utility.showCustomToastDialog(requireActivity(), "${errMsg}", requireActivity().resources.getString(R.string.appSpecificDetail), false)
                            }
                        } else {
                            utility.generalErrorMessage(requireActivity(), resources?.getString(R.string.NO_CONNECTION)!!, resources?.getString(R.string.NO_INTERNET_MESSAGE)!!, false,
                                (arrayOfNulls<Any>(1).also { decodeKey(528, '\uBFE6', 19, it) }[0] as String).intern())
                        }
                    }

            }

            WebServiceTypes.renew -> {
                hideLoading()
                val lambda = response as PrivacyStatementActivityExternalSyntheticLambda0<*>
                if ((lambda.rawResponse.code) in 200..299) {
                    val signatureKey = (arrayOfNulls<Any>(1).also { decodeKey(525, '\u6DA6', 3, it) }[0] as String).intern()
                    if (fold.Companion.IconCompatParcelizer(lambda.rawResponse.headers.namesAndValues, signatureKey) == RsTag.GRSHV((lambda.body!! as securityLibraryEncryptData).toString())) {
                    val gson = securityLibraryAuthenticationTypePreference()
                    val renewData = gson.read(lambda.body!! as securityLibraryDecryptMail, CheckForRenewResponseData::class.java)
                    val errorResponse: CheckForRenewError? = renewData?.error
                    val responseData: CheckForRenew? = renewData?.data

                    if (responseData != null) {
                        if (responseData.canRenew) {

                                val ch = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                                    (arrayOfNulls<Any>(1).also { decodeKey(564, '\u4506', 17, it) }[0] as String).intern())
                                // A null preference, or any other value, goes to the renewal path.
                                // Only this exact value shows the expired-certificate dialog.
                                if (ch != null && ch == (arrayOfNulls<Any>(1).also { decodeKey(581, '\u23EE', 2, it) }[0] as String).intern()) {
                                    utility.showCustomToastDialog(requireActivity() as Activity, "${requireActivity().resources?.getString(R.string.certificate_expired)}", requireActivity().resources.getString(R.string.appSpecificDetail), false)
                            }
                                else {
                                responseData.canRenew
                                // The challenge is stored before navigating to the renewal request
                                // screen. With no listener attached, the challenge is still stored
                                // but no navigation happens.
                                PaciSharedPreferences.saveStringEncryptedSharedPreferences((arrayOfNulls<Any>(1).also { decodeKey(583, '\uF6D2', 17, it) }[0] as String).intern(), responseData.challenge)
                                addHomeInteractionListener?.gotoRenewalRequestScreen()
                            }
                    } else {
                            // Any value other than 5, including a missing entry, shows the general
                            // renewal description instead.
                            if((PaciSharedPreferences.getIntEncryptedSharedPreferences((arrayOfNulls<Any>(1).also { decodeKey(600, '\u3710', 13, it) }[0] as String).intern()  // 5 ineligible user to renew certificate
                                ) == 5)
                            ){
                                utility.showCustomToastDialog(activity as MCIHomeActivity, activity?.resources?.getString(R.string.renewCertificateIneligible)!!, activity?.resources?.getString(R.string.appSpecificDetail)!!, false)
                            } else {
                                utility.showCustomToastDialog(activity as MCIHomeActivity, activity?.resources?.getString(R.string.renewCertificateDescription)!!, activity?.resources?.getString(R.string.appSpecificDetail)!!, false)
                            }
                        }
                    }else {
                        var errMsg: String? = null
                        // Same language choice as the civil ID share branch: an unset preference
                        // counts as the Arabic setting.
                        if (PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences((arrayOfNulls<Any>(1).also { decodeKey(547, '\u9AE4', 15, it) }[0] as String).intern(),
                                (arrayOfNulls<Any>(1).also { decodeKey(562, '\uB62B', 2, it) }[0] as String).intern()
                            ) == (arrayOfNulls<Any>(1).also { decodeKey(562, '\uB62B', 2, it) }[0] as String).intern()) {
                            if (errorResponse != null) {
                                errMsg = errorResponse.messageAr
                            }
                        } else {
                            if (errorResponse != null) {
                                errMsg = errorResponse.messageEn
                            }
                        }
                        utility.showCustomToastDialog(requireActivity(), "${errMsg}", requireActivity().resources.getString(R.string.appSpecificDetail), false)

                    }
                    } else {
                        utility.generalErrorMessage(requireActivity(), resources?.getString(R.string.NO_CONNECTION)!!, resources?.getString(R.string.NO_INTERNET_MESSAGE)!!, false,
                            (arrayOfNulls<Any>(1).also { decodeKey(528, '\uBFE6', 19, it) }[0] as String).intern())
                    }
                }
            }

            else -> {
            }
        }
    }
}
