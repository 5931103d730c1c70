/*
 * Fills a ticket row from a Ticket: the number, the subject, and a status label whose text,
 * background and text colour depend on whether resolved_at is set. Dirty bit 0x1 marks a new
 * ticket, 0x2 a new listener and 0x4 a full refresh. Setters set their bit and request a rebind,
 * and executeBindings takes and clears the mask under the lock and updates the views that depend
 * on it. A click on the root goes through mCallback1 to _internalCallbackOnClick, which passes the
 * current ticket to the listener.
 */
package app.zenrenix.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.zenrenix.base.BR;
import app.zenrenix.base.R;

public class TicketListBindingImpl extends TicketListBinding implements app.zenrenix.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the details layout is found by id, at slot 4; the other slots hold tagged views.
        sViewsWithIds.put(R.id.ticket_details_layout, 4);
    }
    public TicketListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TicketListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the details layout, 1 the number, 3 the status and 2 the subject. A local
        // field count of zero means no observable fields are tracked, so onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ticketNumber.setTag(null);
        this.ticketStatus.setTag(null);
        this.ticketSubject.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.zenrenix.base.generated.callback.OnClickListener(this, 1);
        // Sets 0x4, so the first bind fills every view and attaches the click listener.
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
            setTicket((app.zenrenix.base.network.Ticket) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((app.zenrenix.base.adapters.TicketClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicket(@Nullable app.zenrenix.base.network.Ticket Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable app.zenrenix.base.adapters.TicketClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Nothing in executeBindings tests 0x2 on its own, because the click handler reads
            // mClickListener when the row is clicked; a rebind with only this bit set updates no
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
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
            // Copying and clearing together under the lock means a setter running during the
            // update sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.zenrenix.base.network.Ticket ticket = mTicket;
        app.zenrenix.base.adapters.TicketClickListener clickListener = mClickListener;
        java.lang.String ticketResolvedAt = null;
        java.lang.String ticketStatusAndroidStringUnresolvedAndroidStringResolved = null;
        boolean ticketResolvedAtNull = false;
        java.lang.String ticketSubjectText = null;
        int ticketStatusTextColor = 0;
        java.lang.String ticketTicketNumber = null;
        android.graphics.drawable.Drawable ticketStatusBackground = null;

        // 0x5 matches a new ticket (0x1) or a full refresh (0x4). Since 0x2 & 0x5 is 0, a listener
        // change alone skips this block.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null ticket leaves resolved_at null as well, so the row shows the unresolved
                // status with empty number and subject.
                if (ticket != null) {
                    // read ticket.resolved_at
                    ticketResolvedAt = ticket.getResolved_at();
                    // read ticket.subject
                    ticketSubjectText = ticket.getSubject();
                    // read ticket.ticket_number
                    ticketTicketNumber = ticket.getTicket_number();
                }


                // read ticket.resolved_at == null
                ticketResolvedAtNull = (ticketResolvedAt) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(ticketResolvedAtNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read ticket.resolved_at == null ? @string/unresolved : @string/resolved
                ticketStatusAndroidStringUnresolvedAndroidStringResolved = ((ticketResolvedAtNull) ? (ticketStatus.getResources().getString(R.string.unresolved)) : (ticketStatus.getResources().getString(R.string.resolved)));
                // read ticket.resolved_at == null ? @drawable/unresolved_status : @drawable/resolved_status
                ticketStatusBackground = ((ticketResolvedAtNull) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ticketStatus.getContext(), R.drawable.unresolved_status)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ticketStatus.getContext(), R.drawable.resolved_status)));
                // read ticket.resolved_at == null ? @color/black : @color/white
                ticketStatusTextColor = ((ticketResolvedAtNull) ? (getColorFromResource(ticketStatus, R.color.black)) : (getColorFromResource(ticketStatus, R.color.white)));
        }
        // mCallback1 never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
        // Example: a ticket with a non-null resolved_at gets the resolved string, the
        // resolved_status background and white text. With resolved_at null it gets the unresolved
        // string, the unresolved_status background and black text.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketNumber, ticketTicketNumber);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ticketStatus, ticketStatusBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketStatus, ticketStatusAndroidStringUnresolvedAndroidStringResolved);
            this.ticketStatus.setTextColor(ticketStatusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketSubject, ticketSubjectText);
        }
    }
    /**
     * sourceId is ignored because only one callback exists. A null listener makes the click do
     * nothing, and a null ticket is passed through unchanged.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        app.zenrenix.base.adapters.TicketClickListener clickListener = mClickListener;
        // ticket
        app.zenrenix.base.network.Ticket ticket = mTicket;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onClick(ticket);
        }
    }
}
