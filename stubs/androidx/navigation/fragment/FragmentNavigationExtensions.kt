// Stand-in for the two extensions of androidx.navigation:navigation-fragment-ktx that the screens
// call; that artifact is not served on Maven Central. Both hand on to the served navigation classes.
package androidx.navigation.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgs
import androidx.navigation.NavController

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)

/** The fragment's arguments read through the generated Args class's fromBundle, on first use. */
inline fun <reified Args : NavArgs> Fragment.navArgs(): Lazy<Args> = lazy {
    Args::class.java.getMethod("fromBundle", Bundle::class.java).invoke(null, requireArguments()) as Args
}
