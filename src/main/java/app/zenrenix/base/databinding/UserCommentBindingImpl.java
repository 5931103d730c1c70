/*
 * Binds a TicketComment to the user_comment views. setComment stores it, sets dirty bit 0x2 under
 * a lock and requests a rebind, and executeBindings copies the name, message and date into the
 * text views. Bit 0x4 marks a full rebind; invalidateAll sets it from the constructor, and it also
 * triggers the date formatter after the text. setClickListener only stores its argument, and no
 * view here reads it.
 */
package app.zenrenix.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.zenrenix.base.BR;

public class UserCommentBindingImpl extends UserCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No extra id slots: slot 0 is wrapMessageLayout, 1 name, 2 message, 3 timeDate.
        sViewsWithIds = null;
    }

    public UserCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.message.setTag(null);
        this.name.setTag(null);
        this.timeDate.setTag(null);
        this.wrapMessageLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit, replacing the all-ones start value before the first
                // pass.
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
        // Returns true for BR.clickListener or BR.comment and false for any other id.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((app.zenrenix.base.adapters.TicketCommentClickListener) variable);
        }
        else if (BR.comment == variableId) {
            setComment((app.zenrenix.base.network.TicketComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable app.zenrenix.base.adapters.TicketCommentClickListener ClickListener) {
        // Sets no dirty bit, sends no notification and requests no rebind; the stored value is
        // only returned by getClickListener.
        this.mClickListener = ClickListener;
    }
    @Override
    public void setComment(@Nullable app.zenrenix.base.network.TicketComment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Set under the lock so a pass running at the same time either consumes it or leaves
            // it for the next one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear together; a setComment during this pass sets a new bit and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.zenrenix.base.network.TicketComment comment = mComment;
        java.lang.String commentName = null;
        java.lang.String commentMessage = null;
        java.lang.String commentDateFormattedDate = null;

        // Mask 0x6 is a changed comment or a full rebind; a null comment sets all three texts to
        // null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (comment != null) {
                    // read comment.name
                    commentName = comment.getName();
                    // read comment.date
                    commentDateFormattedDate = comment.getDate();
                    // read comment.message
                    commentMessage = comment.getMessage();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, commentMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, commentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeDate, commentDateFormattedDate);
        }
        // Full rebinds only, after the date text is set in the same pass, so a later setComment
        // alone skips the formatter call.
        if ((dirtyFlags & 0x4L) != 0) {

            app.zenrenix.base.BindingAdaptersKt.formatTextViewDate(this.timeDate, "datetime", (java.lang.String) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): comment
        flag 2 (0x4L): full data binding
    flag mapping end*/
}
