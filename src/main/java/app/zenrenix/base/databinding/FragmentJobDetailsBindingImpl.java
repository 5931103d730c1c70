/*
 * Binds the job-details layout to its two variables and keeps every bound view in step with them,
 * using a dirty-flag bitmask so that each pass recomputes only the expressions whose inputs
 * changed. The three observed LiveData slots are 0 (jobDetailsLive), 1 (userTyping) and 2
 * (isJobDetailsLoading); a change in one sets bit 0x1, 0x2 or 0x4. setSelf sets 0x8, setViewModel
 * sets 0x10, and invalidateAll sets 0x20. executeBindings reads and clears the mask, computes
 * values in groups keyed by masks such as 0x39 or 0x30, then writes the views in matching guarded
 * blocks. Clicks on the attach and send views go through numbered callbacks to
 * _internalCallbackOnClick, which forwards them to the fragment.
 */
package app.zenrenix.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.zenrenix.base.BR;
import app.zenrenix.base.R;

/**
 * Implements the click-callback Listener, so that each callback object, made with a numeric id,
 * reports its clicks back here.
 */
public class FragmentJobDetailsBindingImpl extends FragmentJobDetailsBinding implements app.zenrenix.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 22 to 38 of the bindings array. These views carry no binding
     * expression, so they are found by ID. Slots 0 to 21 are filled from the views' tags instead,
     * which is why those views have setTag(null) called in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.up_button, 23);
        sViewsWithIds.put(R.id.btn_go_to_kypc, 24);
        sViewsWithIds.put(R.id.job_details, 25);
        sViewsWithIds.put(R.id.job_description, 26);
        sViewsWithIds.put(R.id.price_layout, 27);
        sViewsWithIds.put(R.id.price_label, 28);
        sViewsWithIds.put(R.id.delivery_layout, 29);
        sViewsWithIds.put(R.id.delivery_label, 30);
        sViewsWithIds.put(R.id.accept_button, 31);
        sViewsWithIds.put(R.id.decline_button, 32);
        sViewsWithIds.put(R.id.job_progress_label, 33);
        sViewsWithIds.put(R.id.job_code_layout, 34);
        sViewsWithIds.put(R.id.drop_down, 35);
        sViewsWithIds.put(R.id.line_2, 36);
        sViewsWithIds.put(R.id.line_bottom, 37);
        sViewsWithIds.put(R.id.edittext_chatbox, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView typingIndicator;
    @NonNull
    private final android.widget.TextView jobDetailsText;
    @NonNull
    private final android.widget.TextView serviceProvider;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentJobDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the view tree into an array of 39 slots, indices 0 to 38, which the
        // private constructor then hands out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentJobDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots used by updateLiveDataRegistration and onFieldChange.
        // The casts must line up with the parent constructor's parameter order: bindings[31]
        // becomes acceptButton, bindings[19] becomes attachAFile, and so on.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ProgressBar) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.EditText) bindings[38]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[8]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (android.widget.ImageView) bindings[23]
            );
        // Tags were needed only to find these views in mapBindings. Clearing them frees the tag
        // for other uses.
        this.attachAFile.setTag(null);
        this.buttonChatboxSend.setTag(null);
        this.chatProgress.setTag(null);
        this.edDeliveryDate.setTag(null);
        this.expandableLayout.setTag(null);
        this.expandableLayoutJobDetails.setTag(null);
        this.jobCode.setTag(null);
        this.jobCodeHeader.setTag(null);
        this.jobProgressValue.setTag(null);
        this.jobStatusTv.setTag(null);
        this.jobTitle.setTag(null);
        this.layoutChatbox.setTag(null);
        this.line.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typingIndicator = (android.widget.TextView) bindings[17];
        this.typingIndicator.setTag(null);
        this.jobDetailsText = (android.widget.TextView) bindings[6];
        this.jobDetailsText.setTag(null);
        this.serviceProvider = (android.widget.TextView) bindings[7];
        this.serviceProvider.setTag(null);
        this.price.setTag(null);
        this.progressBar.setTag(null);
        this.puller.setTag(null);
        this.rcChat.setTag(null);
        this.statusLayout.setTag(null);
        // Links the root view back to this binding, so later lookups on that root return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback6 = new app.zenrenix.base.generated.callback.OnClickListener(this, 2);
        mCallback5 = new app.zenrenix.base.generated.callback.OnClickListener(this, 1);
        // Schedules a first full pass, so every expression and the one-time listeners are applied
        // before the screen is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask rather than ORing into it, which replaces the field's
                // all-ones starting value. Bit 0x20 alone is enough: every group mask in
                // executeBindings (0x39, 0x31, 0x32, 0x34 and 0x30) includes 0x20, so each group
                // recomputes.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A nonzero mask means some change has not yet been applied by executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for BR.self and BR.viewModel. Any other id leaves the binding
        // unchanged and returns false.
        boolean variableSet = true;
        if (BR.self == variableId) {
            setSelf((app.zenrenix.base.ui.activity.job.JobDetailsFragment) variable);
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
     * Bit 0x8 lies only inside the 0x39 mask, so replacing the fragment recomputes the status
     * label, status color and chat box visibility, but not the job fields read straight from the
     * data.
     */
    public void setSelf(@Nullable app.zenrenix.base.ui.activity.job.JobDetailsFragment Self) {
        this.mSelf = Self;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged informs observers of this binding itself; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.self);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in every group mask, so a new view model recomputes everything. That pass also
     * moves each LiveData registration to the new model's LiveData.
     */
    public void setViewModel(@Nullable app.zenrenix.base.viewmodel.JobViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Returning true
        // tells the base class that a rebind is needed; any unknown slot returns false and nothing
        // changes.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelJobDetailsLive((androidx.lifecycle.MutableLiveData<app.zenrenix.base.model.CreateJob>) object, fieldId);
            case 1 :
                return onChangeViewModelUserTyping((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsJobDetailsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelJobDetailsLive(androidx.lifecycle.MutableLiveData<app.zenrenix.base.model.CreateJob> ViewModelJobDetailsLive, int fieldId) {
        // Only a whole-value change, BR._all, marks the slot dirty; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserTyping(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserTyping, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsJobDetailsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsJobDetailsLoading, int fieldId) {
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
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one fragment and one view model, even if a setter
        // runs partway through.
        app.zenrenix.base.ui.activity.job.JobDetailsFragment self = mSelf;
        app.zenrenix.base.viewmodel.JobViewModel viewModel = mViewModel;
        java.lang.String viewModelRole = null;
        boolean viewModelRoleEqualsUser = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsJobDetailsLoading = null;
        java.lang.Boolean viewModelIsJobDetailsLoadingValue = null;
        boolean safeUnboxViewModelIsJobDetailsLoadingValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserTyping = null;
        java.lang.String viewModelUserTypingValue = null;
        boolean viewModelUserTypingValueIsEmpty = false;
        java.lang.String typingIndicatorAndroidStringsIsTypingWphViewModelUserTyping = null;
        androidx.lifecycle.MutableLiveData<app.zenrenix.base.model.CreateJob> viewModelJobDetailsLive = null;
        app.zenrenix.base.model.CreateJob viewModelJobDetailsLiveValue = null;
        android.graphics.drawable.Drawable jobStatusColor = null;
        int selfGetChatBoxVisibilityViewModelJobDetailsLiveValue = 0;
        int chatProgressViewVISIBLEViewGONE = 0;
        int typingIndicatorViewGONEViewVISIBLE = 0;
        int serviceProviderViewVISIBLEViewGONE = 0;
        int viewModelJobDetailsLiveValueViewGONEViewVISIBLE = 0;
        java.lang.String viewModelJobDetailsLiveGetValueDetails = null;
        java.lang.String viewModelJobDetailsLiveValueName = null;
        java.lang.String viewModelJobDetailsLiveValueStatus = null;
        java.lang.String selfGetJobStatusLabelViewModelJobDetailsLiveValueStatus = null;
        java.lang.String viewModelJobDetailsLiveGetValueCode = null;
        java.lang.String jobProgressValueText = null;
        int viewModelJobDetailsLiveGetValueProgress = 0;
        int viewModelJobDetailsLiveGetValuePrice = 0;
        java.lang.String edDeliveryDateViewModelJobDetailsLiveGetValueDeliveryDate = null;
        java.lang.String priceAndroidStringsUnitsWphViewModelJobDetailsLiveGetValuePrice = null;
        java.lang.String viewModelJobDetailsLiveGetValueServiceName = null;
        java.lang.String serviceProviderAndroidStringsServiceProviderWphViewModelJobDetailsLiveGetValueServiceName = null;
        java.util.List<app.zenrenix.base.model.Comment> comments = null;

        // 0x3f covers bits 0 to 5, meaning any input change. The bits this method ORs in later
        // (0x40 and above) go only into the local copy.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x39 combines jobDetailsLive (0x1), self (0x8), viewModel (0x10) and invalidateAll
            // (0x20). self is included because the fragment's helper methods take the job value as
            // input.
            if ((dirtyFlags & 0x39L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.jobDetailsLive
                        viewModelJobDetailsLive = viewModel.getJobDetailsLive();
                    }
                    // Re-points slot 0 at the current LiveData, or unregisters it when the view
                    // model is null, so later emissions reach onChangeViewModelJobDetailsLive.
                    updateLiveDataRegistration(0, viewModelJobDetailsLive);
                    if (viewModelJobDetailsLive != null) {
                        // read viewModel.jobDetailsLive.value
                        viewModelJobDetailsLiveValue = viewModelJobDetailsLive.getValue();
                    }


                    // 0x31 leaves out self: these fields come straight from the job value. For
                    // example, a call to setSelf alone sets only 0x8, so the 0x39 group runs but
                    // this section is skipped.
                    if ((dirtyFlags & 0x31L) != 0) {
                        // With no job value the locals keep their defaults: progress and price 0,
                        // text and comments null.
                        if(viewModelJobDetailsLiveValue != null) {
                            // read viewModel.jobDetailsLive.value.progress
                            viewModelJobDetailsLiveGetValueProgress = viewModelJobDetailsLiveValue.getProgress();
                            // read viewModel.jobDetailsLive.value.details
                            viewModelJobDetailsLiveGetValueDetails = viewModelJobDetailsLiveValue.getDetails();
                            // read viewModel.jobDetailsLive.value.price
                            viewModelJobDetailsLiveGetValuePrice = viewModelJobDetailsLiveValue.getPrice();
                            // read viewModel.jobDetailsLive.value.code
                            viewModelJobDetailsLiveGetValueCode = viewModelJobDetailsLiveValue.getCode();
                            // read viewModel.jobDetailsLive.value.serviceName
                            viewModelJobDetailsLiveGetValueServiceName = viewModelJobDetailsLiveValue.getServiceName();
                            // read viewModel.jobDetailsLive.value.deliveryDate
                            edDeliveryDateViewModelJobDetailsLiveGetValueDeliveryDate = viewModelJobDetailsLiveValue.getDeliveryDate();
                            // read viewModel.jobDetailsLive.value.comments
                            comments = viewModelJobDetailsLiveValue.getComments();
                            // read viewModel.jobDetailsLive.value.name
                            viewModelJobDetailsLiveValueName = viewModelJobDetailsLiveValue.getName();
                        }


                        // read viewModel.jobDetailsLive.value == null
                        if((dirtyFlags & 0x31L) != 0) {
                            if(viewModelJobDetailsLiveValue == null) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                        // read @string/units_wph % viewModel.jobDetailsLive.value.price
                        priceAndroidStringsUnitsWphViewModelJobDetailsLiveGetValuePrice = this.price.getResources().getString(R.string.units_wph, java.lang.Integer.valueOf(viewModelJobDetailsLiveGetValuePrice));
                        // read @string/service_provider_wph % viewModel.jobDetailsLive.value.serviceName
                        serviceProviderAndroidStringsServiceProviderWphViewModelJobDetailsLiveGetValueServiceName = this.serviceProvider.getResources().getString(R.string.service_provider_wph, viewModelJobDetailsLiveGetValueServiceName);
                        // read viewModel.jobDetailsLive.value == null ? View.GONE : View.VISIBLE
                        viewModelJobDetailsLiveValueViewGONEViewVISIBLE = (viewModelJobDetailsLiveValue == null) ? (View.GONE) : (View.VISIBLE);
                        // read String.valueOf(viewModel.jobDetailsLive.value.progress) + "%"
                        jobProgressValueText = java.lang.String.valueOf(viewModelJobDetailsLiveGetValueProgress) + "%";
                    }


                    // If self is null, the visibility stays 0, which is View.VISIBLE, so the chat
                    // box shows.
                    if (self != null) {
                        // read self.getChatBoxVisibility(viewModel.jobDetailsLive.value)
                        selfGetChatBoxVisibilityViewModelJobDetailsLiveValue = self.getChatBoxVisibility(viewModelJobDetailsLiveValue);
                    }

                    // status stays null when there is no job value, and that null is what the two
                    // fragment helpers below receive.
                    if(viewModelJobDetailsLiveValue != null) {
                        // read viewModel.jobDetailsLive.value.status
                        viewModelJobDetailsLiveValueStatus = viewModelJobDetailsLiveValue.getStatus();
                    }


                    // With a null self, the color and label stay null, which clears the status
                    // background and label text.
                    if (self != null) {
                        // read self.getJobStatusColor(viewModel.jobDetailsLive.value.status)
                        jobStatusColor = self.getJobStatusColor(viewModelJobDetailsLiveValueStatus);
                        // read self.getJobStatusLabel(viewModel.jobDetailsLive.value.status)
                        selfGetJobStatusLabelViewModelJobDetailsLiveValueStatus = self.getJobStatusLabel(viewModelJobDetailsLiveValueStatus);
                    }
            }
            // 0x30 is viewModel plus invalidateAll. role is read through a plain getter, not a
            // LiveData, so a role change inside the same view model is not picked up until the
            // view model is set again or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.role
                        viewModelRole = viewModel.getRole();
                    }


                    // read viewModel.role.equals("user")
                    viewModelRoleEqualsUser = (viewModelRole) != (null) ? viewModelRole.equals("user") : false;
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelRoleEqualsUser) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read viewModel.role.equals("user") ? View.VISIBLE : View.GONE
                serviceProviderViewVISIBLEViewGONE = (viewModelRoleEqualsUser) ? (View.VISIBLE) : (View.GONE);
            }
            // 0x32 is userTyping plus viewModel and invalidateAll.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userTyping
                        viewModelUserTyping = viewModel.getUserTyping();
                    }
                    // Slot 1 is re-pointed the same way as slot 0, so typing updates reach
                    // onChangeViewModelUserTyping.
                    updateLiveDataRegistration(1, viewModelUserTyping);

                    if(viewModelUserTyping != null) {
                        // read viewModel.userTyping.value
                        viewModelUserTypingValue = viewModelUserTyping.getValue();
                    }


                    // A null typing value leaves the isEmpty result false, so the indicator is
                    // shown and the format string receives null. An empty string hides it.
                    if(viewModelUserTypingValue != null) {
                        // read viewModel.userTyping.value.isEmpty()
                        viewModelUserTypingValueIsEmpty = viewModelUserTypingValue.isEmpty();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelUserTypingValueIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read @string/is_typing_wph % viewModel.userTyping.value
                typingIndicatorAndroidStringsIsTypingWphViewModelUserTyping = this.typingIndicator.getResources().getString(R.string.is_typing_wph, viewModelUserTypingValue);
                // read viewModel.userTyping.value.isEmpty() ? View.GONE : View.VISIBLE
                typingIndicatorViewGONEViewVISIBLE = (viewModelUserTypingValueIsEmpty) ? (View.GONE) : (View.VISIBLE);
            }
            // 0x34 is isJobDetailsLoading plus viewModel and invalidateAll.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isJobDetailsLoading
                        viewModelIsJobDetailsLoading = viewModel.isJobDetailsLoading();
                    }
                    updateLiveDataRegistration(2, viewModelIsJobDetailsLoading);

                    if(viewModelIsJobDetailsLoading != null) {
                        // read viewModel.isJobDetailsLoading.value
                        viewModelIsJobDetailsLoadingValue = viewModelIsJobDetailsLoading.getValue();
                    }


                    // read safeUnbox(viewModel.isJobDetailsLoading.value)
                    safeUnboxViewModelIsJobDetailsLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsJobDetailsLoadingValue);
                if((dirtyFlags & 0x34L) != 0) {
                    if(safeUnboxViewModelIsJobDetailsLoadingValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read safeUnbox(viewModel.isJobDetailsLoading.value) ? View.VISIBLE : View.GONE
                chatProgressViewVISIBLEViewGONE = (safeUnboxViewModelIsJobDetailsLoadingValue) ? (View.VISIBLE) : (View.GONE);
            }
        }
        // View writes come after every value is computed, and each is guarded by the same mask as
        // its computation, so views whose inputs did not change are left alone.
        if ((dirtyFlags & 0x34L) != 0) {

            this.chatProgress.setVisibility(chatProgressViewVISIBLEViewGONE);
        }
        // Bit 0x20 is set only by invalidateAll, so the listeners, the date-format adapter and the
        // header text are applied then, not on every variable change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.attachAFile.setOnClickListener(mCallback5);
            this.buttonChatboxSend.setOnClickListener(mCallback6);
            // This block comes before the 0x31 block, so on a full pass the date adapter is in
            // place before the delivery date text is set below.
            app.zenrenix.base.BindingAdaptersKt.formatTextViewDate(this.edDeliveryDate, "MMM d, yyyy", "yyyy-MM-dd");
            // Two spaces are added after the job_code string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobCodeHeader, this.jobCodeHeader.getResources().getString(R.string.job_code) + "  ");
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Receives null when there is no job value, which clears the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edDeliveryDate, edDeliveryDateViewModelJobDetailsLiveGetValueDeliveryDate);
            this.expandableLayout.setVisibility(viewModelJobDetailsLiveValueViewGONEViewVISIBLE);
            this.expandableLayoutJobDetails.setVisibility(viewModelJobDetailsLiveValueViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobCode, viewModelJobDetailsLiveGetValueCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobProgressValue, jobProgressValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobTitle, viewModelJobDetailsLiveValueName);
            this.line.setVisibility(viewModelJobDetailsLiveValueViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobDetailsText, viewModelJobDetailsLiveGetValueDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceProvider, serviceProviderAndroidStringsServiceProviderWphViewModelJobDetailsLiveGetValueServiceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, priceAndroidStringsUnitsWphViewModelJobDetailsLiveGetValuePrice);
            this.progressBar.setProgress(viewModelJobDetailsLiveGetValueProgress);
            this.puller.setVisibility(viewModelJobDetailsLiveValueViewGONEViewVISIBLE);
            // comments is null when there is no job value; bindChat receives it as it is.
            app.zenrenix.base.BindingAdaptersKt.bindChat(this.rcChat, comments);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // These three views depend on the fragment's helpers, so they update under 0x39, which
            // includes self changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobStatusTv, selfGetJobStatusLabelViewModelJobDetailsLiveValueStatus);
            this.layoutChatbox.setVisibility(selfGetChatBoxVisibilityViewModelJobDetailsLiveValue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusLayout, jobStatusColor);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Visibility and text update together, both driven by the current userTyping value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typingIndicator, typingIndicatorAndroidStringsIsTypingWphViewModelUserTyping);
            this.typingIndicator.setVisibility(typingIndicatorViewGONEViewVISIBLE);
        }
        // The text of serviceProvider updates under 0x31, but its visibility depends only on role,
        // so it updates under 0x30.
        if ((dirtyFlags & 0x30L) != 0) {

            this.serviceProvider.setVisibility(serviceProviderViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                app.zenrenix.base.ui.activity.job.JobDetailsFragment self = mSelf;
                boolean selfJavaLangObjectNull = false;

                selfJavaLangObjectNull = (self) != (null);
                if (selfJavaLangObjectNull) {
                    self.uploadPicture();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                app.zenrenix.base.ui.activity.job.JobDetailsFragment self = mSelf;
                boolean selfJavaLangObjectNull = false;

                selfJavaLangObjectNull = (self) != (null);
                if (selfJavaLangObjectNull) {
                    self.sendComment();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.jobDetailsLive
        flag 1 (0x2L): viewModel.userTyping
        flag 2 (0x4L): viewModel.isJobDetailsLoading
        flag 3 (0x8L): self
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.role.equals("user") ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.role.equals("user") ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.jobDetailsLive.value == null ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.jobDetailsLive.value == null ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.userTyping.value.isEmpty() ? View.GONE : View.VISIBLE
        flag 11 (0x800L): viewModel.userTyping.value.isEmpty() ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): safeUnbox(viewModel.isJobDetailsLoading.value) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): safeUnbox(viewModel.isJobDetailsLoading.value) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
