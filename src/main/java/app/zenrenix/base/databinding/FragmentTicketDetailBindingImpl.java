/*
 * Keeps the ticket detail screen in step with a Ticket and a TicketViewModel: the ticket's number,
 * subject, body and dates go into text views, one section shows only while the ticket has no
 * resolved time, and the model's comment LiveData feeds the comment list. Setters and the LiveData
 * callback only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits and uses masks to touch only affected views: 0xa (ticket or full refresh) for ticket text
 * and visibility, 0xd (comments, view model or full refresh) for the list, and 0x8 alone for date
 * formatting.
 */
package app.zenrenix.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.BR;
import app.zenrenix.base.R;
import app.zenrenix.base.network.Ticket;
import app.zenrenix.base.viewmodel.TicketViewModel;

public class FragmentTicketDetailBindingImpl extends FragmentTicketDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 8 to 17 are found by resource id; slots 0 to 7 come from binding tags and are the views
   * whose tags the constructor clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.constraint_layout_ticket, 8);
    sViewsWithIds.put(R.id.toolbar, 9);
    sViewsWithIds.put(R.id.up_button, 10);
    sViewsWithIds.put(R.id.title_ticket, 11);
    sViewsWithIds.put(R.id.txt_title_number, 12);
    sViewsWithIds.put(R.id.text_created, 13);
    sViewsWithIds.put(R.id.text_updated, 14);
    sViewsWithIds.put(R.id.ticket_chat_layout, 15);
    sViewsWithIds.put(R.id.ticket_chat, 16);
    sViewsWithIds.put(R.id.comment_send, 17);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentTicketDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 array slots, indices 0 to 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private FragmentTicketDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed field: local id 0, the comments LiveData registered in executeBindings.
    super(bindingComponent, root, 1
        , (android.widget.ImageButton) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[16]
        , (com.google.android.material.textfield.TextInputLayout) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (androidx.appcompat.widget.Toolbar) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[10]
        );
    // Drops the binding tags from the eight tag-located views once they are held in fields.
    this.dateCreated.setTag(null);
    this.dateUpdated.setTag(null);
    this.linearLayout.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ticketBody.setTag(null);
    this.ticketComment.setTag(null);
    this.ticketSubject.setTag(null);
    this.titleNumber.setTag(null);
    setRootTag(root);
    // Full refresh, so the first pass fills every view and applies date formatting even with no
    // ticket or view model yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x8 on its own matches 0xa, 0xd and the 0x8 check, so every branch in executeBindings
          // runs.
          mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns false for ids other than ticket and viewModel, leaving state unchanged.
    if (BR.ticket == variableId) {
          setTicket((Ticket) variable);
      }
    else if (BR.viewModel == variableId) {
          setViewModel((TicketViewModel) variable);
      }
    else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setTicket(@Nullable Ticket Ticket) {
    this.mTicket = Ticket;
    synchronized(this) {
          // Bit 0x2 is in mask 0xa but not 0xd, so a new ticket refreshes the text views and
          // visibility but not the comment list.
          mDirtyFlags |= 0x2L;
      }
    notifyPropertyChanged(BR.ticket);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable TicketViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
          // Bit 0x4 is in 0xd only, so a new model re-reads and re-registers its comments LiveData
          // while the ticket texts stay.
          mDirtyFlags |= 0x4L;
      }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Id 0 matches the updateLiveDataRegistration(0, ...) call in executeBindings; other ids
    // report no change.
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelTicketComments((androidx.lifecycle.LiveData<java.util.List<app.zenrenix.base.network.TicketComment>>) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModelTicketComments(
      androidx.lifecycle.LiveData<java.util.List<app.zenrenix.base.network.TicketComment>> ViewModelTicketComments,
      int fieldId) {
    // LiveData updates arrive as BR._all; returning true makes the base class schedule a rebind
    // with bit 0x1, which only mask 0xd includes.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
      // Swapping the bits out under the lock lets a change made during this pass set new bits for
      // the next pass.
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
    java.lang.String ticketResolvedAt = null;
    java.util.List ticketCommentsValue = null;
    // Both variables are read once so concurrent setters cannot change them mid-pass.
    app.zenrenix.base.network.Ticket ticket = mTicket;
    app.zenrenix.base.viewmodel.TicketViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.util.List<app.zenrenix.base.network.TicketComment>> ticketComments = null;
    java.lang.String ticketUpdatedAt = null;
    int ticketResolvedAtTextViewVISIBLETextViewGONE = 0;
    java.lang.String ticketGetBody = null;
    java.lang.String ticketCreatedAt = null;
    boolean ticketResolvedAtNull = false;
    java.lang.String ticketGetTicketNumber = null;
    java.lang.String ticketGetSubject = null;

    if ((dirtyFlags & 0xaL) != 0) {
            // A null ticket leaves every string null, so the texts clear and, because the resolved
            // time is then null too, the section below is shown.
            if (ticket != null) {
                // read ticket.getResolved_at()
                ticketResolvedAt = ticket.getResolved_at();
                // read ticket.getBody()
                ticketGetBody = ticket.getBody();
                // read ticket.getTicketNumber()
                ticketGetTicketNumber = ticket.getTicket_number();
                // read ticket.getCreatedAt()
                ticketCreatedAt = ticket.getCreatedAt();
                // read ticket.getUpdatedAt()
                ticketUpdatedAt = ticket.getUpdatedAt();
                // read ticket.getSubject()
                ticketGetSubject = ticket.getSubject();
            }


            // read (ticket.getResolved_at()) == (null)
            ticketResolvedAtNull = (ticketResolvedAt) == (null);
        if((dirtyFlags & 0xaL) != 0) {
            if(ticketResolvedAtNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

            // read (ticket.getResolved_at()) == (null) ? View.VISIBLE : View.GONE
            ticketResolvedAtTextViewVISIBLETextViewGONE = ((ticketResolvedAtNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0xdL) != 0) {



            if (viewModel != null) {
                // read viewModel.getTicketComments()
                ticketComments = viewModel.getTicketComments();
            }
            // With a null model or null LiveData this stops observing any earlier comments
            // LiveData.
            updateLiveDataRegistration(0, ticketComments);


            // getValue may be null before any value is posted; the adapter then receives a null
            // list.
            if (ticketComments != null) {
                // read viewModel.getTicketComments().getValue()
                ticketCommentsValue = ticketComments.getValue();
            }
    }
    if ((dirtyFlags & 0xaL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateCreated, ticketCreatedAt);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateUpdated, ticketUpdatedAt);
        // Example: a ticket whose resolved time is set makes ticketResolvedAtNull false, so
        // linearLayout becomes GONE; a null resolved time makes it VISIBLE.
        this.linearLayout.setVisibility(ticketResolvedAtTextViewVISIBLETextViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketBody, ticketGetBody);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketSubject, ticketGetSubject);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleNumber, ticketGetTicketNumber);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // Runs only when bit 0x8 is set, which only invalidateAll does, and comes after the
        // setText calls above within the same pass.
        app.zenrenix.base.BindingAdaptersKt.formatTextViewDate(this.dateCreated, "date", (java.lang.String) null);
        app.zenrenix.base.BindingAdaptersKt.formatTextViewDate(this.dateUpdated, "date", (java.lang.String) null);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // Example: a comment update alone gives 0x1; 0x1 & 0xd is nonzero, so the list rebinds,
        // while 0x1 & 0xa is 0, so the ticket texts are left alone.
        app.zenrenix.base.BindingAdaptersKt.bindTicketComment(this.ticketComment, ticketCommentsValue);
    }
  }
  /* flag mapping
        flag 0 (0x1L): viewModel.ticketComments
        flag 1 (0x2L): ticket
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): (ticket.getResolved_at()) == (null) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): (ticket.getResolved_at()) == (null) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
