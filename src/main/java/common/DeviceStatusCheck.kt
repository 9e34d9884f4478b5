/*
 * Reports whether the device looks rooted: check() probes eight fixed directories for an su file,
 * then asks the package manager about four superuser package names.
 */
package common

import android.content.Context
import java.io.File

/** Rooted-device check: true when an su binary or a superuser app is found. */
class DeviceStatusCheck(private val context: Context) {
    fun check(): Boolean {
        val paths = arrayOf("/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/", "/system/bin/failsafe/", "/data/local/xbin/", "/data/local/bin/", "/data/local/")
        // Returns at the first directory holding su, so package queries run only when no file
        // exists.
        if (paths.any { File(it + "su").exists() }) return true
        return arrayOf("com.noshufou.android.su", "eu.chainfire.supersu", "com.koushikdutta.superuser", "com.topjohnwu.magisk").any {
            try {
                context.packageManager.getPackageInfo(it, 0)
                true
            } catch (e: Exception) {
                false
            }
        }
    }
}
