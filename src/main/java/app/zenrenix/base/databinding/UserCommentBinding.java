/*
 * Declares the typed view holder for the user_comment layout: four final view references plus
 * bindable TicketComment and TicketCommentClickListener slots whose setters a concrete subclass
 * supplies. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.user_comment. DataBindingUtil's default component fills in
 * when the caller passes none.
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

public abstract class UserCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView timeDate;

  @NonNull
  public final ConstraintLayout wrapMessageLayout;

  /**
   * Comment shown by the row; only the subclass setter writes it and getComment returns it
   * unchanged.
   */
  @Bindable
  protected TicketComment mComment;

  /**
   * Listener slot; the implementation only stores it, and getClickListener returns it.
   */
  @Bindable
  protected TicketCommentClickListener mClickListener;

  /**
   * Views are assigned once; in the implementation wrapMessageLayout is slot 0 of the binding
   * array.
   */
  protected UserCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, TextView name, TextView timeDate, ConstraintLayout wrapMessageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.name = name;
    this.timeDate = timeDate;
    this.wrapMessageLayout = wrapMessageLayout;
  }

  /**
   * The implementation stores the comment and requests a rebind, so the texts change on the next
   * pass.
   */
  public abstract void setComment(@Nullable TicketComment comment);

  @Nullable
  public TicketComment getComment() {
    return mComment;
  }

  public abstract void setClickListener(@Nullable TicketCommentClickListener clickListener);

  @Nullable
  public TicketCommentClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static UserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the view to root, false uses root only for
    // layout parameters.
    return ViewDataBinding.<UserCommentBinding>inflateInternal(inflater, R.layout.user_comment, root, attachToRoot, component);
  }

  @NonNull
  public static UserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<UserCommentBinding>inflateInternal(inflater, R.layout.user_comment, null, false, component);
  }

  public static UserCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UserCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from user_comment.
    return (UserCommentBinding)bind(component, view, R.layout.user_comment);
  }
}
