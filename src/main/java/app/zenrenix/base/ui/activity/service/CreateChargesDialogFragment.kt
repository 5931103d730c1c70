/*
 * A dialog for adding a charge (name, amount and unit) to a service, or for editing an existing
 * charge. onCreateView inflates the layout, wires the buttons and reads the arguments. When a
 * "Charge" argument is present, the dialog switches to update mode and prefills the fields.
 * Submitting validates the fields and then runs a coroutine that calls the activity's
 * ServiceDetailsViewModel. On success it navigates to the service update screen with the service
 * UUID and dismisses; on failure it re-enables the form so the user can retry.
 */
package app.zenrenix.base.ui.activity.service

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
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.zenrenix.base.R
import app.zenrenix.base.databinding.FragmentCreateChargesDialogBinding
import app.zenrenix.base.network.Charge
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.util.toParsedInt
import app.zenrenix.base.viewmodel.ServiceDetailsViewModel
import kotlinx.coroutines.launch

class CreateChargesDialogFragment : DialogFragment() {

    private lateinit var bind: FragmentCreateChargesDialogBinding
    private lateinit var navController: NavController
    private var serviceUUID:String? = null
    /**
     * Scoped to the activity, so this dialog shares the ViewModel instance with other fragments of
     * the same activity. It is first touched inside startAddCharges.
     */
    private val viewModel: ServiceDetailsViewModel by lazy {
        val activity = requireNotNull(activity) {
            "You can only access the viewmodel after onActivityCreated()"
        }
        ViewModelProvider(
            activity as ViewModelStoreOwner,
            ServiceDetailsViewModel.Factory(activity.application)
        ).get(ServiceDetailsViewModel::class.java)
    }
    /**
     * Non-null only when the arguments carry a "Charge"; its uuid decides update versus add.
     */
    private var charge: Charge? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bind = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_create_charges_dialog,
            container,
            false
        )
        navController = NavHostFragment.findNavController(this)
        bind.btnSubmit.setOnClickListener { addCharges(bind) }
        bind.btnCancel.setOnClickListener { dismiss() }
        // Must follow the inflate above, because getChargeBundle writes into the bound views.
        getServiceUUid()
        getChargeBundle()
        return bind.root
    }


    /**
     * Fields are checked in order (name, amount, unit), and the first failing field stops the
     * submit. Each field that passes clears its error text, so a stale message disappears on the
     * next attempt.
     */
    private fun addCharges(bind: FragmentCreateChargesDialogBinding) {
        val name = bind.wrapName.editText?.text.toString()
        val amount= bind.wrapAmount.editText?.toParsedInt()
        val unit=bind.wrapUnit.editText?.text.toString()

        if (name.isBlank()) {
            bind.wrapName.error = getString(R.string.cannot_be_empty)
            return
        } else bind.wrapName.error = ""
        if (amount==null) {
            bind.wrapAmount.error = getString(R.string.cannot_be_empty)
            return
        } else bind.wrapAmount.error = ""
        if (unit.isBlank()) {
            bind.wrapUnit.error = getString(R.string.cannot_be_empty)
            return
        } else bind.wrapUnit.error = ""
        startAddCharges(bind, name, amount, unit)
    }
    private fun startAddCharges(bind:FragmentCreateChargesDialogBinding, name: String, amount:Int, unit : String) {
        lifecycleScope.launch {
            // With no ServiceUUID argument the coroutine ends here, before any UI change, so
            // Submit does nothing. This applies to updates too, even though they use only the
            // charge uuid.
            val scopeServiceUUID = serviceUUID ?: return@launch
            // Both buttons stay disabled while the request runs, so it cannot be sent twice or
            // cancelled halfway.
            bind.progress.visibility = View.VISIBLE
            bind.btnSubmit.isEnabled = false
            bind.btnCancel.isEnabled = false
            // A charge that already has a uuid is updated, otherwise a new one is added
            val result = charge?.uuid?.let {
                viewModel.updateCharges(name,amount,unit,it)
            } ?: viewModel.addCharges(name,amount,unit, scopeServiceUUID)
            if (result is ResultWrapper.Success) {
                 val bundle = Bundle()
                 // The same ServiceUUID is passed on so the destination screen knows which service
                 // to show.
                 bundle.putString("ServiceUUID",serviceUUID)
                 navController.navigate(R.id.action_createChargesDialogFragment_to_advanceServiceUpdateFragment,bundle)
                 dismiss()
                 Toast.makeText(requireContext(),R.string.successful, Toast.LENGTH_LONG).show()
            } else {
                 Toast.makeText(requireContext(), R.string.fail, Toast.LENGTH_LONG).show()
                 // Restores the controls that were disabled before the request, letting the user
                 // edit and resubmit.
                 bind.progress.visibility = View.GONE
                 bind.btnSubmit.isEnabled = true
                 bind.btnCancel.isEnabled = true
            }
        }
    }
    private fun getServiceUUid(){
     val bundle = this.arguments
     bundle?.let{
      serviceUUID=it.getString("ServiceUUID")
    }

   }

    private fun getChargeBundle() {
        val bundle = this.arguments ?: return
        charge = bundle.getParcelable("Charge")
        if (charge != null) {
            // Reads the same key as getServiceUUid, so the value is unchanged when both are
            // present.
            serviceUUID=bundle.getString("ServiceUUID")
            bind.wrapName.editText?.setText(charge?.name)
            bind.wrapAmount.editText?.setText(charge?.amount.toString())
            bind.wrapUnit.editText?.setText(charge?.unit)
            bind.headerCreateCharges.text = getString(R.string.update_charge)
            bind.btnSubmit.text = getString(R.string.update)
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
         super.onActivityCreated(savedInstanceState)
         // Set here because the dialog's window exists by this point in the lifecycle.
         dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }
    override fun onResume() {
         // On a 1080×2340 screen this gives 918 px wide by 1053 px high.
         val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
         val height = (resources.displayMetrics.heightPixels * 0.45).toInt()
         dialog?.window?.setLayout(width, height)
         // A transparent window background means only the layout's own background is drawn.
         dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
         super.onResume()
    }


}
