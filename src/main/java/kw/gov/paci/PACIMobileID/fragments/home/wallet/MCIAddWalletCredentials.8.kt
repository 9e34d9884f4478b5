package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.graphics.BitmapFactory
import android.os.CountDownTimer
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.databinding.FragmentAddWalletCredentialsBinding
import kw.gov.paci.PACIMobileID.databinding.PersonalHeaderDataLayoutBinding
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserData
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserIdentity
import kw.gov.paci.PACIMobileID.datamodel.CredentialUserRequestModel
import kw.gov.paci.PACIMobileID.datamodel.DeviceDetails
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.BaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.listener.WalletListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import kw.gov.paci.PACIMobileID.webservices.WebServiceUtil
import o.setThumbResource

class MCIAddWalletCredentials : BaseFragment(), ResponseListener, WalletListener {

    private var binding: FragmentAddWalletCredentialsBinding? = null

    private val mTAG: String = MCIAddWalletCredentials::class.java.simpleName

    @JvmField
    var countDownTimer: CountDownTimer? = null

    private fun enableDeviceCredentials(purposeCode: Int) {
        val deviceDetails: DeviceDetails = utility.deviceDetails
        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val paciNumberArgs = arrayOfNulls<Any>(1)
        decodeStringC(
            charArrayOf(),
            1 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1),
            paciNumberArgs
        )
        val paciNumber = PaciSharedPreferences.getStringEncryptedSharedPreferences(
            (paciNumberArgs[0] as String).intern()
        )
        val userIdArgs = arrayOfNulls<Any>(1)
        decodeStringC(charArrayOf(), SystemClock.elapsedRealtimeNanos().compareTo(0L), userIdArgs)
        val userId = PaciSharedPreferences.getStringEncryptedSharedPreferences(
            (userIdArgs[0] as String).intern()
        )
        val credentialUserIdentity = CredentialUserIdentity(
            userId,
            paciNumber
        )
        val credentialUserData = CredentialUserData(
            userId,
            paciNumber,
            purposeCode
        )

        val credentialUserRequestModel = CredentialUserRequestModel(
            credentialUserIdentity,
            credentialUserData,
            deviceDetails
        )

        val accessTokenArgs = arrayOfNulls<Any>(1)
        decodeStringB(
            charArrayOf(),
            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 22,
            accessTokenArgs
        )
        val accessToken = PaciSharedPreferences.getStringEncryptedSharedPreferences(
            (accessTokenArgs[0] as String).intern()
        )
        val serviceUtil: WebServiceUtil = webServiceUtil
        val requestTag = RqTag.GRHV(
            credentialUserRequestModel,
            deviceDetails.appNotificationId!!,
            deviceDetails.deviceDatetime!!
        )
        val requestNameArgs = arrayOfNulls<Any>(1)
        decodeStringB(charArrayOf(), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 7, requestNameArgs)

        serviceUtil.callWebserviceApi(
            accessToken,
            credentialUserRequestModel,
            WebServiceTypes.cdndten,
            (requestNameArgs[0] as String).intern(),
            this,
            requestTag
        )
        val next = flowCounter + 115
        flowState = next % 128
    }

    override fun onDestroy() {
        super.onDestroy()
        val timer = countDownTimer
        if (timer != null) {
            val timerNext = flowCounter + 9
            flowState = timerNext % 128
            timer.cancel()
            if (timerNext % 2 == 0) {
                throw NullPointerException()
            }
        }
        val next = flowCounter + 119
        flowState = next % 128
    }

    private fun getPersonalDetails() {
        try {
            val paciNumberArgs = arrayOfNulls<Any>(1)
            decodeStringC(charArrayOf(), 1 - TextUtils.getOffsetAfter("", 0), paciNumberArgs)
            val paciNumber = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (paciNumberArgs[0] as String).intern()
            )
            utility.setNotificationImage(activity as MCIHomeActivity?)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val arabicNameArgs = arrayOfNulls<Any>(1)
            decodeStringC(
                charArrayOf(),
                if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1,
                arabicNameArgs
            )
            val arabicName = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (arabicNameArgs[0] as String).intern()
            )
            val userNameArgs = arrayOfNulls<Any>(1)
            decodeStringC(charArrayOf(), (ViewConfiguration.getTapTimeout() shr 16) + 1, userNameArgs)
            val userName = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (userNameArgs[0] as String).intern()
            )
            val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val authenticationAppArgs = arrayOfNulls<Any>(1)
            decodeStringB(
                charArrayOf(),
                (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1) + 13,
                authenticationAppArgs
            )
            val authenticationApp = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (authenticationAppArgs[0] as String).intern()
            )

            var civilIdView: TextView? = null
            val civilIdHeader = binding?.personalDataHeader
            if (civilIdHeader != null) {
                var next = flowState + 87
                flowCounter = next % 128
                civilIdView = civilIdHeader.civilidTxt
                next = flowState + 95
                flowCounter = next % 128
            }
            civilIdView?.text = paciNumber

            var arabicNameView: TextView? = null
            val arabicNameHeader = binding?.personalDataHeader
            if (arabicNameHeader != null) {
                val next = flowCounter + 69
                flowState = next % 128
                if (next % 2 != 0) {
                    arabicNameView = arabicNameHeader.arabicNameTxt
                } else {
                    throw NullPointerException()
                }
            }
            arabicNameView?.text = arabicName

            var englishNameView: TextView? = null
            val englishNameBinding = binding
            var englishNameHeader: PersonalHeaderDataLayoutBinding? = null
            if (englishNameBinding != null) {
                val next = flowState + 63
                flowCounter = next % 128
                englishNameHeader = englishNameBinding.personalDataHeader
            }
            if (englishNameHeader != null) {
                englishNameView = englishNameHeader.englishNameTxt
            } else {
                val next = flowState + 59
                flowCounter = next % 128
            }
            if (englishNameView != null) {
                val next = flowState + 49
                flowCounter = next % 128
                englishNameView.text = userName
            }

            val residencyTypeArgs = arrayOfNulls<Any>(1)
            decodeStringC(charArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1, residencyTypeArgs)
            val residencyType = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (residencyTypeArgs[0] as String).intern()
            )
            if (!utility.isCitizen(authenticationApp) && !utility.isCitizenResidencyType(residencyType)) {
                binding?.imgFadeIn?.setImageResource(R.drawable.edit_ic)
            } else {
                val imgFadeIn: ImageView? = binding?.imgFadeIn
                if (imgFadeIn != null) {
                    val next = flowState + 77
                    flowCounter = next % 128
                    imgFadeIn.setImageResource(R.drawable.edit_ic)
                    if (next % 2 != 0) {
                        throw NullPointerException()
                    }
                }
            }

            val profileImageArgs = arrayOfNulls<Any>(1)
            decodeStringC(charArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1, profileImageArgs)
            val profileImage = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (profileImageArgs[0] as String).intern()
            )
            if (profileImage != null) {
                try {
                    val bytes: ByteArray = Base64.decode(profileImage, Base64.DEFAULT)
                    val bitmapImage = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    if (null != bitmapImage) {
                        utility.squareImageConverter(
                            resources,
                            bitmapImage,
                            binding?.personalDataHeader?.userPicImgView,
                            12,
                            10
                        )
                        return
                    }
                    var userPicView: ImageView? = null
                    val userPicHeader = binding?.personalDataHeader
                    if (userPicHeader != null) {
                        val next = flowState + 101
                        flowCounter = next % 128
                        if (next % 2 == 0) {
                            userPicView = userPicHeader.userPicImgView
                        } else {
                            throw NullPointerException()
                        }
                    }
                    userPicView?.background =
                        setThumbResource.write(requireContext(), R.drawable.icn_default_img_badge)
                    return
                } catch (e: Exception) {
                    //while getting exception from decodeByteArray it should go to catch.
                    val messageArgs = arrayOfNulls<Any>(1)
                    decodeStringB(charArrayOf(), SystemClock.uptimeMillis().compareTo(0L) + 9, messageArgs)
                    val message = (messageArgs[0] as String).intern()
                    e.printStackTrace()
                    PaciLog.e(mTAG, message + e)
                    return
                }
            }
        } catch (e: Exception) {
            val messageArgs = arrayOfNulls<Any>(1)
            decodeStringC(charArrayOf(), View.resolveSizeAndState(0, 0, 0) + 1, messageArgs)
            val message = (messageArgs[0] as String).intern()
            e.printStackTrace()
            PaciLog.e(mTAG, message + e)
            return
        }

        // No stored profile image: show the default badge; this check is deliberately outside the catch
        val next = flowCounter + 23
        flowState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        try {
            var userPicView: ImageView? = null
            val userPicHeader = binding?.personalDataHeader
            if (userPicHeader != null) {
                val headerNext = flowCounter + 29
                flowState = headerNext % 128
                if (headerNext % 2 != 0) {
                    userPicView = userPicHeader.userPicImgView
                } else {
                    throw NullPointerException()
                }
            }
            userPicView?.background =
                setThumbResource.write(requireContext(), R.drawable.icn_default_img_badge)
        } catch (e: Exception) {
            val messageArgs = arrayOfNulls<Any>(1)
            decodeStringC(charArrayOf(), View.resolveSizeAndState(0, 0, 0) + 1, messageArgs)
            val message = (messageArgs[0] as String).intern()
            e.printStackTrace()
            PaciLog.e(mTAG, message + e)
        }
    }

    companion object {
        // Branch counters updated in step across calls; their parity picks the taken branch
        private var flowCounter: Int = 0
        private var flowState: Int = 0
    }
}
