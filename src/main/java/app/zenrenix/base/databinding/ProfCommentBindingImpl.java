/*
 * Fills a comment row's name, message and time labels from a TicketComment, then applies a date
 * formatter to the time label. setComment stores the comment, sets a dirty bit and requests a
 * rebind, and executeBindings later takes the bits and writes the three texts. Nothing is
 * observed: the local field count is 0 and onFieldChange handles no slot, so a change inside the
 * same comment object shows only after setComment or invalidateAll runs again.
 */
package app.zenrenix.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.BR;
import app.zenrenix.base.BindingAdaptersKt;

@SuppressWarnings("unchecked")
public class ProfCommentBindingImpl extends ProfCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in this layout is bound, so no id map is needed. mapBindings returns four
        // slots: the root layout at 0, the name at 1, the message at 2 and the time at 3.
        sViewsWithIds = null;
    }

    public ProfCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProfCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the superclass parameter order, message, name, time, then
        // layout, which is why the slot numbers appear out of order.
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
                // 0x4 is the full-invalidation bit, and it is also the only bit that lets the date
                // formatting step run.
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

    /**
     * Only stores the listener; setting it requests no rebind.
     */
    public void setClickListener(@Nullable app.zenrenix.base.adapters.TicketCommentClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }
    /**
     * Bit 0x2 marks the comment as changed, so the next pass rewrites all three texts.
     */
    public void setComment(@Nullable app.zenrenix.base.network.TicketComment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    /**
     * No observed slots exist, so every callback returns false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * After setComment alone the copy is 0x2: 0x2 & 0x6 is non-zero, so the texts are written, but
     * 0x2 & 0x4 is zero, so formatTextViewDate is skipped. After the constructor's invalidateAll
     * the copy is 0x4, which passes both checks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentName = null;
        app.zenrenix.base.network.TicketComment comment = mComment;
        java.lang.String commentDate = null;
        java.lang.String commentMessage = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null comment leaves all three strings null, and those nulls go to setText.
                if (comment != null) {
                    // read comment.name
                    commentName = comment.getName();
                    // read comment.date
                    commentDate = comment.getDate();
                    // read comment.message
                    commentMessage = comment.getMessage();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, commentMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, commentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeDate, commentDate);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full invalidation, after the date text was written earlier in the
            // same pass, with the fixed format key "datetime" and a null last argument.
            BindingAdaptersKt.formatTextViewDate(this.timeDate, "datetime", null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): comment
    flag mapping end*/
}
