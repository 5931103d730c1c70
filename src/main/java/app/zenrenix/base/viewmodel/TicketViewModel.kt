/*
 * Exposes a ticket list, the comments of one ticket and error messages as LiveData, filling them
 * from TicketRepository calls launched in viewModelScope. fetchTicketList posts a loading flag
 * around its request and reports failures through ticketError, while fetchTicket reports through
 * error. submitTicket and ticketComment are suspend functions that return the repository result to
 * the caller and also start a refresh. Factory builds the model from an Application, which also
 * supplies the Koin-injected dependencies.
 */
package app.zenrenix.base.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import app.zenrenix.base.network.BaseResponse
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.network.Ticket
import app.zenrenix.base.network.TicketComment
import app.zenrenix.base.repository.TicketRepository
import app.zenrenix.base.util.StorageUtil

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

class TicketViewModel(val application: Application) : ViewModel() {

    /**
     * Resolved lazily through Koin on first access, so a missing binding fails then rather than at
     * construction.
     */
    val repository by application.inject<TicketRepository>()

    private val storageUtil by application.inject<StorageUtil>()

    private val _isTicketListLoading = MutableLiveData<Boolean>()
    val isTicketListLoading: LiveData<Boolean>
        get() = _isTicketListLoading

    private val _ticketComments = MutableLiveData<List<TicketComment>?>()
    val ticketComments: LiveData<List<TicketComment>?> = _ticketComments

    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?>
        get() = _error

    /**
     * Read from storageUtil on every access, never cached here.
     */
    val currentUserID: String
        get() = storageUtil.currentUserId

    private val _tickets = MutableLiveData<List<Ticket>>()
    val tickets: LiveData<List<Ticket>> = _tickets

    val ticketError: MutableLiveData<String?> = MutableLiveData()




    fun fetchTicket(uuid: String) {
        viewModelScope.launch {
            when (val response = repository.fetchTicket(uuid)) {
                is ResultWrapper.Success -> {
                    // A successful response whose data is null sets the comments to null.
                    _ticketComments.value = response.value.data?.comments
                }
                is ResultWrapper.GenericError -> {
                    _error.value = response.error?.error
                }
                is ResultWrapper.NetworkError -> {
                    _error.value = response.message
                }
            }
        }
    }


    fun fetchTicketList() {
        // The flag is posted true before launching and false after whichever branch runs, so it
        // clears on failures too.
        _isTicketListLoading.postValue(true)
        viewModelScope.launch {
            when (val response = repository.fetchTicketList()) {
                is ResultWrapper.Success -> {
                    _tickets.value = response.value.data
                }
                is ResultWrapper.GenericError -> {
                    ticketError.value = response.error?.error
                }
                is ResultWrapper.NetworkError -> {
                    ticketError.value = response.message
                }
            }
            _isTicketListLoading.postValue(false)
        }
    }


    suspend fun submitTicket(subject: String, body: String): ResultWrapper<BaseResponse<Ticket>> {
        return repository.createTicket(subject, body)
            .also { response ->
                if (response is ResultWrapper.Success) {
                    // fetchTicketList launches its own coroutine, so this returns before the
                    // refreshed list arrives; failures trigger no refresh.
                    fetchTicketList()
                }
            }
    }


    suspend fun ticketComment(
        uuid: String,
        comment: String,
    ): ResultWrapper<BaseResponse<TicketComment>> {
        return repository.updateTicket(uuid, comment).also {
            // Refreshes the comments whether or not the update succeeded.
            fetchTicket(uuid)
        }
    }

    class Factory(val app: Application) : ViewModelProvider.Factory {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts supertypes, so requesting ViewModel itself yields a
            // TicketViewModel; unrelated classes throw.
            if (modelClass.isAssignableFrom(TicketViewModel::class.java)) {
                return TicketViewModel(app) as T
            }
            throw IllegalArgumentException("Unable to construct viewmodel")
        }
    }
}
