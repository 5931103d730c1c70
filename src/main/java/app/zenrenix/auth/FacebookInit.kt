/*
 * Starts the Facebook SDK for the given application, then activates app event logging for it.
 */
package app.zenrenix.auth

import android.app.Application
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger

object FacebookInit{
    fun init(application: Application) {
        FacebookSdk.sdkInitialize(application)
        AppEventsLogger.activateApp(application)
    }
}
