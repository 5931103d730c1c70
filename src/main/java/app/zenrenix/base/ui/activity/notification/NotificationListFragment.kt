/*
 * Lists notifications from NotificationViewModel in a RecyclerView and routes taps to job, wallet
 * or support screens by notification type. The view model's notification LiveData feeds the
 * adapter and also the notifications field. The swipe-to-delete callback reads that field to map a
 * swiped position back to a uuid. Tapping an item navigates and then marks it read, and delete-all
 * asks for confirmation first.
 */
package app.zenrenix.base.ui.activity.notification

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.zenrenix.base.R
import app.zenrenix.base.adapters.NotificationAdapter
import app.zenrenix.base.adapters.NotificationClickListener
import app.zenrenix.base.model.Notification
import app.zenrenix.base.util.DialogUtil
import app.zenrenix.base.util.ViewUtil
import app.zenrenix.base.viewmodel.NotificationViewModel

class NotificationListFragment : Fragment() {
    
    /**
     * The view model is scoped to this fragment and built lazily on first access, so
     * requireActivity() is only called once the fragment is attached.
     */
    val viewModel: NotificationViewModel by lazy {
        ViewModelProvider(
            this,
            NotificationViewModel.Factory(requireActivity().application)
        ).get(NotificationViewModel::class.java)
    }
    
    /**
     * Holds the last list submitted to the adapter. It stays null until the first emission, and
     * until then a swipe deletes nothing.
     */
    private var notifications: List<Notification>? = null
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        
        val v = inflater.inflate(
            R.layout.fragment_notification_list,
            container, false
        )
        val navController = NavHostFragment.findNavController(this)
        
        val backBtn = v.findViewById<ImageView>(R.id.up_button)
        val deleteAllBtn = v.findViewById<ImageView>(R.id.btn_delete_all)
        val progressBar = v.findViewById<ProgressBar>(R.id.progress)
        val recyclerView = v.findViewById<RecyclerView>(R.id.notification_rc)
        val emptyText = v.findViewById<TextView>(R.id.no_notification)
        
        val adapter = NotificationAdapter(object : NotificationClickListener {
            override fun onClick(notification: Notification) {
                val bundle = Bundle()
                
                // notification.link fills both "uuid" and "job_id", so a destination reading
                // either key gets the same value, while "notification_id" carries the
                // notification's own uuid.
                bundle.putString("uuid", notification.link)
                bundle.putString("job_id", notification.link)
                bundle.putString("notification_id", notification.uuid)
                
                // Each type is checked independently, and a type that matches none of them still
                // reaches the read call below without navigating.
                if (notification.type == "Job" || notification.type == "Dispute") {
                    navController.navigate(
                        R.id.action_notificationListFragment_to_job_details_navigation,
                        bundle
                    )
                }
                
                // Wallet opens its destination without the bundle.
                if (notification.type == "Wallet") {
                    navController.navigate(R.id.action_notificationListFragment_to_unit_navigation)
                }
                
                if (notification.type == "IssueTicket") {
                    navController.navigate(
                        R.id.action_notificationListFragment_to_support_navigation,
                        bundle
                    )
                }
                
                // This runs for every tapped item, after any navigation and whatever its type.
                viewModel.readNotification(notification.uuid)
            }
        })
        
        val deleteIcon =
            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_delete_white)
        
        val bgDrawable = ColorDrawable(Color.RED)
        
        // Swiping is always allowed. The swiped position indexes into notifications, the list last
        // submitted, to find the uuid to delete.
        val swipeHandler = ViewUtil.getRecycleSwipeHandler(
            deleteIcon = deleteIcon,
            bgDrawable = bgDrawable,
            canSwipe = {
                true
            }
        )
        { position ->
            notifications?.get(position)?.uuid?.let { uuid ->
                viewModel.deleteNotification(uuid)
            }
        }
        
        recyclerView.apply {
            this.adapter = adapter
            addItemDecoration(DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL))
        }
        
        // Attaching the touch helper is what turns swipe gestures on the list into calls to the
        // handler above.
        ItemTouchHelper(swipeHandler).attachToRecyclerView(recyclerView)
        
        // The progress bar is shown while loading and set to GONE otherwise, so it takes no layout
        // space.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
        
        // Each emission shows or hides delete-all, then stores the list before submitting it, so
        // swipe lookups match what the adapter shows.
        viewModel.notification.observe(viewLifecycleOwner) { deposits ->
            
            if (deposits.isEmpty()) {
                emptyText.text = getString(R.string.no_notifications)
                deleteAllBtn.visibility = View.GONE
            }
            else {
                deleteAllBtn.visibility = View.VISIBLE
            }
            
            notifications = deposits
            
            adapter.submitList(deposits)
        }
        
        // Back finishes the hosting activity rather than popping the navigation stack, so it
        // leaves the notification flow entirely.
        backBtn.setOnClickListener { activity?.finish() }
        
        // deleteAllNotifications runs only if the user confirms the dialog.
        deleteAllBtn.setOnClickListener {
            DialogUtil.showConfirmDialog(
                context = requireContext(),
                title = getString(R.string.delete_all),
                message = getString(R.string.warning_msg_deleting_all_notifications),
            ) { viewModel.deleteAllNotifications() }
        }
        
        return v
    }
}
