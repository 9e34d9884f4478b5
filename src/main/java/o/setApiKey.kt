package o

import android.app.Activity
import dagger.android.AndroidInjection

/** Dagger's AndroidInjection (injects an activity's members) under the names its callers use. */
object setApiKey {
    @JvmStatic
    fun MediaBrowserCompatCustomActionResultReceiver(activity: Activity) = AndroidInjection.inject(activity)
}
