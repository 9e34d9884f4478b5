/*
 * Adapts Material's tab listener to callbacks that take a small wrapper holding the tab's
 * position. An implementer of write overrides only the three wrapper-typed methods, and the
 * default TabLayout overrides convert each tab and forward to them.
 */
package o

import com.google.android.material.tabs.TabLayout

/** Material's TabLayout listener, with the tab as its position, under the names its callers use. */
class decodeImage {
    class MediaBrowserCompatItemReceiver(tab: TabLayout.Tab) {
        /**
         * The position is copied when the wrapper is built, so later moves of the tab do not
         * change it.
         */
        val MediaMetadataCompat = tab.position
    }

    interface write : TabLayout.OnTabSelectedListener {
        fun onTabSelected(p0: MediaBrowserCompatItemReceiver?)
        fun onTabUnselected(p0: MediaBrowserCompatItemReceiver?)
        fun onTabReselected(p0: MediaBrowserCompatItemReceiver?)
        /**
         * A null tab becomes a null wrapper rather than an exception.
         */
        override fun onTabSelected(tab: TabLayout.Tab?) = onTabSelected(tab?.let(::MediaBrowserCompatItemReceiver))
        override fun onTabUnselected(tab: TabLayout.Tab?) = onTabUnselected(tab?.let(::MediaBrowserCompatItemReceiver))
        override fun onTabReselected(tab: TabLayout.Tab?) = onTabReselected(tab?.let(::MediaBrowserCompatItemReceiver))
    }
}
