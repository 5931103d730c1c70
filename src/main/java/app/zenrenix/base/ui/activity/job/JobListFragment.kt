/*
 * Lists jobs from the activity-scoped JobViewModel in a RecyclerView, and lets the user open a
 * job's details or archive it either through an adapter action or by swiping a row. onViewCreated
 * asks the view model to fetch jobs, binds the layout, and wires the adapter, row dividers and
 * swipe handler, then installs the toolbar as the action bar with an empty title. The options menu
 * holds one toggle item whose title follows showArchived; choosing it flips the flag and
 * invalidates the menu, so onCreateOptionsMenu rebuilds it with the other title.
 */
package app.zenrenix.base.ui.activity.job

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import app.zenrenix.base.R
import app.zenrenix.base.adapters.JobAdapter
import app.zenrenix.base.adapters.JobClickListener
import app.zenrenix.base.databinding.FragmentJobListBinding
import app.zenrenix.base.util.ViewUtil
import app.zenrenix.base.viewmodel.JobViewModel

class JobListFragment : Fragment(R.layout.fragment_job_list) {

    /**
     * Scoped to the activity, so JobNotificationFragment, which requests JobViewModel the same
     * way, gets this same instance and its job state.
     */
    private val viewModel: JobViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            JobViewModel.Factory(requireActivity().application)
        ).get(JobViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the framework never invokes onCreateOptionsMenu, so the archived
        // toggle would not appear.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so coming back from the details screen fetches the list
        // again.
        viewModel.fetchJobList()
        val bind = DataBindingUtil.bind<FragmentJobListBinding>(view)
        if (bind != null) {
            bind.viewModel = viewModel
            // Bound LiveData is observed with the view's lifecycle, so observers stop when the
            // view is destroyed while the fragment stays on the back stack.
            bind.lifecycleOwner = viewLifecycleOwner
            bind.self = this
            val controller = NavHostFragment.findNavController(this)
            bind.rcJobs.adapter = JobAdapter(
                JobClickListener {
                    // The details destination receives the job's uuid under "job_id" and its name
                    // under "title".
                    controller.navigate(
                        R.id.action_listJobFragment_to_job_details_navigation,
                        bundleOf(
                            "job_id" to it.uuid,
                            "title" to it.name
                        )
                    )
                },
                { type, job ->
                    if (type == "Archive") {
                        // Only the "Archive" action type is handled, and comparing with true
                        // treats a null result as not archivable.
                        if (job.isArchivable() == true) {
                            viewModel.archiveJobs(listOf(job.uuid))
                        }
                    }
                }
            )
            bind.rcJobs.addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )

            //Handle swipe action
            val archiveIcon =
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.ic_archive_white
                )
            val background = ColorDrawable(Color.DKGRAY)
            // The first lambda decides whether the row at an adapter position may be swiped, and
            // the second runs after a swipe; both look up the position in the current jobListLive
            // value with getOrNull, so an out-of-range position or a null list yields null and
            // nothing is archived.
            val handler = ViewUtil.getRecycleSwipeHandler(archiveIcon, background, {
                viewModel.jobListLive.value?.getOrNull(it)?.isArchivable() == true
            }) {
                val data = viewModel.jobListLive.value?.getOrNull(it)
                // The archivable check is repeated here because the list may have changed between
                // allowing the swipe and completing it.
                if (data?.isArchivable() == true) {
                    viewModel.archiveJobs(listOf(data.uuid))
                }
            }
            val itemTouchHelper = ItemTouchHelper(handler)
            itemTouchHelper.attachToRecyclerView(bind.rcJobs)
        }

        (activity as AppCompatActivity?)?.setSupportActionBar(bind?.toolbar)
        (activity as AppCompatActivity?)?.supportActionBar?.title = ""
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // A null showArchived counts as false, so the first menu built offers "View archived".
        if (viewModel.showArchived.value != true) {
            menu.add("View archived")
        } else {
            menu.add("View normal")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Items are matched by title text, so these strings must equal the ones added in
        // onCreateOptionsMenu; any other item sets showArchived to false.
        if (item.title == "View archived") {
            viewModel.showArchived.value = true
        } else {
            viewModel.showArchived.value = false
        }
        // Invalidating makes onCreateOptionsMenu run again, which swaps the item's title to match
        // the new flag.
        requireActivity().invalidateOptionsMenu()
        return super.onOptionsItemSelected(item)
    }

}
