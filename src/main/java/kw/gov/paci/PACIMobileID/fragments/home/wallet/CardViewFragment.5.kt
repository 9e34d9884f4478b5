package kw.gov.paci.PACIMobileID.fragments.home.wallet

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.CountDownTimer
import android.os.Process
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import java.util.Calendar
import java.util.Date
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.adapters.SliderImageAdapter
import kw.gov.paci.PACIMobileID.adapters.SliderItem
import kw.gov.paci.PACIMobileID.customviews.CustomTextView
import kw.gov.paci.PACIMobileID.databinding.FragmentCardViewBinding
import kw.gov.paci.PACIMobileID.datamodel.CredentialStoreResponse
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences

class CardViewFragment : HomeBaseFragment(), ResponseListener {

    private lateinit var adapter: SliderImageAdapter
    private var binding: FragmentCardViewBinding? = null
    private var txt_title_credential_type_card: CustomTextView? = null
    private var txt_title_issuer_name_card: CustomTextView? = null
    private var txt_status_card: CustomTextView? = null
    private var img_front_card: ImageView? = null
    private var img_back_card: ImageView? = null
    private var img_flip: ImageView? = null
    private var mLnrShareCard: LinearLayout? = null
    private var mTxtRefreshCard: LinearLayout? = null
    private var mLnrAttachmentCard: LinearLayout? = null
    private var img_from_back_single_card: ImageView? = null
    private var img_status_card: ImageView? = null
    private var imgPaciCard: ImageView? = null
    private var credentialSelectedItem: CredentialStoreResponse? = null

    private fun setWalletData() {
        try {
            if (resources != null && resources.configuration != null) {
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    img_flip = binding?.flipImage
                    img_flip?.visibility = View.VISIBLE
                }
            }
            val keySuffix = arrayOfNulls<Any>(1)
            g(
                false,
                5 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                TextUtils.getOffsetBefore("", 0) + 130,
                charArrayOf(),
                14 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                keySuffix
            )
            val nextRuntime = PaciSharedPreferences
                .getLongEncryptedSharedPreferences(
                    "${credentialSelectedItem?.credentialUser?.credentialTypeId}" + (keySuffix[0] as String).intern()
                )
            val calendarCurrent = Calendar.getInstance()
            calendarCurrent.time = Date()
            if (calendarCurrent.timeInMillis >= nextRuntime!!) {
                //Refresh
                mTxtRefreshCard?.alpha = 1f
                mTxtRefreshCard?.isEnabled = true
                mTxtRefreshCard?.isClickable = true
            } else {
                //Disable
                mTxtRefreshCard?.alpha = 0.5f
                mTxtRefreshCard?.isEnabled = false
                mTxtRefreshCard?.isClickable = false
            }
            val preferenceKey = arrayOfNulls<Any>(1)
            f(
                charArrayOf(),
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 15,
                (108 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toByte(),
                preferenceKey
            )
            val preferenceDefault = arrayOfNulls<Any>(1)
            f(
                charArrayOf('\u000f', '\u001d'),
                TextUtils.lastIndexOf("", '0') + 3,
                (123 - Gravity.getAbsoluteGravity(0, 0)).toByte(),
                preferenceDefault
            )
            val currentLanguage = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                (preferenceKey[0] as String).intern(),
                (preferenceDefault[0] as String).intern()
            )
            val comparedValue = arrayOfNulls<Any>(1)
            f(
                charArrayOf('\u000f', '\u001d'),
                2 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                (Process.getElapsedCpuTime().compareTo(0L) + 122).toByte(),
                comparedValue
            )
            if (currentLanguage != (comparedValue[0] as String).intern()) {
                txt_status_card?.text = credentialSelectedItem?.credentialUser?.statusEn
                txt_title_issuer_name_card?.text = credentialSelectedItem?.credentialUser?.issuerNameEn
                txt_title_credential_type_card?.text = credentialSelectedItem?.credentialUser?.credentialTypeNameEn
            } else {
                txt_status_card?.text = credentialSelectedItem?.credentialUser?.statusAr
                txt_title_issuer_name_card?.text = credentialSelectedItem?.credentialUser?.issuerNameAr
                txt_title_credential_type_card?.text = credentialSelectedItem?.credentialUser?.credentialTypeNameAr
            }

            try {
                if (credentialSelectedItem?.credentialUser?.attachments.isNullOrEmpty() && credentialSelectedItem?.credentialUser?.cardView?.frontView.isNullOrEmpty() && credentialSelectedItem?.credentialUser?.cardView?.backView.isNullOrEmpty()) {
                    mLnrShareCard?.alpha = 0.5f
                    mLnrShareCard?.isEnabled = false
                    mLnrShareCard?.isClickable = false
                } else {
                    mLnrShareCard?.alpha = 1f
                    mLnrShareCard?.isEnabled = true
                    mLnrShareCard?.isClickable = true
                }
                if (!credentialSelectedItem?.credentialUser?.attachments.isNullOrEmpty()) {
                    mLnrAttachmentCard?.alpha = 1f
                    mLnrAttachmentCard?.isEnabled = true
                    mLnrAttachmentCard?.isClickable = true
                } else {
                    mLnrAttachmentCard?.alpha = 0.5f
                    mLnrAttachmentCard?.isEnabled = false
                    mLnrAttachmentCard?.isClickable = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                if (!credentialSelectedItem?.credentialUser?.cardView?.frontView.isNullOrEmpty()) {
                    img_front_card?.visibility
                    val decodeByteArray = Base64.decode(credentialSelectedItem?.credentialUser?.cardView?.frontView, Base64.DEFAULT)
                    val decodedByte = BitmapFactory.decodeByteArray(decodeByteArray, 0, decodeByteArray.size)
                    img_front_card?.setImageBitmap(decodedByte)
                    adapter.addItem(SliderItem("", decodedByte!!))
                    adapter.notifyDataSetChanged()
                } else {
                    img_front_card?.visibility
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                if (credentialSelectedItem?.credentialUser?.cardView?.backView.isNullOrEmpty()) {
                    img_back_card?.visibility
                } else {
                    img_back_card?.visibility
                    val decodeByteArray = Base64.decode(credentialSelectedItem?.credentialUser?.cardView?.backView, Base64.DEFAULT)
                    val decodedByte = BitmapFactory.decodeByteArray(decodeByteArray, 0, decodeByteArray.size)
                    img_back_card?.setImageBitmap(decodedByte)
                    adapter.addItem(SliderItem("", decodedByte!!))
                    adapter.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                if (resources != null) {
                    when (resources.configuration?.orientation) {
                        Configuration.ORIENTATION_PORTRAIT -> {
                            // With both sides present the single-card view gets no background
                            if (!credentialSelectedItem?.credentialUser?.cardView?.backView.isNullOrEmpty() && !credentialSelectedItem?.credentialUser?.cardView?.frontView.isNullOrEmpty()) {
                                img_from_back_single_card?.visibility
                            } else if (!credentialSelectedItem?.credentialUser?.cardView?.backView.isNullOrEmpty()) {
                                img_back_card?.visibility
                                img_front_card?.visibility
                                img_from_back_single_card?.visibility
                                val imgBytes = Base64.decode(credentialSelectedItem?.credentialUser?.cardView?.backView, Base64.DEFAULT)
                                val bitmap = BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.size)
                                img_from_back_single_card?.background = BitmapDrawable(resources, bitmap)
                            } else if (!credentialSelectedItem?.credentialUser?.cardView?.frontView.isNullOrEmpty()) {
                                img_back_card?.visibility
                                img_front_card?.visibility
                                img_from_back_single_card?.visibility
                                val imgBytes = Base64.decode(
                                    credentialSelectedItem?.credentialUser?.cardView?.frontView, Base64.DEFAULT
                                )
                                val bitmap = BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.size)
                                img_from_back_single_card?.background = BitmapDrawable(resources, bitmap)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                if (resources != null && resources.configuration != null && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    if (credentialSelectedItem?.credentialUser?.cardView?.frontView.isNullOrEmpty() || credentialSelectedItem?.credentialUser?.cardView?.backView.isNullOrEmpty()) {
                        img_flip?.visibility = View.INVISIBLE
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                if (credentialSelectedItem?.credentialUser?.statusIcon != null && credentialSelectedItem?.credentialUser?.statusIcon?.isNotEmpty()!!) {
                    utility.setSquareIconNotificationPictureImage(
                        credentialSelectedItem?.credentialUser?.statusIcon,
                        img_status_card,
                        requireActivity(), 25, 10
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                utility.setSquareIconNotificationPictureImage(
                    credentialSelectedItem?.credentialUser?.icon,
                    imgPaciCard,
                    requireActivity(), 25, 10
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setUpUI() {
        try {
            img_flip!!.setOnClickListener {
                if (img_back_card!!.visibility == View.VISIBLE && img_front_card!!.visibility == View.VISIBLE) {
                    if (!Settings.canDrawOverlays(requireActivity())) {
                        getBaseActivity()!!.showOverlayAlertBox()
                    } else {
                        val intent = Intent(activity, FlipSplashViewActivity::class.java)
                        intent.putExtra("CredentialSelectedItem", credentialSelectedItem)
                        startActivity(intent)
                    }
                } else {
                    if (img_back_card!!.rotationY <= -90) {
                        img_back_card!!.rotationY = 0f
                        img_front_card!!.rotationY = -90f
                        img_flip!!.rotationY = 0f
                    } else if (142 < img_front_card!!.rotationY && img_front_card!!.rotationY <= 180) {
                        img_flip!!.rotationY = 180f
                        img_flip!!.rotationY = -90f
                        img_back_card!!.visibility = View.VISIBLE
                        img_front_card!!.visibility = View.GONE
                    } else if (s.isNullOrEmpty() && s == "en") {
                        val animator = ObjectAnimator.ofFloat(img_back_card!!, "rotationY", -90f)
                        val animator1 = ObjectAnimator.ofFloat(img_front_card!!, "rotationY", 0f)
                        val animator2 = ObjectAnimator.ofFloat(img_flip!!, "rotationY", 180f)

                        object : CountDownTimer(1000, 1000) {
                            override fun onTick(millisecond: Long) {
                                if (500 > millisecond) {
                                    img_front_card!!.visibility = View.VISIBLE
                                    img_back_card!!.visibility = View.GONE
                                }
                            }

                            override fun onFinish() {}
                        }.start()
                        val animatorSet = AnimatorSet()
                        animatorSet.playTogether(animator, animator1, animator2)
                        animatorSet.duration = 1000
                        animatorSet.start()
                        FirebaseAnalyticsHandler.getInstance().notifyEvent(
                            AnalyticsEvent.getFlipCard(
                                "Wallet:flip_card:${credentialSelectedItem?.credentialUser?.issuerId}_${credentialSelectedItem?.credentialUser?.credentialUserId}",
                                "Flipping the card when the front card is up event",
                                "flip_card"
                            )
                        )
                    } else {
                        val animator = ObjectAnimator.ofFloat(img_back_card!!, "rotationY", 0f)
                        val animator1 = ObjectAnimator.ofFloat(img_front_card!!, "rotationY", -90f)
                        val animator2 = ObjectAnimator.ofFloat(img_flip!!, "rotationY", -360f)

                        object : CountDownTimer(1000, 1000) {
                            override fun onTick(millisecond: Long) {
                                if (500 >= millisecond) {
                                    img_back_card!!.visibility = View.VISIBLE
                                    img_front_card!!.visibility = View.GONE
                                }
                            }

                            override fun onFinish() {}
                        }.start()
                        val animatorSet = AnimatorSet()
                        animatorSet.playTogether(animator, animator1, animator2)
                        animatorSet.duration = 1000
                        animatorSet.start()
                        FirebaseAnalyticsHandler.getInstance().notifyEvent(
                            AnalyticsEvent.getFlipCard(
                                "Wallet:flip_card:${credentialSelectedItem?.credentialUser?.issuerId}_${credentialSelectedItem?.credentialUser?.credentialUserId}",
                                "Flipping the card when the back card is up event",
                                "flip_card"
                            )
                        )
                    }
                }
            }

            imgPaciCard!!.setOnClickListener {
                if (imgPaciCard!!.tag == null || imgPaciCard!!.tag === true) {
                    imgPaciCard!!.tag = false
                    imgPaciCard!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.paci_card))
                } else {
                    imgPaciCard!!.tag = true
                    imgPaciCard!!.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.paci))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
