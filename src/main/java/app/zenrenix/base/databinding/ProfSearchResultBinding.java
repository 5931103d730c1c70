/*
 * Declares the views and the three bindable variables of a search result row, plus the static
 * inflate and bind entry points for its layout. The setters for the search result and both click
 * listeners are abstract; an implementing class writes the protected fields that the getters
 * return. Overloads without a component delegate to the ones taking DataBindingUtil's default
 * component, and those call inflateInternal or bind with the search result layout id.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;
import app.zenrenix.base.adapters.SearchResultClickListener;
import app.zenrenix.base.adapters.SearchResultContainerClickListener;
import app.zenrenix.base.model.SearchResult;

public abstract class ProfSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView dot;

  @NonNull
  public final TextView perSession;

  @NonNull
  public final AppCompatRatingBar rating;

  @NonNull
  public final TextView service;

  @NonNull
  public final ImageView serviceImage;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final FrameLayout toMap;

  /**
   * Written by the implementing class's setSearchResult; getSearchResult returns it as is.
   */
  @Bindable
  protected SearchResult mSearchResult;

  @Bindable
  protected SearchResultClickListener mClickListener;

  @Bindable
  protected SearchResultContainerClickListener mContainerClickListener;

  /**
   * The base class receives the root and the number of observed slots. The views are stored in
   * final fields, so each one is fixed once the implementing class has passed it from its bindings
   * array.
   */
  protected ProfSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView dot, TextView perSession, AppCompatRatingBar rating,
      TextView service, ImageView serviceImage, TextView serviceName, FrameLayout toMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.dot = dot;
    this.perSession = perSession;
    this.rating = rating;
    this.service = service;
    this.serviceImage = serviceImage;
    this.serviceName = serviceName;
    this.toMap = toMap;
  }

  /**
   * The implementing class decides whether setting the result marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setSearchResult(@Nullable SearchResult searchResult);

  @Nullable
  public SearchResult getSearchResult() {
    return mSearchResult;
  }

  public abstract void setClickListener(@Nullable SearchResultClickListener clickListener);

  @Nullable
  public SearchResultClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The container click listener is kept apart from the plain click listener, with its own getter
   * and bindable field.
   */
  public abstract void setContainerClickListener(@Nullable SearchResultContainerClickListener containerClickListener);

  @Nullable
  public SearchResultContainerClickListener getContainerClickListener() {
    return mContainerClickListener;
  }

  @NonNull
  public static ProfSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new row is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.prof_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ProfSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns an unattached row.
    return ViewDataBinding.inflateInternal(inflater, R.layout.prof_search_result, null, false, component);
  }

  public static ProfSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the search result layout; the cast narrows the base
    // ViewDataBinding result to this type.
    return (ProfSearchResultBinding)bind(component, view, R.layout.prof_search_result);
  }
}
