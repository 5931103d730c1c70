/*
 * Declares the abstract binding for the fragment_service_list layout: public handles to its seven
 * views, set once by the constructor, and a bindable ServiceViewModel slot that a concrete
 * subclass fills. Callers get an instance from inflate, which builds the layout, or from bind,
 * which wraps an already inflated view. The shorter overloads pass DataBindingUtil's default
 * component to the longer ones.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class FragmentServiceListBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton fabAddService;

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

  /**
   * Read through getViewModel and written by the subclass's setViewModel.
   */
  @Bindable
  protected ServiceViewModel mViewModel;

  protected FragmentServiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton fabAddService, View line, TextView noHistory, ProgressBar progress,
      ConstraintLayout recycyclerviewConstraint, CoordinatorLayout root,
      RecyclerView serviceRecyclerview) {
    // The local field count tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddService = fabAddService;
    this.line = line;
    this.noHistory = noHistory;
    this.progress = progress;
    this.recycyclerviewConstraint = recycyclerviewConstraint;
    this.root = root;
    this.serviceRecyclerview = serviceRecyclerview;
  }

  public abstract void setViewModel(@Nullable ServiceViewModel viewModel);

  @Nullable
  public ServiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceListBinding>inflateInternal(inflater, R.layout.fragment_service_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached.
    return ViewDataBinding.<FragmentServiceListBinding>inflateInternal(inflater, R.layout.fragment_service_list, null, false, component);
  }

  public static FragmentServiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_service_list; the result is cast to this type.
    return (FragmentServiceListBinding)bind(component, view, R.layout.fragment_service_list);
  }
}
