/*
 * Shows the welcome layout on creation; its StorageUtil is resolved lazily from the Koin
 * container, so no lookup happens until first access.
 */
package app.zenrenix.auth

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.zenrenix.base.util.StorageUtil
import org.koin.android.ext.android.getKoin

class WelcomeActivity : AppCompatActivity() {

    private val storageUtil: StorageUtil by lazy { getKoin().get() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)

        intent
    }
}
