/*
 * Holds typed references to the views of R.layout.fragment_advance_service_update, plus the
 * ServiceDetailsViewModel variable that drives them, with static factories to inflate or bind the
 * layout. The views come in groups: four ExpandableLayout sections, three RecyclerView lists,
 * their titles and four plain View fields. The viewModel sits in a @Bindable field that only the
 * concrete subclass writes, through setViewModel, which also marks the bindings dirty;
 * getViewModel reads it back. The inflate and bind overloads end in ViewDataBinding helpers keyed
 * by the layout id, and the view fields are set once in the constructor.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.zenrenix.base.R;
import app.zenrenix.base.viewmodel.ServiceDetailsViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * The concrete subclass supplies executeBindings, the dirty flags and setViewModel; callers type
 * against this class.
 */
public abstract class FragmentAdvanceServiceUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTx;

  @NonNull
  public final MaterialButton changeStatus;

  @NonNull
  public final TextView chargeTitle;

  @NonNull
  public final ExpandableLayout expandCharges;

  @NonNull
  public final ExpandableLayout expandGallery;

  @NonNull
  public final ExpandableLayout expandReview;

  @NonNull
  public final ExpandableLayout expandStatus;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final TextView galleryTitle;

  @NonNull
  public final AppCompatImageView imgAppIcon;

  @NonNull
  public final LinearLayoutCompat layoutUploadPhotos;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineBottom0;

  @NonNull
  public final View lineBottom2;

  @NonNull
  public final View lineBottom3;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rcCharges;

  @NonNull
  public final RecyclerView rcGallery;

  @NonNull
  public final RecyclerView rcReview;

  @NonNull
  public final TextView reviewTitle;

  @NonNull
  public final TextView serviceStatus;

  @NonNull
  public final TextView statusHeader;

  @NonNull
  public final TextView statusTitle;

  @Bindable
  protected ServiceDetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass watches; its subclass passes
   * 1, for the serviceDetails LiveData.
   */
  protected FragmentAdvanceServiceUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addTx, MaterialButton changeStatus, TextView chargeTitle,
      ExpandableLayout expandCharges, ExpandableLayout expandGallery, ExpandableLayout expandReview,
      ExpandableLayout expandStatus, FloatingActionButton fabAdd, TextView galleryTitle,
      AppCompatImageView imgAppIcon, LinearLayoutCompat layoutUploadPhotos, View lineBottom,
      View lineBottom0, View lineBottom2, View lineBottom3, ProgressBar progress,
      RecyclerView rcCharges, RecyclerView rcGallery, RecyclerView rcReview, TextView reviewTitle,
      TextView serviceStatus, TextView statusHeader, TextView statusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTx = addTx;
    this.changeStatus = changeStatus;
    this.chargeTitle = chargeTitle;
    this.expandCharges = expandCharges;
    this.expandGallery = expandGallery;
    this.expandReview = expandReview;
    this.expandStatus = expandStatus;
    this.fabAdd = fabAdd;
    this.galleryTitle = galleryTitle;
    this.imgAppIcon = imgAppIcon;
    this.layoutUploadPhotos = layoutUploadPhotos;
    this.lineBottom = lineBottom;
    this.lineBottom0 = lineBottom0;
    this.lineBottom2 = lineBottom2;
    this.lineBottom3 = lineBottom3;
    this.progress = progress;
    this.rcCharges = rcCharges;
    this.rcGallery = rcGallery;
    this.rcReview = rcReview;
    this.reviewTitle = reviewTitle;
    this.serviceStatus = serviceStatus;
    this.statusHeader = statusHeader;
    this.statusTitle = statusTitle;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. Passing null makes the
   * next pass bind the empty defaults: no charges, no status and null lists.
   */
  public abstract void setViewModel(@Nullable ServiceDetailsViewModel viewModel);

  @Nullable
  public ServiceDetailsViewModel getViewModel() {
    // Returns the last model given to setViewModel, or null if none has been set yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentAdvanceServiceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentAdvanceServiceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_advance_service_update. root supplies the layout params and, with
    // attachToRoot true, becomes the parent.
    return ViewDataBinding.<FragmentAdvanceServiceUpdateBinding>inflateInternal(inflater, R.layout.fragment_advance_service_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdvanceServiceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentAdvanceServiceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<FragmentAdvanceServiceUpdateBinding>inflateInternal(inflater, R.layout.fragment_advance_service_update, null, false, component);
  }

  public static FragmentAdvanceServiceUpdateBinding bind(@NonNull View view) {
    // Wraps an existing view that was inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAdvanceServiceUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the helper returns the binding registered for
    // fragment_advance_service_update.
    return (FragmentAdvanceServiceUpdateBinding)bind(component, view, R.layout.fragment_advance_service_update);
  }
}
