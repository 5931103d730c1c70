package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;
import app.zenrenix.base.adapters.SearchUserResultClickListener;
import app.zenrenix.base.model.User;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.search_user_item: one user search result with avatar, name and username,
 * and two variables, the User shown and the row's click listener.
 */
public abstract class SearchUserItemBinding extends ViewDataBinding {
  /**
   * Views are fixed at construction from the inflated layout and are never reassigned.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView username;

  /**
   * Holds the last User passed to setUser. The views may lag behind it until the pending rebind
   * runs.
   */
  @Bindable
  protected User mUser;

  /**
   * Read only when the row is clicked, so changing it updates no view.
   */
  @Bindable
  protected SearchUserResultClickListener mClickListener;

  /**
   * The subclass must pass the views in this parameter order; name and username are both
   * TextViews, so a swap would not fail any cast.
   */
  protected SearchUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, TextView name, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.name = name;
    this.username = username;
  }

  /**
   * The subclass implements this and marks the row for rebinding. A null user clears the row.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * A null listener makes clicks on the row do nothing.
   */
  public abstract void setClickListener(@Nullable SearchUserResultClickListener clickListener);

  @Nullable
  public SearchUserResultClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * With attachToRoot true, the row is added to root at once.
   */
  @NonNull
  public static SearchUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SearchUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates search_user_item. With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<SearchUserItemBinding>inflateInternal(inflater, R.layout.search_user_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout_width and layout_height on the row's root are not
   * applied.
   */
  @NonNull
  public static SearchUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SearchUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchUserItemBinding>inflateInternal(inflater, R.layout.search_user_item, null, false, component);
  }

  /**
   * The view must come from search_user_item, since the result is cast to this type.
   */
  public static SearchUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SearchUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchUserItemBinding)bind(component, view, R.layout.search_user_item);
  }
}
