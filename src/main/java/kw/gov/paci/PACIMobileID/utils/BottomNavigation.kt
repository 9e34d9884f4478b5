package kw.gov.paci.PACIMobileID.utils

import android.view.View
import androidx.fragment.app.Fragment
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity

fun Fragment.updateBottomNavigationVisibility(visible: Boolean) {
    (activity as MCIHomeActivity).mBottomNavigationBarRoot?.visibility = if (visible) View.VISIBLE else View.GONE
}
