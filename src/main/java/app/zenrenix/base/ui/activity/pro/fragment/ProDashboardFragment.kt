/*
 * Shows the professional's job dashboard: a list of jobs bound to a JobViewModel scoped to the
 * activity, where tapping a job opens its details and swiping or an "Archive" action archives it
 * if the job allows. A back press asks for confirmation before finishing the activity. When
 * overdue jobs appear and the view model is not already showing them, a notification dialog is
 * shown. The options menu switches the view model between archived and normal jobs, sets the
 * activity's title text to match, and rebuilds the menu so the entry's label flips.
 */
package app.zenrenix.base.ui.activity.pro.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import app.zenrenix.base.R
import app.zenrenix.base.adapters.JobAdapter
import app.zenrenix.base.adapters.JobClickListener
import app.zenrenix.base.databinding.FragmentProDashboardBinding
import app.zenrenix.base.model.CreateJob
import app.zenrenix.base.ui.activity.job.JobNotificationFragment
import app.zenrenix.base.util.ViewUtil
import app.zenrenix.base.viewmodel.JobViewModel

class ProDashboardFragment : Fragment(R.layout.fragment_pro_dashboard) {
    var binding: FragmentProDashboardBinding? = null
    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance and
     * its job lists.
     */
    private val viewModel: JobViewModel by lazy {
        val activity = requireActivity()
        ViewModelProvider(
            activity,
            JobViewModel.Factory(activity.application)
        ).get(JobViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Enabled from the start and registered with this fragment as lifecycle owner, so it takes
        // back presses only while the fragment is started; back never pops the stack here, it only
        // offers to close the app.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AlertDialog.Builder(requireContext()).apply {
                    setTitle(getString(R.string.exit))
                    setMessage(getString(R.string.confirm_exit_app))
                    setPositiveButton(R.string.yes) { dialog, _ ->
                        requireActivity().finish()
                        dialog.dismiss()
                    }
                    setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
                    show()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind returns null when the view is not a data binding layout, and then none of the list,
        // swipe or overdue wiring below happens.
        binding = DataBindingUtil.bind(view)
        if (binding != null) {
            binding!!.viewModel = viewModel
            // The view's lifecycle is used rather than the fragment's, so binding observers stop
            // when the view is destroyed.
            binding!!.lifecycleOwner = viewLifecycleOwner
            val navController = NavHostFragment.findNavController(this)
            binding!!.rcJobs.adapter = JobAdapter(
                JobClickListener { job: CreateJob ->
                    val args = Bundle()
                    // The details destination receives the job's uuid and name under these two
                    // keys.
                    args.putString("job_id", job.uuid)
                    args.putString("title", job.name)
                    navController.navigate(
                        R.id.action_proDashboard_to_job_details_navigation,
                        args
                    )
                },
                { action: String, job: CreateJob ->
                    if (action == "Archive" && job.isArchivable()) {
                        // Runs only for the "Archive" action on a job whose isArchivable() is
                        // true; any other action string is ignored.
                        viewModel.archiveJobs(listOf(job.uuid))
                    }
                }
            )
            binding!!.rcJobs.isNestedScrollingEnabled = false
            binding!!.rcJobs.addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )
            val deleteDrawable: Drawable? = AppCompatResources.getDrawable(
                requireContext(), R.drawable.ic_archive_white
            )
            val backgroundColor: ColorDrawable = ColorDrawable(Color.DKGRAY)
            // The first lambda decides if a row may be swiped by indexing the current jobListLive
            // value, so a null list or an out-of-range position gives false. The second runs after
            // a swipe and checks archivability again before archiving by uuid. Both rely on
            // adapter positions matching jobListLive indices.
            val itemTouchHelper = ViewUtil.getRecycleSwipeHandler(deleteDrawable,
                backgroundColor,
                { position: Int ->
                    viewModel.jobListLive.value?.getOrNull(position)?.isArchivable() == true
                },
                { position: Int ->
                    val job: CreateJob? =
                        viewModel.jobListLive.value?.getOrNull(position)
                    if (job?.isArchivable() == true) {
                        viewModel.archiveJobs(listOf(job.uuid))
                    }
                }
            )
            ItemTouchHelper(itemTouchHelper).attachToRecyclerView(binding!!.rcJobs)
            // A single dialog instance is reused for every overdue emission.
            val instance: JobNotificationFragment = JobNotificationFragment.getInstance()
            viewModel.profOverdueJobs.observe(
                viewLifecycleOwner,
                Observer { jobs: List<CreateJob> ->
                    if (!jobs.isEmpty() && !viewModel.isShowingOverdueJobs) {
                        // Shown when the list is non-empty and isShowingOverdueJobs is false: two
                        // overdue jobs with the flag false show it, and an empty list shows
                        // nothing.
                        instance.show(
                            getChildFragmentManager(),
                            "mJobNotificationFragment"
                        )
                    }
                })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // A null value counts as not showing archived jobs, so "View archived" is offered.
        if (viewModel.showArchived.value != true) {
            menu.add("View archived")
        } else {
            menu.add("View normal")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Items are matched by exact title, so any other item, "View normal" included, switches
        // back to normal jobs.
        if (item.title == "View archived") {
            viewModel.showArchived.value = true
            requireActivity().findViewById<TextView>(R.id.title_tv).text =
                getString(R.string.archive)
        } else {
            viewModel.showArchived.value = false
            requireActivity().findViewById<TextView>(R.id.title_tv).text =
                getString(R.string.dashboard)
        }
        // Makes onCreateOptionsMenu run again so the menu label follows the new showArchived
        // state.
        requireActivity().invalidateOptionsMenu()
        return super.onOptionsItemSelected(item)
    }
}
