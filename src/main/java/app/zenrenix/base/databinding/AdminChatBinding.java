/*
 * Gives typed access to the views of the admin_chat layout, an image, three text views and a
 * constraint layout, and holds its two bindable variables: a Comment message and a
 * ChatImageClickListener. The getters return the stored fields. The setters are abstract, so the
 * concrete subclass both stores the value and marks it for rebinding. Instances come from the
 * static inflate and bind factories, which resolve R.layout.admin_chat through the ViewDataBinding
 * helpers; the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;
import app.zenrenix.base.adapters.ChatImageClickListener;
import app.zenrenix.base.model.Comment;

public abstract class AdminChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView timeDate;

  @NonNull
  public final ConstraintLayout wrapMessageLayout;

  /**
   * Set only through setMessage in the subclass, and read both when bindings execute and when the
   * image is clicked.
   */
  @Bindable
  protected Comment mMessage;

  /**
   * Called with the current message when the image is clicked; while it is null, clicks do
   * nothing.
   */
  @Bindable
  protected ChatImageClickListener mClickListener;

  protected AdminChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView message, TextView name, TextView timeDate,
      ConstraintLayout wrapMessageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.message = message;
    this.name = name;
    this.timeDate = timeDate;
    this.wrapMessageLayout = wrapMessageLayout;
  }

  public abstract void setMessage(@Nullable Comment message);

  @Nullable
  public Comment getMessage() {
    // Returns the last value passed to setMessage, which may be null.
    return mMessage;
  }

  public abstract void setClickListener(@Nullable ChatImageClickListener clickListener);

  @Nullable
  public ChatImageClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static AdminChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdminChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; otherwise root, which may be null, only
    // supplies layout parameters.
    return ViewDataBinding.<AdminChatBinding>inflateInternal(inflater, R.layout.admin_chat, root, attachToRoot, component);
  }

  @NonNull
  public static AdminChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdminChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<AdminChatBinding>inflateInternal(inflater, R.layout.admin_chat, null, false, component);
  }

  @NonNull
  public static AdminChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdminChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an admin_chat layout.
    return (AdminChatBinding)bind(component, view, R.layout.admin_chat);
  }
}
