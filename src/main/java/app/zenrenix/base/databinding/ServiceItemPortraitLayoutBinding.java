/*
 * Declares the typed binding for the service_item_portrait_layout layout. It exposes three public
 * view fields, a bindable service item and click listener, and static factories. Each inflate or
 * bind overload without a component forwards to its sibling with
 * DataBindingUtil.getDefaultComponent(). Those siblings hand the layout id to the library's
 * inflateInternal or bind, which builds the concrete binding. The setters are abstract, so storing
 * a value and refreshing the views is left to the subclass.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;
import app.zenrenix.base.adapters.ServiceClickListener;
import app.zenrenix.base.model.ServiceMedia;

public abstract class ServiceItemPortraitLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView serviceImage;

  @NonNull
  public final AppCompatTextView serviceName;

  @NonNull
  public final AppCompatTextView services;

  /**
   * Written only by the subclass setter; it stays null until setServiceItem is called, and
   * getServiceItem returns it exactly as stored.
   */
  @Bindable
  protected ServiceMedia mServiceItem;

  @Bindable
  protected ServiceClickListener mClickListener;

  /**
   * The subclass supplies the views it has already located in the inflated hierarchy; nothing here
   * looks them up.
   */
  protected ServiceItemPortraitLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView serviceImage, AppCompatTextView serviceName, AppCompatTextView services) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceImage = serviceImage;
    this.serviceName = serviceName;
    this.services = services;
  }

  public abstract void setServiceItem(@Nullable ServiceMedia serviceItem);

  @Nullable
  public ServiceMedia getServiceItem() {
    return mServiceItem;
  }

  public abstract void setClickListener(@Nullable ServiceClickListener clickListener);

  @Nullable
  public ServiceClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ServiceItemPortraitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemPortraitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ServiceItemPortraitLayoutBinding>inflateInternal(inflater, R.layout.service_item_portrait_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceItemPortraitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemPortraitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ServiceItemPortraitLayoutBinding>inflateInternal(inflater, R.layout.service_item_portrait_layout, null, false, component);
  }

  public static ServiceItemPortraitLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemPortraitLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ServiceItemPortraitLayoutBinding)bind(component, view, R.layout.service_item_portrait_layout);
  }
}
