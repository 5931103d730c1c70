/*
 * A dialog where the user picks a COT option (none, milestone, or advance at 25, 50 or 75
 * percent), must tick the terms checkbox, and then authorizes the job. Its JobViewModel is scoped
 * to the host activity, so the service id written in onCreate and the job details read on accept
 * are state that other screens of that activity share. On accept, a coroutine posts an
 * authorization comment, updates the job, refreshes details on success or shows an error dialog
 * otherwise, then posts a comment naming the chosen option. A radio group listener keeps the
 * percent buttons inert unless advance is selected.
 */
package app.zenrenix.base.ui.activity.job

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.zenrenix.base.R
import app.zenrenix.base.databinding.FragmentCashoutTermDialogBinding
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.util.DialogUtil
import app.zenrenix.base.viewmodel.JobViewModel
import kotlinx.coroutines.launch

class CotDialogFragment : DialogFragment() {
    private var serviceId: String? = null
    /**
     * Scoped to requireActivity(), so every fragment in the same activity gets this instance;
     * being lazy, it is first built in onCreate, once the fragment is attached.
     */
    private val viewModel: JobViewModel by lazy {
        ViewModelProvider(requireActivity(), JobViewModel.Factory( requireActivity().application)).get(JobViewModel::class.java)
    }
    private lateinit var bind: FragmentCashoutTermDialogBinding
    private lateinit var navController: NavController
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            serviceId = it.getString("service_id")
            // Runs only when arguments exist; newInstance always supplies them, though service_id
            // itself may be null.
            viewModel.serviceUUID = serviceId
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        bind = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_cashout_term_dialog,
            container,
            false
        )
        // Kept for the terms link, which navigates by an action id defined from this dialog's
        // destination.
        navController = NavHostFragment.findNavController(this)
        bind.lifecycleOwner = this
        bind.viewModel = viewModel
        bind.btnCancel.setOnClickListener { dismiss() }
        bind.btnAccept.setOnClickListener { authorizeJob() }
        setUpRadioButtons()
        return bind.root
    }

    /**
     * Validation runs in order: COT option, then advance percent, then terms checkbox; each
     * failure shows a toast and returns before any network work. An empty typeCot stands for none,
     * and valueCot stays 0 unless advance is chosen, e.g. advance plus the 50 button yields
     * ("advance", 50).
     */
    private fun authorizeJob() {
        var typeCot = ""
        var valueCot = 0
        if(bind.noCotRb.isChecked) {
            typeCot = ""
        }else if(bind.milestoneCotRb.isChecked) {
            typeCot = "milestone"
        }else if(bind.advanceCotRb.isChecked) {
            typeCot = "advance"
            if(bind.percent25Rb.isChecked) {
                valueCot = 25
            }
            else if(bind.percent50Rb.isChecked) {
                valueCot = 50
            }
            else if(bind.percent75Rb.isChecked) {
                valueCot = 75
            }else{
                Toast.makeText(requireContext(), getString(R.string.cot_select_advance_msg), Toast.LENGTH_LONG).show()
                return
            }
        }else{
            Toast.makeText(requireContext(), getString(R.string.cot_select_msg), Toast.LENGTH_LONG).show()
            return
        }
        if(!bind.tcCheckBox.isChecked){
            Toast.makeText(requireContext(), R.string.terms_conditions_instruction, Toast.LENGTH_LONG).show()
            return
        }

        bind.progressBar.visibility = View.VISIBLE
        viewModel.jobDetailsLive.value?.let {jobDetails ->
            val uuid: String? = jobDetails.uuid
            if(uuid != null) {
                // lifecycleScope cancels this work if the dialog's lifecycle is destroyed; the
                // buttons are disabled for the duration to block a second submit.
                lifecycleScope.launch {
                    bind.btnAccept.isEnabled = false
                    bind.btnCancel.isEnabled = false
                    // The authorization comment is posted before the update and whatever its
                    // outcome.
                    viewModel.putComment(uuid, getString(R.string.job_authorize_msg))
                    // When these arguments are absent, as with newInstance, which sets only
                    // service_id, the status falls back to "started" and direct booking to false.
                    val result = viewModel.updateJob(uuid, arguments?.getString("cot_status") ?: "started", typeCot, valueCot, arguments?.getBoolean("cot_direct_booking") ?: false)
                    if (result is ResultWrapper.Success) {
                        viewModel.fetchJobDetails(uuid)
                        Toast.makeText(requireContext(), "Job Updated", Toast.LENGTH_LONG).show()
                        dismiss()
                    } else if (result is ResultWrapper.GenericError) {
                        DialogUtil.showAlertDialog(
                            requireContext(),
                            getString(R.string.error),
                            result.error?.error
                        )
                    } else if (result is ResultWrapper.NetworkError) {
                        DialogUtil.showAlertDialog(
                            requireContext(),
                            getString(R.string.error),
                            result.message
                        )
                    }
                    // The option comment is posted after every result, errors included; for
                    // advance, the percent fills the string's placeholder.
                    if(typeCot.isEmpty()) {
                        viewModel.putComment(uuid, getString(R.string.job_cot_msg_wph, "None"))
                    }else if(typeCot == "milestone") {
                        viewModel.putComment(uuid, getString(R.string.job_cot_msg_wph, "Milestone Payment"))
                    }else if(typeCot == "advance") {
                        viewModel.putComment(uuid, getString(R.string.job_advance_cot_msg_wph, valueCot))
                    }
                    // Re-enabled on every path, so after an error the user can retry.
                    bind.btnAccept.isEnabled = true
                    bind.btnCancel.isEnabled = true
                    bind.progressBar.visibility = View.GONE
                }
            }
        }
    }

    private fun setUpRadioButtons() {
        // Choosing anything but advance greys the percent buttons and clears their group, so
        // authorizeJob never reads a percent left over from an earlier advance choice.
        bind.chooseCotRg.setOnCheckedChangeListener { group, checkedId ->
            if(checkedId == R.id.advance_cot_rb) {
                bind.percent25Rb.isClickable = true
                bind.percent25Rb.setTextColor(Color.DKGRAY)
                bind.percent50Rb.isClickable = true
                bind.percent50Rb.setTextColor(Color.DKGRAY)
                bind.percent75Rb.isClickable = true
                bind.percent75Rb.setTextColor(Color.DKGRAY)
            }else{
                bind.percent25Rb.isClickable = false
                bind.percent25Rb.setTextColor(Color.GRAY)
                bind.percent50Rb.isClickable = false
                bind.percent50Rb.setTextColor(Color.GRAY)
                bind.percent75Rb.isClickable = false
                bind.percent75Rb.setTextColor(Color.GRAY)
                bind.advancePaymentRg.clearCheck()
            }
        }
        bind.termsText.setOnClickListener {
            // The link and title go to the web view fragment under the bundle keys it reads.
            val webLink = viewModel.getCotTermsWebLink()
            val bundle = Bundle()
            bundle.putString("bundle_web_link", webLink)
            bundle.putString("web_title", getString(R.string.terms_and_conditions))
            navController.navigate(R.id.action_cotDialogFragment_to_webViewSupportFragment, bundle)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Set here, where the dialog window already exists.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    override fun onResume() {
        // Sized from screen pixels: for example, 1080 by 2400 gives a 972 by 1680 dialog; the
        // transparent background lets the layout's own shape show.
        val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
        val height = (resources.displayMetrics.heightPixels * 0.70).toInt()
        dialog?.window?.setLayout(width, height)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        super.onResume()
    }

    companion object {
        /**
         * Sets only service_id, so cot_status and cot_direct_booking use their defaults in
         * authorizeJob.
         */
        @JvmStatic
        fun newInstance(param1: String) =
            CotDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("service_id", param1)
                }
            }
    }
}
