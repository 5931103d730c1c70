/*
 * Shows a TicketComment's message and date in the two admin text views. The four views listed in
 * sViewsWithIds (the two wrappers and the user text views) are located by id and exposed as
 * fields, but receive no bound values here. setTicket sets dirty bit 0x1 and requests a rebind,
 * invalidateAll sets 0x4, and executeBindings copies and clears the mask under the lock before
 * writing text. setClickListener only stores the listener; it sets no bit and causes no rebind.
 */
package app.zenrenix.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.zenrenix.base.BR;
import app.zenrenix.base.R;

public class TicketCommentBindingImpl extends TicketCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each id to its slot, 3 to 6, in the array mapBindings fills. The tagged admin views
        // sit at slots 1 and 2 and the root at slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wrap_message_layout_admin, 3);
        sViewsWithIds.put(R.id.wrap_message_layout_user, 4);
        sViewsWithIds.put(R.id.user_comment, 5);
        sViewsWithIds.put(R.id.user_comment_date, 6);
    }
    public TicketCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in all: the root, the two tagged views and the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TicketCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.adminComment.setTag(null);
        this.adminCommentDate.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which is the only bind that carries bit 0x4 unless
        // invalidateAll is called again.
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
        if (BR.ticket == variableId) {
            setTicket((app.zenrenix.base.network.TicketComment) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((app.zenrenix.base.adapters.TicketCommentClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicket(@Nullable app.zenrenix.base.network.TicketComment Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable app.zenrenix.base.adapters.TicketCommentClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.zenrenix.base.network.TicketComment ticket = mTicket;
        java.lang.String ticketMessage = null;
        java.lang.String ticketDate = null;

        // 0x5 matches a new ticket (0x1) or a full refresh (0x4). A null ticket leaves the message
        // and date null, which clears both admin texts.
        if ((dirtyFlags & 0x5L) != 0) {



                if (ticket != null) {
                    // read ticket.message
                    ticketMessage = ticket.getMessage();
                    // read ticket.date
                    ticketDate = ticket.getDate();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adminComment, ticketMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adminCommentDate, ticketDate);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only under 0x4, and after the date text above is set. On the first bind the
            // formatter therefore sees the date from the bound ticket, while a later setTicket
            // alone sets the date text without this call.
            app.zenrenix.base.BindingAdaptersKt.formatTextViewDate(this.adminCommentDate, "datetime", (java.lang.String) null);
        }
    }
}
