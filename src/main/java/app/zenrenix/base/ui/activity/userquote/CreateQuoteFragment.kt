/*
 * Provides a form for creating a quote, with its layout bound to a QuoteViewModel that is shared
 * at the activity level. Two radio groups switch the quantity and budget inputs on or off. Each
 * switch sets the matching required flag on the view model, and turning a field off also hides and
 * clears it. Tapping the delivery date field opens a date picker and writes the reformatted result
 * back into that field. The toolbar home item closes the host activity.
 */
package app.zenrenix.base.ui.activity.userquote

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.zenrenix.base.R
import app.zenrenix.base.databinding.FragmentCreateQuoteBinding
import app.zenrenix.base.util.DateUtil
import app.zenrenix.base.util.DialogUtil
import app.zenrenix.base.viewmodel.QuoteViewModel

class CreateQuoteFragment : Fragment(R.layout.fragment_create_quote) {
    var binding: FragmentCreateQuoteBinding? = null
    /**
     * Lazy, so it is first resolved in onViewCreated, when the activity is attached. The activity
     * is the owner, so the instance outlives this fragment.
     */
    private val viewModel: QuoteViewModel by lazy {
        ViewModelProvider(activity ?: throw IllegalArgumentException("You can only access the viewmodel after onActivityCreated()"),
                QuoteViewModel.Factory(activity!!.application)).get(QuoteViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the fragment does not receive onOptionsItemSelected for the home item.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentCreateQuoteBinding.bind(view)
        binding?.setViewModel(viewModel)
        // Lets LiveData expressions in the layout refresh with this fragment's lifecycle.
        binding?.setLifecycleOwner(this)

        binding?.isQuantityBased?.setOnCheckedChangeListener { _, i ->
            if (i == R.id.no_quantity) {
                viewModel.isQuantityRequired = false
                // Clears the input so no leftover quantity stays in the hidden field.
                binding?.edQuantity?.text = null
                binding?.edlQuantity?.visibility = View.GONE
            } else {
                viewModel.isQuantityRequired = true
                binding?.edlQuantity?.visibility = View.VISIBLE
            }
        }

        binding?.isKnowBudget?.setOnCheckedChangeListener { _, i ->
            if (i == R.id.no_budget) {
                viewModel.isBudgetRequired = false
                binding?.edBudget?.text = null
                binding?.edlBudget?.visibility = View.GONE
            } else {
                viewModel.isBudgetRequired = true
                binding?.edlBudget?.visibility = View.VISIBLE
            }
        }

        binding?.edDeliveryDate?.setOnClickListener { pickDate() }

    }

    private fun pickDate() {
        DialogUtil.showDatePicker(childFragmentManager) {
            // The picker's value is passed through DateUtil with both patterns before it is
            // displayed.
            binding?.edDeliveryDate?.setText(DateUtil.formatDateTime(it, "MMM d, yyyy", "yyyy-MM-dd"))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Finishes the activity but still returns the superclass result.
        if (item.itemId == android.R.id.home) requireActivity().finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun newInstance(): CreateQuoteFragment {
            return CreateQuoteFragment()
        }
    }
}
