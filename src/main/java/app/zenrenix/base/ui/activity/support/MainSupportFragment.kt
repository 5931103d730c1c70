/*
 * Shows the help-and-support menu. Six rows each open the same web-view destination with a page
 * link and a screen title, one row starts SupportActivity, and the back arrow closes the host
 * activity. Links come from StorageUtil, looked up by a fixed page label. They travel in a Bundle
 * under the keys bundle_web_link and web_title, which every web row uses the same way.
 * navController is set in onViewCreated before any listener can fire.
 */
package app.zenrenix.base.ui.activity.support

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.zenrenix.base.R
import app.zenrenix.base.databinding.FragmentMainSupportBinding
import app.zenrenix.base.util.StorageUtil
import org.koin.android.ext.android.inject

class MainSupportFragment : Fragment(R.layout.fragment_main_support) {
    private lateinit var bind: FragmentMainSupportBinding
    /**
     * This is nullable and public. The navigate calls use ?. so a null controller makes a tap do
     * nothing instead of throwing.
     */
    var navController: NavController? = null
    /**
     * Resolved lazily through Koin, so it is first fetched on the first web row tap.
     */
    private val storageUtil: StorageUtil by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind = FragmentMainSupportBinding.bind(view)
        navController = NavHostFragment.findNavController(this)
        bind.appbarLayout.title.text = getString(R.string.help_and_support)
        // The label is the only argument to getClientLink, so changing its spelling changes which
        // link is fetched. The title is the localized screen name sent alongside it. The next five
        // rows repeat this pattern with their own label and title.
        bind.termsAndCondition.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("bundle_web_link", storageUtil.getClientLink("Terms and Conditions Page"))
            bundle.putString("web_title", getString(R.string.terms_and_conditions))
            navController?.navigate(
                R.id.action_mainSupportFragment_to_webViewSupportFragment,
                bundle
            )
        }
        bind.howItWorks.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("bundle_web_link", storageUtil.getClientLink("How It Works Page"))
            bundle.putString("web_title", getString(R.string.how_it_works))
            navController?.navigate(
                R.id.action_mainSupportFragment_to_webViewSupportFragment,
                bundle
            )
        }
        bind.faq.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("bundle_web_link", storageUtil.getClientLink("FAQ Page"))
            bundle.putString("web_title", getString(R.string.faq))
            navController?.navigate(
                R.id.action_mainSupportFragment_to_webViewSupportFragment,
                bundle
            )
        }
        bind.privacy.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("bundle_web_link", storageUtil.getClientLink("Privacy Page"))
            bundle.putString("web_title", getString(R.string.privacy))
            navController?.navigate(
                R.id.action_mainSupportFragment_to_webViewSupportFragment,
                bundle
            )
        }
        bind.aboutZenrenix.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("bundle_web_link", storageUtil.getClientLink("About ZenreNix Page"))
            bundle.putString("web_title", getString(R.string.about_zenrenix))
            navController?.navigate(
                R.id.action_mainSupportFragment_to_webViewSupportFragment,
                bundle
            )
        }
        bind.ceoMessage.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("bundle_web_link", storageUtil.getClientLink("CEO Message Page"))
            bundle.putString("web_title", getString(R.string.ceo_s_message))
            navController?.navigate(
                R.id.action_mainSupportFragment_to_webViewSupportFragment,
                bundle
            )
        }
        // Starts a separate activity, so the current activity and this fragment stay beneath it
        // and return on back.
        bind.support.setOnClickListener {
            val intent = Intent(requireContext(), SupportActivity::class.java)
            startActivity(intent)
        }
        // Finishes the whole activity instead of popping navController, so no earlier destination
        // of this navigation graph is shown.
        bind.appbarLayout.backArrow.setOnClickListener {
            requireActivity().finish()
        }
    }
}
