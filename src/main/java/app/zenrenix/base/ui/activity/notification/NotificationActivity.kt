/*
 * Shows notifications by hosting a navigation graph whose start arguments come from the launching
 * intent's "NOTIFICATION_BUNDLE" extra.
 */
package app.zenrenix.base.ui.activity.notification

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import app.zenrenix.base.R

class NotificationActivity : AppCompatActivity() {
    
    val navController by lazy { Navigation.findNavController(this, R.id.notification_host_fragment) }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        setContentView(R.layout.activity_notification)
        
        val bundle = intent.getBundleExtra("NOTIFICATION_BUNDLE")
        
        // This must follow setContentView, because the lazy navController looks up the host
        // fragment's view the first time it is used.
        navController.setGraph(R.navigation.notification_navigation, bundle)
    }
}
