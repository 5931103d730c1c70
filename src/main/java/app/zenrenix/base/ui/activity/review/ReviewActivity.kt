/*
 * Hosts the review screen: inflates the review layout, whose host fragment supplies the navigation
 * controller that callers read through navController.
 */
package app.zenrenix.base.ui.activity.review

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.zenrenix.base.R

class ReviewActivity : AppCompatActivity() {

    /**
     * Lazy, so the lookup runs only after setContentView has placed the host fragment in the view
     * tree.
     */
    val navController: NavController by lazy {
        Navigation.findNavController(this@ReviewActivity, R.id.review_host_fragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_review)
    }
}
