package kw.gov.paci.PACIMobileID.utils

import biometry.HttpProtocol

class ClientAuthenticationList : ArrayList<HttpProtocol>() {
    init {
        add(HttpProtocol.HTTP_1_1)
    }
}
