/*
 * Hosts the unit navigation graph and starts it with the bundle the launching intent carries under
 * "NOTIFICATION_BUNDLE", or with no arguments if that extra is absent.
 */
package app.zenrenix.base.ui.activity.unit

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.zenrenix.base.R

class UnitActivity : AppCompatActivity() {

    /**
     * Lazy so the lookup runs on first use; reading it before setContentView has inflated
     * nav_host_fragment would fail.
     */
    val navController: NavController by lazy {
        Navigation.findNavController(this, R.id.nav_host_fragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unit)
        val extras = intent.getBundleExtra("NOTIFICATION_BUNDLE")
        navController.setGraph(R.navigation.unit_navigation, extras)
    }


}
