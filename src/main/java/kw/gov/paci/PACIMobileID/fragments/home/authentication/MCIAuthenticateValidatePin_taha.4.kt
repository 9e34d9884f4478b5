package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ExpandableListView
import android.widget.Toast
import com.mideria.Authentication
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.regex.Pattern
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.blackbox.KM
import kw.gov.paci.PACIMobileID.customviews.CustomTextView
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.MyIdentityOTP
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import o.onStop
import o.pointerByRefToString
import o.setSupportActionBar

// PIN screen of the MCI authentication: checks the entered PIN and starts the sign request.
class MCIAuthenticateValidatePin_taha : HomeBaseFragment(), View.OnClickListener,
		ResponseListener, MyIdentityOTP, MISLibrarySignDataAsyncTask.MyIdentitySignDataCallBack {

	companion object {
		/**
		 * Reading this before it has been assigned throws UninitializedPropertyAccessException.
		 */
		lateinit var mQrData: String

		@JvmField
		var mStatusScreen: String? = null

		private var decodeChars: CharArray? = null
		private var decodeKey = 0L
		private var decodeCount = 0

		// Flow counters updated along the click paths
		@JvmField
		var callIndex = 0
		@JvmField
		var callToggle = 1

		@JvmField
		var randomValue = 0
		@JvmField
		var randomCalls = 0

		// Returns a cached random value, refreshed once every 9265770 calls
		fun nextRandom(): Int {
			// Post-increment, so the very first call refreshes: calls 0, 9265770, 18531540 draw a
			// new value and every other call returns the cached one.
			val calls = randomCalls
			randomCalls = calls + 1
			if (calls % 9265770 != 0) {
				return randomValue
			}
			randomValue = Random().nextInt()
			return randomValue
		}
	}

	private var authentication: Authentication? = null
	private var cancelAuthStatus = false
	private var mConfirmRequestPinBtn: onStop? = null
	private var mEnterPinTxt: setSupportActionBar? = null
	private var mLastClickTime = 0L
	private var mPinLockedTxt: CustomTextView? = null
	private var mProgressBarLnr: pointerByRefToString? = null
	private val mTAG = javaClass.simpleName

	@JvmField
	val IS_ONLINE_REGISTRATION: Boolean? = false

	@JvmField
	val VERIFICATION_LEVEL: String = ""

	override fun onClick(v: View) {
		// The keyboard closes even on a throttled click, because this runs before the throttle.
		getUtility().hideKeyboard(activity)

		// Throttle repeated clicks
		if (!IS_ONLINE_REGISTRATION!!) {
			val expectedLevel = arrayOfNulls<Any>(1)
			decodeString(ImageFormat.getBitsPerPixel(0) + 312,
					(8424 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(),
					2 - View.MeasureSpec.makeMeasureSpec(0, 0), expectedLevel)
			// The one-second throttle applies only when the level matches. The timestamp moves
			// only on an accepted click, so clicks at 5000 and 5600 ms drop the second one, and
			// one at 6100 ms is accepted.
			if (VERIFICATION_LEVEL == (expectedLevel[0] as String).intern()) {
				if (Date().time - mLastClickTime < 1000L) {
					return
				}
				mLastClickTime = Date().time
			}
		}

		when (v.id) {
			R.id.confirmPinBtn -> {
				try {
					// The button stays disabled while the PIN is handled. Each early exit below
					// that shows a message turns it back on, so a second tap cannot start a
					// parallel request.
					mConfirmRequestPinBtn?.isEnabled = false

					// The lock state comes from the Authentication object when the level matches,
					// otherwise from KM.
					val isPinLocked =
							if (!IS_ONLINE_REGISTRATION!! && VERIFICATION_LEVEL == run {
										val expectedLevel = arrayOfNulls<Any>(1)
										decodeString(AudioTrack.getMinVolume().compareTo(0.0f) + 311,
												(View.MeasureSpec.getMode(0) + 8424).toChar(),
												2 - AudioTrack.getMinVolume().compareTo(0.0f), expectedLevel)
										(expectedLevel[0] as String).intern()
									}) {
								initializeAuthentication()
								authentication?.isPinLocked!!
							} else {
								KM(requireActivity()).IPL()
							}

					if (isPinLocked) {
						mConfirmRequestPinBtn?.let {
							// The counters stay within 0..127 as long as callIndex is not
							// negative.
							callToggle = (callIndex + 87) % 128
							it.isEnabled = true
						}
						// Show the locked-PIN notice, blinking
						mPinLockedTxt?.let {
							callToggle = (callIndex + 21) % 128
							it.visibility = View.VISIBLE
						}
						mPinLockedTxt?.setText(2131952431)
						// Fades in over 500 ms, then reverses, repeating forever, so one full
						// blink takes 1000 ms.
						val animation: Animation = AlphaAnimation(0.0f, 1.0f)
						animation.duration = 500L
						animation.repeatMode = Animation.REVERSE
						animation.repeatCount = Animation.INFINITE
						mPinLockedTxt?.startAnimation(animation)
						return
					}

					try {
						val statusScreen = mStatusScreen
						// Ends up false only when a status screen is set and equals the decoded
						// value; a null screen counts as true.
						cancelAuthStatus = if (statusScreen != null) {
							val expectedScreen = arrayOfNulls<Any>(1)
							decodeString(391 - TextUtils.lastIndexOf("", '0', 0, 0),
									(ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 47876).toChar(),
									18 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L), expectedScreen)
							statusScreen != (expectedScreen[0] as String).intern()
						} else {
							true
						}

						// Emptiness is checked before trimming, so a PIN of only spaces passes
						// here and reaches the pattern test as an empty string.
						if (mEnterPinTxt?.text!!.toString().isEmpty()) {
							mConfirmRequestPinBtn?.let {
								callToggle = (callIndex + 29) % 128
								it.isEnabled = true
							}
							val utility = getUtility()
							val homeActivity = activity as MCIHomeActivity
							val message = activity?.resources?.let {
								callToggle = (callIndex + 31) % 128
								it.getString(2131952450)
							}!!
							val dialogTitle = activity?.resources?.getString(2131951932)!!
							utility.showCustomToastDialog(homeActivity, message, dialogTitle, false)
							return
						}

						// Strips every character up to and including the space, control characters
						// too, from both ends.
						val pin = mEnterPinTxt?.text!!.toString().trim {
							callIndex = (callToggle + 13) % 128
							it <= ' '
						}
						val pinPattern = arrayOfNulls<Any>(1)
						decodeString(ExpandableListView.getPackedPositionType(0L) + 411,
								AudioTrack.getMinVolume().compareTo(0.0f).toChar(),
								ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 122, pinPattern)
						// A PIN that matches this pattern is rejected with a dialog; only
						// non-matching PINs go on to verification.
						if (Pattern.matches((pinPattern[0] as String).intern(), pin)) {
							mConfirmRequestPinBtn?.let {
								callToggle = (callIndex + 109) % 128
								it.isEnabled = true
							}
							val utility = getUtility()
							val homeActivity = activity as MCIHomeActivity
							val message = activity?.resources?.getString(2131952510)!!
							var dialogTitle: String? = null
							activity?.let {
								// When callIndex + 65 is even, this throws before any title is
								// read; the catch at the end of the enclosing try re-enables the
								// button, hides the progress bar and logs.
								val step = callIndex + 65
								callToggle = step % 128
								if (step % 2 == 0) {
									it.resources
									throw NullPointerException()
								}
								dialogTitle = it.resources?.getString(2131951932)
							}
							utility.showCustomToastDialog(homeActivity, message, dialogTitle!!, false)
							return
						}

						try {
							mConfirmRequestPinBtn?.isEnabled = false
							if (!IS_ONLINE_REGISTRATION!!) {
								val expectedLevel = arrayOfNulls<Any>(1)
								decodeString(ViewConfiguration.getScrollFriction().compareTo(0.0f) + 310,
										(8424 - View.MeasureSpec.getMode(0)).toChar(),
										View.getDefaultSize(0, 0) + 2, expectedLevel)
								// At this level the KM PIN check is skipped and the sign request
								// goes out straight away with the stored value. A missing
								// preference makes the !! throw, and the outer catch handles that.
								if (VERIFICATION_LEVEL == (expectedLevel[0] as String).intern()) {
									val prefKey = arrayOfNulls<Any>(1)
									decodeString(KeyEvent.getModifierMetaStateMask().toByte() + 325,
											(Color.rgb(0, 0, 0) + 16777216).toChar(),
											24 - View.resolveSizeAndState(0, 0, 0), prefKey)
									val storedValue = PaciSharedPreferences.getStringEncryptedSharedPreferences(
											(prefKey[0] as String).intern())
									authenticateRequestSign(storedValue!!)
									return
								}
							}

							val km = KM(requireActivity())
							// The !! throws if VP returns null. A result of 5 or more continues to
							// signing; anything lower is shown to the user further down.
							val pinResult: Int = km.VP(mEnterPinTxt?.text!!.toString())!!
							if (pinResult >= 5) {
								val enteredPin = mEnterPinTxt?.text!!.toString()
								val prefKey = arrayOfNulls<Any>(1)
								decodeString(TextUtils.getOffsetBefore("", 0) + 324,
										ExpandableListView.getPackedPositionGroup(0L).toChar(),
										24 - (ViewConfiguration.getKeyRepeatDelay() shr 16), prefKey)
								val storedValue = PaciSharedPreferences.getStringEncryptedSharedPreferences(
										(prefKey[0] as String).intern())
								val signedData = km.SD(enteredPin, storedValue!!)

								// With cancelAuthStatus false, the NFC check may run first. With
								// it true, the post goes out at once with a different request
								// argument.
								if (!cancelAuthStatus) {
									// When NFC is needed, the flow stops here with the PIN field
									// locked and the button usable.
									if (args.isNFCRequired) {
										checkNFCAvailability()
										mConfirmRequestPinBtn?.isEnabled = true
										mEnterPinTxt?.isEnabled = false
										return
									}
									if (getUtility().isNetworkAvailable()) {
										val postPrefKey = arrayOfNulls<Any>(1)
										decodeString((ViewConfiguration.getScrollDefaultDelay() shr 16) + 313,
												(27021 - android.os.Process.getElapsedCpuTime().compareTo(0L)).toChar(),
												(ViewConfiguration.getScrollBarFadeDuration() shr 16) + 9, postPrefKey)
										val postPrefDefault = arrayOfNulls<Any>(1)
										decodeString(PointF.length(0.0f, 0.0f).compareTo(0.0f) + 322,
												((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 9702).toChar(),
												SystemClock.currentThreadTimeMillis().compareTo(-1L), postPrefDefault)
										val postValue = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
												(postPrefKey[0] as String).intern(), (postPrefDefault[0] as String).intern())
										val webServiceUtil = getWebServiceUtil()
										val requestArg = arrayOfNulls<Any>(1)
										decodeString(ExpandableListView.getPackedPositionType(0L) + 323,
												(ViewConfiguration.getTouchSlop() shr 8).toChar(),
												SystemClock.uptimeMillis().compareTo(0L), requestArg)
										authenticateRequestSignPost(postValue, signedData!!,
												(requestArg[0] as String).intern(), webServiceUtil, this)
										return
									}
									Toast.makeText(activity, activity?.resources?.getString(2131952378),
											Toast.LENGTH_SHORT).show()
									return
								}

								if (getUtility().isNetworkAvailable()) {
									val postPrefKey = arrayOfNulls<Any>(1)
									decodeString((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 313,
											((ViewConfiguration.getScrollDefaultDelay() shr 16) + 27020).toChar(),
											ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 8, postPrefKey)
									val postPrefDefault = arrayOfNulls<Any>(1)
									decodeString(AudioTrack.getMaxVolume().compareTo(0.0f) + 321,
											((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 9702).toChar(),
											Color.blue(0) + 1, postPrefDefault)
									val postValue = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
											(postPrefKey[0] as String).intern(), (postPrefDefault[0] as String).intern())
									val webServiceUtil = getWebServiceUtil()
									val requestArg = arrayOfNulls<Any>(1)
									decodeString(533 - TextUtils.indexOf("", '0', 0),
											((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 60571).toChar(),
											1 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), requestArg)
									authenticateRequestSignPost(postValue, signedData!!,
											(requestArg[0] as String).intern(), webServiceUtil, this)
									return
								}
								val context = activity
								var toastText: String? = null
								activity?.let {
									callToggle = (callIndex + 75) % 128
									toastText = it.resources?.getString(2131952378)
								}
								Toast.makeText(context, toastText, Toast.LENGTH_SHORT).show()
								return
							}

							// A rejected PIN clears the field, re-enables input and hides the
							// progress bar before showing the dialog.
							mEnterPinTxt?.setText("")
							mEnterPinTxt?.isEnabled = true
							mConfirmRequestPinBtn?.let {
								callIndex = (callToggle + 53) % 128
								it.isEnabled = true
							}
							mProgressBarLnr?.visibility = View.GONE
							val countFormat = activity?.resources?.getString(2131952170)!!
							// Locale.ENGLISH keeps the number in ASCII digits whatever the device
							// locale is; a result of 3 is formatted as "3".
							val message = String.format(Locale.ENGLISH, countFormat, pinResult)
							val utility = getUtility()
							val hostActivity = requireActivity()
							val dialogTitle = activity?.resources?.getString(2131951932)!!
							utility.showCustomToastDialog(hostActivity, message, dialogTitle, false)
							return
						} catch (e: Exception) {
							val logPrefix = arrayOfNulls<Any>(1)
							decodeString(AudioTrack.getMaxVolume().compareTo(0.0f) + 534,
									((ViewConfiguration.getKeyRepeatDelay() shr 16) + 43638).toChar(),
									CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 26, logPrefix)
							PaciLog.e(mTAG, (logPrefix[0] as String).intern() + e.printStackTrace())
						}
					} catch (e: Exception) {
						mConfirmRequestPinBtn?.isEnabled = true
						mProgressBarLnr?.visibility = View.GONE
						View.MeasureSpec.getSize(0)
						Gravity.getAbsoluteGravity(0, 0)
						View.MeasureSpec.makeMeasureSpec(0, 0)
						ViewConfiguration.getFadingEdgeLength()
						TextUtils.getOffsetAfter("", 0)
						TypedValue.complexToFraction(0, 0.0f, 0.0f)
						val logPrefix = arrayOfNulls<Any>(1)
						decodeString(TextUtils.indexOf("", "", 0, 0) + 535,
								(View.combineMeasuredStates(0, 0) + 43638).toChar(),
								Color.red(0) + 26, logPrefix)
						PaciLog.e(mTAG, (logPrefix[0] as String).intern() + e.printStackTrace())
					}
				} catch (e: Exception) {
					// This is the last fallback: the button becomes usable again so the user can
					// retry.
					mConfirmRequestPinBtn?.isEnabled = true
					mProgressBarLnr?.let {
						callIndex = (callToggle + 111) % 128
						it.visibility
					}
					e.printStackTrace()
				}
			}
		}
	}

}
