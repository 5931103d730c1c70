/*
 * Declares the binding for the review bottom dialog layout: five views as public final fields, a
 * bindable ServiceDetailsViewModel in mViewModel, and static factories that inflate the layout or
 * bind an existing root. Overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones that take it. Each path ends in a ViewDataBinding helper keyed by this
 * layout, which builds the concrete subclass.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.zenrenix.base.R;
import app.zenrenix.base.viewmodel.ServiceDetailsViewModel;

public abstract class FragmentReviewBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final View bottomHelper;

  @NonNull
  public final ImageView dragger;

  @NonNull
  public final CardView lineElevate;

  @NonNull
  public final TextView prof;

  @NonNull
  public final RecyclerView rcReviewResult;

  /**
   * Set only through the abstract setViewModel. It stays null until then, and getViewModel returns
   * it as is.
   */
  @Bindable
  protected ServiceDetailsViewModel mViewModel;

  /**
   * Stores the views handed over by the subclass in parameter order; the base constructor takes
   * the count of observable slots.
   */
  protected FragmentReviewBottomDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomHelper, ImageView dragger, CardView lineElevate,
      TextView prof, RecyclerView rcReviewResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomHelper = bottomHelper;
    this.dragger = dragger;
    this.lineElevate = lineElevate;
    this.prof = prof;
    this.rcReviewResult = rcReviewResult;
  }

  public abstract void setViewModel(@Nullable ServiceDetailsViewModel viewModel);

  @Nullable
  public ServiceDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReviewBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReviewBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only if attachToRoot is true, and returns the
    // binding built for it.
    return ViewDataBinding.<FragmentReviewBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_review_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReviewBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no parent layout parameters and is returned detached.
    return ViewDataBinding.<FragmentReviewBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_review_bottom_dialog, null, false, component);
  }

  public static FragmentReviewBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewBottomDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of this same layout, since the lookup is keyed by its layout id.
    return (FragmentReviewBottomDialogBinding)bind(component, view, R.layout.fragment_review_bottom_dialog);
  }
}
