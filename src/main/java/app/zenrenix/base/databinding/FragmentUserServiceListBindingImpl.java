/*
 * Keeps the progress bar, guide text, empty-history text and RecyclerView of the service list
 * screen in step with ServiceViewModel's loading flag and services LiveData. Changes are recorded
 * as bits in mDirtyFlags by setViewModel, by the LiveData callbacks routed through onFieldChange,
 * and by invalidateAll, and each of these leads to a rebind request. executeBindings takes and
 * clears those bits under the lock, re-registers the two LiveData observers on the current model,
 * and updates only the views whose inputs are covered by the set bits.
 */
package app.zenrenix.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.BR;
import app.zenrenix.base.R;

@SuppressWarnings("unchecked")
public class FragmentUserServiceListBindingImpl extends FragmentUserServiceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expressions to their slots (5 and 6) in the
        // bindings array; the views in slots 0 to 4 are found through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycyclerview_constraint, 5);
        sViewsWithIds.put(R.id.line, 6);
    }

    public FragmentUserServiceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each view index from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUserServiceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the two observed LiveData values, isLoading at index 0 and
        // myServices at index 1, matching the cases in onFieldChange; bindings[0] is the
        // CoordinatorLayout root.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views once they have been captured.
        this.guideText.setTag(null);
        this.noHistory.setTag(null);
        this.progress.setTag(null);
        this.root.setTag(null);
        this.serviceRecyclerview.setTag(null);
        setRootTag(root);
        // Marking everything dirty at construction makes the first executeBindings pass set every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes all three masks used in executeBindings, 0xf, 0xd and 0xe, so a
                // full rebind refreshes the guide text, the no-history text, the progress bar and
                // the list.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id leaves the binding untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((app.zenrenix.base.viewmodel.ServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable app.zenrenix.base.viewmodel.ServiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in masks 0xd and 0xe, so a new model refreshes the progress bar and the
            // list as well as the other views.
            mDirtyFlags |= 0x4L;
        }
        // Lets listeners observing this binding's viewModel property see the change.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings, so
        // case 0 is isLoading and case 1 is myServices.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMyServices((androidx.lifecycle.LiveData<java.util.List<app.zenrenix.base.model.SearchResult>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Returning true marks the change as relevant, which makes the base class request a
        // rebind; for any other field id nothing is marked.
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
        // Snapshotting and clearing under the lock means a change arriving while views are being
        // set records fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.zenrenix.base.viewmodel.ServiceViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.LiveData<java.util.List<app.zenrenix.base.model.SearchResult>> viewModelMyServices = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        java.util.List<app.zenrenix.base.model.SearchResult> viewModelMyServicesGetValue = null;
        boolean safeUnboxViewModelIsLoadingGetValue = false;
        boolean notLoading = false;
        boolean myServicesNotEmpty = false;
        int progressVisibility = 0;
        int guideTextVisibility = 0;

        // 0xf covers all four input bits, so any change re-reads both LiveData values.
        if ((dirtyFlags & 0xfL) != 0) {

            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading();
                // read viewModel.myServices
                viewModelMyServices = viewModel.getMyServices();
            }
            // Re-registering each pass moves the observers to the current model's LiveData; when
            // the model is null, both slots are registered with null and no LiveData stays
            // observed.
            updateLiveDataRegistration(0, viewModelIsLoading);
            updateLiveDataRegistration(1, viewModelMyServices);

            if (viewModelIsLoading != null) {
                // read viewModel.isLoading.getValue()
                viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
            }
            if (viewModelMyServices != null) {
                // read viewModel.myServices.getValue()
                viewModelMyServicesGetValue = viewModelMyServices.getValue();
            }

            // safeUnbox turns a null loading value into false, so a missing value counts as not
            // loading.
            safeUnboxViewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= safeUnboxViewModelIsLoadingGetValue ? 0x200L : 0x100L;
            }
            notLoading = !safeUnboxViewModelIsLoadingGetValue;
            if ((dirtyFlags & 0xfL) != 0) {
                // 0x80 marks that the list emptiness has to be evaluated
                dirtyFlags |= notLoading ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // Example: isLoading holding true gives VISIBLE, while false or null gives GONE.
                progressVisibility = safeUnboxViewModelIsLoadingGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        // Only evaluated when not loading. A null list gives isEmpty-substitute false, so it
        // counts as not empty: with loading false and no list value, myServicesNotEmpty is true.
        if ((dirtyFlags & 0x80L) != 0) {
                myServicesNotEmpty = !(viewModelMyServicesGetValue != null ? viewModelMyServicesGetValue.isEmpty() : false);
        }
        if ((dirtyFlags & 0xfL) != 0) {
                // guide text is shown only when not loading and there are services
                boolean showGuideText = notLoading ? myServicesNotEmpty : false;
                // Example: loading true gives GONE whatever the list holds; loading false with
                // three services gives VISIBLE; loading false with an empty list gives GONE.
                guideTextVisibility = showGuideText ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.guideText.setVisibility(guideTextVisibility);
            // bindNoHistory receives the raw list, which may be null, and the unboxed loading
            // flag, and decides on the no-history text from those.
            app.zenrenix.base.BindingAdaptersKt.bindNoHistory(this.noHistory, viewModelMyServicesGetValue, safeUnboxViewModelIsLoadingGetValue);
        }
        // 0xd is model, loading flag and full rebind, so a change to the list alone (0x2) leaves
        // the progress bar untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            this.progress.setVisibility(progressVisibility);
        }
        // 0xe is list, model and full rebind, so a change to the loading flag alone (0x1) does not
        // rebuild the RecyclerView contents.
        if ((dirtyFlags & 0xeL) != 0) {
            app.zenrenix.base.BindingAdaptersKt.bindUserServiceList(this.serviceRecyclerview, viewModelMyServicesGetValue);
        }
    }
    // dirty flags: 0x1 viewModel.isLoading, 0x2 viewModel.myServices, 0x4 viewModel, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
