/*
 * Shows and edits one service's details. The service UUID comes from the fragment arguments and is
 * stored on the shared ServiceDetailsViewModel. That UUID drives the first fetch, the status
 * toggle, creating, editing and deleting charges, and image uploads. onCreateView wires every
 * click handler, adapter and the loading dialog, then calls fetchServiceDetails, which sets
 * serviceUUID before the user can trigger anything that reads it. A photo is chosen through an
 * ACTION_PICK intent, returned in onActivityResult, uploaded in startAddImage and followed by a
 * refetch on success.
 */
package app.zenrenix.base.ui.activity.service

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager

import app.zenrenix.base.R
import app.zenrenix.base.adapters.ChargeAdapter
import app.zenrenix.base.adapters.ChargeClickListener
import app.zenrenix.base.adapters.DeleteClickListener
import app.zenrenix.base.adapters.GalleryAdapter
import app.zenrenix.base.adapters.ReviewAdapter
import app.zenrenix.base.databinding.FragmentAdvanceServiceUpdateBinding
import app.zenrenix.base.network.Charge
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.util.DialogUtil
import app.zenrenix.base.viewmodel.ServiceDetailsViewModel

import com.labters.lottiealertdialoglibrary.DialogTypes
import com.labters.lottiealertdialoglibrary.LottieAlertDialog

import kotlinx.coroutines.launch

class AdvanceServiceUpdateFragment : Fragment() {
    private lateinit var bind: FragmentAdvanceServiceUpdateBinding

    /**
     * Scoped to the host activity rather than the fragment, so other fragments of the same
     * activity can share this instance and its serviceUUID. Reading it while the fragment has no
     * activity throws.
     */
    internal val viewModel by lazy {
        activity?.run {
            ViewModelProvider(this, ServiceDetailsViewModel.Factory(this.application))
                .get(ServiceDetailsViewModel::class.java)
        } ?: throw IllegalArgumentException("You can only access the viewmodel after onActivityCreated()")
    }

    /**
     * Built in onCreateView and then shown or dismissed by the isLoading observer. Because it is
     * lateinit, touching it before onCreateView runs throws.
     */
    private lateinit var dialog: LottieAlertDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bind = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_advance_service_update, container, false
        )
        // Captured once and reused by the add button and every charge tap, so all of this
        // fragment's navigation goes through the same controller.
        val navController = NavHostFragment.findNavController(this)

        // Only asks when the permission is not yet granted. The answer arrives in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            requestStoragePermission()
        }

        bind.layoutUploadPhotos.setOnClickListener {
            pickPicture(PICK_IMAGE_REQUEST)
        }

        bind.chargeTitle.setOnClickListener {
            bind.expandCharges.toggle()
        }
        bind.reviewTitle.setOnClickListener {
            bind.expandReview.toggle()
        }
        bind.galleryTitle.setOnClickListener {
            bind.expandGallery.toggle()
        }
        bind.statusTitle.setOnClickListener {
            bind.expandStatus.toggle()
        }
        // Opens the charge dialog with only the service UUID. showUpdateChargeDialog uses the same
        // action but also passes a Charge, which is how the dialog is given an existing charge to
        // edit.
        bind.fabAdd.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(
                "ServiceUUID",
                viewModel.serviceUUID
            )
            navController.navigate(
                R.id.action_advanceServiceUpdateFragment_to_createChargesDialogFragment,
                bundle
            )
        }

        // Lets LiveData bound in the layout update the views. The layout reads the view model
        // through the variable set on the next line.
        bind.lifecycleOwner = this
        bind.viewModel = viewModel

        bind.rcGallery.adapter = GalleryAdapter(null)

        bind.rcReview.adapter = ReviewAdapter()
        bind.rcReview.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        // Each charge item gets two callbacks. A tap opens that charge in the edit dialog. Delete
        // first shows a confirm dialog, which is handed a callback that deletes by the charge's
        // uuid.
        bind.rcCharges.adapter = ChargeAdapter(
            ChargeClickListener {
                showUpdateChargeDialog(navController, it)
            },
            DeleteClickListener {
                DialogUtil.showConfirmDialog(requireContext(),
                    getString(R.string.confirm_delete),
                    getString(R.string.confirm_delete_charge),
                    {
                        viewModel.deleteCharge(it.uuid)
                    })
            }
        )
        bind.rcCharges.layoutManager = GridLayoutManager(requireContext(), 2)

        dialog =
            DialogUtil.buildLottieDialog(
                requireContext(),
                DialogTypes.TYPE_LOADING,
                getString(R.string.loading),
                getString(R.string.please_wait)
            )

        // Observed with viewLifecycleOwner so the dialog stops being driven once the view is
        // destroyed. True shows the loading dialog and false dismisses it.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) dialog.show()
            else dialog.dismiss()
        }

        // Sends "closed" only when the current status is exactly "open". Any other value,
        // including null when no details are loaded yet, sends "open".
        bind.changeStatus.setOnClickListener {
            viewModel.updateStatus(
                if (viewModel.serviceDetails.value?.status == "open") "closed"
                else "open"
            )
        }

        // Runs last so that the adapters and observers are already in place when the fetch starts.
        fetchServiceDetails()

        return bind.root
    }

    private fun showUpdateChargeDialog(
        navController: NavController,
        it: Charge
    ) {
        val bundle = Bundle()
        bundle.putParcelable(
            "Charge",
            it
        )
        bundle.putString(
            "ServiceUUID",
            viewModel.serviceUUID
        )
        navController.navigate(
            R.id.action_advanceServiceUpdateFragment_to_createChargesDialogFragment,
            bundle
        )
    }

    /**
     * The request code comes back in onActivityResult, which only handles PICK_IMAGE_REQUEST.
     */
    private fun pickPicture(code: Int) {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_PICK
        startActivityForResult(intent, code)
    }

    /**
     * With no arguments, nothing is fetched and serviceUUID keeps its old value. With arguments
     * but no ServiceUUID key, getString returns null, so serviceUUID becomes null and no fetch
     * happens.
     */
    private fun fetchServiceDetails() {
        arguments?.let {
            viewModel.serviceUUID = it.getString("ServiceUUID")
            viewModel.serviceUUID?.let { s -> viewModel.fetchServiceDetails(s) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All the checks must pass. A cancelled pick or a result with no URI is ignored without
        // telling the user.
        if (requestCode == PICK_IMAGE_REQUEST
            && resultCode == Activity.RESULT_OK
            && data != null && data.data != null
        ) {
            data.data?.let { uri ->
                val id = viewModel.serviceUUID
                // serviceUUID is null when the fragment got no ServiceUUID argument. In that case
                // the user sees a toast and no upload starts.
                if (id == null) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.could_not_upload_image),
                        Toast.LENGTH_LONG
                    ).show()
                    return
                } else startAddImage(uri)
            }
        }
    }

    private fun startAddImage(fileUri: Uri) {

        // Runs in the fragment's lifecycle scope, so the coroutine is cancelled when the fragment
        // is destroyed. While the upload is pending, the upload tile is dimmed to 0.2 alpha and
        // disabled, and the progress bar is shown, so the tile cannot be tapped again.
        lifecycleScope.launch {
            bind.layoutUploadPhotos.alpha = 0.2f
            bind.layoutUploadPhotos.setEnabled(false)
            bind.progress.visibility = View.VISIBLE
            when (viewModel.uploadImage(
                requireActivity().contentResolver.openInputStream(fileUri)!!,
                viewModel.serviceUUID!!
            )) {
                is ResultWrapper.Success -> {
                    // Refetches the details so the gallery shows the new image. Any result other
                    // than Success falls to the failure toast.
                    viewModel.fetchServiceDetails(viewModel.serviceUUID!!)
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.upload_successful),
                        Toast.LENGTH_LONG
                    ).show()
                }
                else -> {
                    Toast.makeText(requireContext(), getString(R.string.fail), Toast.LENGTH_LONG)
                        .show()
                }
            }
            // Restores full alpha, re-enables the tile and hides the progress bar after either
            // outcome.
            bind.layoutUploadPhotos.alpha = 1f
            bind.layoutUploadPhotos.setEnabled(true)
            bind.progress.visibility = View.GONE
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request made by requestStoragePermission is handled here. A denial, or an empty
        // result from an interrupted request, asks for the permission again.
        if (requestCode == STORAGE_REQUEST_CODE) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    PICK_IMAGE_REQUEST
                )
            }
        }
    }

    private fun requestStoragePermission() {
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
            STORAGE_REQUEST_CODE
        )
    }

    companion object {
        /**
         * Request codes that let onActivityResult and onRequestPermissionsResult tell this
         * fragment's requests apart.
         */
        private const val PICK_IMAGE_REQUEST = 7
        private const val STORAGE_REQUEST_CODE = 8
    }
}
