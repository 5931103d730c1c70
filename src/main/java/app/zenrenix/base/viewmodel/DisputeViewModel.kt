/*
 * Keeps the state of one job's dispute for the screen. It loads, raises or updates the dispute
 * through DisputeRepository and also follows socket events that other clients send. Repository
 * results are written to _dispute and _disputeComments on the main thread. The two socket
 * listeners write the same LiveData with postValue. The dispute-updated listener compares incoming
 * disputes against jobId, so raiseDispute or fetchDispute must set _jobId first. Until then that
 * getter throws, and the listener's catch only prints the stack trace. A successful raise or
 * update emits dispute-update-notify on the socket.
 */
package app.zenrenix.base.viewmodel

import android.app.Application
import android.net.Uri
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import app.zenrenix.base.model.Comment
import app.zenrenix.base.network.Dispute
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.network.SocketClient
import app.zenrenix.base.repository.DisputeRepository
import app.zenrenix.base.util.SocketJsonAdapter
import io.socket.emitter.Emitter

import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject
import org.koin.android.ext.android.inject

class DisputeViewModel(val application: Application) : ViewModel() {

    /**
     * Both are lazy Koin lookups, resolved on first access. socketClient is first read in init, so
     * it resolves when this view model is constructed.
     */
    val repository by application.inject<DisputeRepository>()
    val socketClient by application.inject<SocketClient>()
    private var _jobId: String? = null

    /**
     * The !! throws NullPointerException until raiseDispute or fetchDispute has stored a job id.
     */
    val jobId: String
        get() = _jobId!!

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    private val _error = MutableLiveData<String>()
    val error: LiveData<String>
        get() = _error

    private val _disputeComments = MutableLiveData<List<Comment?>?>()
    val disputeComments: LiveData<List<Comment?>?>
        get() = _disputeComments

    private val _disputeRequestStatus = MutableLiveData<String>()
    val disputeRequestStatus: LiveData<String>
        get() = _disputeRequestStatus

    private val _dispute = MutableLiveData<Dispute>()
    val dispute: LiveData<Dispute>
        get() = _dispute

    /**
     * Holds the picked attachment. clearFile resets it to null.
     */
    var disputeFileUri = MutableLiveData<Uri>()

    val comment = MutableLiveData<String>()

    /**
     * An empty string means nobody is typing. Otherwise it holds the typing party's role label.
     */
    val userTyping = MutableLiveData<String>("")

    /** This view model's own listeners on the shared socket, removed again in onCleared. */
    private val disputeUpdated: Emitter.Listener
    private val disputeTyping: Emitter.Listener

    init {
        // The listener expects args[0] to be a uuid string and args[1] a JSON dispute. A different
        // shape throws inside the try and the event is dropped.
        disputeUpdated = Emitter.Listener { args ->
            try {
                Log.d("DisputeDialogueComments", "uuid: ${args[0]}, dispute: ${args[1]}")

                val data1 = args[0] as String
                val data2 = args[1] as JSONObject

                val dispute = SocketJsonAdapter.convertDispute(data2)

                // Only a dispute whose job_uuid equals the current jobId is applied. If the
                // conversion returns null, the safe call yields null, the comparison fails and
                // nothing is posted.
                if ((dispute?.job_uuid == jobId) && (dispute != null)) {
                    // postValue is used because the socket invokes listeners on its own thread
                    // rather than the main thread.
                    _dispute.postValue(dispute)
                    _disputeComments.postValue(dispute.comment)
                }

            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        socketClient.socket.on("dispute-updated", disputeUpdated)

        disputeTyping = Emitter.Listener { args ->
            try {
                Log.d(
                    "userIsTyping:dispute",
                    "uuid: ${args[0]}, user_uuid: ${args[1]}, value: ${args[2]}"
                )

                // The arguments are the dispute uuid, the typing user's uuid and an on/off flag.
                val disputeUuid = args[0] as String
                val userUuid = args[1] as String
                val value = args[2] as Boolean

                val currentDispute = _dispute.value
                // Events are matched on the dispute's own uuid, not the job uuid. Nothing happens
                // until _dispute holds a value.
                if (currentDispute != null && disputeUuid == currentDispute.uuid) {
                    userTyping.postValue(
                        if (value) {
                            // For example, value=true with a userUuid equal to
                            // currentDispute.userUuid posts "Customer". A uuid matching neither
                            // party posts "Admin". value=false posts "" whoever sent it.
                            if (userUuid == currentDispute.userUuid) "Customer"
                            else if (userUuid == currentDispute.professionalUuid) "Professional"
                            else "Admin"
                        } else ""
                    )
                }

            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        socketClient.socket.on("user-is-typing:dispute", disputeTyping)


    }

    /**
     * Without these off calls the socket would keep calling into this view model and its LiveData
     * after it is cleared.
     */
    override fun onCleared() {
        socketClient.socket.off("dispute-updated", disputeUpdated)
        socketClient.socket.off("user-is-typing:dispute", disputeTyping)
    }

    fun notifyDisputeUpdate(dispute: Dispute) {
        // Sends only the dispute uuid. It is called after a successful raise or update, not after
        // a fetch.
        socketClient.socket.emit("dispute-update-notify", dispute.uuid)

    }

    suspend fun userIsTyping(dispute_uuid: String, value: Boolean) = withContext(Dispatchers.IO) {
        // Sends the dispute uuid and the flag, with an acknowledgement callback that only logs the
        // reply.
        socketClient.socket.emit(
            "user-is-typing:dispute",
            arrayOf(
                dispute_uuid,
                value
            )
        ) { outgoingArgs ->
            Log.d("userIsTyping:dispute", outgoingArgs.toString())
        }

    }

    /**
     * The comment is checked before the job id. Either failure sets _error without ever touching
     * isLoading.
     */
    fun raiseDispute(jobId: String, comment: String, file: InputStream?) {
        viewModelScope.launch {
            // Do the validation here
            if (comment.isEmpty()) {
                _error.value = "Comment is Empty"
                return@launch
            }
            if (jobId.isEmpty()) {
                _error.value = "There was a problem locating the job. Please try again."
                return@launch
            }

            // Set before the request so that socket updates for this job match even while the call
            // is pending.
            _jobId = jobId

            _isLoading.value = true
            // A Success whose data is null changes no state and sets no error, though loading is
            // still cleared below.
            when (val result = repository.raiseDispute(jobId, comment, file)) {
                is ResultWrapper.Success -> {
                    // Here we get a successful result response
                    result.value.data?.let {
                        _dispute.value = it
                        _disputeComments.value = it.comment
                        _disputeRequestStatus.value = "Success"
                        notifyDisputeUpdate(it)
                    }
                }
                is ResultWrapper.GenericError -> {
                    // The error body may be null, in which case observers receive null.
                    _error.value = result.error?.error
                }
                is ResultWrapper.NetworkError -> {
                    _error.value = result.message
                }
            }
            _isLoading.value = false

        }
    }

    /**
     * Unlike raiseDispute it does no validation, so an empty jobId reaches the repository.
     */
    fun fetchDispute(jobId: String) {
        viewModelScope.launch {

            _jobId = jobId

            _isLoading.value = true
            when (val result = repository.fetchDispute(jobId)) {
                is ResultWrapper.Success -> {
                    // Here we get a successful result response
                    result.value.data?.let {
                        _dispute.value = it
                        _disputeComments.value = it.comment
                        _disputeRequestStatus.value = "Success"
                    }

                }
                is ResultWrapper.GenericError -> {
                    _error.value = result.error?.error
                }
                is ResultWrapper.NetworkError -> {
                    _error.value = result.message
                }
            }
            _isLoading.value = false

        }
    }

    /**
     * Despite being suspend, it returns once the coroutine is launched, and the outcome arrives
     * only through the LiveData. It never sets _jobId, so socket matching still relies on an
     * earlier raise or fetch.
     */
    suspend fun updateDispute(
        job_uuid: String,
        comment: String?,
        avatar: InputStream?,
    ) {
        viewModelScope.launch {

            _isLoading.value = true
            when (val result = repository.updateDispute(job_uuid, comment, avatar)) {
                is ResultWrapper.Success -> {
                    // Here we get a successful result response
                    result.value.data?.let {
                        _dispute.value = it
                        _disputeComments.value = it.comment
                        _disputeRequestStatus.value = "Success"
                        notifyDisputeUpdate(it)
                    }

                }
                is ResultWrapper.GenericError -> {
                    _error.value = result.error?.error
                }
                is ResultWrapper.NetworkError -> {
                    _error.value = result.message
                }
            }
            _isLoading.value = false

        }
    }

    fun clearFile() {
        disputeFileUri.value = null
    }


    /**
     * Builds DisputeViewModel with the given Application for ViewModelProvider.
     */
    class Factory(val app: Application) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(DisputeViewModel::class.java)) {
                @Suppress("unchecked_cast")
                return DisputeViewModel(app) as T
            }
            // Any requested class that DisputeViewModel cannot be assigned to ends here.
            throw IllegalArgumentException("Unable to construct viewmodel")
        }
    }
}
