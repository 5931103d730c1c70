/*
 * Declares the typed view holder for the fragment_job_list layout. It exposes six named views as
 * final fields and keeps the two bindable variables, a JobListFragment and a JobViewModel, that
 * the layout's expressions read. Instances come from the static inflate and bind methods, which
 * pass the layout id to ViewDataBinding so the concrete binding for this layout is built.
 * setViewModel and setSelf are abstract so that concrete binding can mark its state dirty and
 * schedule a rebind whenever a variable changes.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.zenrenix.base.R;
import app.zenrenix.base.ui.activity.job.JobListFragment;
import app.zenrenix.base.viewmodel.JobViewModel;

public abstract class FragmentJobListBinding extends ViewDataBinding {
  @Bindable
  protected JobListFragment mSelf;

  @Bindable
  protected JobViewModel mViewModel;

  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rcJobs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final ImageView upButton;

  /**
   * The views arrive already located from the layout, and the count tells ViewDataBinding how many
   * observable fields it may register.
   */
  protected FragmentJobListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, ProgressBar progress, RecyclerView rcJobs, Toolbar toolbar, TextView tvMessage,
      ImageView upButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.progress = progress;
    this.rcJobs = rcJobs;
    this.toolbar = toolbar;
    this.tvMessage = tvMessage;
    this.upButton = upButton;
  }

  public JobViewModel getViewModel() {
    return mViewModel;
  }

  public JobListFragment getSelf() {
    return mSelf;
  }

  public abstract void setViewModel(@Nullable JobViewModel viewModel);

  public abstract void setSelf(@Nullable JobListFragment self);

  /**
   * Forwards to the four-argument form with DataBindingUtil's default component, as each
   * non-deprecated entry point does.
   */
  @NonNull
  public static FragmentJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJobListBinding>inflateInternal(inflater, R.layout.fragment_job_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and its layout params from the XML are
   * not applied.
   */
  @NonNull
  public static FragmentJobListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJobListBinding>inflateInternal(inflater, R.layout.fragment_job_list, null, false, component);
  }

  public static FragmentJobListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root inflated from fragment_job_list.
   */
  @Deprecated
  public static FragmentJobListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJobListBinding)bind(component, view, R.layout.fragment_job_list);
  }
}
