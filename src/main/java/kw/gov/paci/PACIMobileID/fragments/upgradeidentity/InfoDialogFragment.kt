/*
 * newInstance puts the message into the fragment's arguments, and onCreateDialog reads it back
 * from there, so the text is still available when the system recreates the dialog.
 */
package kw.gov.paci.PACIMobileID.fragments.upgradeidentity

import android.app.AlertDialog
import android.app.Dialog
import android.app.DialogFragment
import android.os.Bundle

/**
 * Shows an informative message with one button that closes it.
 */
class InfoDialogFragment : DialogFragment() {

    /**
     * isCancelable is left at its default, so Back also closes this dialog, unlike
     * ErrorDialogFragment.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(activity)
            .setMessage(arguments?.getString(ARG_MESSAGE))
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .create()
    }

    companion object {
        private const val ARG_MESSAGE = "message"

        @JvmStatic
        fun newInstance(message: String?): InfoDialogFragment {
            val fragment = InfoDialogFragment()
            val args = Bundle()
            args.putString(ARG_MESSAGE, message)
            fragment.arguments = args
            return fragment
        }
    }
}
