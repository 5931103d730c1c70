package app.zenrenix.base

import app.zenrenix.base.util.StorageUtil

/**
 * Server addresses, from the given BuildConfig. The system property "zenrenix.server" (for
 * example http://127.0.0.1:8080) replaces both the API host and the client site, so that a run
 * on this machine talks to its own backend.
 */
object Environment {
    /**
     * A getter, so the property is read on every access, and a change at run time reaches every
     * URL below.
     */
    private val server: String? get() = System.getProperty("zenrenix.server")

    val BASE_URL: String get() = server ?: BuildConfig.BASE_URL
    val BASE_URL_API: String get() = "$BASE_URL/api/v1/"
    val CLIENT_URL: String get() = server ?: BuildConfig.CLIENT_URL
    val PAYMENT_CALLBACK_URL: String get() = "$CLIENT_URL/payment/callback"
    /**
     * BASE_URL_API already ends in "/", so this adds no doubled slash.
     */
    val PUSHER_BEAMS_AUTH_URL: String get() = "${BASE_URL_API}pusher/beams-auth"

    /** The client site's page for one of StorageUtil's PAGE_* names, before the server names one. */
    fun getDefaultClientLink(name: String): String? = when (name) {
        // Any name not listed here gives null.
        StorageUtil.PAGE_ABOUT_ZENRENIX -> "$CLIENT_URL/about"
        StorageUtil.PAGE_FAQ -> "$CLIENT_URL/faq"
        StorageUtil.PAGE_COT_CONDITIONS -> "$CLIENT_URL/cashout-terms"
        StorageUtil.PAGE_TERMS_CONDITIONS -> "$CLIENT_URL/terms"
        StorageUtil.PAGE_PRIVACY -> "$CLIENT_URL/privacy"
        StorageUtil.PAGE_HOW_IT_WORKS -> "$CLIENT_URL/how-it-works"
        StorageUtil.PAGE_CEO_MESSAGE -> "$CLIENT_URL/ceo-message"
        StorageUtil.PAGE_PAYMENT_OPTIONS_INFO -> "$CLIENT_URL/payment-options"
        else -> null
    }
}
