package kw.gov.paci.PACIMobileID.fragments.home.authentication

import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import com.mideria.OfflineUnlockCallback
import com.mideria.myIDSecurityLibrary.MyIdSignDataResponse
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.MyIdentityOTP
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences
import o.onStop

class MCIAuthenticateValidateQRPin : HomeBaseFragment(), View.OnClickListener,
    OfflineUnlockCallback, ResponseListener, MyIdentityOTP {
    private var mConfirmRequestPinBtn: onStop? = null

    override fun onFailureResults(
        errorMessage: Any?,
        requestType: WebServiceTypes,
        requestUrl: Any?
    ) {
        // Re-enabled before any branch so the user can retry after every failure type.
        this.mConfirmRequestPinBtn?.setEnabled(true)
        hideLoading()
        // Branches on the enum's ordinal, so reordering or inserting WebServiceTypes constants
        // changes which branch runs; other ordinals only reset the button and loading state.
        when (requestType.ordinal) {
            12 -> {
                utility.showCustomToastDialog(requireActivity(),
                    getString(R.string.alert_error),
                    getString(R.string.alert_error_pin), false);
            }
            13 -> {
                val errorMsg = StringBuilder()
                // errorMessage must be non-null here; a null value throws NullPointerException
                // before the toast.
                errorMsg.append(errorMessage?.toString()!!)
                Toast.makeText(requireActivity(), errorMsg.toString(), Toast.LENGTH_LONG).show()

                val action =
                    MCIAuthenticateValidateQRPinDirections.actionMCIAuthenticateValidateQRPinToMCIManageScreen()
                // Passing null NavOptions navigates with default options.
                NavHostFragment.findNavController(this).navigate(
                    action.actionId,
                    action.arguments,
                    null
                )
            }
            14 -> {
                val errorMsg = StringBuilder()
                errorMsg.append(errorMessage?.toString()!!)
                Toast.makeText(requireActivity(), errorMsg.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun signingSuccess(signDataResponse: MyIdSignDataResponse) {
        val sharedPreferences = PaciSharedPreferences
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val decodeArgs = arrayOfNulls<Any>(1)
        // decodeString fills decodeArgs[0], which is read as a String key below.
        decodeString(
            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 915,
            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
            24 - ExpandableListView.getPackedPositionGroup(0L),
            decodeArgs
        )

        // A missing stored value throws, so authenticateRequestSign is never called with null.
        val storedValue = sharedPreferences.getStringEncryptedSharedPreferences((decodeArgs[0] as String).intern())!!
        authenticateRequestSign(storedValue)
    }
}
