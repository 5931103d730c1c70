package app.zenrenix.auth

import android.app.Application
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger

object FacebookInit{
    fun init(application: Application) {
        // Reads the context from FacebookSdk itself rather than from the given application.
        FacebookSdk.sdkInitialize(FacebookSdk.getApplicationContext())
        // Starts app event logging for the given application.
        AppEventsLogger.activateApp(application)
    }
}
