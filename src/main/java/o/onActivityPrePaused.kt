package o

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment

/** A fragment's navigation lookup (NavHostFragment.findNavController) under the names its callers use. */
object onActivityPrePaused {
    val RemoteActionCompatParcelizer: onActivityPrePaused get() = this

    fun MediaBrowserCompatCustomActionResultReceiver(fragment: Fragment) = Navigation(NavHostFragment.findNavController(fragment))

    /** A NavController with the members its callers use. */
    class Navigation internal constructor(private val controller: NavController) {
        fun MediaBrowserCompatItemReceiver() = controller.popBackStack()

        fun read(destinationId: Int, arguments: Bundle?, options: NavOptions?) = controller.navigate(destinationId, arguments, options)
    }
}
