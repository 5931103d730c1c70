/*
 * Drives the login screen, which offers three ways in: email and password, Google, or Facebook.
 * Each path hands credentials to the activity-scoped AuthViewmodel and shows a loading dialog. The
 * observer registered in observeLoginResult then receives the result from loginResult. On success,
 * enterAppByRole saves the token and user fields to StorageUtil, restarts the socket, and
 * navigates according to the user's role. Google and Facebook both return through
 * onActivityResult, which routes by request code. The single lottieDialog is shared: the loading
 * step creates it, and the error and success steps later change or dismiss it.
 */
package app.zenrenix.auth.fragment

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import android.content.Intent

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import app.zenrenix.auth.AuthViewmodel
import app.zenrenix.auth.R
import app.zenrenix.auth.databinding.FragmentLoginBinding
import app.zenrenix.auth.util.LogOutCountDown
import app.zenrenix.auth.util.buildDialog
import app.zenrenix.auth.util.dialogChange
import app.zenrenix.auth.util.hideKeyboard
import app.zenrenix.base.model.LoginResponse
import app.zenrenix.base.model.LoginUser
import app.zenrenix.base.network.BaseResponse
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.network.SocketClient
import app.zenrenix.base.util.StorageUtil

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.labters.lottiealertdialoglibrary.DialogTypes
import com.labters.lottiealertdialoglibrary.LottieAlertDialog

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

class LoginFragment : Fragment() {
    private val TAG = LoginFragment::class.java.name
    /**
     * Receives the access token, role, user id and referral link in enterAppByRole, with an empty
     * string stored when any of them is missing.
     */
    private val storage: StorageUtil by inject()


    private lateinit var binding: FragmentLoginBinding
    private lateinit var callbackManager: CallbackManager
    /**
     * Request code for the Google sign-in intent; onActivityResult compares against it to tell
     * Google results apart from Facebook results.
     */
    val RC_SIGN_IN = 53
    private lateinit var mGoogleApiClient: GoogleSignInClient
    /**
     * Holds the single dialog instance: showLoadingDialog creates it, showErrorDialog changes it
     * into an error, and enterAppByRole dismisses it on success.
     */
    var lottieDialog: LottieAlertDialog? = null


    /**
     * Scoped to the hosting activity, so other fragments in the same activity that ask the
     * provider the same way get the same instance. Throws if the fragment is not attached to an
     * activity.
     */
    private val viewModel: AuthViewmodel by lazy {
        activity?.run {
            ViewModelProvider(this, AuthViewmodel.Factory(this.application)).get(
                AuthViewmodel::class.java
            )
        } ?: throw IllegalArgumentException("You can only access the viewmodel after onActivityCreated()")
    }

    /**
     * Only timerStart uses this.
     */
    private val logcountdown: LogOutCountDown by inject()
    private val socketClient: SocketClient by inject()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val getSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_GOOGLE_OAUTH_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build()
        // Built in onCreate so the client exists before any click on the Google button can ask it
        // for its sign-in intent.
        mGoogleApiClient = GoogleSignIn.getClient(requireActivity(), getSignInOptions)

        // Facebook login results are routed into this manager from onActivityResult, which passes
        // on every request code other than RC_SIGN_IN.
        callbackManager = CallbackManager.Factory.create()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        // Lets data-binding expressions in the layout observe LiveData for as long as this
        // fragment lives.
        binding.lifecycleOwner = this

        val navController = NavHostFragment.findNavController(this)
        binding.signup.setOnClickListener {
            navController.navigate(R.id.signupFragment2)
        }
        // rememberUser runs even when signIn returns early on an empty field. With the box checked
        // and an email typed, the email is stored before the server has answered.
        binding.loginBtn.setOnClickListener {
            signIn(binding)
            rememberUser()
        }

        // Must run after the binding is inflated, because it writes into the email field and the
        // checkbox.
        initCheckBoxRememberMe()
        binding.google.setOnClickListener {
            signInWithGoogle()
        }

        binding.facebook.setOnClickListener {
            // Logging out first means an earlier Facebook session is not reused, so every click
            // starts a new login.
            LoginManager.getInstance().logOut()
            LoginManager.getInstance().logInWithReadPermissions(
                this,
                listOf("email", "public_profile")
            )

        }

        binding.forgotPassword1.setOnClickListener {
            navController.navigate(R.id.forgotPasswordDialog)
        }

        // The observer is tied to the view's lifecycle, so it stops receiving results once this
        // view is destroyed.
        observeLoginResult(navController)
        facebookRegisterCallBack()

        binding.emailLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val stringValue = s.toString()

                if (stringValue.isNotEmpty()) {
                    if (stringValue.contains(" ")) {
                        stringValue.replace(" ", "")
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        return binding.root
    }

    /**
     * Runs after the Google sign-in activity returns. A failed task throws ApiException from
     * getResult, and the catch block below handles it.
     */
    private fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {

            val account = completedTask.getResult(ApiException::class.java)!!
            // If Google returns no id token, nothing is sent and no dialog is shown. If it has no
            // display name, the request still goes out, just without a loading dialog.
            account.idToken?.let { token ->
                account.displayName?.let { showLoadingDialog(it) }
                // idToken to google.
                lifecycleScope.launch {
                    // The outcome does not come back here; it arrives later through the
                    // loginResult observer.
                    viewModel.signInWithSocial(token, "google")
                }

            }

        } catch (e: ApiException) {


            // Status 7 shows both an error dialog and a toast, status 10 shows only a toast, and
            // every other status shows a generic dialog and toast.
            when (e.statusCode) {
                7 -> {
                    // This only changes the dialog if one has already been built; otherwise
                    // nothing is displayed.
                    showErrorDialog(
                        "Could not login via Google. Network Error."
                    )
                    Toast.makeText(
                        requireContext(),
                        "Could not login via Google. Network Error.",
                        Toast.LENGTH_LONG
                    ).show()

                }
                10 -> {
                    Toast.makeText(
                        requireContext(), "Could not login via Google. Contact the admin.",
                        Toast.LENGTH_LONG
                    ).show()
                }
                else -> {
                    showErrorDialog(
                        "Could not login via Google."
                    )
                    Toast.makeText(
                        requireContext(), "Could not login via Google. Try again.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }


            Log.w(TAG, "handleGoogleSignInResult:error", e)

        }
    }

    /**
     * Called from the Facebook success callback. The backend result, like the Google one, comes
     * back through the loginResult observer.
     */
    fun handleFacebookAccessToken(accessToken: AccessToken) {
        //send the access token to the back end.
        showLoadingDialog("Facebook user")
        lifecycleScope.launch {
            viewModel.signInWithSocial(accessToken.token, "facebook")
        }

    }

    private fun observeLoginResult(navController: NavController) {
        // Any result other than Success is treated as a failure, and its errorMessage is shown in
        // the shared dialog.
        viewModel.loginResult.observe(viewLifecycleOwner, Observer {
            it?.let {
                when (it) {
                    is ResultWrapper.Success -> {

                        // The cast assumes a successful login always wraps a BaseResponse of
                        // LoginResponse. The token and user may each be null, and enterAppByRole
                        // handles that case.
                        val token = (it.value as BaseResponse<LoginResponse>).data?.token

                        val user = (it.value as BaseResponse<LoginResponse>).data?.user


                        enterAppByRole(navController, token, user)


                    }

                    else -> {
                        showErrorDialog(it.errorMessage)

                    }
                }
            }
        })
    }

    /**
     * Registers the callbacks on the shared LoginManager. They only fire once
     * callbackManager.onActivityResult forwards a result.
     */
    private fun facebookRegisterCallBack() {
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    handleFacebookAccessToken(loginResult.accessToken)
                }

                override fun onCancel() {
                    showErrorDialog("Login using facebook cancelled.")
                    Log.d(TAG, "login cancelled")
                    Toast.makeText(
                        requireContext(),
                        "Login using Facebook cancelled.",
                        Toast.LENGTH_LONG
                    )
                        .show()

                }

                override fun onError(error: FacebookException) {
                    showErrorDialog("Error logging in via Facebook.")
                    Log.d(TAG, error.message.toString())
                    Toast.makeText(
                        requireContext(),
                        "Error logging in via Facebook.",
                        Toast.LENGTH_LONG
                    ).show()

                }
            })

    }

    /**
     * Writes the session fields before checking the role, so even a response without a role leaves
     * its token stored. Example: role "customer" goes to usersActivity, "professional" goes to
     * proActivity, and "authenticated" stays in this flow to complete a social signup.
     */
    private fun enterAppByRole(navController: NavController, token: String?, user: LoginUser?) {
        storage.accessToken = token ?: ""
        storage.role = user?.role ?: ""
        storage.currentUserId = user?.uuid ?: ""
        storage.referralLink = user?.ref_link ?: ""
        // Comes after the new token is stored, so the reconnect can pick up the new credentials.
        socketClient.reinit() //reconnect the socket with the new authentication

        lottieDialog?.dismiss()

        // A null or empty role stops the flow here with an error, and no navigation happens.
        if (user?.role.isNullOrEmpty()) {
            showErrorDialog("Something Went wrong. Please try again.")
            Toast.makeText(
                requireContext(),
                "Something Went wrong. Please try again.",
                Toast.LENGTH_LONG
            ).show()
            return
        }

        if (user?.role == "authenticated") {
            // An "authenticated" user stays in this activity, so unlike the other two branches it
            // is not finished.
            navController.navigate(R.id.action_loginFragment2_to_socialSignupCompletionFragment)
        } else if (user?.role != "professional") {
            navController.navigate(R.id.usersActivity)

            // Finishing the login activity means Back from the next screen does not return to the
            // login form.
            activity?.finish()


        } else {
            navController.navigate(R.id.proActivity)

            activity?.finish()

        }

        // Clears the typed password after a successful navigation.
        binding.passwordLayout.editText?.setText("")
    }

    /**
     * Validates the email first, then the password, and returns at the first empty field with an
     * error on that field. No request is sent in that case.
     */
    private fun signIn(binding: FragmentLoginBinding) {
        val email = binding.emailLayout.editText?.text.toString()
        var password = binding.passwordLayout.editText?.text.toString()

        if (email.isEmpty()) {
            binding.emailLayout.error = "Invalid Login"
            return
        } else if (password.isEmpty()) {
            binding.passwordLayout.error = "Invalid Password"
            return
        }

        //send a request to the server to login
        val deviceName = Build.MANUFACTURER + "-" + Build.PRODUCT + "-" + Build.MODEL
        // The device name is the build manufacturer, product and model joined by hyphens, for
        // example "maker-product-model".
        viewModel.login(email, password, deviceName)
        hideKeyboard(requireActivity())

        // The email doubles as the name shown in the loading text.
        showLoadingDialog(email)
    }


    private fun signInWithGoogle() {

        // Launching the intent opens Google's account picker, and its result returns to
        // onActivityResult with RC_SIGN_IN.
        val signInIntent = mGoogleApiClient.signInIntent

        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Requests that do not match RC_SIGN_IN, including the Facebook login started by this
        // fragment, are passed to callbackManager.
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignInResult(task)
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }

    }


    /**
     * Forwards the expiry time to the shared LogOutCountDown.
     */
    private fun timerStart(expiresTime: Long) {
        logcountdown.startTimer(expiresTime)
    }

    /**
     * Reuses the current dialog rather than building a new one, and requires a non-null message.
     * If no loading dialog has been built yet, the call does nothing.
     */
    private fun showErrorDialog(message: String?) {
        lottieDialog?.changeDialog(
            dialogChange(
                requireContext(),
                DialogTypes.TYPE_ERROR,
                getString(R.string.error),
                message!!
            )
        )
        // Not cancelable, so the user has to use the dialog's own controls to close it.
        lottieDialog?.setCancelable(false)
        lottieDialog?.show()
    }

    /**
     * Builds a new dialog on each call and replaces the reference, which is why later error and
     * success steps act on the latest one.
     */
    private fun showLoadingDialog(signer: String) {
        lottieDialog = buildDialog(
            requireContext(),
            DialogTypes.TYPE_LOADING,
            getString(R.string.loading),
            getString(R.string.logging_in_as, signer)

        )
        lottieDialog?.setCancelable(false)
        lottieDialog?.show()
    }

    /**
     * Stores the email only when the box is checked and the email is non-empty; in every other
     * case it clears any stored email.
     */
    private fun rememberUser() {
        val remember = binding.rememberMe
        val email = binding.emailLayout.editText?.text.toString()
        // An email entry with nothing typed reads as an empty string, so it counts as empty here
        // and triggers removal.
        if (remember.isChecked && email.length > 0) {
            viewModel.storeEmail(email)
        } else {
            viewModel.removeStoredEmail()
        }
    }

    /**
     * Prefills the email field with the stored value and checks the box only when that value is
     * non-empty. This keeps the checkbox in step with what rememberUser saved last time.
     */
    private fun initCheckBoxRememberMe() {
        val storedEmail = viewModel.getStoredEmail()
        binding.emailLayout.editText?.setText(storedEmail)
        binding.rememberMe.isChecked = storedEmail.length > 0
    }

}
