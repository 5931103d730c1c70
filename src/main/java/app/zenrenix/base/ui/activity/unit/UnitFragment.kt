/*
 * Shows the wallet screen: balance figures, a list of balance history entries, and buttons and
 * menu items that open transfer, cash-out, unit purchase, PIN and bank account pages. onCreateView
 * connects the data binding to an activity-scoped WalletViewModel, asks it to fetch the balance,
 * and observes balanceHistory to feed UnitLogRCAdapter and switch the progress and empty-history
 * views. initRecyclerView must run before that observer can fire, since the observer uses the
 * lateinit adapter. All navigation goes through the NavController found for this fragment.
 */
package app.zenrenix.base.ui.activity.unit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.zenrenix.base.R
import app.zenrenix.base.databinding.FragmentUnitBinding
import app.zenrenix.base.util.DialogUtil
import app.zenrenix.base.viewmodel.wallet.WalletViewModel

class UnitFragment : Fragment() {

    /**
     * Scoped to the hosting activity, so other fragments of that activity that get WalletViewModel
     * this way share the same instance; throws if no activity is attached yet.
     */
    private val viewModel: WalletViewModel by lazy {
        activity?.run {
            ViewModelProvider(this, WalletViewModel.Factory(application)).get(
                WalletViewModel::class.java)
        } ?: throw IllegalArgumentException("You can only access the viewmodel after onActivityCreated()")
    }

    /**
     * Assigned in initRecyclerView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var unitLogRCAdapter: UnitLogRCAdapter
    lateinit var binding: FragmentUnitBinding
    /**
     * Set in onCreateView; every navigate call uses ?. and does nothing while this is still null.
     */
    var navController: NavController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the framework never calls onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // binding object.
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_unit, container, false)

        // initialize navcontroller
        navController = NavHostFragment.findNavController(this)

        // bind lifecycle owner
        binding.lifecycleOwner = viewLifecycleOwner

        // bind viewmodel
        binding.viewModel = viewModel

        // bind navcontroller
        binding.navController = navController

        // bind fragment
        binding.self = this

        // fetch balance
        viewModel.fetchBalance()

        // initialize recycler view
        initRecyclerView()

        // Each emitted list hides the spinner, updates the empty-history view and replaces the
        // adapter's list, which then diffs it against the rows already shown.
        viewModel.balanceHistory.observe(viewLifecycleOwner, Observer { balanceHistory ->
            // dismiss the progress bar when data is broadcasting
            binding.progress.visibility = View.GONE
            // The empty message needs a loaded wallet too: an empty list with a null wallet hides
            // it, so a failed load does not claim there are no transactions.
            if (balanceHistory.isEmpty() && viewModel.wallet.value != null) {
                // show no transaction if history length is empty
                binding.noHistory.visibility = View.VISIBLE
            } else {
                binding.noHistory.visibility = View.GONE
            }
            unitLogRCAdapter.submitList(balanceHistory)
            // Only the "professional" role has its count refreshed here; for other roles the text
            // keeps whatever it had, such as the "0" set when the wallet is null.
            if(viewModel.role == "professional") {
                binding.transactionCount.text = "${balanceHistory.size}"
            }
        })

        // Click listener for transfer button
        binding.fabTransfer.setOnClickListener {
            // Get current balance
            val balance = viewModel.wallet.value?.balance?:0
            // A null wallet or null balance counts as 0, so it opens the insufficient-units
            // dialog; a balance of 5 goes straight to user search.
            if(balance > 0) {
                // navigate to search fragment
                navController?.navigate(R.id.action_unit2_to_searchUserFragment)
            } else {
                // inform user
                DialogUtil.showDialog(requireContext(), getString(R.string.balance),
                    getString(R.string.error_insufficient_units),
                    "Buy CZC", "Okay",
                    positiveAction = {
                        AuthorizeLoadWalletFragment.newInstance().show(childFragmentManager, "AuthorizeLoadWalletFragment")
                    }, negativeAction = null)
            }
        }

        // alert network error
        if (viewModel.wallet.value == null) {
            // The wallet value is read right after fetchBalance() is called, so these zeros and
            // the error dialog reflect whatever the view model holds at that moment.
            binding.cashoutValue.text = "0"
            binding.paymentValue.text = "0"
            binding.currentBalance.text = "0"
            binding.availBalance.text = "0"
            binding.transactionCount.text = "0"
            DialogUtil.showAlertDialog(requireContext(), getString(R.string.error),
                getString(R.string.network_error_check))
        }

        // check if user has provided a bank account
        if(viewModel.wallet.value?.bank.isNullOrEmpty() || viewModel.wallet.value?.accountNumber.isNullOrEmpty()) {
            // Also taken when the wallet itself is null, because the safe calls give null and
            // isNullOrEmpty counts that as empty, so this can follow the network error dialog
            // above.
            navController?.navigate(R.id.action_unit2_to_BankAccountFragment)
        }

        // click listener for cashout button
        binding.fabCashout.setOnClickListener {
            // cash out units
            navController?.navigate(R.id.action_unit2_to_cashOutFragment)
        }

        binding.buyUnit.setOnClickListener {
            // buy units
            AuthorizeLoadWalletFragment.newInstance().show(childFragmentManager, "AuthorizeLoadWalletFragment")
        }

        // get support actionbar
        supportActionBar()
        // return view
        return binding.root
    }

    /**
     * Makes the layout's toolbar the activity's action bar with a blank title; if no activity is
     * attached, both calls do nothing.
     */
    private fun supportActionBar() {
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity?)?.supportActionBar?.title = ""
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.unit_menu, menu)
    }

    /**
     * Navigates for the two known items, then returns the superclass result for every item,
     * including handled ones.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_change_pin -> {
                navController?.navigate(R.id.action_unit2_to_changePinFragment)
            }

            R.id.action_bank_account -> {
                navController?.navigate(R.id.action_unit2_to_BankAccountFragment)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initRecyclerView() {
        binding.unitRecyclerview.apply {
            layoutManager = LinearLayoutManager(context)
            unitLogRCAdapter = UnitLogRCAdapter()
            adapter = unitLogRCAdapter
            // Shows whatever balanceHistory holds now so cached rows appear before the observer
            // fires; a null value is treated by ListAdapter as an empty list.
            unitLogRCAdapter.submitList(viewModel.balanceHistory.value)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // If scroll is greater than zero than reduce the floating actionbuuton else
                    // extend it
                    if (dy > 0) {
                        binding.fabCashout.shrink()
                        binding.fabTransfer.shrink()
                    } else {
                        binding.fabCashout.extend()
                        binding.fabTransfer.extend()
                    }
                }

                // Only forwards to the superclass; scroll state changes do not affect the buttons.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }
            })
        }
    }

}
