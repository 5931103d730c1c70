package app.zenrenix.auth.util

import android.app.Activity
import android.content.Context
import app.zenrenix.base.util.ViewUtil
import com.labters.lottiealertdialoglibrary.LottieAlertDialog

/*
 * The auth screens' dialogs and keyboard helper, in the two forms the fragments call them:
 * with the context (or activity) as receiver, or as the first argument (under other JVM names).
 */

/** A dialog of [type] (a DialogTypes value) showing [title] and [description]; not shown yet. */
fun Context.buildDialog(type: Int, title: String, description: String): LottieAlertDialog =
    dialogChange(type, title, description).build()

/**
 * On the JVM the receiver form also compiles to a static method taking Context first. Without the
 * JvmName, the two signatures would clash.
 */
@JvmName("buildDialogWith")
fun buildDialog(context: Context, type: Int, title: String, description: String) =
    context.buildDialog(type, title, description)

/** The builder that turns a shown dialog into one of [type] with [title] and [description]. */
fun Context.dialogChange(type: Int, title: String, description: String): LottieAlertDialog.Builder =
    LottieAlertDialog.Builder(this, type).setTitle(title).setDescription(description)

/**
 * The JvmName avoids the same clash with the receiver form of dialogChange.
 */
@JvmName("dialogChangeWith")
fun dialogChange(context: Context, type: Int, title: String, description: String) =
    context.dialogChange(type, title, description)

fun Activity.hideKeyboard() = ViewUtil.hideKeyboard(this)

/**
 * The JvmName avoids the same clash with Activity.hideKeyboard.
 */
@JvmName("hideKeyboardOf")
fun hideKeyboard(activity: Activity) = activity.hideKeyboard()
