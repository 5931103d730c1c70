/*
 * A dialog takes an email address and asks the auth view model to send a password reset link.
 * onCreateView inflates the data-bound layout, wires cancel to dismiss and wires the send button
 * to sendResetLink. That method validates the email and, if it is invalid, shows an inline error
 * and stops. Otherwise it hides the keyboard, awaits the view model call in a coroutine and
 * reports the outcome in an alert dialog.
 */
package app.zenrenix.auth.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.zenrenix.auth.AuthViewmodel
import app.zenrenix.auth.R
import app.zenrenix.auth.databinding.FragmentPasswordForgotDialogBinding
import app.zenrenix.auth.util.hideKeyboard
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.util.DialogUtil
import app.zenrenix.base.util.Validator
import kotlinx.coroutines.launch

class ForgotPasswordDialog : DialogFragment() {

    private lateinit var binding: FragmentPasswordForgotDialogBinding


    /**
     * Scoped to the host activity, so fragments of that activity using this factory share one
     * instance; reading it while the fragment has no activity throws.
     */
    private val viewModel by lazy {
        activity?.run {
            ViewModelProvider(
                this,
                AuthViewmodel.Factory(application)
            ).get(AuthViewmodel::class.java)
        } ?: throw IllegalArgumentException("You can only access the viewmodel after onActivityCreated()")
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_password_forgot_dialog, container, false
        )
        binding.lifecycleOwner = this

        binding.cancel.setOnClickListener {
            dismiss()
        }

        binding.sendLinkBtn.setOnClickListener {
            sendResetLink(binding)
        }

        binding.emailLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(str: CharSequence?, start: Int, before: Int, count: Int) {
                if (str.toString().isNotEmpty() && str.toString().contains(" ")) {
                    str.toString().replace(" ", "")
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })

        return binding.root
    }

    private fun sendResetLink(binding: FragmentPasswordForgotDialogBinding) {

        // With no edit text the safe call yields null, and toString turns that into the string
        // "null".
        val email = binding.emailLayout.editText?.text.toString()

        if (!Validator.isEmailValid(email)) {
            binding.emailLayout.error = "Invalid Email"
            return
        } else {
            binding.emailLayout.error = ""
        }

        requireActivity().hideKeyboard()

        // lifecycleScope cancels the request if the fragment is destroyed, so no alert is raised
        // after the fragment is gone.
        lifecycleScope.launch {
            when (val result = viewModel.sendPasswordResetLink(email)) {

                is ResultWrapper.Success -> {

                    // Only the status "success" dismisses this dialog, through the alert's
                    // callback; any other status becomes the alert title and the dialog stays open
                    // for another try.
                    if (result.value.status == "success") {
                        DialogUtil.showAlertDialog(requireContext(), getString(R.string.success), result.value.data) {
                            dismiss()
                        }
                    } else {
                        DialogUtil.showAlertDialog(requireContext(), result.value.status, result.value.data)
                    }
                }
                else -> DialogUtil.showAlertDialog(requireContext(), getString(R.string.error), result.errorMessage)
            }
        }
    }
}
