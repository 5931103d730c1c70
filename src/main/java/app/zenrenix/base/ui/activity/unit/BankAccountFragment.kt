/*
 * Shows a non-cancelable dialog that collects a ten-digit account number, a four-digit PIN and a
 * bank chosen from a spinner, then submits them through WalletViewModel.addAccount. onCreateView
 * builds the binding and view model, fills the spinner from the observed banks list and wires both
 * buttons. The spinner listener and the submit path share listBanks and myCode, so a bank code
 * exists only after the list has arrived and an item has been selected. Submission runs in
 * lifecycleScope, shows a success or error alert, and then clears isLoading.
 */
package app.zenrenix.base.ui.activity.unit

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.zenrenix.base.R
import app.zenrenix.base.adapters.BankCodeSpinnerAdapter
import app.zenrenix.base.databinding.FragmentBankAccountBinding
import app.zenrenix.base.model.BankCode
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.util.DialogUtil
import app.zenrenix.base.viewmodel.wallet.WalletViewModel
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.launch

class BankAccountFragment : DialogFragment() {
    var navController: NavController? = null

    private lateinit var viewModel: WalletViewModel
    /**
     * Latest list from banksList; spinner positions index straight into it, so it must be the same
     * list the current adapter was built from.
     */
    private var listBanks: List<BankCode>? = null
    /**
     * Code of the selected bank, null until onItemSelected has run with a loaded list; the submit
     * path refuses to call the view model while it is null or blank.
     */
    private var myCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close the dialog, so only the Cancel button or a
        // successful submit dismisses it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentBankAccountBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_bank_account,
                container,
                false
            )
        navController = NavHostFragment.findNavController(this)
        val application = requireActivity().application
        val viewModelFactory = WalletViewModel.Factory(application)
        // Scoped to this fragment through the given factory, so the instance survives
        // configuration changes while the dialog stays open.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(WalletViewModel::class.java)

        binding.btnCancelBank.setOnClickListener {
            dismiss()
        }

        binding.btnSubmitBank.setOnClickListener {
            val accNumber = binding.edlAccountNumber
            val accPin = binding.edlAccountPin
            submitAccount(accNumber, accPin)
        }
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Every emission replaces both listBanks and the adapter together, keeping positions and
        // list entries aligned.
        viewModel.banksList.observe(viewLifecycleOwner, Observer {
            listBanks = it
            val adapter = BankCodeSpinnerAdapter(requireContext(), it)
            binding.spinnerBankList.adapter = adapter
        })

        spinnerOnItemSelected(binding)

        return binding.root
    }

    private fun spinnerOnItemSelected(bind: FragmentBankAccountBinding) {

        bind.spinnerBankList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Reads from listBanks rather than the adapter, relying on both holding the same
                // list.
                val selectedBank = listBanks?.get(position)
                myCode = selectedBank?.code
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    private fun submitAccount(accountNumber: TextInputLayout, accountPin: TextInputLayout) {

        val accountText = accountNumber.editText?.text.toString()
        val accountPinText = accountPin.editText?.text.toString()

        // For example, "0123456789" passes, while "12345" or ten spaces fall to the else branch
        // and set the account-number error.
        if (accountText.isNotBlank() && accountText.length == 10) {
            accountNumber.error = ""

            // The PIN is checked only after the account number passes, so one tap shows at most
            // one field error; "12345" fails on length.
            if (accountPinText.isBlank() || accountPinText.length != 4) {
                accountPin.error = getString(R.string.invalid_pin)
                return
            }

            // The bank is checked last, and a missing bank is reported as a toast rather than as a
            // field error.
            if (myCode.isNullOrBlank()) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.invalid_bank_selected),
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else {
                // The coroutine is tied to the fragment's lifecycle and is cancelled if the
                // fragment is destroyed before addAccount returns.
                lifecycleScope.launch {
                    val response =
                        viewModel.addAccount(accountText, myCode!!, accountPinText)
                    if (response is ResultWrapper.Success) {
                        val context = requireContext()
                        DialogUtil.showAlertDialog(
                            context,
                            "Account added",
                            "Account created successfully"
                        )
                        dismiss()
                    } else {
                        val context = requireContext()
                        DialogUtil.showAlertDialog(
                            context,
                            getString(R.string.error),
                            response.errorMessage
                        )
                    }
                    // Runs after both the success and error branches, so the loading state is
                    // cleared whatever the outcome.
                    viewModel.isLoading.value = false
                }
            }
        } else {
            accountNumber.error = getString(R.string.invalid_account_number)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val dialogWindow: Window? = dialog?.window
        val wlp = dialogWindow?.attributes
        // Changes the window attributes object in place to use the DialogAnimation style.
        wlp?.windowAnimations = R.style.DialogAnimation
    }

    override fun onResume() {
        // Size the dialog relative to the screen and make its background transparent
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        // For a 1080×2340 screen this gives 918×1380 pixels.
        val height = (resources.displayMetrics.heightPixels * 0.59).toInt()
        dialog?.window?.setLayout(width, height)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        super.onResume()
    }


}
