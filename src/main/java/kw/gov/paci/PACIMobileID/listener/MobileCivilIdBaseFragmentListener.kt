/*
 * Marker interface with no members, so implementing it requires nothing.
 */
package kw.gov.paci.PACIMobileID.listener

interface MobileCivilIdBaseFragmentListener {
}
