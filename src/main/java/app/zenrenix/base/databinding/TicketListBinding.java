/*
 * Declares the typed binding for the ticket_list row layout. It has public fields for the details
 * layout and the ticket number, status and subject text views, plus a bindable Ticket and
 * TicketClickListener. The inflate and bind overloads without a component forward with
 * DataBindingUtil.getDefaultComponent(). The overloads that take a component pass
 * R.layout.ticket_list to the library's inflateInternal or bind. Storing a variable and refreshing
 * the views is left to the implementation of the abstract setters.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;
import app.zenrenix.base.adapters.TicketClickListener;
import app.zenrenix.base.network.Ticket;

public abstract class TicketListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ticketDetailsLayout;

  @NonNull
  public final TextView ticketNumber;

  @NonNull
  public final TextView ticketStatus;

  @NonNull
  public final TextView ticketSubject;

  /**
   * Null until the subclass's setTicket stores a value; getTicket returns the stored reference.
   */
  @Bindable
  protected Ticket mTicket;

  @Bindable
  protected TicketClickListener mClickListener;

  /**
   * The parameter order (details layout, number, status, subject) must match the order in which
   * the subclass passes the casts from its view array.
   */
  protected TicketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ticketDetailsLayout, TextView ticketNumber, TextView ticketStatus,
      TextView ticketSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ticketDetailsLayout = ticketDetailsLayout;
    this.ticketNumber = ticketNumber;
    this.ticketStatus = ticketStatus;
    this.ticketSubject = ticketSubject;
  }

  public abstract void setTicket(@Nullable Ticket ticket);

  @Nullable
  public Ticket getTicket() {
    return mTicket;
  }

  public abstract void setClickListener(@Nullable TicketClickListener clickListener);

  @Nullable
  public TicketClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static TicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.<TicketListBinding>inflateInternal(inflater, R.layout.ticket_list, root, attachToRoot, component);
  }

  @NonNull
  public static TicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TicketListBinding>inflateInternal(inflater, R.layout.ticket_list, null, false, component);
  }

  public static TicketListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketListBinding bind(@NonNull View view, @Nullable Object component) {
    return (TicketListBinding)bind(component, view, R.layout.ticket_list);
  }
}
