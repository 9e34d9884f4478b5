/*
 * Lets a fragment show or hide its host activity's bottom navigation bar; nothing happens when the
 * fragment has no activity or the bar is absent.
 */
package kw.gov.paci.PACIMobileID.utils

import android.view.View
import androidx.fragment.app.Fragment
import kw.gov.paci.PACIMobileID.R

fun Fragment.updateBottomNavigationVisibility(visible: Boolean) {
    // Hiding uses GONE rather than INVISIBLE, so the bar also gives up its layout space.
    activity?.findViewById<View>(R.id.nav_bar_bottom_root)?.visibility = if (visible) View.VISIBLE else View.GONE
}
