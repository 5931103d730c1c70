/*
 * Hosts the professional-side screens in one activity. It binds the layout, starts fetches for
 * jobs, services, stock and profile, and wires a nav drawer, a toolbar and a bottom navigation bar
 * to a single NavController. onCreate must set the binding and find the NavController before it
 * registers the observers, click listeners and destination listener that use them. The destination
 * listener decides, for each destination id, whether the bottom bar, the drawer, the dashboard
 * header and the app bar are shown. Drawer rows navigate through the same controller, and logout
 * also clears the database and finishes the activity.
 */
package app.zenrenix.base.ui.activity.pro

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.zenrenix.base.R
import app.zenrenix.base.databinding.ActivityProBinding
import app.zenrenix.base.util.DialogUtil
import app.zenrenix.base.util.LiveDataUtil.observeOnce
import app.zenrenix.base.util.ViewUtil
import app.zenrenix.base.viewmodel.ActivityViewModel
import app.zenrenix.base.viewmodel.JobViewModel
import app.zenrenix.base.viewmodel.NotificationViewModel
import app.zenrenix.base.viewmodel.ProfileViewModel
import app.zenrenix.base.viewmodel.ServiceViewModel
import app.zenrenix.base.viewmodel.stock.StockViewModel
import app.zenrenix.base.work.AppWorker

class ProActivity : AppCompatActivity() {

    /**
     * Each of these view models is built only on first access and is scoped to this activity, so
     * after a configuration change the provider returns the existing instance rather than a new
     * one.
     */
    private val profileVM by lazy {
        ViewModelProvider(
            this,
            ProfileViewModel.Factory(application)
        )[ProfileViewModel::class.java]
    }

    private val stockViewModel by lazy {
        ViewModelProvider(
            this,
            StockViewModel.Factory(application)
        )[StockViewModel::class.java]
    }

    private val notificationViewModel by lazy {
        ViewModelProvider(
            this,
            NotificationViewModel.Factory(application)
        )[NotificationViewModel::class.java]
    }

    private val serviceViewModel by lazy {
        ViewModelProvider(
            this,
            ServiceViewModel.Factory(application)
        )[ServiceViewModel::class.java]
    }

    private val jobViewModel by lazy {
        ViewModelProvider(
            this,
            JobViewModel.Factory(application)
        )[JobViewModel::class.java]
    }

    /**
     * Internal, so other code in the module can reach it; it is assigned in onCreate, and reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: ActivityViewModel
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var binding: ActivityProBinding
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is set first because every later step reads its views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro)

        viewModel =
            ViewModelProvider(this, ActivityViewModel.Factory(application))[ActivityViewModel::class.java]

        // These fetches run on every onCreate, including when the activity is recreated.
        jobViewModel.fetchJobList()
        serviceViewModel.fetchMyServices()
        stockViewModel.fetchCategoryWithStock()
        stockViewModel.fetchProfessionalStock()

        // An empty list hides the badge with INVISIBLE, which keeps its layout space. The text is
        // always set to the list size, so an empty list writes "0" behind the hidden badge.
        notificationViewModel.unreadNotificationCount.observe(this) {
            if (it.isEmpty()) {
                binding.navDrawerMenu.unreadNotificationCount.visibility = View.INVISIBLE
            } else {
                binding.navDrawerMenu.unreadNotificationCount.visibility = View.VISIBLE
            }
            binding.navDrawerMenu.unreadNotificationCount.text = it.size.toString()
        }

        // The nav host view must already be in the content view for this lookup, which is why it
        // comes after setContentView.
        navController = Navigation.findNavController(this, R.id.pro_navHostFragment)

        // With a lifecycle owner set, LiveData bound in the drawer layout updates the views by
        // itself.
        binding.lifecycleOwner = this
        binding.navDrawerMenu.profileViewModel = profileVM
        binding.navDrawerMenu.activityViewModel = viewModel

        // Fetches only when the view model holds no user yet, so a recreated activity reuses the
        // value it already has.
        if (profileVM.user.value == null) {
            profileVM.fetchProfile()
        }

        // Only the first emitted user is handled. If any of the eight fields is null or empty, the
        // update-profile screen opens with the advice message. For example, a missing avatar is
        // enough even when the other seven are filled. A null profile makes all eight null, so it
        // navigates too.
        profileVM.user.observeOnce(this) {
            val profile = it.profile
            with(profile) {
                val list = listOf(
                    this?.address,
                    this?.city,
                    this?.state,
                    this?.country,
                    this?.nextOfKin,
                    this?.phoneNok,
                    this?.addressNok,
                    this?.avatar
                )
                if (list.all { !it.isNullOrEmpty() }) {
                    return@observeOnce
                }
                val bundle = Bundle()
                bundle.putString(
                    "UPDATE_PROFILE_DIALOG_MSG",
                    getString(R.string.pro_profile_update_advice)
                )
                navController.navigate(R.id.updateProfileFragment, bundle)
            }
        }

        drawerLayout = binding.drawerLayout
        val toolbar = binding.appbarLayout.toolbar

        // These four ids are top-level, so the toolbar shows the drawer toggle on them instead of
        // an up arrow.
        appBarConfiguration = AppBarConfiguration
            .Builder(
                setOf(
                    R.id.proDashboard, R.id.serviceListFragment,
                    R.id.profStockFragment, R.id.stockMediaFragment
                )
            )
            .setOpenableLayout(drawerLayout)
            .build()

        ViewUtil.hideView(binding.appbarLayout.searchView)
        ViewUtil.hideView(binding.appbarLayout.searchIcon)

        setSupportActionBar(toolbar)

        val bottomNav = binding.bottomNav
        // After this, bottom bar selection and the toolbar title and up icon follow the
        // controller's current destination.
        NavigationUI.setupWithNavController(bottomNav, navController)
        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration)

        setUpPressedSideBtn()
        setUpDestinationChange(navController)
        // Only the presence of this extra is checked and its contents are not read. It runs after
        // the controller and listeners are wired, so the navigation updates the bars like any
        // other.
        val bundle = intent.getBundleExtra("NOTIFICATION_BUNDLE")
        if (bundle != null) {
            navController.navigate(R.id.serviceListFragment)
        }
    }

    /**
     * Each drawer row closes the drawer before it navigates or starts its action.
     */
    private fun setUpPressedSideBtn() {
        binding.navDrawerMenu.navHeaderLayout.setOnClickListener {
            closeDrawer()
            navController.navigate(R.id.updateProfileFragment)
        }
        binding.navDrawerMenu.layoutUnits.setOnClickListener {
            closeDrawer()
            /**NAVIGATE TO UNITS **/
            navController.navigate(R.id.unitActivity)
        }
        binding.navDrawerMenu.layoutNotification.setOnClickListener{
            closeDrawer()
            navController.navigate(R.id.notificationActivity)
        }
        binding.navDrawerMenu.layoutReviews.setOnClickListener {
            closeDrawer()
            navController.navigate(R.id.reviewsActivity)
        }
        binding.navDrawerMenu.layoutSupport.setOnClickListener {
            closeDrawer()
            // The support screen slides in from the right while the current one slides out to the
            // left.
            val navOptions = NavOptions.Builder()
                .setEnterAnim(R.anim.slide_in_right)
                .setExitAnim(R.anim.slide_out_left)
                .build()
            navController.navigate(R.id.helpAndSupportActivity, null, navOptions)
        }
        binding.navDrawerMenu.layoutShare.setOnClickListener {
            closeDrawer()
            // Sends the share text as plain text through the system chooser.
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.prof_share))
            val shareIntent = Intent.createChooser(sendIntent, "Share via")
            startActivity(shareIntent)
        }
        binding.navDrawerMenu.layoutLogOut.setOnClickListener {
            // Nothing happens until the user confirms. The worker is then given the stored access
            // token, the database is cleared, and the activity finishes, in that order.
            DialogUtil.showConfirmDialog(
                this,
                getString(R.string.exit),
                getString(R.string.confirm_exit_app)
            ) {
                closeDrawer()
                AppWorker.logOutUser(viewModel.storageUtil.accessToken)
                /**CLEAR DATABASE**/
                viewModel.clearDBOnLogout()
                finish()
            }
        }
    }

    private fun setUpDestinationChange(navController: NavController) {
        // Three independent checks run on each destination change. On stockDetailsFragment the
        // bottom bar is hidden, the drawer is locked closed, the header is hidden and the whole
        // app bar is hidden. On serviceListFragment the bottom bar shows, the drawer unlocks, the
        // header is hidden and the app bar shows.
        navController.addOnDestinationChangedListener { controller, destination, bundle ->
            if (destination.id != controller.graph.startDestination
                && destination.id != R.id.serviceListFragment
                && destination.id != R.id.profStockFragment
                && destination.id != R.id.stockMediaFragment
            ) {
                ViewUtil.hideView(binding.bottomNav)
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

            } else {
                ViewUtil.showView(binding.bottomNav)
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)

            }
            // Only the start destination shows the header block, with its title set to the
            // dashboard string.
            if (destination.id == controller.graph.startDestination) {
                ViewUtil.showView(binding.appbarLayout.constraintLayout)
                binding.appbarLayout.titleTv.text = getString(R.string.dashboard)
            } else {
                ViewUtil.hideView(binding.appbarLayout.constraintLayout)
            }

            if (destination.id == R.id.stockDetailsFragment
                || destination.id == R.id.photoholderFragment
                || destination.id == R.id.jobDetailsFragment
                || destination.id == R.id.chatImageFragment
                || destination.id == R.id.raiseDisputeDialog
                || destination.id == R.id.disputeFragment
            ) {
                ViewUtil.hideView(binding.appbarLayout.appbarLayout)
            } else {
                ViewUtil.showView(binding.appbarLayout.appbarLayout)
            }
        }
    }

    //ADDS THE BACK BUTTON FUNCTION TO DRAWER COMPONENT
    override fun onSupportNavigateUp(): Boolean {
        // Passing the drawer layout lets a top-level destination open the drawer, while any other
        // destination navigates up.
        return NavigationUI.navigateUp(navController, drawerLayout)
    }

    //NAVIGATES TO THE DESTINATION MATCHING THE SELECTED MENU ITEM
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The result of this call is ignored, and the superclass result is returned either way.
        NavigationUI.onNavDestinationSelected(item, navController)
        return super.onOptionsItemSelected(item)
    }

    /**
     * Closes the drawers only when the start-side drawer is open. The drawer row listeners call it
     * before they navigate.
     */
    fun closeDrawer() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START))
            drawerLayout.closeDrawers()
    }
}
