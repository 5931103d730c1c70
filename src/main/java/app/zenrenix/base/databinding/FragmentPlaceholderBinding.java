/*
 * Holds typed references to the fourteen views of the fragment_placeholder layout, plus static
 * entry points that either inflate that layout or attach to a view already inflated from it. Each
 * inflate or bind overload without a component argument fetches the default component and forwards
 * to the overload that takes one. That overload hands R.layout.fragment_placeholder to the
 * ViewDataBinding helpers. The instance they return is a subclass whose constructor passes the
 * located views up to the protected constructor here.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;

/**
 * Every view field is final and marked non-null, so a subclass has to supply a real view for each
 * one, and none can be replaced after construction.
 */
public abstract class FragmentPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView by;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatTextView countLikes;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout descriptionWrap;

  @NonNull
  public final ConstraintLayout extraContainer;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final AppCompatTextView profName;

  @NonNull
  public final ImageView thumbUp;

  @NonNull
  public final TextView title;

  /**
   * The view parameters are matched by position only, so two of the same type can swap without any
   * compile error if a caller reorders them (btnDownload and btnShare are both ImageView).
   * _localFieldCount tells ViewDataBinding how many observed fields to track.
   */
  protected FragmentPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDownload, ImageView btnShare, TextView by, FrameLayout container,
      AppCompatTextView countLikes, AppCompatTextView date, TextView description,
      ConstraintLayout descriptionWrap, ConstraintLayout extraContainer, AppCompatImageView image,
      TextView price, AppCompatTextView profName, ImageView thumbUp, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.btnShare = btnShare;
    this.by = by;
    this.container = container;
    this.countLikes = countLikes;
    this.date = date;
    this.description = description;
    this.descriptionWrap = descriptionWrap;
    this.extraContainer = extraContainer;
    this.image = image;
    this.price = price;
    this.profName = profName;
    this.thumbUp = thumbUp;
    this.title = title;
  }

  /**
   * The root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated view. With a null root, attachToRoot has no effect.
   */
  @NonNull
  public static FragmentPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static FragmentPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component means no custom binding component is supplied to the inflation.
    return ViewDataBinding.<FragmentPlaceholderBinding>inflateInternal(inflater, R.layout.fragment_placeholder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static FragmentPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaceholderBinding>inflateInternal(inflater, R.layout.fragment_placeholder, null, false, component);
  }

  /**
   * The view is expected to be the root of a layout inflated from fragment_placeholder, because
   * the overload below casts the result for that layout id.
   */
  public static FragmentPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}.
   */
  @Deprecated
  public static FragmentPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlaceholderBinding)bind(component, view, R.layout.fragment_placeholder);
  }
}
