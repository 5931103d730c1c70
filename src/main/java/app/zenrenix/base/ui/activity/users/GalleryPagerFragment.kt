/*
 * Pages through a list of image strings, one GalleryDetailFragment per image, in a ViewPager with
 * a TabLayout as page indicator. The caller must set arguments holding the start position and an
 * ArrayList of strings under the keys below, or requireArguments throws.
 */
package app.zenrenix.base.ui.activity.users

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.zenrenix.base.R
import app.zenrenix.base.adapters.GalleryPagerAdapter
import com.google.android.material.tabs.TabLayout

class GalleryPagerFragment : Fragment(R.layout.fragment_gallery_pager) {
    private lateinit var viewPager: ViewPager
    private lateinit var tabLayout: TabLayout
    private lateinit var galleryPagerAdapter: GalleryPagerAdapter

    private val EXTRA_CURRENT_POSITION = "CURRENT_POSITION"
    private val EXTRA_IMAGES = "IMAGES"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing position key yields 0, so the pager opens on the first image.
        val current = requireArguments().getInt(EXTRA_CURRENT_POSITION)
        val images: List<String>? = requireArguments().getStringArrayList(EXTRA_IMAGES)

        val fragments: ArrayList<Fragment> = ArrayList()


        // A missing image list leaves the pager empty rather than failing.
        if (images != null) {
            for (image in images) {
                fragments.add(GalleryDetailFragment.newInstance(image))
            }
        }

        viewPager = view.findViewById(R.id.view_pager)
        tabLayout = view.findViewById(R.id.tab_layout)
        // childFragmentManager keeps the page fragments nested inside this fragment's lifecycle.
        galleryPagerAdapter = GalleryPagerAdapter(childFragmentManager, fragments)
        viewPager.adapter = galleryPagerAdapter
        viewPager.currentItem = current
        // The true argument makes the tabs rebuild whenever the adapter's data changes.
        tabLayout.setupWithViewPager(viewPager, true)
    }
}
