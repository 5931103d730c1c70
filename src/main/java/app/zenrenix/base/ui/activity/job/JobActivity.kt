/*
 * Shows the activity_job layout as its content and adds no behaviour of its own.
 */
package app.zenrenix.base.ui.activity.job

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.zenrenix.base.R

class JobActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_job)
    }
}
