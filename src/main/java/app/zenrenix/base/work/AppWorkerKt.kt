/*
 * Holds the tag shared by enqueued unlist work and its cancellation.
 */
@file:JvmName("AppWorkerKt")

package app.zenrenix.base.work

const val UN_LIST_TAG: String = "unlistnotificationtag"
