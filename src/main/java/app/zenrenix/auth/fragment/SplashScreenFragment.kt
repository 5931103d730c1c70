/*
 * Decides where the app goes at launch. It either verifies a deep link passed in the arguments or
 * routes on the stored first-launch flag, access token and role. onCreateView inflates the view
 * and wires the refresh button. It then calls verifyLink when the email, token and id arguments
 * are all present, and findWhereToNavigateTo otherwise. verifyLink observes the view model's
 * result and then either moves on to the auth host or offers a dialog to request a new link by
 * email. Every navigation is posted with a two-second delay.
 */
package app.zenrenix.auth.fragment

import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import app.zenrenix.auth.AuthViewmodel
import app.zenrenix.auth.R
import app.zenrenix.base.util.StorageUtil

import com.google.android.material.button.MaterialButton

import org.koin.android.ext.android.inject

class SplashScreenFragment : Fragment() {

    private lateinit var navController: NavController
    /**
     * Scoped to the host activity, so fragments of the same activity share this instance; the
     * first access throws if the fragment has no activity.
     */
    private val viewModel by lazy {
        (activity?.run {
            ViewModelProvider(
                this,
                AuthViewmodel.Factory(activity!!.application)
            )[AuthViewmodel::class.java]
        } ?: throw IllegalArgumentException("You can only access the viewmodel after onActivityCreated()"))
    }
    private lateinit var instruct : AppCompatTextView
    private lateinit var  btnGetToken : MaterialButton
    private val sharedPrefsUtil : StorageUtil by inject()


    private fun findWhereToNavigateTo(){
        // Branch order decides ties: first launch wins even when a token is stored, and an empty
        // role counts as "user". A token with any other role, such as "admin", falls through to
        // the auth host, as does an empty token.
        when{
            sharedPrefsUtil.isFirstTimeLaunch ->{
                navigateTo(R.id.action_splashScreen_to_onBoardingFragment)
            }
            sharedPrefsUtil.accessToken.isNotEmpty() && (sharedPrefsUtil.role == "user" || sharedPrefsUtil.role.isEmpty()) ->{
                navigateToActivity(R.id.action_splashScreen_to_usersActivity)
            }
            sharedPrefsUtil.accessToken.isNotEmpty() && sharedPrefsUtil.role == "professional" ->{
                navigateToActivity(R.id.action_splashScreen_to_proActivity)
            }
            else->{
                navigateToActivity(R.id.action_splashScreen_to_authHostActivity)
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_splash_screen, container, false)
        navController = NavHostFragment.findNavController(this)
        instruct = view.findViewById(R.id.instruct)
        btnGetToken = view.findViewById(R.id.getToken)
        // Hiding the button here pairs with the dialog, whose cancel or empty-submit paths make it
        // visible again.
        btnGetToken.setOnClickListener {
            showRefreshDialog()
            instruct.text = ""
           btnGetToken.visibility = View.GONE
        }

        val bundles : Bundle? = arguments
        bundles?.let {
            val email = it.getString("email")
            val token = it.getString("token")
            val uid = it.getString("id")
            // If any of the three values is missing, routing falls back to stored state; having no
            // arguments at all does the same through the elvis branch below.
            if (email != null && token != null && uid != null){
                instruct.text = getString(R.string.verifying)
                verifyLink(token, email, uid)
            }else{
                findWhereToNavigateTo()
            }
        }?: findWhereToNavigateTo()
        return view.rootView
    }

    private fun verifyLink(token : String, email: String, uid : String){
        viewModel.deepLinkVerification(token, email, uid)
        // The observer is bound to the view lifecycle and skips null values.
        viewModel.deepLinkVerify.observe(viewLifecycleOwner, Observer {
            it ?: return@Observer
            val code = it.code
            val message = it.message
            // The range is inclusive, so a code of 300 is also treated as success.
            if (code in 200..300){
              Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
                navigateTo(R.id.action_splashScreen_to_authHostActivity)
            }else if (code == 400 || message == getString(R.string.refresh_link_msg)){
                instruct.text = message
                btnGetToken.visibility = View.VISIBLE

            }else{
                Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
                instruct.text = ""
                navigateTo(R.id.action_splashScreen_to_authHostActivity)

            }

        })
    }


    private fun navigateTo(id: Int){
        // The 2000 ms delay keeps the splash on screen before moving on.
        Handler().postDelayed( {navController.navigate(id)}, 2000)
    }

    private fun navigateToActivity(id: Int){
        Handler().postDelayed({
            navController.navigate(id)
            // Finishing the host after navigating means back does not return to the splash.
            activity?.finish()
        }, 2000)
            }

    private fun showRefreshDialog(){
        val builder = AlertDialog.Builder(requireContext())
        val editText = EditText(requireContext())
        editText.hint = getString(R.string.email)
        editText.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        builder.setTitle(getString(R.string.refresh_link))
        builder.setCancelable(false)
        builder.setMessage(getString(R.string.enter_email_address))
        builder.setView(editText)
        builder.setPositiveButton(getString(R.string.submit)){_,_->
            val bal = editText.text.toString()
            // Only emptiness is checked here; the result of refreshToken is not observed in this
            // fragment.
            if (bal.isNotEmpty()){
                Toast.makeText(requireContext(), getString(R.string.submitting), Toast.LENGTH_LONG)
                .show()
                viewModel.refreshToken(bal)
            }else{
                Toast.makeText(requireContext(), getString(R.string.email_is_empty), Toast.LENGTH_LONG)
                    .show()
                btnGetToken.visibility = View.VISIBLE
            }

        }
        builder.setNegativeButton(getString(R.string.cancel)){dialog, _->
            dialog.dismiss()
            btnGetToken.visibility = View.VISIBLE
        }
        builder.show()
    }

}
