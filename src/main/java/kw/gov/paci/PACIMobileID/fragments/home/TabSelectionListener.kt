/*
 * Switches the home pager among three child screens as tabs change: each selection empties the
 * adapter, adds one new child fragment with its title, reattaches the adapter and moves to the
 * last page. FLAG_SECURE is set on the activity window only for the third tab and cleared for the
 * first two, so screenshots are blocked only while the QR screen is showing. The companion caches
 * the process uid and refreshes it on a fixed call count.
 */
package kw.gov.paci.PACIMobileID.fragments.home

import android.view.WindowManager
import androidx.fragment.app.Fragment

import kw.gov.paci.PACIMobileID.adapters.HomePagerAdapter

import o.decodeImage

class TabSelectionListener(val adapter: HomePagerAdapter, val fragment: MCIHomeFragment) :
    decodeImage.write {
    /**
     * A null tab is ignored; tab positions above 2 still empty the adapter but add nothing.
     */
    override fun onTabSelected(p0: decodeImage.MediaBrowserCompatItemReceiver?) {
        p0?.let { tabPosition ->

            val position = tabPosition.MediaMetadataCompat

            // Clearing first means the pager holds only the fragment for the tab just chosen.
            adapter.removeAllFragment()
            // Positions 0 and 1 clear FLAG_SECURE, so leaving the QR tab lifts the screenshot
            // block set by position 2.
            when (position) {
                0 -> {

                    fragment.requireActivity().window?.clearFlags(
                        WindowManager.LayoutParams.FLAG_SECURE
                    )
                    var childFragment: Fragment = MCIPersonalDetails()
                    val title = fragment.getString(2131952036)
                    adapter.addFragment(childFragment, title)
                    // Reassigning the adapter makes the pager rebuild its pages from the new list;
                    // binding!! throws if the view binding is gone.
                    fragment.binding!!.pager.adapter = adapter
                    // After the clear and a single add, the last item is the new fragment, and
                    // true animates the scroll to it.
                    fragment.binding?.pager?.setCurrentItem(adapter.itemCount - 1, true);
                }
                1 -> {
                    fragment.requireActivity().window?.clearFlags(
                        WindowManager.LayoutParams.FLAG_SECURE
                    )
                    var childFragment: Fragment = MCIPersonalAddress()
                    val title = fragment.getString(2131951802)
                    adapter.addFragment(childFragment, title)
                    fragment.binding!!.pager.adapter = adapter
                    fragment.binding?.pager?.setCurrentItem(adapter.itemCount - 1, true);
                }
                2 -> {
                    // Block screenshots while the QR code tab is shown
                    fragment.requireActivity().window?.setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE
                    )
                    var childFragment: Fragment = MCIVerifyQRCode()
                    val title = fragment.getString(2131952478)
                    adapter.addFragment(childFragment, title)
                    fragment.binding!!.pager.adapter = adapter
                    fragment.binding?.pager?.setCurrentItem(adapter.itemCount - 1, true);

                }
                else -> {

                }

            }


        }
    }

    /**
     * Tells the adapter its data changed when a tab loses selection, before the next selection
     * rebuilds it.
     */
    override fun onTabUnselected(p0: decodeImage.MediaBrowserCompatItemReceiver?) {
        adapter.notifyDataSetChanged()
    }

    override fun onTabReselected(p0: decodeImage.MediaBrowserCompatItemReceiver?) {
    }

    companion object {
        @JvmField
        var cachedUid = 0

        @JvmField
        var lookupCount = 0

        // Returns the process uid, read again once every 7217681 calls.
        @JvmStatic
        fun cachedProcessUid(): Int {
            // Counts every call; the uid is read on the first call and then on each call where the
            // earlier count is a multiple of 7217681, e.g. counts 0 and 7217681.
            val count = lookupCount
            val remainder = count % 7217681
            lookupCount = count + 1
            // Any other count returns the stored uid, which stays 0 until the first read.
            if (remainder != 0) {
                return cachedUid
            }
            cachedUid = android.os.Process.myUid()
            return cachedUid
        }
    }

}
