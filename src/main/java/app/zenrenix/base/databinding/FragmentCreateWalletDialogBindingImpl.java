/*
 * Concrete binding that maps the dialog's views into seven slots and keeps the progress bar's
 * visibility in step with the view model's loading LiveData. Three dirty bits record what changed:
 * the LiveData value, the view model variable, and a full invalidate. setViewmodel, LiveData
 * callbacks and invalidateAll only set bits and request a rebind. executeBindings then takes and
 * clears the bits under the object's lock, re-registers the observer on the current LiveData, and
 * sets the visibility.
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
 * Binding for fragment_create_wallet_dialog. The only expression shows the progress bar while
 * viewmodel.isLoading is true; the other views are found by id.
 */
public class FragmentCreateWalletDialogBindingImpl extends FragmentCreateWalletDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the progress bar, both found by tag; 2 to 6 by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinner_bank, 2);
        sViewsWithIds.put(R.id.acct_number_layout, 3);
        sViewsWithIds.put(R.id.edl_pin, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
        sViewsWithIds.put(R.id.btn_submit, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    /**
     * mapBindings fills a seven-slot array: views with ids go to their mapped slots, and the
     * tagged root and progress bar go to slots 0 and 1.
     */
    public FragmentCreateWalletDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCreateWalletDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: viewmodel.isLoading.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.Spinner) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        // Clearing the binding tags after mapping frees them; setRootTag then tags the root with
        // this binding.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets only the invalidate bit 0x4, which the 0x7 mask still catches, so the first pass
        // hides the progress bar while no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((app.zenrenix.base.viewmodel.wallet.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable app.zenrenix.base.viewmodel.wallet.WalletViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Marks bit 0x2 so the next pass reads isLoading from the new view model and moves the
            // LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, registered in executeBindings as
                // viewmodel.isLoading, so the object is that LiveData.
                return onChangeViewmodelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsLoading, int fieldId) {
        // LiveData changes are reported with BR._all, so other field ids are ignored and cause no
        // rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets bits for the
            // following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.zenrenix.base.viewmodel.wallet.WalletViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsLoading = null;
        java.lang.Boolean viewmodelIsLoadingGetValue = null;
        boolean safeUnboxViewmodelIsLoadingGetValue = false;
        // Example: a null viewmodel gives a null LiveData, a null value, safeUnbox false and
        // View.GONE. A LiveData holding true gives View.VISIBLE, and one holding null or false
        // gives View.GONE.
        int viewmodelIsLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isLoading
                    viewmodelIsLoading = viewmodel.isLoading();
                }
                // Passing null when the view model or its LiveData is missing drops the old
                // observer. LiveData updates reach this binding only once a lifecycle owner has
                // been set on it.
                updateLiveDataRegistration(0, viewmodelIsLoading);

                if (viewmodelIsLoading != null) {
                    // read viewmodel.isLoading.getValue()
                    viewmodelIsLoadingGetValue = viewmodelIsLoading.getValue();
                }

                // read safeUnbox(viewmodel.isLoading.getValue())
                safeUnboxViewmodelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsLoadingGetValue);
                // read safeUnbox(viewmodel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                viewmodelIsLoadingViewVISIBLEViewGONE = (safeUnboxViewmodelIsLoadingGetValue) ? (View.VISIBLE) : (View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // GONE rather than INVISIBLE, so the hidden progress bar takes no space in the layout.
            this.mboundView1.setVisibility(viewmodelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isLoading
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
