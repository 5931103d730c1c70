/*
 * Pages through the stock list of a StockMedia argument in a ViewPager, starting at the "position"
 * argument. Each page is a video holder or a photo holder, chosen by the item's type, and the
 * pages are created by a state pager adapter on the child fragment manager, which lets only the
 * current page reach resumed.
 */
package app.zenrenix.base.ui.fragment.shared

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.zenrenix.base.R
import app.zenrenix.base.model.Stock
import app.zenrenix.base.model.StockMedia
import app.zenrenix.base.ui.fragment.photos.PhotoholderFragment
import app.zenrenix.base.ui.fragment.videos.VideoHolderFragment

class StockDetailsFragment : Fragment() {

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val rootView = inflater.inflate(R.layout.fragment_viewpager, container, false)
    val viewPager: ViewPager = rootView.findViewById(R.id.viewPager)
    // Keeps one page on each side of the current one alive.
    viewPager.offscreenPageLimit = 1

    arguments?.let { args ->
      val position = args.getInt("position")
      val stockMedia = args.getParcelable<StockMedia>("stock")

      // With no "stock" parcelable, no adapter is set and the pager stays empty; getInt returns 0
      // when "position" is missing.
      stockMedia?.let { stock ->
        viewPager.adapter = StockPagerAdapter(childFragmentManager, stock.list)
      }

      // Set after the adapter so the page can be selected; ViewPager clamps it to the valid range,
      // so position 7 with 5 items selects page 4.
      viewPager.currentItem = position
    }

    // The inflated view has no parent, so its root view is the view itself.
    return rootView.rootView
  }

  inner class StockPagerAdapter(fm: FragmentManager, private var stockList: List<Stock>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = stockList.size

    override fun getItem(position: Int): Fragment {
      val stock = stockList[position]

      // Only type "video" gets a video page; every other type, including "photo" and "article",
      // gets a photo page.
      return if(stock.type == "video") {
        VideoHolderFragment.FragmentInstance.newInstance(stock)
      } else {
        PhotoholderFragment.FragmentInstance.newInstance(stock)
      }
    }

    override fun getPageTitle(position: Int): CharSequence {
      return ""
    }
  }

}
