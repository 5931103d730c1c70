/*
 * Shared string and number constants: user role names, stock media kinds, keys for passing values
 * between screens through bundles, status strings, a help popup delay and a notification channel
 * id.
 */
package app.zenrenix.base.util

object Constant {

    const val PROFESSIONAL = "professional"
    const val USER = "user"
    const val ADMIN = "admin"
    /**
     * The three kind values below have no "stock" prefix, so any code that matches on them must
     * use these bare words.
     */
    const val STOCK = "stock"
    const val STOCK_VIDEO = "video"
    const val STOCK_PHOTO = "photo"
    const val STOCK_ARTICLE = "article"

    /**
     * A receiver must read with the same key constant the sender used, because a bundle lookup
     * with a different key finds no value.
     */
    const val BUNDLE_USER_ID = "user_id"
    const val BUNDLE_PROF_ID = "prof_id"
    /**
     * This key has the same string value as the USER role, "user", but bundle keys and role names
     * are used separately, so they do not clash.
     */
    const val BUNDLE_USER = "user"
    const val BUNDLE_USER_SERVICE = "service"
    const val BUNDLE_CREATE_JOB_ID = "create_job_id"
    const val BUNDLE_SEARCH_WORD = "search_word"
    const val BUNDLE_JOB_ID = "job_id"
    const val BUNDLE_SERVICE_ID = "service_id"
    const val BUNDLE_UUID = "uuid"
    const val BUNDLE_WEB_LINK = "bundle_web_link"
    const val BUNDLE_WEB_TITLE = "web_title"
    const val BUNDLE_NOTIFICATION_ID = "notification_id"
    const val BUNDLE_COT_STATUS = "cot_status"
    const val BUNDLE_COT_DIRECT_BOOKING = "cot_direct_booking"
    const val BUNDLE_TICKET_ID = "ticket_id"

    const val BUNDLE_AUTHORIZATION_URL = "bundle_authorization_url"
    const val BUNDLE_AUTHORIZATION_REFERENCE = "bundle_authorization_destination"
    const val BUNDLE_STOCK_TYPE = "stock_type"
    const val BUNDLE_CREATE_WALLET_REDIRECT = "create_wallet_redirect"

    const val TOOLBAR_TITLE = "title"

    /**
     * This is a Long literal so it can be passed to calls that take a long delay without
     * conversion.
     */
    const val USER_HELP_POPUP_DELAY = 10000L

    const val STATUS_PENDING = "pending"
    const val STATUS_ACCEPTED = "accepted"
    const val STATUS_DECLINED = "declined"
    const val STATUS_CANCELED = "canceled"
    const val STATUS_STARTED = "started"
    const val STATUS_COMPLETED = "completed"
    /**
     * These two status values contain a space, so a comparison must match the whole string
     * exactly.
     */
    const val STATUS_CONFIRMED_COMPLETED = "confirmed completed"
    const val STATUS_CONFIRMED_PAYMENT = "confirmed payment"
    const val STATUS_RESOLVED = "resolved"
    const val STATUS_OPENED = "opened"
    const val STATUS_DISPUTED = "disputed"
    const val STATUS_FAILURE = "failure"
    const val STATUS_SUCCESS = "success"
    const val STATUS_FOREGONE = "foregone"

    const val CHANNEL_ID = "job_notification_channel"
}
