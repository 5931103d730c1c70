/*
 * Holds typed references to the views of the stock media layout (a chip row for media type, a
 * list, a divider and a progress bar) and offers static ways to create or attach a binding for
 * that layout. inflate builds the view tree and the binding together, while bind wraps a view
 * already inflated from the same layout. No bindable variables are declared; the update
 * bookkeeping lives in FragmentStockMediaBindingImpl.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.zenrenix.base.R;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class FragmentStockMediaBinding extends ViewDataBinding {
  @NonNull
  public final Chip allCategory;

  @NonNull
  public final Chip articles;

  @NonNull
  public final View divider;

  @NonNull
  public final ChipGroup mediaTypeChips;

  @NonNull
  public final Chip photos;

  @NonNull
  public final ProgressBar progressBars;

  @NonNull
  public final RecyclerView rcArticle;

  @NonNull
  public final HorizontalScrollView scrollLayoutChips;

  @NonNull
  public final Chip videos;

  /**
   * Each view field is final and set once here; _localFieldCount tells the base class how many
   * observables the subclass tracks.
   */
  protected FragmentStockMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip allCategory, Chip articles, View divider, ChipGroup mediaTypeChips, Chip photos,
      ProgressBar progressBars, RecyclerView rcArticle, HorizontalScrollView scrollLayoutChips,
      Chip videos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCategory = allCategory;
    this.articles = articles;
    this.divider = divider;
    this.mediaTypeChips = mediaTypeChips;
    this.photos = photos;
    this.progressBars = progressBars;
    this.rcArticle = rcArticle;
    this.scrollLayoutChips = scrollLayoutChips;
    this.videos = videos;
  }

  @NonNull
  public static FragmentStockMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentStockMediaBinding>inflateInternal(inflater, R.layout.fragment_stock_media, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStockMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentStockMediaBinding>inflateInternal(inflater, R.layout.fragment_stock_media, null, false, component);
  }

  public static FragmentStockMediaBinding bind(@NonNull View view) {
    // Same default-component lookup as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a view inflated from fragment_stock_media, since the lookup is
    // keyed on that layout id.
    return (FragmentStockMediaBinding)bind(component, view, R.layout.fragment_stock_media);
  }
}
