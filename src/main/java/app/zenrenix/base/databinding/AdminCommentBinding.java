/*
 * Gives typed access to the admin_comment layout: three text views, the linear layout holding the
 * message, and the constraint layout root. It also holds two bindable variables, a TicketComment
 * and a TicketCommentClickListener. The getters return the stored fields, while the abstract
 * setters leave storing and rebinding to the concrete subclass. The static inflate and bind
 * factories resolve R.layout.admin_comment through the ViewDataBinding helpers; the overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public abstract class AdminCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  /**
   * Exposed even though it carries no binding expression; the subclass finds it by id.
   */
  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView timeDate;

  @NonNull
  public final ConstraintLayout wrapMessageLayout;

  /**
   * Source of the message, name and date that the text views show.
   */
  @Bindable
  protected TicketComment mComment;

  /**
   * Stored and returned by the getter; no view of this layout reads it during binding.
   */
  @Bindable
  protected TicketCommentClickListener mClickListener;

  protected AdminCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, LinearLayout messageLayout, TextView name, TextView timeDate,
      ConstraintLayout wrapMessageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.messageLayout = messageLayout;
    this.name = name;
    this.timeDate = timeDate;
    this.wrapMessageLayout = wrapMessageLayout;
  }

  public abstract void setComment(@Nullable TicketComment comment);

  @Nullable
  public TicketComment getComment() {
    // Returns the last value passed to setComment, which may be null.
    return mComment;
  }

  public abstract void setClickListener(@Nullable TicketCommentClickListener clickListener);

  @Nullable
  public TicketCommentClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static AdminCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdminCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<AdminCommentBinding>inflateInternal(inflater, R.layout.admin_comment, root, attachToRoot, component);
  }

  @NonNull
  public static AdminCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdminCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached.
    return ViewDataBinding.<AdminCommentBinding>inflateInternal(inflater, R.layout.admin_comment, null, false, component);
  }

  @NonNull
  public static AdminCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdminCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an admin_comment layout.
    return (AdminCommentBinding)bind(component, view, R.layout.admin_comment);
  }
}
