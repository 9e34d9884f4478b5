/*
 * Coroutine exception handler that receives uncaught exceptions and discards them; it registers
 * under whichever key its constructor receives.
 */
package kw.gov.paci.PACIMobileID.webservices

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class WebServiceUtilExceptionHandler(key: CoroutineExceptionHandler.Key)
    : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    // Uncaught coroutine exceptions are ignored.
    override fun handleException(context: CoroutineContext, exception: Throwable) {
    }

}
