/*
 * A non-cancelable dialog that changes the user's PIN through WalletViewModel. onCreateView
 * inflates the data-bound layout, builds the view model with its Factory and wires the Cancel and
 * Submit buttons. Submit runs changePin, which checks the fields locally, then disables both
 * buttons, sets isLoading and calls the view model's suspend changePin in lifecycleScope. The
 * dialog shows the outcome, either a toast and dismissal or an inline error, and then turns the
 * buttons and isLoading back. onResume sizes the window relative to the screen.
 */
package app.zenrenix.base.ui.activity.unit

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
import app.zenrenix.base.databinding.FragmentChangePinBinding
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.viewmodel.wallet.WalletViewModel
import kotlinx.coroutines.launch

class ChangePinFragment : DialogFragment() {

    var bind: FragmentChangePinBinding? = null
    var navController: NavController? = null
    private lateinit var viewModel: WalletViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches no longer close the dialog, so only Cancel or a
        // successful change dismisses it.
        isCancelable = false
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_change_pin, container, false)
        navController = NavHostFragment.findNavController(this)

        val application = requireActivity().application
        val viewModelFactory = WalletViewModel.Factory(application)
        // Scoping the provider to this fragment gives the dialog its own WalletViewModel instance,
        // separate from the activity's.
        viewModel = ViewModelProvider(this, viewModelFactory).get(WalletViewModel::class.java)

        bind?.btnCancel?.setOnClickListener { dismiss() }
        bind?.btnSubmit?.setOnClickListener { changePin() }

        // Setting the lifecycle owner lets layout expressions bound to viewModel, such as
        // isLoading, update as their LiveData changes.
        bind?.lifecycleOwner = this
        bind?.viewModel = viewModel
        return bind?.root
    }

    private fun changePin() {
        bind?.displayError?.visibility = View.GONE
        val oldPin = bind?.edlOldPin?.editText?.text.toString()
        val newPin = bind?.edlPin?.editText?.text.toString()
        val password = bind?.edlPassword?.editText?.text.toString()
        // Only length is checked here. A value like "12a4" passes this check and is caught by the
        // toIntOrNull checks below.
        if (oldPin.length != 4 || newPin.length != 4) {
            bind?.displayError?.text = "Pin must be a 4 digit number"
            bind?.displayError?.visibility = View.VISIBLE
            return
        } else {
            bind?.displayError?.text = ""
        }

        if (oldPin.toIntOrNull() == null) {
            bind?.edOldPin?.error = getString(R.string.invalid_pin)
            return
        }
        bind?.edOldPin?.error = null

        if (newPin.toIntOrNull() == null) {
            bind?.edlPin?.error = getString(R.string.invalid_pin)
            return
        }
        bind?.edlPin?.error = null

        if (password.isEmpty()) {
            bind?.edlPassword?.error = getString(R.string.password_required)
            return
        }
        bind?.edlPassword?.error = null

        // Both buttons stay disabled while the request runs, so the dialog can't be dismissed or
        // resubmitted mid-call.
        bind?.btnCancel?.isEnabled = false
        bind?.btnSubmit?.isEnabled = false
        viewModel.isLoading.value = true
        lifecycleScope.launch {

            val response = viewModel.changePin(oldPin, newPin, password)
            if (response is ResultWrapper.Success) {
                // On success, the server's data string is shown as the toast text.
                Toast.makeText(requireContext(), response.value.data, Toast.LENGTH_LONG).show()
                dismiss()
            } else if (response is ResultWrapper.GenericError) {
                bind?.displayError?.visibility = View.VISIBLE
                bind?.displayError?.text = response.error?.error
            } else if (response is ResultWrapper.NetworkError) {
                bind?.displayError?.visibility = View.VISIBLE
                bind?.displayError?.text = response.message
            }
            // This runs after every outcome, including a response matching none of the three
            // branches, so the dialog never stays locked.
            bind?.btnCancel?.isEnabled = true
            bind?.btnSubmit?.isEnabled = true
            viewModel.isLoading.value = false
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    override fun onResume() {
        // For example, on a 1080-pixel-wide screen, the dialog is 918 pixels wide.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        val height = (resources.displayMetrics.heightPixels * 0.54).toInt()
        dialog?.window?.setLayout(width, height)
        // A transparent window background leaves only the layout's own background visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        super.onResume()
    }
}
