/*
 * Declares the single image view and two bindable variables for layout_gallery: a nullable
 * position and a click listener. A concrete subclass implements the abstract setters, and the
 * getters return what those setters stored. The static methods either inflate the layout or attach
 * to a view that is already inflated.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;
import app.zenrenix.base.adapters.GalleryClickListener;

public abstract class LayoutGalleryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView galleryImage;

  /**
   * Boxed Integer so it can be null before any position is set; callers that unbox
   * getCurrentPosition must check for null first.
   */
  @Bindable
  protected Integer mCurrentPosition;

  @Bindable
  protected GalleryClickListener mClickListener;

  /**
   * galleryImage is the view found in the inflated tree; it is final and set only here.
   */
  protected LayoutGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView galleryImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryImage = galleryImage;
  }

  public abstract void setCurrentPosition(@Nullable Integer currentPosition);

  @Nullable
  public Integer getCurrentPosition() {
    return mCurrentPosition;
  }

  public abstract void setClickListener(@Nullable GalleryClickListener clickListener);

  @Nullable
  public GalleryClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default binding component; attachToRoot true adds the new view to root, false uses
   * root only for layout params.
   */
  @NonNull
  public static LayoutGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGalleryBinding>inflateInternal(inflater, R.layout.layout_gallery, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving attachment and layout params to the caller.
   */
  @NonNull
  public static LayoutGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGalleryBinding>inflateInternal(inflater, R.layout.layout_gallery, null, false, component);
  }

  /**
   * Binds to a view inflated from layout_gallery; the cast assumes that layout.
   */
  public static LayoutGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGalleryBinding)bind(component, view, R.layout.layout_gallery);
  }
}
