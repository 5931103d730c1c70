/*
 * Runs a two-page quote request inside a ViewPager2 that has swiping turned off. Page 0 is the
 * quote form and page 1 is the provider choice. One submit button and the back handling both act
 * on the pager's current index. The page-change listener rewrites the title and the button text
 * for each page. The view model belongs to the activity, and its loading and error LiveData drive
 * the progress bar and the alert dialogs. A submit from page 1 launches a coroutine that shows the
 * result and closes the activity on success.
 */
package app.zenrenix.base.ui.activity.userquote

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import app.zenrenix.base.R
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.ui.activity.unit.AuthorizeLoadWalletFragment
import app.zenrenix.base.util.DialogUtil
import app.zenrenix.base.viewmodel.QuoteViewModel

import com.google.android.material.button.MaterialButton

import kotlinx.coroutines.launch

class MainQuoteFragment : Fragment(R.layout.fragment_main_quote) {

    private var pager: ViewPager2? = null
    /**
     * Lazy, because requireActivity() only works once the fragment is attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), QuoteViewModel.Factory(requireActivity().application)).get(QuoteViewModel::class.java)
    }

    var submitBtn: MaterialButton? = null
    var backArrow: ImageView? = null
    var titleTv: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback starts enabled, so the system back key follows the same page logic as the
        // back arrow.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
              onBackPress()
            }
        }
        // Passing this fragment as owner removes the callback when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backArrow = view.findViewById(R.id.back_arrow)
        backArrow?.setImageResource(R.drawable.ic_arrow_back_black_24dp)
        titleTv = view.findViewById(R.id.title)
        val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)
        backArrow?.setOnClickListener { onBackPress() }
        pager = view.findViewById(R.id.pager)
        pager?.let {
            // The listener is a property initialised at construction, so it already exists here.
            it.registerOnPageChangeCallback(listener)
            it.adapter = InstantQuotePagerAdapter(childFragmentManager, lifecycle, fragments)
            // With swiping off, only setCurrentItem changes pages, so the form and balance checks
            // cannot be skipped.
            it.isUserInputEnabled = false
        }

        submitBtn = view.findViewById(R.id.btn_submit)
        submitBtn?.setOnClickListener {
            val position = pager?.currentItem
            // On page 0 the form must be valid first. When the balance is short, a dialog offers a
            // wallet load instead of moving on.
            if (position != null && position == 0 && viewModel.isGetInstanceQuoteFormValid()) {
               if(!viewModel.hasEnoughBalance()) {
                   DialogUtil.showDialog(
                       requireContext(),
                       getString(R.string.balance),
                       getString(R.string.error_insufficient_units),
                       "Buy CZC",
                       "Okay",
                       positiveAction = {
                           AuthorizeLoadWalletFragment.newInstance()
                               .show(
                                   childFragmentManager,
                                   AuthorizeLoadWalletFragment::class.java.simpleName
                               )
                       }, negativeAction = null
                   )
               }else{
                   pager?.setCurrentItem(1 )
               }
            }
            // This check uses the position captured before the click handler ran. A page-0 click
            // that moves to page 1 still sees 0 here, so submitting needs a second click.
            if (position != null && position == 1) {
               submitQuote()
            }
        }

        // Shows the progress bar while loading is true and removes it from layout otherwise.
        viewModel.loading.observe(viewLifecycleOwner, {
            if(it) progressBar.visibility = View.VISIBLE else progressBar.visibility = View.GONE
        })
        // Each error value shows its own alert dialog.
        viewModel.error.observe(viewLifecycleOwner,{
            DialogUtil.showAlertDialog(requireContext(), getString(R.string.error), it)
        })
    }

    private fun submitQuote(){
        // The coroutine uses the fragment's lifecycleScope, so it is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch {
            // On success the alert shows the status and data, and dismissing it finishes the
            // activity. Generic errors show the error body's fields, which may be null. Network
            // errors show a fail title. Any other result is ignored.
            when (val response = viewModel.requestQuote()) {
                is ResultWrapper.Success -> DialogUtil.showAlertDialog(requireContext(), response.value.status,
                    response.value.data,
                    function = {
                        requireActivity().finish()
                    })
                is ResultWrapper.GenericError -> DialogUtil.showAlertDialog(
                    requireContext(),
                    response.error?.status,
                    response.error?.error
                )
                is ResultWrapper.NetworkError -> DialogUtil.showAlertDialog(
                    requireContext(),
                    getString(R.string.fail),
                    response.message
                )
                else -> {}
            }
        }
    }
     // Leaves the screen from the first page, otherwise returns to the first page
     private fun onBackPress(){
    // If the pager is null, the else branch runs, and its safe call does nothing.
    val position = pager?.currentItem
    if (position != null && position == 0) requireActivity().finish() else pager?.setCurrentItem(
        0
    )
  }

  /**
   * Created once per fragment instance. The adapter hands back these same instances.
   */
  private val fragments = listOf(
      CreateQuoteFragment.newInstance(),
      CreateQuoteProvidersFragment.newInstance()
  )
    private val listener = object : ViewPager2.OnPageChangeCallback() {
          override fun onPageSelected(position: Int) {
              super.onPageSelected(position)
              // Positions other than 0 and 1 leave the title and button text unchanged.
              when (position) {
                  0 -> {
                      titleTv?.text = getString(R.string.get_instant_quote)
                      submitBtn?.text = getString(R.string.next)
                  }
                  1 -> {
                      titleTv?.text = getString(R.string.select_quote_providers)
                      submitBtn?.text = getString(R.string.submit_quote_request)
                  }
              }
          }
      }

    /**
     * The item count and the pages come straight from the given list.
     */
    class InstantQuotePagerAdapter(
       fm: FragmentManager,
       lifecycle: Lifecycle,
       private val fragments: List<Fragment>
   ) : FragmentStateAdapter(fm, lifecycle) {

       override fun getItemCount(): Int {
           return fragments.size
       }

       override fun createFragment(position: Int): Fragment {
           return fragments[position]
       }
   }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the callback that was registered on the pager in onViewCreated.
        pager?.unregisterOnPageChangeCallback(listener)
    }
}
