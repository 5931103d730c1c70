// Stand-in for com.labters:lottiealertdialoglibrary, which no registry serves here: the listener
// a LottieAlertDialog button calls with the dialog it belongs to.
package com.labters.lottiealertdialoglibrary

interface ClickListener {
    fun onClick(dialog: LottieAlertDialog)
}
