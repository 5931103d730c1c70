/*
 * Hosts the auth screens in a navigation host fragment and keeps its NavController for callers. On
 * creation it inflates the layout, resolves the controller, then logs a Base64 digest of each
 * signing certificate. Back presses are checked against the fragment shown inside the primary
 * navigation fragment. On loginFragment2 the activity finishes; elsewhere the default back
 * handling runs.
 */
package app.zenrenix.auth

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Base64
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class AuthHostActivity : AppCompatActivity() {

    /**
     * Null until onCreate resolves it from the nav host fragment.
     */
    var navController: NavController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth_host)
        val navHost =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        navController = NavHostFragment.findNavController(navHost!!)

        getHashkey()
    }

    // Logs the SHA hash of each signing certificate of this package
    private fun getHashkey() {
        try {
            val info: PackageInfo = packageManager.getPackageInfo(
                applicationContext.packageName, PackageManager.GET_SIGNATURES
            )
            val signatures = info.signatures
            for (signature in signatures) {
                // A fresh digest is made per signature, so each logged hash covers one certificate
                // only; "SHA" is the JCA alias for SHA-1.
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                Log.i("Key Hash",Base64.encodeToString(md.digest(), Base64.NO_WRAP))
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.d("Name not found", e.message.toString(), e)
        } catch (e: NoSuchAlgorithmException) {
            Log.d("Error", e.message.toString())
        }
    }

    override fun onBackPressed() {
        val fragmentManager = supportFragmentManager
        val currentNavigationFragment = fragmentManager.getCurrentNavigationFragment()

        // From loginFragment2, back closes the activity instead of popping the navigation stack.
        if (currentNavigationFragment!!.id == R.id.loginFragment2) finish() else super.onBackPressed()
    }

    // First child fragment of the primary navigation fragment
    fun FragmentManager.getCurrentNavigationFragment(): Fragment? =
        primaryNavigationFragment?.childFragmentManager?.fragments?.first()
}
