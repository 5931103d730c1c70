/*
 * Keeps the raise-dispute dialog views in step with a DisputeViewModel. Four LiveData reads (the
 * chosen file's Uri, the comment text, and the loading state twice) are observed through numbered
 * slots, and each change sets a bit in mDirtyFlags. executeBindings then reads the model and
 * updates only the view groups whose bits are set. Text typed into the comment field flows back
 * into the model through an inverse listener, and the detach button calls clearFile through a
 * click callback. Every flag change happens under the object's lock, and the bit layout is listed
 * at the end of the class.
 */
package app.zenrenix.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.BR;
import app.zenrenix.base.R;

public class FragmentRaiseDisputeDialogBindingImpl extends FragmentRaiseDisputeDialogBinding implements app.zenrenix.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two views with no bound expression are found by id, in slots 8 and 9. Slots 0
        // to 7 are filled by mapBindings from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_raise_dispute, 8);
        sViewsWithIds.put(R.id.tv_comment, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener commentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in the comment field once setTextWatcher has installed it under
        // the 0x20 flag, and copies the field's current text into viewModel.comment.
        @Override
        public void onChange() {
            // Inverse of viewModel.comment.value
            //         is viewModel.comment.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(comment);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            app.zenrenix.base.viewmodel.DisputeViewModel viewModel = mViewModel;
            // viewModel.comment
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComment = null;
            // viewModel.comment != null
            boolean viewModelCommentJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If no model is set, or the model has no comment LiveData, the typed text is dropped
            // and nothing else happens.
            if (viewModelJavaLangObjectNull) {


                viewModelComment = viewModel.getComment();

                viewModelCommentJavaLangObjectNull = (viewModelComment) != (null);
                if (viewModelCommentJavaLangObjectNull) {




                    // setValue is LiveData's main-thread setter, and the text watcher that calls
                    // this runs on the UI thread. The new value also fires the slot 2 observer,
                    // which marks 0x4 for the next pass.
                    viewModelComment.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentRaiseDisputeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root scroll view, 1 the progress bar, 2 to 7 the bound views, and 8
        // and 9 the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRaiseDisputeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four reserves observable slots 0 to 3, which updateLiveDataRegistration fills and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        // Each bound view's plain tag is cleared once mapBindings has used it to place the view in
        // its slot.
        this.btnAttachFile.setTag(null);
        this.btnCancel.setTag(null);
        this.btnDetach.setTag(null);
        this.btnSubmit.setTag(null);
        this.comment.setTag(null);
        this.file.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new app.zenrenix.base.generated.callback.OnClickListener(this, 1);
        // Sets only 0x20, replacing the all-ones start value of mDirtyFlags. Every group mask in
        // executeBindings (0x31, 0x32, 0x34, 0x38) contains 0x20, so the first pass reads
        // everything and also attaches mCallback13, created just above with id 1, plus the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Any id other than viewModel returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((app.zenrenix.base.viewmodel.DisputeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.zenrenix.base.viewmodel.DisputeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of all four LiveData group masks but not of 0x20. A new model therefore
            // makes every group re-read and re-register, while the click listener and text watcher
            // stay as they are.
            mDirtyFlags |= 0x10L;
        }
        // Notifies callbacks registered on this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings. That pass moves each slot's observer from the old model's
        // LiveData to the new one.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Slots 1 and 3 both hold
        // viewModel.isLoading: one drives the buttons and one the progress bar.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisputeFileUri((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading1((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisputeFileUri(androidx.lifecycle.MutableLiveData<android.net.Uri> ViewModelDisputeFileUri, int fieldId) {
        // Only a whole-value change counts. Any other fieldId returns false, sets no bit and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComment(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading1(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a change that arrives while
            // this method runs sets fresh bits for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String attachFileText = null;
        android.net.Uri vmDisputeFileUriGetValue = null;
        java.lang.String vmCommentGetValue = null;
        int vmDisputeFileUriVisibility = 0;
        boolean vmDisputeFileUriNull = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsLoading1 = null;
        java.lang.Boolean vmIsLoading1GetValue = null;
        boolean vmIsLoading1Boolean = false;
        int vmIsLoadingVisibility = 0;
        androidx.lifecycle.MutableLiveData<android.net.Uri> vmDisputeFileUri = null;
        java.lang.Boolean vmIsLoadingGetValue = null;
        boolean vmIsLoadingBoolean = false;
        app.zenrenix.base.viewmodel.DisputeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmComment = null;
        boolean vmNotLoading = false;

        // 0x3f covers the six change bits 0x1 to 0x20. If none is set, nothing is read and no view
        // is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a new file Uri sets only 0x1. Since 0x1 & 0x31 is nonzero but 0x1 & 0x32,
            // 0x34 and 0x38 are zero, only this group and its view writes run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.disputeFileUri
                        vmDisputeFileUri = viewModel.getDisputeFileUri();
                    }
                    // Re-registering on every pass points the slot 0 observer at the current
                    // model's LiveData, or removes it when the model or its LiveData is null.
                    updateLiveDataRegistration(0, vmDisputeFileUri);


                    // A missing model, missing LiveData or unset value all leave the Uri null.
                    // That hides the preview and the detach button and shows the attach_file text.
                    if (vmDisputeFileUri != null) {
                        // read viewModel.disputeFileUri.value
                        vmDisputeFileUriGetValue = vmDisputeFileUri.getValue();
                    }

                    // read viewModel.disputeFileUri.value == null
                    vmDisputeFileUriNull = (vmDisputeFileUriGetValue) == (null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(vmDisputeFileUriNull) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // the file preview and the detach button show only once a file is chosen
                    vmDisputeFileUriVisibility = ((vmDisputeFileUriNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.disputeFileUri.value == null ? @string/attach_file : @string/change_file
                    attachFileText = btnAttachFile.getResources().getString((vmDisputeFileUriNull) ? (R.string.attach_file) : (R.string.change_file));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        vmIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(1, vmIsLoading);


                    if (vmIsLoading != null) {
                        // read viewModel.isLoading.value
                        vmIsLoadingGetValue = vmIsLoading.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so with no model or no value yet
                    // the dialog counts as not loading and both buttons stay enabled.
                    vmIsLoadingBoolean = safeUnbox(vmIsLoadingGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(vmIsLoadingBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read !(viewModel.isLoading.value)
                    vmNotLoading = !vmIsLoadingBoolean;
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comment
                        vmComment = viewModel.getComment();
                    }
                    // Slot 2 is observed so that a comment set from the model, including the value
                    // the inverse listener just stored, is written back into the text field.
                    updateLiveDataRegistration(2, vmComment);


                    if (vmComment != null) {
                        // read viewModel.comment.value
                        vmCommentGetValue = vmComment.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        vmIsLoading1 = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(3, vmIsLoading1);


                    if (vmIsLoading1 != null) {
                        // read viewModel.isLoading.value
                        vmIsLoading1GetValue = vmIsLoading1.getValue();
                    }


                    // Same read as slot 1 but through slot 3. A null or false value hides the
                    // progress bar.
                    vmIsLoading1Boolean = safeUnbox(vmIsLoading1GetValue);
                if((dirtyFlags & 0x38L) != 0) {
                    if(vmIsLoading1Boolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isLoading.value ? View.VISIBLE : View.GONE
                    vmIsLoadingVisibility = ((vmIsLoading1Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written with the same masks used for reading, so each value written here was
        // computed in this pass rather than left at its default.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAttachFile, attachFileText);
            // The detach button and the file preview share one visibility value, so they always
            // appear and disappear together.
            this.btnDetach.setVisibility(vmDisputeFileUriVisibility);
            this.file.setVisibility(vmDisputeFileUriVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Both buttons are disabled while loading. This group does not touch the progress bar,
            // which follows slot 3.
            this.btnCancel.setEnabled(vmNotLoading);
            this.btnSubmit.setEnabled(vmNotLoading);
        }
        // Runs only when 0x20 is set, which happens in invalidateAll. setViewModel alone never
        // re-attaches the listener or the watcher.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnDetach.setOnClickListener(mCallback13);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.comment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, vmCommentGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // mboundView1 is the progress bar in slot 1; it is VISIBLE only while isLoading holds
            // true.
            this.mboundView1.setVisibility(vmIsLoadingVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.zenrenix.base.viewmodel.DisputeViewModel viewModel = mViewModel;



        // A click with no model set does nothing. sourceId is not checked because mCallback13,
        // with id 1, is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Any change clearFile makes to disputeFileUri reaches the views through the slot 0
            // observer, not through this call.
            viewModel.clearFile();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.disputeFileUri
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel.comment
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isLoading.value ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isLoading.value ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.disputeFileUri.value == null ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.disputeFileUri.value == null ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewModel.disputeFileUri.value == null ? @string/attach_file : @string/change_file
        flag 11 (0x800L): viewModel.disputeFileUri.value == null ? @string/attach_file : @string/change_file
        flag 12 (0x1000L): !(viewModel.isLoading.value)
        flag 13 (0x2000L): !(viewModel.isLoading.value)
    flag mapping end*/
}
