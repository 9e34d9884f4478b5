/*
 * Declares the HTTP contract between the app and a versioned server. Each suspend method maps to
 * one POST under v13, in Pre, Post or Wallet path segments, and sends a caller-supplied header map
 * plus a request model serialized as the JSON body. Retrofit generates the implementation, and
 * callers invoke these methods from a coroutine. Each call returns the whole Response, so the
 * status code, headers and body can all be inspected. All methods but getFile decode the body into
 * a Gson JsonObject and leave field extraction to the caller; several share a path or a request
 * model, so one endpoint or one model feeds more than one Kotlin entry point.
 */
package kw.gov.paci.PACIMobileID.webservices

import java.util.HashMap

import kw.gov.paci.PACIMobileID.datamodel.AGRDOCModel
import kw.gov.paci.PACIMobileID.datamodel.COVIDModel
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewCompleteModel
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewLatestModel
import kw.gov.paci.PACIMobileID.datamodel.CheckForRenewModel
import kw.gov.paci.PACIMobileID.datamodel.CivilIDShareModel
import kw.gov.paci.PACIMobileID.datamodel.CredentialProvidersRequestModel
import kw.gov.paci.PACIMobileID.datamodel.CredentialQRRequestModel
import kw.gov.paci.PACIMobileID.datamodel.CredentialTypesRequestModel
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserRequestModel
import kw.gov.paci.PACIMobileID.datamodel.FPFaceRequestModel
import kw.gov.paci.PACIMobileID.datamodel.FPOtpRequestModel
import kw.gov.paci.PACIMobileID.datamodel.FPUNRequestModel
import kw.gov.paci.PACIMobileID.datamodel.GtDvStModel
import kw.gov.paci.PACIMobileID.datamodel.GtDvStModelMigration
import kw.gov.paci.PACIMobileID.datamodel.GtDvStModelRenew
import kw.gov.paci.PACIMobileID.datamodel.GtPvSnModel
import kw.gov.paci.PACIMobileID.datamodel.InitialEnrollmentModel
import kw.gov.paci.PACIMobileID.datamodel.InitiateRenewRenewModel
import kw.gov.paci.PACIMobileID.datamodel.MyIDCompleteUnlockModel
import kw.gov.paci.PACIMobileID.datamodel.MyIDFinalEntrollModel
import kw.gov.paci.PACIMobileID.datamodel.MyIDGetAllSigningRequests
import kw.gov.paci.PACIMobileID.datamodel.MyIDGetAuthRequestModel
import kw.gov.paci.PACIMobileID.datamodel.MyIDGetFilePostModel
import kw.gov.paci.PACIMobileID.datamodel.MyIDInitialPinUnlockModel
import kw.gov.paci.PACIMobileID.datamodel.MyIDPostGetAuthIdentityQRModel
import kw.gov.paci.PACIMobileID.datamodel.MyIDPostUpdateSigningRequestModel
import kw.gov.paci.PACIMobileID.datamodel.MyIDUpdateTransactionProgressModel
import kw.gov.paci.PACIMobileID.datamodel.MyIDpostAuthenticateRequestModel
import kw.gov.paci.PACIMobileID.datamodel.MyIDpostGetAuthIdentityDataModel
import kw.gov.paci.PACIMobileID.datamodel.NotificationListModel
import kw.gov.paci.PACIMobileID.datamodel.NotificationUpdateModel
import kw.gov.paci.PACIMobileID.datamodel.OnlineRegistrationModelModel
import kw.gov.paci.PACIMobileID.datamodel.TKRNCKModel
import kw.gov.paci.PACIMobileID.datamodel.TokenRenewalModel
import kw.gov.paci.PACIMobileID.datamodel.UIAgreeMentDocModel
import kw.gov.paci.PACIMobileID.datamodel.UICompleteModel
import kw.gov.paci.PACIMobileID.datamodel.UICompleteUpgradeKioskModel
import kw.gov.paci.PACIMobileID.datamodel.UIFaceModel
import kw.gov.paci.PACIMobileID.datamodel.UIInitialOnlineModel

import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The interface holds no state. The Retrofit instance that creates it supplies the base URL, and
 * these paths have no leading slash, so they are resolved relative to it. That base URL must end
 * with a slash for v13 to be appended rather than replace its last segment.
 */
interface RetrofitApiInterface {
    /*Pre Logn*/
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Pre/enrelgb")
    suspend fun ckrmenrlg(@HeaderMap headers: HashMap<String, String>,
                          @Body requestBody: OnlineRegistrationModelModel): Response<JsonObject?>

    /**
     * A transport failure, such as no connectivity, is thrown from the suspend call as an
     * exception. An HTTP error status instead returns normally, with body() null and the server's
     * payload available in errorBody().
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Pre/enrint")
    suspend fun postntrmenr(@HeaderMap headers: HashMap<String, String>, @Body requestBody: InitialEnrollmentModel): Response<JsonObject?>

    /**
     * getdvst and getdvstOne both post to v13/Pre/dvsts. Only the body type differs, and here it
     * is GtDvStModel, so the server receives whichever fields that model serializes.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Pre/dvsts")
    suspend fun getdvst(@HeaderMap headers: HashMap<String, String>, @Body requestBody: GtDvStModel): Response<JsonObject?>
    /**
     * Targets the same endpoint as getdvst but takes a GtDvStModelRenew body. The caller picks
     * between the two by which model it has built, not by path.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Pre/dvsts")
    suspend fun getdvstOne(@HeaderMap headers: HashMap<String, String>, @Body requestBody: GtDvStModelRenew): Response<JsonObject?>

    /**
     * The request goes to v13/Pre/prgpd with a MyIDUpdateTransactionProgressModel body, whatever
     * the Kotlin name suggests.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Pre/prgpd")
    suspend fun scanUser(@HeaderMap headers: HashMap<String, String>, @Body requestBody: MyIDUpdateTransactionProgressModel): Response<JsonObject?>

    /**
     * For a 2xx reply the body is parsed into a JsonObject. It can still be null, for example on a
     * 204 or 205 reply, where Retrofit skips conversion, so callers must null-check even after
     * isSuccessful.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Pre/apvsn")
    suspend fun postGtPvSn(@HeaderMap headers: HashMap<String, String>, @Body requestBody: GtPvSnModel): Response<JsonObject?>

    /**
     * Each entry of the header map becomes one request header alongside the fixed Content-Type.
     * Per-session values therefore have to be in the map on every call; nothing here remembers
     * them between calls.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Pre/agrdoc")
    suspend fun agrdoc(@HeaderMap headers: HashMap<String, String>, @Body requestBody: AGRDOCModel): Response<JsonObject?>

    /**
     * First method under the Post segment. Pre and Post are only different URL segments here, and
     * the interface enforces no order between calls to them.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Post/enrfnz")
    suspend fun postFinalizeEnroll(@HeaderMap headers: HashMap<String, String>, @Body requestBody: MyIDFinalEntrollModel): Response<JsonObject?>

    /**
     * The path uses lowercase pre, unlike the other Pre calls, and Retrofit sends the path exactly
     * as written.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/pre/tkrnw")
    suspend fun tkrnw(@HeaderMap headers: HashMap<String, String>, @Body requestBody: TokenRenewalModel): Response<JsonObject?>

    /**
     * Posts a TKRNCKModel to v13/Post/tkrnck; the JsonObject result is left to the caller to
     * interpret.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Post/tkrnck")
    suspend fun tkrnck(@HeaderMap headers: HashMap<String, String>, @Body requestBody: TKRNCKModel): Response<JsonObject?>


    /**
     * initiatePinUnLockPost and completePinUnLockPost target pnlkrq and then pnlkcmp. Nothing here
     * carries data between the two requests; the caller builds each model separately.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Post/pnlkrq")
    suspend fun initiatePinUnLockPost(@HeaderMap headers: HashMap<String, String>, @Body requestBody: MyIDInitialPinUnlockModel): Response<JsonObject?>


    /**
     * Takes a MyIDCompleteUnlockModel; as with the other methods, a non-2xx status does not throw
     * and must be checked on the Response.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Post/pnlkcmp")
    suspend fun completePinUnLockPost(@HeaderMap headers: HashMap<String, String>, @Body requestBody: MyIDCompleteUnlockModel): Response<JsonObject?>

    /**
     * Posts a CheckForRenewModel to v13/Post/rnwchk.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Post/rnwchk")
    suspend fun chkidrnw(@HeaderMap headers: HashMap<String, String>, @Body requestBody: CheckForRenewModel): Response<JsonObject?>

    /**
     * Shares v13/Post/rnwint with intidrnw further down. The two differ only in body model:
     * CheckForRenewLatestModel here, InitiateRenewRenewModel there.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Post/rnwint")
    suspend fun chkidrnwLatest(@HeaderMap headers: HashMap<String, String>, @Body requestBody: CheckForRenewLatestModel): Response<JsonObject?>

    /**
     * intidpgrd, gtpgrdagr, vrfcpgrd and cptidpgrd use the rpgrd paths ending int, doc, vfc and
     * cmp, and each sends its own UI model.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Post/rpgrdint")
    suspend fun intidpgrd(@HeaderMap headers: HashMap<String, String>, @Body requestBody: UIInitialOnlineModel): Response<JsonObject?>

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Post/rpgrddoc")
    suspend fun gtpgrdagr(@HeaderMap headers: HashMap<String, String>, @Body requestBody: UIAgreeMentDocModel): Response<JsonObject?>


    /**
     * Sends a UIFaceModel. The model is serialized by whatever converter the Retrofit instance was
     * built with, so that converter's rules decide which fields appear in the JSON.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Post/rpgrdvfc")
    suspend fun vrfcpgrd(@HeaderMap headers: HashMap<String, String>, @Body requestBody: UIFaceModel): Response<JsonObject?>

    /**
     * Posts a UICompleteModel to v13/Post/rpgrdcmp.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Post/rpgrdcmp")
    suspend fun cptidpgrd(@HeaderMap headers: HashMap<String, String>, @Body requestBody: UICompleteModel): Response<JsonObject?>

    /**
     * Differs from cptidpgrd in both respects: the path is pgrdcmp rather than rpgrdcmp, and the
     * body is UICompleteUpgradeKioskModel.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Post/pgrdcmp")
    suspend fun upgradeIdentityCompleteUsingKiosk(@HeaderMap headers: HashMap<String, String>, @Body requestBody: UICompleteUpgradeKioskModel): Response<JsonObject?>

    /**
     * gtntf and pdtntf post to ntfs and ntfpdt, with NotificationListModel and
     * NotificationUpdateModel bodies respectively.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Post/ntfs")
    suspend fun gtntf(@HeaderMap headers: HashMap<String, String>, @Body requestBody: NotificationListModel): Response<JsonObject?>

    /**
     * Posts a NotificationUpdateModel to v13/Post/ntfpdt.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Post/ntfpdt")
    suspend fun pdtntf(@HeaderMap headers: HashMap<String, String>, @Body requestBody: NotificationUpdateModel): Response<JsonObject?>

    /**
     * Same path as chkidrnwLatest but with an InitiateRenewRenewModel body. Renaming either path
     * affects only its own method, since each annotation is independent.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Post/rnwint")
    suspend fun intidrnw(@HeaderMap headers: HashMap<String, String>, @Body requestBody: InitiateRenewRenewModel): Response<JsonObject?>

    /**
     * Posts a CheckForRenewCompleteModel to v13/Post/rnwcpt.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Post/rnwcpt")
    suspend fun rnwcpt(@HeaderMap headers: HashMap<String, String>, @Body requestBody: CheckForRenewCompleteModel): Response<JsonObject?>


    /**
     * Start of the Wallet segment. cdntps and cdnpvs take their own request models, while cdndat,
     * cdndten and cdnrmv all take CredentialUserRequestModel, so one built instance fits all
     * three.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Wallet/cdntps")
    suspend fun cdntps(@HeaderMap headers: HashMap<String, String>, @Body requestBody: CredentialTypesRequestModel): Response<JsonObject?>

    /**
     * Posts a CredentialProvidersRequestModel to v13/Wallet/cdnpvs.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Wallet/cdnpvs")
    suspend fun cdnpvs(@HeaderMap headers: HashMap<String, String>, @Body requestBody: CredentialProvidersRequestModel): Response<JsonObject?>

    /**
     * First of the three Wallet calls that take CredentialUserRequestModel.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Wallet/cdndat")
    suspend fun cdndat(@HeaderMap headers: HashMap<String, String>, @Body requestBody: CredentialUserRequestModel): Response<JsonObject?>

    /**
     * Same body type as cdndat; only the path, cdndten, differs.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Wallet/cdndten")
    suspend fun cdndten(@HeaderMap headers: HashMap<String, String>, @Body requestBody: CredentialUserRequestModel): Response<JsonObject?>

    /**
     * Same body type as cdndat; only the path, cdnrmv, differs.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Wallet/cdnrmv")
    suspend fun cdnrmv(@HeaderMap headers: HashMap<String, String>, @Body requestBody: CredentialUserRequestModel): Response<JsonObject?>

    /**
     * Posts a CredentialQRRequestModel to v13/Wallet/cdnqr.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Wallet/cdnqr")
    suspend fun cdnqr(@HeaderMap headers: HashMap<String, String>, @Body requestBody: CredentialQRRequestModel): Response<JsonObject?>


    /**
     * getAuthRequestDetailsUser and getSignRequestDetailsUser both take MyIDGetAuthRequestModel,
     * posted to uthndat and sgndat.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Post/uthndat")
    suspend fun getAuthRequestDetailsUser(@HeaderMap headers: HashMap<String, String>, @Body requestBody: MyIDGetAuthRequestModel): Response<JsonObject?>

    /**
     * getAllAuthList and getDigitalSignList share MyIDGetAllSigningRequests, posted to uthnspn and
     * sgnsdat.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Post/uthnspn")
    suspend fun getAllAuthList(@HeaderMap headers: HashMap<String, String>, @Body requestBody: MyIDGetAllSigningRequests): Response<JsonObject?>

    /**
     * Posts a MyIDpostAuthenticateRequestModel to v13/Post/uthnct.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Post/uthnct")
    suspend fun postAuthenticateRequest(@HeaderMap headers: HashMap<String, String>, @Body requestBody: MyIDpostAuthenticateRequestModel): Response<JsonObject?>

    /**
     * Same request model as getAuthRequestDetailsUser, sent to sgndat instead of uthndat.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Post/sgndat")
    suspend fun getSignRequestDetailsUser(@HeaderMap headers: HashMap<String, String>, @Body requestBody: MyIDGetAuthRequestModel): Response<JsonObject?>

    /**
     * Same request model as getAllAuthList, sent to sgnsdat instead of uthnspn.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Post/sgnsdat")
    suspend fun getDigitalSignList(@HeaderMap headers: HashMap<String, String>, @Body requestBody: MyIDGetAllSigningRequests): Response<JsonObject?>

    /**
     * This is the only call whose body is not converted into JsonObject. The raw ResponseBody
     * must be read or closed once, otherwise the underlying connection is not released. The body
     * can be consumed only a single time.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Post/fldat")
    suspend fun getFile(@HeaderMap headers: HashMap<String, String>, @Body requestBody: MyIDGetFilePostModel): Response<ResponseBody?>

    /**
     * From here on, methods return converted JsonObject bodies again, so no manual closing is
     * needed as it is for getFile.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Post/sgnpdt")
    suspend fun postUpdateSigningRequest(@HeaderMap headers: HashMap<String, String>, @Body requestBody: MyIDPostUpdateSigningRequestModel): Response<JsonObject?>

    /**
     * Unlike its Post neighbours, this call goes to the Pre segment, at v13/Pre/uthqrdt.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Pre/uthqrdt")
    suspend fun postGetAuthIdentityData(@HeaderMap headers: HashMap<String, String>, @Body requestBody:
    MyIDpostGetAuthIdentityDataModel): Response<JsonObject?>

    /**
     * Posts a MyIDPostGetAuthIdentityQRModel to v13/Post/idqr.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Post/idqr")
    suspend fun postGetAuthIdentityQR(@HeaderMap headers: HashMap<String, String>, @Body requestBody:
    MyIDPostGetAuthIdentityQRModel): Response<JsonObject?>

    /**
     * GtDvStModel is the body for getdvst, getCivilIDResponse, getCancelMobileID and
     * getAllPersonalData, so a field change in that model changes all four requests.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Post/enrrqdt")
    suspend fun getCivilIDResponse(@HeaderMap headers: HashMap<String, String>, @Body requestBody: GtDvStModel): Response<JsonObject?>


    /**
     * Posts a CivilIDShareModel to v13/Post/idshr; any image data in the reply arrives inside the
     * JsonObject, not as raw bytes.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Post/idshr")
    suspend fun getcivilIDShareImage(@HeaderMap headers: HashMap<String, String>, @Body requestBody: CivilIDShareModel): Response<JsonObject?>

    /**
     * Sent under the Pre segment with a COVIDModel body.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Pre/xtndat")
    suspend fun xtndat(@HeaderMap headers: HashMap<String, String>, @Body requestBody: COVIDModel): Response<JsonObject?>

    /**
     * The path segment Idcnl starts with a capital letter and is sent exactly as written.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Post/Idcnl")
    suspend fun getCancelMobileID(@HeaderMap headers: HashMap<String, String>, @Body requestBody: GtDvStModel): Response<JsonObject?>

    /**
     * opnlkint takes FPUNRequestModel, opnlktp and opnlkcmp share FPOtpRequestModel, and opnlkvfc
     * takes FPFaceRequestModel.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Post/opnlkint")
    suspend fun opnlkint(@HeaderMap headers: HashMap<String, String>, @Body requestBody: FPUNRequestModel): Response<JsonObject?>

    /**
     * Same body type as opnlkcmp; the two differ only by path.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Post/opnlktp")
    suspend fun opnlktp(@HeaderMap headers: HashMap<String, String>, @Body requestBody: FPOtpRequestModel): Response<JsonObject?>

    /**
     * Posts an FPFaceRequestModel to v13/Post/opnlkvfc.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Post/opnlkvfc")
    suspend fun opnlkvfc(@HeaderMap headers: HashMap<String, String>, @Body requestBody: FPFaceRequestModel): Response<JsonObject?>

    /**
     * Reuses FPOtpRequestModel, so a single instance can be sent here and to opnlktp.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Post/opnlkcmp")
    suspend fun opnlkcmp(@HeaderMap headers: HashMap<String, String>, @Body requestBody: FPOtpRequestModel): Response<JsonObject?>

    /**
     * Posts a GtDvStModelMigration, not the plain GtDvStModel, to v13/Post/idmgrt.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Post/idmgrt")
    suspend fun postidmgrt(@HeaderMap headers: HashMap<String, String>, @Body requestBody: GtDvStModelMigration): Response<JsonObject?>


    /**
     * Last of the four methods that send a plain GtDvStModel; it posts to v13/Post/psndat.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("v13/Post/psndat")
    suspend fun getAllPersonalData(@HeaderMap headers: HashMap<String, String>, @Body requestBody: GtDvStModel): Response<JsonObject?>

}
