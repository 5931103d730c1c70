/*
 * Declares the typed view holder for the fragment_job_notification layout. It holds a dismiss
 * button, a job list and two text views as final fields, plus one bindable JobViewModel that the
 * layout's expressions read. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the concrete binding. setViewModel is abstract so that binding can
 * mark itself dirty and schedule a rebind.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.zenrenix.base.R;
import app.zenrenix.base.viewmodel.JobViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentJobNotificationBinding extends ViewDataBinding {
  @Bindable
  protected JobViewModel mViewModel;

  @NonNull
  public final MaterialButton btnDismiss;

  @NonNull
  public final RecyclerView rcJobs;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already located, and the count is how many observable fields ViewDataBinding
   * may register.
   */
  protected FragmentJobNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnDismiss, RecyclerView rcJobs, TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
    this.rcJobs = rcJobs;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  public JobViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable JobViewModel viewModel);

  /**
   * Uses DataBindingUtil's default component, as each non-deprecated entry point does.
   */
  @NonNull
  public static FragmentJobNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJobNotificationBinding>inflateInternal(inflater, R.layout.fragment_job_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJobNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is neither attached nor given the layout params
    // from its XML.
    return ViewDataBinding.<FragmentJobNotificationBinding>inflateInternal(inflater, R.layout.fragment_job_notification, null, false, component);
  }

  public static FragmentJobNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root inflated from fragment_job_notification.
    return (FragmentJobNotificationBinding)bind(component, view, R.layout.fragment_job_notification);
  }
}
