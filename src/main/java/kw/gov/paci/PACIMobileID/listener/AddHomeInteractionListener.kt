/*
 * Callback for moving to the AddAuthSign screen or the renewal request screen.
 */
package kw.gov.paci.PACIMobileID.listener

interface AddHomeInteractionListener {
    fun goToAddAuthSignScreen(text: String, secondText: String, data: Any, thirdText: String);

    fun gotoRenewalRequestScreen();
}
