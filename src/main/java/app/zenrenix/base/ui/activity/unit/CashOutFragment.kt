/*
 * Shows a cash-out dialog that collects an amount and a PIN, checks both along with the wallet
 * balance on the device, and then calls WalletViewModel.cashOut in a coroutine. A view model
 * scoped to this fragment supplies the payout account, the bank and the loading state through
 * LiveData observers. Submitting disables both buttons until a result arrives. Success shows an
 * alert that dismisses the dialog, and an error shows inline text.
 */
package app.zenrenix.base.ui.activity.unit

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.zenrenix.base.R
import app.zenrenix.base.databinding.CashoutLayoutBinding
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.util.DialogUtil
import app.zenrenix.base.util.toParsedInt
import app.zenrenix.base.viewmodel.wallet.WalletViewModel
import kotlinx.coroutines.launch

class CashOutFragment : DialogFragment() {

    private lateinit var viewModel: WalletViewModel
    /**
     * Every access uses safe calls, so while the binding is null, UI updates do nothing instead of
     * throwing.
     */
    var bind: CashoutLayoutBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bind = DataBindingUtil.inflate(inflater, R.layout.cashout_layout, container, false)

        val factory = WalletViewModel.Factory(requireActivity().application)
        // The provider owner is this fragment, so the view model lives only as long as the dialog
        // and is not shared with the activity.
        viewModel = ViewModelProvider(this, factory).get(WalletViewModel::class.java)

        // Refills the payout fields whenever the wallet changes, and stops when the view is
        // destroyed.
        viewModel.wallet.observe(viewLifecycleOwner) {
            bind?.payToAcctNo?.setText(it.accountNumber)
            bind?.payToBank?.setText(it.bank)
        }

        bind?.btnCancel?.setOnClickListener { dismiss() }
        bind?.btnSubmit?.setOnClickListener { submitCashOut() }

        // submitCashOut also sets this spinner directly, so both paths drive the same view.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            bind?.progress?.visibility = if (it) View.VISIBLE else View.GONE
        }

        return bind?.root
    }


    private fun submitCashOut() {
        bind?.displayError?.visibility = View.GONE
        // A null result stops submission with the required-amount error. On success, the empty
        // error clears a message left by an earlier attempt.
        val amount = bind?.amountEdit?.editText?.toParsedInt()
        if (amount == null) {
            bind?.amountEdit?.error = getString(R.string.amount_required)
            return
        }
        bind?.amountEdit?.error = ""

        val pin = bind?.edlPin?.editText?.text.toString()
        // The PIN must be exactly four characters and parse as an Int, so "0427" passes while
        // "12a4" or "123" fail.
        if ((pin.length != 4) or (pin.toIntOrNull() == null)) {
            bind?.edlPin?.error = getString(R.string.invalid_pin)
            return
        }
        bind?.edlPin?.error = ""

        // The balance has to cover the amount plus the cash-out charge
        if (!viewModel.hasEnoughBalance(amount + viewModel.cashoutCharge.toInt())) {
            DialogUtil.showAlertDialog(
                requireContext(), getString(R.string.balance), getString(
                    R.string.error_insufficient_units_balance_escrow,
                    viewModel.wallet.value?.balance,
                    viewModel.wallet.value?.escrow
                )
            )
            return
        }

        // Blocks a second submit or a cancel while the request is pending.
        bind?.btnCancel?.isEnabled = false
        bind?.btnSubmit?.isEnabled = false
        bind?.progress?.visibility = View.VISIBLE
        lifecycleScope.launch {
            val result = viewModel.cashOut(amount, pin)
            // Only these three result types update the UI, and any other result just restores the
            // controls below.
            if (result is ResultWrapper.Success) {
                DialogUtil.showAlertDialog(
                    requireContext(), getString(R.string.success),
                    getString(R.string.cashout_response, amount)
                ) { dismiss() }
            } else if (result is ResultWrapper.GenericError) {
                bind?.displayError?.visibility = View.VISIBLE
                bind?.displayError?.setText(result.error?.error)
            } else if (result is ResultWrapper.NetworkError) {
                bind?.displayError?.visibility = View.VISIBLE
                bind?.displayError?.setText(result.message)
            }

            // Runs after every outcome, including success, where the alert's callback dismisses
            // the dialog later.
            bind?.btnCancel?.isEnabled = true
            bind?.btnSubmit?.isEnabled = true
            bind?.progress?.visibility = View.GONE
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    override fun onResume() {
        // On a 1080×2000 px screen this gives a 918×1000 px window.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        val height = (resources.displayMetrics.heightPixels * 0.50).toInt()
        dialog?.window?.setLayout(width, height)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        super.onResume()
    }
}
