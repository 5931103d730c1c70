/*
 * Declares the typed view holder for the user_service_item layout: four final view references plus
 * bindable SearchResult and UserServiceAdapter.ClickListener slots whose setters a concrete
 * subclass supplies. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.user_service_item. DataBindingUtil's default component is
 * used when the caller passes none, so callers get an instance whose view fields point at the
 * inflated views.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;
import app.zenrenix.base.adapters.UserServiceAdapter;
import app.zenrenix.base.model.SearchResult;

public abstract class UserServiceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView by;

  @NonNull
  public final TextView professionalName;

  @NonNull
  public final ImageView serviceImage;

  @NonNull
  public final TextView serviceName;

  /**
   * Item data; only the subclass setter writes it, and getSearchResult returns it unchanged, null
   * until set.
   */
  @Bindable
  protected SearchResult mSearchResult;

  /**
   * Listener slot; getContainerClickListener returns whatever the subclass setter last stored.
   */
  @Bindable
  protected UserServiceAdapter.ClickListener mContainerClickListener;

  /**
   * _localFieldCount goes straight to ViewDataBinding; each view reference is assigned once and
   * cannot change afterwards.
   */
  protected UserServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView by, TextView professionalName, ImageView serviceImage, TextView serviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.by = by;
    this.professionalName = professionalName;
    this.serviceImage = serviceImage;
    this.serviceName = serviceName;
  }

  /**
   * Abstract so the concrete binding decides how a new value reaches the views.
   */
  public abstract void setSearchResult(@Nullable SearchResult searchResult);

  @Nullable
  public SearchResult getSearchResult() {
    return mSearchResult;
  }

  public abstract void setContainerClickListener(@Nullable UserServiceAdapter.ClickListener containerClickListener);

  @Nullable
  public UserServiceAdapter.ClickListener getContainerClickListener() {
    return mContainerClickListener;
  }

  @NonNull
  public static UserServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the view to root, false uses root only for
    // layout parameters.
    return ViewDataBinding.<UserServiceItemBinding>inflateInternal(inflater, R.layout.user_service_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<UserServiceItemBinding>inflateInternal(inflater, R.layout.user_service_item, null, false, component);
  }

  public static UserServiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UserServiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from user_service_item.
    return (UserServiceItemBinding)bind(component, view, R.layout.user_service_item);
  }
}
