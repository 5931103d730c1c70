/*
 * Declares the typed binding for the chat image layout. It holds two view references set at
 * construction, a bindable Comment variable kept in mImage, and static factories that inflate or
 * bind the layout through the data binding library. Callers get an instance from inflate or bind,
 * then pass the comment to setImage; the concrete subclass implements setImage to schedule a
 * rebind of the image.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;
import app.zenrenix.base.model.Comment;

/**
 * Binding for fragment_chat_image (ChatImageFragment), written by hand in the pattern of its
 * neighbours: the full-size chat image, bound to the comment's proof url, and the up button.
 */
public abstract class FragmentChatImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chatImage;

  @NonNull
  public final ImageView upButton;

  /**
   * Written only through setImage in the subclass; getImage returns the last value given, or null
   * before the first call.
   */
  @Bindable
  protected Comment mImage;

  protected FragmentChatImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chatImage, ImageView upButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatImage = chatImage;
    this.upButton = upButton;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind; a
   * null comment is accepted.
   */
  public abstract void setImage(@Nullable Comment image);

  @Nullable
  public Comment getImage() {
    return mImage;
  }

  @NonNull
  public static FragmentChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatImageBinding>inflateInternal(inflater, R.layout.fragment_chat_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout's root gets no layout params from
   * a parent until it is added to one.
   */
  @NonNull
  public static FragmentChatImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatImageBinding>inflateInternal(inflater, R.layout.fragment_chat_image, null, false, component);
  }

  public static FragmentChatImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_chat_image.
    return (FragmentChatImageBinding)bind(component, view, R.layout.fragment_chat_image);
  }
}
