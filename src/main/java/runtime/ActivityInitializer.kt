package runtime

import android.app.Activity
import kw.gov.paci.PACIMobileID.utils.Utility

/** Per-screen start: applies the saved app language to the screen being created. */
object ActivityInitializer {
    @JvmStatic
    fun initialize(activity: Activity) = Utility(activity).updateLocaleLanguage()
}
