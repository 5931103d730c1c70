/*
 * Shows the activity_help_and_support layout as its content and adds no behaviour of its own.
 */
package app.zenrenix.base.ui.activity.support

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.zenrenix.base.R

class HelpAndSupportActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help_and_support)
    }
}
