/*
 * Shows a form for creating a new service listing or editing an existing one, and sends it through
 * the activity-scoped ServiceViewModel. The nullable searchResult selects the mode: it stays null
 * for a new service, and updateSearchResult fills it when a "Service" parcel arrives in the
 * arguments or a save succeeds. An image goes from pickPicture through the system chooser and the
 * cropper, and the cropped Uri is stored on the view model. The location comes from LocationUtil
 * and the address from Places autocomplete, and both are read at save time. The save menu item
 * runs invalidateToSubmit, which validates the fields, calls addService or updateService, then
 * navigates on success or turns the loading dialog into an error.
 */
package app.zenrenix.base.ui.activity.service

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import app.zenrenix.base.R
import app.zenrenix.base.adapters.CategorySpinnerAdapter
import app.zenrenix.base.databinding.FragmentAddServiceBinding
import app.zenrenix.base.model.Category
import app.zenrenix.base.model.SearchResult
import app.zenrenix.base.model.toSearchResult
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.util.toParsedInt
import app.zenrenix.base.util.DialogUtil
import app.zenrenix.base.util.LocationUtil
import app.zenrenix.base.viewmodel.ServiceViewModel

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.location.LocationCallback
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.labters.lottiealertdialoglibrary.DialogTypes
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddServiceFragment : Fragment() {
    /**
     * Assigned in onCreateView, so every method that touches views (updateSearchResult, the
     * observers, the result callbacks) needs the view to exist first.
     */
    private lateinit var bind: FragmentAddServiceBinding
    lateinit var navController: NavController
    /**
     * Non-null means edit mode. It decides which fields are validated, which view model call
     * saves, where navigation goes, the save item's title and the verification button state.
     */
    var searchResult: SearchResult? = null
    var status: String? = null

    private var locationUtil = LocationUtil

    /**
     * Last known position, written by both the one-shot request and the update callback, so the
     * latest delivery wins. While still null, a save sends 0.0 for both longitude and latitude.
     */
    private var location: Location? = null
    /**
     * Set in requestLocation, which onCreate calls, so it is initialized before onDestroy hands it
     * to removeLocationUpdates.
     */
    private lateinit var locationCallback: LocationCallback
    /**
     * Backs the category spinner; after the placeholder is added, index 0 holds a "select
     * category" entry, so real categories start at index 1.
     */
    private val listCategory = arrayListOf<Category>()

    /**
     * Scoped to the activity, so imageFileUri, wallet, categories and profile are shared with
     * other fragments of that activity; lazy creation needs an attached activity on first access.
     */
    private val viewModel: ServiceViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ServiceViewModel.Factory(requireActivity().application)
        )[ServiceViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Places is initialized once per process; the client returned by createClient is not kept.
        if (!Places.isInitialized()) {
            Places.initialize(requireContext().applicationContext, "YOUR_PLACES_API_KEY")
        }

        Places.createClient(requireContext())
        // Observed with the fragment itself as owner, so it outlives view recreation. Observers
        // only fire once the lifecycle is started, which comes after onCreateView has set
        // navController. A missing profile shows a dialog and sends the user to the profile
        // screen.
        viewModel.profProfile.observe(this) { prof ->
            if (prof?.profile == null) {
                DialogUtil.showDialog(requireContext(),
                    getString(R.string.update_profile),
                    getString(R.string.msg_update_profile),
                    getString(R.string.cmd_continue), null, null, null
                )
                navController.navigate(R.id.action_addServiceFragment_to_updateProfileFragment2)
            }
        }
        requestLocation()
    }

    private fun requestLocation() {
        // Both the one-shot request and the continuous updates write the same location field.
        locationUtil.initLocationRequest(this)
            .requestLocation { location = it }
        locationCallback = locationUtil.requestLocationUpdates { this.location = it?.lastLocation }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so onCreateOptionsMenu is called and the save item appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bind = DataBindingUtil.inflate(
            inflater, R.layout.fragment_add_service, container, false
        )
        // Obtained here, before the observers and click listeners below that navigate with it.
        navController = NavHostFragment.findNavController(this)
        // With no wallet loaded, the wallet dialog is opened on top, but the rest of the view
        // setup still runs.
        if (viewModel.wallet.value == null)
            navController.navigate(R.id.createWalletDialog)
        // If the permission is granted from this prompt, onRequestPermissionsResult opens the
        // image picker right away.
        checkReadStoragePermission()
        bind.camera.setOnClickListener { pickPicture(PICK_IMAGE_REQUEST) }
        bind.address.setOnClickListener { placePicker() }

        listCategory.add(
            Category(
                null, "",
                getString(R.string.select_category),
                getString(R.string.select_category),
                "", ""
            )
        )
        // Each emission rebuilds the list as placeholder plus categories, sets a new adapter and
        // reselects the edited service's category. Example: categories [A, B] with
        // searchResult.categoryId equal to B.uuid give [placeholder, A, B] and selection 2.
        viewModel.categories.observe(viewLifecycleOwner) {
            listCategory.clear()
            listCategory.add(
                Category(
                    null, "",
                    getString(R.string.select_category),
                    getString(R.string.select_category),
                    "", ""
                )
            )
            listCategory.addAll(it)
            bind.category.adapter = CategorySpinnerAdapter(requireContext(), listCategory)
            // In create mode, or with no match, firstOrNull yields null and indexOf(null) returns
            // -1.
            bind.category.setSelection(listCategory.indexOf(listCategory.firstOrNull { category ->
                searchResult?.categoryId == category.uuid
            }))
        }
        // Runs after the placeholder is added and the observer is registered, so
        // updateSearchResult finds a non-empty list.
        getBundleToUpdate()
        // Does nothing in create mode; in edit mode it passes the service id under "ServiceUUID".
        bind.btnAdvanceUpdate.setOnClickListener {
            searchResult?.let {
                val bundle = bundleOf("ServiceUUID" to it.serviceId)
                navController.navigate(
                    R.id.action_addServiceFragment_to_advanceServiceUpdateFragment,
                    bundle
                )
            }
        }
        return bind.root
    }

    /**
     * On success, the button shows the awaiting state and loses its click listener, which blocks a
     * second request. The returned service is written back into the arguments as "Service", so a
     * recreated view reloads it through getBundleToUpdate. The service list is then refetched.
     * Error results only show an alert.
     */
    internal fun startServiceVerification(serviceId: String) {
        lifecycleScope.launch {
            when (val result = viewModel.requestServiceVerification(serviceId)) {
                is ResultWrapper.Success -> {
                    bind.btnRequestVerification.text = getString(R.string.service_awaiting_verification)
                    bind.btnRequestVerification.setOnClickListener(null)
                    arguments?.putParcelable(
                        "Service",
                        result.value.data?.toSearchResult() as Parcelable?
                    )
                    DialogUtil.showAlertDialog(
                            requireContext(),
                            getString(R.string.success),
                            getString(R.string.service_verification_request_successful)
                        )
                    viewModel.fetchMyServices()
                }

                is ResultWrapper.GenericError -> DialogUtil.showAlertDialog(
                    requireContext(),
                    result.error?.status,
                    result.error?.error
                )

                is ResultWrapper.NetworkError ->
                    DialogUtil.showAlertDialog(
                        requireContext(),
                        getString(R.string.fail),
                        result.message
                    )
            }
        }
    }

    /**
     * Only ADDRESS and NAME are requested; the chosen place comes back to onActivityResult under
     * AUTOCOMPLETE_REQUEST_CODE.
     */
    private fun placePicker() {
        val fields = arrayListOf(Place.Field.ADDRESS, Place.Field.NAME)
        val intent =
            Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                .setHint(getString(R.string.wheres_service_located))
                .build(requireContext())
        startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE)
    }

    /**
     * Arguments without a "Service" parcel leave the fragment in create mode.
     */
    private fun getBundleToUpdate() {
        if (arguments != null) {
            arguments?.getParcelable<SearchResult>("Service")?.let {
                updateSearchResult(it)
            }
        }
    }

    /**
     * Switches the form to edit mode by storing the result, filling the inputs and showing the
     * edit-only buttons. It is also called after a successful save with the service the server
     * returned.
     */
    internal fun updateSearchResult(result: SearchResult) {
        searchResult = result
        bind.wrapName.editText?.setText(result.name)
        bind.chooseImage.visibility = View.VISIBLE
        bind.wrapAmount.editText?.setText(result.amount.toString())
        bind.wrapUnit.editText?.setText(result.unit)
        // Hidden because invalidateToSubmit checks the service field only when searchResult is
        // null.
        bind.wrapService.visibility = View.GONE
        bind.wrapDescription.editText?.setText(result.description)
        bind.wrapHour.editText?.setText(result.hour)
        bind.address.setText(result.address)
        bind.btnAdvanceUpdate.visibility = View.VISIBLE
        bind.btnRequestVerification.visibility = View.VISIBLE
        // If categories have not arrived yet, only the placeholder is in the list; the categories
        // observer reapplies the selection later from searchResult.
        bind.category.setSelection(listCategory.indexOf(listCategory.firstOrNull { categories ->
            categories.uuid == result.categoryId
        }))
        Glide.with(requireContext())
            .load(result.avatar)
            .apply(RequestOptions.fitCenterTransform())
            .into(bind.serviceImage)
        updateVerificationButton()
    }

    /**
     * Three states are checked in order: verified, then a "pending" status, then otherwise. A
     * service that is verified but still marked pending shows as verified. Only the third state
     * gets a click listener.
     */
    private fun updateVerificationButton() {
        if (searchResult?.verified == true) {
            bind.btnRequestVerification.text = getString(R.string.service_verified)
        } else if (searchResult?.verificationStatus == "pending") {
            bind.btnRequestVerification.text = getString(R.string.service_awaiting_verification)
        } else {
            bind.btnRequestVerification.text = getString(R.string.request_service_verification)
            // Asks for confirmation, showing the verification charge from the view model, before
            // the request is sent.
            bind.btnRequestVerification.setOnClickListener {
                searchResult?.let { result ->
                    DialogUtil.showDialog(
                        requireContext(),
                        getString(R.string.service_verification),
                        getString(
                            R.string.info_service_verification_wph,
                            viewModel.verificationCharge
                        ),
                        getString(R.string.cmd_continue), null,
                        positiveAction = {
                            startServiceVerification(result.serviceId)
                            Toast.makeText(
                                requireContext(),
                                R.string.applying,
                                Toast.LENGTH_LONG
                            ).show()
                        }, negativeAction = null
                    )
                }
            }
        }
    }

    /**
     * The request code sends the chosen image to the first branch of onActivityResult, which
     * forwards it to the cropper.
     */
    private fun pickPicture(requestCode: Int) {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(
            Intent.createChooser(intent, getString(R.string.select_picture)),
            requestCode
        )
    }

    /**
     * Passing this fragment makes the crop result return to its onActivityResult with
     * CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private fun startCropImage(img: Uri) {
        CropImage.activity(img).setGuidelines(CropImageView.Guidelines.ON)
            .setCropShape(CropImageView.CropShape.RECTANGLE).start(requireContext(), this)
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing its error. Each
     * field that passes has its error cleared. Only when every check passes does it show a loading
     * dialog and save.
     */
    private fun invalidateToSubmit() {
        val name = bind.wrapName.editText?.text.toString()
        val amount = bind.wrapAmount.editText?.toParsedInt()
        val unit = bind.wrapUnit.editText?.text.toString()
        val service = bind.wrapService.editText?.text.toString()
        val description = bind.wrapDescription.editText?.text.toString()
        val address = bind.address.text.toString()
        val hour = bind.wrapHour.editText?.text.toString()
        // Only a new service needs the service text and a picked image; in edit mode both may be
        // absent.
        if (searchResult == null) {
            if (service.isEmpty()) {
                bind.wrapService.error = getString(R.string.invalid_service)
                return
            } else bind.wrapService.error = ""
            if (viewModel.imageFileUri == null) {
                Toast.makeText(
                    requireContext(),
                    R.string.error_service_image_required,
                    Toast.LENGTH_LONG
                ).show()
                return
            }
        }
        if (name.isEmpty()) {
            bind.wrapName.error = getString(R.string.invalid_service_name)
            return
        } else if (name.length > 25) {
            bind.wrapName.error = getString(R.string.invalid_service_name_length)
            return
        }
        bind.wrapName.error = ""
        if (amount == null) {
            bind.wrapAmount.error = getString(R.string.invalid_amount)
            return
        } else bind.wrapAmount.error = ""
        if (unit.isEmpty()) {
            bind.wrapUnit.error = getString(R.string.invalid_unit)
            return
        } else bind.wrapUnit.error = ""
        if (hour.isEmpty()) {
            bind.wrapHour.error = getString(R.string.invalid_hour_time)
            return
        } else bind.wrapHour.error = ""
        if (description.isEmpty()) {
            bind.wrapDescription.error = getString(R.string.cannot_be_empty)
            return
        } else bind.wrapDescription.error = ""
        if (address.isEmpty()) {
            bind.address.error = getString(R.string.cannot_be_empty)
            return
        }

        // The placeholder is detected by its name, so any category whose name equals that text is
        // also rejected.
        val category = bind.category.selectedItem as Category
        if (category.name == getString(R.string.select_category)) {
            Toast.makeText(requireContext(), R.string.category_required, Toast.LENGTH_LONG)
                .show()
            return
        }
        // Texts for the loading dialog: update wording by default, replaced by create wording when
        // no service is being edited.
        var message = getString(R.string.update_service)
        var wph = getString(R.string.updating_wph, name)
        if (searchResult == null) {
            message = getString(R.string.creating)
            wph = getString(R.string.creating_wph, name)
        }
        val directBooking = bind.directBooking.isChecked

        val dialog =
            DialogUtil.buildLottieDialog(requireContext(), DialogTypes.TYPE_LOADING, message, wph)
        dialog.show()

        lifecycleScope.launch {
            val action: Int
            // Edit mode sends an image stream only when a new image was cropped, and sends null
            // otherwise. On success it goes to the service list.
            val result = if (searchResult != null) {
                action = R.id.serviceListFragment
                viewModel.updateService(
                    if (viewModel.imageFileUri != null)
                        requireActivity().contentResolver.openInputStream(viewModel.imageFileUri!!) else null,
                    searchResult?.serviceId!!,
                    name,
                    category.uuid,
                    amount,
                    unit,
                    location?.longitude ?: 0.0,
                    location?.latitude ?: 0.0,
                    description,
                    hour,
                    address,
                    directBooking
                )
            } else {
                // Create mode goes back to this same destination, carrying the new service so the
                // screen reopens in edit mode. The image check above guarantees imageFileUri is
                // set here.
                action = R.id.action_addServiceFragment_self
                val profInputStream =
                    requireActivity().contentResolver.openInputStream(viewModel.imageFileUri!!)!!
                viewModel.addService(
                    profInputStream,
                    name,
                    category.uuid,
                    amount,
                    unit,
                    location?.longitude ?: 0.0,
                    location?.latitude ?: 0.0,
                    description,
                    service,
                    hour,
                    address,
                    directBooking
                )
            }

            //Switching to Main thread
            withContext(Dispatchers.Main) {
                // On success, the self action receives the service parcel under "Service", and the
                // other action receives its uuid under "ServiceUUID". Both receive its name under
                // "title".
                if (result is ResultWrapper.Success) {
                    dialog.dismiss()
                    result.value.data?.let { updateSearchResult(it.toSearchResult()) }
                    navController.navigate(action, bundleOf().apply {
                        if (action == R.id.action_addServiceFragment_self)
                            this.putParcelable(
                                "Service",
                                result.value.data?.toSearchResult() as Parcelable?
                            )
                        else
                            this.putString("ServiceUUID", result.value.data?.uuid)
                        this.putString("title", result.value.data?.name)
                    })
                } else {
                    // The loading dialog is changed in place into an error dialog showing the
                    // result's message, or the network error text when there is none.
                    DialogUtil.dialogChange(
                        requireContext(),
                        DialogTypes.TYPE_ERROR,
                        getString(R.string.error),
                        result.errorMessage ?: getString(R.string.network_error)
                    ).let {
                        dialog.changeDialog(it)
                    }
                }
            }
        }
    }

    /**
     * The title is chosen when the menu is built: "update" when editing, otherwise the menu's own
     * title. A white span then covers the whole text, from 0 to its length.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(
            R.menu.service_menu, menu
        )
        val saveItem = menu.findItem(R.id.action_save)
        if (searchResult?.serviceId != null)
            saveItem.title = getString(R.string.update)
        val spannable = SpannableString(saveItem.title.toString())
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFFFFF")),
            0,
            spannable.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        saveItem.title = spannable
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Save runs validation, and the call still falls through to the default handling.
        if (item.itemId == R.id.action_save)
            invalidateToSubmit()
        return super.onOptionsItemSelected(item)
    }

    /**
     * The request is skipped when read access is already granted.
     */
    private fun checkReadStoragePermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            requestStoragePermission()
        }
    }

    private fun requestStoragePermission() {
        requestPermissions(
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
            STORAGE_REQUEST_CODE
        )
    }

    /**
     * Results are routed by request code to three branches: image pick, address autocomplete and
     * crop.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK &&
            data != null && data.data != null
        ) {
            data.data?.let {
                startCropImage(it)
            }
        } else if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            if (data != null) {
                val status = Autocomplete.getStatusFromIntent(data)
            }
            // The address text changes only when the user confirmed a place.
            if (resultCode == Activity.RESULT_OK) {
                val place = data?.let { Autocomplete.getPlaceFromIntent(it) }
                bind.address.setText(place?.address)
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                val result = CropImage.getActivityResult(data)
                // Stored on the view model, where invalidateToSubmit reads it for the image check
                // and the upload stream.
                viewModel.imageFileUri = result.uri
                Glide.with(requireContext()).load(result.uri)
                    .apply(RequestOptions.fitCenterTransform())
                    .into(bind.serviceImage)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Granting storage access opens the image picker at once.
        if (requestCode == STORAGE_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                pickPicture(PICK_IMAGE_REQUEST)
            else requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                PICK_IMAGE_REQUEST
            )
        } else if (requestCode == 1) {
            // For request code 1, location tracking restarts only when locationUtil reports the
            // grant results as granted.
            if (locationUtil.isPermissionGranted(grantResults))
                requestLocation()
        }
    }

    override fun onDestroy() {
        // Stops the location updates that requestLocation started before the fragment goes away.
        locationUtil.removeLocationUpdates(locationCallback)
        super.onDestroy()
    }

    /**
     * The request codes tell the results apart in onActivityResult and onRequestPermissionsResult,
     * so they must differ from each other and from CropImage's request code.
     */
    companion object {
        private const val PICK_IMAGE_REQUEST = 3
        private const val STORAGE_REQUEST_CODE = 4
        private const val AUTOCOMPLETE_REQUEST_CODE = 12
    }
}
