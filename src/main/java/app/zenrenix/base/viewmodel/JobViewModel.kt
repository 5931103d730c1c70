/*
 * Holds the state behind the job list and job detail screens, and drives it from three sources:
 * repository LiveData, suspend REST calls through JobRepository, and events on the shared socket.
 * Job-changing calls post loading flags, run the request, and on success emit "job-update-notify"
 * with the job id. Incoming socket events change jobDetailsLive, its comments and the typing
 * label, but only when the event's uuid matches the job currently held in jobDetailsLive.
 * connectChat must run before any socket event can reach this model.
 */
package app.zenrenix.base.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.zenrenix.base.model.Comment
import app.zenrenix.base.model.CreateJob
import app.zenrenix.base.model.expectedProgress
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.network.SocketClient
import app.zenrenix.base.network.SuccessResponse
import app.zenrenix.base.network.Wallet
import app.zenrenix.base.repository.JobRepository
import app.zenrenix.base.repository.WalletRepository
import app.zenrenix.base.util.SocketJsonAdapter
import app.zenrenix.base.util.StorageUtil
import io.socket.emitter.Emitter
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import org.koin.android.ext.android.getKoin

/**
 * Dependencies come lazily from Koin's root scope. repository and storageUtil are still resolved
 * during construction, because the initializers for _jobListLive, dashboardStats, role and wallet
 * read them.
 */
class JobViewModel(val application: Application) : ViewModel() {
    private val repository by lazy { application.getKoin().rootScope.get<JobRepository>() }
    private val storageUtil by lazy { application.getKoin().rootScope.get<StorageUtil>() }
    private val socketClient by lazy { application.getKoin().rootScope.get<SocketClient>() }
    private val walletRepository by lazy { application.getKoin().rootScope.get<WalletRepository>() }

    /**
     * Set by fetchJobList and archiveJobs. Every job-changing and comment call below sets
     * _isJobDetailsLoading instead.
     */
    private val _isJobListLoading = MutableLiveData<Boolean>()
    val isJobListLoading: LiveData<Boolean>
        get() = _isJobListLoading
    /**
     * Each operation posts true when it starts and false when it ends, with no counter. When calls
     * overlap, the last value posted decides what the UI shows.
     */
    private val _isJobDetailsLoading = MutableLiveData<Boolean>()
    val isJobDetailsLoading: LiveData<Boolean>
        get() = _isJobDetailsLoading

    /**
     * The list is owned by the repository. fetchJobList refreshes it, and the derived lists here
     * only read it.
     */
    private val _jobListLive = repository.jobs()
    val jobListLive: LiveData<List<CreateJob>>
        get() = _jobListLive

    // View preferences (UI state)
    val showArchived = MutableLiveData(false)
    var isShowingOverdueJobs: Boolean = false
    var serviceUUID: String? = null
    var currentJobUUID: String? = null

    // Derived: jobs that are started and behind schedule
    val profOverdueJobs: LiveData<List<CreateJob>> = Transformations.map(_jobListLive) { jobs ->
        jobs.filter { job ->
            job.status == "started" &&
                job.expectedProgress()?.let { it > job.progress } == true
        }
    }

    /**
     * Both sources run the same filter, so a new job list or a flipped archive toggle re-filters
     * at once. With showArchived false, only jobs whose archived is false pass. While the list has
     * no value, the result is null.
     */
    val filteredJobs = MediatorLiveData<List<CreateJob>>().also { med ->
        med.addSource(_jobListLive) {
            med.value = _jobListLive.value?.filter { it.archived == showArchived.value }
        }
        med.addSource(showArchived) {
            med.value = _jobListLive.value?.filter { it.archived == showArchived.value }
        }
    }
    /**
     * The job the detail screen shows. Socket handlers compare their uuid argument with this job's
     * uuid to decide whether an event applies.
     */
    val jobDetailsLive = MutableLiveData<CreateJob?>()
    val jobNetworkStatus = MutableLiveData<String?>()
    /**
     * Updated only by the "job-dialogue-comments" socket event, which also writes the same list
     * into jobDetailsLive.
     */
    val jobDetailCommentLive = MutableLiveData<List<Comment?>>()
    val dashboardStats = repository.jobStats
    /**
     * Empty string means nobody is typing. Otherwise it holds the label built in the typing
     * handler.
     */
    val userTyping = MutableLiveData<String?>("")
    /**
     * Set to the requested status by the first updateJob overload and cleared only when that call
     * succeeds. After a failure it keeps the requested status.
     */
    val pendingStatus = MutableLiveData<String?>()
    val ratingForm = MutableLiveData<String?>()
    val role = storageUtil.role
    val wallet: LiveData<Wallet> = storageUtil.walletLive

    /**
     * Charges and links are looked up in storage by these exact label strings.
     */
    fun getForgoCharge() = storageUtil.getCharge("Foregone Job Charge")
    fun getCancellationCharge() = storageUtil.getCharge("Job Cancellation Charge")
    fun getCotTermsWebLink() = storageUtil.getClientLink("Cash Out Terms Conditions Page")

    fun connectChat() {

        socketClient.apply {
            // The connect call comes first. Then off() with no arguments drops every listener on
            // this socket, including any that other code registered. That way, calling connectChat
            // again does not stack duplicate handlers.
            socket.connect() // ensure socket is connected

            // Remove all previous listeners before adding new ones to prevent duplicates
            socket.off()

            // Expects the args [job uuid, JSONArray of comments]. Events for other jobs are
            // ignored, and bad casts or conversion errors are caught and printed.
            socket.on("job-dialogue-comments") {
                try {
                    Log.d("jobDialogueComments", "uuid: ${it[0]}, job.comment: ${it[1]}")
                    if (jobDetailsLive.value?.uuid == it[0] as String) {
                        val comments = SocketJsonAdapter.convertCommentList(it[1] as JSONArray)
                        val j = jobDetailsLive.value
                        // The comment list is posted on its own and is also written into the held
                        // job object in place. That object is then reposted so observers of the
                        // job detail refresh too.
                        jobDetailCommentLive.postValue(comments)
                        if (j != null) {
                            j.comments = comments
                            jobDetailsLive.postValue(j)
                        } else {
                            // This can run only if jobDetailsLive became null between the uuid
                            // check and the read, since a null job fails the uuid check.
                            reportJobDetailsError()
                        }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }

            // Replaces the whole held job with the converted payload. If the conversion returns
            // null, the generic error message is posted instead.
            socket.on("job-detail-update") {
                try {
                    Log.d("jobDetailUpdate", "uuid: ${it[0]}, job: ${it[1]}")
                    if (jobDetailsLive.value?.uuid == it[0] as String) {
                        val data = SocketJsonAdapter.convertJobDetail(it[1] as JSONObject)
                        if (data != null) {
                            jobDetailsLive.postValue(data)
                        } else {
                            reportJobDetailsError()
                        }
                    }
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }

            // Expects the args [job uuid, user uuid, typing flag]. Events from the current user
            // are skipped. If the job's owner is typing, the label is "Customer". If another user
            // is typing, it is the job's serviceName. When typing stops, it is "".
            socket.on("user-is-typing:job") {
                try {
                    Log.d("userIsTyping:job", "uuid: ${it[0]}, user_uuid: ${it[1]}, value: ${it[2]}")
                    val ju = it[0] as String
                    val ut = it[1] as String
                    val t = it[2] as Boolean
                    jobDetailsLive.value?.let { j ->
                        if (ju == j.uuid) {
                            if (ut != storageUtil.currentUserId) {
                                userTyping.postValue(
                                    if (t) {
                                        if (ut == j.userUuid) {
                                            "Customer"
                                        } else j.serviceName
                                    } else ""
                                )
                            }
                        }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }

    }

    fun disconnectChat() {
        socketClient.disconnect()
    }

    suspend fun addReview(rating: Int, comment: String, serviceId: String): ResultWrapper<SuccessResponse> {
        return repository.addReview(rating, comment, serviceId)
    }

    /**
     * The list is not returned here; it arrives through the repository's LiveData. The one-second
     * delay keeps the loading flag true for a further second after the fetch returns.
     */
    fun fetchJobList() {
        _isJobListLoading.postValue(true)
        viewModelScope.launch {
            repository.fetchListJobs()
            delay(1000)
            _isJobListLoading.postValue(false)
        }
    }

    /**
     * Success posts the job and clears the status message. GenericError posts the server's error
     * text, which may be null. NetworkError posts the fixed message. The loading flag is cleared
     * after any of the three.
     */
    fun fetchJobDetails(id: String) {
        _isJobDetailsLoading.postValue(true)
        viewModelScope.launch {
            val response = repository.fetchJobDetails(id)
            when (response) {
                is ResultWrapper.Success -> {
                    jobDetailsLive.postValue(response.value.data)
                    jobNetworkStatus.postValue(null)
                }

                is ResultWrapper.GenericError -> jobNetworkStatus.postValue(response.error?.error)
                is ResultWrapper.NetworkError -> reportJobDetailsError()
            }
            _isJobDetailsLoading.postValue(false)
        }
    }

    /**
     * Unlike fetchJobDetails, a success here leaves any earlier jobNetworkStatus message in place.
     */
    fun updateJobDetails(id: String, details: String) {
        _isJobDetailsLoading.postValue(true)
        viewModelScope.launch {
            val response = repository.setJobDetails(id, details)
            when (response) {
                is ResultWrapper.Success -> jobDetailsLive.postValue(response.value.data)
                is ResultWrapper.GenericError -> jobNetworkStatus.postValue(response.error?.error)
                is ResultWrapper.NetworkError -> reportJobDetailsError()
            }
            _isJobDetailsLoading.postValue(false)
        }
    }

    private fun reportJobDetailsError() {
        jobNetworkStatus.postValue("Job details could not be loaded. Check your network connection and try again.")
    }

    /**
     * Runs on the IO dispatcher and returns the result to the caller. Only a success emits
     * "job-update-notify" for the job.
     */
    suspend fun changePrice(id: String, status: String, price: Int): ResultWrapper<ResponseBody> {
        return withContext(Dispatchers.IO) {
            _isJobDetailsLoading.postValue(true)
            val res = repository.changePrice(id, status, price)
            if (res is ResultWrapper.Success) {
                notifyJobUpdate(id)
            }
            _isJobDetailsLoading.postValue(false)

            res
        }
    }

    /**
     * Follows the same flag, request and notify sequence as changePrice, but sends a new delivery
     * date.
     */
    suspend fun changeDeliveryDate(id: String, status: String, deliveryDate: String): ResultWrapper<ResponseBody> {
        return withContext(Dispatchers.IO) {
            _isJobDetailsLoading.postValue(true)
            val res = repository.changeDeliveryDate(id, status, deliveryDate)
            if (res is ResultWrapper.Success) {
                notifyJobUpdate(id)
            }
            _isJobDetailsLoading.postValue(false)

            res
        }
    }

    /**
     * This is the only overload that tracks pendingStatus. isDirectBooking defaults to false, so
     * the one-argument wrappers below send false.
     */
    suspend fun updateJob(id: String, status: String, isDirectBooking: Boolean? = false): ResultWrapper<SuccessResponse> {
        return withContext(Dispatchers.IO) {
            _isJobDetailsLoading.postValue(true)
            pendingStatus.postValue(status)
            val res = repository.updateJob(id, status, null, isDirectBooking = isDirectBooking)
            if (res is ResultWrapper.Success) {
                pendingStatus.postValue(null)
                notifyJobUpdate(id)
            }
            _isJobDetailsLoading.postValue(false)

            res
        }
    }

    /**
     * This overload adds a cash-out type and value to the status update and does not touch
     * pendingStatus.
     */
    suspend fun updateJob(id: String, status: String, cotType: String, cotValue: Int, isDirectBooking: Boolean? = false): ResultWrapper<SuccessResponse> {
        return withContext(Dispatchers.IO) {
            _isJobDetailsLoading.postValue(true)
            val res = repository.updateJob(id, status, null, cotType, cotValue, isDirectBooking = isDirectBooking)
            if (res is ResultWrapper.Success) {
                notifyJobUpdate(id)
            }
            _isJobDetailsLoading.postValue(false)

            res
        }
    }

    /**
     * This overload sends a progress value with the status.
     */
    suspend fun updateJob(id: String, status: String, progress: Int, isDirectBooking: Boolean? = false): ResultWrapper<SuccessResponse> {
        return withContext(Dispatchers.IO) {
            _isJobDetailsLoading.postValue(true)
            val res = repository.updateJob(id, status, progress = progress, isDirectBooking = isDirectBooking)
            if (res is ResultWrapper.Success) {
                notifyJobUpdate(id)
            }
            _isJobDetailsLoading.postValue(false)

            res
        }
    }

    /**
     * Each wrapper maps one action to the status string the server expects. For example, startJob
     * sends "started" and continueJob sends "pending".
     */
    suspend fun acceptJob(id: String, isDirectBooking: Boolean) = updateJob(id, "accepted", isDirectBooking)

    suspend fun declineJob(id: String) = updateJob(id, "declined")

    suspend fun cancelJob(id: String) = updateJob(id, "canceled")

    suspend fun forgoJob(id: String) = updateJob(id, "foregone")

    suspend fun confirmJob(id: String, isDirectBooking: Boolean) = updateJob(id, "confirmed completed", isDirectBooking)

    suspend fun completeJob(id: String, isDirectBooking: Boolean) = updateJob(id, "completed", isDirectBooking)

    suspend fun startJob(id: String, isDirectBooking: Boolean) = updateJob(id, "started", isDirectBooking)

    suspend fun continueJob(id: String, isDirectBooking: Boolean) = updateJob(id, "pending", isDirectBooking)

    /**
     * Confirms the payment and posts the confirmed job's service (what the review screen reviews)
     * to ratingForm, or null when the update fails.
     */
    suspend fun fetchJobRatingLink(id: String) {
        // updateJob does not refresh jobDetailsLive, so serviceUuid comes from the job already
        // loaded for the screen, not from the id passed in.
        val res = updateJob(id, "confirmed payment")
        ratingForm.postValue(if (res is ResultWrapper.Success) jobDetailsLive.value?.serviceUuid else null)
    }

    /**
     * Returns the launched Job. The fetched balance is not read here.
     */
    fun checkBalance() = viewModelScope.launch { walletRepository.fetchBalance() }

    /**
     * Sends the comment over the socket with an ack callback that only logs. The loading flag
     * clears right after emit, without waiting for the ack. The saved comments come back through
     * the "job-dialogue-comments" handler.
     */
    fun putComment(id: String, comment: String) {
        _isJobDetailsLoading.postValue(true)
        viewModelScope.launch {
            socketClient.socket.emit("job-dialogue-comment", arrayOf(id, comment)) {
                Log.d("putComment", it.toString())
            }
            _isJobDetailsLoading.postValue(false)
        }
    }

    /**
     * Sends text, an image, or both through the repository. Only a success emits the job update
     * notice.
     */
    fun putComment(id: String, comment: String?, image: InputStream?) {
        _isJobDetailsLoading.postValue(true)
        viewModelScope.launch {
            val res = repository.putComment(id, comment, image)
            if (res is ResultWrapper.Success) {
                notifyJobUpdate(id)
            }
            _isJobDetailsLoading.postValue(false)
        }
    }

    /**
     * Emits the job id under "job-update-notify" on the shared socket, without an ack.
     */
    private fun notifyJobUpdate(job_uuid: String) {
        socketClient.apply { socket.emit("job-update-notify", job_uuid) }
    }

    /**
     * Returns the socket that emit hands back, after sending [job uuid, flag] with a logging ack.
     */
    suspend fun userIsTyping(job_uuid: String, value: Boolean): Emitter = withContext(Dispatchers.IO) {
        socketClient.socket.emit("user-is-typing:job", arrayOf<Any>(job_uuid, value)) { Log.d("userIsTyping:job", it.toString()) }
    }

    fun getCurrentUserID() = storageUtil.currentUserId

    /**
     * The key joins job uuid, status and role. For example, uuid "j1", status "started" and role R
     * give "j1-started-R". The same job therefore shows its instruction again after each status
     * change. If nothing has been stored, it counts as first time.
     */
    fun isInstructionFirstTime(job: CreateJob): Boolean {
        val key = "${job.uuid}-${job.status}-${storageUtil.role}"
        return !(storageUtil.instructionPopups?.contains(key) ?: false)
    }

    /**
     * If instructionPopups is null, the copy is null, nothing is added and null is written back.
     * The key is then not recorded, and isInstructionFirstTime keeps returning true.
     */
    fun setInstructionFirstTime(job: CreateJob) {
        val key = "${job.uuid}-${job.status}-${storageUtil.role}"
        val set = storageUtil.instructionPopups?.toMutableSet()
        set?.add(key)
        storageUtil.instructionPopups = set
    }

    /**
     * Sends every uuid in one request. The action defaults to "archive", and the caller may pass
     * another action string.
     */
    fun archiveJobs(uuids: List<String>, action: String = "archive") {
        _isJobListLoading.postValue(true)
        viewModelScope.launch {
            repository.archiveJobs(uuids, action)
            _isJobListLoading.postValue(false)
        }
    }

    /**
     * Builds only JobViewModel or its supertypes. Any other requested class makes create throw
     * IllegalArgumentException.
     */
    class Factory(val app: Application) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(JobViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return JobViewModel(app) as T
            }
            throw IllegalArgumentException("Unable to construct viewmodel")
        }
    }
}
