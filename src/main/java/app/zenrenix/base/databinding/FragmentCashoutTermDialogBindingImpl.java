/*
 * Completes the cash-out terms binding. mapBindings walks the inflated tree once, filling slots 1
 * to 14 from the static id table, and the private constructor hands those views to the parent in
 * its parameter order. setVariable accepts only BR.viewModel and passes it to setViewModel, which
 * stores it, sets dirty bit 0x1, notifies listeners and schedules a pass. invalidateAll sets bit
 * 0x2. executeBindings just clears the bits, since no view reads the model.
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
public class FragmentCashoutTermDialogBindingImpl extends FragmentCashoutTermDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot that mapBindings fills for that id. The values must stay unique
        // and below the count of 15 in the public constructor, and the private constructor reads
        // them back by the same numbers.
        sViewsWithIds.put(R.id.cot_title, 1);
        sViewsWithIds.put(R.id.choose_cot_rg, 2);
        sViewsWithIds.put(R.id.no_cot_rb, 3);
        sViewsWithIds.put(R.id.milestone_cot_rb, 4);
        sViewsWithIds.put(R.id.advance_cot_rb, 5);
        sViewsWithIds.put(R.id.advance_payment_rg, 6);
        sViewsWithIds.put(R.id.percent_25_rb, 7);
        sViewsWithIds.put(R.id.percent_50_rb, 8);
        sViewsWithIds.put(R.id.percent_75_rb, 9);
        sViewsWithIds.put(R.id.tc_check_box, 10);
        sViewsWithIds.put(R.id.terms_text, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.btn_cancel, 13);
        sViewsWithIds.put(R.id.btn_accept, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentCashoutTermDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 (found by its layout tag), the id views at 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The parent's parameters are alphabetical, so the slots arrive out of order. For example,
     * bindings[5], advance_cot_rb, comes first for advanceCotRb, btnAccept gets bindings[14] and
     * btnCancel gets bindings[13]. The 0 passed to super means nothing is observed.
     */
    private FragmentCashoutTermDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Drops the marker tag used to find the root; setRootTag next stores this binding on the
        // root for DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // by 0x2 and a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; 0x1 is left for a view model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, from setViewModel or invalidateAll until
        // executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than BR.viewModel gives false, meaning the variable was not taken. A non-null
     * value that is not a JobViewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((app.zenrenix.base.viewmodel.JobViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable app.zenrenix.base.viewmodel.JobViewModel ViewModel) {
        // The layout reads nothing from the variable; it is kept for getViewModel and BR
        // listeners, as the code sets it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in, so an invalidateAll bit that is still pending survives.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for BR.viewModel on this binding that the value changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules a pass; that pass only clears the bits.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False, as no observable field was registered with the base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No snapshot of the bits is taken, because no view depends on which ones were set.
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
