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
import app.zenrenix.base.adapters.SearchPhotoResultClickListener;
import app.zenrenix.base.model.Stock;

/**
 * Binding for R.layout.search_stock_result_item: one stock row with its image, title, owner and
 * price, and two variables, the Stock shown (stockMedia) and the row's click listener.
 */
public abstract class SearchStockResultItemBinding extends ViewDataBinding {
  /**
   * Views are fixed at construction from the inflated layout and are never reassigned.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView owner;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * Holds the last Stock passed to setStockMedia. The views may lag behind it until the pending
   * rebind runs.
   */
  @Bindable
  protected Stock mStockMedia;

  /**
   * Read only when the row is clicked, so changing it needs no view update.
   */
  @Bindable
  protected SearchPhotoResultClickListener mClickListener;

  /**
   * The subclass must pass the views in this parameter order; owner, price and title are all
   * TextViews, so a swap would not fail any cast.
   */
  protected SearchStockResultItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView owner, TextView price, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.owner = owner;
    this.price = price;
    this.title = title;
  }

  /**
   * The subclass implements this and marks the row for rebinding. A null stock clears the row.
   */
  public abstract void setStockMedia(@Nullable Stock stockMedia);

  @Nullable
  public Stock getStockMedia() {
    return mStockMedia;
  }

  /**
   * The subclass implements this. A null listener makes clicks do nothing.
   */
  public abstract void setClickListener(@Nullable SearchPhotoResultClickListener clickListener);

  @Nullable
  public SearchPhotoResultClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * With attachToRoot true, the row is added to root at once.
   */
  @NonNull
  public static SearchStockResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SearchStockResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates search_stock_result_item. With attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<SearchStockResultItemBinding>inflateInternal(inflater, R.layout.search_stock_result_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout_width and layout_height on the row's root are not
   * applied.
   */
  @NonNull
  public static SearchStockResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SearchStockResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchStockResultItemBinding>inflateInternal(inflater, R.layout.search_stock_result_item, null, false, component);
  }

  /**
   * The view must come from search_stock_result_item, since the result is cast to this type.
   */
  public static SearchStockResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SearchStockResultItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchStockResultItemBinding)bind(component, view, R.layout.search_stock_result_item);
  }
}
