/*
 * Shows a dialog that collects an account number, a PIN and a bank picked from a spinner, then
 * asks WalletViewModel to create a wallet. The view model's bank list fills the spinner and is
 * cached, so a selected position can be turned into a bank code held in `code`. Submit checks the
 * inputs in order (account, PIN, bank) and stops at the first failure. When the view model emits a
 * non-null wallet, the dialog closes and may navigate to a redirect destination; error results
 * from createWallet are shown as an alert.
 */
package app.zenrenix.base.ui.activity.unit

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

import app.zenrenix.base.R
import app.zenrenix.base.adapters.BankCodeSpinnerAdapter
import app.zenrenix.base.databinding.FragmentCreateWalletDialogBinding
import app.zenrenix.base.model.BankCode
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.util.DialogUtil
import app.zenrenix.base.viewmodel.wallet.WalletViewModel

import com.google.android.material.textfield.TextInputLayout

class CreateWalletDialog : DialogFragment() {

    private lateinit var viewModel: WalletViewModel
    /**
     * Bank code of the current spinner selection; it stays null until the spinner reports a
     * selection, and while null, submit shows the invalid-bank toast.
     */
    private var code: String? = null
    /**
     * Latest bank list from the view model, kept so the spinner listener can map a position back
     * to its BankCode.
     */
    private var listBanks: List<BankCode>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val bind = DataBindingUtil.inflate<FragmentCreateWalletDialogBinding>(
            inflater, R.layout.fragment_create_wallet_dialog,
            container, false
        )
        val factory = WalletViewModel.Factory(requireActivity().application)
        // The view model is scoped to this dialog, not the activity, so its bank and wallet data
        // live only as long as the dialog.
        viewModel = ViewModelProvider(this, factory)[WalletViewModel::class.java]
        bind.lifecycleOwner = this
        bind.viewmodel = viewModel
        val navController = NavHostFragment.findNavController(this)

        // Each emitted list builds a new adapter; the selection listener then reports a position
        // into this same list.
        viewModel.banksList.observe(viewLifecycleOwner) { list ->
            listBanks = list
            val adapter = BankCodeSpinnerAdapter(requireContext(), list)
            bind.spinnerBank.adapter = adapter
        }
        // The listener is attached once and reads listBanks only when a selection happens, so it
        // still works with adapters set later.
        spinnerOnItemSelected(bind)

        viewModel.wallet.observe(
            viewLifecycleOwner,
            { wallet ->
                if (wallet != null) {
                    // The dialog closes first; if arguments are null it only closes, otherwise the
                    // destination id under "create_wallet_redirect" is used (a missing key reads
                    // as 0) and the whole bundle is forwarded.
                    dismiss()
                    arguments?.let { bundle ->
                        navController.navigate(bundle.getInt("create_wallet_redirect"), arguments)
                    }
                }
            }
        )

        bind.btnSubmit.setOnClickListener {
            val accountNumber = bind.acctNumberLayout
            val pin = bind.edlPin
            createAccount(accountNumber, pin)
        }

        bind.btnCancel.setOnClickListener { dismiss() }


        return bind.root
    }

    private fun spinnerOnItemSelected(bind: FragmentCreateWalletDialogBinding) {
        bind.spinnerBank.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The position indexes listBanks directly, so the adapter must list banks in the
                // same order.
                val code = listBanks?.get(position)
                this@CreateWalletDialog.code = code?.code
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

    }


    private fun createAccount(acctNumberLayout: TextInputLayout, pinLayout: TextInputLayout) {
        val accountNumber = acctNumberLayout.editText?.text.toString()
        val pin = pinLayout.editText?.text.toString()
        // Only the length is checked here: "012345678" (9 characters) fails, while any 10
        // characters pass.
        if (accountNumber.isBlank() || accountNumber.length != 10) {
            acctNumberLayout.error = getString(R.string.invalid_account_number)
            return
        }
        acctNumberLayout.error = ""
        // The PIN must be four characters and parse as an Int, and "1234" is rejected explicitly.
        // An empty field fails the length check.
        if (pin.length != 4 || pin.toIntOrNull() == null || pin == "1234"){
            pinLayout.error = getString(R.string.invalid_pin)
            return
        }
        pinLayout.error = null

        // Copied to a local so the null check smart-casts it to a non-null String for
        // createWallet.
        val bankCode = code
        if (bankCode.isNullOrBlank()){
            Toast.makeText(requireContext(), getString(R.string.invalid_bank_selected), Toast.LENGTH_SHORT).show()
            return
        }
        // The callback handles only error results; success is picked up by the wallet observer
        // above.
        viewModel.createWallet(accountNumber, pin, bankCode) { result ->
            when (result) {
                is ResultWrapper.NetworkError, is ResultWrapper.GenericError -> {
                    DialogUtil.showAlertDialog(requireContext(), getString(R.string.error), result.errorMessage)
                }
                else -> {
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    override fun onResume() {
        // For example, a 1080×2340 screen gives a 918×1521 pixel dialog window.
        val width: Int = (resources.displayMetrics.widthPixels * 0.85).toInt()
        val height: Int = (resources.displayMetrics.heightPixels * 0.65).toInt()
        dialog?.window?.setLayout(width, height)
        // A transparent window background lets the layout's own background define the dialog's
        // visible shape.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        super.onResume()
    }
}
