/*
 * Bottom sheet that lists the reviews of one service, bound to a ServiceDetailsViewModel. The view
 * model is scoped to the activity, so other fragments in the same activity share its data. It
 * loads details for the "serviceUuid" argument only when the view model does not already hold that
 * service.
 */
package app.zenrenix.base.ui.activity.users

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import app.zenrenix.base.R
import app.zenrenix.base.adapters.ReviewAdapter
import app.zenrenix.base.databinding.FragmentReviewBottomDialogBinding
import app.zenrenix.base.viewmodel.ServiceDetailsViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ReviewBottomDialogFragment : BottomSheetDialogFragment() {
    /**
     * Created lazily on first access in onCreateView, when the fragment is attached and activity
     * is non-null.
     */
    private val viewModel: ServiceDetailsViewModel by lazy {
        val activity = requireNotNull(this.activity) {
            "You can only access the viewmodel after onActivityCreated()"
        }
        ViewModelProvider(
            activity, ServiceDetailsViewModel.Factory(activity.application)
        ).get(ServiceDetailsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentReviewBottomDialogBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.fragment_review_bottom_dialog, container, false)

        binding.viewModel = viewModel

        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this

        binding.rcReviewResult.adapter = ReviewAdapter()
        binding.rcReviewResult.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        )

        val serviceUuid: String? = this.arguments?.getString("serviceUuid")

        if (serviceUuid != null) {
            // Skipping the fetch reuses details already loaded for this service; with no argument
            // nothing is fetched and whatever the view model holds is shown.
            if (viewModel.serviceDetails.value?.uuid != serviceUuid) {
                viewModel.fetchServiceDetails(serviceUuid)
            }
        }

        return binding.root
    }

}
