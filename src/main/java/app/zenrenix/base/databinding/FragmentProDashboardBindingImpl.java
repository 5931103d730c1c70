/*
 * Keeps the pro dashboard views in step with a JobViewModel by observing three of its LiveData
 * fields: the filtered jobs, the dashboard stats and the job-list loading flag. Each change sets a
 * bit in mDirtyFlags (0x1 jobs, 0x2 stats, 0x4 loading, 0x8 new model, 0x10 full invalidation) and
 * leads to a rebind. executeBindings then copies and clears the flags, re-reads only the values
 * whose bits are set, and updates the counters, progress bar, job list and empty-list message. Its
 * updateLiveDataRegistration calls move each observer onto whatever LiveData the current model
 * returns.
 */
package app.zenrenix.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.BR;
import app.zenrenix.base.R;

public class FragmentProDashboardBindingImpl extends FragmentProDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 12 to 17 are views with ids but no expressions. Slots 0 to 11 hold the root and the
     * views driven by expressions, which mapBindings finds by tag instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blue_constraint, 12);
        sViewsWithIds.put(R.id.total_requests, 13);
        sViewsWithIds.put(R.id.request, 14);
        sViewsWithIds.put(R.id.calendar_view, 15);
        sViewsWithIds.put(R.id.activities, 16);
        sViewsWithIds.put(R.id.view_all, 17);
    }

    public FragmentProDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the total slot count, 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentProDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, matching local field ids 0, 1 and 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (androidx.gridlayout.widget.GridLayout) bindings[12]
            , (android.widget.CalendarView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            );
        // All twelve views located by tag are released from their tags here, now that the fields
        // hold them.
        this.accepted.setTag(null);
        this.completed.setTag(null);
        this.confirmed.setTag(null);
        this.disputed.setTag(null);
        this.numberOfRequest.setTag(null);
        this.ongoing.setTag(null);
        this.pending.setTag(null);
        this.progressLoading.setTag(null);
        this.rcJobs.setTag(null);
        this.rejected.setTag(null);
        this.scrollView.setTag(null);
        this.tvMessage.setTag(null);
        // invalidateAll replaces the all-ones initial flags with 0x10 and schedules the first
        // pass. That pass runs every section, because every top-level mask except 0x40 includes
        // 0x10.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending bits, which is harmless because
                // 0x10 alone selects every section.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the 0x10 left by the constructor, until
        // executeBindings clears the word.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than BR.viewModel, so a caller can tell the
        // layout has no such variable. A value of the wrong type for viewModel fails the cast with
        // a ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((app.zenrenix.base.viewmodel.JobViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.zenrenix.base.viewmodel.JobViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 alone matches the 0x19, 0x1a, 0x1c and 0x1d masks. The next pass therefore
            // re-reads all three LiveData fields from the new model and re-registers the observers
            // on them.
            mDirtyFlags |= 0x8L;
        }
        // Tells outside listeners that BR.viewModel changed. requestRebind then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is filteredJobs, 1 is
        // dashboardStats and 2 is isJobListLoading. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilteredJobs((androidx.lifecycle.MediatorLiveData<java.util.List<app.zenrenix.base.model.CreateJob>>) object, fieldId);
            case 1 :
                return onChangeViewModelDashboardStats((androidx.lifecycle.LiveData<app.zenrenix.base.model.DashboardStats>) object, fieldId);
            case 2 :
                return onChangeViewModelIsJobListLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilteredJobs(androidx.lifecycle.MediatorLiveData<java.util.List<app.zenrenix.base.model.CreateJob>> ViewModelFilteredJobs, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Returning true makes the base class
        // request a rebind, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDashboardStats(androidx.lifecycle.LiveData<app.zenrenix.base.model.DashboardStats> ViewModelDashboardStats, int fieldId) {
        // Same pattern, with bit 0x2, which only the stats sections test.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsJobListLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsJobListLoading, int fieldId) {
        // Bit 0x4 reaches both the progress-bar mask 0x1c and the message mask 0x1d.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing together means a change that lands mid-pass sets a bit in the
        // cleared word and earns another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the model once into a local keeps the whole pass working from one instance even
        // if setViewModel runs meanwhile.
        app.zenrenix.base.viewmodel.JobViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.util.List<app.zenrenix.base.model.CreateJob>> viewModelFilteredJobs = null;
        androidx.lifecycle.MediatorLiveData<java.util.List<app.zenrenix.base.model.CreateJob>> viewModelFilteredJobs1 = null;
        java.util.List<app.zenrenix.base.model.CreateJob> viewModelFilteredJobsGetValue = null;
        boolean viewModelFilteredJobsIsEmpty = false;
        androidx.lifecycle.LiveData<app.zenrenix.base.model.DashboardStats> viewModelDashboardStats = null;
        app.zenrenix.base.model.DashboardStats viewModelDashboardStatsGetValue = null;
        int viewModelDashboardStatsAccepted = 0;
        int viewModelDashboardStatsOngoing = 0;
        int viewModelDashboardStatsPending = 0;
        int viewModelDashboardStatsCompleted = 0;
        int viewModelDashboardStatsConfirmed = 0;
        int viewModelDashboardStatsDisputed = 0;
        int viewModelDashboardStatsDeclined = 0;
        int viewModelDashboardStatsTotalJob = 0;
        java.lang.String viewModelDashboardStatsAcceptedViewModelDashboardStats = null;
        java.lang.String viewModelDashboardStatsOngoingViewModelDashboardStats = null;
        java.lang.String viewModelDashboardStatsPendingViewModelDashboardStats = null;
        java.lang.String viewModelDashboardStatsCompletedViewModelDashboardStats = null;
        java.lang.String viewModelDashboardStatsConfirmedViewModelDashboardStats = null;
        java.lang.String viewModelDashboardStatsDisputedViewModelDashboardStats = null;
        java.lang.String viewModelDashboardStatsDeclinedViewModelDashboardStats = null;
        java.lang.String viewModelDashboardStatsTotalJobToString = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsJobListLoading1 = null;
        java.lang.Boolean viewModelIsJobListLoadingGetValue = null;
        boolean viewModelIsJobListLoading = false;
        boolean notViewModelIsJobListLoading = false;
        boolean showTvMessage = false;
        int progressLoadingAndroidViewVisibleIntViewModelIsJobListLoading = 0;
        int tvMessageAndroidViewVisibleViewModelFilteredJobsIsEmptyViewBINDINGOBJECTTVMESSAGEAndroidViewVisibleViewModelFilteredJobs = 0;

        // 0x1f is the union of the five source bits. The 0x40 branch further down depends on a bit
        // that is only set inside this block.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 covers a jobs change, a new model or a full invalidation. The value read here
            // goes to the recycler and is reused by the emptiness check when loading is false.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.filteredJobs
                    viewModelFilteredJobs = viewModel.getFilteredJobs();
                }
                // This is called even with null, so a cleared model also stops the previous
                // LiveData from being observed.
                updateLiveDataRegistration(0, viewModelFilteredJobs);

                if (viewModelFilteredJobs != null) {
                    // read viewModel.filteredJobs.getValue()
                    viewModelFilteredJobsGetValue = viewModelFilteredJobs.getValue();
                }
            }
            // 0x1a covers a stats change, a new model or a full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.dashboardStats
                    viewModelDashboardStats = viewModel.getDashboardStats();
                }
                updateLiveDataRegistration(1, viewModelDashboardStats);

                if (viewModelDashboardStats != null) {
                    // read viewModel.dashboardStats.getValue()
                    viewModelDashboardStatsGetValue = viewModelDashboardStats.getValue();
                }

                // With a null stats value every count stays 0, so each label is formatted with 0
                // and the total becomes "0".
                if (viewModelDashboardStatsGetValue != null) {
                    viewModelDashboardStatsAccepted = viewModelDashboardStatsGetValue.getAccepted();
                    viewModelDashboardStatsOngoing = viewModelDashboardStatsGetValue.getOngoing();
                    viewModelDashboardStatsPending = viewModelDashboardStatsGetValue.getPending();
                    viewModelDashboardStatsCompleted = viewModelDashboardStatsGetValue.getCompleted();
                    viewModelDashboardStatsConfirmed = viewModelDashboardStatsGetValue.getConfirmed();
                    viewModelDashboardStatsDisputed = viewModelDashboardStatsGetValue.getDisputed();
                    viewModelDashboardStatsDeclined = viewModelDashboardStatsGetValue.getDeclined();
                    viewModelDashboardStatsTotalJob = viewModelDashboardStatsGetValue.getTotalJob();
                }

                // Each count fills its own string resource. The declined count goes to the
                // rejected view through num_rejected_wph.
                viewModelDashboardStatsAcceptedViewModelDashboardStats = this.accepted.getResources().getString(R.string.num_accepted_wph, viewModelDashboardStatsAccepted);
                viewModelDashboardStatsOngoingViewModelDashboardStats = this.ongoing.getResources().getString(R.string.num_ongoing_wph, viewModelDashboardStatsOngoing);
                viewModelDashboardStatsPendingViewModelDashboardStats = this.pending.getResources().getString(R.string.num_pending_wph, viewModelDashboardStatsPending);
                viewModelDashboardStatsCompletedViewModelDashboardStats = this.completed.getResources().getString(R.string.num_completed_wph, viewModelDashboardStatsCompleted);
                viewModelDashboardStatsConfirmedViewModelDashboardStats = this.confirmed.getResources().getString(R.string.num_confirmed_wph, viewModelDashboardStatsConfirmed);
                viewModelDashboardStatsDisputedViewModelDashboardStats = this.disputed.getResources().getString(R.string.num_disputed_wph, viewModelDashboardStatsDisputed);
                viewModelDashboardStatsDeclinedViewModelDashboardStats = this.rejected.getResources().getString(R.string.num_rejected_wph, viewModelDashboardStatsDeclined);
                viewModelDashboardStatsTotalJobToString = java.lang.String.valueOf(viewModelDashboardStatsTotalJob);
            }
            // 0x1d includes the jobs bit as well as loading, because the message depends on both.
            // The progress bar uses 0x1c, which leaves the jobs bit out.
            if ((dirtyFlags & 0x1dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isJobListLoading
                    viewModelIsJobListLoading1 = viewModel.isJobListLoading();
                }
                updateLiveDataRegistration(2, viewModelIsJobListLoading1);

                if (viewModelIsJobListLoading1 != null) {
                    // read viewModel.isJobListLoading.getValue()
                    viewModelIsJobListLoadingGetValue = viewModelIsJobListLoading1.getValue();
                }
                // safeUnbox turns a null value into false, so a loading LiveData that has no value
                // yet hides the progress bar.
                viewModelIsJobListLoading = ViewDataBinding.safeUnbox(viewModelIsJobListLoadingGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsJobListLoading) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                notViewModelIsJobListLoading = !viewModelIsJobListLoading;
                // Bit 0x40 marks that loading has finished, which is the only case where the
                // list's emptiness is needed.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(notViewModelIsJobListLoading) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                if ((dirtyFlags & 0x1cL) != 0) {
                        // the progress bar is shown while the job list is loading
                        progressLoadingAndroidViewVisibleIntViewModelIsJobListLoading = ((viewModelIsJobListLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }
        // Example: when only loading changes (dirty 0x4), the 0x19 block skipped the jobs, so this
        // branch reads them now. If loading is false and the list is empty, the message becomes
        // VISIBLE. If loading is true, 0x40 is never set, isEmpty stays false and the message
        // stays GONE.
        if ((dirtyFlags & 0x40L) != 0) {
            // The fallback to the earlier LiveData only applies when the model is null, and in
            // that case both are null.
            viewModelFilteredJobs1 = (viewModel != null) ? viewModel.getFilteredJobs() : viewModelFilteredJobs;
            updateLiveDataRegistration(0, viewModelFilteredJobs1);

            if (viewModelFilteredJobs1 != null) {
                viewModelFilteredJobsGetValue = viewModelFilteredJobs1.getValue();
            }
            // A null list counts as not empty, so the message stays hidden until the list holds a
            // value.
            if (viewModelFilteredJobsGetValue != null) {
                // read viewModel.filteredJobs.getValue().isEmpty()
                viewModelFilteredJobsIsEmpty = viewModelFilteredJobsGetValue.isEmpty();
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // the message is shown only when loading is done and the list is empty
            showTvMessage = (notViewModelIsJobListLoading) ? viewModelFilteredJobsIsEmpty : false;
            if(showTvMessage) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            tvMessageAndroidViewVisibleViewModelFilteredJobsIsEmptyViewBINDINGOBJECTTVMESSAGEAndroidViewVisibleViewModelFilteredJobs = ((showTvMessage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The seven labels go through makeNumberBold, while the total goes through the plain
        // setText adapter.
        if ((dirtyFlags & 0x1aL) != 0) {
            app.zenrenix.base.BindingAdaptersKt.makeNumberBold(this.accepted, viewModelDashboardStatsAcceptedViewModelDashboardStats);
            app.zenrenix.base.BindingAdaptersKt.makeNumberBold(this.completed, viewModelDashboardStatsCompletedViewModelDashboardStats);
            app.zenrenix.base.BindingAdaptersKt.makeNumberBold(this.confirmed, viewModelDashboardStatsConfirmedViewModelDashboardStats);
            app.zenrenix.base.BindingAdaptersKt.makeNumberBold(this.disputed, viewModelDashboardStatsDisputedViewModelDashboardStats);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberOfRequest, viewModelDashboardStatsTotalJobToString);
            app.zenrenix.base.BindingAdaptersKt.makeNumberBold(this.ongoing, viewModelDashboardStatsOngoingViewModelDashboardStats);
            app.zenrenix.base.BindingAdaptersKt.makeNumberBold(this.pending, viewModelDashboardStatsPendingViewModelDashboardStats);
            app.zenrenix.base.BindingAdaptersKt.makeNumberBold(this.rejected, viewModelDashboardStatsDeclinedViewModelDashboardStats);
        }
        // 0x1c excludes the jobs bit, so a change to the jobs alone leaves the progress bar
        // untouched.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.progressLoading.setVisibility(progressLoadingAndroidViewVisibleIntViewModelIsJobListLoading);
        }
        // The raw list, which may be null, reaches bindJobs whenever the jobs, model or
        // invalidation bit is set.
        if ((dirtyFlags & 0x19L) != 0) {
            app.zenrenix.base.BindingAdaptersKt.bindJobs(this.rcJobs, viewModelFilteredJobsGetValue);
        }
        // Applied under 0x1d, so either a jobs change or a loading change can show or hide the
        // message.
        if ((dirtyFlags & 0x1dL) != 0) {
            this.tvMessage.setVisibility(tvMessageAndroidViewVisibleViewModelFilteredJobsIsEmptyViewBINDINGOBJECTTVMESSAGEAndroidViewVisibleViewModelFilteredJobs);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
