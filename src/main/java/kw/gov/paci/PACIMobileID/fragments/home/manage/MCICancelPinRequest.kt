/*
 * Lets a signed-in user cancel their mobile ID after re-entering their PIN, choosing one of two
 * verification paths from two preferences read when the fragment is created. On the offline path
 * with the matching verification level, an Authentication object reports the lock state and the
 * PIN is checked by signing random bytes, which calls back into signingSuccess. On the other path,
 * KM reports the lock state and verifies the PIN directly. Either path ends in getCancelMobileID,
 * whose 2xx result wipes the identity, preferences, notifications, cache and credential tables,
 * then posts true to cancelIDObserver. The observer set up in onViewCreated turns that into a
 * success dialog that restarts the app at SplashScreenActivity.
 */
package kw.gov.paci.PACIMobileID.fragments.home.manage

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.mideria.Authentication
import com.mideria.IdentityWallet
import com.mideria.myIDSecurityLibrary.MyIDSecurityLibrary
import com.mideria.myIDSecurityLibrary.MyIdSignDataResponse
import com.mideria.myIDSecurityLibrary.UnlicencedException
import java.io.File
import java.lang.reflect.Method
import java.security.SecureRandom
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.activities.SplashScreenActivity
import kw.gov.paci.PACIMobileID.blackbox.KM
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.customdialogs.CustomToastDialog
import kw.gov.paci.PACIMobileID.database.CredentialsRoomDatabase
import kw.gov.paci.PACIMobileID.databinding.FragmentAddCancelPinRequestScreenBinding
import kw.gov.paci.PACIMobileID.datamodel.DeviceDetails
import kw.gov.paci.PACIMobileID.datamodel.GtDvStData
import kw.gov.paci.PACIMobileID.datamodel.GtDvStIdentity
import kw.gov.paci.PACIMobileID.datamodel.GtDvStModel
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.MyIdentityOTP
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.log.PaciLog
import kw.gov.paci.PACIMobileID.utils.MISLibrarySignDataAsyncTask
import kw.gov.paci.PACIMobileID.utils.PaciConstants
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import javax.inject.Inject
import support.MethodLoader
import o.SerialNumber
import o.StoreRSAPrivateKey
import o.performConfigurationChanged
import retrofit2.Response

/**
 * Acts as its own click listener, web-service result listener (onSuccessResults and
 * onFailureResults) and signing callback (signingSuccess), so every step of the cancel flow
 * reports back into this one instance.
 */
class MCICancelPinRequest : HomeBaseFragment(), View.OnClickListener,ResponseListener,MyIdentityOTP {
    private var binding: FragmentAddCancelPinRequestScreenBinding? = null
    /**
     * Log tag used by every PaciLog call here, decoded once per fragment instance.
     */
    private val mTAG = decodeBlocks(intArrayOf(), 19).intern()
    private var authentication: Authentication? = null
    /**
     * One-shot Boolean signal: written with true from clearCredentialsRoomDatabase or from the
     * launch fallback in onSuccessResults, and read in onViewCreated to show the success dialog.
     */
    private val cancelIDObserver = performConfigurationChanged<Boolean>()
    private var myIDSecurityLibrary: MyIDSecurityLibrary? = null
    /**
     * Timestamp in milliseconds of the last accepted click, used only by the offline-path debounce
     * in onClick.
     */
    private var mLastClickTime: Long = 0
    @Inject
    lateinit var misLibrarySignDataAsyncTask : MISLibrarySignDataAsyncTask
    /**
     * Read once when the instance is built and never refreshed; the many !! uses below throw if
     * the stored value comes back null.
     */
    val IS_ONLINE_REGISTRATION = PaciSharedPreferences.getBooleanEncryptedSharedPreferences(decodeBlocks(intArrayOf(), 22).intern())
    var isPinLocked: Boolean = false
    /**
     * Also read once at construction; together with IS_ONLINE_REGISTRATION it picks the offline
     * Authentication path when it equals the decoded two-character constant.
     */
    val VERIFICATION_LEVEL = PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeTea(charArrayOf(), 17).intern())

    /**
     * All Fragment Callbacks
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAddCancelPinRequestScreenBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the confirm button is wired, so onClick handles just that view id.
        binding?.confirmNewRequestPin?.setOnClickListener(this)

        // Bound to viewLifecycleOwner so the dialog is only shown while the view exists; the it!!
        // throws if a null value is delivered, and a false value does nothing.
        cancelIDObserver.read(viewLifecycleOwner){
            if (it!!){
                // Despite the variable name, this dialog shows the cancel-success text.
                val registerFailDialog =
                    CustomToastDialog(requireActivity() as Activity, getString(R.string.app_name), getString(R.string.happy_eid_cancel_id_success_text), false)
                registerFailDialog.setCanceledOnTouchOutside(false)
                Objects.requireNonNull(registerFailDialog.window)?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                registerFailDialog.show()
                registerFailDialog.ok_btn?.setOnClickListener {
                    registerFailDialog.dismiss()
                    // The OK button and cancelling the dialog both take the same exit path: the
                    // task is cleared back to SplashScreenActivity and this activity is finished,
                    // because the local identity is gone by now.
                    val intent = Intent(requireContext(), SplashScreenActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    activity?.finish()
                }
                registerFailDialog.setOnCancelListener {
                    registerFailDialog.dismiss()
                    val intent = Intent(requireContext(), SplashScreenActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    activity?.finish()
                }
            }
        }
    }


    /**
     * OnClick listener
     */

    override fun onClick(v: View) {
        utility.hideKeyboard(requireActivity())
        // Debounce applies only on the offline path: a click less than 1000 ms after the last
        // accepted one is dropped. With the last accepted click at 5000 ms, a click at 5600 (600
        // ms later) returns, while one at 6200 (1200 ms later) is accepted and stores 6200.
        if (!IS_ONLINE_REGISTRATION!!){
            if (VERIFICATION_LEVEL == decodeTea(charArrayOf('\udf82', '\u3c71'), 2).intern()){
                val sTime = Date().time - mLastClickTime < 1000
                if (sTime) {
                    return
                } else {
                    mLastClickTime = Date().time
                }
            }}
        when (v.id) {

            R.id.confirm_new_request_pin -> {
                // Lock state is re-read on every click rather than trusting the value from
                // onResume. If initialise caught UnlicencedException, authentication is still null
                // and the !! throws.
                if (!IS_ONLINE_REGISTRATION!! && VERIFICATION_LEVEL == decodeTea(charArrayOf('\udf82', '\u3c71'), 2).intern()) {
                    initialise(activity?.applicationContext!!)
                    isPinLocked = authentication?.isPinLocked!!
                } else {
                    isPinLocked = KM(requireActivity()).IPL()
                }
                if (!isPinLocked) {
                    // An empty PIN stops the flow with a prompt before any verification or network
                    // call.
                    if (binding?.newPin?.text!!.toString().isEmpty()) {
                        utility.showCustomToastDialog(activity as MCIHomeActivity, activity?.resources?.getString(R.string.Text_Enter_Mpin)!!, activity?.resources?.getString(R.string.OK)!!, false)
                        return
                    }

                    val getText = binding?.newPin?.text!!.toString().trim()
                    // Pattern.matches must match the whole trimmed PIN; a full match means
                    // disallowed characters, so the request is refused.
                    if (Pattern.matches(decodeTea(charArrayOf(), 123).intern(), getText)) {
                        utility.showCustomToastDialog(activity as MCIHomeActivity, activity?.resources?.getString(R.string.happy_eid_register_symbols_special_characters_are_not_allowed_text)!!, activity?.resources?.getString(R.string.OK)!!, false)
                        return
                    }
                    try {
                        if (!IS_ONLINE_REGISTRATION!! && VERIFICATION_LEVEL == decodeTea(charArrayOf('\udf82', '\u3c71'), 2).intern()) {
                            // Offline path: 20 fresh random bytes are signed using the PIN field.
                            // Success returns through signingSuccess, which makes the actual
                            // cancel call, so no network check happens here.
                            val digest = ByteArray(20)
                            val r = SecureRandom()
                            r.nextBytes(digest)
                            misLibrarySignDataAsyncTask.SignDataAsyncTaskLoginFail(digest, null, binding?.newPin, binding?.confirmNewRequestPin, requireActivity() as Activity, this).execute()
                        }else{
                            if (utility.isNetworkAvailable()) {
                                val keyManager = KM(requireActivity())
                                val pin = binding?.newPin?.text!!.toString()
                                // VP checks the typed PIN and its result is converted to an int of
                                // remaining tries. A value below 5 is treated as a wrong PIN and
                                // formatted into the message, so 3 gives a message showing 3,
                                // while 5 or more goes on to cancel.
                                val leftTries = keyManager.VP(pin)!!.toInt()
                                if (leftTries < 5) {
                                    hideLoading()
                                    val message = String.format(
                                        Locale.ENGLISH,
                                        activity?.resources?.getString(R.string.Text_wrong_mpin_entered_please_re_enter_mpin_again)!!,
                                        leftTries
                                    )
                                    utility.showCustomToastDialog(
                                        requireActivity() as Activity,
                                        message,
                                        activity?.resources?.getString(R.string.OK)!!,
                                        false
                                    )
                                } else {

                                    showLoading()
                                    // getCancelMobileID calls showLoading again; hideLoading runs
                                    // in the result callbacks.
                                    getCancelMobileID()
                                }
                            }else{
                                Toast.makeText(activity, activity?.resources?.getString(R.string.Error_on_network), Toast.LENGTH_SHORT).show()
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception in verification or request setup is logged and swallowed,
                        // so the screen simply stays as it is.
                        PaciLog.e(mTAG, decodeTea(charArrayOf(), 40).intern() + e.printStackTrace())
                    }
                }else{
                    // Locked PIN: the warning text is shown and blinks, fading from alpha 0 to 1
                    // over 500 ms and reversing without end.
                    binding?.pinlockedTxt?.visibility = View.VISIBLE
                    val anim = AlphaAnimation(0.0f, 1.0f)
                    anim.duration = 500

                    anim.repeatMode = Animation.REVERSE
                    anim.repeatCount = Animation.INFINITE
                    binding?.pinlockedTxt?.startAnimation(anim)

                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluated on each resume so the lock warning matches the current state after the user
        // returns from elsewhere; it is hidden when the PIN is not locked.
        if (!IS_ONLINE_REGISTRATION!! && VERIFICATION_LEVEL == decodeTea(charArrayOf('\udf82', '\u3c71'), 2).intern()) {
            initialise(activity?.applicationContext!!)
            isPinLocked = authentication?.isPinLocked!!
        } else {
            isPinLocked = KM(requireActivity()).IPL()
        }
        if (isPinLocked){
            binding?.pinlockedTxt?.visibility = View.VISIBLE
            val anim = AlphaAnimation(0.0f, 1.0f)
            anim.duration = 500

            anim.repeatMode = Animation.REVERSE
            anim.repeatCount = Animation.INFINITE
            binding?.pinlockedTxt?.startAnimation(anim)
        }else{
            binding?.pinlockedTxt?.visibility = View.GONE
        }
    }

	/**
     * OnStop >> when Fragment is onStop
     */
    override fun onStop() {
        super.onStop()
        // Stops the library instance, if any, and drops the reference so a later use must create a
        // new one.
        myIDSecurityLibrary?.onStop()
        myIDSecurityLibrary = null
    }

    /**
     * OnDestroyView() >> when the Fragment's view is destroyed
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * OnDestroy >> when Fragment is destroyed >> clear cache
     */
    override fun onDestroy() {
        super.onDestroy()
        // requireActivity throws IllegalStateException once the fragment is detached; that case
        // lands in this catch and is only logged.
        try {
            /*
             * Delete the app's cache directory
             * */
            trimCache(requireActivity())
        } catch (e: Exception) {
            PaciLog.e(mTAG, decodeTea(charArrayOf(), 11).intern() + e.printStackTrace())
        }
    }

    /**
     * Trim Cache
     */
    private fun trimCache(context: FragmentActivity) {
        try {
            // The whole cache directory, the directory itself included, is passed to deleteDir; a
            // missing or non-directory cacheDir is skipped.
            val dir = Objects.requireNonNull(context).cacheDir
            if (dir != null && dir.isDirectory) {
                deleteDir(dir)
            }
        } catch (e: Exception) {
            PaciLog.e(mTAG, decodeBlocks(intArrayOf(), 11).intern() + e.printStackTrace())
        }
    }

    /**
     * ------------------------------------------------
     * Cancel Mobile ID
     */
    private fun getCancelMobileID() {
        // Builds the cancel request from stored identity values and device details. Results come
        // back asynchronously to onSuccessResults or onFailureResults tagged
        // WebServiceTypes.CancelMobileID.
        val deviceDetails: DeviceDetails = utility.deviceDetails
        showLoading()
        val identityNumber = PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeBlocks(intArrayOf(), 8).intern())
        val personIdentifier = PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeTea(charArrayOf(), 7).intern())
        val appToken = PaciSharedPreferences.getStringEncryptedSharedPreferences(decodeTea(charArrayOf(), 22).intern())
        // The same personIdentifier and identityNumber go into both the identity block and the
        // data block; the data block also gets an empty string and two decoded constant values.
        val hap = GtDvStIdentity(personIdentifier, identityNumber)
        val hapn = decodeBlocks(intArrayOf(), 31).intern()
        val hape = decodeTea(charArrayOf(), 3).intern()
        val userData = GtDvStData(personIdentifier, "", identityNumber, hapn, hape)
        val cancelMobileIDData = GtDvStModel(hap, userData, deviceDetails)
        try {
            // The RqTag value is derived from the request model plus the device's notification id
            // and timestamp; a null in either makes the !! throw, which the catch below logs.
            webServiceUtil.callWebserviceApi(appToken, cancelMobileIDData, WebServiceTypes.CancelMobileID, decodeTea(charArrayOf(), 17).intern(), this, RqTag.GRHV(cancelMobileIDData, deviceDetails.appNotificationId!!, deviceDetails.deviceDatetime!!))
        } catch (e: Exception) {
            PaciLog.e(mTAG, decodeTea(charArrayOf(), 20).intern() + e.printStackTrace())
        }
    }

    /**
     * ---------------------------------------------------
     * Removes the stored identity from the wallet
     */
    private fun removeIdentity() {
        try {
            // Used only on the offline path after a successful cancel. Only UnlicencedException is
            // caught here; anything else propagates to the catch in onSuccessResults.
            val identityWallet = IdentityWallet(activity?.applicationContext!!)
            identityWallet.removeIdentity()
        } catch (e: UnlicencedException) {
            PaciLog.e(mTAG, decodeBlocks(intArrayOf(), 16).intern() + e.printStackTrace())
        }
    }

    /**
     * --------------------------------
     * Inicialise Authentication
     */
    fun initialise(context: Context?) {
        try {
            // On UnlicencedException the field keeps its previous value, which is null the first
            // time, so callers that read isPinLocked!! afterwards will throw.
            authentication = Authentication(context)
        } catch (e: UnlicencedException) {
            PaciLog.e(mTAG, decodeTea(charArrayOf(), 12).intern() + e.printStackTrace())
        }
    }

    /**
     * Called from an IO coroutine in onSuccessResults. join suspends until all three tables are
     * cleared and the credential-store flag is reset, so the success signal below is only sent
     * after the wipe is done.
     */
    suspend fun clearCredentialsRoomDatabase() {
        val job = lifecycleScope.launch(Dispatchers.IO) {
            CredentialsRoomDatabase.getDatabase(requireContext()).credentailsDao().clearAllCredentialsTableData()
            CredentialsRoomDatabase.getDatabase(requireContext()).credentailsDao().clearAllAttachmentsTableData()
            CredentialsRoomDatabase.getDatabase(requireContext()).credentailsDao().clearAllSpecificAttributesTableData()
            PaciConstants.setUserHaveCredentialStore(false)
        }
        job.join()
        // Posting true here is what makes the observer in onViewCreated show the success dialog
        // and restart the app.
        cancelIDObserver.RemoteActionCompatParcelizer(true)
    }

    /**
     * --------------------------------
     * WebService Results
     */
    override fun onSuccessResults(response: Any?, calledWebService: WebServiceTypes, callingRef: Any?) {
        when (calledWebService) {
            WebServiceTypes.CancelMobileID -> {
                try {
                    hideLoading()
                    // The response is cast to a Retrofit Response and its HTTP status read; a cast
                    // failure falls into the outer catch after the loading indicator is already
                    // hidden.
                    val code: Int = (response as Response<*>).raw().code
                    // Inclusive range: 200 and 204 count as success, while 199 or 300 go to the
                    // error toast.
                    if (code in 200..299) {
                        // Identity removal follows the same two paths used to verify the PIN: the
                        // wallet on the offline path, KM.RI otherwise.
                        if (!IS_ONLINE_REGISTRATION!! && VERIFICATION_LEVEL == decodeTea(charArrayOf('\udf82', '\u3c71'), 2).intern()) {
                            removeIdentity()
                        } else {
                            val keyManager = KM(requireActivity())
                            keyManager.RI()
                        }
                        // Preferences are cleared except for language, so the restarted app keeps
                        // the user's language choice.
                        PaciSharedPreferences.clearSharedPreferencesExpectLanguage()
                        // Pending notifications are cancelled so none of them refer to the removed
                        // identity.
                        val notificationManager = activity?.applicationContext!!.getSystemService(decodeBlocks(intArrayOf(), 12).intern()) as NotificationManager
                        notificationManager.cancelAll()
                        try {
                            /*
							* Delete the app's cache directory
							* */
                            trimCache(requireActivity())
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                        try {
                            // The database wipe runs off the main thread. If launching itself
                            // throws, true is posted directly so the user still sees the success
                            // dialog.
                            lifecycleScope.launch(Dispatchers.IO) {
                                clearCredentialsRoomDatabase()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            cancelIDObserver.RemoteActionCompatParcelizer(true)
                        }
                    } else {
                        // Non-2xx replies only show a toast built from the error body; nothing
                        // local is removed.
                        Toast.makeText(activity?.applicationContext!!, response.errorBody().toString(), Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    // Any failure during the local cleanup is logged and the rest of the cleanup
                    // is skipped.
                    PaciLog.e(mTAG, decodeBlocks(intArrayOf(), 32).intern() + e.printStackTrace())
                }
            } else -> {}
        }
    }

    override fun onFailureResults(response: Any?, calledWebService: WebServiceTypes, callingRef: Any?) {
        when (calledWebService) {
            WebServiceTypes.CancelMobileID -> {
                // Transport-level failures hide the loading indicator and toast the failure
                // object's text; no local state changes.
                hideLoading()
                Toast.makeText(requireActivity(), response.toString(), Toast.LENGTH_SHORT).show()
            }
            else -> {}
        }
    }

    override fun signingSuccess(response: MyIdSignDataResponse) {
        // Reached after the offline-path signing succeeds, which stands in for PIN verification;
        // the cancel call still needs a network connection.
        if (utility.isNetworkAvailable()) {
            showLoading()
            getCancelMobileID()
        } else {
            Toast.makeText(activity,
                activity?.resources?.getString(R.string.Error_on_network),
                Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /**
         * Fixed inputs to the string decoders below: nameBytes feeds methodName, blockKey feeds
         * decodeBlocks, and the four chars are the per-half keys in decodeTea.
         */
        private val nameBytes = byteArrayOf()
        private val blockKey = intArrayOf()
        private val secondShiftKey = '\u7600'
        private val secondPassKey = '\u6335'
        private val firstShiftKey = '\u3cc8'
        private val firstPassKey = '\uc623'

        /**
         * Delete Cache
         */
        fun deleteDir(dir: File?): Boolean {
            // Post-order recursive delete: children are removed first, and the first child that
            // fails stops the walk and returns false, leaving the rest in place. A plain file
            // skips the loop and is deleted directly.
            if (dir != null && dir.isDirectory) {
                val children = dir.list()
                for (i in children.indices) {
                    val success = deleteDir(File(dir, children[i]))
                    if (!success) {
                        return false
                    }
                }
            }
            // The directory is now empty so delete it
            return dir!!.delete()
        }

        /*
         * Strings are kept in encoded form; the round functions used to
         * decode them are loaded by reflection.
         */
        private fun decodeTea(encoded: CharArray, length: Int): String {
            // The cursor object carries the read position through the loop. Characters are handled
            // two at a time, so the encoded array's length has to be even.
            val cursor = StoreRSAPrivateKey()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val pair = CharArray(2)
            // The loop ends only if the reflective step at the bottom moves cursor.position
            // forward.
            while (cursor.position < encoded.size) {
                pair[0] = encoded[cursor.position]
                pair[1] = encoded[cursor.position + 1]
                // Round constant: it starts at 58224 and drops by 40503 each of the 16 rounds,
                // ending at 58224 - 16 * 40503 = -589824, computed in Int.
                var sum = 58224
                for (round in 0 until 16) {
                    val second = pair[1]
                    val first = pair[0]
                    // Mixes the first half with the round constant and a key derived from
                    // firstShiftKey, which is XORed with a 64-bit constant and cut down to a char;
                    // the reflective step then folds this into the second half along with first
                    // >>> 5 and firstPassKey.
                    val firstMix = (first.code + sum) xor ((first.code shl 4) + (firstShiftKey.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                    pair[1] = invokeDecoderStep(-1832832055, 396, 18, '\u0000', -170784773, 0x35,
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                        second.code, firstMix, first.code ushr 5, firstPassKey.code) as Char
                    val updatedFirst = pair[0]
                    // Second half-round: the same shape as above, but using the freshly updated
                    // pair[1] with the second key pair to update pair[0].
                    val secondMix = (pair[1].code + sum) xor ((pair[1].code shl 4) + (secondShiftKey.code.toLong() xor 0x2981d1103289556eL).toInt().toChar().code)
                    pair[0] = invokeDecoderStep(-1832832055, 396, 18, '\u0000', -170784773, 0x35,
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                        updatedFirst.code, secondMix, pair[1].code ushr 5, secondPassKey.code) as Char
                    sum -= 40503
                }
                decoded[cursor.position] = pair[0]
                decoded[cursor.position + 1] = pair[1]
                invokeDecoderStep(1303625070, 521, 21, '\ub1e4', 715163996, 0,
                    arrayOf<Class<*>?>(Any::class.java, Any::class.java), cursor, cursor)
            }
            // Only the first length characters are returned, so trailing padding from the pairing
            // is dropped.
            return String(decoded, 0, length)
        }

        private fun decodeBlocks(encoded: IntArray, length: Int): String {
            // state holds the position and the two 32-bit halves for each block.
            val state = SerialNumber()
            val block = CharArray(4)
            val decoded = CharArray(encoded.size * 2)
            val translatedKey = IntArray(blockKey.size)
            for (index in blockKey.indices) {
                // Each key word is passed through the reflective translateKeyWord. translatedKey
                // only supplies the key length, and roundKeys is filled from the second translated
                // copy.
                translatedKey[index] = translateKeyWord(blockKey[index])
            }
            val keyLength = translatedKey.size
            val roundKeys = IntArray(keyLength)
            val sourceKey = IntArray(blockKey.size)
            for (index in blockKey.indices) {
                sourceKey[index] = translateKeyWord(blockKey[index])
            }
            // At least 18 round keys are needed: indices 0 to 15 for the rounds and 16 and 17 for
            // the final whitening.
            System.arraycopy(sourceKey, 0, roundKeys, 0, keyLength)
            state.position = 0
            while (state.position < encoded.size) {
                // Each int is split into high and low 16-bit chars and rebuilt below, so
                // state.left equals the original int; for example, 0x12345678 gives chars 0x1234
                // and 0x5678 and rebuilds to 0x12345678.
                block[0] = (encoded[state.position] shr 16).toChar()
                block[1] = encoded[state.position].toChar()
                block[2] = (encoded[state.position + 1] shr 16).toChar()
                block[3] = encoded[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The round keys are permuted before and after every block, so decoding each block
                // depends on how many blocks came before it.
                SerialNumber.permuteKey(roundKeys)
                for (round in 0 until 16) {
                    // One Feistel round: left is keyed, mixed by SerialNumber.read, and combined
                    // by the reflective step into the new right half, while the old right becomes
                    // left.
                    state.left = state.left xor roundKeys[round]
                    val mixed = SerialNumber.read(state.left)
                    val next = invokeDecoderStep(1944039880, 1492, 11, '\u0000', 348947962, 0x29,
                        arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java),
                        state, mixed, state, state) as Int
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's swap, then XORs the two final keys into the halves.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                SerialNumber.permuteKey(roundKeys)
                // Each two-int input block yields four output chars, written at twice the current
                // position.
                decoded[state.position * 2] = block[0]
                decoded[state.position * 2 + 1] = block[1]
                decoded[state.position * 2 + 2] = block[2]
                decoded[state.position * 2 + 3] = block[3]
                // This step receives the state and must advance state.position, or the loop never
                // ends.
                invokeDecoderStep(-1533633168, 1227, 71, '\u0000', -1014650558, 0x27,
                    arrayOf<Class<*>?>(Any::class.java, Any::class.java), state, state)
            }
            return String(decoded, 0, length)
        }

        private fun translateKeyWord(word: Int): Int {
            // Applies a single reflective int-to-int transform to one key word.
            return invokeDecoderStep(-450467155, 396, 18, '\u0000', -2110431585, 0x24,
                arrayOf<Class<*>?>(Int::class.javaPrimitiveType), word) as Int
        }

        private fun invokeDecoderStep(
            cacheId: Int,
            offset: Int,
            size: Int,
            key: Char,
            loaderId: Int,
            nameSeed: Byte,
            types: Array<Class<*>?>,
            vararg args: Any
        ): Any? {
            try {
                // The Method is looked up by cacheId first; on a miss it is loaded from the
                // offset, size, key and loader id, with a name built by methodName.
                var method: Any? = MethodLoader.read(cacheId)
                if (method == null) {
                    method = MethodLoader.read(offset, size, key, loaderId, false, methodName(0, 0, nameSeed), types)
                }
                // Invoked as a static method with a null receiver, so each loaded step must be
                // static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps errors thrown inside the target, so the cause is rethrown to
                // give callers the step's own exception; other errors are rethrown unchanged.
                throw e.cause ?: e
            }
        }

        private fun methodName(first: Int, second: Int, seed: Byte): String {
            // With first and second both 0, as in every call here, out holds one byte (seed + 68
            // cut to a byte) and the loop returns before nameBytes is read.
            var value = seed + 68
            var index = 4 - first * 2
            val count = second * 3
            val out = ByteArray(1 - count)
            val last = 0 - count
            var position = -1
            while (true) {
                position++
                out[position] = value.toByte()
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += nameBytes[index]
                index++
            }
        }
    }
}
