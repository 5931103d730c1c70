/*
 * Shows a dialog where the user enters an amount to load into the wallet and asks WalletViewModel
 * to start a payment. On success it passes the returned authorization URL and reference to the
 * load-wallet screen. onCreateView inflates the binding, builds the view model through its factory
 * and wires cancel, submit and the payment-info link. That link opens WebViewSupportFragment with
 * the two keys it reads. submitAuthorizationRequest checks the amount and disables both buttons
 * while the request runs in lifecycleScope. It re-enables them afterwards, whatever the result.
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
import androidx.navigation.fragment.findNavController
import app.zenrenix.base.R
import app.zenrenix.base.databinding.FragmentAuthorizeLoadWalletBinding
import app.zenrenix.base.network.InitiatePayment
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.util.toParsedInt
import app.zenrenix.base.viewmodel.wallet.WalletViewModel
import kotlinx.coroutines.launch

class AuthorizeLoadWalletFragment : DialogFragment() {

    private lateinit var viewModel: WalletViewModel

    /**
     * Null until onCreateView, and every use goes through safe calls.
     */
    private var bind: FragmentAuthorizeLoadWalletBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_authorize_load_wallet, container, false)

        val owner = this
        val vmFactory = WalletViewModel.Factory(requireActivity().application)
        // Scoped to this dialog fragment, so the view model lives as long as this fragment does.
        viewModel = ViewModelProvider(owner, vmFactory)[WalletViewModel::class.java]

        bind?.apply {

            btnCancel.setOnClickListener { dismiss() }

            btnSubmit.setOnClickListener {
                submitAuthorizationRequest()
            }

            paymentOptionsInfo.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("bundle_web_link", viewModel.paymentInfoWebLink)
                bundle.putString("web_title", getString(R.string.payment_info_page))
                findNavController().navigate(R.id.webViewSupportFragment, bundle)
            }

            // Mirrors the view model's loading flag on the progress bar for as long as the view
            // exists.
            viewModel.isLoading.observe(viewLifecycleOwner){
                progress.visibility = if(it) View.VISIBLE else View.GONE
            }

        }

        return bind?.root
    }

    private fun submitAuthorizationRequest() {

        // The also block receives the parsed value. When it is null, the block shows the
        // required-amount error, and because also is inline, the return leaves
        // submitAuthorizationRequest. That means the non-null assertion below never sees null. A
        // valid entry clears the error text; for example, 25 becomes an amount of 2500.
        val isValid = bind?.amountEdit?.editText?.toParsedInt().also { value ->
            if(value == null) {
                bind?.amountEdit?.error = getString(R.string.amount_required)
                return
            }
            bind?.amountEdit?.error = ""
        }

        // Amount is sent in the smallest currency unit
        val amount = (isValid!!*100)

        // Both buttons are disabled so that neither a second submit nor a cancel can happen while
        // the request is running.
        bind?.apply {
            btnSubmit.isEnabled = false
            btnCancel.isEnabled = false
            progress.visibility = View.VISIBLE
        }

        lifecycleScope.launch {
            // Suspends until the view model returns a ResultWrapper. Only Success, GenericError
            // and NetworkError change the screen.
            viewModel.initializePayment(amount).also { result ->
                when(result){
                    is ResultWrapper.Success -> {
                        val data = (result.value.data as InitiatePayment?)

                        // Navigation happens only when both the URL and the reference are present.
                        // Otherwise the dialog stays open with no error shown, and the buttons are
                        // re-enabled below.
                        if(data?.authorizationUrl != null && data.reference != null) {
                            val bundle = Bundle()
                            bundle.putString("bundle_authorization_url", data.authorizationUrl)
                            bundle.putString("bundle_authorization_destination", data.reference)
                            findNavController().navigate(R.id.loadWalletFragment, bundle)
                            dismiss()
                        }
                    }
                    is ResultWrapper.GenericError -> {
                        // The two error branches show different messages: the error field of the
                        // error body here, and the wrapper's message for network failures.
                        bind?.displayError?.visibility = View.VISIBLE
                        bind?.displayError?.text = result.error?.error
                    }
                    is ResultWrapper.NetworkError -> {
                        bind?.displayError?.visibility = View.VISIBLE
                        bind?.displayError?.text = result.message
                    }
                    else -> {}
                }

                // Runs after every branch, restoring the controls that were disabled before the
                // request.
                bind?.apply {
                    btnSubmit.isEnabled = true
                    btnCancel.isEnabled = true
                    progress.visibility = View.GONE
                }

            }
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Gives the dialog window the enter and exit animations of the DialogAnimation style.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    override fun onResume() {
        // Sizes the window to 85% of the screen width and 40% of its height, for example 918 by
        // 768 pixels on a 1080 by 1920 screen. This is recomputed on every resume.
        val percentageWidth = ((resources.displayMetrics.widthPixels)*0.85).toInt()
        val percentageHeight = ((resources.displayMetrics.heightPixels )*0.40).toInt()
        dialog?.window?.setLayout(percentageWidth,percentageHeight)
        // Replaces the default window background with a transparent one.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        super.onResume()
    }

    companion object {

        const val TAG = "AuthorizeLoadWalletFragment"

        /**
         * Takes no arguments, because the amount is entered by the user in the dialog.
         */
        @JvmStatic fun newInstance() =
            AuthorizeLoadWalletFragment()
    }
}
