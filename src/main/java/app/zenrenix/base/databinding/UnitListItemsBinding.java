/*
 * Declares the typed view holder for the unit_list_items layout: eight final view references and a
 * bindable History slot whose setter a concrete subclass supplies. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.unit_list_items. When the caller passes no component, DataBindingUtil's default
 * component is used. Callers therefore get an instance whose view fields already point at the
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
import app.zenrenix.base.network.History;

import com.google.android.material.textview.MaterialTextView;

public abstract class UnitListItemsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView balance;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final MaterialTextView purpose;

  @NonNull
  public final MaterialTextView sign;

  @NonNull
  public final MaterialTextView time;

  @NonNull
  public final MaterialTextView units;

  /**
   * Row data for the binding; only setHistory writes it and getHistory returns it as is, so it
   * stays null until a History is set.
   */
  @Bindable
  protected History mHistory;

  /**
   * _localFieldCount goes straight to ViewDataBinding; each view reference is assigned once here
   * and cannot change afterwards.
   */
  protected UnitListItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView balance, View divider, ImageView image, TextView msgTv,
      MaterialTextView purpose, MaterialTextView sign, MaterialTextView time,
      MaterialTextView units) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.divider = divider;
    this.image = image;
    this.msgTv = msgTv;
    this.purpose = purpose;
    this.sign = sign;
    this.time = time;
    this.units = units;
  }

  /**
   * The implementation stores the value and schedules a rebind, so the views change on the next
   * binding pass rather than inside this call.
   */
  public abstract void setHistory(@Nullable History history);

  @Nullable
  public History getHistory() {
    return mHistory;
  }

  @NonNull
  public static UnitListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UnitListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the row is added to root, when false root
    // only supplies layout parameters.
    return ViewDataBinding.<UnitListItemsBinding>inflateInternal(inflater, R.layout.unit_list_items, root, attachToRoot, component);
  }

  @NonNull
  public static UnitListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UnitListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<UnitListItemsBinding>inflateInternal(inflater, R.layout.unit_list_items, null, false, component);
  }

  public static UnitListItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UnitListItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from unit_list_items; the cast assumes the result was built for that
    // layout.
    return (UnitListItemsBinding)bind(component, view, R.layout.unit_list_items);
  }
}
