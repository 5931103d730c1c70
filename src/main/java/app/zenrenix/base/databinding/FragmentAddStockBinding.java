/*
 * Exposes the views of R.layout.fragment_add_stock as typed, non-null public fields on an abstract
 * ViewDataBinding, with static factories to create it. The inflate overloads build a fresh view
 * tree, while bind wraps a tree that already exists. Every path ends in a ViewDataBinding helper
 * that maps the layout id to the concrete binding and runs its constructor. The constructor fills
 * each view field once, so the references stay valid for as long as the binding lives.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Callers type against this class, while the concrete subclass for the layout supplies
 * executeBindings and the dirty-flag handling.
 */
public abstract class FragmentAddStockBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton btnAddStock;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final ImageView stock;

  @NonNull
  public final TextView titleCategory;

  @NonNull
  public final TextView titleType;

  @NonNull
  public final TextInputLayout wrapDescription;

  @NonNull
  public final TextInputLayout wrapPrice;

  @NonNull
  public final TextInputLayout wrapTitle;

  /**
   * _localFieldCount is how many observable values the subclass watches. The view arguments arrive
   * already cast from the array the subclass collected while scanning the inflated tree.
   */
  protected FragmentAddStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton btnAddStock, MaterialButton btnSave, Spinner spinnerCategory,
      Spinner spinnerType, ImageView stock, TextView titleCategory, TextView titleType,
      TextInputLayout wrapDescription, TextInputLayout wrapPrice, TextInputLayout wrapTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddStock = btnAddStock;
    this.btnSave = btnSave;
    this.spinnerCategory = spinnerCategory;
    this.spinnerType = spinnerType;
    this.stock = stock;
    this.titleCategory = titleCategory;
    this.titleType = titleType;
    this.wrapDescription = wrapDescription;
    this.wrapPrice = wrapPrice;
    this.wrapTitle = wrapTitle;
  }

  /**
   * Delegates with DataBindingUtil's default component, which is used unless a caller passes its
   * own.
   */
  @NonNull
  public static FragmentAddStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentAddStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. With root null, nothing is
    // attached and the top view gets no layout params from a parent.
    return ViewDataBinding.<FragmentAddStockBinding>inflateInternal(inflater, R.layout.fragment_add_stock, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentAddStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() into a view
    // hierarchy itself.
    return ViewDataBinding.<FragmentAddStockBinding>inflateInternal(inflater, R.layout.fragment_add_stock, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_add_stock rather than inflating a new
   * one.
   */
  public static FragmentAddStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAddStockBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddStockBinding)bind(component, view, R.layout.fragment_add_stock);
  }
}
