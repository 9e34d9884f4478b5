package o

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** A message shown at a view (Material's Snackbar) under the names its callers use. */
class getZipFileName private constructor(private val bar: Snackbar) {
    fun RemoteActionCompatParcelizer() = bar.show()

    companion object {
        @JvmStatic
        fun IconCompatParcelizer(view: View, text: CharSequence) = getZipFileName(Snackbar.make(view, text, Snackbar.LENGTH_LONG))
    }
}
