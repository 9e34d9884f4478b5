package o

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment

/** Finds a fragment's NavController (NavHostFragment) under the name Kotlin callers use; read navigates to a destination. */
object NavigationHelper {
    fun findController(fragment: Fragment) = Controller(NavHostFragment.findNavController(fragment))

    class Controller(private val controller: NavController) {
        fun read(destinationId: Int, args: Bundle?, options: NavOptions?) = controller.navigate(destinationId, args, options)
    }
}
