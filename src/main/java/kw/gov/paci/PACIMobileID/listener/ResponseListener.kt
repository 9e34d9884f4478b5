/*
 * Callback pair for web service results; each carries the raw response, its WebServiceTypes value
 * and an optional extra.
 */
package kw.gov.paci.PACIMobileID.listener

import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes

interface ResponseListener {
    fun onFailureResults(response: Any?, webServiceTypes: WebServiceTypes, extra: Any?)

    fun onSuccessResults(response: Any?, webServiceTypes: WebServiceTypes, extra: Any?)
}
