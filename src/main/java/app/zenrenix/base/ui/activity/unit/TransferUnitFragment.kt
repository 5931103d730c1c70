/*
 * Shows the recipient picked on the search screen, takes an amount, checks the balance against
 * amount plus transfer charge, and then asks for a PIN before transferring. The recipient comes in
 * through the "user" argument and is stored on the activity-shared WalletViewModel, and the
 * confirmation and result steps read its name and uuid from there. The transfer runs in a
 * coroutine under a progress dialog, and the outcome is reported in an alert. On success the
 * screen pops back.
 */
package app.zenrenix.base.ui.activity.unit

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import app.zenrenix.base.R
import app.zenrenix.base.databinding.FragmentTransferUnitBinding
import app.zenrenix.base.model.User
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.util.DialogUtil
import app.zenrenix.base.util.ViewUtil
import app.zenrenix.base.util.toParsedInt
import app.zenrenix.base.viewmodel.wallet.WalletViewModel

import kotlinx.coroutines.launch

class TransferUnitFragment : Fragment() {
    /**
     * Assigned in onCreateView and used later by the dialog callbacks to navigate.
     */
    lateinit var navController: NavController
    private lateinit var bind: FragmentTransferUnitBinding

    val viewModel: WalletViewModel by lazy {
        activity?.let {
            ViewModelProvider(
                it,
                WalletViewModel.Factory(
                    it.application
                )
            ).get(WalletViewModel::class.java)
        } ?: throw IllegalArgumentException("You can only access the viewmodel after onActivityCreated()")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bind = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_transfer_unit,
            container,
            false
        )
        navController = NavHostFragment.findNavController(this)
        // Must run after bind is assigned, because it sets the binding's userProfile.
        getBundle()
        bind.arrowBack.setOnClickListener {
            navController.popBackStack()
            ViewUtil.hideKeyboard(requireActivity())
        }
        bind.btnSubmit.setOnClickListener {
            showSubmitDialog()
        }
        return bind.root
    }

    //this method handle confirmation for transferring unit
    private fun showSubmitDialog() {
        // When no number can be read, the field shows an error and the method returns before any
        // dialog.
        val amt = bind.wrapAmount.editText?.toParsedInt() ?: run {
            bind.wrapAmount.error = getString(R.string.can_not_be_empty)
            return
        }
        // If balance is insufficient
        if (!viewModel.hasEnoughBalance(amt + viewModel.unitTransferCharge.toInt())) {
            // The positive button leads to the wallet-loading screen so the user can top up.
            DialogUtil.showDialog(
                requireContext(),
                getString(R.string.balance),
                getString(
                    R.string.error_insufficient_units_balance_escrow,
                    viewModel.wallet.value?.balance,
                    viewModel.wallet.value?.escrow
                ),
                "Buy CZC",
                "Okay",
                { navController.navigate(R.id.loadWalletFragment, null) },
                null
            )
            return
        }
        ViewUtil.hideKeyboard(requireActivity())
        // Confirm before proceeding to transfer
        val message = if (viewModel.unitTransferCharge > 0f) {
            getString(
                R.string.transfer_confirm_with_charge_wph,
                amt, viewModel.recipient?.name, viewModel.unitTransferCharge
            )
        } else {
            getString(R.string.transfer_confirm_wph, amt, viewModel.recipient?.name)
        }

        DialogUtil.showInputDialog(
            requireContext(),
            title = getString(R.string.confirm_transfer),
            message = message,
            placeholder = "",
            hintText = null,
            4,
            18,
            { pin: String ->
                if (pin.toIntOrNull() == null) {
                    Toast.makeText(
                        requireContext(), getString(R.string.invalid_pin), Toast.LENGTH_LONG
                    ).show()
                } else {
                    // Runs in the fragment's lifecycleScope, so the work is cancelled if the
                    // fragment is destroyed mid-transfer.
                    lifecycleScope.launch {
                        // With no recipient set, the coroutine ends before any progress dialog is
                        // shown.
                        val uuid = viewModel.recipient?.uuid ?: return@launch
                        val pd = ProgressDialog(requireContext()).apply {
                            setMessage(getString(R.string.please_wait))
                            show()
                        }

                        // Only Success and GenericError produce a message. Any other result just
                        // closes the progress dialog.
                        when (val result = viewModel.transferUnit(amt, pin, uuid)) {
                            is ResultWrapper.Success -> {
                                DialogUtil.showAlertDialog(
                                    requireContext(),
                                    getString(R.string.success),
                                    getString(
                                        R.string.transfer_successful_wph,
                                        amt, viewModel.recipient?.name
                                    )
                                )
                                // Leaves the transfer screen once the success alert has been
                                // raised.
                                navController.popBackStack()
                            }
                            is ResultWrapper.GenericError -> {
                                DialogUtil.showAlertDialog(
                                    requireContext(),
                                    getString(R.string.error),
                                    getString(
                                        R.string.transfer_failed_wph,
                                        result.error?.error
                                    )
                                )
                            }
                            else -> {}
                        }
                        pd.dismiss()
                    }
                }
            }
        )

    }

    private fun getBundle() {
        // If the argument is absent, nothing is bound and viewModel.recipient keeps whatever value
        // it held before.
        val user = arguments?.getParcelable<User?>("user")
        user?.let {
            bind.userProfile = it
            viewModel.recipient = it
        }
    }

}
