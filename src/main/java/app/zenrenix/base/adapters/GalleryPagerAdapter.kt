package app.zenrenix.base.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * A custom [FragmentStatePagerAdapter] that serves pages from an array list [fragments].
 *
 * @param fm is the fragment manager that is passed by the fragment.
 * @param fragments the list of fragments that will be used by this adapter as pages.
 */
class GalleryPagerAdapter(fm: FragmentManager, private var fragments: ArrayList<Fragment>) : FragmentStatePagerAdapter(fm) {

    /**
     * Pages come from a caller-supplied list; the list must not be changed without
     * notifyDataSetChanged, or getCount and the saved page state disagree.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount() = fragments.size
}
