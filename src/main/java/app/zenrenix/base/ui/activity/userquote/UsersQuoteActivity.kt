/*
 * Shows the users quote layout and adds no other behaviour when the activity is created.
 */
package app.zenrenix.base.ui.activity.userquote

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.zenrenix.base.R

class UsersQuoteActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_users_quote)
    }
}
