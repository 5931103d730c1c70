/*
 * Holds direct references to the views of the fragment_user_service_list layout and the
 * ServiceViewModel those views display, and offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the base bind with R.layout.fragment_user_service_list, and
 * the shorter forms pass DataBindingUtil.getDefaultComponent() as the component. A concrete
 * subclass supplies setViewModel and the code that pushes model values into the views, while this
 * class only stores the views and the current model.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.zenrenix.base.R;
import app.zenrenix.base.viewmodel.ServiceViewModel;

public abstract class FragmentUserServiceListBinding extends ViewDataBinding {
  @NonNull
  public final TextView guideText;

  @NonNull
  public final View line;

  @NonNull
  public final TextView noHistory;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout recycyclerviewConstraint;

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final RecyclerView serviceRecyclerview;

  @Bindable
  protected ServiceViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in its public final field; _localFieldCount tells the
   * base class how many observable sources the subclass will track.
   */
  protected FragmentUserServiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView guideText, View line, TextView noHistory, ProgressBar progress,
      ConstraintLayout recycyclerviewConstraint, CoordinatorLayout root,
      RecyclerView serviceRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideText = guideText;
    this.line = line;
    this.noHistory = noHistory;
    this.progress = progress;
    this.recycyclerviewConstraint = recycyclerviewConstraint;
    this.root = root;
    this.serviceRecyclerview = serviceRecyclerview;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and requests a rebind so the
   * views pick up the new model.
   */
  public abstract void setViewModel(@Nullable ServiceViewModel viewModel);

  @Nullable
  public ServiceViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentUserServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent only supplies layout parameters and
    // the new view is not added to it.
    return ViewDataBinding.<FragmentUserServiceListBinding>inflateInternal(inflater, R.layout.fragment_user_service_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and has
    // no parent layout parameters.
    return ViewDataBinding.<FragmentUserServiceListBinding>inflateInternal(inflater, R.layout.fragment_user_service_list, null, false, component);
  }

  @NonNull
  public static FragmentUserServiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserServiceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view passed in was inflated from fragment_user_service_list.
    return (FragmentUserServiceListBinding)bind(component, view, R.layout.fragment_user_service_list);
  }
}
