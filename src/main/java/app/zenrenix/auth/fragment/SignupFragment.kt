/*
 * Runs the sign-up screen: it inflates a data-bound form tied to an AuthViewmodel shared with the
 * hosting activity, recolors the form whenever the professional flag changes, and submits a
 * sign-up only after field validation and a ticked terms box. signUp disables and dims the form,
 * starts the request and opens a loading dialog. The signUpResult observer then turns that same
 * dialog into a success or error dialog and re-enables the form. Success and error only change a
 * dialog that showLoadingDialog already built, so the loading step must happen first.
 */
package app.zenrenix.auth.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.zenrenix.auth.AuthViewmodel
import app.zenrenix.auth.R
import app.zenrenix.auth.databinding.FragmentSignupsBinding
import app.zenrenix.auth.util.buildDialog
import app.zenrenix.auth.util.dialogChange
import app.zenrenix.auth.util.hideKeyboard
import com.labters.lottiealertdialoglibrary.ClickListener
import com.labters.lottiealertdialoglibrary.DialogTypes
import com.labters.lottiealertdialoglibrary.LottieAlertDialog

class SignupFragment : Fragment() {
    private val TAG = SignupFragment::class.java.simpleName

    // Shared with the hosting activity, so it is only available once the fragment is attached
    private val viewModel: AuthViewmodel by lazy {
        activity?.run {
            ViewModelProvider(this, AuthViewmodel.Factory(this.application))
                .get(AuthViewmodel::class.java)
        } ?: throw IllegalArgumentException("You can only access the viewmodel after onActivityCreated()")
    }
    /**
     * Null until the first submitted sign-up; while it is null, showErrorDialog and
     * showSuccessDialog show nothing.
     */
    var lottieDialog: LottieAlertDialog? = null
    private lateinit var navController: NavController

    @SuppressLint("FragmentLiveDataObserve")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):
            View? {
        val binding: FragmentSignupsBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_signups, container, false)

        binding.viewmodel = viewModel
        binding.lifecycleOwner = this

        // Resolved through the activity's nav host view rather than this fragment's view, which
        // has not been returned yet at this point.
        navController =
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)

        binding.login.setOnClickListener {
            navController.navigate(
                R.id.action_signupFragment2_to_loginFragment23
            )
        }

        binding.signupBtn.setOnClickListener {
            signUp(binding)
        }

        binding.termsText.setOnClickListener {
            navController.navigate(
                R.id.action_signupFragment2_to_webViewSupportFragment2, Bundle().apply {
                    putString("bundle_web_link", viewModel.tcWebLink)
                    putString("web_title", getString(app.zenrenix.base.R.string.terms_and_conditions))
                }
            )
        }

        // True gives the orange theme with the professional tile outlined; false gives the
        // customer colour with the user tile outlined.
        viewModel.professional.observe(viewLifecycleOwner, Observer {
            if (it) {
                binding.user.setBackgroundResource(R.color.white)
                binding.informations.setBackgroundColor(resources.getColor(R.color.cfzn_orange_reg))
                binding.professional.setBackgroundResource(R.drawable.image_outline_selected_orange)
                binding.names.setBackgroundColor(
                    resources.getColor(
                        R.color.cfzn_orange_reg
                    )
                )

            } else {
                binding.user.setBackgroundResource(R.drawable.image_outline_selected_blue)
                binding.professional.setBackgroundResource(R.color.white)
                binding.informations.setBackgroundColor(
                    resources.getColor(
                        R.color.customer_color
                    )
                )
                binding.names.setBackgroundColor(
                    resources.getColor(
                        R.color.customer_color
                    )
                )
            }
        })

        viewModel.signUpResult.observe(viewLifecycleOwner, Observer { response ->
            response?.apply {
                // The range is inclusive, so 200 and 300 both count as success; for example, 409
                // goes to the else branch and shows both a toast and the error dialog.
                when (code) {
                    in 200..300 -> {
                        showSuccessDialog(message, navController)

                    }
                    else -> {
                        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
                        showErrorDialog(message)
                    }
                }
            }
            // Runs for every emission, including null, so the form dimmed and disabled in signUp
            // is always restored once any result arrives.
            binding.signUpWrapper.alpha = 1f
            binding.signupBtn.isEnabled = true
        })
        return binding.root
    }


    private fun signUp(binding: FragmentSignupsBinding) {
        // On failed validation the method returns before touching the button, so no request is
        // sent and the form stays active.
        if (!viewModel.validateSignUpFields()) {
            return
        }

        if (!binding.checkBox.isChecked) {
            Toast.makeText(
                requireContext(),
                R.string.terms_conditions_instruction,
                Toast.LENGTH_LONG
            ).show()
            return
        }
        // Disabling the button here and re-enabling it only in the signUpResult observer stops a
        // second submission while one is pending.
        binding.signupBtn.isEnabled = false
        binding.signUpWrapper.alpha = 0.5f
        hideKeyboard(requireActivity())
        // The local data is cleared before the request is started, not after the result.
        viewModel.clearDBOnSignup()
        viewModel.signUp()
        // The loading dialog is created after the request starts, and the later result dialogs
        // reuse the reference it stores.
        showLoadingDialog(binding)
    }

    private fun showErrorDialog(message: String?) {
        // Swaps the loading dialog's content for an error view in place, and keeps it
        // non-cancelable so it has to be handled explicitly.
        lottieDialog?.apply {
            changeDialog(
                dialogChange(
                    requireContext(),
                    (DialogTypes.TYPE_ERROR),
                    getString(R.string.error), message!!
                )
            )
            setCancelable(false)
            show()
        }
    }

    private fun showLoadingDialog(binding: FragmentSignupsBinding) {
        // Builds a new dialog on every attempt; the description is filled from the current
        // username field text.
        lottieDialog = buildDialog(
            requireContext(),
            (DialogTypes.TYPE_LOADING),
            getString(R.string.loading), getString(
                R.string.sign_up_with,
                binding.userNameWrapper.editText?.text.toString()
            )
        )
        lottieDialog?.apply {
            setCancelable(false)
            show()
        }
    }

    private fun showSuccessDialog(message: String?, navController: NavController) {
        // Reuses the loading dialog, replacing its content with a success view whose OK button
        // leads on to login.
        lottieDialog?.apply {
            changeDialog(
                LottieAlertDialog.Builder(
                    this@SignupFragment.context,
                    DialogTypes.TYPE_SUCCESS
                ).setTitle(
                    getString(R.string.success)
                ).setDescription(
                    message
                ).setPositiveText(
                    getString(R.string.okay)
                ).setPositiveTextColor(
                    (Color.parseColor(
                        "#ffffff"
                    ))
                ).setPositiveListener(object : ClickListener {
                    override fun onClick(dialog: LottieAlertDialog) {
                        // Navigation runs before the dismiss, using the controller that
                        // onCreateView passed in.
                        navController.navigate(
                            R.id.action_signupFragment2_to_loginFragment23
                        )
                        dialog.dismiss()
                    }
                })
            )
            setCancelable(false)
            show()
        }
    }
}
