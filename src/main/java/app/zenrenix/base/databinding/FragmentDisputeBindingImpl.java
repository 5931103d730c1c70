/*
 * Keeps the dispute screen's progress bar, typing indicator and chat list in step with three
 * LiveData values of a DisputeViewModel. Setting the view model, or a change in any observed
 * LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock, re-reads only the groups whose bits are set, re-registers observers
 * on the current LiveData objects and writes the results into the views. The constructor ends with
 * invalidateAll so the first pass evaluates every group.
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
 * Binding for fragment_dispute. Slots 1 to 3 (progress bar, chat list, typing indicator) are found
 * by tag and bound to the view model's isLoading, disputeComments and userTyping; the chat box
 * views are found by id.
 */
public class FragmentDisputeBindingImpl extends FragmentDisputeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the id-found views are listed here, in slots 4 to 8; slot 0 is the root and slots 1
        // to 3 are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.up_button, 4);
        sViewsWithIds.put(R.id.layout_chatbox, 5);
        sViewsWithIds.put(R.id.pick_file, 6);
        sViewsWithIds.put(R.id.edittext_chatbox, 7);
        sViewsWithIds.put(R.id.button_chatbox_send, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentDisputeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array: root 0, tagged views 1 to 3 and id views 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDisputeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: disputeComments, userTyping and isLoading.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rcChat.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass reads all three LiveData values and
        // registers their observers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. Every mask tested in executeBindings (0x19, 0x1a,
                // 0x1c) contains it, so assigning it rather than OR-ing it loses no pending work.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a binding reports pending work until its first pass
            // clears it.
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
            setViewModel((app.zenrenix.base.viewmodel.DisputeViewModel) variable);
        }
        else {
            // Any id other than viewModel is rejected, so the caller learns the variable is not
            // part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable app.zenrenix.base.viewmodel.DisputeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three group masks, so a new view model re-reads every LiveData and
            // moves each observer registration to the new objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 comments, 1 typing, 2
        // loading. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisputeComments((androidx.lifecycle.LiveData<java.util.List<app.zenrenix.base.model.Comment>>) object, fieldId);
            case 1 :
                return onChangeViewModelUserTyping((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisputeComments(androidx.lifecycle.LiveData<java.util.List<app.zenrenix.base.model.Comment>> ViewModelDisputeComments, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id marks the comments bit dirty; any
        // other id returns false and causes no rebind.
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
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.zenrenix.base.viewmodel.DisputeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<app.zenrenix.base.model.Comment>> viewModelDisputeComments = null;
        java.util.List<app.zenrenix.base.model.Comment> viewModelDisputeCommentsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserTyping = null;
        java.lang.String viewModelUserTypingGetValue = null;
        boolean viewModelUserTypingShown = false;
        java.lang.String typingText = null;
        int typingVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean safeUnboxViewModelIsLoadingGetValue = false;
        int progressVisibility = 0;

        // 0x1f covers all five bits; with none set, nothing is read and no view is written.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is the comments bit 0x1 plus the view-model bit 0x8 and the full bit 0x10. For
            // example, a comments change alone gives 0x1 & 0x19 = 0x1, so only this group runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.disputeComments
                        viewModelDisputeComments = viewModel.getDisputeComments();
                    }
                    // Runs even when the view model is null: registering null in slot 0 drops the
                    // observer on the previous list, so a cleared view model is no longer watched.
                    updateLiveDataRegistration(0, viewModelDisputeComments);

                    if (viewModelDisputeComments != null) {
                        // read viewModel.disputeComments.getValue()
                        viewModelDisputeCommentsGetValue = viewModelDisputeComments.getValue();
                    }
            }
            // 0x1a is the typing bit 0x2 plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userTyping
                        viewModelUserTyping = viewModel.getUserTyping();
                    }
                    updateLiveDataRegistration(1, viewModelUserTyping);

                    if (viewModelUserTyping != null) {
                        // read viewModel.userTyping.getValue()
                        viewModelUserTypingGetValue = viewModelUserTyping.getValue();
                    }

                    // An empty or missing value hides the indicator.
                    viewModelUserTypingShown = viewModelUserTypingGetValue != null && !viewModelUserTypingGetValue.isEmpty();
                    // For example, the value "A" gives the text "A is typing..." and VISIBLE,
                    // while null or "" gives null text and GONE.
                    typingText = viewModelUserTypingShown ? viewModelUserTypingGetValue + " is typing..." : null;
                    typingVisibility = viewModelUserTypingShown ? (View.VISIBLE) : (View.GONE);
            }
            // 0x1c is the loading bit 0x4 plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(2, viewModelIsLoading);

                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }

                    // read safeUnbox(viewModel.isLoading.getValue())
                    safeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                    // safeUnbox turns a null Boolean into false, so a missing or unset loading
                    // value hides the bar.
                    progressVisibility = (safeUnboxViewModelIsLoadingGetValue) ? (View.VISIBLE) : (View.GONE);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // View writes use the same masks as the reads, so the defaults of a skipped group are
            // never written. With only 0x4 set, typingVisibility stays 0 (VISIBLE), but the 0x1a
            // test fails and the indicator is left untouched.
            this.mboundView1.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, typingText);
            this.mboundView3.setVisibility(typingVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The adapter is set by the fragment before the first pass runs; a null list clears it.
            app.zenrenix.base.BindingAdaptersKt.bindChatDispute(this.rcChat, viewModelDisputeCommentsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.disputeComments
        flag 1 (0x2L): viewModel.userTyping
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
