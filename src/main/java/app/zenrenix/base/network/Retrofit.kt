/*
 * Holds shared networking singletons: the API base URL from Environment, a Moshi instance with
 * Kotlin reflection adapters, and one OkHttp client.
 */
package app.zenrenix.base.network

import app.zenrenix.base.Environment
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

internal val BASE_URL = Environment.BASE_URL_API
/**
 * Level NONE means the interceptor logs nothing.
 */
internal val sLogLevel = HttpLoggingInterceptor.Level.NONE
internal val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
val interceptor = HttpLoggingInterceptor()
val client = OkHttpClient.Builder()
    .addInterceptor(interceptor.setLevel(sLogLevel))
    .build()
