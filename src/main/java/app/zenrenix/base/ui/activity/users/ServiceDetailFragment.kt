/*
 * Shows one service passed in the fragment's arguments and lets the user open its gallery, the
 * professional's profile and its reviews, or book a job for the next day. getBundle reads the
 * SearchResult, keeps its ids in fields and asks ServiceDetailsViewModel to load the professional
 * and service details. The serviceDetails observer then rebuilds and sizes the charges list, while
 * error messages appear as toasts. Booking passes a closed-status check, a missing-data check and
 * a confirm dialog before createJob submits the request in lifecycleScope and navigates on
 * success. The view models are scoped to the host activity, so their LiveData outlives this
 * fragment's view.
 */
package app.zenrenix.base.ui.activity.users

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment

import app.zenrenix.base.R
import app.zenrenix.base.adapters.GalleryAdapter
import app.zenrenix.base.adapters.GalleryClickListener
import app.zenrenix.base.databinding.FragmentServiceDetailsBinding
import app.zenrenix.base.model.SearchResult
import app.zenrenix.base.network.Charge
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.util.DateUtil
import app.zenrenix.base.util.DialogUtil
import app.zenrenix.base.util.ViewUtil
import app.zenrenix.base.viewmodel.ServiceDetailsViewModel
import app.zenrenix.base.viewmodel.ServiceViewModel

import java.util.ArrayList
import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ServiceDetailFragment : Fragment() {

    private val serviceViewModel: ServiceViewModel by lazy {
        val activity = requireNotNull(this.activity) {
            "You can only access the viewmodel after onActivityCreated()"
        }
        ViewModelProvider(activity, ServiceViewModel.Factory(activity.application)).get(
            ServiceViewModel::class.java)
    }

    private lateinit var navController: NavController

    /**
     * Created on first access in onCreateView, so the fragment is already attached and
     * requireNotNull passes; it holds serviceDetails, profDetailsRes, error and the submit call.
     */
    private val viewModel: ServiceDetailsViewModel by lazy {
        val activity = requireNotNull(this.activity) {
            "You can only access the viewmodel after onActivityCreated()"
        }
        ViewModelProvider(activity, ServiceDetailsViewModel.Factory(activity.application)).get(
            ServiceDetailsViewModel::class.java)
    }

    /**
     * Filled only by getBundle from the "service" argument; while any stays null the book button
     * shows a toast instead of a confirm dialog.
     */
    private var userUuid: String? = null
    private var serviceUuid: String? = null
    private var serviceName: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding: FragmentServiceDetailsBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_service_details, container,
            false
        )

        // Set before any listener can fire, because every click handler and the gallery callback
        // navigate through it.
        navController = NavHostFragment.findNavController(this@ServiceDetailFragment)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.btnReview.setOnClickListener { showReview() }
        binding.profImage.setOnClickListener { navigateSharedTransitionToProfProfile(binding) }
        binding.profName.setOnClickListener { navigateSharedTransitionToProfProfile(binding) }
        binding.serviceName.setSelected(true)

        setUpSubmitRequest(binding)
        getBundle()

        // The callback gets the tapped position; the image list is copied from the current
        // details, so it is empty when no details are loaded.
        val adapter = GalleryAdapter(GalleryClickListener {
            val images = ArrayList<String>(viewModel.serviceDetails.value?.galleryArray ?: emptyList())
            val bundle = Bundle().apply {
                putInt("CURRENT_POSITION", it)
                putStringArrayList(
                    "IMAGES",
                    images
                )
            }
            navController.navigate(
                R.id.action_serviceDetails_to_galleryPagerFragment,
                bundle
            )
        })
        binding.rcGallery.adapter = adapter
        // Nested scrolling is turned off so the RecyclerView does not take scroll gestures for
        // itself.
        binding.rcGallery.isNestedScrollingEnabled = false

        viewModel.error.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }

        // Each emission installs a new adapter that captures this snapshot, so getItem and
        // getCount read only that snapshot's charges.
        viewModel.serviceDetails.observe(viewLifecycleOwner) {
            binding.charges.adapter = object : BaseAdapter() {
                override fun getView(
                    position: Int, convertView: View?,
                    parent: ViewGroup?
                ): View {
                    var localView = convertView
                    // Reuses a recycled row when one is given and inflates a new one without a
                    // parent otherwise.
                    if (localView == null) {
                        localView = inflater.inflate(R.layout.charges_item, null)
                    }
                    val item = getItem(position)
                    localView!!.findViewById<TextView>(R.id.name)?.text =
                        item.name
                    // The grouping flag adds thousands separators, for example 1234567 becomes
                    // "1,234,567" in an English locale.
                    localView.findViewById<TextView>(R.id.amount)?.text =
                        "%,d".format(item.amount)
                    localView.findViewById<TextView>(R.id.unit)?.text =
                        item.unit
                    return localView
                }

                override fun getItem(position: Int): Charge {
                    return it.charges[position]
                }

                override fun getCount(): Int {
                    return it.charges.size
                }

                override fun getItemId(p0: Int): Long {
                    return p0.toLong()
                }

            }

            // Two items per row, 250px per row
            binding.charges.layoutParams.height =
                ((it.charges.size + 1) / 2 * 250)

            // Both the list and its heading are hidden when there are no charges.
            binding.charges.visibility = if (it.charges.isEmpty()) View.GONE else View.VISIBLE
            binding.tvCharges.visibility = if (it.charges.isEmpty()) View.GONE else View.VISIBLE
        }

        return binding.root
    }

    private fun setUpSubmitRequest(binding: FragmentServiceDetailsBinding) {
        binding.bookBtn.setOnClickListener {
            // Compared without case; if details have not loaded, the status is null and the
            // comparison is false, so the checks below still run.
            if (viewModel.serviceDetails.value?.status.equals("closed", ignoreCase = true)) {
                DialogUtil.showAlertDialog(
                    requireContext(),
                    getString(R.string.error),
                    getString(R.string.service_closed)
                )
                return@setOnClickListener
            }
            val cal = Calendar.getInstance()
            // Adding one day of year rolls over month and year ends, so the request date is always
            // the day after today.
            cal.add(Calendar.DAY_OF_YEAR, 1)
            val dateOfTomorrow = cal.time
            val date = DateUtil.formatDate(dateOfTomorrow)

            // The date is checked as well, since DateUtil.formatDate may return null.
            if (userUuid == null || serviceUuid == null || serviceName == null || date == null) {
                Toast.makeText(
                    requireContext(),
                    R.string.cannot_make_request,
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }

            DialogUtil.showConfirmDialog(
                requireContext(),
                getString(R.string.new_job_request),
                getString(R.string.confirm_create_job)
            ) {
                // The fields are read again when the user confirms, and the !! operators are
                // needed because mutable properties cannot be smart-cast.
                createJob(serviceUuid!!, serviceName!!, date!!)
            }
        }
    }

    /**
     * Hides the keyboard and shows a blocking progress dialog, then awaits submitRequest in the
     * fragment's lifecycle scope. Each result type maps to exactly one outcome: navigation to the
     * new job, or an alert dialog. The progress dialog is dismissed after whichever branch runs.
     */
    fun createJob(serviceUuid: String, jobName: String, date: String) {
        ViewUtil.hideKeyboard(requireActivity())
        val progressDialog = ProgressDialog(requireContext())
        progressDialog.setMessage(getString(R.string.please_wait))
        progressDialog.show()
        lifecycleScope.launch {
            val response = viewModel.submitRequest(serviceUuid, jobName, date)
            withContext(Dispatchers.Main) {
                when (response) {
                    is ResultWrapper.Success -> {
                        val bundle = Bundle()
                        // The uuid and name may be null if the response carries no data, and the
                        // bundle then holds null under those keys.
                        bundle.putString("create_job_id", response.value.data?.uuid)
                        bundle.putString("title", response.value.data?.name)
                        navController.navigate(
                            R.id.action_serviceDetails_to_job_details_navigation,
                            bundle
                        )
                    }
                    is ResultWrapper.GenericError -> {
                        // For a server error the dialog title is the error's status and the
                        // message is its error text.
                        DialogUtil.showAlertDialog(
                            requireContext(),
                            response.error?.status,
                            response.error?.error
                        )
                    }
                    is ResultWrapper.NetworkError -> {
                        DialogUtil.showAlertDialog(
                            requireContext(),
                            getString(R.string.fail),
                            response.message
                        )
                    }
                    else -> {
                        DialogUtil.showAlertDialog(
                            requireContext(),
                            getString(R.string.error),
                            getString(R.string.please_try_later)
                        )
                    }
                }
                progressDialog.dismiss()
            }
        }
    }

    private fun navigateSharedTransitionToProfProfile(binding: FragmentServiceDetailsBinding) {

        // Each view is paired with the transition name that the destination's matching view must
        // carry for the shared-element animation to run.
        val extras = FragmentNavigator.Extras.Builder().addSharedElements(
            mapOf(
                binding.profImage to "imageView",
                binding.profName to "nameView",
                binding.otherId to "addressView"
            )
        ).build()
        // This is null until the professional details have loaded, and the profile screen then
        // receives a null parcelable.
        val profData = viewModel.profDetailsRes.value
        val bundle = Bundle()
        bundle.putParcelable("profileDetails", profData)
        NavHostFragment.findNavController(this)
            .navigate(R.id.action_serviceDetails_to_professionalProfile, bundle, null, extras)
    }

    private fun showReview() {
        val bundle = Bundle()
        // The serviceUuid is null if no service argument was read.
        bundle.putString("serviceUuid", serviceUuid)
        navController.navigate(
            R.id.action_serviceDetails_to_reviewBottomDialogFragment,
            bundle
        )
    }

    /**
     * Without a "service" argument nothing is fetched, and the id fields stay null. When the
     * argument is present, the summary is stored in serviceResult first, so the view can show it
     * while both detail requests are pending.
     */
    private fun getBundle() {
        arguments?.let {
            val data = it.getParcelable<SearchResult>("service")
            if (data != null) {
                viewModel.serviceResult.value = data
                userUuid = data.userId
                serviceUuid = data.serviceId
                serviceName = data.name
                viewModel.fetchProfessionalDetails(data.userId)
                viewModel.fetchServiceDetails(data.serviceId)

            }
        }
    }

}
