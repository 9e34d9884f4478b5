/*
 * A protocol list that holds just HTTP/1.1 when constructed.
 */
package kw.gov.paci.PACIMobileID.utils

import okhttp3.Protocol

class ClientAuthenticationList : ArrayList<Protocol>() {
    init {
        add(Protocol.HTTP_1_1)
    }
}
