/*
 * Binds a service-list screen to a ServiceViewModel by watching the model's loading flag and
 * service-list LiveData and pushing their values into a progress bar, an empty-state text view and
 * a RecyclerView. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose inputs changed. Bit 0x1 is the loading LiveData, 0x2 the service list, 0x4 the view
 * model and 0x8 a full refresh, so a change to one source leaves unrelated views untouched.
 */
package app.zenrenix.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.zenrenix.base.BR;
import app.zenrenix.base.R;

public class FragmentServiceListBindingImpl extends FragmentServiceListBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to array slots 4 to 6; slots 0 to 3 are not listed here and are filled
     * from the views' binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycyclerview_constraint, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.fab_add_service, 6);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Scans root once into a 7-slot array (indices 0 to 6) and hands it to the private
     * constructor.
     */
    public FragmentServiceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentServiceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: local id 0 for the loading LiveData and id 1 for
        // the service list, matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the binding tags on the tag-located views now that they are held in fields.
        this.noHistory.setTag(null);
        this.progress.setTag(null);
        this.root.setTag(null);
        this.serviceRecyclerview.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing rather than OR-ing loses nothing, because 0x8 on its own already
                // matches every mask in executeBindings (0xf, 0xd and 0xe).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel and leaves state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((app.zenrenix.base.viewmodel.ServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.zenrenix.base.viewmodel.ServiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every mask, so a new model updates all three views; its LiveData
            // instances may differ from the old model's.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls in a row lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateLiveDataRegistration calls in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMyServices((androidx.lifecycle.LiveData<java.util.List<app.zenrenix.base.model.SearchResult>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // LiveData changes arrive as BR._all; returning true tells the base class to schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyServices(androidx.lifecycle.LiveData<java.util.List<app.zenrenix.base.model.SearchResult>> ViewModelMyServices, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the bits out under the lock means a change that arrives during this pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.LiveData<java.util.List<app.zenrenix.base.model.SearchResult>> viewModelMyServices = null;
        boolean booleanIsSafeUnboxViewModelIsLoading = false;
        java.util.List viewModelMyServicesGetValue = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        int bindingAdapterGetVisibilityViewModelIsLoadingViewVisibilityGoneOrVISIBLEBlind8 = 0;
        // Reads mViewModel once so a concurrent setViewModel cannot swap it halfway through the
        // pass.
        app.zenrenix.base.viewmodel.ServiceViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {



                // With a null view model both LiveData locals stay null, so the registrations
                // below stop observing the old model and the views receive null or false.
                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                    // read viewModel.myServices
                    viewModelMyServices = viewModel.getMyServices();
                }
                updateLiveDataRegistration(0, viewModelIsLoading);
                updateLiveDataRegistration(1, viewModelMyServices);


                // getValue can be null before any value is posted; safeUnbox then yields false,
                // which leaves the progress bar GONE.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }
                if (viewModelMyServices != null) {
                    // read viewModel.myServices.getValue()
                    viewModelMyServicesGetValue = viewModelMyServices.getValue();
                }


                // read safeUnbox(viewModel.isLoading().getValue())
                booleanIsSafeUnboxViewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(booleanIsSafeUnboxViewModelIsLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Example: if only the loading flag changed, dirtyFlags is 0x1; 0x1 & 0xd is
                // nonzero, so the progress bar updates, while 0x1 & 0xe is 0, so the list adapter
                // is skipped.
                if((dirtyFlags & 0xdL) != 0) {

                        // read safeUnbox(viewModel.isLoading().getValue()) ? View.VISIBLE : View.GONE
                        bindingAdapterGetVisibilityViewModelIsLoadingViewVisibilityGoneOrVISIBLEBlind8 = ((booleanIsSafeUnboxViewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Receives both the list and the loading flag, so it runs when either source changes
            // (mask 0xf).
            app.zenrenix.base.BindingAdaptersKt.bindNoHistory(this.noHistory, viewModelMyServicesGetValue, booleanIsSafeUnboxViewModelIsLoading);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.progress.setVisibility(bindingAdapterGetVisibilityViewModelIsLoadingViewVisibilityGoneOrVISIBLEBlind8);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Mask 0xe leaves out the loading bit, so toggling loading never rebinds the list.
            app.zenrenix.base.BindingAdaptersKt.bindProfServiceList(this.serviceRecyclerview, viewModelMyServicesGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading()
        flag 1 (0x2L): viewModel.myServices
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isLoading().getValue() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isLoading().getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
