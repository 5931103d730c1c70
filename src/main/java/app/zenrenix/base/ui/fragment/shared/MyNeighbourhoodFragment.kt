/*
 * Shows a list of category aggregates from the activity-scoped HomeViewModel, driven by the device
 * location. onViewCreated binds the layout, wires a CategoryAdapter whose clicks open the home
 * destination with the category name as "search_word", observes the categories and loading flag,
 * then starts location requests. Every location fix, one-off or from updates, is written into
 * viewModel.location, and the empty-list message depends on whether that value is set. A granted
 * permission result restarts the requests, and onDestroy unregisters the callback.
 */
package app.zenrenix.base.ui.fragment.shared

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DividerItemDecoration
import app.zenrenix.base.R
import app.zenrenix.base.adapters.CategoryAdapter
import app.zenrenix.base.adapters.CategoryClickListener
import app.zenrenix.base.databinding.FragmentMyNeighbourhoodBinding
import app.zenrenix.base.util.LocationUtil
import app.zenrenix.base.viewmodel.HomeViewModel
import com.google.android.gms.location.LocationCallback

class MyNeighbourhoodFragment : Fragment(R.layout.fragment_my_neighbourhood) {
  // Shared with the hosting activity, so it is only available once the fragment is attached
  private val viewModel: HomeViewModel by lazy {
    val activity = requireNotNull(this.activity) {
      "You can only access the viewmodel after onActivityCreated()"
    }
    ViewModelProvider(activity, HomeViewModel.Factory(activity.application))
      .get(HomeViewModel::class.java)
  }
  private lateinit var bind: FragmentMyNeighbourhoodBinding
  /**
   * Refers to the LocationUtil object itself, so every call below goes through that one shared
   * instance.
   */
  private var locationUtil = LocationUtil
  /**
   * Holds the callback from the latest requestLocation call so it can be unregistered before a new
   * one and in onDestroy.
   */
  private lateinit var locationCallback: LocationCallback

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    bind = FragmentMyNeighbourhoodBinding.bind(view)

    val neighbourhoodAdapter = CategoryAdapter(CategoryClickListener { category ->
      NavHostFragment.findNavController(this).navigate(
        R.id.homeFragment,
        Bundle().apply { putString("search_word", category.name) }
      )

    })

    bind.rcMyNeighbourhood.apply {
      setHasFixedSize(false)
      addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
      adapter = neighbourhoodAdapter
    }

    viewModel.aggregateCategoriesLiveData.observe(viewLifecycleOwner) {
      neighbourhoodAdapter.submitList(it)
      // An empty list with no location yet shows the location prompt; with a location it shows the
      // no-service text. A non-empty list leaves the message as it is; it is hidden when loading
      // starts.
      if (it.isEmpty()) {
        bind.emptyMessage.visibility = View.VISIBLE
        bind.emptyMessage.text = if(viewModel.location.value == null)
          getString(R.string.location_neighbourhood_message)
        else getString(R.string.no_service)

      }
    }

    viewModel.isNeighbourHoodLoading.observe(viewLifecycleOwner) {
      // Hiding the message while loading keeps an old empty-state text from showing beside the
      // progress bar.
      if(it) {
        bind.progressBar.visibility = View.VISIBLE
        bind.emptyMessage.visibility = View.GONE
      } else {
        bind.progressBar.visibility = View.GONE
      }
    }

    requestLocation()
  }


  private fun requestLocation() {
    // Asks once for a location, then registers continuous updates; both write into the shared
    // location LiveData.
    locationUtil.initLocationRequest(this)
      .requestLocation { location ->
        viewModel.location.value = location
      }

    // Unregistering the earlier callback first leaves only one active updates callback after
    // repeated calls, such as view recreation or a permission grant.
    if (::locationCallback.isInitialized) locationUtil.removeLocationUpdates(locationCallback)
    locationCallback = locationUtil.requestLocationUpdates { locationResult ->
      viewModel.location.value = locationResult?.lastLocation
    }
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    // Request code 1 with granted results restarts location requests; any non-granted result,
    // whatever its code, switches the message to the location prompt.
    if (requestCode == 1 && locationUtil.isPermissionGranted(grantResults)) {
      requestLocation()
    } else if(!locationUtil.isPermissionGranted(grantResults)) {
      bind.emptyMessage.text = getString(R.string.location_neighbourhood_message)
    }
  }

  override fun onDestroy() {
    locationUtil.removeLocationUpdates(locationCallback)
    super.onDestroy()
  }
}
