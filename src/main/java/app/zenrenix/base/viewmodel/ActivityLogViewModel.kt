/*
 * A ViewModel that only keeps the Application it was built with.
 */
package app.zenrenix.base.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel

class ActivityLogViewModel(
    val application: Application
):ViewModel()
