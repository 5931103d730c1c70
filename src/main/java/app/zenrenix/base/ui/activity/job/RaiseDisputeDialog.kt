/*
 * Shows a non-cancelable dialog where the user enters a comment, can attach an image from the
 * gallery, and submits a dispute for the job whose id comes in the "job_id" argument. Its state
 * lives in a DisputeViewModel scoped to the host activity: the layout binds to it, the picker
 * result is written to disputeFileUri, and raiseDispute reads the comment and file back when it
 * calls the view model. The dialog observes the view model's error and request status, and a
 * "Success" status closes it and opens the dispute screen. Storage read permission is requested on
 * creation if it is not yet granted.
 */
package app.zenrenix.base.ui.activity.job

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.zenrenix.base.R
import app.zenrenix.base.databinding.FragmentRaiseDisputeDialogBinding
import app.zenrenix.base.util.DialogUtil
import app.zenrenix.base.viewmodel.DisputeViewModel

class RaiseDisputeDialog : DialogFragment() {

    companion object {
        private const val PICK_IMAGE_REQUEST = 10
        private const val STORAGE_REQUEST_CODE = 11
    }

    /**
     * Lazy because requireActivity only works once the fragment is attached; scoping to the
     * activity lets anything else that gets the view model from the same activity share its
     * comment, file and status.
     */
    private val viewModel: DisputeViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            DisputeViewModel.Factory(requireActivity().application)
        ).get(DisputeViewModel::class.java)
    }

    /**
     * Stays null when the "job_id" argument is missing, and submit then shows an error instead of
     * calling the view model.
     */
    private var jobId: String? = null
    internal lateinit var navController: NavController


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            requestStoragePermission()
        }
        // Back presses and outside taps no longer dismiss the dialog, so it closes only through
        // Cancel or a successful submit.
        isCancelable = false
    }

    private fun requestStoragePermission() {
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
            STORAGE_REQUEST_CODE
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentRaiseDisputeDialogBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_raise_dispute_dialog, container, false)
        // The dialog must be shown inside a navigation host, or this lookup throws.
        navController = NavHostFragment.findNavController(this)
        jobId = arguments?.getString("job_id")

        // Needed so LiveData bound in the layout updates the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnSubmit.setOnClickListener {
            if (jobId == null) {
                DialogUtil.showAlertDialog(
                    requireContext(),
                    getString(R.string.error),
                    getString(R.string.error_job_not_found)
                ) {
                    // Runs when the alert is confirmed and leaves the screen that has no job id.
                    navController.popBackStack()
                }
            } else {
                raiseDispute()
            }
        }
        // Observe errors and the dispute request status
        viewModel.error.observe(
            viewLifecycleOwner, Observer { errorMsg ->
                DialogUtil.showAlertDialog(
                    requireContext(),
                    getString(R.string.error),
                    errorMsg
                )
            }
        )
        // Only the exact string "Success" acts; any other status is ignored and the dialog stays
        // open.
        viewModel.disputeRequestStatus.observe(
            viewLifecycleOwner, Observer { requestStatus ->
                if (requestStatus == "Success") {
                    val bundle = Bundle()
                    // Uses the view model's jobId, not this dialog's argument, for the
                    // destination.
                    bundle.putString("job_id", viewModel.jobId)
                    dismiss()
                    navController.navigate(R.id.disputeFragment, bundle)
                }
            })

        binding.btnAttachFile.setOnClickListener {
            pickFile()
        }

        return binding.root
    }

    /**
     * raiseDispute() function
     * for calling raiseDispute api
     */
    private fun raiseDispute() {
        // With an attachment the selected image is opened as a stream and handed to the view
        // model; this method does not close the stream.
        if (viewModel.disputeFileUri.value != null) {
            val inputStream =
                requireActivity().contentResolver.openInputStream(viewModel.disputeFileUri.value as Uri)
            viewModel.raiseDispute(
                jobId!!,
                viewModel.comment.value ?: "",
                inputStream
            )
        } else {
            viewModel.raiseDispute(
                jobId!!,
                viewModel.comment.value ?: "",
                null
            )
        }
    }

    /**
     * pickFile() function
     * for picking an image from storage
     */
    private fun pickFile() {
        // The picked image comes back through onActivityResult with PICK_IMAGE_REQUEST.
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_PICK
        startActivityForResult(
            intent, PICK_IMAGE_REQUEST
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or empty result leaves any earlier attachment in place.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK && data?.data != null) {
            viewModel.disputeFileUri.value = data.data
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == STORAGE_REQUEST_CODE) {
            // An empty result, as from an interrupted request, counts as denial, and the
            // permission is asked for again.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    activity!!,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    PICK_IMAGE_REQUEST
                )
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Changes the attributes object in place, so the animation style applies to this dialog's
        // window.
        val window = dialog?.window?.attributes
        window?.windowAnimations = R.style.DialogAnimation
    }

    override fun onResume() {
        // On a 1080 by 2400 pixel screen this gives 918 by 1080 pixels, recomputed on every
        // resume.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        val height = (resources.displayMetrics.heightPixels * 0.45).toInt()
        dialog?.window?.setLayout(width, height)
        // Drops the window's default background so only the layout's own background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        super.onResume()
    }
}
