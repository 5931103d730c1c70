/*
 * Keeps the job list screen in step with a JobViewModel. Four LiveData values become the title
 * text, the progress and empty-message visibility and the job list, and the up button is wired to
 * finish the host activity. Setters and LiveData callbacks only OR bits into mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits and recomputes only the
 * views whose inputs changed. Bits 0x1 to 0x8 stand for the four LiveData slots, 0x10 for self,
 * 0x20 for viewModel and 0x40 for a full refresh, while higher bits are set locally to record
 * which branch of a conditional was taken.
 */
package app.zenrenix.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.zenrenix.base.BR;
import app.zenrenix.base.R;

public class FragmentJobListBindingImpl extends FragmentJobListBinding implements app.zenrenix.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar and line have ids but no expressions; they fill slots 6 and 7 of the
        // eight-slot bindings array that mapBindings returns.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.line, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentJobListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates all eight views in one pass over the root before the private constructor assigns
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentJobListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four is the number of LiveData slots, 0 to 3, that onFieldChange handles.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[7]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.progress.setTag(null);
        this.rcJobs.setTag(null);
        this.tvMessage.setTag(null);
        this.upButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new app.zenrenix.base.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, so every view is bound once even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x40 is inside every input mask that
                // executeBindings tests, so this bit alone forces each view to be recomputed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than self or viewModel, which tells the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.self == variableId) {
            setSelf((app.zenrenix.base.ui.activity.job.JobListFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((app.zenrenix.base.viewmodel.JobViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which none of executeBindings' masks include, so the rebind touches no view;
     * the click handler reads mSelf only when the button is clicked.
     */
    public void setSelf(@Nullable app.zenrenix.base.ui.activity.job.JobListFragment Self) {
        this.mSelf = Self;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.self);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in every input mask, so a new view model recomputes all views and re-registers
     * each LiveData slot. With null, every value falls back to false or null, which gives the jobs
     * title and leaves both progress and message GONE.
     */
    public void setViewModel(@Nullable app.zenrenix.base.viewmodel.JobViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is jobListLive, 1
        // showArchived, 2 isJobListLoading and 3 filteredJobs. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelJobListLive((androidx.lifecycle.LiveData<java.util.List<app.zenrenix.base.model.CreateJob>>) object, fieldId);
            case 1 :
                return onChangeViewModelShowArchived((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsJobListLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFilteredJobs((androidx.lifecycle.MediatorLiveData<java.util.List<app.zenrenix.base.model.CreateJob>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelJobListLive(androidx.lifecycle.LiveData<java.util.List<app.zenrenix.base.model.CreateJob>> ViewModelJobListLive, int fieldId) {
        // Only BR._all, a whole-value change, dirties the slot; returning true lets the base class
        // schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowArchived(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowArchived, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsJobListLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsJobListLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilteredJobs(androidx.lifecycle.MediatorLiveData<java.util.List<app.zenrenix.base.model.CreateJob>> ViewModelFilteredJobs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.zenrenix.base.ui.activity.job.JobListFragment self = mSelf;
        java.lang.String stringValueJobsViewModelShowArchived = null;
        app.zenrenix.base.viewmodel.JobViewModel viewModel = mViewModel;
        java.util.List<app.zenrenix.base.model.CreateJob> viewModelJobListLiveGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<app.zenrenix.base.model.CreateJob>> viewModelJobListLive = null;
        boolean viewModelJobListLiveGetValueIsEmpty = false;
        boolean viewModelIsJobListLoadingAndJobListEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowArchived = null;
        boolean viewModelShowArchivedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsJobListLoading = null;
        java.lang.Boolean viewModelIsJobListLoadingGetValue = null;
        boolean viewModelIsJobListLoadingSafeUnbox = false;
        boolean viewModelIsNotJobListLoading = false;
        boolean viewModelNotLoadingAndFilteredJobsEmpty = false;
        int tvMessageVisibility = 0;
        int progressVisibility = 0;
        java.util.List<app.zenrenix.base.model.CreateJob> viewModelFilteredJobsGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.util.List<app.zenrenix.base.model.CreateJob>> viewModelFilteredJobs = null;
        boolean viewModelFilteredJobsGetValueIsEmpty = false;

        // 0x6f covers every input except self, so when only self changed, nothing here is rebound.
        if ((dirtyFlags & 0x6fL) != 0) {


            // For example, showArchived true gives the archived_jobs string, while false or null
            // gives jobs, because safeUnbox turns a null Boolean into false.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showArchived
                        viewModelShowArchived = viewModel.getShowArchived();
                    }
                    // Re-registering on each pass moves the observer to whatever LiveData the
                    // current view model returns, or removes it when that is null.
                    updateLiveDataRegistration(1, viewModelShowArchived);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showArchived.getValue())
                    viewModelShowArchivedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowArchived != null ? viewModelShowArchived.getValue() : null);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelShowArchivedGetValue) {
                            // Bits 0x200 and 0x400 only record the branch taken and stay in the
                            // local copy.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.showArchived.getValue() ? @string/archived_jobs : @string/jobs
                    stringValueJobsViewModelShowArchived = viewModelShowArchivedGetValue ? mboundView2.getResources().getString(R.string.archived_jobs) : mboundView2.getResources().getString(R.string.jobs);
            }
            // 0x6d joins the inputs of both visibility results, since each one depends on the
            // loading flag.
            if ((dirtyFlags & 0x6dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isJobListLoading
                        viewModelIsJobListLoading = viewModel.isJobListLoading();
                    }
                    updateLiveDataRegistration(2, viewModelIsJobListLoading);


                    if (viewModelIsJobListLoading != null) {
                        // read viewModel.isJobListLoading.getValue()
                        viewModelIsJobListLoadingGetValue = viewModelIsJobListLoading.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isJobListLoading.getValue())
                    viewModelIsJobListLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsJobListLoadingGetValue);
                if((dirtyFlags & 0x65L) != 0) {
                    // Bit 0x4000 (loading) later decides whether jobListLive is read at all.
                    if(viewModelIsJobListLoadingSafeUnbox == true) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Only the message visibility, mask 0x6c, needs the negated flag.
                if ((dirtyFlags & 0x6cL) != 0) {
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isJobListLoading.getValue())
                    viewModelIsNotJobListLoading = !viewModelIsJobListLoadingSafeUnbox;
                    if((dirtyFlags & 0x6cL) != 0) {
                        if(viewModelIsNotJobListLoading) {
                                // Bit 0x100 (not loading) later gates the read of filteredJobs'
                                // emptiness.
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
            }
            // The list binding needs filteredJobs' value whenever slot 3, the view model or a full
            // refresh is dirty.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filteredJobs
                        viewModelFilteredJobs = viewModel.getFilteredJobs();
                    }
                    updateLiveDataRegistration(3, viewModelFilteredJobs);


                    if (viewModelFilteredJobs != null) {
                        // read viewModel.filteredJobs.getValue()
                        viewModelFilteredJobsGetValue = viewModelFilteredJobs.getValue();
                    }
            }
        }
        // jobListLive is read and observed only while loading, matching the short-circuit in
        // loading ? jobListLive.isEmpty() : false; when not loading, the list cannot affect the
        // progress bar.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.jobListLive
                    viewModelJobListLive = viewModel.getJobListLive();
                }
                updateLiveDataRegistration(0, viewModelJobListLive);


                if (viewModelJobListLive != null) {
                    // read viewModel.jobListLive.getValue()
                    viewModelJobListLiveGetValue = viewModelJobListLive.getValue();
                }


                // A null list leaves the empty flag false, so the progress bar stays GONE until a
                // list exists.
                if (viewModelJobListLiveGetValue != null) {
                    // read viewModel.jobListLive.getValue().isEmpty()
                    viewModelJobListLiveGetValueIsEmpty = viewModelJobListLiveGetValue.isEmpty();
                }
        }
        // This is the same lazy read for filteredJobs on the not-loading side, and it registers
        // slot 3 again, which the earlier block may already have done.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.filteredJobs
                    viewModelFilteredJobs = viewModel.getFilteredJobs();
                }
                updateLiveDataRegistration(3, viewModelFilteredJobs);


                if (viewModelFilteredJobs != null) {
                    // read viewModel.filteredJobs.getValue()
                    viewModelFilteredJobsGetValue = viewModelFilteredJobs.getValue();
                }


                if (viewModelFilteredJobsGetValue != null) {
                    // read viewModel.filteredJobs.getValue().isEmpty()
                    viewModelFilteredJobsGetValueIsEmpty = viewModelFilteredJobsGetValue.isEmpty();
                }
        }

        if ((dirtyFlags & 0x6cL) != 0) {

                // read !viewModel.isJobListLoading.getValue() ? viewModel.filteredJobs.getValue().isEmpty() : false
                viewModelNotLoadingAndFilteredJobsEmpty = ((viewModelIsNotJobListLoading) ? (viewModelFilteredJobsGetValueIsEmpty) : (false));
            if((dirtyFlags & 0x6cL) != 0) {
                if(viewModelNotLoadingAndFilteredJobsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read (!viewModel.isJobListLoading.getValue() ? viewModel.filteredJobs.getValue().isEmpty() : false) ? View.VISIBLE : View.GONE
                tvMessageVisibility = ((viewModelNotLoadingAndFilteredJobsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x65L) != 0) {

                // read viewModel.isJobListLoading.getValue() ? viewModel.jobListLive.getValue().isEmpty() : false
                viewModelIsJobListLoadingAndJobListEmpty = ((viewModelIsJobListLoadingSafeUnbox) ? (viewModelJobListLiveGetValueIsEmpty) : (false));
            if((dirtyFlags & 0x65L) != 0) {
                if(viewModelIsJobListLoadingAndJobListEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read (viewModel.isJobListLoading.getValue() ? viewModel.jobListLive.getValue().isEmpty() : false) ? View.VISIBLE : View.GONE
                progressVisibility = ((viewModelIsJobListLoadingAndJobListEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x65L) != 0) {

            this.progress.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // bindJobs receives the raw value, which is null when there is no view model or the
            // LiveData holds no list yet.
            app.zenrenix.base.BindingAdaptersKt.bindJobs(this.rcJobs, viewModelFilteredJobsGetValue);
        }
        if ((dirtyFlags & 0x6cL) != 0) {

            this.tvMessage.setVisibility(tvMessageVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueJobsViewModelShowArchived);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener object never changes, so it is attached only on a full refresh.
            this.upButton.setOnClickListener(mCallback28);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // self != null
        boolean selfJavaLangObjectNull = false;
        // self
        app.zenrenix.base.ui.activity.job.JobListFragment self = mSelf;
        // self.getActivity()
        androidx.fragment.app.FragmentActivity selfGetActivity = null;
        // self.getActivity() != null
        boolean selfGetActivityJavaLangObjectNull = false;



        // sourceId is not checked. With no fragment set, or a fragment whose getActivity returns
        // null, the click does nothing.
        selfJavaLangObjectNull = (self) != (null);
        if (selfJavaLangObjectNull) {


            selfGetActivity = self.getActivity();

            selfGetActivityJavaLangObjectNull = (selfGetActivity) != (null);
            if (selfGetActivityJavaLangObjectNull) {




                // Ends the host activity, so the up button closes the screen that holds the list.
                selfGetActivity.finish();
            }
        }
    }
}
