package kw.gov.paci.PACIMobileID.datamodel

/**
 * Holds shared app state.
 */
object PaciModel {

    /**
     * Whether provisioning is in progress.
     */
    var isProvisioning = false
        private set

}
