package kw.gov.paci.PACIMobileID.fragments.upgradeidentity

import android.app.AlertDialog
import android.app.Dialog
import android.app.DialogFragment
import android.os.Bundle

/**
 * Shows an error message with one button. When built with finish = true, closing it also finishes
 * the host activity (the capture screens use this when they can't go on, e.g. without the camera).
 */
class ErrorDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val message = arguments?.getString(ARG_MESSAGE)
        val finish = arguments?.getBoolean(ARG_FINISH) ?: false
        isCancelable = false
        return AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                if (finish) {
                    activity?.finish()
                }
            }
            .create()
    }

    companion object {
        private const val ARG_MESSAGE = "message"
        private const val ARG_FINISH = "finish"

        @JvmStatic
        fun newInstance(message: String?, finish: Boolean): ErrorDialogFragment {
            val fragment = ErrorDialogFragment()
            val args = Bundle()
            args.putString(ARG_MESSAGE, message)
            args.putBoolean(ARG_FINISH, finish)
            fragment.arguments = args
            return fragment
        }
    }
}
