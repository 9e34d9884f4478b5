package kw.gov.paci.PACIMobileID.fragments.home

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.databinding.FragmentHomeBinding
import kw.gov.paci.PACIMobileID.datamodel.NotificationListData
import kw.gov.paci.PACIMobileID.datamodel.NotificationListIdentity
import kw.gov.paci.PACIMobileID.datamodel.NotificationListModel
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.AddHomeInteractionListener
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import o.setThumbResource

class MCIHomeFragment : HomeBaseFragment(), ResponseListener, View.OnClickListener {
    private var binding: FragmentHomeBinding? = null

    @JvmField
    var countDownTimer: CountDownTimer? = null
    @JvmField
    var countDownHeaderTimer: CountDownTimer? = null
    private var addHomeInteractionListener: AddHomeInteractionListener? = null



    /**
     * Fills the personal data header from encrypted preferences: civil id, Arabic and English
     * names, then the photo. Any failure is logged and not rethrown, so the screen stays usable.
     */
    private fun getPersonalDetails() {
        try {
            // Preference keys are decoded at runtime
            val civilIdKey = arrayOfNulls<Any>(1)
            // decodeString puts its result in slot 0 of the passed array. If that slot is not a
            // String, the cast below throws and the outer catch logs it.
            decodeString(
                23 - View.combineMeasuredStates(0, 0),
                (SystemClock.elapsedRealtime().compareTo(0L) + 59985).toChar(),
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 7,
                civilIdKey
            )
            val civilId = PaciSharedPreferences.getStringEncryptedSharedPreferences((civilIdKey[0] as String).intern())
            utility.setNotificationImage((activity as MCIHomeActivity?))
            val arabicNameFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val arabicNameKey = arrayOfNulls<Any>(1)
            decodeString(
                (if (arabicNameFraction > 0.0f) 1 else if (arabicNameFraction == 0.0f) 0 else -1) + 149,
                KeyEvent.normalizeMetaState(0).toChar(),
                SystemClock.elapsedRealtime().compareTo(0L) + 9,
                arabicNameKey
            )
            val arabicName = PaciSharedPreferences.getStringEncryptedSharedPreferences((arabicNameKey[0] as String).intern())
            val englishNameFloat = TypedValue.complexToFloat(0)
            val englishNameKey = arrayOfNulls<Any>(1)
            decodeString(
                159 - Gravity.getAbsoluteGravity(0, 0),
                (AndroidCharacter.getMirror('0').code - 48).toChar(),
                10 - (if (englishNameFloat > 0.0f) 1 else if (englishNameFloat == 0.0f) 0 else -1),
                englishNameKey
            )
            val englishName = PaciSharedPreferences.getStringEncryptedSharedPreferences((englishNameKey[0] as String).intern())
            val unusedValueKey = arrayOfNulls<Any>(1)
            decodeString(
                169 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                Color.red(0) + 13,
                unusedValueKey
            )
            PaciSharedPreferences.getStringEncryptedSharedPreferences((unusedValueKey[0] as String).intern())


            // These safe calls do nothing when the binding is null, so the header can be filled
            // only while the view exists.
            binding?.personalDataHeader?.civilidTxt?.text = civilId
            binding?.personalDataHeader?.arabicNameTxt?.text = arabicName
            binding?.personalDataHeader?.englishNameTxt?.text = englishName

            binding?.personalDataHeader?.cardViewRotate?.visibility = View.VISIBLE
            // The countdown starts before the image is loaded, so it still runs when the method
            // returns early because there is no stored image.
            usingCountDownTimer()
            val userImageFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val userImageKey = arrayOfNulls<Any>(1)
            decodeString(
                SystemClock.currentThreadTimeMillis().compareTo(-1L) + 181,
                (if (userImageFraction > 0.0f) 1 else if (userImageFraction == 0.0f) 0 else -1).toChar(),
                (android.os.Process.myPid() shr 22) + 5,
                userImageKey
            )
            val userImage = PaciSharedPreferences.getStringEncryptedSharedPreferences((userImageKey[0] as String).intern())
            // With no stored image, the placeholder circle is shown and nothing else in this
            // method runs.
            if (userImage == null) {
                binding?.personalDataHeader?.userPicImgView?.background =
                    setThumbResource.write(requireContext(), R.drawable.black_circle)
                return
            }
            try {
                // Base64.decode throws IllegalArgumentException on malformed input. The inner
                // catch only logs it and sets no placeholder.
                val decodedString = Base64.decode(userImage, Base64.DEFAULT)
                val userBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                // BitmapFactory returns null when the bytes are not a decodable image, so that
                // case gets the placeholder instead of a crash.
                if (userBitmap != null) {
                    utility.squareImageConverter(
                        resources, userBitmap, binding?.personalDataHeader?.userPicImgView, 12, 10
                    )
                } else {
                    binding?.personalDataHeader?.userPicImgView?.background =
                        setThumbResource.write(requireContext(), R.drawable.black_circle)
                }
            } catch (e: Exception) {
                val imageErrorKey = arrayOfNulls<Any>(1)
                decodeString(
                    (ViewConfiguration.getScrollBarSize() shr 8) + 187,
                    (27155 - Color.red(0)).toChar(),
                    11 - SystemClock.elapsedRealtime().compareTo(0L),
                    imageErrorKey
                )
                PaciLog.e(mTAG, (imageErrorKey[0] as String).intern() + e.printStackTrace())
            }
        } catch (e: Exception) {
            val errorCapsMode = TextUtils.getCapsMode("", 0, 0)
            val errorFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val errorKey = arrayOfNulls<Any>(1)
            decodeString(
                errorCapsMode + 197,
                ((if (errorFraction > 0.0f) 1 else if (errorFraction == 0.0f) 0 else -1) + 52331).toChar(),
                TextUtils.indexOf("", '0', 0, 0) + 32,
                errorKey
            )
            PaciLog.e(mTAG, (errorKey[0] as String).intern() + e.printStackTrace())
        }
    }

    override fun onDestroy() {
        try {
            // Both timers are cancelled before the fragment is destroyed so their callbacks cannot
            // run against it afterwards.
            countDownTimer?.cancel()
            countDownHeaderTimer?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        System.gc()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is dropped with the view so the fragment no longer refers to its host once
        // the view is gone.
        addHomeInteractionListener = null
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onClick(view: View) {
        when (view.id) {

        }
    }

    /**
     * Only the request call is inside the try. A failure while reading the stored values or
     * building the model reaches the caller instead of being logged here.
     */
    private fun getNotificationsList() {
        // Preference keys are decoded at runtime
        val serviceEndpointKey = arrayOfNulls<Any>(1)
        decodeString(
            53 - ImageFormat.getBitsPerPixel(0),
            (TextUtils.indexOf("", "", 0) + 55379).toChar(),
            (ViewConfiguration.getFadingEdgeLength() shr 16) + 22,
            serviceEndpointKey
        )
        val serviceEndpoint = PaciSharedPreferences.getStringEncryptedSharedPreferences((serviceEndpointKey[0] as String).intern())
        val identityValueKey = arrayOfNulls<Any>(1)
        decodeString(
            15 - TextUtils.getCapsMode("", 0, 0),
            (android.os.Process.myTid() shr 22).toChar(),
            8 - TextUtils.indexOf("", ""),
            identityValueKey
        )
        val identityValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((identityValueKey[0] as String).intern())
        val civilIdKey = arrayOfNulls<Any>(1)
        decodeString(
            KeyEvent.normalizeMetaState(0) + 23,
            (SystemClock.elapsedRealtimeNanos().compareTo(0L) + 59985).toChar(),
            KeyEvent.getDeadChar(0, 0) + 7,
            civilIdKey
        )
        val civilId = PaciSharedPreferences.getStringEncryptedSharedPreferences((civilIdKey[0] as String).intern())
        val dataValueKey = arrayOfNulls<Any>(1)
        decodeString(
            86 - Color.alpha(0),
            (37561 - Drawable.resolveOpacity(0, 0)).toChar(),
            19 - TextUtils.indexOf("", '0', 0),
            dataValueKey
        )
        val dataValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((dataValueKey[0] as String).intern())
        val deviceDetails = utility.getDeviceDetails()
        // The civil id and identity value go into both the identity and the data parts of the
        // request.
        NotificationListModel(
            NotificationListIdentity(
                civilId,
                identityValue,
            ),
            NotificationListData(
                civilId,
                identityValue,
                dataValue
            ),
            deviceDetails
        ).let { notificationListModel ->
            try {
                val webServiceUtil = getWebServiceUtil()
                val rqTag = RqTag.GRHV(
                    notificationListModel,
                    deviceDetails.appNotificationId!!,
                    deviceDetails.deviceDatetime!!
                )
                val requestTagKey = arrayOfNulls<Any>(1)
                decodeString(
                    107 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 12,
                    requestTagKey
                )
                // The reply comes back to this fragment through its ResponseListener callbacks.
                webServiceUtil.callWebserviceApi(
                    serviceEndpoint,
                    notificationListModel,
                    WebServiceTypes.notification,
                    (requestTagKey[0] as String).intern(),
                    this,
                    rqTag
                )
            } catch (e: Exception) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val errorKey = arrayOfNulls<Any>(1)
                decodeString(
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 117,
                    (44023 - Color.alpha(0)).toChar(),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 31,
                    errorKey
                )
                PaciLog.e(mTAG, (errorKey[0] as String).intern() + e.printStackTrace())
            }
        }
    }


}
