/*
 * Binds the overdue-jobs notification layout to a JobViewModel, where the only bound expression
 * passes profOverdueJobs' current list to bindJobs for rcJobs. Setting the view model, or a change
 * in that LiveData, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears the bits, re-registers the LiveData and rebinds the list. Bit 0x1 marks the LiveData,
 * 0x2 the view model and 0x4 a full refresh.
 */
package app.zenrenix.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.zenrenix.base.BR;
import app.zenrenix.base.R;

public class FragmentJobNotificationBindingImpl extends FragmentJobNotificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title, description and dismiss button have ids but no expressions; they fill slots 2
        // to 4 of the five-slot array, with slot 0 the root and slot 1 the list.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
        sViewsWithIds.put(R.id.btn_dismiss, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentJobNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentJobNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which onFieldChange matches as case 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the list had their tags used to locate them, so only these are
        // cleared.
        this.rcJobs.setTag(null);
        setRootTag(root);
        // Sets 0x4 and schedules the first pass, so the list is bound even when no view model has
        // been set.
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
        if (BR.viewModel == variableId) {
            setViewModel((app.zenrenix.base.viewmodel.JobViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model still triggers a pass, which unregisters slot 0 and hands bindJobs a null
     * list.
     */
    public void setViewModel(@Nullable app.zenrenix.base.viewmodel.JobViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfOverdueJobs((androidx.lifecycle.LiveData<java.util.List<app.zenrenix.base.model.CreateJob>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProfOverdueJobs(androidx.lifecycle.LiveData<java.util.List<app.zenrenix.base.model.CreateJob>> ViewModelProfOverdueJobs, int fieldId) {
        // Only a whole-value change (BR._all) dirties the binding; returning true lets the base
        // class schedule the rebind.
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
        // Swapping the flags to zero under the lock means a change during the pass starts another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.zenrenix.base.viewmodel.JobViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<app.zenrenix.base.model.CreateJob>> viewModelProfOverdueJobs = null;
        java.util.List<app.zenrenix.base.model.CreateJob> viewModelProfOverdueJobsGetValue = null;

        // 0x7 covers all three bits, so any dirty state rebinds the list.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.profOverdueJobs
                viewModelProfOverdueJobs = viewModel.getProfOverdueJobs();
            }
            // Moves the observer to the current view model's LiveData, or removes it when there is
            // none.
            updateLiveDataRegistration(0, viewModelProfOverdueJobs);



            if (viewModelProfOverdueJobs != null) {
                // read viewModel.profOverdueJobs.getValue()
                viewModelProfOverdueJobsGetValue = viewModelProfOverdueJobs.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The value may be null before the LiveData holds a list.
            app.zenrenix.base.BindingAdaptersKt.bindJobs(this.rcJobs, viewModelProfOverdueJobsGetValue);
        }
    }
}
