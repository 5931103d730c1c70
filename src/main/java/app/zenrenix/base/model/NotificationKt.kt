/*
 * Converts a string map into a Notification through a Gson JSON round trip, and copies some of its
 * fields out into a Bundle.
 */
@file:JvmName("NotificationKt")

package app.zenrenix.base.model

import android.os.Bundle
import com.google.gson.Gson

/**
 * The map is serialized to JSON and parsed back, so its keys must match the SerializedName values.
 */
fun Map<String, String>.toNotification(): Notification = Gson().let {
    val json = it.toJson(this)
    it.fromJson(json, Notification::class.java)
}

/**
 * Copies only five fields; createdAt, readStatus and recipient are left out.
 */
fun Notification.toBundle(): Bundle = Bundle().apply {
    putString("message", message)
    putString("link", link)
    putString("uuid", uuid)
    putString("type", type)
    putString("updatedAt", updatedAt)
}
