/*
 * Builds a Retrofit Service for one access token. Its OkHttp client adds the auth header and
 * logging and uses 30-second connect, read and write timeouts, and Moshi converts the bodies.
 */
package app.zenrenix.base.network

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object Network {
    operator fun invoke(accessToken: String): Service {
        // Adds the bearer token unless the request opts out via the "No-Authentication" header
        val authInterceptor = Interceptor {
            val request = it.request()

            // With token "abc", a plain request gets "Authorization: Bearer abc". With an empty
            // token, or a request carrying a No-Authentication header, it is sent as is.
            if (request.header("No-Authentication") == null) {
                return@Interceptor it.proceed(
                    if (accessToken.isNotEmpty())
                        request.newBuilder().addHeader("Authorization", "Bearer $accessToken").build()
                    else
                        request
                )
            }

            return@Interceptor it.proceed(request)
        }

        val builder = OkHttpClient.Builder()
            .addInterceptor(authInterceptor)
            .addInterceptor(interceptor.setLevel(sLogLevel))
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)

        // The return reads these lazy values at once, so a new client and Retrofit are built on
        // every invoke.
        val retrofit by lazy {
            Retrofit.Builder().baseUrl(BASE_URL).client(builder.build())
                .addConverterFactory(MoshiConverterFactory.create(moshi)).build()
        }
        val service: Service by lazy { retrofit.create(Service::class.java) }

        return service
    }
}
