package kw.gov.paci.PACIMobileID.fragments.home

import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import java.util.Calendar
import java.util.Date

import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.customdialogs.CustomUpdateDataDialog
import kw.gov.paci.PACIMobileID.customdialogs.MyUserProfileDialog
import kw.gov.paci.PACIMobileID.databinding.FragmentHomeBinding
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences

/**
 * Handles the home screen's clicks and its server responses.
 */
class MCIHomeFragment  : HomeBaseFragment(), View.OnClickListener, ResponseListener {

    private var binding: FragmentHomeBinding?=null

    private fun navigateHomeTabFirst(){
        // Preference keys are stored encoded and decoded at runtime
        val screenFlagKey = arrayOfNulls<Any>(1)
        // The decoded key is read back from slot 0 of the array and cast to String, so decodeKey
        // must fill that slot before returning.
        decodeKey(
            ExpandableListView.getPackedPositionForGroup(0).let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 253,
            TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }.toChar(),
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 29,
            screenFlagKey
        )
        // This writes a true flag under the decoded key, then clears the back stack down to the
        // card view fragment.
        PaciSharedPreferences.saveBooleanEncryptedSharedPreferences((screenFlagKey[0] as String).intern(),true)

        (activity as MCIHomeActivity).navigateHomeTabWithClearStack(R.id.homeCardViewFragment)
    }

    private fun navigateHomeTabSecond(){
        val screenFlagKey = arrayOfNulls<Any>(1)
        decodeKey(
            KeyEvent.getModifierMetaStateMask().toByte() + 254,
            TextUtils.getOffsetBefore("", 0).toChar(),
            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 29,
            screenFlagKey
        )
        // Same flow as navigateHomeTabFirst. Only the decoded key differs.
        PaciSharedPreferences.saveBooleanEncryptedSharedPreferences((screenFlagKey[0] as String).intern(),true)
        (activity as MCIHomeActivity).navigateHomeTabWithClearStack(R.id.homeCardViewFragment)

    }

    private fun refreshDataConfirmed(dialog: CustomUpdateDataDialog) {

        // The refresh image is dimmed and disabled as soon as the update is confirmed, even when
        // the hour has not yet passed. This method never enables it again.
        binding?.imgRefresh?.alpha = 0.5f

        binding?.imgRefresh?.isEnabled = false

        binding?.imgRefresh?.isClickable = false

        val lastUpdateKey = arrayOfNulls<Any>(1)
        decodeKey(
            (ViewConfiguration.getFadingEdgeLength() shr 16) + 228,
            (TextUtils.getOffsetAfter("", 0) + 2975).toChar(),
            ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 24,
            lastUpdateKey
        )
        val lastApiUpdateTime: Long? = PaciSharedPreferences.getLongEncryptedSharedPreferences((lastUpdateKey[0] as String).intern())

        val targetDate = Calendar.getInstance()
        targetDate.time = Date()
        val currentDate = targetDate.timeInMillis

        // The refresh only runs once the stored time has passed. Before that, the dialog just
        // closes and nothing is requested.
        if (currentDate >= lastApiUpdateTime!!) {

            val maxDate = Calendar.getInstance() // Initialize maxDate with the current system date
            maxDate.time = Date()
            // The next refresh is allowed one hour from now: 60*60*1000 = 3,600,000 ms added to
            // the current time.
            maxDate.timeInMillis += 60*60*1000

            val nextUpdateKey = arrayOfNulls<Any>(1)
            decodeKey(
                (KeyEvent.getMaxKeyCode() shr 16) + 228,
                (Color.argb(0, 0, 0, 0) + 2975).toChar(),
                KeyEvent.getModifierMetaStateMask().toByte() + 26,
                nextUpdateKey
            )
            // The next-allowed time is saved before the network check, so a failed attempt with no
            // connection still blocks refreshing for the hour.
            PaciSharedPreferences.saveLongEncryptedSharedPreferences((nextUpdateKey[0] as String).intern(), maxDate.timeInMillis)
            if (utility.isNetworkAvailable()) {
                checkRenewData()
            }else{
                Toast.makeText(requireContext(),getString(R.string.txt_internet_connetion),Toast.LENGTH_SHORT).show()
            }

        }
        // The dialog is dismissed on every path, whether or not a refresh was started.
        dialog.dismiss()
    }

    private fun dismissDialogClick(dialog: CustomUpdateDataDialog) {

        dialog.dismiss()
    }

    private fun dismissDialogCancel(dialog: CustomUpdateDataDialog, di: DialogInterface) {
        dialog.dismiss()
    }

    private fun onShareCivilIDClicked(){
        val firstShareKey = arrayOfNulls<Any>(1)
        decodeKey(
            282 - TextUtils.getOffsetBefore("", 0),
            (Color.blue(0) + 2394).toChar(),
            21 - AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
            firstShareKey
        )
        val firstShareValue: CharSequence? = PaciSharedPreferences.getStringEncryptedSharedPreferences((firstShareKey[0] as String).intern())
        // Sharing skips the network only when both stored strings are non-empty. Otherwise the
        // image is fetched if a connection exists, and a toast is shown if not.
        if (!firstShareValue.isNullOrEmpty()) {
            val secondShareKey = arrayOfNulls<Any>(1)
            decodeKey(
                302 - KeyEvent.keyCodeFromString(""),
                (58151 - MotionEvent.axisFromString("")).toChar(),
                TextUtils.indexOf("", "", 0, 0) + 19,
                secondShareKey
            )
            val secondShareValue: CharSequence? = PaciSharedPreferences.getStringEncryptedSharedPreferences((secondShareKey[0] as String).intern())
            // Both values are stored locally, so the image can be shared without a request
            if (!secondShareValue.isNullOrEmpty()) {
                shareCivilIDImage()
                return
            }
        }
        if (utility.isNetworkAvailable()) {
            getCivilIDShareImg()
            return
        }
        Toast.makeText(activity, activity?.resources?.getString(R.string.txt_internet_connetion), Toast.LENGTH_SHORT).show()
    }

    private fun navigateToCardView() {
        val action = MCIHomeFragmentDirections.actionMCIHomeFragmentToMCIHomeCardViewFragment()
        NavHostFragment.findNavController(this).navigate(action)
    }


    private fun showUserPicDialog(){
        val userPicKey = arrayOfNulls<Any>(1)
        decodeKey(
            182 - TextUtils.getOffsetBefore("", 0),
            View.MeasureSpec.getMode(0).toChar(),
            (ViewConfiguration.getTapTimeout() shr 16) + 5,
            userPicKey
        )
        val userPicBase64: String? = PaciSharedPreferences.getStringEncryptedSharedPreferences((userPicKey[0] as String).intern())
        // The dialog opens only when a picture string is stored. When it is missing, nothing
        // happens.
        if (userPicBase64 != null) {

            binding?.personalDataHeader?.userPicImgView?.isClickable =true

            val imageBytes1 = Base64.decode(userPicBase64, Base64.DEFAULT)
            val bitmap1 = BitmapFactory.decodeByteArray(imageBytes1, 0, imageBytes1.size)


            val dialogClass = MyUserProfileDialog(requireActivity(), bitmap1!!)
            dialogClass.show()
            // Closing the dialog by dismiss or cancel leaves the picture view clickable, matching
            // the state set before it was shown.
            dialogClass.setOnDismissListener {dialog->
                onUserPicDismiss(dialog)
            }

            dialogClass.setOnCancelListener { dialog ->
               onUserPicCancel(dialog)
            }

        }
    }

    private fun onUserPicDismiss(dialog: DialogInterface){
        binding?.personalDataHeader?.userPicImgView?.isClickable =true
    }

    private fun onUserPicCancel(dialog: DialogInterface){
        binding?.personalDataHeader?.userPicImgView?.isClickable =true

    }
}
