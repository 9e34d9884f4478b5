package kw.gov.paci.PACIMobileID.fragments.home

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.databinding.AddHomeBodyFragmentBinding
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences

/**
 * The personal details screen, backed by the AddHomeBodyFragmentBinding layout.
 */
class MCIPersonalDetails : HomeBaseFragment(), View.OnClickListener, ResponseListener {


    /**
     * Exposed as a plain field for Java callers. Every use goes through ?., so calls made while it
     * is null change nothing on screen.
     */
    @JvmField
    var binding: AddHomeBodyFragmentBinding? = null

    private val mTAG: String = MCIPersonalDetails::javaClass.name
    /**
     * Fills the personal details card from encrypted shared preferences. Every key is built by
     * decodeString, which writes its result into slot 0 of a one-element array; that slot is cast
     * to String and interned before use. A null in that slot makes the cast throw, which the outer
     * catch handles.
     */
    private fun getPersonalDetails() {
        try {
            PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (arrayOfNulls<Any>(1).also {
                    decodeString(25 - TextUtils.lastIndexOf("", '0', 0), View.resolveSize(0, 0).toChar(),
                        6 - TextUtils.indexOf("", '0', 0, 0), it)
                }[0] as String).intern()
            )
            // The cast throws if the activity is of another type, and the outer catch handles it.
            // A null activity is passed on as null.
            utility.setNotificationImage(activity as MCIHomeActivity?)
            PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (arrayOfNulls<Any>(1).also {
                    decodeString((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 147, View.getDefaultSize(0, 0).toChar(),
                        Color.rgb(0, 0, 0) + 16777226, it)
                }[0] as String).intern()
            )
            PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (arrayOfNulls<Any>(1).also {
                    decodeString(View.MeasureSpec.getSize(0) + 157,
                        (33930 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                        (ViewConfiguration.getTouchSlop() shr 8) + 10, it)
                }[0] as String).intern()
            )
            // nationality chooses both the country text and, further down, which reference rows
            // are shown.
            val nationality =
                PaciSharedPreferences.getStringEncryptedSharedPreferences(
                    (arrayOfNulls<Any>(1).also {
                        decodeString(167 - View.MeasureSpec.getSize(0), View.combineMeasuredStates(0, 0).toChar(),
                            14 - AudioTrack.getMaxVolume().compareTo(0.0f), it)
                    }[0] as String).intern()
                )
            val countryName =
                PaciSharedPreferences.getStringEncryptedSharedPreferences(
                    (arrayOfNulls<Any>(1).also {
                        decodeString(180 - TypedValue.complexToFloat(0).compareTo(0.0f),
                            PointF.length(0.0f, 0.0f).compareTo(0.0f).toChar(),
                            13 - View.MeasureSpec.makeMeasureSpec(0, 0), it)
                    }[0] as String).intern()
                )
            val flagImg = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (arrayOfNulls<Any>(1).also {
                    decodeString((ViewConfiguration.getTouchSlop() shr 8) + 193,
                        (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                        AndroidCharacter.getMirror('0').code - 33, it)
                }[0] as String).intern()
            )
            val gender = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (arrayOfNulls<Any>(1).also {
                    decodeString(KeyEvent.getModifierMetaStateMask().toByte() + 209,
                        (39263 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar(),
                        5 - TextUtils.indexOf("", '0', 0, 0), it)
                }[0] as String).intern()
            )
            val birthDate = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (arrayOfNulls<Any>(1).also {
                    decodeString((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 214,
                        (ExpandableListView.getPackedPositionChild(0L) + 61156).toChar(),
                        AndroidCharacter.getMirror('0').code - 39, it)
                }[0] as String).intern()
            )
            PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (arrayOfNulls<Any>(1).also {
                    decodeString(223 - KeyEvent.getDeadChar(0, 0), ExpandableListView.getPackedPositionGroup(0L).toChar(),
                        ImageFormat.getBitsPerPixel(0) + 13, it)
                }[0] as String).intern()
            )
            val residencyNo =
                PaciSharedPreferences.getStringEncryptedSharedPreferences(
                    (arrayOfNulls<Any>(1).also {
                        decodeString(235 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            (AndroidCharacter.getMirror('0').code + 52862).toChar(),
                            11 - (ViewConfiguration.getEdgeSlop() shr 16), it)
                    }[0] as String).intern()
                )
            // The card serial and document numbers pass through validateString before display. The
            // other fields are shown as read.
            binding?.cardSerialNumTxt?.text = validateString(
                PaciSharedPreferences.getStringEncryptedSharedPreferences(
                    (arrayOfNulls<Any>(1).also {
                        decodeString(34 - android.os.Process.getElapsedCpuTime().compareTo(0L),
                            (Drawable.resolveOpacity(0, 0) + 43943).toChar(),
                            TextUtils.indexOf("", '0') + 11, it)
                    }[0] as String).intern()
                )
            )
            binding?.documentNumTxt?.text = validateString(
                PaciSharedPreferences.getStringEncryptedSharedPreferences(
                    (arrayOfNulls<Any>(1).also {
                        decodeString((ViewConfiguration.getScrollBarSize() shr 8) + 43,
                            (59436 - ViewConfiguration.getScrollFriction().compareTo(0.0f)).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 14, it)
                    }[0] as String).intern()
                )
            )
            // The stored value is read with a decoded default. When it equals the decoded
            // comparison value, the screen shows countryName with the Arabic arrow drawables;
            // otherwise it shows nationality with the standard arrows.
            if (PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
                    (arrayOfNulls<Any>(1).also {
                        decodeString(246 - ExpandableListView.getPackedPositionType(0L),
                            (63010 - MotionEvent.axisFromString("")).toChar(),
                            TextUtils.lastIndexOf("", '0') + 16, it)
                    }[0] as String).intern(),
                    (arrayOfNulls<Any>(1).also {
                        decodeString(261 - KeyEvent.getDeadChar(0, 0),
                            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 8381).toChar(),
                            Color.red(0) + 2, it)
                    }[0] as String).intern()
                ) == (arrayOfNulls<Any>(1).also {
                    decodeString(261 - Color.argb(0, 0, 0, 0),
                        ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 8381).toChar(),
                        TextUtils.getCapsMode("", 0, 0) + 2, it)
                }[0] as String).intern()
            ) {
                binding?.countryNameTxt?.text = countryName
                binding?.lnrCovid19Arrow?.setImageResource(R.drawable.ic_arabic_arrow_show)
                binding?.lnrCovid19OneArrow?.setImageResource(R.drawable.ic_arabic_arrow_show)
            } else {
                binding?.countryNameTxt?.text = nationality
                binding?.lnrCovid19Arrow?.setImageResource(R.drawable.ic_arrow_show)
                binding?.lnrCovid19OneArrow?.setImageResource(R.drawable.ic_arrow_show)
            }
            // A match with the decoded value shows male and an empty string shows a second decoded
            // text. Anything else, including a null gender, falls through to female.
            if (gender == (arrayOfNulls<Any>(1).also {
                    decodeString(View.combineMeasuredStates(0, 0) + 263, (android.os.Process.myTid() shr 22).toChar(),
                        -android.os.Process.getGidForName(""), it)
                }[0] as String).intern()
            ) {
                binding?.gender?.setText(R.string.male)
            } else if (gender == "") {
                binding?.gender?.text = (arrayOfNulls<Any>(1).also {
                    decodeString(ViewConfiguration.getScrollFriction().compareTo(0.0f) + 263,
                        (52431 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                        android.os.Process.getElapsedCpuTime().compareTo(0L), it)
                }[0] as String).intern()
            } else {
                binding?.gender?.setText(R.string.female)
            }

            // A missing birth date throws on !!, and the outer catch then skips every later step,
            // so expiry, flag and reference fields stay as they were. splitDateFormat must return
            // at least three parts or indexing throws into the same catch.
            val birthDateParts = utility.splitDateFormat(birthDate!!)
            // Whether the value under the first key is non-null decides which of the two other
            // keys supplies the expiry date.
            val expiryDate = if (PaciSharedPreferences.getStringEncryptedSharedPreferences(
                    (arrayOfNulls<Any>(1).also {
                        decodeString(TextUtils.indexOf("", '0') + 266, Gravity.getAbsoluteGravity(0, 0).toChar(),
                            14 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), it)
                    }[0] as String).intern()
                ) != null
            ) {
                PaciSharedPreferences.getStringEncryptedSharedPreferences(
                    (arrayOfNulls<Any>(1).also {
                        decodeString(264 - MotionEvent.axisFromString(""),
                            (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 14, it)
                    }[0] as String).intern()
                )
            } else {
                PaciSharedPreferences.getStringEncryptedSharedPreferences(
                    (arrayOfNulls<Any>(1).also {
                        decodeString((ViewConfiguration.getJumpTapTimeout() shr 16) + 279,
                            (TypedValue.complexToFloat(0).compareTo(0.0f) + 36968).toChar(),
                            TextUtils.indexOf("", "") + 17, it)
                    }[0] as String).intern()
                )
            }
            // A null expiry date throws here and is handled by the outer catch, leaving the date
            // fields unset.
            val expiryDateParts = utility.splitDateFormat(expiryDate!!)
            // Parts are written in reverse order: parts [x, y, z] are shown as "z/y/x".
            binding?.dobTxt?.text = "${birthDateParts[2]}/${birthDateParts[1]}/${birthDateParts[0]}"
            binding?.expTxt?.text = "${expiryDateParts[2]}/${expiryDateParts[1]}/${expiryDateParts[0]}"
            val forgotCount = PaciSharedPreferences.getIntEncryptedSharedPreferences(
                (arrayOfNulls<Any>(1).also {
                    decodeString(AudioTrack.getMinVolume().compareTo(0.0f) + 296,
                        (ViewConfiguration.getScrollFriction().compareTo(0.0f) + 59847).toChar(),
                        ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 14, it)
                }[0] as String).intern()
            )
            // Only a count of exactly 5 turns the expiry text red. A null or any other count
            // leaves the colour unchanged.
            if (forgotCount != null && forgotCount.toInt() == 5) {
                binding?.expTxt?.setTextColor(requireContext().getColor(R.color.red))
            }
            // The flag decode has its own try, so malformed Base64 or a null flag string does not
            // stop the residency fields below from being filled.
            try {
                val imageBytes = Base64.decode(flagImg, Base64.DEFAULT)
                // decodeByteArray returns null for bytes it cannot decode, which leaves the image
                // view without a bitmap instead of throwing.
                val decodeBase64Image = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                binding?.countryFlagImgvew?.setImageBitmap(decodeBase64Image)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // This check runs after the decode attempt. A null, empty or placeholder flag value
            // hides the view whatever the decode did.
            if (flagImg.isNullOrEmpty() || flagImg == (arrayOfNulls<Any>(1).also {
                    decodeString((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 309,
                        View.getDefaultSize(0, 0).toChar(), 3 - ImageFormat.getBitsPerPixel(0), it)
                }[0] as String).intern()
            ) {
                binding?.countryFlagImgvew?.visibility = View.GONE
            }
            // The residency type is checked together with nationality, so either one being a
            // citizen value hides the passport row.
            val residencyType = PaciSharedPreferences.getStringEncryptedSharedPreferences(
                (arrayOfNulls<Any>(1).also {
                    decodeString(TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 313,
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                        9 - TypedValue.complexToFloat(0).compareTo(0.0f), it)
                }[0] as String).intern()
            )
            // The passport reference row is shown only when both the nationality and the residency
            // type fail the citizen checks. Otherwise only the MOI reference row stays visible.
            if (!utility.isCitizen(nationality) && !utility.isCitizenResidencyType(residencyType)) {
                binding?.moiTextDisplay?.visibility = View.VISIBLE
                val passportRefNo =
                    PaciSharedPreferences.getStringEncryptedSharedPreferences(
                        (arrayOfNulls<Any>(1).also {
                            decodeString((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 322,
                                TextUtils.indexOf("", "", 0).toChar(),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 14, it)
                        }[0] as String).intern()
                    )
                binding?.passportRefOnlyKwtLl?.visibility = View.VISIBLE
                binding?.moiRefOnlyKwtLl?.visibility = View.VISIBLE
                binding?.passportRefNoTxt?.text = passportRefNo
                binding?.moiTextDisplay?.setText(R.string.passport_ref_no)
                binding?.moiRefNoTxt?.text = residencyNo
                binding?.textExpiryDate?.setText(2131952090)

                setLTRRTL(binding?.passportRefNoTxt)
            } else {
                binding?.passportRefOnlyKwtLl?.visibility = View.GONE
                binding?.moiRefOnlyKwtLl?.visibility = View.VISIBLE
                binding?.moiTextDisplay?.visibility = View.GONE
                binding?.textExpiryDate?.setText(R.string.moi_ref_no)
                binding?.moiRefNoTxt?.visibility = View.VISIBLE
                binding?.moiRefNoTxt?.text = residencyNo
            }
            // With no nationality the labels set by the branch above are kept.
            if (nationality == null) {
                return
            }
            // Only the listed nationalities go on to show the MOI reference section
            when (nationality) {
                (arrayOfNulls<Any>(1).also {
                    decodeString(395 - TextUtils.lastIndexOf("", '0', 0, 0), View.resolveSizeAndState(0, 0, 0).toChar(),
                        ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 3, it)
                }[0] as String).intern(),
                (arrayOfNulls<Any>(1).also {
                    decodeString(393 - (android.os.Process.myPid() shr 22),
                        ExpandableListView.getPackedPositionType(0L).toChar(),
                        3 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), it)
                }[0] as String).intern(),
                (arrayOfNulls<Any>(1).also {
                    decodeString(390 - View.getDefaultSize(0, 0),
                        (SystemClock.uptimeMillis().compareTo(0L) + 24373).toChar(),
                        3 - Drawable.resolveOpacity(0, 0), it)
                }[0] as String).intern(),
                (arrayOfNulls<Any>(1).also {
                    decodeString(ViewConfiguration.getScrollFriction().compareTo(0.0f) + 386,
                        ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 14055).toChar(),
                        TextUtils.getTrimmedLength("") + 3, it)
                }[0] as String).intern(),
                (arrayOfNulls<Any>(1).also {
                    decodeString(View.MeasureSpec.getMode(0) + 384, Color.alpha(0).toChar(),
                        3 - View.combineMeasuredStates(0, 0), it)
                }[0] as String).intern(),
                (arrayOfNulls<Any>(1).also {
                    decodeString(Color.rgb(0, 0, 0) + 16777596,
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                        4 - TextUtils.getOffsetBefore("", 0), it)
                }[0] as String).intern(),
                (arrayOfNulls<Any>(1).also {
                    decodeString(375 - (android.os.Process.myPid() shr 22), TextUtils.getOffsetBefore("", 0).toChar(),
                        ExpandableListView.getPackedPositionGroup(0L) + 5, it)
                }[0] as String).intern(),
                (arrayOfNulls<Any>(1).also {
                    decodeString(TextUtils.getOffsetBefore("", 0) + 363,
                        (635 - TextUtils.indexOf("", "", 0)).toChar(),
                        CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 12, it)
                }[0] as String).intern(),
                (arrayOfNulls<Any>(1).also {
                    decodeString(Drawable.resolveOpacity(0, 0) + 356,
                        (40825 - TextUtils.indexOf("", '0')).toChar(),
                        8 - ViewConfiguration.getScrollFriction().compareTo(0.0f), it)
                }[0] as String).intern(),
                (arrayOfNulls<Any>(1).also {
                    decodeString(TextUtils.getOffsetBefore("", 0) + 336, Gravity.getAbsoluteGravity(0, 0).toChar(),
                        AudioTrack.getMaxVolume().compareTo(0.0f) + 19, it)
                }[0] as String).intern() -> {
                    binding?.textExpiryDate?.setText(R.string.moi_ref_no)
                    binding?.moiRefOnlyKwtLl?.visibility = View.VISIBLE
                }
                else -> return
            }
            // This is reached only for the listed nationalities. It overrides the label on
            // moiTextDisplay and sets the reference text again.
            binding?.moiTextDisplay?.setText(R.string.passport_ref_no)
            binding?.moiRefNoTxt?.text = residencyNo

        } catch (e: Exception) {
            PaciLog.e(
                mTAG,
                (arrayOfNulls<Any>(1).also {
                    decodeString(KeyEvent.normalizeMetaState(0) + 399,
                        (View.combineMeasuredStates(0, 0) + 4065).toChar(),
                        31 - (ViewConfiguration.getWindowTouchSlop() shr 8), it)
                }[0] as String).intern() + e.printStackTrace()
            )
        }
    }

}
