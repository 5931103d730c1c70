/*
 * Declares the typed binding for the ticket_comment layout. It has public fields for the admin and
 * user comment and date text views and their two wrapping ConstraintLayouts, plus a bindable
 * TicketComment and click listener. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their siblings. Those siblings give the layout id to
 * the library's inflateInternal or bind to build the concrete binding. The setters are abstract,
 * so the subclass decides whether a change triggers a view refresh.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;
import app.zenrenix.base.adapters.TicketCommentClickListener;
import app.zenrenix.base.network.TicketComment;

public abstract class TicketCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView adminComment;

  @NonNull
  public final TextView adminCommentDate;

  @NonNull
  public final TextView userComment;

  @NonNull
  public final TextView userCommentDate;

  @NonNull
  public final ConstraintLayout wrapMessageLayoutAdmin;

  @NonNull
  public final ConstraintLayout wrapMessageLayoutUser;

  /**
   * Set only through the subclass's setTicket; getTicket returns null before that.
   */
  @Bindable
  protected TicketComment mTicket;

  @Bindable
  protected TicketCommentClickListener mClickListener;

  /**
   * Takes the six views the subclass has already found, in this order: admin comment, admin date,
   * user comment, user date, admin wrapper, user wrapper.
   */
  protected TicketCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adminComment, TextView adminCommentDate, TextView userComment,
      TextView userCommentDate, ConstraintLayout wrapMessageLayoutAdmin,
      ConstraintLayout wrapMessageLayoutUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminComment = adminComment;
    this.adminCommentDate = adminCommentDate;
    this.userComment = userComment;
    this.userCommentDate = userCommentDate;
    this.wrapMessageLayoutAdmin = wrapMessageLayoutAdmin;
    this.wrapMessageLayoutUser = wrapMessageLayoutUser;
  }

  public abstract void setTicket(@Nullable TicketComment ticket);

  @Nullable
  public TicketComment getTicket() {
    return mTicket;
  }

  public abstract void setClickListener(@Nullable TicketCommentClickListener clickListener);

  @Nullable
  public TicketCommentClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static TicketCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller is responsible
    // for attaching the view.
    return ViewDataBinding.<TicketCommentBinding>inflateInternal(inflater, R.layout.ticket_comment, root, attachToRoot, component);
  }

  @NonNull
  public static TicketCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached to any hierarchy.
    return ViewDataBinding.<TicketCommentBinding>inflateInternal(inflater, R.layout.ticket_comment, null, false, component);
  }

  public static TicketCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TicketCommentBinding)bind(component, view, R.layout.ticket_comment);
  }
}
