/*
 * Exposes the views of R.layout.fragment_articleholder as typed, non-null public fields on an
 * abstract ViewDataBinding, with factories to inflate the layout or bind an existing tree. It
 * declares no variable accessors, so it holds only view references, which the constructor fills
 * once. Every inflate and bind overload ends in a ViewDataBinding helper keyed by the layout id,
 * which returns the concrete binding.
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
 * The subclass for this layout provides the rebind logic behind these fields; callers type against
 * this class.
 */
public abstract class FragmentArticleholderBinding extends ViewDataBinding {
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
  public final AppCompatTextView profName;

  @NonNull
  public final ImageView thumbUp;

  @NonNull
  public final TextView title;

  /**
   * Receives the views already cast from the subclass's scan array. _localFieldCount is the number
   * of observed values that subclass watches.
   */
  protected FragmentArticleholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDownload, ImageView btnShare, TextView by, FrameLayout container,
      AppCompatTextView countLikes, AppCompatTextView date, TextView description,
      ConstraintLayout descriptionWrap, ConstraintLayout extraContainer, AppCompatImageView image,
      AppCompatTextView profName, ImageView thumbUp, TextView title) {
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
    this.profName = profName;
    this.thumbUp = thumbUp;
    this.title = title;
  }

  @NonNull
  public static FragmentArticleholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is used unless a caller passes its
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentArticleholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_articleholder. With attachToRoot true and a non-null root, the tree is
    // added to root; with root null, the top view gets no layout params from a parent.
    return ViewDataBinding.<FragmentArticleholderBinding>inflateInternal(inflater, R.layout.fragment_articleholder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArticleholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentArticleholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<FragmentArticleholderBinding>inflateInternal(inflater, R.layout.fragment_articleholder, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_articleholder instead of inflating a new one.
   */
  public static FragmentArticleholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentArticleholderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the helper returns the binding registered for this layout id.
    return (FragmentArticleholderBinding)bind(component, view, R.layout.fragment_articleholder);
  }
}
