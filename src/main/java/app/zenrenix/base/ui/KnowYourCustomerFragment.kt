/*
 * Shows one customer's photo, name, about text and location for a "user_id" passed in the
 * arguments. onViewCreated binds the view and starts the fetch through a KycViewModel scoped to
 * the hosting activity. It then observes that view model's loading, result and error LiveData to
 * toggle the progress bar, fill the fields or show an alert.
 */
package app.zenrenix.base.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.zenrenix.base.R
import app.zenrenix.base.databinding.FragmentKnowYourCustomerBinding
import app.zenrenix.base.model.UserDetails
import app.zenrenix.base.util.DialogUtil
import app.zenrenix.base.viewmodel.KycViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class KnowYourCustomerFragment : Fragment(R.layout.fragment_know_your_customer) {

    private var _binding: FragmentKnowYourCustomerBinding? = null
    /**
     * This throws if read before onViewCreated sets _binding or after onDestroy clears it.
     */
    private val binding get() = _binding!!

    /**
     * The view model is keyed to the activity, so other fragments of that activity that ask for
     * KycViewModel get the same instance and the same results.
     */
    private val viewModel: KycViewModel by lazy {
        activity?.run {
            ViewModelProvider(
                this, KycViewModel.Factory(application)
            )[KycViewModel::class.java]
        } ?: throw IllegalArgumentException(
            "You can only access the viewmodel after onActivityCreated()"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentKnowYourCustomerBinding.bind(view)
        initViews()
        // The observers are registered after the fetch starts, but LiveData hands the current
        // value to a new observer, so an early result is still shown.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.progressBar.isVisible = it
        }
        viewModel.customerDetailsRes.observe(viewLifecycleOwner) { customer ->
            customer?.let { setProfDetails(it) }
        }
        viewModel.errorStatus.observe(viewLifecycleOwner) { status ->
            status?.let {
                DialogUtil.showAlertDialog(requireContext(), "Error", it)
            }
        }
    }

    private fun initViews() {
        // If there are no arguments or no "user_id", nothing is fetched and the fields keep their
        // layout defaults.
        arguments?.run {
            getString("user_id")?.let {
                viewModel.fetchCustomerDetails(it)
            }
        }
    }

    private fun setProfDetails(currentProf: UserDetails) {
        val profile = currentProf.profile
        // The same drawable is used as the placeholder and as the error image.
        Glide.with(requireContext())
            .load(profile?.avatar)
            .apply(RequestOptions.placeholderOf(R.drawable.loading_user_profile))
            .apply(RequestOptions.errorOf(R.drawable.loading_user_profile))
            .apply(RequestOptions.centerCropTransform())
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(binding.kycImage)
        binding.kycName.text = currentProf.basicData.name
        binding.kycAbout.text = profile?.about
        // Each missing part is dropped together with its separator. For example, address "1 Hill
        // Rd", city "Pune", no state and country "India" give "1 Hill Rd, Pune\nIndia".
        var location = ""
        location += if (profile?.address != null) profile.address + ", " else ""
        location += if (profile?.city != null) profile.city + "\n" else ""
        location += if (profile?.state != null) profile.state + ", " else ""
        location += if (profile?.country != null) profile.country.toString() else ""
        binding.kycLocation.text = location
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
