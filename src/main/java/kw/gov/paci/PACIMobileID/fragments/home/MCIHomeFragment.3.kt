package kw.gov.paci.PACIMobileID.fragments.home

import android.graphics.Color
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.tabs.TabLayout
import kw.gov.paci.PACIMobileID.R
import kw.gov.paci.PACIMobileID.activities.MCIHomeActivity
import kw.gov.paci.PACIMobileID.adapters.HomePagerAdapter
import kw.gov.paci.PACIMobileID.blackbox.RqTag
import kw.gov.paci.PACIMobileID.databinding.FragmentHomeBinding
import kw.gov.paci.PACIMobileID.datamodel.CivilIDShareData
import kw.gov.paci.PACIMobileID.datamodel.CivilIDShareIdentity
import kw.gov.paci.PACIMobileID.datamodel.CivilIDShareModel
import kw.gov.paci.PACIMobileID.datamodel.WebServiceTypes
import kw.gov.paci.PACIMobileID.fragments.HomeBaseFragment
import kw.gov.paci.PACIMobileID.listener.ResponseListener
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences

/**
 * Tab indices 0, 1 and 2 are home, fingerprint and selfie, in the order they are added. The icon
 * lookups by index depend on that order.
 */
class MCIHomeFragment : HomeBaseFragment(), View.OnClickListener, ResponseListener {
    companion object {
        // Shared counters whose parity selects branches across calls.
        private var flowCounter = 0
        /**
         * Every update takes the value modulo 128, so both counters stay in 0..127.
         */
        private var flowState = 1
    }
    var binding: FragmentHomeBinding? = null
    var countDownTimer: CountDownTimer? = null

    /**
     * Needs binding to be set. The !! uses throw a NullPointerException when it is null.
     */
    fun preparePager() {
        val adapter = HomePagerAdapter(this)
        binding?.tabLayout?.run {
            addTab(binding!!.tabLayout.newTab().setText(getString(R.string.tab_home)))
        }

        val keyHolder = arrayOfNulls<Any>(1)
        decodeKey(
            547 - Color.blue(0),
            (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 39653).toChar(),
            15 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
            keyHolder
        )
        val defaultHolder = arrayOfNulls<Any>(1)
        decodeKey(
            ExpandableListView.getPackedPositionType(0L) + 562,
            (46635 - TextUtils.getOffsetBefore("", 0)).toChar(),
            2 - (KeyEvent.getMaxKeyCode() shr 16),
            defaultHolder
        )
        val storedValue = PaciSharedPreferences.getDefaultStringEncryptedSharedPreferences(
            (keyHolder[0] as String).intern(),
            (defaultHolder[0] as String).intern()
        )
        val compareHolder = arrayOfNulls<Any>(1)
        decodeKey(
            562 - (KeyEvent.getMaxKeyCode() shr 16),
            (46635 - TextUtils.indexOf("", "", 0)).toChar(),
            2 - TextUtils.getTrimmedLength(""),
            compareHolder
        )
        // Home icon is "on" only when the stored preference equals the decoded comparison value.
        // Otherwise it is "off".
        if (storedValue != (compareHolder[0] as String).intern()) {
            binding?.tabLayout?.getTabAt(0)?.setIcon(ResourcesCompat.getDrawable(resources, R.drawable.pacimobileid_home_off, null))
        } else {
            // For example, with flowCounter 0 this gives 125, which is odd, so no throw. Any even
            // result throws.
            flowState = (flowCounter + 125) % 128
            if (flowState % 2 == 0) {
                throw NullPointerException()
            }
            var homeTab: TabLayout.Tab? = null
            binding?.tabLayout?.let { tabLayout ->
                flowState = (flowCounter + 91) % 128
                homeTab = tabLayout.getTabAt(0)
            }
            homeTab?.setIcon(ResourcesCompat.getDrawable(resources, R.drawable.pacimobileid_home_on, null))
        }

        binding?.tabLayout?.run {
            flowCounter = (flowState + 81) % 128
            addTab(binding!!.tabLayout.newTab().setText(getString(R.string.tab_finger_print)))
        }

        var pocketTabLayout: TabLayout? = null
        val pocketBinding = binding
        if (pocketBinding != null) {
            flowState = (flowCounter + 65) % 128
            if (flowState % 2 == 0) {
                throw NullPointerException()
            }
            pocketTabLayout = pocketBinding.tabLayout
        }
        var pocketTab: TabLayout.Tab? = null
        if (pocketTabLayout != null) {
            pocketTab = pocketTabLayout.getTabAt(1)
        } else {
            flowState = (flowCounter + 67) % 128
        }
        pocketTab?.setIcon(ResourcesCompat.getDrawable(resources, R.drawable.pacimobileid_pocket_inactive, null))

        binding?.let { selfieBinding ->
            flowState = (flowCounter + 71) % 128
            if (flowState % 2 == 0) {
                throw NullPointerException()
            }
            selfieBinding.tabLayout?.run {
                addTab(binding!!.tabLayout.newTab().setText(getString(R.string.Selfie)))
            }
        }

        var hexagonTab: TabLayout.Tab? = null
        binding?.let { hexagonBinding ->
            flowState = (flowCounter + 73) % 128
            if (flowState % 2 == 0) {
                throw NullPointerException()
            }
            // Index 2 exists only because the selfie tab was added just above.
            hexagonTab = hexagonBinding.tabLayout?.getTabAt(2)
        }
        hexagonTab?.setIcon(ResourcesCompat.getDrawable(resources, R.drawable.pacimobileid_hexagon_inactive, null))

        binding!!.pager.adapter = adapter
        // The pager does not restore its saved state from the parent, so a recreated fragment
        // starts at item 0 again.
        binding!!.pager.isSaveFromParentEnabled = false
        adapter.addFragment(MCIPersonalDetails(), getString(R.string.tab_home))
        binding?.pager?.setCurrentItem(0, true)

        binding?.let { listenerBinding ->
            flowCounter = (flowState + 21) % 128
            val tabLayout = listenerBinding.tabLayout
            // This check is inverted from the others: an odd flowCounter throws here.
            if (flowCounter % 2 != 0) {
                throw NullPointerException()
            }
            tabLayout?.addOnTabSelectedListener(PagerTabSelectedListener(adapter, this))
        }
    }

    override fun onResume() {
        // With flowCounter 0, step is 123, which is odd, so the normal path runs. An even step
        // calls super and then throws.
        val step = flowCounter + 123
        flowState = step % 128
        if (step % 2 != 0) {
            super.onResume()
            val item = (activity as MCIHomeActivity).getMBottomNavigationView()?.menu?.findItem(R.id.navigation_home)
            if (item != null) {
                // For example, flowState 123 gives (123 + 11) % 128 = 6, which is even, so the
                // item is checked.
                flowCounter = (flowState + 11) % 128
                if (flowCounter % 2 != 0) {
                    item.isChecked = false
                } else {
                    item.isChecked = true
                }
            }
            if (getActivity() != null) {
                (activity as MCIHomeActivity).setOnResumeCalled(false)
            }
            return
        }
        super.onResume()
        (activity as MCIHomeActivity).getMBottomNavigationView()
        throw NullPointerException()
    }

    private fun getCivilIDShareImg() {
        // The loading indicator is shown before any preference reads or the request. The response
        // arrives through this ResponseListener.
        showLoading()
        val deviceDetails = utility.getDeviceDetails()
        val secondFieldHolder = arrayOfNulls<Any>(1)
        decodeKey(
            15 - (ViewConfiguration.getFadingEdgeLength() shr 16),
            Color.alpha(0).toChar(),
            (KeyEvent.getMaxKeyCode() shr 16) + 8,
            secondFieldHolder
        )
        val secondShareField = PaciSharedPreferences.getStringEncryptedSharedPreferences((secondFieldHolder[0] as String).intern())
        val firstFieldHolder = arrayOfNulls<Any>(1)
        decodeKey(
            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 23,
            (59986 - (Process.myPid() shr 22)).toChar(),
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 7,
            firstFieldHolder
        )
        val firstShareField = PaciSharedPreferences.getStringEncryptedSharedPreferences((firstFieldHolder[0] as String).intern())
        // Identity and data get the same two fields, in the same order.
        val identity = CivilIDShareIdentity(firstShareField, secondShareField)
        val data = CivilIDShareData(firstShareField, secondShareField)
        val requestValueHolder = arrayOfNulls<Any>(1)
        decodeKey(
            TextUtils.getTrimmedLength("") + 54,
            (55379 - TextUtils.getTrimmedLength("")).toChar(),
            22 - TextUtils.indexOf("", "", 0),
            requestValueHolder
        )
        val requestValue = PaciSharedPreferences.getStringEncryptedSharedPreferences((requestValueHolder[0] as String).intern())
        val model = CivilIDShareModel(identity, data, deviceDetails)
        // appNotificationId and deviceDatetime must be non-null. Otherwise !! throws before the
        // request is sent.
        val requestTag = RqTag.GRHV(model, deviceDetails.appNotificationId!!, deviceDetails.deviceDatetime!!)
        val argumentHolder = arrayOfNulls<Any>(1)
        decodeKey(
            SystemClock.elapsedRealtime().compareTo(0L) + 80,
            (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
            (ViewConfiguration.getEdgeSlop() shr 16) + 5,
            argumentHolder
        )
        webServiceUtil.callWebserviceApi(requestValue, model, WebServiceTypes.idshr, (argumentHolder[0] as String).intern(), this, requestTag)
        flowState = (flowCounter + 111) % 128
    }

    private fun usingCountDownTimer() {
        // Long.MAX_VALUE as the duration means the timer effectively never finishes. onFinish
        // restarts it anyway.
        countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 4000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Each 4000 ms tick posts a toggle 2000 ms later, so the switcher alternates its
                // children every tick, half a period after it. The posted runnables are never
                // removed. The null-safe calls let them run after binding is cleared.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (binding?.switcherMain?.displayedChild == 0) {
                        binding?.switcherMain?.showNext()
                    } else {
                        binding?.switcherMain?.showPrevious()
                    }
                }, 2000L)
            }

            override fun onFinish() {
                start()
            }
        }.start()
        flowState = (flowCounter + 39) % 128
    }
}
