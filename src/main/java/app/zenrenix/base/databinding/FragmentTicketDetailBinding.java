/*
 * Defines the typed view handles and the two bindable variables, a Ticket and a TicketViewModel,
 * for the ticket detail layout, plus static factories to inflate or bind it. The setters are
 * abstract: the implementation stores the value, marks its dirty bit and schedules the view
 * update, while the getters here return the stored field. Setting a variable therefore does not
 * change the views at once; they follow on the next bind pass.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.zenrenix.base.R;
import app.zenrenix.base.network.Ticket;
import app.zenrenix.base.viewmodel.TicketViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Seventeen final view fields, one for each view the binding exposes, each set once in the
 * constructor.
 */
public abstract class FragmentTicketDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton commentSend;

  @NonNull
  public final ConstraintLayout constraintLayoutTicket;

  @NonNull
  public final TextView dateCreated;

  @NonNull
  public final TextView dateUpdated;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView textCreated;

  @NonNull
  public final TextView textUpdated;

  @NonNull
  public final TextView ticketBody;

  @NonNull
  public final TextInputEditText ticketChat;

  @NonNull
  public final TextInputLayout ticketChatLayout;

  @NonNull
  public final RecyclerView ticketComment;

  @NonNull
  public final TextView ticketSubject;

  @NonNull
  public final TextView titleNumber;

  @NonNull
  public final TextView titleTicket;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitleNumber;

  @NonNull
  public final ImageView upButton;

  /**
   * Written by setTicket in the implementation; null is allowed and leaves the ticket texts empty.
   */
  @Bindable
  protected Ticket mTicket;

  /**
   * Source of the ticket comments LiveData that the implementation observes.
   */
  @Bindable
  protected TicketViewModel mViewModel;

  /**
   * _localFieldCount is 1 from the implementation, for the comments LiveData.
   */
  protected FragmentTicketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton commentSend, ConstraintLayout constraintLayoutTicket, TextView dateCreated,
      TextView dateUpdated, ConstraintLayout linearLayout, TextView textCreated,
      TextView textUpdated, TextView ticketBody, TextInputEditText ticketChat,
      TextInputLayout ticketChatLayout, RecyclerView ticketComment, TextView ticketSubject,
      TextView titleNumber, TextView titleTicket, Toolbar toolbar, TextView txtTitleNumber,
      ImageView upButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentSend = commentSend;
    this.constraintLayoutTicket = constraintLayoutTicket;
    this.dateCreated = dateCreated;
    this.dateUpdated = dateUpdated;
    this.linearLayout = linearLayout;
    this.textCreated = textCreated;
    this.textUpdated = textUpdated;
    this.ticketBody = ticketBody;
    this.ticketChat = ticketChat;
    this.ticketChatLayout = ticketChatLayout;
    this.ticketComment = ticketComment;
    this.ticketSubject = ticketSubject;
    this.titleNumber = titleNumber;
    this.titleTicket = titleTicket;
    this.toolbar = toolbar;
    this.txtTitleNumber = txtTitleNumber;
    this.upButton = upButton;
  }

  /**
   * Implementations must flag the model dirty and request a rebind, or the comment list would not
   * follow the new model.
   */
  public abstract void setViewModel(@Nullable TicketViewModel viewModel);

  /**
   * Returns the last value passed to setViewModel, possibly null.
   */
  @Nullable
  public TicketViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations must mark the ticket dirty so the text views and the resolved-state section
   * are refreshed.
   */
  public abstract void setTicket(@Nullable Ticket ticket);

  /**
   * Returns the last value passed to setTicket, possibly null.
   */
  @Nullable
  public Ticket getTicket() {
    return mTicket;
  }

  @NonNull
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentTicketDetailBinding>inflateInternal(inflater, R.layout.fragment_ticket_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentTicketDetailBinding>inflateInternal(inflater, R.layout.fragment_ticket_detail, null, false, component);
  }

  public static FragmentTicketDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a view inflated from fragment_ticket_detail, since the lookup is
    // keyed on that layout id.
    return (FragmentTicketDetailBinding)bind(component, view, R.layout.fragment_ticket_detail);
  }
}
