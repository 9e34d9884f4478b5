package o

import okhttp3.ResponseBody
import retrofit2.Response

/** A shrinker's copy of retrofit2.Response (code, headers, body); WebServiceUtil hands the screens the retrofit2.Response itself. */
class PrivacyStatementActivityExternalSyntheticLambda0<T>(response: Response<T>) {
    val rawResponse = Raw(response.code(), response.headers().let { h -> fold(Array(h.size * 2) { if (it % 2 == 0) h.name(it / 2) else h.value(it / 2) }) })
    val body: T? = response.body()
    val errorBody: ResponseBody? = response.errorBody()

    fun read() = rawResponse.code in 200..299

    fun write() = body

    fun RemoteActionCompatParcelizer() = rawResponse.headers

    class Raw(val code: Int, val headers: fold)
}
