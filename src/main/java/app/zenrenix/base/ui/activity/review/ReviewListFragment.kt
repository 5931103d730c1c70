/*
 * Shows the current user's reviews across all their services. Loading the profile triggers
 * fetchCustomerDetails with the user's uuid. Each customerDetailsRes emission flattens every
 * service's reviews into one list, tags each review with its service name, sorts the list newest
 * first and hands it to the adapter. Both view models are scoped to the activity, so other
 * fragments there share their state.
 */
package app.zenrenix.base.ui.activity.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import app.zenrenix.base.R
import app.zenrenix.base.adapters.ReviewAdapter
import app.zenrenix.base.databinding.FragmentReviewListBinding
import app.zenrenix.base.network.Review
import app.zenrenix.base.viewmodel.KycViewModel
import app.zenrenix.base.viewmodel.ProfileViewModel

class ReviewListFragment : Fragment() {

    var reviews: ArrayList<Review>? = null

    /**
     * Built on first access; if the fragment is not attached to an activity then, it throws
     * IllegalArgumentException instead of returning null.
     */
    private val kycViewModel by lazy {
        activity?.let {
            ViewModelProvider(it, KycViewModel.Factory(it.application)).get(
                KycViewModel::class.java
            )
        } ?: throw IllegalArgumentException("You can only access the viewmodel after onActivityCreated()")
    }

    /**
     * requireActivity throws IllegalStateException when no activity is attached at first access.
     */
    private val profileViewModel by lazy {
        requireActivity().let {
            ViewModelProvider(it, ProfileViewModel.Factory(it.application)).get(
                ProfileViewModel::class.java
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // fetch profile in case it is not already fetched
        if (profileViewModel.user.value == null) {
            profileViewModel.fetchProfile()
        }

        val binding: FragmentReviewListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_review_list, container, false)
        binding.kycViewModel = kycViewModel
        binding.lifecycleOwner = this
        // Gives the layout access to this fragment, including its reviews field.
        binding.self = this@ReviewListFragment

        val reviewAdapter = ReviewAdapter()
        binding.reviewsRc.apply {
            adapter = reviewAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        // Tied to the view lifecycle, so these observers are dropped in onDestroyView and re-added
        // when the view is recreated.
        profileViewModel.user.observe(viewLifecycleOwner) {
            if (it != null) kycViewModel.fetchCustomerDetails(it.uuid)
        }

        kycViewModel.customerDetailsRes.observe(viewLifecycleOwner) {
            // Rebuilt from scratch on each emission. A null result or one without services submits
            // an empty list, and every service present must have a non-null reviews list.
            reviews = arrayListOf()
            it?.services?.forEach { service ->
                service.reviews!!.forEach { review ->
                    review.serviceName = service.name
                    reviews?.add(review)
                }
            }
            // newest reviews first
            reviews?.sortByDescending { review ->
                review.createdAt
            }
            reviewAdapter.submitList(reviews)
        }

        return binding.root
    }
}
