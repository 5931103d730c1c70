/*
 * Binds fragment_change_pin and keeps one view live: the progress bar in slot 1 is shown or hidden
 * from the Boolean in viewModel.isLoading(). setViewModel stores the model and marks bit 0x2, a
 * LiveData change reported through onFieldChange marks 0x1, and invalidateAll marks 0x4.
 * executeBindings copies and clears the bits under the lock, re-reads the LiveData, registers it
 * as observed field 0 and sets the visibility. The other views are only found by id and handed to
 * the parent constructor.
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
 * Binding for fragment_change_pin. The only expression shows the progress bar while
 * viewModel.isLoading is true; the other views are found by id.
 */
public class FragmentChangePinBindingImpl extends FragmentChangePinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the progress bar, both found by tag; 2 to 8 by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edl_old_pin, 2);
        sViewsWithIds.put(R.id.ed_old_pin, 3);
        sViewsWithIds.put(R.id.edl_pin, 4);
        sViewsWithIds.put(R.id.edl_password, 5);
        sViewsWithIds.put(R.id.display_error, 6);
        sViewsWithIds.put(R.id.btn_cancel, 7);
        sViewsWithIds.put(R.id.btn_submit, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Kept here rather than in the parent, because only executeBindings touches it.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public FragmentChangePinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 must exceed the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * For example, bindings[7], btn_cancel, is the first view parameter and bindings[2],
     * edl_old_pin, fills edlOldPin. bindings[1], the progress bar, is not passed up.
     */
    private FragmentChangePinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: viewModel.isLoading.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        // Clears the binding tag that let mapBindings find the progress bar, as was done for the
        // root above.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first pass reads isLoading and sets the bar's visibility even if no
        // view model is ever set; with none, the bar becomes GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, covered by the 0x7 mask in executeBindings.
                mDirtyFlags = 0x4L;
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

    /**
     * Any id but BR.viewModel yields false. A non-null value that is not a WalletViewModel fails
     * the cast with ClassCastException.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in, so pending bits are kept. The next pass re-reads isLoading from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData that executeBindings registers with
        // updateLiveDataRegistration(0, ...). It is the only one, matching the 1 passed to super.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only BR._all, the whole-value id that a LiveData change reports, marks the bit;
        // returning true asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits inside one lock means a change that arrives during the
        // pass sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        app.zenrenix.base.viewmodel.wallet.WalletViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean safeUnboxViewModelIsLoadingGetValue = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;

        // 0x7 covers all three bits, so a new model, a new isLoading value or a full rebind each
        // lead to recomputing the visibility.
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null model, the LiveData stays null and the bar ends up GONE.
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registers the current LiveData as field 0 and drops any earlier one, so after a
                // model swap only the new isLoading is observed; passing null just unregisters.
                // Its updates reach onFieldChange only once a lifecycle owner has been set on the
                // binding.
                updateLiveDataRegistration(0, viewModelIsLoading);

                // getValue() can be null before the LiveData is first set. safeUnbox then turns
                // null into false, so null gives GONE and Boolean.TRUE gives VISIBLE.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }

                // read safeUnbox(viewModel.isLoading.getValue())
                safeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                // read safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = (safeUnboxViewModelIsLoadingGetValue) ? (View.VISIBLE) : (View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Guarded by the same mask, so a pass with no bits set leaves the bar as it was.
            this.mboundView1.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
