package o

import android.app.Activity
import androidx.core.app.ActivityCompat

/** The runtime permission request (ActivityCompat.requestPermissions) under the names its callers use. */
object setOnSearchClickListener {
    @JvmStatic
    fun read(activity: Activity, permissions: Array<String>, requestCode: Int) = ActivityCompat.requestPermissions(activity, permissions, requestCode)
}
