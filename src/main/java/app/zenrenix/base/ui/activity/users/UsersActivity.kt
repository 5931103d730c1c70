/*
 * Hosts the signed-in user's main screen: a navigation host with a bottom bar, a toolbar and a
 * side drawer. onCreate binds the layout, creates the view models, ties the toolbar and bottom bar
 * to navController, and registers the drawer click handlers and a destination listener. That
 * listener shows or hides the bottom bar, the drawer and parts of the app bar for each
 * destination. Drawer handlers share navController and closeDrawer, so both must be set up in
 * onCreate before any click or touch arrives.
 */
package app.zenrenix.base.ui.activity.users

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.zenrenix.base.R
import app.zenrenix.base.databinding.ActivityUsersBinding
import app.zenrenix.base.util.DialogUtil
import app.zenrenix.base.util.ViewUtil
import app.zenrenix.base.viewmodel.ActivityViewModel
import app.zenrenix.base.viewmodel.HomeViewModel
import app.zenrenix.base.viewmodel.NotificationViewModel
import app.zenrenix.base.viewmodel.ProfileViewModel
import app.zenrenix.base.viewmodel.ServiceViewModel
import app.zenrenix.base.viewmodel.stock.StockViewModel
import app.zenrenix.base.work.AppWorker

class UsersActivity : AppCompatActivity() {

    private lateinit var binding: ActivityUsersBinding
    /**
     * Set in onCreate; bound into the drawer layout and used by the logout handler for the access
     * token and the database clear.
     */
    lateinit var viewModel : ActivityViewModel
    private lateinit var drawerLayout : DrawerLayout
    lateinit var navController: NavController

    private val TAG="UsersActivity"

    /**
     * Each lazy view model is created on first access and kept in this activity's ViewModelStore,
     * so it survives configuration changes.
     */
    private val stockViewModel by lazy {
        ViewModelProvider(this,StockViewModel.Factory(application)).get(StockViewModel::class.java)
    }
    private val notificationViewModel by lazy {
        ViewModelProvider(this,NotificationViewModel.Factory(application)).get(NotificationViewModel::class.java)
    }
    private val profileVM by lazy {
        ViewModelProvider(this,ProfileViewModel.Factory(application)).get(ProfileViewModel::class.java)
    }
    private val serviceViewModel by lazy{ ViewModelProvider(this,ServiceViewModel.Factory(application)).get(ServiceViewModel::class.java)}
    private val homeViewModel by lazy {
        ViewModelProvider(this,HomeViewModel.Factory(application)).get(HomeViewModel::class.java)
    }





    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_users)
        viewModel = ViewModelProvider(this,ActivityViewModel.Factory(application)).get(ActivityViewModel::class.java)

        // Reading the lazy property forces HomeViewModel to be created now rather than on its
        // first later use.
        homeViewModel // initialize
        stockViewModel.fetchCategoryWithStock()

        // The observed value is a collection and the badge shows its size, e.g. three unread items
        // show "3"; INVISIBLE keeps the badge's space in the layout when the collection is empty.
        notificationViewModel.unreadNotificationCount.observe(this,Observer{
            if(it.isEmpty()) binding.navDrawerMenu.unreadNotificationCount.visibility=View.INVISIBLE
            else binding.navDrawerMenu.unreadNotificationCount.visibility=View.VISIBLE
            binding.navDrawerMenu.unreadNotificationCount.text=it.size.toString()
        })



        //Setup navigation and toolbar
        navController = Navigation.findNavController(this, R.id.navHostFragment)
        // These four destinations get no up arrow; because the drawer is set as the openable
        // layout, the toolbar shows the drawer toggle on them instead.
        val topLevelDestination=setOf(R.id.homeFragment,R.id.userServiceListFragment,R.id.neighbourhoodFragment,R.id.stockMediaFragment)

        // A lifecycle owner lets LiveData used in the bound drawer layout update the views.
        binding.setLifecycleOwner(this)
        binding.navDrawerMenu.profileViewModel=profileVM
        binding.navDrawerMenu.activityViewModel=viewModel

        drawerLayout=binding.drawerLayout
        val toolbar=binding.appbarLayout.toolbar
        val appBarConfiguration= AppBarConfiguration.Builder(topLevelDestination)
            .setOpenableLayout(drawerLayout).build()

        // Making the toolbar the action bar routes its menu items to onOptionsItemSelected.
        setSupportActionBar(toolbar)
        NavigationUI.setupWithNavController(binding.bottomNav,navController)
        NavigationUI.setupWithNavController(toolbar,navController,appBarConfiguration)
        ViewUtil.hideView(binding.appbarLayout.titleTv)
        setUpPressedSideBtn()
        setUpDestinationChange()

        //If its a notification request change the fragment to UserServiceListFragment
        if(intent.getBundleExtra("NOTIFICATION_BUNDLE")!=null)
            // Only the presence of the bundle is checked; its contents are not read here.
            navController.navigate(R.id.userServiceListFragment)
    }


    /**
     * Runs on every touch, key or trackball event delivered to this activity.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()

        //reset the home fragment's runnable if user is interacting with home fragment
        if (navController.currentDestination?.id == R.id.homeFragment) {
            // The !! and the cast throw if the host fragment is missing or its primary navigation
            // fragment is not a HomeFragment.
            val homeFragment = (supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
                .childFragmentManager
                .primaryNavigationFragment as HomeFragment)
            homeFragment.resetRunnable()
        }

    }


    /**
     * Most handlers close the drawer and then navigate; the quote and logout handlers do both only
     * inside the confirm callback, so a cancelled dialog leaves the drawer open.
     */
    private fun setUpPressedSideBtn(){
        binding.navDrawerMenu.navHeaderLayout.setOnClickListener {
            closeDrawer()
            navController.navigate(R.id.updateProfileFragment)
        }
        binding.navDrawerMenu.layoutGetQuote.setOnClickListener {
            DialogUtil.showConfirmDialog(this,getString(R.string.note),getString(R.string.get_instant_quote_charge_confirmation)) {
                closeDrawer()
                navController.navigate(R.id.userQuoteActivity)
            }

        }
        binding.navDrawerMenu.layoutLog.setOnClickListener {
            closeDrawer()
            navController.navigate(R.id.jobActivity)
        }
        binding.navDrawerMenu.layoutUnit.setOnClickListener ({
            closeDrawer()
            navController.navigate(R.id.unitActivity)
        })
        binding.navDrawerMenu.layoutNotification.setOnClickListener {
            closeDrawer()
            navController.navigate(R.id.notificationActivity)
        }
        binding.navDrawerMenu.layoutSupport.setOnClickListener {
            closeDrawer()
            val navOption = NavOptions.Builder()
                .setEnterAnim(R.anim.slide_in_right)
                .setExitAnim(R.anim.slide_out_left)
                .build()
            // Only the support entry passes custom slide animations.
            navController.navigate(R.id.helpAndSupportActivity,null,navOption)
        }
        binding.navDrawerMenu.layoutShare.setOnClickListener {
            closeDrawer()
            val intent=Intent()
            intent.action=Intent.ACTION_SEND
            intent.type="text/plain"
            intent.putExtra(Intent.EXTRA_TEXT,getString(R.string.user_share))
            // The chooser lets the user pick which app receives the plain-text share message.
            startActivity(Intent.createChooser(intent,"Share via"))
        }
        binding.navDrawerMenu.layoutLogOut.setOnClickListener {

            DialogUtil.showConfirmDialog(this,getString(R.string.exit),getString(R.string.confirm_exit_app)) {
                closeDrawer()
                // The token is read and passed before the database is cleared, and finish then
                // closes this activity.
                AppWorker.logOutUser(viewModel.storageUtil.accessToken)
                viewModel.clearDBOnLogout()
                finish()
            }

        }
    }

    private fun setUpDestinationChange(){
        // Any destination other than the graph's start and the three named tabs hides the bottom
        // bar and locks the drawer closed; returning to one of those re-shows the bar and unlocks
        // it.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            if (destination.id != controller.graph.startDestination && destination.id!=R.id.userServiceListFragment && destination.id!=R.id.neighbourhoodFragment && destination.id!=R.id.stockMediaFragment) {
               ViewUtil.hideView(binding.bottomNav)
               drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }
            else{
                ViewUtil.showView(binding.bottomNav)
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            }

            // The constraint layout in the app bar is visible only on the start destination.
            if(destination.id==controller.graph.startDestination) ViewUtil.showView(binding.appbarLayout.constraintLayout)
            else ViewUtil.hideView(binding.appbarLayout.constraintLayout)

            // These four destinations hide the whole app bar; every other destination shows it
            // again.
            if(destination.id==R.id.stockDetailsFragment || destination.id==R.id.photoholderFragment || destination.id==R.id.jobDetailsFragment || destination.id==R.id.disputeFragment) ViewUtil.hideView(binding.appbarLayout.appbarLayout)
            else ViewUtil.showView(binding.appbarLayout.appbarLayout)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A menu item whose id matches a destination navigates there; otherwise default handling
        // applies.
        return NavigationUI.onNavDestinationSelected(item,navController)|| super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // This overload treats only the graph's start destination as top level: there it opens the
        // drawer, elsewhere it navigates up.
        return NavigationUI.navigateUp(navController,drawerLayout)
    }

     fun closeDrawer(){
        // The check skips the call when the start-side drawer is already closed; closeDrawers
        // closes every drawer in the layout.
        if(drawerLayout.isDrawerOpen(GravityCompat.START)) drawerLayout.closeDrawers()
    }


}
