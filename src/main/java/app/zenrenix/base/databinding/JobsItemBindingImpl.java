/*
 * Concrete binding for jobs_item that copies a job's fields into the row's views and routes taps
 * to two listeners. Each setter records a bit in mDirtyFlags and requests a rebind;
 * executeBindings later takes and clears those bits under the lock and applies only the groups
 * they select. Bit 0x1 is the popup listener, 0x2 the job, 0x4 the click listener and 0x8 a full
 * refresh set by invalidateAll. Listener bits change no views, because the two click callbacks
 * read the current listener fields only when a tap arrives.
 */
package app.zenrenix.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.zenrenix.base.BR;
import app.zenrenix.base.R;

public class JobsItemBindingImpl extends JobsItemBinding implements app.zenrenix.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag: due_text goes to bindings slot 9 and
     * job_progress to slot 10, which is why those two are not cleared with setTag(null) below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.due_text, 9);
        sViewsWithIds.put(R.id.job_progress, 10);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8 alone.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Listener for jobContextButton, created with source id 2 so its taps reach the popup branch
     * of _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Listener for the row root, created with source id 1, which leads to the job click branch.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback5;

    public JobsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into an 11-slot array holding the layout's tagged views and the
        // two id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private JobsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched observable fields, matching onFieldChange below; the slot order here must
        // line up with the JobsItemBinding constructor parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.deliveryDate.setTag(null);
        this.details.setTag(null);
        this.jobContextButton.setTag(null);
        this.jobProgressNumber.setTag(null);
        this.jobStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.progressBar.setTag(null);
        this.timeDate.setTag(null);
        // Stores this binding on root so DataBindingUtil can find it from the view instead of
        // building another.
        setRootTag(root);
        mCallback6 = new app.zenrenix.base.generated.callback.OnClickListener(this, 2);
        mCallback5 = new app.zenrenix.base.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which attaches both click listeners and fills the views
        // even before any job is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: 0x8 alone already triggers every job-dependent update,
                // because executeBindings tests job work with mask 0xa (0x2 | 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a listener-only bit that changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a BR variable id to its typed setter and returns false for ids this layout does
     * not declare; a value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.popupClickListener == variableId) {
            setPopupClickListener((app.zenrenix.base.adapters.JobContextMenuListener) variable);
        }
        else if (BR.job == variableId) {
            setJob((app.zenrenix.base.model.CreateJob) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((app.zenrenix.base.adapters.JobClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPopupClickListener(@Nullable app.zenrenix.base.adapters.JobContextMenuListener PopupClickListener) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new listener.
        this.mPopupClickListener = PopupClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.popupClickListener);
        super.requestRebind();
    }
    @Override
    public void setJob(@Nullable app.zenrenix.base.model.CreateJob Job) {
        this.mJob = Job;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.job);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable app.zenrenix.base.adapters.JobClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never invalidates this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together; a setter that runs during this pass sets a fresh
        // bit and triggers another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.zenrenix.base.adapters.JobContextMenuListener popupClickListener = mPopupClickListener;
        app.zenrenix.base.model.CreateJob job = mJob;
        int jobDetailsVISIBLEJobDetailsGONE = 0;
        java.lang.String jobDetails = null;
        java.lang.String jobDeliveryDate = null;
        int jobDeliveryDateIsEmptyVISIBLEJobDeliveryDateGONE = 0;
        // Starts empty and serves only as the comparison string for the emptiness checks below;
        // the progress text itself is built in stringValueOfJobProgressPercent.
        java.lang.String progress = "";
        app.zenrenix.base.adapters.JobClickListener clickListener = mClickListener;
        java.lang.String stringValueOfJobProgressPercent = null;
        int jobPopupVisibility = 0;
        java.lang.String jobStatus = null;
        java.lang.String jobDateTime = null;
        java.lang.String jobName = null;
        boolean jobDeliveryDateIsEmpty = false;
        boolean jobDetailsIsEmpty = false;
        int jobProgressInt = 0;
        boolean jobArchivable = false;

        // Mask 0xa means the job changed or a full refresh is pending. With a null job every value
        // keeps its default: no texts, progress 0 shown as "0%", and archivable false, which hides
        // the context button.
        if ((dirtyFlags & 0xaL) != 0) {



                if (job != null) {
                    // read job.status
                    jobStatus = job.getStatus();
                    // read job.created_at
                    jobDateTime = job.getCreatedAt();
                    // read job.name
                    jobName = job.getName();
                    // read job.archivable
                    jobArchivable = job.isArchivable();
                    // read job.delivery_date
                    jobDeliveryDate = job.getDeliveryDate();
                    // read job.details
                    jobDetails = job.getDetails();
                    // read job.progress
                    jobProgressInt = job.getProgress();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(jobArchivable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // An empty delivery date hides its view; a null one leaves jobDeliveryDateIsEmpty
                // false, so the view stays visible with no text.
                if (jobDeliveryDate != null) {
                    // read job.delivery_date.equals("")
                    jobDeliveryDateIsEmpty = jobDeliveryDate.equals(progress);
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(jobDeliveryDateIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Visibility for details is computed only inside this block; when details is null
                // the value stays 0, which equals View.VISIBLE.
                if (jobDetails != null) {
                    // read job.details.equals("")
                    jobDetailsIsEmpty = jobDetails.equals(progress);
                if((dirtyFlags & 0xaL) != 0) {
                    if(jobDetailsIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read (job.details.equals("")) ? View.GONE : View.VISIBLE
                jobDetailsVISIBLEJobDetailsGONE = jobDetailsIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                }
                // read String.valueOf(job.progress)
                java.lang.String jobProgressIntStringValueOfJobProgress = java.lang.String.valueOf(jobProgressInt);
                // read ((job.delivery_date.equals(""))) ? View.GONE : View.VISIBLE
                jobDeliveryDateIsEmptyVISIBLEJobDeliveryDateGONE = ((jobDeliveryDateIsEmpty)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read String.valueOf(job.progress) + "%"
                stringValueOfJobProgressPercent = (jobProgressIntStringValueOfJobProgress) + ("%");
                // read ((job.archivable)) ? View.VISIBLE : View.GONE
                jobPopupVisibility = ((jobArchivable)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Applies the job values to the views; for progress 42 the number view shows "42%" and
        // progressBar is set to 42, while status, name and created-at go in as they are.
        if ((dirtyFlags & 0xaL) != 0) {

            this.deliveryDate.setVisibility(jobDeliveryDateIsEmptyVISIBLEJobDeliveryDateGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryDate, jobDeliveryDate);
            this.details.setVisibility(jobDetailsVISIBLEJobDetailsGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.details, jobDetails);
            this.jobContextButton.setVisibility(jobPopupVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobProgressNumber, stringValueOfJobProgressPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobStatus, jobStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, jobName);
            this.progressBar.setProgress(jobProgressInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeDate, jobDateTime);
        }
        // Runs only on a full refresh: attaches the two click listeners and calls
        // formatTextViewDate on deliveryDate and timeDate. In the same pass the texts above are
        // set first; a later job-only change does not rerun these calls.
        if ((dirtyFlags & 0x8L) != 0) {

            app.zenrenix.base.BindingAdaptersKt.formatTextViewDate(this.deliveryDate, "relative", "yyyy-MM-dd");
            this.jobContextButton.setOnClickListener(mCallback6);
            this.mboundView0.setOnClickListener(mCallback5);
            app.zenrenix.base.BindingAdaptersKt.formatTextViewDate(this.timeDate, "date", "datetime");
        }
    }
    /**
     * sourceId is the id given to each callback at construction. Fields are copied to locals once,
     * so the null check and the call use the same listener; a null listener makes the tap do
     * nothing. Both branches pass the current job, which may be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // popupClickListener != null
        boolean popupClickListenerJavaLangObjectNull = false;
        // popupClickListener
        app.zenrenix.base.adapters.JobContextMenuListener popupClickListener = mPopupClickListener;
        // clickListener
        app.zenrenix.base.adapters.JobClickListener clickListener = mClickListener;
        // job
        app.zenrenix.base.model.CreateJob job = mJob;



        switch(sourceId) {
            case 1: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.onClick(job);
                }
                break;
            }
            case 2: {
                // popupClickListener != null
                popupClickListenerJavaLangObjectNull = (popupClickListener) != (null);
                if (popupClickListenerJavaLangObjectNull) {



                    popupClickListener.onClick(job);
                }
                break;
            }
        }
    }
}
