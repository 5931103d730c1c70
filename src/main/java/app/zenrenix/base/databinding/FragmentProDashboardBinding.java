/*
 * Declares typed references to the eighteen views of the fragment_pro_dashboard layout and the
 * JobViewModel that its expressions read. It also provides static inflate and bind entry points
 * for that layout. Overloads without a component argument fetch the default component and forward
 * to the ones that take it, and those pass the layout id to the ViewDataBinding helpers. The model
 * lives in mViewModel. The subclass writes it in setViewModel, which also marks it dirty and
 * schedules a rebind, while getViewModel only reads it back.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.zenrenix.base.R;
import app.zenrenix.base.viewmodel.JobViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentProDashboardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView accepted;

  @NonNull
  public final MaterialTextView activities;

  @NonNull
  public final GridLayout blueConstraint;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final MaterialTextView completed;

  @NonNull
  public final MaterialTextView confirmed;

  @NonNull
  public final MaterialTextView disputed;

  @NonNull
  public final MaterialTextView numberOfRequest;

  @NonNull
  public final MaterialTextView ongoing;

  @NonNull
  public final MaterialTextView pending;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RecyclerView rcJobs;

  @NonNull
  public final MaterialTextView rejected;

  @NonNull
  public final MaterialTextView request;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout totalRequests;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final MaterialButton viewAll;

  /**
   * It stays null until setViewModel is called. The subclass checks it for null before each read,
   * so a missing model leaves the views at their default values instead of throwing.
   */
  @Bindable
  protected JobViewModel mViewModel;

  /**
   * _localFieldCount sizes the table of observed LiveData slots. Most views share the
   * MaterialTextView type, so an argument moved to a different position would still compile and
   * store the wrong view in a field.
   */
  protected FragmentProDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView accepted, MaterialTextView activities, GridLayout blueConstraint,
      CalendarView calendarView, MaterialTextView completed, MaterialTextView confirmed,
      MaterialTextView disputed, MaterialTextView numberOfRequest, MaterialTextView ongoing,
      MaterialTextView pending, ProgressBar progressLoading, RecyclerView rcJobs,
      MaterialTextView rejected, MaterialTextView request, NestedScrollView scrollView,
      LinearLayout totalRequests, TextView tvMessage, MaterialButton viewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accepted = accepted;
    this.activities = activities;
    this.blueConstraint = blueConstraint;
    this.calendarView = calendarView;
    this.completed = completed;
    this.confirmed = confirmed;
    this.disputed = disputed;
    this.numberOfRequest = numberOfRequest;
    this.ongoing = ongoing;
    this.pending = pending;
    this.progressLoading = progressLoading;
    this.rcJobs = rcJobs;
    this.rejected = rejected;
    this.request = request;
    this.scrollView = scrollView;
    this.totalRequests = totalRequests;
    this.tvMessage = tvMessage;
    this.viewAll = viewAll;
  }

  /**
   * A null model is accepted. With it, every stats label is formatted with a count of 0, and the
   * job list receives a null value.
   */
  public abstract void setViewModel(@Nullable JobViewModel viewModel);

  /**
   * Returns whatever was last passed to setViewModel, or null before the first call.
   */
  @Nullable
  public JobViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing attachToRoot true adds the inflated tree to root immediately. A null root ignores the
   * flag.
   */
  @NonNull
  public static FragmentProDashboardBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentProDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProDashboardBinding>inflateInternal(inflater, R.layout.fragment_pro_dashboard, root, attachToRoot, component);
  }

  /**
   * Produces a detached tree, so the caller has to place the returned root view in a hierarchy.
   */
  @NonNull
  public static FragmentProDashboardBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentProDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProDashboardBinding>inflateInternal(inflater, R.layout.fragment_pro_dashboard, null, false, component);
  }

  /**
   * The view should be the root of a layout inflated from fragment_pro_dashboard, since the
   * overload below casts the result to this type.
   */
  public static FragmentProDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}.
   */
  @Deprecated
  public static FragmentProDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProDashboardBinding)bind(component, view, R.layout.fragment_pro_dashboard);
  }
}
