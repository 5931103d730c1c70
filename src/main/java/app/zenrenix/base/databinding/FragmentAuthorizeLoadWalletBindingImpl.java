/*
 * Completes the authorize-load-wallet binding by walking the inflated tree once and handing the
 * views it finds to the parent constructor. The static id table tells mapBindings which array slot
 * each id goes to, and the private constructor reads those slots back by index. A single dirty bit
 * is the only state: invalidateAll sets it and executeBindings clears it. Since nothing is bound,
 * a rebind pass just clears the bit.
 */
package app.zenrenix.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;

/**
 * No variables and no expressions: the views are found by id, the root by its layout tag.
 */
public class FragmentAuthorizeLoadWalletBindingImpl extends FragmentAuthorizeLoadWalletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings returns. Each value
        // must be unique and below the count of 9 passed in the public constructor, and the
        // private constructor reads the same numbers back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.load_wallet_label, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.display_error, 3);
        sViewsWithIds.put(R.id.amount_edit, 4);
        sViewsWithIds.put(R.id.amount, 5);
        sViewsWithIds.put(R.id.payment_options_info, 6);
        sViewsWithIds.put(R.id.btn_cancel, 7);
        sViewsWithIds.put(R.id.btn_submit, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentAuthorizeLoadWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 (found by its layout tag), the id views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers follow the id table, not the parameter order. For example, bindings[5] is
     * R.id.amount and goes to the first view parameter, amount, while bindings[1],
     * load_wallet_label, goes to loadWalletLabel further down. The 0 passed to super means no
     * observable fields are watched.
     */
    private FragmentAuthorizeLoadWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Drops the marker tag that mapBindings used to locate the root; setRootTag then stores
        // this binding on the root in its place.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding later.
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones start value of mDirtyFlags
        // with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True between invalidateAll and the next executeBindings; nothing else sets a bit here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id and ignores the value, so handing any variable to this binding
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout declares no variables
        return true;
    }

    /**
     * No observable field is registered, and false tells the base class not to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the bits under the lock, which makes hasPendingBindings false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // no expressions in this layout
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
