/*
 * Shows a job's dispute as a chat: it loads the dispute named by the "job_id" argument, lists
 * messages through ChatDisputeAdapter, and sends text or a picked image through
 * DisputeViewModel.updateDispute. The view model is the shared state: the layout binds to it, its
 * dispute LiveData shows or hides the chat box, and its error LiveData raises toasts. Typing state
 * goes to userIsTyping on every text change, but only once a dispute uuid is known. The socket
 * client reconnects when the view is created and disconnects in onDestroy.
 */
package app.zenrenix.base.ui.activity.job

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.zenrenix.base.R
import app.zenrenix.base.adapters.ChatDisputeAdapter
import app.zenrenix.base.adapters.ChatImageClickListener
import app.zenrenix.base.databinding.FragmentDisputeBinding
import app.zenrenix.base.network.Dispute
import app.zenrenix.base.util.DialogUtil
import app.zenrenix.base.viewmodel.DisputeViewModel
import kotlinx.coroutines.launch

class DisputeFragment : Fragment() {

    private lateinit var bind: FragmentDisputeBinding

    companion object {
        /**
         * Request code for the image picker, also reused by the second permission request in
         * onRequestPermissionsResult.
         */
        private const val PICK_IMAGE_REQUEST = 12
        private const val STORAGE_REQUEST_CODE = 13
    }

    /**
     * Created lazily on first access, which is the fetchDispute call in onCreate, and scoped to
     * this fragment through a factory given the application.
     */
    private val viewModel: DisputeViewModel by lazy {
        ViewModelProvider(
            this,
            DisputeViewModel.Factory(
                requireActivity().application,
            )
        )[DisputeViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val jobId = arguments?.getString("job_id")
        // Without a job id nothing is fetched; the alert's callback pops this screen off the back
        // stack.
        if (jobId != null) {
            viewModel.fetchDispute(jobId)
        } else {
            DialogUtil.showAlertDialog(
                requireContext(),
                getString(R.string.error),
                getString(R.string.error_job_not_found)
            ) { NavHostFragment.findNavController(this).popBackStack() }
        }

        // Asks for storage read access up front, only when it is not already granted.
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestStoragePermission()
        }
    }

    private fun requestStoragePermission() {
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
            STORAGE_REQUEST_CODE
        )
    }

    private fun pickFile() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_PICK
        startActivityForResult(intent, PICK_IMAGE_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The data.data check makes the non-null assertion on the next line unable to throw.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null
            && data.data != null
        ) {
            val inputStream = requireActivity().contentResolver.openInputStream(data.data!!)
            lifecycleScope.launch {
                // Sends the image with a null message, the reverse of submitComment, which sends a
                // message with a null stream.
                viewModel.updateDispute(viewModel.jobId, null, inputStream)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_dispute, container, false)
        val navController = NavHostFragment.findNavController(this)

        bind.viewModel = viewModel
        bind.lifecycleOwner = this
        val chatAdapter = ChatDisputeAdapter(
            ChatImageClickListener {
                val bundle = bundleOf("CHAT_ITEM" to it)
                navController.navigate(
                    R.id.action_disputeFragment_to_chatImageFragment,
                    bundle
                )
            }
        )

        bind.rcChat.adapter = chatAdapter

        // Tied to viewLifecycleOwner, so these observers are dropped with the view and added again
        // when it is recreated.
        viewModel.error.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }

        viewModel.dispute.observe(viewLifecycleOwner) {
            hideShowChatBoxByStatus(it)
        }

        bind.edittextChatbox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Not implemented
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Not implemented
            }

            override fun afterTextChanged(s: Editable?) {
                // This also fires for setText("") in submitComment, so clearing the box reports
                // false for typing as well.
                viewModel.dispute.value?.uuid?.let {
                    lifecycleScope.launch {
                        viewModel.userIsTyping(it, bind.edittextChatbox.text.isNotEmpty())
                    }
                }

            }
        })

        bind.upButton.setOnClickListener {
            navController.popBackStack()
        }

        bind.buttonChatboxSend.setOnClickListener {
            submitComment()
        }

        bind.pickFile.setOnClickListener {
            pickFile()
        }

        // Runs on each view creation, while disconnect runs only in onDestroy, so a fragment whose
        // view is rebuilt calls reconnect more than once per disconnect.
        viewModel.socketClient.reconnect()
        return bind.root
    }

    private fun hideShowChatBoxByStatus(it: Dispute) {
        // Only the exact string "resolved" hides the chat box; any other status shows it.
        if (it.status == "resolved"
        ) {
            bind.layoutChatbox.visibility = View.GONE
        } else {
            bind.layoutChatbox.visibility = View.VISIBLE
        }
    }

    private fun submitComment() {
        val msg = bind.edittextChatbox.text.toString()
        // Empty text is ignored, but text of only spaces is sent, since it is not trimmed.
        if (msg.isNotEmpty()) {
            // Clearing before the send means a second tap during the send finds an empty box and
            // sends nothing.
            bind.edittextChatbox.setText("")
            lifecycleScope.launch {
                viewModel.updateDispute(viewModel.jobId, msg, null)
                // Runs after updateDispute returns and after the box was cleared above, so this
                // reports that the user stopped typing once the message is sent, when a dispute
                // uuid is known.
                viewModel.dispute.value?.uuid?.let {
                    viewModel.userIsTyping(it, bind.edittextChatbox.text.isNotEmpty())
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.socketClient.disconnect()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == STORAGE_REQUEST_CODE) {
            // An empty result array, as when the request is interrupted, counts as a denial.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // This repeat uses PICK_IMAGE_REQUEST as its code, so its own result fails the
                // STORAGE_REQUEST_CODE check above and is not asked a third time.
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    PICK_IMAGE_REQUEST
                )
            }
        }
    }
}
