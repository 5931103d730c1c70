/*
 * Declares the three text views and two bindable variables for layout_category_item and leaves the
 * view updates to a concrete subclass. Callers get an instance from inflate or bind, then supply a
 * category and a click listener through the abstract setters, whose stored values the getters
 * return.
 */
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
import app.zenrenix.base.adapters.CategoryClickListener;
import app.zenrenix.base.model.Category;

public abstract class LayoutCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryDescription;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView total;

  /**
   * Written by the subclass setter, which also requests a rebind; null is allowed and is shown as
   * a zero total.
   */
  @Bindable
  protected Category mCategory;

  @Bindable
  protected CategoryClickListener mClickListener;

  /**
   * Takes views already found in the inflated tree; they are final and set only here.
   */
  protected LayoutCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryDescription, TextView categoryName, TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryDescription = categoryDescription;
    this.categoryName = categoryName;
    this.total = total;
  }

  public abstract void setCategory(@Nullable Category category);

  @Nullable
  public Category getCategory() {
    return mCategory;
  }

  public abstract void setClickListener(@Nullable CategoryClickListener clickListener);

  @Nullable
  public CategoryClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout params.
   */
  @NonNull
  public static LayoutCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCategoryItemBinding>inflateInternal(inflater, R.layout.layout_category_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the view and sets its layout params.
   */
  @NonNull
  public static LayoutCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCategoryItemBinding>inflateInternal(inflater, R.layout.layout_category_item, null, false, component);
  }

  /**
   * Binds a view already inflated from layout_category_item, using the default component.
   */
  public static LayoutCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCategoryItemBinding)bind(component, view, R.layout.layout_category_item);
  }
}
