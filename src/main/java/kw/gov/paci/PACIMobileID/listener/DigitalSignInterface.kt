/*
 * Single callback that asks the implementer to run getTokenAndGetFile.
 */
package kw.gov.paci.PACIMobileID.listener

interface DigitalSignInterface {
    fun getTokenAndGetFile()
}
