/*
 * Shows jobs from the shared JobViewModel in a dialog with a transparent window background, sized
 * relative to the screen. onCreateView inflates the binding and sets an adapter whose row click
 * opens job details and then dismisses; the dismiss button closes the dialog too.
 * isShowingOverdueJobs is set true on each onResume and false in onDismiss.
 */
package app.zenrenix.base.ui.activity.job

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DividerItemDecoration
import app.zenrenix.base.R
import app.zenrenix.base.adapters.JobAdapter
import app.zenrenix.base.adapters.JobClickListener
import app.zenrenix.base.databinding.FragmentJobNotificationBinding
import app.zenrenix.base.viewmodel.JobViewModel

/**
 * Dialog listing jobs; flags the view model as showing overdue jobs while it is visible.
 */
class JobNotificationFragment : DialogFragment() {

    /**
     * Set in onCreateView and null before it runs.
     */
    var bind: FragmentJobNotificationBinding? = null
    private val viewModel: JobViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            JobViewModel.Factory(requireActivity().application)
        ).get(JobViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bind = FragmentJobNotificationBinding.inflate(inflater, container, false)
        bind?.viewModel = viewModel
        // The binding observes LiveData with the fragment's own lifecycle rather than the view's.
        bind?.lifecycleOwner = this
        // The second adapter argument is null, so rows offer no action-type callback here, unlike
        // the list screen.
        bind?.rcJobs?.adapter = JobAdapter(
            JobClickListener {
                NavHostFragment.findNavController(this).navigate(
                    R.id.action_proDashboard_to_job_details_navigation,
                    bundleOf(
                        "job_id" to it.uuid,
                        "title" to it.name
                    )
                )
                // Dismissing after navigating also clears isShowingOverdueJobs through onDismiss.
                dismiss()
            },
            null
        )

        bind?.rcJobs?.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )

        bind?.btnDismiss?.setOnClickListener { dismiss() }
        return bind?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog window exists by this point, so the animation style can be applied to it.
        dialog?.window?.attributes?.windowAnimations =
            R.style.DialogAnimation
    }

    override fun onResume() {
        // For example, a 1080 by 2400 pixel screen gives a 972 by 1800 dialog; since this runs on
        // every resume, it is recomputed after a rotation.
        val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
        val height = (resources.displayMetrics.heightPixels * 0.75).toInt()
        dialog?.window?.setLayout(width, height)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        viewModel.isShowingOverdueJobs = true
        super.onResume()

    }

    override fun onDismiss(dialog: DialogInterface) {
        viewModel.isShowingOverdueJobs = false
        super.onDismiss(dialog)

    }

    companion object {
        /**
         * JvmStatic lets Java callers use JobNotificationFragment.getInstance() without going
         * through Companion; each call returns a new instance with no arguments.
         */
        @JvmStatic
        fun getInstance(): JobNotificationFragment {
            return JobNotificationFragment()
        }

    }

}
