/*
 * Base for fragments. Dagger injects utility in onAttach, onStop dismisses that utility's custom
 * dialog, and a shared loading dialog can be shown or hidden.
 */
package kw.gov.paci.PACIMobileID.fragments

import android.content.Context
import android.widget.FrameLayout

import kw.gov.paci.PACIMobileID.Helper.Progressloading.LoadingProgressHelper
import kw.gov.paci.PACIMobileID.listener.MobileCivilIdBaseFragmentListener
import kw.gov.paci.PACIMobileID.utils.Utility

import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment(), MobileCivilIdBaseFragmentListener {

    var mFullFrame: FrameLayout? = null
        private set

    var mBodyFrame: FrameLayout? = null
        private set

    @Inject
    lateinit var utility: Utility

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so utility is set before onStop reads it. An
        // uninjected lateinit read would throw.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onStop() {
        super.onStop()
        utility.dismissCustomDialog()
    }

    fun showLoading() {
        val activity = activity
        // With no attached activity, showLoading does nothing.
        if (activity != null)
            LoadingProgressHelper.getInstance()?.showDialog(activity)

    }

    fun hideLoading() {
        LoadingProgressHelper.getInstance()?.hideDialog()
    }
}
