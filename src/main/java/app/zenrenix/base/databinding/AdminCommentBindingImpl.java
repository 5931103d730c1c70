/*
 * Binds a ticket comment. setComment marks bit 0x2, and the next pass copies the comment's
 * message, name and date into the text views; a full rebind (0x4) also applies date formatting to
 * the time view. executeBindings copies and clears the mask under the lock, then tests 0x6 for the
 * texts and 0x4 for the formatting. The click listener is only stored, so it changes no view and
 * schedules no pass.
 */
package app.zenrenix.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.BR;
import app.zenrenix.base.R;

public class AdminCommentBindingImpl extends AdminCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The message layout has an id but no expression, so it is found by id and put at slot 4;
        // the other four views take slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_layout, 4);
    }

    public AdminCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdminCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Tags are cleared only on the four views located by tag; messageLayout was found by id.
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
                // After construction only 0x4 remains, which also falls inside the 0x6 mask. The
                // first pass therefore sets the texts from mComment, which is null if setComment
                // has not run, and applies the formatting.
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
        // Ids other than clickListener and comment return false.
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

    public void setClickListener(@Nullable app.zenrenix.base.adapters.TicketCommentClickListener ClickListener) {
        // Stores the listener only; no dirty bit, notification or rebind follows.
        this.mClickListener = ClickListener;
    }
    public void setComment(@Nullable app.zenrenix.base.network.TicketComment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask but not the 0x4 one, so the texts refresh on the next
            // pass without redoing the formatting.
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
            // Copying and then clearing under the lock keeps bits set by setters during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentMessage = null;
        java.lang.String commentName = null;
        app.zenrenix.base.network.TicketComment comment = mComment;
        java.lang.String commentDate = null;
        java.lang.String dateFormatStyle = null;

        // Example: setComment right after construction gives 0x6, so both the text block (0x6 &
        // 0x6) and the formatting block (0x6 & 0x4) run. A later setComment alone gives 0x2, so
        // only the texts change.
        if ((dirtyFlags & 0x6L) != 0) {



                if (comment != null) {
                    // read comment.message
                    commentMessage = comment.getMessage();
                    // read comment.name
                    commentName = comment.getName();
                    // read comment.date
                    commentDate = comment.getDate();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, commentMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, commentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeDate, commentDate);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // In this layout the formatting runs after the date text is set; dateFormatStyle stays
            // null.
            app.zenrenix.base.BindingAdaptersKt.formatTextViewDate(this.timeDate, "datetime", dateFormatStyle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): comment
        flag 2 (0x4L): null
    flag mapping end*/
}
