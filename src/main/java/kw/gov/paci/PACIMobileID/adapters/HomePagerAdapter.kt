/*
 * Serves prebuilt fragments to ViewPager2 from a list kept in step with a title list, and gives
 * each page an id from its fragment's hashCode. That id lets FragmentStateAdapter match existing
 * pages against the current list.
 */
package kw.gov.paci.PACIMobileID.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment){
    private val mFragmentList: MutableList<Fragment> = ArrayList()
    private val mFragmentTitleList: MutableList<String> = ArrayList()

    /**
     * Does not notify the adapter, unlike removeAllFragment, so the caller must ensure the pager
     * sees the new page.
     */
    fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
    }

    fun removeAllFragment(){
        mFragmentList.clear()
        mFragmentTitleList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance rather than a new fragment each time.
        val NotifyingPreferences = mFragmentList[position]
        return NotifyingPreferences
    }

    override fun getItemId(position: Int): Long = mFragmentList[position].hashCode().toLong()

    /**
     * Must agree with getItemId; an id counts as present only while a fragment with that hashCode
     * is still in the list.
     */
    override fun containsItem(itemId: Long): Boolean = mFragmentList.any { it.hashCode().toLong() == itemId }
}
