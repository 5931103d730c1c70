/*
 * Shows a dialog that collects a written review and a star rating for one service and sends them
 * through the activity's shared JobViewModel. newInstance puts the service id into the arguments.
 * onCreate copies it onto the view model, where submitReview reads it back. onCreateView binds the
 * views and wires the buttons. submitReview checks the input, then in a lifecycle coroutine
 * disables both buttons while addReview runs, reports the outcome in a toast and restores the
 * controls.
 */
package app.zenrenix.base.ui.activity.job

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import app.zenrenix.base.R
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.network.SuccessResponse
import app.zenrenix.base.util.DialogUtil
import app.zenrenix.base.viewmodel.JobViewModel

import com.google.android.material.button.MaterialButton

import kotlinx.coroutines.launch

/**
 * Argument key that newInstance writes and onCreate reads, so both must use this same constant.
 */
const val SERVICE_ID = "service_id"

/**
 * A simple [DialogFragment] subclass.
 * Use the [ReviewServiceDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ReviewServiceDialogFragment : DialogFragment() {

    private lateinit var cancelBtn: MaterialButton
    private lateinit var saveBtn: MaterialButton
    private lateinit var editTextReview: EditText
    private lateinit var ratingBar: RatingBar
    private lateinit var progressBar: ProgressBar
    /**
     * Scoped to the host activity, so this dialog gets the activity's JobViewModel instance rather
     * than one of its own; lazy so it is built only once the fragment is attached.
     */
    private val viewModel: JobViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            JobViewModel.Factory(requireActivity().application)
        ).get(JobViewModel::class.java)
    }

    private var serviceId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            serviceId = it.getString(SERVICE_ID)
            // Stored on the view model because submitReview takes the id from
            // viewModel.serviceUUID, not from this field.
            viewModel.serviceUUID = serviceId
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_review_service_dialog, container, false)
        // init view id
        cancelBtn = view.findViewById(R.id.btn_cancel_review)
        saveBtn = view.findViewById(R.id.btn_save_review)
        editTextReview = view.findViewById(R.id.edt_write_review)
        ratingBar = view.findViewById(R.id.rb_rate_store)
        progressBar = view.findViewById(R.id.progress_bar)

        cancelBtn.setOnClickListener {
            dismiss()
        }

        saveBtn.setOnClickListener {
            submitReview()
        }

        return view
    }

    private fun submitReview() {
        val review = editTextReview.text.toString()
        // The float rating is truncated, so 3.5 stars sends 3 and anything below one star becomes
        // 0, which the check below rejects.
        val rate = ratingBar.rating.toInt()
        // Rejects empty text and text made only of digits, such as "42", by showing an inline
        // error on the field.
        if (review.isEmpty() or TextUtils.isDigitsOnly(review)) {
            editTextReview.error = getString(R.string.invalid_comment)
            return
        }
        editTextReview.error = null

        if (rate == 0) {
            DialogUtil.showAlertDialog(requireContext(), getString(R.string.reviews), getString(R.string.review_instruction))
            return
        }

        progressBar.visibility = View.VISIBLE
        lifecycleScope.launch {
            saveBtn.isEnabled = false
            cancelBtn.isEnabled = false
            // When no service id was set, no request is made and response is null, which falls to
            // the else branch with nothing shown.
            val response = viewModel.serviceUUID?.let { viewModel.addReview(rate, review, it) }
            when(response) {
                is ResultWrapper.Success -> {
                    // The success value is cast to SuccessResponse, and its data string becomes
                    // the toast text before the dialog closes.
                    val success = response.value as SuccessResponse
                    Toast.makeText(requireContext(),  success.data, Toast.LENGTH_LONG).show()
                    dismiss()
                }
                is ResultWrapper.GenericError -> { Toast.makeText(requireContext(), response.error?.error, Toast.LENGTH_LONG).show() }
                else -> {}
            }
            // Controls are restored after every outcome, so after an error or a missing id the
            // user can edit and submit again.
            saveBtn.isEnabled = true
            cancelBtn.isEnabled = true
            progressBar.visibility = View.GONE
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sets the dialog window's enter and exit animations from the DialogAnimation style.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    override fun onResume() {
        val deviceWidth = resources.displayMetrics.widthPixels
        // Window size follows the screen, e.g. 1080 by 2400 pixels gives 864 by 1440.
        val width = (deviceWidth * 0.8)
        val deviceHeight = resources.displayMetrics.heightPixels
        val height = (deviceHeight * 0.6)
        dialog?.window?.setLayout(width.toInt(), height.toInt())

        // A transparent window background lets only the layout's own background show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        super.onResume()
    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 uuid of the service.
         * @return A new instance of fragment ReviewServiceDialogFragment.
         */
        @JvmStatic
        fun newInstance(param1: String) =
            ReviewServiceDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(SERVICE_ID, param1)
                }
            }
    }
}
