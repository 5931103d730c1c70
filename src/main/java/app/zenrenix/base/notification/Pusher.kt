/*
 * Starts the Beams SDK with an instance id and a device interest, then links the device to a
 * signed-in user. It does this by giving Beams a token provider that calls the auth URL with the
 * session token as a bearer header. A user is recorded in an in-memory map only after Beams
 * reports success, so later calls for that id are skipped. A failed login leaves the id
 * unrecorded, so it can be retried. startPusher has to run first, because setUserId works on the
 * started SDK.
 */
package app.zenrenix.base.notification

import android.content.Context
import android.util.Log

import app.zenrenix.base.Environment

import com.pusher.pushnotifications.BeamsCallback
import com.pusher.pushnotifications.PushNotifications
import com.pusher.pushnotifications.PusherAlreadyRegisteredAnotherUserIdException
import com.pusher.pushnotifications.PusherCallbackError
import com.pusher.pushnotifications.auth.AuthData
import com.pusher.pushnotifications.auth.AuthDataGetter
import com.pusher.pushnotifications.auth.BeamsTokenProvider

object Pusher {

    /**
     * Maps user id to the session token that registered it. It is kept only for the life of the
     * process, and a new token for an id already present is never sent.
     */
    private val registeredUsers: HashMap<String, String> = hashMapOf()

    fun startPusher(applicationContext: Context) {
        PushNotifications.start(applicationContext, "YOUR_PUSHER_BEAMS_INSTANCE_ID")
        PushNotifications.addDeviceInterest("hello")
    }

    fun setUpUserForPusherNotification(userId: String, sessionToken: String) {
        if (!registeredUsers.containsKey(userId)) {
            val authHeaders = hashMapOf(
                "Authorization" to "Bearer $sessionToken"
            )

            val tokenProvider = BeamsTokenProvider(
                Environment.PUSHER_BEAMS_AUTH_URL,
                object : AuthDataGetter {
                    override fun getAuthData(): AuthData {
                        // The same header map is returned each time Beams asks for auth data, with
                        // no query parameters.
                        return AuthData(authHeaders, hashMapOf())
                    }
                }
            )

            try {
                PushNotifications.setUserId(
                    userId,
                    tokenProvider,
                    object : BeamsCallback<Void, PusherCallbackError> {
                        override fun onSuccess(vararg values: Void) {
                            registeredUsers[userId] = sessionToken
                            Log.i("BeamsAuth", "Beams login success")
                        }

                        override fun onFailure(error: PusherCallbackError) {
                            Log.e("BeamsAuth", "Could not login to Beams: " + error.message)
                        }
                    })
            }catch (e: PusherAlreadyRegisteredAnotherUserIdException){
                Log.d("Pusher", e.message.toString())
            }
        }

    }
}
