/*
 * Declares the views and bindable variables of a ticket comment row, plus static entry points that
 * inflate the comment layout or bind an existing view to it. The setters are abstract; the
 * implementing class supplies them and the bind pass, while the getters here only return the
 * protected fields that class writes. Each inflate and bind overload without a component argument
 * delegates to the one that takes DataBindingUtil's default component.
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

public abstract class ProfCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView timeDate;

  @NonNull
  public final ConstraintLayout wrapMessageLayout;

  /**
   * Written by the implementing class's setComment and read back by getComment.
   */
  @Bindable
  protected TicketComment mComment;

  @Bindable
  protected TicketCommentClickListener mClickListener;

  /**
   * The local field count tells the base class how many observed slots to allocate; the views come
   * from the implementing class's bindings array.
   */
  protected ProfCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, TextView name, TextView timeDate, ConstraintLayout wrapMessageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.name = name;
    this.timeDate = timeDate;
    this.wrapMessageLayout = wrapMessageLayout;
  }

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
  public static ProfCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.prof_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.prof_comment, null, false, component);
  }

  public static ProfCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from the comment layout; the cast is needed
    // because the base bind returns ViewDataBinding.
    return (ProfCommentBinding)bind(component, view, R.layout.prof_comment);
  }
}
