/*
 * Lets the user build a provider quote request by picking a category, adding services as removable
 * chips, setting price, distance, rating and verification filters, and choosing a location. All
 * choices are stored on an activity-scoped QuoteViewModel, and the fragment only binds views to it
 * and pushes user input back. Typing in the service field calls viewModel.searchService, whose
 * searchService results feed the suggestion dropdown, and a picked suggestion becomes a chip
 * through addServiceChip. The location field opens the Places autocomplete overlay, and
 * onActivityResult turns its result, or the device location on error, into
 * viewModel.selectedLocation.
 */
package app.zenrenix.base.ui.activity.userquote

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.zenrenix.base.R
import app.zenrenix.base.adapters.QuoteProfServiceAdapter
import app.zenrenix.base.adapters.SelectProviderClickListener
import app.zenrenix.base.databinding.FragmentCreateQuoteProvidersBinding
import app.zenrenix.base.model.LocationPlace
import app.zenrenix.base.network.ProfService
import app.zenrenix.base.util.DialogUtil
import app.zenrenix.base.util.LocationUtil
import app.zenrenix.base.util.MapUtil
import app.zenrenix.base.util.ViewUtil
import app.zenrenix.base.viewmodel.QuoteViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.chip.Chip

class CreateQuoteProvidersFragment : Fragment(R.layout.fragment_create_quote_providers) {
    private var _binding: FragmentCreateQuoteProvidersBinding? = null

    /**
     * Throws a NullPointerException if read before onViewCreated binds the view or after onDestroy
     * clears it.
     */
    private val binding get() = _binding!!


    /**
     * Resolved against the host activity, so other fragments of the same activity using this
     * factory share one QuoteViewModel and its selections; the first access throws if the fragment
     * is not attached.
     */
    private val viewModel: QuoteViewModel by lazy {
        activity?.let {
            ViewModelProvider(it, QuoteViewModel.Factory(it.application)).get(QuoteViewModel::class.java)
        } ?: throw IllegalArgumentException("You can only access the viewmodel after onActivityCreated()")
    }

    private var locationUtil: LocationUtil = LocationUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Places is set up once per process; later fragments skip initialization because
        // isInitialized is already true.
        if (!Places.isInitialized()) {
            Places.initialize(requireContext().applicationContext, "YOUR_PLACES_API_KEY")
        }

        Places.createClient(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentCreateQuoteProvidersBinding.bind(view)
        // With the lifecycle owner set, layout expressions that read LiveData from the view model
        // refresh on their own.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Initialize the RecyclerView
        val adapter = QuoteProfServiceAdapter(SelectProviderClickListener { addServiceChip(it) })
        binding.rcServices.adapter = adapter

        viewModel.fetchServiceState.observe(viewLifecycleOwner, { state ->
        })

        //category view
        binding.edCategory.apply {
            requestFocus()
            // TYPE_NULL blocks typed input, so the category can only come from the dropdown list.
            inputType = InputType.TYPE_NULL
            ViewUtil.disableTextSelection(this)
        }

        viewModel.categories.observe(viewLifecycleOwner, { cats ->
            val catNames = cats.map { it.name }
            binding.edCategory.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, catNames))
            // The stored category is the chosen display name, not an object or id.
            binding.edCategory.setOnItemClickListener { parent, _, position, _ ->
                viewModel.selectedCategory.value = parent.getItemAtPosition(position).toString()
            }
        })

        viewModel.providerService.observe(viewLifecycleOwner,{ filterdService->
            // Update filter summary
            binding.filterSummary.text = getString(
                R.string.provider_filter_summary,
               viewModel.filterInfo["price"],
                viewModel.filterInfo["distance"],
                getString(R.string.verified_unverified), // Default text
                viewModel.filterInfo["rating"]
            )
            // The list shown is read from viewModel.filteredServices; the value emitted by
            // providerService is not used directly.
            adapter.submitList(viewModel.filteredServices)
        })

        // Set initial filters
        viewModel.filterInfo["distance"] = viewModel.filterInfo["maxDistance"] ?: 10000f
        viewModel.filterInfo["price"] = viewModel.filterInfo["maxPrice"] ?: 1000000f
        viewModel.filterInfo["rating"] = 0f

        // Update summary text
        binding.filterSummary.text = getString(
            R.string.provider_filter_summary,
            viewModel.filterInfo["price"],
            viewModel.filterInfo["distance"],
            getString(R.string.verified_unverified), // Default text
            viewModel.filterInfo["rating"]
        )

        // Because price, distance and rating are always set above, the dialog's fallbacks for
        // those three are never used; only the min and max bounds may fall back, for example
        // maxPrice to 200000.
        binding.imgFilter.setOnClickListener {
            DialogUtil.showQuoteFilterDialog(
                requireActivity(),
                viewModel.filterInfo["minPrice"] ?: 0f,
                viewModel.filterInfo["maxPrice"] ?: 200000f,
                viewModel.filterInfo["minDistance"] ?: 0f,
                viewModel.filterInfo["maxDistance"] ?: 200f,
                viewModel.filterInfo["price"] ?: 10000f,
                viewModel.filterInfo["distance"] ?: 30f,
                viewModel.filterInfo["rating"] ?: 2f,
                viewModel.verified
            ) { price, distance, rating, verified ->
                // Store filter values
                viewModel.filterInfo["distance"] = distance
                viewModel.filterInfo["rating"] = rating
                viewModel.filterInfo["price"] = price
                viewModel.verified = verified

                // Update summary text
                val verifiedText = verified?.let {
                    if (it) getString(R.string.verified) else getString(R.string.non_verified)
                } ?: getString(R.string.verified_unverified)

                binding.filterSummary.text = getString(
                    R.string.provider_filter_summary,
                    price,
                    distance,
                    verifiedText,
                    rating
                )

                // The filters live only in the view model, so the adapter gets the new
                // filteredServices result straight away instead of waiting for providerService to
                // emit.
                adapter.submitList(viewModel.filteredServices)
            }

        }

        // Setup AutoCompleteTextView
        viewModel.searchService.observe(viewLifecycleOwner,{ servicess ->
            val selectedSList = viewModel.selectedServices
            val selectedServiceIds = selectedSList.map { it.uuid }

            // The emitted list is filtered in place, so a service already shown as a chip cannot
            // be suggested twice.
            val suggestions = servicess as ArrayList<ProfService>
            suggestions.removeAll { service ->
                service.uuid in selectedServiceIds
            }

            // Now suggestions is safe: only services that are not selected
            val serviceNames: List<String> = suggestions.map { it.name }

            val adapterSuggest = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, serviceNames)

            binding.edServiceName.setAdapter(adapterSuggest)

            binding.edServiceName.setOnItemClickListener { parent, _, position, _ ->
                val selectedName = parent.getItemAtPosition(position).toString()
                // Matching is by display name, so when two suggestions share a name the first one
                // in the list is added.
                val selectedService = suggestions.find { it.name == selectedName }
                selectedService?.let {
                    addServiceChip(it)
                    // Clearing the text after a pick readies the field for the next service.
                    binding.edServiceName.setText("")
                }
            }
        })

        binding.edServiceName.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val charSequence = editable.toString()
                // A search starts only from three characters on: "plu" triggers one, "pl" does
                // not, and each further keystroke past that starts another.
                if (charSequence.length>2){
                    viewModel.searchService(charSequence)
                }
            }
        })

        binding.edLocation.setOnClickListener {
            showPlacesDialog()
        }
    }

    /**
     * Opens the autocomplete overlay and asks for address, name, coordinates and place id; the
     * pick comes back through onActivityResult under AUTOCOMPLETE_REQUEST_CODE.
     */
    private fun showPlacesDialog(){
        val fields = arrayListOf(
            Place.Field.ADDRESS,
            Place.Field.NAME,
            Place.Field.LAT_LNG,
            Place.Field.ID
        )

        val intent =
            Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                .setHint(getString(R.string.wheres_service_located))
                .build(requireContext())
        startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE)
    }

    private fun addServiceChip(service: ProfService) {
        // A service whose uuid is already selected is ignored, so no duplicate chips or list
        // entries appear.
        if (viewModel.selectedServices.firstOrNull { it.uuid == service.uuid } != null) return

        val chip = Chip(requireContext()).apply {
            text = service.name
            isCloseIconVisible = true
        }

        // The service joins the shared selection before its chip is shown, so the two stay in
        // step.
        viewModel.selectedServices.add(service)
        chip.setOnCloseIconClickListener {
            // Removal goes by this chip's service uuid, so closing one chip drops only its own
            // service, and only this chip leaves the group.
            val isRemoved = viewModel.selectedServices.removeAll { selected -> selected.uuid == service.uuid }
            if (isRemoved) {
                binding.chipGroup.removeView(chip)
            }
        }
        binding.chipGroup.addView(chip)
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            AUTOCOMPLETE_REQUEST_CODE -> {

                // The status is read for every result code but is only used in the error branch.
                val status = data?.let { Autocomplete.getStatusFromIntent(data) }
                when (resultCode) {
                    RESULT_OK -> {
                        val place: Place? = data?.let { Autocomplete.getPlaceFromIntent(it) }
                        // The field shows the place's address even before the location lookup
                        // below finishes.
                        binding.edLocation.setText(place?.address)

                        // The id-based lookup is tried first; if its callback gives no location,
                        // the coordinates from the autocomplete result are used, and only if both
                        // are missing is the user told the location is unavailable. A place with
                        // no id gets that message at once.
                        place?.id?.let {
                            viewModel
                                .searchServiceWithPlaceId(it) { location ->
                                if (location != null) viewModel.selectedLocation.value = location
                                else if (place.latLng!= null){
                                    viewModel.selectedLocation.value = LocationPlace(place.latLng!!.latitude, place.latLng!!.longitude)
                                }else{
                                    Toast.makeText(requireContext(),"Location unavailable",Toast.LENGTH_LONG).show()
                                }
                            }
                        }?:Toast.makeText(requireContext(),"Location unavailable",Toast.LENGTH_LONG).show()

                        Toast.makeText(requireContext(),"Google place now okay", Toast.LENGTH_LONG).show()
                    }
                    AutocompleteActivity.RESULT_ERROR -> {
                        data?.let {
                            Toast.makeText(requireContext(),"Error finding location: ${status?.status}", Toast.LENGTH_LONG).show()

                            // Use your location if anything goes wrong
                            locationUtil.initLocationRequest(this).requestLocation { location ->
                                val locationPlace = location?.let { loc ->
                                    Toast.makeText(requireContext(), "Using your current location", Toast.LENGTH_LONG).show()
                                    binding.edLocation.setText(MapUtil.getAddress(
                                        LatLng(
                                            loc.latitude, loc.longitude
                                        ), requireContext()))
                                    LocationPlace(loc.latitude, loc.longitude)
                                }
                                viewModel.selectedLocation.value = locationPlace
                            }
                        }


                    }
                    // A cancelled picker leaves the location field and selectedLocation unchanged.
                    RESULT_CANCELED -> {
                        Toast.makeText(requireContext(),getString(R.string.cancel), Toast.LENGTH_LONG).show()
                        // ... the user canceled the operation ...
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Clearing the reference makes any later binding access fail fast instead of touching
        // views that are gone.
        _binding = null
        super.onDestroy()
    }

    companion object {
        /**
         * Used only to recognise the autocomplete result in onActivityResult.
         */
        private const val AUTOCOMPLETE_REQUEST_CODE = 12

        @JvmStatic
        fun newInstance() = CreateQuoteProvidersFragment()
    }
}
