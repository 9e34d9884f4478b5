package kw.gov.paci.PACIMobileID.utils

import okhttp3.Protocol as HttpProtocol

class ClientAuthenticationList : ArrayList<HttpProtocol>() {
    init {
        add(HttpProtocol.HTTP_1_1)
    }
}
