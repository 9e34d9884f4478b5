package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.databinding.FragmentAuthenticateSignRequestScreenBinding
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.DigitalSignInterface
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import compat.DrawableLoader

class MCIAuthenticateSignRequestScreen : HomeBaseFragment(), ResponseListener, DigitalSignInterface {

    /**
     * Every use goes through a safe call, so updates made while no view is bound do nothing.
     */
    private var binding : FragmentAuthenticateSignRequestScreenBinding? = null
    private val mTAG = "MCISentOTService"


    /**
     * Reads the stored personal values and shows them in the header. It never rethrows.
     */
    private fun getPersonalDetails() {
        try {

            // User Personal Data Header
            val civilIdKey = arrayOfNulls<Any>(1)
            // decodeString puts its result in slot 0 of the one-element array. If that slot is
            // left null, the String cast throws and the outer catch takes over.
            decodeString(
                ViewConfiguration.getScrollFriction().compareTo(0.0f) + 104,
                (24643 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                7 - View.MeasureSpec.getSize(0),
                civilIdKey
            )
            val civilID =
                PaciSharedPreferences.getStringEncryptedSharedPreferences((civilIdKey[0] as String).intern())
            // A host activity that is not an MCIHomeActivity fails this cast, and the outer catch
            // then skips every field below. A null activity passes through.
            utility.setNotificationImage(activity as MCIHomeActivity?)
            val nameArKey = arrayOfNulls<Any>(1)
            decodeString(
                (KeyEvent.getMaxKeyCode() shr 16) + 353,
                Color.blue(0).toChar(),
                10 - Color.green(0),
                nameArKey
            )
            val citizenNameAr =
                PaciSharedPreferences.getStringEncryptedSharedPreferences((nameArKey[0] as String).intern())
            val nameEnKey = arrayOfNulls<Any>(1)
            decodeString(
                363 - View.MeasureSpec.getMode(0),
                (45828 - TextUtils.indexOf("", "")).toChar(),
                10 - TextUtils.getOffsetBefore("", 0),
                nameEnKey
            )
            val citizenNameEn =
                PaciSharedPreferences.getStringEncryptedSharedPreferences((nameEnKey[0] as String).intern())
            val statusKey = arrayOfNulls<Any>(1)
            decodeString(
                372 - KeyEvent.getModifierMetaStateMask().toByte(),
                (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 49217).toChar(),
                13 - TextUtils.indexOf("", "", 0),
                statusKey
            )
            val citizenStatus =
                PaciSharedPreferences.getStringEncryptedSharedPreferences((statusKey[0] as String).intern())
            // These fields are filled before the nationality and photo lookups, so they stay shown
            // even if a later step throws.
            binding?.personalDataHeader?.civilidTxt?.setText(civilID)
            binding?.personalDataHeader?.arabicNameTxt?.setText(citizenNameAr)
            binding?.personalDataHeader?.englishNameTxt?.setText(citizenNameEn)
            val nationalityKey = arrayOfNulls<Any>(1)
            decodeString(
                386 - (ViewConfiguration.getTouchSlop() shr 8),
                TextUtils.getTrimmedLength("").toChar(),
                8 - ImageFormat.getBitsPerPixel(0),
                nationalityKey
            )
            val citizenNationality =
                PaciSharedPreferences.getStringEncryptedSharedPreferences((nationalityKey[0] as String).intern())

            if (utility.isCitizen(citizenStatus) || utility.isCitizenResidencyType(citizenNationality)) {
                binding?.imgFadeIn?.setImageResource(R.drawable.alert_box_alert_icon)
            }
            else{
                binding?.imgFadeIn?.setImageResource(R.drawable.alert_box_alert_icon)
            }

            val imageKey = arrayOfNulls<Any>(1)
            decodeString(
                395 - View.combineMeasuredStates(0, 0),
                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 16068).toChar(),
                5 - TextUtils.getCapsMode("", 0, 0),
                imageKey
            )
            val citizenImage =
                PaciSharedPreferences.getStringEncryptedSharedPreferences((imageKey[0] as String).intern())

            // With no stored photo, the default citizen icon is shown as the background.
            if (citizenImage == null) {
                binding?.personalDataHeader?.userPicImgView?.background =
                    DrawableLoader.getDrawable(requireContext(), R.drawable.citizen_icon)
            } else {
                try {
                    // Bad Base64 throws here and lands in the inner catch, which leaves the
                    // current picture unchanged. An empty string decodes to no bytes, which gives
                    // a null bitmap and so the default icon.
                    val citizenImageBa: ByteArray = Base64.decode(citizenImage, Base64.DEFAULT)
                    val citizenBitmap: Bitmap? =
                        BitmapFactory.decodeByteArray(citizenImageBa, 0, citizenImageBa.size)

                    if (citizenBitmap != null)

                        utility.squareImageConverter(
                            resources,
                            citizenBitmap,
                            binding?.personalDataHeader?.userPicImgView,
                            12,
                            10
                        )

                    else {
                        binding?.personalDataHeader?.userPicImgView?.background =
                            DrawableLoader.getDrawable(requireContext(), R.drawable.citizen_icon)
                    }
                } catch (e: Exception) {
                    // This catch covers only the photo decode and scaling, and logs with its own
                    // message.
                    val messageKey = arrayOfNulls<Any>(1)
                    decodeString(
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 400,
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                        10 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        messageKey
                    )
                    PaciLog.e(
                        mTAG,
                        (messageKey[0] as String).intern() + e.printStackTrace()
                    )
                }
            }

        }catch (e: Exception) {
            // Any failure in the steps above ends the whole fill at that point. Fields already set
            // are kept and the error is only logged.
            val messageKey = arrayOfNulls<Any>(1)
            decodeString(
                SystemClock.elapsedRealtime().compareTo(0L) + 409,
                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                KeyEvent.normalizeMetaState(0) + 25,
                messageKey
            )
            PaciLog.e(
                mTAG,
                (messageKey[0] as String).intern() + e.printStackTrace()
            )

        }
    }

}
