package kw.gov.paci.PACIMobileID.utils

import android.content.Context
import android.graphics.Bitmap
import com.pelnenor.face.verification.server.rest.ApiClient
import kw.gov.paci.PACIMobileID.datamodel.UIInitialOnlineResponseData

// Settings the screens share: the face-verification server's address (the setting paci.face.url
// points it elsewhere, e.g. at a stand-in), the captured face, the identity upgrade under way and
// the service provider of the request being answered. Callers use both property and call forms.
object SettingsUtil {
    val INSTANCE: SettingsUtil get() = this
    @JvmField
    var SERVICE_PROVIDER_NAME_EN: String? = null

    @JvmField
    var SERVICE_PROVIDER_NAME_AR: String? = null

    private var userGender: String? = null
    private var bitmap: Bitmap? = null
    private var faceServerUrl: String? = null
    private var updateClientNeeded = true

    var uiInitialOnlineResponseData: UIInitialOnlineResponseData? = null
        @JvmName("uiInitialOnlineResponseDataValue") get
        @JvmName("uiInitialOnlineResponseDataAssign") set

    fun getUiInitialOnlineResponseData(): UIInitialOnlineResponseData? = uiInitialOnlineResponseData

    fun setUiInitialOnlineResponseData(data: UIInitialOnlineResponseData?) {
        uiInitialOnlineResponseData = data
    }

    fun setUserGender(gender: String?) {
        userGender = gender
    }

    fun getBitmap(): Bitmap? = bitmap

    fun setBitmap(image: Bitmap?) {
        bitmap = image
    }

    fun isUpdateClientNeeded(): Boolean = updateClientNeeded

    // Reads the face server's address; a changed address asks for a new client.
    fun loadSettings(context: Context) {
        val url = System.getProperty("paci.face.url")
        if (url != faceServerUrl) {
            faceServerUrl = url
            updateClientNeeded = true
        }
    }

    fun updateClientAuthentification(client: ApiClient, context: Context) {
        loadSettings(context)
        faceServerUrl?.let { client.setBasePath(it) }
        updateClientNeeded = false
    }
}
