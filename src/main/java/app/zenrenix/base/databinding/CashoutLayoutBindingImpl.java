/*
 * Concrete binding for cashout_layout. It maps fourteen view slots, keeps the root ScrollView
 * itself, and has one expression: a call to formatNumber on the amount field with the argument
 * "currency". The constructor fills the slots, clears the binding tags on the root and on amount,
 * and sets the single dirty bit. The next executeBindings snapshots and clears that bit and then
 * runs formatNumber. There are no variables or observable fields, so only invalidateAll can set
 * the bit again.
 */
package app.zenrenix.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;

public class CashoutLayoutBindingImpl extends CashoutLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 2 because slot 0 is the root ScrollView and slot 1 is amount, which is
        // not in this table; the array size of 14 in the constructor covers slots 0 to 13.
        sViewsWithIds.put(R.id.cash_out_label, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.cash_out_label_2, 4);
        sViewsWithIds.put(R.id.display_error, 5);
        sViewsWithIds.put(R.id.pay_to_label, 6);
        sViewsWithIds.put(R.id.pay_to_bank, 7);
        sViewsWithIds.put(R.id.pay_to_acct_no, 8);
        sViewsWithIds.put(R.id.amount_edit, 9);
        sViewsWithIds.put(R.id.edl_pin, 10);
        sViewsWithIds.put(R.id.ed_pn, 11);
        sViewsWithIds.put(R.id.btn_submit, 12);
        sViewsWithIds.put(R.id.btn_cancel, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public CashoutLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CashoutLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            );
        // amount and the root carry binding tags, which are cleared once their slots are filled.
        this.amount.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so an invalidateAll on another thread is
        // either seen in this pass or left for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidate bit exists, so formatNumber runs on the first pass and after
        // each later invalidateAll, not on every pass.
        if ((dirtyFlags & 0x1L) != 0) {
            app.zenrenix.base.BindingAdaptersKt.formatNumber(this.amount, "currency");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
