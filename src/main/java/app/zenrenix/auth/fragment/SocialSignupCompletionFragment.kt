/*
 * Finishes a sign-up that began through a social account by collecting a phone number and a role,
 * then sends the user on to the activity for that role. The layout is bound to an AuthViewmodel
 * that is shared at activity level, so its professional flag and its sign-up result are the same
 * ones other fragments in that activity see. A click on the button checks the fields and the terms
 * box, locks the form and asks the viewmodel to complete sign-up while a loading dialog shows. The
 * result observer then either stores the role, navigates and finishes the activity, or unlocks the
 * form and turns that same dialog into an error.
 */
package app.zenrenix.auth.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation

import app.zenrenix.auth.AuthViewmodel
import app.zenrenix.auth.R
import app.zenrenix.auth.databinding.FragmentSocialSignupCompletionBinding
import app.zenrenix.auth.util.buildDialog
import app.zenrenix.auth.util.dialogChange
import app.zenrenix.auth.util.hideKeyboard
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.util.StorageUtil

import com.labters.lottiealertdialoglibrary.DialogTypes
import com.labters.lottiealertdialoglibrary.LottieAlertDialog

import org.koin.android.ext.android.getKoin

class SocialSignupCompletionFragment : Fragment() {
    private lateinit var navController: NavController
    var lottieDialog: LottieAlertDialog? = null
    private val TAG = SocialSignupCompletionFragment::class.java.simpleName
    private val storage: StorageUtil by lazy {
        getKoin().rootScope.get()
    }

    /**
     * Scoped to the host activity rather than this fragment, so the state and results are shared
     * with the activity's other fragments; reading it while the fragment is detached throws.
     */
    private val viewModel by lazy {
        (activity?.let {
            ViewModelProvider(it, AuthViewmodel.Factory(it.application))
                .get(AuthViewmodel::class.java)
        }) ?: throw IllegalArgumentException(
            "You can only access the viewmodel after onActivityCreated()"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentSocialSignupCompletionBinding>(
            inflater,
            R.layout.fragment_social_signup_completion,
            container,
            false
        )

        binding.viewmodel = viewModel
        binding.lifecycleOwner = this
        // Found through the activity's nav host id, because this fragment's own view has not been
        // returned yet at this point.
        navController =
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)

        binding.completeSignupBtn.setOnClickListener {
            completeSocialSignUp(binding)
        }

        binding.termsText.setOnClickListener {
            val bundle = bundleOf(
                "bundle_web_link" to viewModel.tcWebLink,
                "web_title" to getString(app.zenrenix.base.R.string.terms_and_conditions)
            )
            navController.navigate(
                R.id.action_socialSignupCompletionFragment_to_webViewSupportFragment2,
                bundle
            )
        }

        // True marks the professional option with an orange outline and clears the user option;
        // false does the reverse, with a blue outline on user.
        viewModel.professional.observe(viewLifecycleOwner, Observer {
            if (it) {
                binding.user.setBackgroundResource(R.drawable.image_outline)
                binding.professional.setBackgroundResource(R.drawable.image_outline_selected_orange)
            } else {
                binding.user.setBackgroundResource(R.drawable.image_outline_selected_blue)
                binding.professional.setBackgroundResource(R.drawable.image_outline)
            }
        })

        // Null results are skipped; every wrapper other than Success is treated as a failure and
        // shows its errorMessage.
        viewModel.socialSignUpCompletionResult.observe(viewLifecycleOwner, Observer { result ->
            result?.let {
                when (result) {
                    is ResultWrapper.Success -> {
                        Toast.makeText(
                            requireContext(),
                            "Sign Up Completed!",
                            Toast.LENGTH_LONG
                        )
                            .show()
                        lottieDialog?.dismiss()
                        // The flag is read again when the result arrives, so it must still be
                        // non-null here; the stored role matches the activity opened next.
                        if (viewModel.professional.value!!) {
                            storage.role = "professional"
                            navController.navigate(R.id.proActivity)
                        } else {
                            storage.role = "user"
                            navController.navigate(R.id.usersActivity)
                        }
                        // Closing the current activity after navigating stops back from returning
                        // to the sign-up screens.
                        activity?.finish()
                    }

                    else -> {
                        // Undoes the lock set in completeSocialSignUp so the user can correct
                        // input and retry.
                        binding.signUpWrapper.alpha = 1F
                        binding.completeSignupBtn.isEnabled = true
                        Toast.makeText(
                            requireContext(),
                            result.errorMessage,
                            Toast.LENGTH_LONG
                        ).show()
                        // Reuses the dialog built by showLoadingDialog; if no dialog exists, only
                        // the toast appears.
                        showErrorDialog(result.errorMessage)
                    }
                }
            }
        })
        return binding.root
    }

    /**
     * Field validation runs first, then the terms checkbox; if either fails, the method returns
     * before any request is sent or the form is locked.
     */
    private fun completeSocialSignUp(binding: FragmentSocialSignupCompletionBinding) {
        if (!viewModel.validateSocialSignUpCompletionFields()) {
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

        val phone = binding.phoneLayout.editText?.text.toString()
        // Throws if the professional flag has no value yet, since the role string is derived from
        // it.
        val role = if (viewModel.professional.value!!) "professional" else "user"
        binding.completeSignupBtn.isEnabled = false
        binding.signUpWrapper.alpha = 0.5F
        hideKeyboard(requireActivity())
        viewModel.completeSocialSignUp(phone, role)

        //show loading
        showLoadingDialog(binding)
    }

    /**
     * Returns what show() returns, or null when there is no dialog; a null content throws.
     */
    private fun showErrorDialog(content: String?): Unit? {
        lottieDialog?.changeDialog(
            requireContext().dialogChange(
                DialogTypes.TYPE_ERROR,
                getString(R.string.error),
                content!!
            )
        )

        lottieDialog?.setCancelable(false)
        return lottieDialog?.show()
    }

    private fun showLoadingDialog(binding: FragmentSocialSignupCompletionBinding) {
        // Each call builds a new dialog and replaces the earlier reference, and it cannot be
        // cancelled, so it stays up until the observer dismisses or changes it.
        lottieDialog = requireContext().buildDialog(
            DialogTypes.TYPE_LOADING,
            getString(R.string.loading),
            "Completing Sign Up..."
        )

        lottieDialog?.setCancelable(false)
        lottieDialog?.show()
    }
}
