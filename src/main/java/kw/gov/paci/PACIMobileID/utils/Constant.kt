/*
 * Holds the intent key for passing scanned QR data and the position of the idshr web service type;
 * that number shifts if the WebServiceTypes constants are reordered.
 */
package kw.gov.paci.PACIMobileID.utils

import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes

object Constant {
    val IDSHR_CONSTANT = WebServiceTypes.idshr.ordinal
    const val KEY_QR_CODE_DATA = "KEY_QR_CODE_DATA"
}
