/*
 * Shows a professional's profile and services in one of two modes. The profile can come ready-made
 * as the "profileDetails" parcelable, or it can be fetched by "prof_id" through the
 * activity-scoped KycViewModel. onCreateView does all setup in order: the shared-element
 * transitions, inflation, the service adapter, the argument handling and then the LiveData
 * observers. setProfDetails fills the image, name, about text and location, and hands the services
 * to the adapter. Tapping a service opens its details only in the ready-made mode.
 */
package app.zenrenix.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.transition.ChangeBounds
import app.zenrenix.base.R
import app.zenrenix.base.adapters.ProfServiceAdapter
import app.zenrenix.base.adapters.ServiceClickListener
import app.zenrenix.base.databinding.FragmentProfessionalProfileBinding
import app.zenrenix.base.model.UserDetails
import app.zenrenix.base.model.toSearchResult
import app.zenrenix.base.util.DialogUtil
import app.zenrenix.base.viewmodel.KycViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class ProfessionalProfileFragment : Fragment() {

    private lateinit var bind: FragmentProfessionalProfileBinding
    private lateinit var navController: NavController
    private lateinit var adapter: ProfServiceAdapter
    /**
     * This is set only when the details arrive through the arguments.
     */
    private var profDetails: UserDetails? = null
    /**
     * A non-null value marks fetch mode: observed results are applied, and service taps are
     * ignored.
     */
    var profUuid: String? = null
    private val viewModel: KycViewModel by lazy {
        activity?.run {
            ViewModelProvider(
                this, KycViewModel.Factory(application)
            )[KycViewModel::class.java]
        } ?: throw IllegalArgumentException(
            "You can only access the viewmodel after onActivityCreated()"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The 400 ms ChangeBounds animates shared views moving between this screen and its
        // neighbour, both on enter and on return.
        sharedElementEnterTransition = ChangeBounds().apply {
            duration = 400L
        }
        sharedElementReturnTransition = ChangeBounds().apply {
            duration = 400L
        }
        bind = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_professional_profile,
            container,
            false
        )
        navController = NavHostFragment.findNavController(this)
        // Navigation needs both ready-made mode and a non-null profile. The service is converted
        // into a search result carrying the owner's userUuid and passed under "service".
        adapter = ProfServiceAdapter(ServiceClickListener { service ->
            if (profUuid == null && profDetails?.profile != null) {
                val bundle = Bundle().apply {
                    putParcelable("service", service.toSearchResult(profDetails?.profile!!.userUuid))
                }
                NavHostFragment.findNavController(this)
                    .navigate(R.id.action_professionalProfile_to_serviceDetails, bundle)
            }
        })
        bind.rcService.adapter = adapter
        // This has to come after the adapter is assigned, because setProfDetails submits the
        // services to it.
        initViews()
        viewModel.isLoading.observe(viewLifecycleOwner) {
            bind.progressBar.isVisible = it
        }
        // Results apply only in fetch mode. That way, a result left in the shared view model by
        // another screen cannot overwrite details that were passed in.
        viewModel.customerDetailsRes.observe(viewLifecycleOwner) { customer ->
            if (profUuid != null) customer?.let { setProfDetails(it) }
        }
        viewModel.errorStatus.observe(viewLifecycleOwner) { status ->
            status?.let {
                // Errors are shown in both modes, because the shared view model may report them
                // for any fetch.
                DialogUtil.showAlertDialog(requireContext(), "Error", it)
            }
        }
        return bind.root
    }

    /**
     * If both keys are present, the passed details are shown first, and the fetched result
     * replaces them when it arrives.
     */
    private fun initViews() {
        arguments?.run {
            profDetails = getParcelable("profileDetails")
            profUuid = getString("prof_id")
            profDetails?.let { setProfDetails(it) }
            profUuid?.let { viewModel.fetchCustomerDetails(it) }
        }
    }

    private fun setProfDetails(currentProf: UserDetails) {
        val profile = currentProf.profile
        val requestOptions = RequestOptions()
            .apply(RequestOptions.placeholderOf(R.drawable.loading_user_profile))
            .error(R.drawable.loading_user_profile)
            .centerCrop()
        Glide.with(requireContext()).load(profile?.avatar)
            .apply(requestOptions)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(bind.profImage)
        bind.profName.text = currentProf.basicData.name
        bind.profAbout.text = profile?.about
        var location = ""
        location += if (profile?.address != null) profile.address + ", " else ""
        location += if (profile?.city != null) profile.city + "\n" else ""
        location += if (profile?.state != null) profile.state + ", " else ""
        // The location is built the same way as on the customer screen: each missing part is
        // dropped together with its separator.
        location += if (profile?.country != null) profile.country.toString() else ""
        bind.profLocation.text = location
        // The adapter's list is replaced with this profile's services each time details are
        // applied.
        adapter.submitList(currentProf.services)
    }
}
