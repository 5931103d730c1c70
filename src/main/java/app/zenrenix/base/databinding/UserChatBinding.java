/*
 * Declares the typed view holder for the user_chat layout: five final view references plus two
 * bindable slots, a Comment message and a ChatImageClickListener, whose setters a concrete
 * subclass supplies. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.user_chat. DataBindingUtil's default component is used when
 * the caller passes none.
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

public abstract class UserChatBinding extends ViewDataBinding {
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
   * Comment shown by the row; getMessage returns it, and the implementation also reads it when the
   * image is clicked.
   */
  @Bindable
  protected Comment mMessage;

  /**
   * Receiver for image clicks; while it is null the implementation ignores clicks.
   */
  @Bindable
  protected ChatImageClickListener mClickListener;

  /**
   * Each view is assigned once; in the implementation wrapMessageLayout is the slot-0 view of the
   * binding array.
   */
  protected UserChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView message, TextView name, TextView timeDate,
      ConstraintLayout wrapMessageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.message = message;
    this.name = name;
    this.timeDate = timeDate;
    this.wrapMessageLayout = wrapMessageLayout;
  }

  /**
   * The implementation stores the value and requests a rebind, so the texts and image update on
   * the next pass.
   */
  public abstract void setMessage(@Nullable Comment message);

  @Nullable
  public Comment getMessage() {
    return mMessage;
  }

  /**
   * The implementation stores the listener; it is read at click time, not when views are bound.
   */
  public abstract void setClickListener(@Nullable ChatImageClickListener clickListener);

  @Nullable
  public ChatImageClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static UserChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the view to root, false uses root only for
    // layout parameters.
    return ViewDataBinding.<UserChatBinding>inflateInternal(inflater, R.layout.user_chat, root, attachToRoot, component);
  }

  @NonNull
  public static UserChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place getRoot() in a container.
    return ViewDataBinding.<UserChatBinding>inflateInternal(inflater, R.layout.user_chat, null, false, component);
  }

  public static UserChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UserChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from user_chat.
    return (UserChatBinding)bind(component, view, R.layout.user_chat);
  }
}
