/*
 * Turns the repository's notification stream into a newest-first list and an unread subset for the
 * UI, alongside loading and error state. Creating the view model starts a fetch at once. Read and
 * delete actions run through the repository in viewModelScope, and a delete that removes at least
 * one row also passes the removed uuids to AppWorker.unListNotifications.
 */
package app.zenrenix.base.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import app.zenrenix.base.model.Notification
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.repository.NotificationRepository
import app.zenrenix.base.work.AppWorker

import org.koin.android.ext.android.getKoin

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationViewModel(val app: Application) : ViewModel() {

    val repository: NotificationRepository by lazy { app.getKoin().rootScope.get() }

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading = _isLoading

    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    /**
     * Recomputed on every emission of repository.notifications, ordered by descending createdAt,
     * so a value of 200 comes before 100.
     */
    val notification = Transformations.map(repository.notifications){
        it.sortedByDescending { not ->
            not.createdAt
        }
    }

    /**
     * Holds the unread notifications themselves rather than a number, keeping only items whose
     * readStatus equals "unread" exactly.
     */
    val unreadNotificationCount = Transformations.map(repository.notifications){
        it.filter { not ->
            not.readStatus == "unread"
        }
    }

    init {
        fetchNotification()
    }

    private fun fetchNotification() {
        _isLoading.value = true
        viewModelScope.launch {
            val result = repository.fetchNotifications()
            // Only a GenericError result updates the error; the loading flag below is cleared
            // whatever the result.
            if (result is ResultWrapper.GenericError) _error.value = result.error?.error
            _isLoading.value = false
        }
    }

    fun readNotification(uuid: String) {
        viewModelScope.launch {
            repository.changeReadNotificationStatus(uuid)
        }
    }

    fun deleteNotification(uuid: String) {
        viewModelScope.launch {
            val numberOfDeletedNotification = withContext(Dispatchers.IO){
                repository.deleteLocalNotification(uuid)
            }
            // Checking the count means AppWorker is only called when a local row was actually
            // deleted.
            if (numberOfDeletedNotification > 0) AppWorker.unListNotifications(listOf(uuid))
        }
    }

    fun deleteAllNotifications() {
        viewModelScope.launch {
            withContext(Dispatchers.IO){
                // The uuids are read before the delete so they are still known when AppWorker is
                // called.
                val toBeDeleted = repository.currentNotifications().map { it.uuid }
                if (toBeDeleted.isNotEmpty()) {
                    val numberOfDeletedNotification = repository.deleteCurrentLocalNotifications()
                    if (numberOfDeletedNotification > 0) AppWorker.unListNotifications(toBeDeleted)
                }
            }
        }
    }

    class Factory(val app: Application) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts requests for a supertype such as ViewModel.
            if (modelClass.isAssignableFrom(NotificationViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return NotificationViewModel(app) as T
            }
            throw IllegalArgumentException("Unable to construct viewmodel")
        }
    }
}
