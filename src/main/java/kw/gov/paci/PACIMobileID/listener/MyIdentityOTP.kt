/*
 * Callback that hands a MyIdSignDataResponse to the implementer when signing succeeds.
 */
package kw.gov.paci.PACIMobileID.listener

import com.mideria.myIDSecurityLibrary.MyIdSignDataResponse

interface MyIdentityOTP {
    fun signingSuccess(myIdSignDataResponse: MyIdSignDataResponse)
}
