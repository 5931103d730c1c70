// Stand-in for com.labters:lottiealertdialoglibrary, which no registry serves here: the dialog
// type constants that LottieAlertDialog.Builder(context, type) takes.
package com.labters.lottiealertdialoglibrary

object DialogTypes {
    const val TYPE_LOADING = 0
    const val TYPE_SUCCESS = 1
    const val TYPE_ERROR = 2
    const val TYPE_WARNING = 3
    const val TYPE_QUESTION = 4
}
