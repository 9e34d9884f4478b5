/*
 * Wraps a context and gathers the screens' shared helpers. Stored values go through
 * PaciSharedPreferences: flags and strings directly, and lists and models as Gson JSON. Dates are
 * converted between the server pattern, the display patterns and DATE_TIME_PATTERN, which
 * DateTimeUtil parses back. The UI helpers cover a single tracked alert dialog, keyboard, image
 * rounding, locale and the notification badge; connectivity checks read the active network's
 * capabilities.
 */
package kw.gov.paci.PACIMobileID.utils

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.datamodel.AddActivityLogModel
import kw.gov.paci.PACIMobileID.datamodel.AuthReqDetailsData
import kw.gov.paci.PACIMobileID.datamodel.CredentialProviders
import kw.gov.paci.PACIMobileID.datamodel.CredentialTypes
import kw.gov.paci.PACIMobileID.datamodel.DeviceDetails
import kw.gov.paci.PACIMobileID.datamodel.GtDvSt
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

// Callers use both property and call forms (utility.deviceDetails / utility.getDeviceDetails(),
// utility.isNetworkAvailable / utility.isNetworkAvailable()): both are given.
class Utility(private val context: Context) {
    /**
     * At most one dialog is tracked; each show call first closes the one before.
     */
    private var customDialog: AlertDialog? = null
    private val gson = Gson()

    /**
     * The JvmName changes keep these property getters from clashing on the JVM with the functions
     * getDeviceDetails(), isNetworkAvailable() and getDateFormat().
     */
    val deviceDetails: DeviceDetails @JvmName("deviceDetailsValue") get() = getDeviceDetails()

    val isNetworkAvailable: Boolean @JvmName("networkAvailable") get() = isNetworkAvailable()

    val dateFormat: String @JvmName("dateFormatValue") get() = getDateFormat()

    /**
     * A missing or empty stored value both count as absent.
     */
    val isAccessKeyExists get() = !PaciSharedPreferences.getStringEncryptedSharedPreferences(KEY_ACCESS_KEY).isNullOrEmpty()

    val isAccessTokenExists get() = !PaciSharedPreferences.getStringEncryptedSharedPreferences(KEY_ACCESS_TOKEN).isNullOrEmpty()

    /**
     * Reads false when the flag was never stored.
     */
    val isAnyOldAuthenticationAvailable get() = PaciSharedPreferences.getBooleanEncryptedSharedPreferences(KEY_OLD_AUTHENTICATION)

    val isEmailAvailable get() = !PaciSharedPreferences.getStringEncryptedSharedPreferences(KEY_EMAIL).isNullOrEmpty()

    val isCardInfoAvailable get() = !PaciSharedPreferences.getStringEncryptedSharedPreferences(KEY_CARD_INFO).isNullOrEmpty()

    // The notification id is made once per installation and kept; the time is the moment of the request.
    fun getDeviceDetails(): DeviceDetails {
        // A stored empty id counts as missing and is replaced.
        var id = PaciSharedPreferences.getStringEncryptedSharedPreferences(KEY_NOTIFICATION_ID)
        if (id.isNullOrEmpty()) {
            // Two UUIDs with their hyphens removed give 64 hexadecimal characters.
            id = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "")
            PaciSharedPreferences.saveStringEncryptedSharedPreferences(KEY_NOTIFICATION_ID, id)
        }
        // The timestamp uses the device's time zone, to milliseconds, with no zone suffix.
        return DeviceDetails(id, SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH).format(Date()))
    }

    /**
     * A missing active network or missing capabilities both give false.
     */
    fun isNetworkAvailable(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetwork ?: return false
        // The INTERNET capability means the network claims internet access; it does not mean
        // access has been validated.
        return manager.getNetworkCapabilities(network)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
    }

    /**
     * Uses the context passed in, not the one held by this class.
     */
    fun isVpnActive(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetwork ?: return false
        return manager.getNetworkCapabilities(network)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false
    }

    /**
     * The same pattern DateTimeUtil.convertStringToDate parses, so logged times read back.
     */
    fun getDateFormat(): String = SimpleDateFormat(DATE_TIME_PATTERN, Locale.ENGLISH).format(Date())

    /**
     * The dialog is cancelable only when isError is false. With logout set, OK also finishes every
     * activity in the task.
     */
    fun showCustomToastDialog(activity: Activity, msg: String, headerTxt: String, isError: Boolean = false, logout: Boolean = false) {
        dismissCustomDialog()
        customDialog = AlertDialog.Builder(activity).setTitle(headerTxt).setMessage(msg).setCancelable(!isError)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss(); if (logout) activity.finishAffinity() }.show()
    }

    /**
     * Unlike showCustomToastDialog, this dialog can never be dismissed by back or by an outside
     * tap.
     */
    fun generalErrorMessage(activity: Activity, msg: String, headerTxt: String, logout: Boolean = false, webServiceName: String = "") {
        dismissCustomDialog()
        customDialog = AlertDialog.Builder(activity).setTitle(headerTxt).setMessage(msg).setCancelable(false)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                if (logout) activity.finishAffinity()
            }.show()
    }

    /**
     * Only a dialog that is still showing is dismissed, but the reference is always cleared.
     */
    fun dismissCustomDialog() {
        customDialog?.takeIf { it.isShowing }?.dismiss()
        customDialog = null
    }

    fun hideKeyboard(activity: Activity?) {
        val view = activity?.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * FLAG_SECURE blocks screenshots and screen recording, and blanks the window in the
     * recent-apps view.
     */
    fun setSecureCapture(activity: Activity) = activity.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

    fun checkCameraPermissionGranted() = context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    /**
     * Checks only that the Play services package is installed, not its version or whether it is
     * enabled.
     */
    fun checkPlayServices(context: Context): Boolean =
        try {
            context.packageManager.getPackageInfo("com.google.android.gms", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    // The server sends names and dates with JSON-escaped slashes ("\/"): unescape them (no value gives "").
    fun replaceBackwardSplash(value: String?): String = value?.replace("\\/", "/") ?: ""

    /**
     * Both checks compare against the same code; null or any other value gives false.
     */
    fun isCitizen(documentType: String?) = documentType == CITIZEN

    fun isCitizenResidencyType(residencyType: String?) = residencyType == CITIZEN

    fun encryptBASE64(data: ByteArray?): String = Base64.encodeToString(data, Base64.NO_WRAP)

    /**
     * Malformed Base64 makes decode throw IllegalArgumentException, and an unknown charset name
     * throws too.
     */
    fun decodeBase64ToString(value: String?, charsetName: String): String = String(Base64.decode(value, Base64.DEFAULT), charset(charsetName))

    /**
     * A null value gives null, as do bytes that do not decode to an image.
     */
    fun convertBase64ToBitmap(value: String?, scale: Boolean): Bitmap? {
        val bytes = Base64.decode(value ?: return null, Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
        // Scaling sets the width to 512 and keeps the aspect ratio with integer division; for
        // example, 1024x768 becomes 512x384.
        return if (scale) Bitmap.createScaledBitmap(bitmap, 512, bitmap.height * 512 / bitmap.width, true) else bitmap
    }

    // Shows the bitmap with rounded corners: the radius is the image width divided by factor.
    fun squareImageConverter(resources: Resources, bitmap: Bitmap?, imageView: ImageView?, factor: Int, padding: Int) {
        // A missing bitmap or view leaves the view unchanged.
        if (bitmap == null || imageView == null) return
        val drawable = RoundedBitmapDrawableFactory.create(resources, bitmap)
        // For example, a 200-pixel-wide image with factor 4 gets a corner radius of 50.
        drawable.cornerRadius = bitmap.width.toFloat() / factor
        imageView.setPadding(padding, padding, padding, padding)
        imageView.setImageDrawable(drawable)
    }

    /**
     * The image is decoded at full size; a null activity does nothing.
     */
    fun setSquareIconNotificationPictureImage(base64: String?, imageView: ImageView?, activity: Activity?, factor: Int, padding: Int) {
        squareImageConverter((activity ?: return).resources, convertBase64ToBitmap(base64, false), imageView, factor, padding)
    }

    /**
     * The fractional seconds after '.' are dropped before parsing, and null becomes "", which
     * fails. Any failure gives null. Parsing uses the device's time zone.
     */
    fun convertDateFormat(value: String?): Date? = try {
        SimpleDateFormat(SERVER_DATE_PATTERN, Locale.ENGLISH).parse(value?.substringBefore('.') ?: "")
    } catch (e: Exception) {
        null
    }

    /**
     * If parsing fails, the raw value is returned, or "" for null.
     */
    fun dateFormatConvertNotification(value: String?): String =
        convertDateFormat(value)?.let { SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH).format(it) } ?: (value ?: "")

    /**
     * If parsing fails, the raw value is returned, which may be null.
     */
    fun dateFormatConvert(value: String?): String? =
        convertDateFormat(value)?.let { SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(it) } ?: value

    fun createDateFormatConvert(value: String?): String = dateFormatConvertNotification(value)

    /**
     * Keeps the text before 'T' and reverses its dash-separated parts, so yyyy-MM-dd becomes
     * dd/MM/yyyy; text without dashes comes back unchanged.
     */
    fun splitDateFormat(value: String): String = value.substringBefore('T').split('-').reversed().joinToString("/")

    // Returns 1 when the second version is newer, -1 when older, 0 when equal.
    fun versionCompare(oldVersion: String?, newVersion: String?): Int {
        // Missing or non-numeric parts count as 0, so "1" equals "1.0". For "1.2" against "1.10",
        // the second part gives 10 - 2 > 0, so the result is 1.
        val old = oldVersion.orEmpty().split('.').map { it.toIntOrNull() ?: 0 }
        val new = newVersion.orEmpty().split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(old.size, new.size)) {
            val difference = new.getOrElse(i) { 0 } - old.getOrElse(i) { 0 }
            if (difference != 0) return if (difference > 0) 1 else -1
        }
        return 0
    }

    fun setPreferences(key: String, value: Boolean) = PaciSharedPreferences.saveBooleanEncryptedSharedPreferences(key, value)

    fun getBooleanPreferences(key: String) = PaciSharedPreferences.getBooleanEncryptedSharedPreferences(key)

    /**
     * Stores the installed versionName, which may be null.
     */
    fun setAppVersionInfo() = PaciSharedPreferences.saveStringEncryptedSharedPreferences(KEY_APP_VERSION,
        context.packageManager.getPackageInfo(context.packageName, 0).versionName)

    fun updateLocaleLanguage() {
        // Falls back to the device's language when no language has been saved.
        val language = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(KEY_LANGUAGE, Locale.getDefault().language)!!
        applyLocale(context, language)
    }

    /**
     * The activity is recreated so its views reload resources in the new language.
     */
    fun changeLanguage(activity: Activity, language: String) {
        PaciSharedPreferences.saveStringEncryptedSharedPreferences(KEY_LANGUAGE, language)
        applyLocale(activity, language)
        activity.recreate()
    }

    /**
     * Locale.setDefault changes the default for the whole process, while the configuration update
     * affects only this context's resources.
     */
    private fun applyLocale(context: Context, language: String) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }

    /**
     * Each call reads the whole stored list, appends one entry and writes the whole list back.
     */
    fun saveActivityLogs(log: AddActivityLogModel) {
        val logs = readList<AddActivityLogModel>(KEY_ACTIVITY_LOGS, object : TypeToken<ArrayList<AddActivityLogModel>>() {})
        logs.add(log)
        PaciSharedPreferences.saveStringEncryptedSharedPreferences(KEY_ACTIVITY_LOGS, gson.toJson(logs))
    }

    /**
     * This helper and those below each replace the JSON stored under their key.
     */
    fun saveNotificationData(notifications: Any) =
        PaciSharedPreferences.saveStringEncryptedSharedPreferences(KEY_NOTIFICATIONS, gson.toJson(notifications))

    fun saveWalletCredentialsProvidersDataList(providers: List<*>) =
        PaciSharedPreferences.saveStringEncryptedSharedPreferences(KEY_WALLET_PROVIDERS, gson.toJson(providers))

    fun saveSelectedWalletCredentialsProvidersDataList(providers: List<*>) =
        PaciSharedPreferences.saveStringEncryptedSharedPreferences(KEY_SELECTED_WALLET_PROVIDERS, gson.toJson(providers))

    /**
     * Returns an empty list when nothing is stored.
     */
    fun getSelectedWalletCredentialsProvidersDataList(): ArrayList<CredentialProviders> =
        readList(KEY_SELECTED_WALLET_PROVIDERS, object : TypeToken<ArrayList<CredentialProviders>>() {})

    fun saveSelectedWalletCredentialsProvidersData(provider: CredentialProviders) =
        PaciSharedPreferences.saveStringEncryptedSharedPreferences(KEY_SELECTED_WALLET_PROVIDER, gson.toJson(provider))

    fun saveSelectedWalletCredentialTypes(types: CredentialTypes) =
        PaciSharedPreferences.saveStringEncryptedSharedPreferences(KEY_SELECTED_WALLET_TYPES, gson.toJson(types))

    fun setAuthRequestDetailsModel(data: AuthReqDetailsData) =
        PaciSharedPreferences.saveStringEncryptedSharedPreferences(KEY_AUTH_REQUEST_DETAILS, gson.toJson(data))

    fun setGtDvStResponseData(data: GtDvSt) {
        PaciSharedPreferences.saveStringEncryptedSharedPreferences(KEY_VALID_FROM, data.getValidFrom())
        PaciSharedPreferences.saveStringEncryptedSharedPreferences(KEY_VALID_TO, data.getValidTo())
        // The notification count is stored here as well, and setNotificationImage reads it.
        PaciSharedPreferences.saveIntEncryptedSharedPreferences(KEY_NOTIFICATION_COUNT, data.getNotificationsCount())
    }

    fun setNotificationCount(data: GtDvSt, activity: Activity?) {
        PaciSharedPreferences.saveIntEncryptedSharedPreferences(KEY_NOTIFICATION_COUNT, data.getNotificationsCount())
        setNotificationImage(activity)
    }

    // The home header's bell badge shows the unread count, hidden at zero.
    fun setNotificationImage(activity: Activity?) {
        // Screens without the badge view are skipped.
        val badge = activity?.findViewById<TextView>(R.id.badge_notification_2) ?: return
        val count = PaciSharedPreferences.getIntEncryptedSharedPreferences(KEY_NOTIFICATION_COUNT)
        badge.text = count.toString()
        badge.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    /**
     * The TypeToken keeps the element type, so Gson builds real model objects instead of maps.
     * Malformed stored JSON throws Gson's JsonSyntaxException.
     */
    private fun <T> readList(key: String, type: TypeToken<ArrayList<T>>): ArrayList<T> =
        PaciSharedPreferences.getStringEncryptedSharedPreferences(key)?.let { gson.fromJson<ArrayList<T>>(it, type.type) } ?: ArrayList()

    /**
     * Storage keys all start with "utility_"; the two date patterns are public for use outside
     * this class.
     */
    companion object {
        const val DATE_TIME_PATTERN = "dd/MM/yyyy HH:mm:ss"
        const val SERVER_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"
        private const val CITIZEN = "1"
        private const val KEY_NOTIFICATION_ID = "utility_notification_id"
        private const val KEY_ACCESS_KEY = "utility_access_key"
        private const val KEY_ACCESS_TOKEN = "utility_access_token"
        private const val KEY_OLD_AUTHENTICATION = "utility_old_authentication"
        private const val KEY_EMAIL = "utility_email"
        private const val KEY_CARD_INFO = "utility_card_info"
        private const val KEY_APP_VERSION = "utility_app_version"
        // Contains "language", so PaciSharedPreferences.clearSharedPreferencesExpectLanguage keeps
        // this entry.
        private const val KEY_LANGUAGE = "utility_language"
        private const val KEY_ACTIVITY_LOGS = "utility_activity_logs"
        private const val KEY_NOTIFICATIONS = "utility_notifications"
        private const val KEY_WALLET_PROVIDERS = "utility_wallet_providers"
        private const val KEY_SELECTED_WALLET_PROVIDERS = "utility_selected_wallet_providers"
        private const val KEY_SELECTED_WALLET_PROVIDER = "utility_selected_wallet_provider"
        private const val KEY_SELECTED_WALLET_TYPES = "utility_selected_wallet_types"
        private const val KEY_AUTH_REQUEST_DETAILS = "utility_auth_request_details"
        private const val KEY_VALID_FROM = "utility_valid_from"
        private const val KEY_VALID_TO = "utility_valid_to"
        private const val KEY_NOTIFICATION_COUNT = "utility_notification_count"
    }
}
