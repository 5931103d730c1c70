package kotlinx.android.synthetic.main.notification_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import app.zenrenix.base.R

/**
 * Stands in for the Kotlin Android Extensions synthetic properties of R.layout.notification_item
 * (the plugin is not available): one property per id that NotificationAdapter reads, typed as the
 * view in the layout.
 */
val View.notification_type: TextView get() = findViewById(R.id.notification_type)

/**
 * Each access calls findViewById, nothing is cached. A missing id fails at the non-null type.
 */
val View.notification_msg: TextView get() = findViewById(R.id.notification_msg)

val View.notification_time: TextView get() = findViewById(R.id.notification_time)

val View.read_status: ImageView get() = findViewById(R.id.read_status)
