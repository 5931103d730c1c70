/*
 * Completes the bank account binding. mapBindings walks the inflated tree once, placing each view
 * in a slot by the static id table, and the private constructor passes those slots to the parent.
 * setVariable routes BR.viewModel to setViewModel, which stores the model, sets dirty bit 0x1 and
 * schedules a rebind; invalidateAll sets bit 0x2 instead. executeBindings only clears the bits, so
 * a pass changes no view.
 */
package app.zenrenix.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.BR;
import app.zenrenix.base.R;

/**
 * The view model is stored but no view expression reads it; the views are found by id, the root
 * by its layout tag.
 */
public class FragmentBankAccountBindingImpl extends FragmentBankAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values must lie between 1 and 9, below the count of 10 given to mapBindings; slot 0 is
        // kept for the root.
        sViewsWithIds.put(R.id.bank_account_label, 1);
        sViewsWithIds.put(R.id.bank_list_label, 2);
        sViewsWithIds.put(R.id.spinner_bank_list, 3);
        sViewsWithIds.put(R.id.edl_account_number, 4);
        sViewsWithIds.put(R.id.ed_account_number, 5);
        sViewsWithIds.put(R.id.edl_account_pin, 6);
        sViewsWithIds.put(R.id.ed_account_pin, 7);
        sViewsWithIds.put(R.id.btn_cancel_bank, 8);
        sViewsWithIds.put(R.id.btn_submit_bank, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentBankAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 (found by its layout tag), the id views at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * For example, bindings[8] is btn_cancel_bank and fills btnCancelBank, while bindings[3],
     * spinner_bank_list, goes last to spinnerBankList. The 0 passed to super means no LiveData or
     * observable field is watched.
     */
    private FragmentBankAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.Spinner) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Drops the marker tag used to find the root; setRootTag then stores this binding on the
        // root so DataBindingUtil.getBinding can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags becomes 0x2
        // here and a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit from the flag mapping below.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setViewModel or invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, so the caller can tell that the variable
     * was not taken. A non-null value that is not a WalletViewModel makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((app.zenrenix.base.viewmodel.wallet.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable app.zenrenix.base.viewmodel.wallet.WalletViewModel ViewModel) {
        // The layout reads nothing from the variable; it is kept for getViewModel and BR
        // listeners, as the code sets it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding for BR.viewModel that the property changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules a rebind pass, which only clears the bits.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False, because this binding registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes no snapshot of the bits, because no code depends on which ones were set; clearing
        // them is enough to make hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // no expressions in this layout
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
