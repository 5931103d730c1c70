/*
 * Declares a typed holder for the views of the fragment_service_details layout together with a
 * ServiceDetailsViewModel variable, and static factories that inflate that layout or bind to a
 * view that is already inflated. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, which call
 * ViewDataBinding.inflateInternal or bind with the layout id. Subclasses supply the located views
 * through the protected constructor and implement setViewModel, and getViewModel returns whatever
 * they stored.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.zenrenix.base.viewmodel.ServiceDetailsViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentServiceDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it keeps the same instance for
   * the life of the binding and can be used in place of a view lookup.
   */
  @NonNull
  public final TextView about;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton bookBtn;

  @NonNull
  public final MaterialButton btnReview;

  @NonNull
  public final GridView charges;

  @NonNull
  public final TextView created;

  @NonNull
  public final CoordinatorLayout headerDetails;

  @NonNull
  public final TextView hours;

  @NonNull
  public final ConstraintLayout mainDetails;

  @NonNull
  public final TextView otherId;

  @NonNull
  public final TextView price;

  @NonNull
  public final CircleImageView profImage;

  @NonNull
  public final TextView profName;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatRatingBar rating;

  @NonNull
  public final RecyclerView rcGallery;

  @NonNull
  public final TextView service;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvCharges;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final AppCompatImageView verifiedProf;

  @Bindable
  protected ServiceDetailsViewModel mViewModel;

  /**
   * Arguments arrive in alphabetical field order and are stored exactly as given; _localFieldCount
   * is passed to the base class unchanged.
   */
  protected FragmentServiceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView about, AppBarLayout appBar, MaterialButton bookBtn,
      MaterialButton btnReview, GridView charges, TextView created,
      CoordinatorLayout headerDetails, TextView hours, ConstraintLayout mainDetails,
      TextView otherId, TextView price, CircleImageView profImage, TextView profName,
      ProgressBar progress, AppCompatRatingBar rating, RecyclerView rcGallery, TextView service,
      TextView serviceName, TextView tvAbout, TextView tvCharge, TextView tvCharges,
      TextView tvHours, TextView tvPrice, AppCompatImageView verifiedProf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.appBar = appBar;
    this.bookBtn = bookBtn;
    this.btnReview = btnReview;
    this.charges = charges;
    this.created = created;
    this.headerDetails = headerDetails;
    this.hours = hours;
    this.mainDetails = mainDetails;
    this.otherId = otherId;
    this.price = price;
    this.profImage = profImage;
    this.profName = profName;
    this.progress = progress;
    this.rating = rating;
    this.rcGallery = rcGallery;
    this.service = service;
    this.serviceName = serviceName;
    this.tvAbout = tvAbout;
    this.tvCharge = tvCharge;
    this.tvCharges = tvCharges;
    this.tvHours = tvHours;
    this.tvPrice = tvPrice;
    this.verifiedProf = verifiedProf;
  }

  /**
   * Abstract here, so only a subclass decides how a new view model is stored and rebound.
   */
  public abstract void setViewModel(@Nullable ServiceDetailsViewModel viewModel);

  @Nullable
  public ServiceDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the four-argument overload with the default component; root may be null, and
   * attachToRoot decides whether the inflated tree is added to it.
   */
  @NonNull
  public static FragmentServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_service_details and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentServiceDetailsBinding>inflateInternal(inflater, app.zenrenix.base.R.layout.fragment_service_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is not placed in any
   * hierarchy.
   */
  @NonNull
  public static FragmentServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceDetailsBinding>inflateInternal(inflater, app.zenrenix.base.R.layout.fragment_service_details, null, false, component);
  }

  @NonNull
  public static FragmentServiceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_service_details layout, since bind looks up
    // the binding class by that layout id.
    return (FragmentServiceDetailsBinding)bind(component, view, app.zenrenix.base.R.layout.fragment_service_details);
  }
}
