/*
 * Lazily creates one NFaceVerificationClient on first request and returns that same instance
 * afterwards. Synchronization makes concurrent first calls build only one.
 */
package kw.gov.paci.PACIMobileID.utils

import com.pelnenor.face.verification.client.NFaceVerificationClient

/** Thread-safe singleton */
object NFV {
    private var instance: NFaceVerificationClient? = null

    @JvmStatic
    @Synchronized
    fun getInstance(): NFaceVerificationClient {
        if (instance == null) {
            instance = NFaceVerificationClient(1)
        }

        return instance!!
    }
}
