/*
 * Shows one job with its chat and moves the job through its status steps for the current role,
 * either "user" or "professional". In onCreateView the job id is read from the arguments, the
 * activity-scoped JobViewModel is seeded from its cached job list, and a fresh copy is requested.
 * The jobDetailsLive observer then rewires the accept and decline buttons for each status and
 * role, and it fetches the service details that the payment path reads. Button taps open dialogs
 * whose results go to updateJob, changePrice or changeDeliveryDate. These call the view model in
 * lifecycleScope, most of them post an automatic chat comment, and then they refetch the job so
 * the observer redraws. The chat opened by connectChat in onCreateView is closed by disconnectChat
 * in onDestroy.
 */
package app.zenrenix.base.ui.activity.job

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.zenrenix.base.R
import app.zenrenix.base.adapters.ChatAdapter
import app.zenrenix.base.adapters.ChatImageClickListener
import app.zenrenix.base.databinding.FragmentJobDetailsBinding
import app.zenrenix.base.model.CreateJob
import app.zenrenix.base.model.expectedProgress
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.ui.activity.unit.AuthorizeLoadWalletFragment
import app.zenrenix.base.util.DateUtil
import app.zenrenix.base.util.DialogUtil
import app.zenrenix.base.viewmodel.JobViewModel
import app.zenrenix.base.viewmodel.ServiceDetailsViewModel
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import retrofit2.HttpException

class JobDetailsFragment : Fragment() {
    /**
     * Assigned in onCreateView. Observers and click handlers read it, so touching it before that
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var bind: FragmentJobDetailsBinding
    /**
     * Scoped to the host activity, so every fragment that asks the activity the same way shares
     * this JobViewModel and its live data. It is lazy, so the first access must come while the
     * fragment is attached; the first access is in initializeJobDetails.
     */
    internal val viewModel by lazy {
        val activity = requireActivity()
        ViewModelProvider(activity, JobViewModel.Factory(activity.application))
            .get(JobViewModel::class.java)
    }
    /**
     * Also activity-scoped. If the fragment has no activity, the lazy block throws
     * IllegalArgumentException. Its serviceDetails value is filled by the fetch started in the
     * jobDetailsLive observer, and authorizeJob and the "pending" user branch read it.
     */
    private val serviceViewModel by lazy {
        activity?.run {
            ViewModelProvider(this, ServiceDetailsViewModel.Factory(application))
                .get(ServiceDetailsViewModel::class.java)
        } ?: throw IllegalArgumentException("You can only access the viewmodel after onActivityCreated()")
    }

    /**
     * Derived from the current job on every read, so it stays null until jobDetailsLive holds a
     * job. Most actions below are skipped silently while it is null.
     */
    private val jobId: String?
        get() = viewModel.jobDetailsLive.value?.uuid
    /**
     * Set in onCreateView after the chat adapter lambda is built. That is enough, because the
     * click lambdas read it only when tapped.
     */
    private lateinit var navController: NavController
    /**
     * Kept so that repeated calls to showReviewDialog reuse one instance instead of creating
     * another.
     */
    private var reviewDialog: ReviewServiceDialogFragment? = null
    /**
     * Stays null when the default notification ringtone could not be loaded, so every play call
     * goes through ?.
     */
    private var ringtone: Ringtone? = null
    private var isInitialized = false

    companion object {
        /**
         * PICK_IMAGE_REQUEST pairs the picker started in uploadPicture with onActivityResult.
         * STORAGE_REQUEST_CODE pairs the prompt in checkStoragePermission with
         * onRequestPermissionsResult.
         */
        private const val PICK_IMAGE_REQUEST: Int = 12
        private const val STORAGE_REQUEST_CODE: Int = 13
    }

    /**
     * The order matters: ringtone, then seeding the job, then binding, observers, opening the
     * chat, and then one-time checks on whatever job value is present at that moment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // A failure to load the ringtone is only logged. The view still builds and incoming
        // comments play no sound.
        try {
            val notification =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            ringtone = RingtoneManager.getRingtone(activity, notification)
        } catch (e: java.lang.Exception) {
            Log.d("Error", e.message.toString())
        }


        // Runs before the observers are registered, so jobDetailsLive may already hold the cached
        // job. LiveData delivers the latest value to a new observer once the view lifecycle is
        // started, so the buttons are wired from the cache before the fetch returns.
        initializeJobDetails()

        // attachToRoot is false because the fragment returns bind.root and the framework adds it
        // to the container.
        bind = DataBindingUtil.inflate(
            inflater, R.layout.fragment_job_details, container, false
        )
        bind.viewModel = viewModel
        // A lifecycle owner lets binding expressions that read LiveData from viewModel refresh
        // when the values change.
        bind.lifecycleOwner = this
        // A tapped chat image is passed as a Parcelable under "CHAT_ITEM" to the image screen.
        bind.rcChat.adapter = ChatAdapter(ChatImageClickListener{
            val bundle = Bundle()
            bundle.putParcelable("CHAT_ITEM", it)
            this.navController.navigate(
                R.id.action_jobDetailsFragment_to_chatImageFragment,
                bundle
            )
        })
        // Exposes this fragment to the layout so binding expressions can call its public methods.
        bind.self = this

        this.navController = NavHostFragment.findNavController(this)
        bind.upButton.setOnClickListener {
            this.navController.popBackStack()
        }
        bind.dropDown.setOnClickListener {
            bind.expandableLayout.toggle()
        }
        bind.jobDetails.setOnClickListener {
            bind.expandableLayoutJobDetails.toggle()
        }
        // The chat section starts expanded. The job details section keeps whatever state the
        // layout gives it.
        bind.expandableLayout.expand()

        // Each edit sends a typing status for the current job in a new coroutine. Nothing is sent
        // while jobId is null.
        bind.edittextChatbox.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                jobId?.let {
                    lifecycleScope.launch {
                        sendTypingStatus(this@JobDetailsFragment, it)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }
        })


        // TextView marquee scrolling only runs while the view is selected.
        bind.jobTitle.isSelected = true

        // Each non-null job value redraws the buttons for its status and role, then refetches the
        // service for that job. A null value changes nothing, so the last buttons stay.
        viewModel.jobDetailsLive.observe(viewLifecycleOwner) { it ->
            it?.let { update ->
                hideShowButtonsByRole(update)
                update.let { serviceViewModel.fetchServiceDetails(it.serviceUuid) }
            }

        }

        // Any non-null error message opens a retry dialog. Retry reruns updateJob with
        // pendingStatus, or "confirmed completed" when none is pending, with no comment and no
        // callback.
        viewModel.jobNetworkStatus.observe(viewLifecycleOwner) {
            it?.let {
                DialogUtil.showDialog(requireContext(), getString(R.string.error), it,
                    getString(R.string.retry), getString(R.string.cancel), {
                        updateJob(viewModel.pendingStatus.value ?: "confirmed completed", false, null, null)
                    }, null
                )
            }
        }

        // Bound to the view's lifecycle, so it stays registered while this view lives. The sound
        // plays only when the newest comment came from someone other than the current user.
        viewModel.jobDetailCommentLive.observe(viewLifecycleOwner, {
            if (it.isNotEmpty() && it[it.lastIndex]?.user_uuid != viewModel.getCurrentUserID()) {
                try {
                    ringtone?.play()
                } catch (t: Throwable) {
                    Log.d("Error", t.message.toString())
                }
            }
        })

        // Opened on every view creation and closed only in onDestroy.
        viewModel.connectChat()
        // These checks use only the job value held right now, which is usually the cached copy
        // from initializeJobDetails. They run once per view creation, not on later updates.
        viewModel.jobDetailsLive.value?.let {

            // Example: role "user", status "foregone", data.reviewed null or empty, so the review
            // dialog opens. Status "started" shows nothing here.
            if (viewModel.role == "user"
                && (it.data?.reviewed.isNullOrEmpty())
                && listOf(
                    "confirmed payment",
                    "foregone",
                ).contains(it.status)
            ) {
                this.showReviewDialog(it)
            }

            if (it.status == "started" && viewModel.role == "professional") {
                val progress = it.expectedProgress()

                // A null expected progress counts as 0, so it never triggers the alert. Example:
                // expected 60 against progress 40 shows the overdue alert with 60 and 40.
                if ((progress ?: 0) > it.progress) {
                    DialogUtil.showAlertDialog(
                        requireContext(),
                        getString(R.string.job_overdue),
                        getString(
                            R.string.info_job_overdue_professional_wph,
                            progress ?: 0,
                            it.progress
                        )
                    )
                }
            }

            setupKYCP(it)
        }

        // Runs on every view creation, but prompts only while the read permission is not granted.
        checkStoragePermission()

        return bind.root
    }

    /**
     * The request goes through ActivityCompat on the host activity, with STORAGE_REQUEST_CODE as
     * the code.
     */
    private fun checkStoragePermission() {
        val readPermission = Manifest.permission.READ_EXTERNAL_STORAGE
        val hasReadPermission = ContextCompat.checkSelfPermission(
            requireContext(),
            readPermission
        )

        if (hasReadPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                requireActivity() as Activity,
                arrayOf(readPermission),
                STORAGE_REQUEST_CODE
            )
        }
    }

    /**
     * For STORAGE_REQUEST_CODE, an empty or denied result asks once more, using PICK_IMAGE_REQUEST
     * as the code. Codes not listed fall through the when and do nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            STORAGE_REQUEST_CODE -> {
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(
                        requireActivity() as Activity,
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                        PICK_IMAGE_REQUEST
                    )
                }
            }
        }
    }

    /**
     * Only a successful pick from uploadPicture reaches this. A cancelled pick or a missing uri
     * does nothing. The stream is opened here, then sent with null text to putComment for the job
     * current when the coroutine runs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK) {
            data?.data?.let {
                val inputStream = requireActivity().contentResolver.openInputStream(it)
                lifecycleScope.launch {
                    val jobId = jobId
                    if (jobId != null) {
                        viewModel.putComment(jobId, null, inputStream)
                    }
                }
            }

        }
    }

    /**
     * Returns GONE for a null job and for the six closed statuses, and VISIBLE for all others.
     * Example: "started" gives VISIBLE, "disputed" gives GONE.
     */
    fun getChatBoxVisibility(job: CreateJob?): Int {
        return job?.let {
            when (job.status) {
                "canceled",
                "confirmed completed",
                "confirmed payment",
                "disputed",
                "declined",
                "foregone",
                -> View.GONE
                else -> View.VISIBLE
            }
        } ?: View.GONE
    }

    /**
     * A missing wallet balance or price counts as 0. Example: balance 50 and price 80 opens the
     * insufficient-units dialog with 80 and 50, and its first button opens the wallet load sheet.
     * With enough balance, the flow forks on the button's current text.
     */
    private fun authorizeJob(status: String, isDirectBooking: Boolean) {
        val balance = viewModel.wallet.value?.balance ?: 0
        val jobPrice = viewModel.jobDetailsLive.value?.price ?: 0

        bind.acceptButton.text.let {
            if (balance < jobPrice) {
                DialogUtil.showDialog(
                    requireContext(),
                    getString(R.string.balance),
                    getString(
                        R.string.error_insufficient_units_for_job,
                        jobPrice,
                        balance
                    ),
                    "Buy CZC", "Okay", {
                        AuthorizeLoadWalletFragment.newInstance().show(childFragmentManager, "AuthorizeLoadWalletFragment")
                    }, null
                )
            } else {
                // Compares against the literal "Pay Now", so this branch runs only when the button
                // shows exactly that text. Any other text takes the authorize branch below.
                if (it == "Pay Now") {
                    bind.acceptButton.isClickable = true
                    DialogUtil.showConfirmDialog(
                        requireContext(),
                        getString(R.string.pay_now),
                        getString(R.string.confirm_pay_job, viewModel.jobDetailsLive.value?.price),
                    ) {
                        // A verified service routes through the cot dialog, which receives the
                        // target status and booking flag under "cot_status" and
                        // "cot_direct_booking".
                        if (serviceViewModel.serviceDetails.value?.verified == true) {
                            navController.navigate(R.id.action_jobDetailsFragment_to_cotDialogFragment,
                                Bundle().apply {
                                    putString("cot_status", status)
                                    putBoolean("cot_direct_booking", isDirectBooking)
                                }
                            )
                        } else {
                            // An unverified service skips that dialog and calls updateJob
                            // directly, passing job_authorize_msg as the automatic comment.
                            val i = getString(R.string.job_authorize_msg)
                            updateJob(status, isDirectBooking, i)
                        }
                    }
                } else {
                    DialogUtil.showConfirmDialog(
                        requireContext(),
                        getString(R.string.authorize_order),
                        getString(R.string.confirm_authorize_job, viewModel.jobDetailsLive.value?.price)
                    ) {
                        // Same routing as the pay-now branch; only the dialog wording differs.
                        if (serviceViewModel.serviceDetails.value?.verified == true) {
                            navController.navigate(R.id.action_jobDetailsFragment_to_cotDialogFragment,
                                Bundle().apply {
                                    putString("cot_status", status)
                                    putBoolean("cot_direct_booking", isDirectBooking)
                                }
                            )
                        } else {
                            val i = getString(R.string.job_authorize_msg)
                            updateJob(status, isDirectBooking, i)
                        }
                    }
                }
            }
        }

    }

    /**
     * Each call replaces the listeners it sets. Views that a branch does not touch keep their
     * current text, visibility and listeners, and unknown statuses or roles leave everything as it
     * was. The description editor is hidden first and only the pending user branch shows it again.
     */
    private fun hideShowButtonsByRole(job: CreateJob) {

        bind.jobDescription.visibility = View.GONE
        when (job.status) {
            "accepted" -> {
                when (viewModel.role) {
                    "user" -> {
                        bind.acceptButton.text = getString(R.string.authorize_order)
                        bind.acceptButton.visibility = View.VISIBLE
                        bind.acceptButton.setOnClickListener {
                            // Authorizing an accepted job asks for status "started", so the
                            // non-cot path ends in viewModel.startJob.
                            authorizeJob("started", false)
                        }
                        bind.declineButton.text = getString(R.string.cancel_job)
                        bind.declineButton.visibility = View.VISIBLE

                        bind.declineButton.setOnClickListener {
                            // The dialog text includes the cancellation charge. The typed input
                            // becomes the automatic comment for the "canceled" update.
                            DialogUtil.showInputDialog(requireContext(),
                                getString(R.string.cancel_job),
                                getString(R.string.confirm_cancel_job_charge_wph, viewModel.getCancellationCharge()),
                                "", ""
                            ) { input ->
                                updateJob("canceled", false, input, null)
                            }
                        }
                    }
                    "professional" -> {
                        bind.acceptButton.visibility = View.GONE
                        bind.declineButton.visibility = View.GONE
                    }
                    else -> {}
                }
            }
            "started" -> {
                when (viewModel.role) {
                    "user" -> {
                        bind.acceptButton.text = getString(R.string.raise_dispute)
                        bind.acceptButton.visibility = View.VISIBLE
                        bind.declineButton.visibility = View.GONE

                        // jobId is read at tap time, so the dispute screen receives the job shown
                        // at that moment.
                        bind.acceptButton.setOnClickListener {
                            val bundle = Bundle()
                            bundle.putString("job_id", jobId)
                            navController.navigate(R.id.raiseDisputeDialog, bundle)
                        }
                    }
                    "professional" -> {
                        bind.acceptButton.text = getString(R.string.job_complete)
                        bind.acceptButton.visibility = View.VISIBLE

                        bind.acceptButton.setOnClickListener {
                            // The "completed" branch of updateJob calls only completeJob. No
                            // comment is posted and no refetch happens.
                            DialogUtil.showConfirmDialog(requireContext(),
                                getString(R.string.job_complete),
                                getString(R.string.confirm_job_complete)) {
                                updateJob("completed", false, null, null)
                            }
                        }

                        bind.declineButton.text = getString(R.string.forgo_job)
                        bind.declineButton.visibility = View.VISIBLE

                        bind.declineButton.setOnClickListener {
                            // The forgo dialog text includes the forgo charge, and the input is
                            // posted as the comment after forgoJob.
                            DialogUtil.showInputDialog(requireContext(),
                                getString(R.string.forgo_job),
                                getString(R.string.confirm_forgo_job_wph, viewModel.getForgoCharge()),
                                "", ""
                            ) { input ->
                                updateJob("foregone", false, input, null)
                            }
                        }

                        //Update progress
                        bind.progressBar.setOnClickListener {
                            // All three progress views open the same dialog, starting from the
                            // progress bar's current value.
                            this.showProgressUpdateDialog(bind.progressBar.progress)
                        }
                        bind.jobProgressLabel.setOnClickListener {
                            this.showProgressUpdateDialog(bind.progressBar.progress)
                        }
                        bind.jobProgressValue.setOnClickListener {
                            this.showProgressUpdateDialog(bind.progressBar.progress)
                        }
                    }
                    else -> {}
                }
            }
            "completed" -> {
                when (viewModel.role) {
                    "user" -> {
                        bind.acceptButton.text = getString(R.string.confirm_job)
                        bind.acceptButton.visibility = View.VISIBLE

                        bind.acceptButton.setOnClickListener {
                            DialogUtil.showInputDialog(requireContext(),
                                getString(R.string.confirm_job),
                                getString(R.string.confirm_confirm_job),
                                getString(R.string.i_am_satisfied),
                                ""
                            ) { input ->
                                updateJob("confirmed completed", false, input) {
                                    viewModel.fetchJobDetails(job.uuid)
                                }
                            }
                        }

                        bind.declineButton.text = getString(R.string.raise_dispute)
                        bind.declineButton.visibility = View.VISIBLE

                        bind.declineButton.setOnClickListener {
                            val bundle = Bundle()
                            bundle.putString("job_id", jobId)
                            navController.navigate(R.id.raiseDisputeDialog, bundle)
                        }
                    }
                    "professional" -> {
                        bind.acceptButton.text = getString(R.string.raise_dispute)
                        bind.acceptButton.visibility = View.VISIBLE
                        bind.declineButton.visibility = View.GONE

                        bind.acceptButton.setOnClickListener {
                            val bundle = Bundle()
                            bundle.putString("job_id", jobId)
                            navController.navigate(R.id.raiseDisputeDialog, bundle)
                        }
                    }
                    else -> {}
                }
            }
            "confirmed completed" -> {
                when (viewModel.role) {
                    "user" -> {
                        bind.acceptButton.visibility = View.GONE
                        bind.declineButton.visibility = View.GONE
                    }
                    "professional" -> {
                        bind.acceptButton.text = getString(R.string.confirm_payment)
                        bind.acceptButton.visibility = View.VISIBLE

                        bind.acceptButton.setOnClickListener {
                            DialogUtil.showConfirmDialog(requireContext(),
                                getString(R.string.confirm_payment),
                                getString(R.string.confirm_confirm_payment)) {
                                // This status starts the rating-form flow in updateJob rather than
                                // a plain status change.
                                updateJob("confirmed payment", false, null, null)
                            }
                        }
                    }
                    else -> {}
                }
            }
            "declined" -> {
                bind.acceptButton.visibility = View.GONE
                bind.declineButton.visibility = View.GONE
            }
            "pending" -> {
                when (viewModel.role) {
                    "user" -> {

                        // Pay Now is offered only when the job is not a direct booking (a null
                        // flag counts as not direct) and the service amount matches the price.
                        // Example: amount 100 and price 100 shows Pay Now, which calls
                        // authorizeJob("pending", true). Price 120 shows Wait.
                        var showPayNow = false
                        if (job.data?.is_direct_booking != true) {
                            val prevAmount = serviceViewModel.serviceDetails.value?.amount
                            if (prevAmount != null && prevAmount == job.price) { // Show the pay-now button when the quoted amount equals the job price
                                showPayNow = true
                                bind.acceptButton.text = getString(R.string.pay_now)
                                bind.acceptButton.visibility = View.VISIBLE
                                bind.acceptButton.setOnClickListener {
                                    authorizeJob("pending", true)
                                }
                            }
                        }
                        if (!showPayNow) {
                            bind.acceptButton.visibility = View.VISIBLE
                            bind.acceptButton.text = getString(R.string.wait)
                            // With no Pay Now offer the button stays visible as a non-clickable
                            // wait label.
                            bind.acceptButton.isClickable = false
                        }

                        bind.priceLayout.setOnClickListener {
                            showPriceChangeDialog(job)
                        }

                        bind.declineButton.text = getString(R.string.cancel_job)
                        bind.declineButton.visibility = View.VISIBLE

                        bind.declineButton.setOnClickListener {
                            DialogUtil.showInputDialog(requireContext(),
                                getString(R.string.cancel_job),
                                getString(R.string.confirm_cancel_job),
                                "", ""
                            ) { input ->
                                updateJob("canceled", false, input, null)
                            }
                        }

                        // The stored delivery date is parsed with the "yyyy-MM-dd" pattern to
                        // preselect the picker; SimpleDateFormat.parse throws ParseException on
                        // text in any other shape. The current time is passed as the picker's
                        // second date. The picked string goes to changeDeliveryDate.
                        bind.deliveryLayout.setOnClickListener {
                            val expirationDate = job.deliveryDate?.let {
                                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                                dateFormat.parse(it)
                            }
                            DialogUtil.showDatePicker(childFragmentManager, expirationDate, Date()
                            ) {
                                changeDeliveryDate(it, job)
                            }
                        }


                        bind.jobDescription.visibility = if (job.status == "pending") View.VISIBLE else View.GONE
                        // On focus loss, non-blank text that differs from job.details is saved.
                        // jobId!! relies on a job being set, which holds when this branch was
                        // wired from an observed job.
                        bind.jobDescription.setOnFocusChangeListener { _, hasFocus ->
                            val text = bind.jobDescription.text.toString()
                            if (!hasFocus && (text.isNotBlank()) && text.contentEquals(job.details).not()) {
                                viewModel.updateJobDetails(jobId!!, text)
                            }
                        }

                    }
                    "professional" -> {
                        bind.acceptButton.text = getString(R.string.accept_order)
                        bind.acceptButton.visibility = View.VISIBLE

                        bind.acceptButton.setOnClickListener {
                            DialogUtil.showConfirmDialog(requireContext(),
                                getString(R.string.accept_order),
                                getString(R.string.confirm_accept_job)) {
                                // The price is captured when the button is wired. The comment is
                                // posted after acceptJob.
                                updateJob("accepted", false, "Accepted order for amount ${job.price} €", null)
                            }
                        }

                        bind.declineButton.text = getString(R.string.decline_job)
                        bind.declineButton.visibility = View.VISIBLE

                        bind.declineButton.setOnClickListener {
                            // The input is posted as the comment after declineJob.
                            DialogUtil.showInputDialog(requireContext(),
                                getString(R.string.decline_job),
                                getString(R.string.confirm_decline_job),
                                "", ""
                            ) { input ->
                                updateJob("declined", false, input, null)
                            }
                        }
                    }
                    else -> {}
                }
            }
            "confirmed payment" -> {
                bind.acceptButton.visibility = View.GONE
                bind.declineButton.visibility = View.GONE
            }
            "canceled", "foregone" -> {
                bind.acceptButton.visibility = View.GONE
                bind.declineButton.visibility = View.GONE
            }
            "disputed" -> {
                // Disputed jobs open the dispute screen. INVISIBLE keeps the decline button's
                // space in the layout, unlike GONE.
                bind.acceptButton.text = getString(R.string.dispute)
                bind.acceptButton.visibility = View.VISIBLE
                bind.declineButton.visibility = View.INVISIBLE

                bind.acceptButton.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("job_id", jobId)
                    navController.navigate(R.id.disputeFragment, bundle)
                }
            }
            else -> {}
        }
    }

    /**
     * Returns text only for accepted, started, completed and pending jobs, and only for the two
     * known roles. Example: accepted for "user" formats the job price into the message. An empty
     * result means initializeJobDetails shows no instruction dialog.
     */
    private fun getInstructionText(job: CreateJob?): String {
        job ?: return ""
        val status = job.status ?: return ""

        val role = viewModel.role
        return when (status) {
            "accepted" -> {
                when (role) {
                    "user" -> {
                        getString(R.string.info_request_accepted_user, job.price)
                    }
                    "professional" -> {
                        getString(R.string.info_request_accepted_professional)
                    }
                    else -> ""
                }
            }
            "started" -> {
                when (role) {
                    "user" -> {
                        getString(R.string.info_request_started_user)
                    }
                    "professional" -> {
                        getString(R.string.info_request_started_professional)
                    }
                    else -> ""
                }
            }
            "completed" -> {
                when (role) {
                    "user" -> {
                        getString(R.string.info_request_completed_user)
                    }
                    "professional" -> {
                        getString(R.string.info_request_completed_professional)
                    }
                    else -> ""
                }
            }
            "pending" -> {
                when (role) {
                    "user" -> {
                        getString(R.string.info_request_pending_user)
                    }
                    "professional" -> {
                        getString(R.string.info_request_pending_professional)
                    }
                    else -> ""
                }
            }
            else -> ""
        }
    }

    /**
     * Two statuses get fixed labels. Others are upper-cased with Kotlin's locale-invariant
     * uppercase(): "started" gives "STARTED", and null gives an empty string.
     */
    fun getJobStatusLabel(status: String?): String {
        return when (status) {
            "confirmed payment" -> "CLOSED"
            "confirmed completed" -> "CONFIRMED"
            else -> {
                status?.uppercase() ?: ""
            }
        }
    }

    /**
     * Unknown statuses fall back to the colorAccent resource, loaded as a drawable. The elvis
     * covers a null result from ContextCompat.getDrawable.
     */
    fun getJobStatusColor(status: String?): Drawable {
        return when (status) {
            "accepted" -> ContextCompat.getDrawable(requireContext(), R.drawable.job_status_accepted)
            "started" -> ContextCompat.getDrawable(requireContext(), R.drawable.job_status_started)
            "completed" -> ContextCompat.getDrawable(requireContext(), R.drawable.job_status_completed)
            "confirmed completed" -> ContextCompat.getDrawable(requireContext(), R.drawable.job_status_comfirmed)
            "pending" -> ContextCompat.getDrawable(requireContext(), R.drawable.job_status_pending)
            "canceled" -> ContextCompat.getDrawable(requireContext(), R.drawable.job_status_canceled)
            "disputed" -> ContextCompat.getDrawable(requireContext(), R.drawable.job_status_disputed)
            "foregone" -> ContextCompat.getDrawable(requireContext(), R.drawable.job_status_foregone)
            "declined" -> ContextCompat.getDrawable(requireContext(), R.drawable.job_status_declined)
            "confirmed payment" -> ContextCompat.getDrawable(requireContext(), R.drawable.job_status_close)
            else -> ContextCompat.getDrawable(requireContext(), R.color.colorAccent)
        } ?: resources.getDrawable(R.color.colorAccent)
    }

    /**
     * A null result skips the price change. The button text becomes "Wait" whenever the callback
     * runs, even when changePrice then ignores the value.
     */
    private fun showPriceChangeDialog(job: CreateJob) {
        DialogUtil.showNumberInputDialog(
            requireContext(), getString(R.string.proposed_price),
            getString(R.string.set_proposed_price), "currency", job.price.toString()
        ) {
            it?.let { price ->
                changePrice(price, job)
            }
            bind.acceptButton.text = "Wait"
        }
    }

    /**
     * ACTION_PICK with an image MIME type. The choice returns through onActivityResult under
     * PICK_IMAGE_REQUEST.
     */
    fun uploadPicture() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_PICK

        startActivityForResult(intent, PICK_IMAGE_REQUEST)
    }

    /**
     * Blank text and a missing jobId are ignored. lifecycleScope runs on
     * Dispatchers.Main.immediate, so it.toString() is read before setText("") clears the same
     * Editable. The typing flag is reset after the comment is sent.
     */
    fun sendComment() {
        bind.edittextChatbox.text?.let  {
            if (it.isNotBlank()) {
                this.jobId?.let { id ->
                    lifecycleScope.launch {
                        viewModel.putComment(id, it.toString())
                        viewModel.userIsTyping(id, value = false)
                    }
                    // Clear input box
                    bind.edittextChatbox.setText("")
                }
            }
        }
    }

    /**
     * An unchanged date returns at once. Only on Success is a comment posted, with the date
     * reformatted to a full month name, day and four-digit year, followed by a refetch. Failures
     * show nothing.
     */
    internal fun changeDeliveryDate(date: String, job: CreateJob) {
        if (date == job.deliveryDate) return

        jobId?.let {
            lifecycleScope.launch {
                val status = job.status
                val result = viewModel.changeDeliveryDate(it, status, date)
                if (result is ResultWrapper.Success) {
                    val comment = getString(R.string.changed_delivery_date_wph,
                        DateUtil.formatDateTime(date, outputFormat = "MMMM d, yyyy", inputFormat = "yyyy-MM-dd"))
                    viewModel.putComment(it, comment)
                    viewModel.fetchJobDetails(it)
                }
            }
        }
    }

    /**
     * Prices of zero or less are ignored. Example: 150 calls changePrice, and on Success posts
     * changed_price_wph with 150 and refetches. Other results are silent.
     */
    private fun changePrice(price: Int, job: CreateJob) {
        if (price <= 0) return

        jobId?.let {
            lifecycleScope.launch {
                val status = job.status
                val result = viewModel.changePrice(it, status, price)
                if (result is ResultWrapper.Success) {
                    val comment = getString(R.string.changed_price_wph, price)
                    viewModel.putComment(it, comment)
                    viewModel.fetchJobDetails(it)
                }
            }
        }
    }

    /**
     * These overloads all end in the four-parameter updateJob. They default isDirectBooking to
     * false and the comment to null, and the comment-taking ones pass an empty callback.
     */
    private fun updateJob(status: String) {
        updateJob(status, false, null)
    }

    private fun updateJob(status: String, isDirectBooking: Boolean, callback: ((String?) -> Unit)?) {
        updateJob(status, isDirectBooking, null, callback)
    }

    private fun updateJob(status: String, callback: ((String?) -> Unit)?) {
        updateJob(status, false, null, callback)
    }

    internal fun updateJob(status: String, isDirectBooking: Boolean, comment: String) {
        updateJob(status, isDirectBooking, comment) {}
    }

    private fun updateJob(status: String, comment: String) {
        updateJob(status, false, comment) {}
    }

    /**
     * Runs in lifecycleScope on the main thread. Each status calls its view model action, then
     * most post autoComment and refetch. If autoComment is null, the !! throws inside the try, the
     * throwable is logged and the refetch does not run. The callback gets autoComment once the
     * branch ends. An exception outside a try ends the coroutine before the callback runs.
     */
    internal fun updateJob(status: String, isDirectBooking: Boolean, autoComment: String?, callback: ((String?) -> Unit)?) {
        jobId?.let {
            lifecycleScope.launch {
                when (status) {
                    "accepted" -> {
                        viewModel.acceptJob(it, isDirectBooking)
                        try {
                            viewModel.putComment(it, autoComment!!)
                            viewModel.fetchJobDetails(it)
                        } catch (t: Throwable) {
                            Log.e("AcceptJob", t.message ?: "Error Comment")
                        }
                    }
                    "declined" -> {
                        viewModel.declineJob(it)
                        // The progress bar is reset locally before the refetched job arrives.
                        bind.progressBar.progress = 0
                        try {
                            viewModel.putComment(it, autoComment!!)
                            viewModel.fetchJobDetails(it)
                        } catch (t: Throwable) {
                            Log.e("JobDecline", t.message ?: "Error Decline")
                        }
                    }

                    "canceled" -> {
                        viewModel.cancelJob(it)
                        bind.progressBar.progress = 0
                        try {
                            viewModel.putComment(it, autoComment!!)
                            viewModel.fetchJobDetails(it)
                        } catch (t: Throwable) {
                            Log.e("CancelJob", t.message ?: "Error Cancel")
                        }
                    }
                    "foregone" -> {
                        viewModel.forgoJob(it)
                        bind.progressBar.progress = 0
                        try {
                            viewModel.putComment(it, autoComment!!)
                            viewModel.fetchJobDetails(it)
                        } catch (t: Throwable) {
                            Log.e("ForgoJob", t.message ?: "Error Forgo")
                        }
                    }
                    "confirmed payment" -> {
                        // Navigates to the review screen once a rating token arrives, then stops
                        // observing. A null token shows an error dialog instead. The value held from
                        // an earlier confirmation is skipped, and so is a null after a null.
                        val previousToken = viewModel.ratingForm.value
                        viewModel.ratingForm.removeObservers(viewLifecycleOwner)
                        viewModel.ratingForm.observe(viewLifecycleOwner, { token ->
                            if (token === previousToken) return@observe
                            viewModel.ratingForm.removeObservers(viewLifecycleOwner)
                            token?.let {
                                navController.navigate(R.id.action_jobDetailsFragment_to_reviewServiceFragment, Bundle().apply { putString(SERVICE_ID, token.toString()) })
                            } ?: DialogUtil.showAlertDialog(requireContext(), resources.getString(R.string.error), "Could not initialise rating form")
                        })

                        try {
                            // Only HttpException is caught here. The observer registered just
                            // above handles the token that this fetch publishes.
                            viewModel.fetchJobRatingLink(it)
                        } catch (t: HttpException) {
                            DialogUtil.showAlertDialog(requireContext(), resources.getString(R.string.error), "Error fetching rating form")
                        }
                    }
                    "confirmed completed" -> {
                        viewModel.confirmJob(it, isDirectBooking)
                        try {
                            viewModel.putComment(it, autoComment!!)
                            viewModel.fetchJobDetails(it)
                        } catch (t: Throwable) {
                            Log.e("ConfirmJob", t.message ?: "Error Confirm")
                        }
                    }
                    "completed" -> viewModel.completeJob(it, isDirectBooking)
                    "started" -> viewModel.startJob(it, isDirectBooking)
                    "pending" -> {
                        // Only a Success refetches the job and rechecks the balance. Other results
                        // change nothing on screen.
                        val result = viewModel.continueJob(it, isDirectBooking)
                        if (result is ResultWrapper.Success) {
                            viewModel.fetchJobDetails(it)
                            viewModel.checkBalance()
                        }
                    }
                    else -> {}
                }

                callback?.invoke(autoComment)
            }
        }

    }

    /**
     * Sends a status together with a progress value. Success refetches and shows a toast.
     * GenericError shows the server's error text, and NetworkError shows its message. Other result
     * types do nothing.
     */
    internal fun updateJob(status: String, progress: Int) {
        jobId?.let {
            lifecycleScope.launch {
                val result = viewModel.updateJob(it, status, progress)
                when (result) {
                    is ResultWrapper.Success -> {
                        viewModel.fetchJobDetails(jobId!!)
                        Toast.makeText(requireContext(), "Updated", Toast.LENGTH_LONG).show()
                    }
                    is ResultWrapper.GenericError -> {
                        DialogUtil.showAlertDialog(requireContext(), getString(R.string.error), result.error?.error)
                    }
                    is ResultWrapper.NetworkError -> {
                        DialogUtil.showAlertDialog(requireContext(), getString(R.string.error), result.message)
                    }
                }
            }
        }
    }

    /**
     * The dialog is built once, with the service of the first job passed in, and reused
     * afterwards. It cannot be dismissed by back or outside taps.
     */
    internal fun showReviewDialog(it: CreateJob) {
        if (reviewDialog == null) {
            reviewDialog = ReviewServiceDialogFragment.newInstance(it.serviceUuid)
        }

        reviewDialog?.isCancelable = false
        reviewDialog?.show(childFragmentManager, null)
    }

    /**
     * Reads "job_id", records it as currentJobUUID, and publishes the cached job at once when the
     * job list already has it. The instruction dialog appears only when the text is non-empty and
     * isInstructionFirstTime allows it, and setInstructionFirstTime then marks the job. Both
     * "job_id" and "create_job_id" trigger a fetch, so two ids mean two fetches.
     */
    private fun initializeJobDetails() {
        arguments?.let {
            val jobUuid = it.getString("job_id")
            viewModel.currentJobUUID = jobUuid

            val jobDetails =
                viewModel.jobListLive.value?.find { job -> job.uuid == jobUuid }
            jobDetails?.let {
                (viewModel.jobDetailsLive as MutableLiveData<CreateJob?>).value = jobDetails

                val instructionText = getInstructionText(it)
                if (instructionText.isNotEmpty() && viewModel.isInstructionFirstTime(it)) {
                    DialogUtil.showAlertDialog(
                        requireContext(),
                        "Instruction",
                        instructionText
                    )
                    viewModel.setInstructionFirstTime(it)
                }
            }

            jobUuid?.let { id ->
                viewModel.fetchJobDetails(id)
            }

            it.getString("create_job_id")?.let { id ->
                viewModel.fetchJobDetails(id)
            }
        }
    }

    /**
     * The seek bar starts at prog and cannot go lower. Example: with prog 40, dragging to 30 snaps
     * back to 40. Update at 100 or more sends "completed", and anything less sends "started" with
     * the chosen value. Cancel only dismisses the dialog.
     */
    private fun showProgressUpdateDialog(prog: Int) {
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.professional_update_job, null)
        val seekBar = dialogView.findViewById<IndicatorSeekBar>(R.id.seek_bar)
        seekBar.setProgress(prog.toFloat())
        seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            // Progress can't be moved below its current value
            override fun onSeeking(seekParams: SeekParams) {
                if (seekParams.fromUser && seekParams.progress < prog) {
                    seekParams.seekBar.setProgress(prog.toFloat())
                }
            }

            override fun onStartTrackingTouch(bar: IndicatorSeekBar) {}

            override fun onStopTrackingTouch(bar: IndicatorSeekBar) {}
        })
        val dialogBuilder = AlertDialog.Builder(requireContext())
        dialogBuilder.setTitle(getString(R.string.update_job_progress))
        dialogBuilder.setCancelable(false)
        dialogBuilder.setView(dialogView)
            .setPositiveButton(getString(R.string.update)) { dialog: DialogInterface, _: Int ->
                if (seekBar.progress >= 100) {
                    updateJob("completed", seekBar.progress)
                } else {
                    updateJob("started", seekBar.progress)
                }
                dialog.dismiss()
            }.setNegativeButton(getString(R.string.cancel)) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
        val alertDialog = dialogBuilder.create()
        alertDialog.show()
    }

    /**
     * Chat is closed when the fragment is destroyed, not when only its view is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.disconnectChat()
    }

    /**
     * For "user", the button shows when both the professional and service ids are non-empty and
     * opens the professional profile with "prof_id". Any other role gets the avatar icon and opens
     * the customer profile with "user_id" under the same check. When the check fails, the button
     * keeps its layout visibility.
     */
    private fun setupKYCP(job: CreateJob) {
        if (viewModel.role == "user") {
            if (job.professionalUuid.isNotEmpty() && job.serviceUuid.isNotEmpty()) {
                bind.btnGoToKypc.visibility = View.VISIBLE
                bind.btnGoToKypc.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("prof_id", job.professionalUuid)
                    this.navController.navigate(
                        R.id.action_jobDetailsFragment_to_professionalProfile,
                        bundle
                    )
                }
            }
        } else {
            if (job.userUuid.isNotEmpty() && job.serviceUuid.isNotEmpty()) {
                bind.btnGoToKypc.visibility = View.VISIBLE
                bind.btnGoToKypc.setImageResource(R.drawable.ic_user_avatar_24)
                bind.btnGoToKypc.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("user_id", job.userUuid)
                    this.navController.navigate(
                        R.id.action_jobDetailsFragment_to_customerProfile,
                        bundle
                    )
                }
            }
        }
    }
}
