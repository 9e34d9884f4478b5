package kw.gov.paci.PACIMobileID.blackbox

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.security.MessageDigest

/**
 * PBI
 *
 * The device's fingerprint for the request and response tags: the MD5 of the Android id and the
 * package name, as 32 upper-case hex characters (the length the tags' 32-byte keys take).
 */
object PBI {
    @SuppressLint("HardwareIds")
    fun GFI(context: Context): String? {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        return IUS.EHSI(MessageDigest.getInstance("MD5").digest((androidId + context.packageName).toByteArray()))
    }
}
