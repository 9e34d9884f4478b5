/*
 * Shows a single notification in one of two languages and reports to the server that it has been
 * viewed. onViewCreated reads the notification from the navigation arguments. It compares a stored
 * preference with a decoded value to pick either the English fields with left-to-right text or the
 * Arabic fields with right-to-left text, cleans up the message, and then calls getDigitalSignList
 * when the network is up. The server reply arrives through the ResponseListener callbacks, which
 * check a response header before marking the notification as status 2 in the saved list. Every
 * literal string is built at run time by the companion's decryptString and decryptValue, which
 * call helper routines through reflection.
 */
package kw.gov.paci.PACIMobileID.fragments.home

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.google.gson.JsonObject
import helpers.ByteCipherState
import helpers.CharCipher
import helpers.ListStore
import support.MethodCache
import helpers.NavigationHost
import java.lang.reflect.Method
import java.util.Locale
import javax.inject.Inject
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.blackbox.RsTag
import kw.gov.paci.PACIMobileID.databinding.FragmentNotificationDetailsBinding
import kw.gov.paci.PACIMobileID.datamodel.NotificationListResponse
import kw.gov.paci.PACIMobileID.datamodel.NotificationUpdateData
import kw.gov.paci.PACIMobileID.datamodel.NotificationUpdateIdentity
import kw.gov.paci.PACIMobileID.datamodel.NotificationUpdateModel
import kw.gov.paci.PACIMobileID.datamodel.NotificationUpdateResponseData
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.BaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil
import retrofit2.Response

class MCINADSLLATESTDetails : BaseFragment(), View.OnClickListener, ResponseListener {

    init {
        // Decoded once on construction; the value itself is not kept.
        decryptString(charArrayOf(), 1 - TextUtils.indexOf("", "", 0, 0)).intern()
    }

    /**
     * Tag passed to PaciLog.e by both error paths: the send failure in getDigitalSignList and the
     * catch-all in onSuccessResults.
     */
    private val mTAG: String =
        decryptString(charArrayOf(), -ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).intern()
    /**
     * Set in onCreateView and read through the non-null binding getter at the end of the class.
     * Nothing here sets it back to null.
     */
    @JvmField
    var _binding: FragmentNotificationDetailsBinding? = null
    /**
     * Assigned in onViewCreated. Until then every progressBar?. call does nothing.
     */
    private var progressBar: View? = null
    /**
     * Must be assigned in onViewCreated before getDigitalSignList or the response callback reads
     * it, or reading it throws UninitializedPropertyAccessException. onSuccessResults also changes
     * its messageStatus in place.
     */
    lateinit var notificationResponse: NotificationListResponse

    val args: MCINADSLLATESTDetailsArgs by navArgs()

    /**
     * WebServiceUtil instance to manage API calls
     */

    @Inject
    lateinit var webServiceUtil: WebServiceUtil

    /**
     * Called to have the fragment instantiate its user interface view.
     *
     * @param p0 The LayoutInflater passed in by the framework.
     * @param p1 If non-null, this is the parent view that the fragment's UI should be attached to. The fragment should not add the view itself,
     *                  but this can be used to generate the LayoutParams of the view.
     * @param p2 If non-null, this fragment is being re-constructed from a previous saved state as given here.
     * @return The inflated view for the fragment.
     */

    override fun onCreateView(
        p0: LayoutInflater,
        p1: ViewGroup?,
        p2: Bundle?
    ) = FragmentNotificationDetailsBinding.inflate(layoutInflater, p1, false).also {
        // The field is stored before root is returned, so the binding getter already works when
        // the framework then calls onViewCreated.
        _binding = it
    }.root

    /**
     * Called after the view has been created.
     *
     * @param p0 The view returned from onCreateView.
     * @param p1 If non-null, this fragment is being re-constructed from a previous saved state as given here.
     */

    override fun onViewCreated(
        p0: View,
        p1: Bundle?
    ) {
        // The base class runs first. mBodyFrame and mFullFrame, switched on the next lines, come
        // from BaseFragment.
        super.onViewCreated(p0, p1)
        progressBar = binding.materialDesignBallScaleRippleLoader
        mBodyFrame?.visibility = View.GONE
        mFullFrame?.visibility = View.VISIBLE
        binding.btnNack.setOnClickListener(this)
        notificationResponse = args.notificationResponse
        // Picks the language branch. When the stored preference differs from the decoded
        // comparison value, the English fields are shown left-to-right. Otherwise the else branch
        // uses the Arabic fields right-to-left. Both the preference key and its default are
        // decoded on every call.
        if (PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                decryptString(charArrayOf(), 1 - (ViewConfiguration.getPressedStateDuration() shr 16)).intern(),
                decryptValue(
                    (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 1).toByte(),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) - 221788934,
                    TextUtils.getCapsMode("", 0, 0) - 108,
                    (118 - View.resolveSize(0, 0)).toShort(),
                    -997476444 - TextUtils.indexOf("", '0', 0, 0)
                ).intern()
            ) != decryptValue(
                Gravity.getAbsoluteGravity(0, 0).toByte(),
                View.MeasureSpec.makeMeasureSpec(0, 0) - 221788934,
                ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 109,
                (118 - (ViewConfiguration.getTouchSlop() shr 8)).toShort(),
                AudioTrack.getMaxVolume().compareTo(0.0f) - 997476444
            ).intern()
        ) {
            binding.txtAuthenticateRequestTitle.text =
                notificationResponse.notificationSubjectEn
            binding.txtNationalBankOfKuwait.text =
                notificationResponse.serviceNameEN
            // The message goes through three passes in this order: one decoded substring is
            // swapped for another and the result trimmed, a second substring is removed, and a
            // third is replaced. The !! means a null English message throws here and aborts view
            // setup.
            var emailContent =
                notificationResponse.notificationMessageEn!!.replace(
                    decryptString(
                        charArrayOf(),
                        CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 1
                    ).intern(),
                    decryptValue(
                        CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0).toByte(),
                        TextUtils.indexOf("", "") - 221788927,
                        Gravity.getAbsoluteGravity(0, 0) - 108,
                        (android.os.Process.getElapsedCpuTime().compareTo(0L) + 70).toShort(),
                        Color.green(0) - 997476530
                    ).intern(),
                    false
                ).trim()
            // Runs on the already trimmed text, so anything this removal leaves at the edges is
            // not trimmed again.
            emailContent = emailContent.replace(
                decryptValue(
                    KeyEvent.keyCodeFromString("").toByte(),
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 221788932,
                    View.resolveSize(0, 0) - 108,
                    ((ViewConfiguration.getScrollDefaultDelay() shr 16) - 108).toShort(),
                    -997476449 - TextUtils.lastIndexOf("", '0', 0, 0)
                ).intern(),
                "",
                false
            )
            // The third pass, on the output of the first two. Both the search and replacement
            // strings come from decryptValue with different arguments.
            emailContent = emailContent.replace(
                decryptValue(
                    ExpandableListView.getPackedPositionType(0L).toByte(),
                    Color.argb(0, 0, 0, 0) - 221788930,
                    (ViewConfiguration.getJumpTapTimeout() shr 16) - 108,
                    (-34 - AndroidCharacter.getMirror('0').code).toShort(),
                    -997476447 - SystemClock.elapsedRealtimeNanos().compareTo(0L)
                ).intern(),
                decryptValue(
                    (ViewConfiguration.getTapTimeout() shr 16).toByte(),
                    AudioTrack.getMaxVolume().compareTo(0.0f) - 221788929,
                    ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) - 107,
                    (38 - View.MeasureSpec.getSize(0)).toShort(),
                    -997476506 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                ).intern(),
                false
            )
            binding.txtMessage.text = emailContent
            // The creation time is formatted by the shared utility. Both branches use the same
            // call, so the date format does not depend on the language chosen.
            binding.txtRequestTimeNow.text=
                utility.dateFormatConvertNotification(notificationResponse.createdAt)
            // Uses English locale rules whatever the device locale is. The !! throws if the
            // fragment is no longer attached to an activity.
            binding.txtNote.text = String.format(
                Locale.ENGLISH,
                activity?.resources?.getString(R.string.msg_notification_target)!!,
                notificationResponse.serviceNameEN
            )
            binding.txtAuthenticateRequestTitle.textDirection = View.TEXT_DIRECTION_LTR
            binding.txtNote.textDirection = View.TEXT_DIRECTION_LTR
            binding.txtNationalBankOfKuwait.textDirection = View.TEXT_DIRECTION_LTR
            binding.txtMessage.textDirection = View.TEXT_DIRECTION_LTR
            binding.txtRequestTimeNow.textDirection = View.TEXT_DIRECTION_LTR

        } else {
            binding.txtAuthenticateRequestTitle.text =
                notificationResponse.notificationSubjectAr
            binding.txtNationalBankOfKuwait.text =
                notificationResponse.serviceNameAR
            // Unlike the English branch, the replacement here is the value of a system property
            // whose name is decoded at run time, and this first pass does no trim.
            var emailContent =
                notificationResponse.notificationMessageAr!!.replace(
                    decryptString(charArrayOf(), SystemClock.elapsedRealtime().compareTo(0L)).intern(),
                    StringBuilder().append(
                        System.getProperty(
                            decryptString(charArrayOf(), 1 - TextUtils.getOffsetBefore("", 0)).intern()
                        )
                    ).toString(),
                    false
                )
            // Removes a decoded substring, the same step as the second English pass but with its
            // own decoded argument values.
            emailContent = emailContent.replace(
                decryptValue(
                    TextUtils.indexOf("", "").toByte(),
                    android.os.Process.getElapsedCpuTime().compareTo(0L) - 221788933,
                    Color.blue(0) - 108,
                    (TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) - 108).toShort(),
                    -997476447 - ViewConfiguration.getScrollFriction().compareTo(0.0f)
                ).intern(),
                "",
                false
            )
            // Last rewrite of the Arabic text. It replaces one decoded string with another before
            // the text is shown.
            emailContent = emailContent.replace(
                decryptValue(
                    (-1 - TextUtils.lastIndexOf("", '0', 0)).toByte(),
                    (android.os.Process.myTid() shr 22) - 221788930,
                    -107 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                    (-83 - KeyEvent.getModifierMetaStateMask().toByte()).toShort(),
                    ExpandableListView.getPackedPositionChild(0L) - 997476447
                ).intern(),
                decryptValue(
                    ((android.os.Process.getThreadPriority(0) + 20) shr 6).toByte(),
                    -221788928 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    -108 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 38).toShort(),
                    Color.red(0) - 997476506
                ).intern(),
                false
            )
            binding.txtMessage.text = emailContent
            binding.txtRequestTimeNow.text =
                utility.dateFormatConvertNotification(notificationResponse.createdAt)
            binding.txtNote.text = String.format(
                Locale.ENGLISH,
                activity?.resources?.getString(R.string.msg_notification_target)!!,
                notificationResponse.serviceNameAR
            )
            binding.txtAuthenticateRequestTitle.textDirection = View.TEXT_DIRECTION_RTL
            binding.txtNote.textDirection = View.TEXT_DIRECTION_RTL
            binding.txtNationalBankOfKuwait.textDirection = View.TEXT_DIRECTION_RTL
            binding.txtMessage.textDirection = View.TEXT_DIRECTION_RTL
            binding.txtRequestTimeNow.textDirection = View.TEXT_DIRECTION_RTL
        }

        // Both assignments set movementMethod on the same view, so the LinkMovementMethod on the
        // next line is the one that stays in effect.
        binding.txtMessage.movementMethod = ScrollingMovementMethod()
        binding.txtMessage.movementMethod = LinkMovementMethod.getInstance()

        // Loads the notification's icon into the provider image view using the utility's fixed
        // size parameters.
        utility.setSquareIconNotificationPictureImage(
            notificationResponse.icon,
            binding.imgIconProvider,
            activity,
            25,
            10
        )

        // The status update is sent only when the network is available. With no network a short
        // toast appears and the notification stays unmarked on the server and in the saved list.
        if (utility.isNetworkAvailable) {
            getDigitalSignList()
        } else {
            Toast.makeText(
                activity,
                activity?.resources?.getString(R.string.error_no_network),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Handle the click listener.
     *
     * @param p0 The view that was clicked.
     */
    override fun onClick(p0: View) {
        // Only the back button is handled. Clicks from any other view id fall through and do
        // nothing.
        when (p0.id) {
            R.id.btn_nack -> {
                NavigationHost.controllerOf(this).goBack()
            }
        }
    }

    /**
     * Sends a status update for the shown notification to the server.
     */
    private fun getDigitalSignList() {
        // Despite the method's name, no list is fetched. It posts status 2 for this notification's
        // id, and that is the same value onSuccessResults writes into the saved list once the
        // server accepts the update.
        val deviceDetails = utility.deviceDetails
        progressBar?.visibility = View.VISIBLE
        // The service value, the first identity part and the second identity part are each read
        // from encrypted preferences under a decoded key, and nothing here checks them for null
        // before the request is built.
        val serviceValue =
            PaciSharedPreferences.getStringEncryptedSharedPreferences(
                decryptValue(
                    ExpandableListView.getPackedPositionType(0L).toByte(),
                    -221789003 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                    -108 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    (-34 - Color.red(0)).toShort(),
                    ((android.os.Process.getThreadPriority(0) + 20) shr 6) - 997476443
                ).intern()
            )
        val secondIdentityPart =
            PaciSharedPreferences.getStringEncryptedSharedPreferences(
                decryptString(charArrayOf(), -TextUtils.lastIndexOf("", '0', 0, 0)).intern()
            )
        val firstIdentityPart =
            PaciSharedPreferences.getStringEncryptedSharedPreferences(
                decryptString(charArrayOf(), ViewConfiguration.getScrollFriction().compareTo(0.0f)).intern()
            )
        // Takes the first identity part as the first argument and the second as the second, even
        // though they are read in the opposite order above.
        val identity = NotificationUpdateIdentity(firstIdentityPart, secondIdentityPart)
        // Status 2 is the same number onSuccessResults compares messageStatus against. If one of
        // the two changes, the other must change with it.
        val notificationUpdateData = NotificationUpdateData(2, notificationResponse.id)
        val updateDeviceDetails = NotificationUpdateModel(identity, notificationUpdateData, deviceDetails)
        try {
            // Sends the request asynchronously with this fragment as the listener, so the reply
            // comes back through onSuccessResults or onFailureResults with type
            // notificationDetails. The last argument is a tag that RqTag.GRHV computes from the
            // model, the app notification id and the device time. A null in either of the last two
            // makes !! throw inside this try.
            webServiceUtil.callWebserviceApi(
                serviceValue,
                updateDeviceDetails,
                WebServiceTypes.notificationDetails,
                decryptString(charArrayOf(), -MotionEvent.axisFromString("")).intern(),
                this,
                RqTag.GRHV(
                    updateDeviceDetails,
                    deviceDetails.appNotificationId!!,
                    deviceDetails.deviceDatetime!!
                )
            )
        } catch (ex: Exception) {
            // The logged text is a decoded prefix followed by whatever the string conversion of
            // printStackTrace's return gives. The stack trace itself goes to standard error.
            PaciLog.e(
                mTAG,
                decryptValue(
                    PointF.length(0.0f, 0.0f).compareTo(0.0f).toByte(),
                    -221788982 - Color.argb(0, 0, 0, 0),
                    -108 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
                    ((ViewConfiguration.getScrollBarFadeDuration() shr 16) - 86).toShort(),
                    View.MeasureSpec.getSize(0) - 997476440
                ).intern() + ex.printStackTrace()
            )
        }
    }

    /**
     * Success callback from WebServiceUtil with responses
     *
     * @param p0 The HTTP response.
     * @param p1 Specified which API called.
     * @param p2 Not used here.
     */
    override fun onSuccessResults(
        p0: Any?,
        p1: WebServiceTypes,
        p2: Any?
    ) {
        // Only replies for notificationDetails are handled. Every other service type is ignored by
        // the empty else branch.
        when (p1) {
            WebServiceTypes.notificationDetails -> try {
                val responseCode = (p0 as Response<JsonObject>).code()
                if (responseCode in 200..299) {
                    val headers = p0.headers()
                    val headerName: String =
                        decryptString(charArrayOf(), View.MeasureSpec.getMode(0) + 1).intern()
                    val receivedHeader = headers[headerName]
                    val rsString: String = p0.body()!!.toString()
                    // The body is accepted only if the header matches the value RsTag.GRSHV
                    // computes from the body's string form. Parsing happens only after this check.
                    if (receivedHeader == RsTag.GRSHV(rsString)) {
                        val utilityMih = Gson()
                        val rsModel: NotificationUpdateResponseData? =
                            utilityMih.fromJson(p0.body()!!, NotificationUpdateResponseData::class.java)
                        val error = rsModel?.error
                        var alertMessage: String? = null

                        // A data object means the server accepted the update, so the saved list is
                        // changed. Without data the error message is shown instead.
                        if (rsModel?.data != null) {
                            try {
                                // Reads the saved notification list under a decoded key as
                                // NotificationListResponse items.
                                val notifyData = ListStore.getList(
                                    decryptValue(
                                        TextUtils.indexOf("", "").toByte(),
                                        KeyEvent.normalizeMetaState(0) - 221788951,
                                        (KeyEvent.getMaxKeyCode() shr 16) - 108,
                                        (AudioTrack.getMinVolume().compareTo(0.0f) + 112).toShort(),
                                        -997476462 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                    ).intern(),
                                    NotificationListResponse::class.java
                                )
                                ListStore.remove(
                                    decryptValue(
                                        Color.alpha(0).toByte(),
                                        Color.red(0) - 221788951,
                                        -108 - Color.blue(0),
                                        (ExpandableListView.getPackedPositionType(0L) + 112).toShort(),
                                        KeyEvent.getDeadChar(0, 0) - 997476462
                                    ).intern()
                                )
                                // Every entry with this notification's id is replaced by the
                                // current object, but only while its status is not yet 2. After
                                // the first match sets it to 2, later duplicates with the same id
                                // are left as they are.
                                var i = 0
                                while (i < notifyData.size) {
                                    if (notifyData[i].id == notificationResponse.id) {
                                        if (notificationResponse.messageStatus != 2) {
                                            notificationResponse.messageStatus = 2
                                            notifyData[i] = notificationResponse
                                        }
                                    }
                                    i = i.plus(1)
                                }
                                // Writes the updated list back through the shared utility. If
                                // anything in this block throws, the catch hides the progress bar
                                // and prints the stack trace.
                                utility.saveNotificationData(notifyData!!)
                            } catch (ex: Exception) {
                                progressBar?.visibility = View.GONE
                                ex.printStackTrace()
                            }
                        } else {
                            // Picks the error language. When the stored preference equals the
                            // decoded value the Arabic message is used, otherwise the English one.
                            // An absent error object leaves alertMessage null.
                            if (PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                                    decryptString(charArrayOf(), (android.os.Process.myPid() shr 22) + 1).intern(),
                                    decryptValue(
                                        (android.os.Process.myPid() shr 22).toByte(),
                                        -221788934 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                                        -108 - TextUtils.getOffsetAfter("", 0),
                                        ((ViewConfiguration.getPressedStateDuration() shr 16) + 118).toShort(),
                                        -997476443 - TextUtils.getCapsMode("", 0, 0)
                                    ).intern()
                                ) == decryptValue(
                                    TextUtils.getCapsMode("", 0, 0).toByte(),
                                    -221788935 - KeyEvent.getModifierMetaStateMask().toByte(),
                                    -108 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                    (TextUtils.indexOf("", '0') + 119).toShort(),
                                    -997476443 - ExpandableListView.getPackedPositionType(0L)
                                ).intern()
                            ) {
                                if (error != null) {
                                    alertMessage = error.messageAr
                                }
                            } else {
                                if (error != null) {
                                    alertMessage = error.messageEn
                                }
                            }
                            // Shows the server's message with the network error title from
                            // resources. The dialog needs the hosting activity to be an
                            // MCIHomeActivity.
                            utility.showCustomToastDialog(
                                activity as MCIHomeActivity,
                                alertMessage!!,
                                activity?.resources?.getString(R.string.msg_network_error_text)!!,
                                false
                            )
                        }
                    } else {
                        progressBar?.visibility = View.GONE
                        utility.generalErrorMessage(
                            requireActivity(),
                            requireActivity().resources?.getString(R.string.msg_cert_sha_error)!!,
                            requireActivity().resources?.getString(R.string.msg_network_error_text)!!,
                            false,
                            decryptString(charArrayOf(), 1 - KeyEvent.getDeadChar(0, 0)).intern()
                        )
                        return
                    }
                }
                // Reached after a successful update, after the error dialog, and after any non-2xx
                // response.
                progressBar?.visibility = View.GONE
            } catch (ex: Exception) {
                // Any exception in the handling above, including failed casts and !! on null
                // values, ends here. The progress bar is hidden and the error logged.
                progressBar?.visibility = View.GONE
                PaciLog.e(
                    mTAG,
                    decryptString(charArrayOf(), ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).intern() +
                        ex.printStackTrace()
                )
            }
            else -> {
            }
        }
    }

    override fun onFailureResults(
        p0: Any?,
        p1: WebServiceTypes,
        p2: Any?
    ) {
        when (p1) {
            WebServiceTypes.notificationDetails -> {
                // Any failure for this request hides the loader and shows the failure object's
                // string form as a short toast.
                progressBar?.visibility = View.GONE
                Toast.makeText(
                    requireActivity(),
                    p0.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // hideLoading comes from BaseFragment and runs after the framework's own onDestroy.
        hideLoading()
    }

    /**
     * Throws NullPointerException if used before onCreateView has assigned _binding.
     */
    val binding: FragmentNotificationDetailsBinding get() = _binding!!

    /**
     * Keys and tables shared by the three decoding helpers below. Most of the integer keys are
     * combined with MASK by xor before they are used.
     */
    private companion object {
        /**
         * Used in two ways in decryptString: xored with another constant to seed
         * CharCipher.prepare, and passed unchanged as the third argument of the per-character
         * step.
         */
        private const val CHAR_KEY = -141331805847068317L
        /**
         * Xored with MASK, it moves the starting table position in decryptValue. Unchanged, it
         * goes to the reflective index helper to turn the offset argument into a byte-table index.
         */
        private const val OFFSET_KEY = 494676475
        /**
         * Passed unchanged to the length helper, and xored with MASK it is added to a length read
         * from the tables.
         */
        private const val LENGTH_KEY = 272896732
        /**
         * Passed as the second integer argument of the helper that produces the first character in
         * decryptValue.
         */
        private const val START_KEY = 724589067
        private const val MASK = 0x230a1134104412b7L
        /**
         * Byte table read backwards by decryptValue. When it is null, decryptValue uses
         * ENCODED_SHORTS instead.
         */
        private val ENCODED_BYTES: ByteArray? = byteArrayOf()
        private val ENCODED_SHORTS: ShortArray? = null
        /**
         * Table of increments for buildName. It is read only when the requested name is longer
         * than one character.
         */
        private val NAME_BYTES: ByteArray? = byteArrayOf()

        /**
         * Decodes an encoded string from its characters, looking the per-character
         * steps up through reflection.
         */
        private fun decryptString(chars: CharArray, seed: Int): String {
            // The first four characters that prepare returns act as a header. Each later character
            // is mixed with header character position % 4 before the reflective step turns it into
            // the decoded character.
            val cipher = CharCipher()
            // The seed picks which encoded string prepare expands. Every caller computes it from
            // platform calls.
            val decoded = CharCipher.prepare(CHAR_KEY xor 0x27f7690c7ba627dcL, chars, seed)
            cipher.position = 4
            // Inside this loop, cipher.position changes only through the second reflective call,
            // so the loop ends only if that call moves the position forward.
            while (cipher.position < decoded.size) {
                // offset is the index counted from the end of the header. For example, position 6
                // gives offset 2.
                cipher.offset = cipher.position - 4
                val index = cipher.position
                // Example: header characters with codes 65, 66, 67, 68 and the character at
                // position 5 with code 70 give 70 xor 66, which is 4.
                val mixed = (decoded[cipher.position].code xor decoded[cipher.position % 4].code).toLong()
                val offset = cipher.offset.toLong()
                val key = CHAR_KEY
                val charValue = try {
                    // The Method is looked up in MethodCache by a fixed id, and MethodCache.load
                    // is called with a generated name only when the lookup returns null.
                    var method = MethodCache.get(-2041294196)
                    if (method == null) {
                        method = MethodCache.load(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 937,
                            -16777188 - Color.rgb(0, 0, 0),
                            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                            -515414338,
                            false,
                            buildName(0, 5, 0),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        )
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException.
                    // Rethrowing its cause lets the caller see the original exception.
                    throw e.cause ?: e
                }
                // The decoded character overwrites its encoded one in place, and that happens
                // before the state call that follows.
                decoded[index] = charValue
                try {
                    var method = MethodCache.get(736439531)
                    if (method == null) {
                        method = MethodCache.load(
                            460 - ImageFormat.getBitsPerPixel(0),
                            Drawable.resolveOpacity(0, 0) + 19,
                            (43286 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                            1291196633,
                            false,
                            buildName(0, 9, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cipher, cipher)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four header characters. If prepare returns fewer than four, the String
            // constructor gets a negative length and throws.
            return String(decoded, 4, decoded.size - 4)
        }

        /**
         * Decodes an encoded string from the byte or short tables, starting at the given offset.
         */
        private fun decryptValue(mask: Byte, offset: Int, lengthSeed: Int, shift: Short, start: Int): String {
            // state carries the read position, the previous and current characters, and a counter
            // through the reflective start call and the loop below.
            val state = ByteCipherState()
            val builder = StringBuilder()
            val lengthKey = LENGTH_KEY
            var length: Int = try {
                var method = MethodCache.get(416509541)
                if (method == null) {
                    method = MethodCache.load(
                        414 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 18,
                        ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                        2143312471,
                        false,
                        buildName(0, 0, 0),
                        arrayOf<Class<*>>(java.lang.Integer.TYPE, java.lang.Integer.TYPE)
                    )
                }
                (method as Method).invoke(null, lengthSeed, lengthKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A length of -1 means the real length is stored in the tables.
            val lookup = length == -1
            // In lookup mode a transformed copy of the byte table is made. The length, however, is
            // read from the original ENCODED_BYTES at the derived index, or from ENCODED_SHORTS
            // when there is no byte table.
            if (lookup) {
                var bytes = ENCODED_BYTES
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        val value = bytes[i]
                        decoded[i] = try {
                            var method = MethodCache.get(-1728872)
                            if (method == null) {
                                method = MethodCache.load(
                                    TextUtils.indexOf("", '0', 0) + 1372,
                                    18 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                    ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar(),
                                    -1728664918,
                                    false,
                                    buildName(0, 8, 0),
                                    arrayOf<Class<*>>(java.lang.Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // This local copy only controls the null test below. The length read that
                    // follows uses the original table.
                    bytes = decoded
                }
                // The raw entry is xored with MASK and then added to LENGTH_KEY xor MASK. The sum
                // is narrowed to Byte, or to Short in the shorts case, so it wraps into that
                // type's range.
                length = if (bytes != null) {
                    val source = ENCODED_BYTES
                    val offsetKey = OFFSET_KEY
                    val index: Int = try {
                        var method = MethodCache.get(416509541)
                        if (method == null) {
                            method = MethodCache.load(
                                Color.red(0) + 414,
                                18 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                                (android.os.Process.myPid() shr 22).toChar(),
                                2143312471,
                                false,
                                buildName(0, 0, 0),
                                arrayOf<Class<*>>(java.lang.Integer.TYPE, java.lang.Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, offset, offsetKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((source!![index].toLong() xor MASK).toInt().toByte() +
                        (LENGTH_KEY.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    ((ENCODED_SHORTS!![offset + (OFFSET_KEY.toLong() xor MASK).toInt()].toLong() xor MASK)
                        .toInt().toShort() + (LENGTH_KEY.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // Zero or a negative length skips decoding, and the method then returns the empty
            // builder.
            if (length > 0) {
                // The read starts at the far end of the string's slice and moves backwards. Lookup
                // mode adds 1, which moves the start one entry further along.
                state.position = offset + length - 2 + (OFFSET_KEY.toLong() xor MASK).toInt() +
                    (if (lookup) 1 else 0)
                val startKey = START_KEY
                // The reflective start call fills state.current with the first character. Its
                // return value is used as the builder that character is appended to.
                val appended = try {
                    var method = MethodCache.get(1131309483)
                    if (method == null) {
                        method = MethodCache.load(
                            1571 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            35 - KeyEvent.keyCodeFromString(""),
                            (android.os.Process.getElapsedCpuTime().compareTo(0L) - 1).toChar(),
                            612195737,
                            false,
                            buildName(0, 6, 0),
                            arrayOf<Class<*>>(
                                Any::class.java,
                                java.lang.Integer.TYPE,
                                java.lang.Integer.TYPE,
                                Any::class.java
                            )
                        )
                    }
                    (method as Method).invoke(null, state, start, startKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                // Each entry of the local copy is xored with MASK. The copy is used only for the
                // fromBytes test, because the loop reads ENCODED_BYTES directly.
                var bytes = ENCODED_BYTES
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        decoded[i] = (bytes[i].toLong() xor MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                val fromBytes = bytes != null
                state.count = 1
                // The first character is already appended, so the count starts at 1 and the loop
                // adds length minus 1 characters. Each one reads the next entry downwards.
                while (state.count < length) {
                    if (fromBytes) {
                        // Each entry is unmasked, added to shift and narrowed to a byte, then
                        // xored with mask. The result is a difference from the previous character.
                        // Example: previous code 100, entry plus shift 5, mask 1 gives 100 + (5
                        // xor 1), which is 104. The narrowing wraps, so a sum of 130 becomes -126.
                        val value = (ENCODED_BYTES!![state.position--].toLong() xor MASK).toInt().toByte()
                        state.current =
                            (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        // Same running difference as the byte case, but the sum is narrowed to
                        // Short, so entries can carry larger steps before wrapping.
                        val value = (ENCODED_SHORTS!![state.position--].toLong() xor MASK).toInt().toShort()
                        state.current =
                            (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // Holds the first character and every character the loop added, or nothing if length
            // was not positive.
            return builder.toString()
        }

        /**
         * Builds the name of a reflectively loaded method from the name table.
         */
        private fun buildName(first: Short, second: Short, third: Short): String {
            // The three arguments set the start index, the first character code and the length.
            // Example: buildName(0, 5, 0) gives position 3, first code 102 and length 1, so it
            // returns a single character without reading NAME_BYTES.
            var position = 3 - first * 4
            var value = second + 97
            val length = 1 - third * 2
            val source = NAME_BYTES
            val result = ByteArray(length)
            var index = 0
            if (source == null) {
                value = position + length
            }
            // Each character after the first adds the next table entry to the previous code, so
            // names longer than one character are built as a running sum.
            while (true) {
                result[index] = value.toByte()
                if (++index == length) {
                    // The mask 0xff turns negative bytes into codes 128 to 255, so byte values
                    // that wrapped when stored give back their original codes.
                    return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                }
                position++
                value += source!![position]
            }
        }
    }
}
