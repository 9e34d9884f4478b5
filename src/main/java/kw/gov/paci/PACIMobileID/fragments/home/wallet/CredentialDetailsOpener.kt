/*
 * Treats the wallet credentials category as a Fragment and passes the action leading to the
 * credential provider selection dialog, with two null arguments, to a helper built from it.
 */
package kw.gov.paci.PACIMobileID.fragments.home.wallet

import androidx.fragment.app.Fragment
import kw.gov.paci.PACIMobileID.R

import o.onActivityPrePaused

internal class CredentialDetailsOpener(
    private val category: MCIWalletCredentialsCategory
) {

    fun open(): Unit {
        // The cast throws ClassCastException unless the category is a Fragment.
        val bottomSheet = category as Fragment
        // navigate through the fragment's navigation controller
        onActivityPrePaused.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(bottomSheet).read(
            R.id.action_credentialsDetailsItem_to_credentialProviderSelectionDialog,
            null, null
        )

        return Unit
    }
}
