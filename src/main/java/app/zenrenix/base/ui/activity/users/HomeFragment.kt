/*
 * Shows a map home screen that finds services near the camera, the device location, a typed
 * keyword or a chosen category, and pins the results as markers. In onActivityCreated the map
 * arrives asynchronously and sets mMap. The same callback wires camera-idle searches and asks
 * LocationUtil to check settings before calling initLocation. Location fixes then feed the view
 * model and rerun the current search. LiveData results come back through observers that redraw
 * markers, move the camera and fill the floating list. Search bar views come from the activity
 * layout and are bound in initSearchBar. A handler shows a tap hint ten seconds after each resume
 * unless a dialog is open.
 */
package app.zenrenix.base.ui.activity.users

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.zenrenix.base.R
import app.zenrenix.base.adapters.FloatedServiceAdapter
import app.zenrenix.base.databinding.FragmentHomeBinding
import app.zenrenix.base.model.SearchResult
import app.zenrenix.base.tour.DimmedCirclePromptBackground
import app.zenrenix.base.util.LocationUtil
import app.zenrenix.base.util.MapUtil
import app.zenrenix.base.util.MapUtil.placeBrandedMapMarker
import app.zenrenix.base.util.ViewUtil
import app.zenrenix.base.viewmodel.HomeViewModel
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt

@SuppressLint("UseCompatLoadingForDrawables")
class HomeFragment : Fragment() {
    companion object {
         /**
          * Zoom used for the first camera move, for zooming to a single search result and when
          * initLocation falls back to a fresh position.
          */
         private const val MAP_ORIGINAL_ZOOM = 16F

    }

    private lateinit var adapter: FloatedServiceAdapter
    private lateinit var homeBinding: FragmentHomeBinding
    private lateinit var viewSearch: AutoCompleteTextView
    private lateinit var searchIcon: AppCompatImageView
    private lateinit var appLogo: AppCompatImageView
    /**
     * Holds the LocationUtil object itself, so its location requests and callbacks are not owned
     * by this fragment instance.
     */
    private var locationUtil = LocationUtil
        /**
         * Created in onCreateView, posted in onResume and resetRunnable, and cleared in onPause so
         * the hint never fires while paused.
         */
        lateinit var handler: Handler
        lateinit var runnable: Runnable
    /**
     * Latest device fix, null until the first one. Updates with identical coordinates are ignored
     * by comparing against it, and initLocation uses it to tell a first fix from a later one.
     */
    private var lastLocation: Location? = null
    /**
     * Camera target at the last idle event. Together with lastMapZoom it detects idles where the
     * camera did not really move.
     */
    private var lastMapPosition: LatLng? = null
    private var locationUpdateState = false
    /**
     * Set only after a first fix has been handled, so calls to initLocation before that each start
     * another request.
     */
    private var locationIsInitialized = false
    /**
     * Non-null once registerLocationUpdates has run. onResume re-registers only in that case, and
     * onPause removes it.
     */
    private var locationCallback: LocationCallback? = null
    /**
     * Null until getMapAsync delivers the map. animateCamera and placeSearchResultMarkers return
     * early while it is null, but startSearchBy dereferences it with !!.
     */
    private var mMap: GoogleMap? = null
    /**
     * Local search mode, separate from viewModel.currentSearchType. Only "keyword", "location" or
     * "category" are ever stored, and anything else is handled by the location branch.
     */
    private var currentSearchType = "location"
    /**
     * Radius in latitude degrees for category searches. It stays at 0.03 until a camera idle
     * recomputes it or a search word sets it from viewModel.radius.
     */
    private var categorySearchRadius = 0.03
    /**
     * Zoom at the last camera idle. It is reused as the zoom when centring on search results or
     * restoring the camera after a later fix.
     */
    private var lastMapZoom = MAP_ORIGINAL_ZOOM
    val TAG = HomeFragment::class.java.name

    /**
     * Scoped to the host activity, so it outlives this fragment's view. Reading it before the
     * fragment has an activity throws, and the first read happens in onCreateView.
     */
    private val viewModel: HomeViewModel by lazy {
        activity?.run {
            ViewModelProvider(this, HomeViewModel.Factory(application))
                .get(HomeViewModel::class.java)
        } ?: throw IllegalArgumentException("You can only access the viewmodel after onActivityCreated()")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Override the system back button to prompt the user to confirm and exit the application
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setTitle(getString(R.string.exit))
                    builder.setMessage(getString(R.string.confirm_exit_app))
                    // Finishing the activity exits from this screen instead of popping back.
                    builder.setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                        requireActivity().finish()
                        dialog.dismiss()
                    }
                    builder.setNegativeButton(getString(R.string.no)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    builder.show()
                }
            })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        homeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)

        // Opens service details with the tapped item under the "service" key, the same key the
        // info-window click uses.
        adapter = FloatedServiceAdapter(viewModel, FloatedServiceAdapter.ClickListener {
            val bundle = Bundle()
            bundle.putParcelable("service", it)
            NavHostFragment.findNavController(this@HomeFragment)
                .navigate(R.id.action_homeFragment_to_service_details_navigation, bundle)
        })
        homeBinding.rcFloated.adapter = adapter

        // Observe search results and update map markers
        viewModel.searchResults.observe(viewLifecycleOwner) { results ->
            Log.d(TAG, "Service search found ${results?.size} results.")
            // An empty or null result leaves the previous markers on the map, because only
            // non-empty lists clear and redraw. zoomToCentre stays false here, so the camera does
            // not move.
            if (!results.isNullOrEmpty()) {
                placeSearchResultMarkers(results, clearMap = true)
            }
        }
        viewModel.searchResultsAtLocation.observe(viewLifecycleOwner) { results ->
            Log.d(TAG, "Service search found ${results?.size} results.")
            if (!results.isNullOrEmpty()) {
                placeSearchResultMarkers(results, clearMap = true)
            }
        }

        // Observe search result zoom, and animate the camera to it
        viewModel.zoomToSearchResult.observe(viewLifecycleOwner) { searchResult ->
            if (!searchResult.lat.isNullOrEmpty() && !searchResult.lng.isNullOrEmpty()) {
                animateCamera(
                    LatLng(searchResult.lat.toDouble(), searchResult.lng.toDouble()),
                    MAP_ORIGINAL_ZOOM
                )
            }
        }

        // Observe the neighbourhood search results and submit them to the adapter
        viewModel.neighbourHoodLiveData.observe(viewLifecycleOwner) { searchResults ->
            if (!searchResults.isNullOrEmpty()) {
                // An empty list does not clear the floating list; the previous items stay.
                adapter.submitList(searchResults)
            }
        }
        viewModel.categories.observe(viewLifecycleOwner) {
            adapter.submitList(adapter.currentList)
            // Rebuilds the dropdown from category names. Null categories give an empty dropdown.
            // viewSearch must already be bound by initSearchBar.
            viewSearch.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    viewModel.categories.value?.map { it.name }?.toTypedArray() ?: arrayOf()
                )
            )
        }
        handler = Handler()
        runnable = Runnable {
            // The hint appears only while the search bar is collapsed (icon visible) and no child
            // dialog such as the search bottom sheet is open.
            if (!hasOpenedDialog()) {
                if (searchIcon.visibility == View.VISIBLE) {
                    showPromptHotspot(searchIcon, "Tap here...", "...and type what you want")
                }
            }
        }
        return homeBinding.root
    }
    override fun onResume() {
        super.onResume()
        // 10000 ms, so the hint is due ten seconds after each resume.
        handler.postDelayed(runnable, 10000)
        // Location updates are restarted only if they had been registered before the pause.
        locationCallback?.let { registerLocationUpdates() }
    }
    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(runnable)
        locationCallback?.let { locationUtil.removeLocationUpdates(it) }
    }
     /**
      * Removing before reposting keeps at most one pending hint and restarts the ten-second
      * countdown.
      */
     fun resetRunnable(){
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 10000)
    }
     /**
      * For prompt states 3 and 8 the search bar is expanded, so the user can start typing straight
      * after the hint.
      */
     private fun showPromptHotspot(target: View, text1: String, text2: String) =
        MaterialTapTargetPrompt.Builder(requireActivity())
            .setTarget(target)
            .setBackButtonDismissEnabled(true)
            .setPrimaryText(text1)
            .setSecondaryText(text2)
            .setFocalColour(resources.getColor(R.color.transparent))
            .setBackgroundColour(resources.getColor(R.color.prompt_hotspot_background))
            .setPromptBackground(DimmedCirclePromptBackground())
            .setPromptStateChangeListener { _, state ->
                if (state == 3 || state == 8) showSearchView(true)
            }.show()

    private fun showSearchBottomSheet() {
        val dialog = SearchResultFragment()
        dialog.isCancelable = true
        dialog.show(childFragmentManager, "SEARCH_BOTTOM_SHEET_DIALOG")
        // Running the pending transaction at once puts the dialog among the child fragments right
        // away, so hasOpenedDialog sees it immediately.
        childFragmentManager.executePendingTransactions()
    }
    /**
     * Clearing drops every existing marker before the new ones are drawn. Each marker keeps its
     * SearchResult as its tag. With zoomToCentre, the camera moves to the middle of the coordinate
     * bounds. Example: results at (10, 20) and (12, 24) give bounds [10, 12, 20, 24] and a centre
     * of (11, 22) at lastMapZoom.
     */
    private fun placeSearchResultMarkers(
        searchResults: List<SearchResult>,
        zoomToCentre: Boolean = false,
        clearMap: Boolean = false
    ) {
        @SuppressLint("UseCompatLoadingDrawables")
        val map = mMap ?: return
        if (clearMap) map.clear()

        // [minLat, maxLat, minLng, maxLng]
        val boundSearch = doubleArrayOf(500.0, 0.0, 500.0, 0.0)

        searchResults.forEach { result ->
            if (!result.lat.isNullOrEmpty() && !result.lng.isNullOrEmpty()) {
                val position = LatLng(result.lat.toDouble(), result.lng.toDouble())
                // The tag is what the info-window click casts back to SearchResult for navigation.
                map.placeBrandedMapMarker(position)?.tag = result

                // Determine search bounds for success search zoom to centre
                boundSearch[0] = min(boundSearch[0], position.latitude) // minLat
                boundSearch[1] = max(boundSearch[1], position.latitude) // maxLat
                boundSearch[2] = min(boundSearch[2], position.longitude) // minLng
                boundSearch[3] = max(boundSearch[3], position.longitude) // maxLng
            }
        }
        // Zoom to centre the success search
        if (zoomToCentre && searchResults.isNotEmpty()) {
            Log.d(TAG, "animateCamera called from placeSearchResultMarkers zoom to centre")
            val latitude = (boundSearch[0] + boundSearch[1]) * 0.5
            val longitude = (boundSearch[2] + boundSearch[3]) * 0.5
            animateCamera(LatLng(latitude, longitude), lastMapZoom)
        }
    }
    /**
     * A null or unknown type keeps the previous mode. Location updates call this with null, so
     * they repeat the last mode. Example: after a category search, a new fix reruns the category
     * search around the new lastLocation. Every branch needs mMap to be set.
     */
    private fun startSearchBy(type: String?) {
        if (type in listOf("keyword", "location", "category")) {
            currentSearchType = type!!
        }
        Log.d(TAG, "startSearchBy: type: $type, currentSearchType: $currentSearchType")
        when(currentSearchType) {
            "keyword" -> {
                showSearchView(true)
                // Sends the camera target, the device position (0.0, 0.0 when no fix yet) and a
                // latitude radius derived from the zoom and half the screen diagonal.
                viewModel.fetchServicesBySearch(
                    viewSearch.text.toString(), mMap!!.cameraPosition.target.latitude,
                    mMap!!.cameraPosition.target.longitude, lastLocation?.latitude ?: 0.0,
                    lastLocation?.longitude ?: 0.0,
                    MapUtil.calculateZoomRadiusInLatitude(mMap!!.cameraPosition.zoom.toDouble(),
                        mMap!!.cameraPosition.target.latitude,
                        calculateScreenDiagonalLength() / 2F
                    )
                )
            }
            "category" -> {
                showSearchView(true)
                // Centres on the device position when known, otherwise on the camera target, with
                // the stored categorySearchRadius.
                viewModel.fetchServicesByCategory(
                    viewSearch.text.toString(),
                    lastLocation?.latitude ?: mMap!!.cameraPosition.target.latitude,
                    lastLocation?.longitude ?: mMap!!.cameraPosition.target.longitude,
                    categorySearchRadius
                )
            }
            else -> {
                // Covers the visible area: camera target plus a radius computed from the current
                // zoom and half the screen diagonal.
                viewModel.fetchServicesAroundLocation(
                    mMap!!.cameraPosition.target.latitude,
                    mMap!!.cameraPosition.target.longitude,
                    MapUtil.calculateZoomRadiusInLatitude(
                        mMap!!.cameraPosition.zoom.toDouble(),
                        mMap!!.cameraPosition.target.latitude,
                        calculateScreenDiagonalLength() / 2F
                    )
                )
            }
        }
    }

    /**
     * Returns the diagonal in pixels; callers halve it for a radius. Example: a 1080 x 1920
     * display gives sqrt(1166400 + 3686400), about 2202.9.
     */
    private fun calculateScreenDiagonalLength(): Double {
        fun screenSize(): Double {
            val size = Point()
            requireActivity().windowManager.defaultDisplay.getSize(size)
            return sqrt((size.x * size.x + size.y * size.y).toDouble())
        }
        // While added, the whole display size is used. The measured map view, then the display,
        // are fallbacks for other states.
        if (isAdded) return screenSize()
        return (childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)?.let { mapFragment ->
           return@let  mapFragment.view?.let {
               sqrt((it.measuredWidth * it.measuredWidth + it.measuredHeight * it.measuredHeight).toDouble())
            }
        } ?: screenSize()
    }

    /**
     * Returns the shorter side in pixels, preferring the measured map view over the display; 1080
     * x 1920 gives 1080. It is only used in the animateCamera log. A map view not yet measured
     * yields 0 rather than the display fallback.
     */
    private fun calculateMinScreenBounds(): Double {
        fun screenSize(): Double {
            val size = Point()
            requireActivity().windowManager.defaultDisplay.getSize(size)
            return min(size.x, size.y).toDouble()
        }
        val displayBounds =
            when (val mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment) {
                null -> null
                else -> mapFragment.view?.let { view ->
                    Log.d(TAG, "calculateBestScreenBounds(): using view measuredWidth/measuredHeight")
                    min(view.measuredWidth, view.measuredHeight).toDouble()
                }
            }
        return displayBounds ?: run {
            Log.d(TAG, "calculateBestScreenBounds(): using windowManager display port size")
            screenSize()
        }
    }

    /**
     * No-op until the map exists. The camera jumps to the target and then gets the same update
     * again as an animation. A null zoom keeps the current zoom level.
     */
    private fun animateCamera(latLng: LatLng, zoom: Float?) {
        if (mMap == null) return
        Log.d(TAG, "animateCamera(): latLng: $latLng, zoom: $zoom, diagonalSize:" +
                " ${calculateScreenDiagonalLength()}, minScreen: ${calculateMinScreenBounds()}")
        if (zoom == null) {
            CameraUpdateFactory.newLatLng(latLng).also { update ->
                mMap!!.moveCamera(update)
                mMap!!.animateCamera(update)
            }
        } else {
            CameraUpdateFactory.newLatLngZoom(latLng, zoom).also { update ->
                mMap!!.moveCamera(update)
                mMap!!.animateCamera(update)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        mapFragment?.getMapAsync { googleMap ->
            Log.d(TAG, "Map is available")
            mMap = googleMap
            // Returning true suppresses the default marker-click handling, so only the info window
            // is shown.
            mMap!!.setOnMarkerClickListener {marker ->
                marker.showInfoWindow()
                true
            }
            // Keeps the current target and changes only the zoom to MAP_ORIGINAL_ZOOM.
            mMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(googleMap.cameraPosition.target.latitude,
                googleMap.cameraPosition.target.longitude), MAP_ORIGINAL_ZOOM))
            // With no fix yet, the my-location layer is enabled later, when initLocation receives
            // one.
            if (lastLocation != null) mMap!!.isMyLocationEnabled = true
            googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
            customiseMap()
            modifyGoogleLogo()
            googleMap.setInfoWindowAdapter(InfoWindowAdapter(requireContext().applicationContext))
            googleMap.setOnInfoWindowClickListener { marker ->
                val navController =
                    Navigation.findNavController(requireActivity(), R.id.navHostFragment)
                // Throws ClassCastException if a marker's tag is not a SearchResult; markers from
                // placeSearchResultMarkers always carry one.
                val clickedServiceDetails = marker.tag as SearchResult
                val bundle = Bundle()
                bundle.putParcelable("service", clickedServiceDetails)
                navController.navigate(
                    R.id.action_homeFragment_to_service_details_navigation,
                    bundle
                )
                marker.hideInfoWindow()
            }

            // When the camera settles somewhere new, start a search if none is active
            googleMap.setOnCameraIdleListener {
                val cameraPosition = googleMap.cameraPosition
                // Exact float and double comparison: an idle at the same position and zoom only
                // records the position and starts no search.
                if ((lastMapZoom == cameraPosition.zoom) && lastMapPosition?.latitude == cameraPosition.target.latitude &&
                    lastMapPosition?.longitude == cameraPosition.target.longitude
                ) {
                    lastMapPosition = cameraPosition.target
                    lastMapZoom = cameraPosition.zoom
                    Log.d(TAG, "camera idle, camera position: $cameraPosition")
                    return@setOnCameraIdleListener
                }
                // Searches automatically only when the view model reports no active search. A
                // "search_word" argument fills the field, opens the sheet and forces a category
                // search; otherwise null keeps the current mode.
                if (viewModel.currentSearchType.value == "none") {
                    // Recomputed from the view just settled, so a following category search covers
                    // roughly the visible area.
                    categorySearchRadius = MapUtil.calculateZoomRadiusInLatitude(
                        cameraPosition.zoom.toDouble(),
                        cameraPosition.target.latitude, calculateScreenDiagonalLength() / 2F
                    )
                    startSearchBy(
                        // A search word passed in the arguments starts a category search
                        arguments?.getString("search_word")?.let {
                            viewSearch.setText(it)
                            showSearchBottomSheet()
                            "category"
                        }
                    )
                }
                lastMapPosition = cameraPosition.target
                lastMapZoom = cameraPosition.zoom
                Log.d(TAG, "camera idle, camera position: $cameraPosition")
            }
            googleMap.uiSettings.isZoomControlsEnabled = true
            // initLocation runs once the settings check passes. onActivityResult and
            // onRequestPermissionsResult also call it after the user grants access.
            locationUtil.checkLocationRequestSettings(this) {
                Log.d(TAG, "initLocation called from checkLocationRequestSettings")
                initLocation()
            }
        }
        // Initialise the search bar
        initSearchBar()
    }

    @SuppressLint("MissingPermission")
    internal fun initLocation() {
        if (locationIsInitialized) return
        locationUtil.initLocationRequest(this)
            .requestLocation { newLocation ->
            Log.d(TAG, "Location request completed. Location: $newLocation")
            // A null fix retries the whole method, which starts another request and registers
            // updates again.
            if (newLocation == null) return@requestLocation this.initLocation()
            arguments?.getString("search_word")?.let {
                Log.d(TAG, "animateCamera called from requestLocation callback - arguments callback")
                newLocation.run {
                    // Subtracting 2 zooms out two levels. Each level halves the map scale, so the
                    // view spans about four times the radius-fitting width.
                    animateCamera(
                        LatLng(
                            latitude,
                            longitude
                        ), MapUtil.calculateZoomFromRadiusLatitude(
                            viewModel.radius,
                            latitude, calculateScreenDiagonalLength() / 2F
                        ).toFloat() - 2
                    )
                }
                viewSearch.setText(it)
                categorySearchRadius = viewModel.radius
                startSearchBy("category")
                // Clearing the arguments stops later idles and fixes from applying the search word
                // again.
                arguments = null
            } ?: if (lastLocation == null) {
                animateCamera(LatLng(newLocation.latitude, newLocation.longitude), MAP_ORIGINAL_ZOOM)
                Log.d(TAG, "animateCamera called from requestLocation callback - no lastLocation")
                if (!viewSearch.text.isNullOrEmpty()) startSearchBy("keyword")
            } else lastMapPosition?.let {
                Log.d(
                    TAG,
                    "animateCamera called from requestLocation callback - lastMapPosition: $lastMapPosition"
                )
                animateCamera(it, lastMapZoom)
            } ?:
            run {
                Log.d(TAG, "animateCamera called from requestLocation callback - no lastMapPosition")
                animateCamera(LatLng(newLocation.latitude, newLocation.longitude), MAP_ORIGINAL_ZOOM)
            }
            lastLocation = newLocation
            mMap?.isMyLocationEnabled = true
            locationIsInitialized = true
        }
        registerLocationUpdates()
    }

    @SuppressLint("MissingPermission")
    private fun registerLocationUpdates() {
        locationCallback?.let { locationUtil.removeLocationUpdates(it) }
        locationCallback = locationUtil.requestLocationUpdates { result ->
            val latLngIsSame = lastLocation?.latitude == result?.lastLocation?.latitude && lastLocation?.longitude == result?.lastLocation?.longitude
            if (result == null || latLngIsSame) return@requestLocationUpdates
            lastLocation = result.lastLocation
            viewModel.location.value = result.lastLocation
            startSearchBy(null)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with request code 2 restarts location.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            locationUpdateState = true
            Log.d(TAG, "initLocation called from onActivityResult")
            initLocation()
        }
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1 with a granted result starts location.
        if (requestCode == 1 &&
            locationUtil.isPermissionGranted(grantResults)
        ) {
            Log.d(TAG, "initLocation called from onRequestPermissionsResult")
            initLocation()
        }
    }

    // Extension method that calls onClicked when the right compound drawable of the EditText is tapped
    fun EditText.onRightDrawableClicked(onClicked: (view: EditText) -> Unit) {
        // Touches in the right padding area, which includes the right drawable, are consumed, and
        // onClicked fires on ACTION_UP. Example: width 600 and totalPaddingRight 80 means x >= 520
        // counts. Other touches return false and keep normal text handling.
        this.setOnTouchListener { view, event ->
            var hasConsumed = false
            if (view is EditText) {
                if (event.x >= view.width - view.totalPaddingRight) {
                    if (event.action == MotionEvent.ACTION_UP) {
                        onClicked(this)
                    }
                    hasConsumed = true
                }
            }
            hasConsumed
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initSearchBar() {
        activity?.let { activity ->
            viewSearch = activity.findViewById(R.id.search_view)
            searchIcon = activity.findViewById(R.id.search_icon)
            appLogo = activity.findViewById(R.id.cfzn_logo)
            if (viewSearch.text.toString().isNotEmpty()) showSearchView(true)
            else showSearchView(false)
            searchIcon.setOnClickListener {
                showSearchView(true)
                viewSearch.showDropDown()
            }

            // Built from whatever categories are loaded now; the categories observer replaces it
            // when they change.
            viewSearch.setAdapter(
                ArrayAdapter<String>(
                    requireContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    viewModel.categories.value?.map { it.name }?.toTypedArray() ?: arrayOf()
                )
            )

            viewSearch.setOnKeyListener { _, key, event ->
                if (event.action == KeyEvent.ACTION_DOWN && key == KeyEvent.KEYCODE_ENTER) {
                    ViewUtil.hideKeyboard(requireActivity())
                    // Enter starts a keyword search only when text is present and the view model
                    // is not already in keyword mode.
                    if (!viewSearch.text.isNullOrEmpty() && viewModel.currentSearchType.value != "keyword")  {
                        startSearchBy("keyword")
                        showSearchBottomSheet()
                    }
                    // Enter is always consumed, whether or not a search starts.
                    true
                } else false
            }
            viewSearch.setOnClickListener { viewSearch.showDropDown() }
            viewSearch.setOnItemClickListener { _, _, _, _ ->
                startSearchBy("category")
                showSearchBottomSheet()
            }
            viewSearch.onRightDrawableClicked {
                // The clear icon empties the text, switches back to location search around the
                // camera and collapses the bar.
                viewSearch.setText("")
                startSearchBy("location")
                showSearchView(false)
            }
        }
    }

    /**
     * The search field and the logo/icon pair are never visible together. The hint runnable checks
     * searchIcon's visibility to know whether the bar is collapsed.
     */
    fun showSearchView(boolean: Boolean){
        if (boolean){
            ViewUtil.showView(viewSearch)
            ViewUtil.hideView(appLogo)
            ViewUtil.hideView(searchIcon)
        }else{
            ViewUtil.hideView(viewSearch)
            ViewUtil.showView(appLogo)
            ViewUtil.showView(searchIcon)
        }
    }

    private fun modifyGoogleLogo(){
        // Finds the map's internal view tagged "GoogleWatermark" and assumes its parent is a
        // RelativeLayout.
        val googleLogoView = homeBinding.map.findViewWithTag<View>("GoogleWatermark")
        val parentView = googleLogoView.parent as RelativeLayout

        val textViewParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val extraPadding = 2
        // Places the label just above the logo: a 30 px tall logo gives a 32 px bottom margin. The
        // left margin copies the logo's.
        val margin = googleLogoView.bottom - googleLogoView.top + extraPadding
        textViewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        textViewParams.setMargins((googleLogoView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0, 0, 0, margin)

        val myTextView = TextView(requireContext())
        myTextView.id = View.generateViewId()
        myTextView.text = getString(R.string.map_powered_by)
        myTextView.textSize = 15f
        myTextView.setTextColor(Color.parseColor("#2196F3"))
        // "smcp" is the OpenType small-caps feature; any failure is logged and the label keeps its
        // normal font.
        try { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) myTextView.fontFeatureSettings = "smcp" }
        catch (t: Throwable) { Log.e("HomeFragment", t.stackTrace.toString()) }
        parentView.addView(myTextView, textViewParams)
    }

    /**
     * Applies the raw JSON style; a missing resource is ignored and the map keeps its default
     * look.
     */
    private fun customiseMap(){
        try {
            mMap!!.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    requireContext(),
                    R.raw.retro_style_json
                )
            )
        } catch (e: Resources.NotFoundException) {
        }
    }

    // Whether a dialog is currently shown among the child fragments
    fun hasOpenedDialog(): Boolean
        = childFragmentManager.fragments.mapNotNull { it as? DialogFragment }.isNotEmpty()
}
