/*
 * Declares the typed view handles and bindable variables for the jobs_item row and leaves the view
 * updates to a concrete subclass. Callers get an instance from inflate or bind, then set a job
 * plus the click and popup listeners through the abstract setters. Those setters store into the
 * protected m-fields that the getters return. The final view fields are filled once in the
 * constructor and never reassigned.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;
import app.zenrenix.base.adapters.JobClickListener;
import app.zenrenix.base.adapters.JobContextMenuListener;
import app.zenrenix.base.model.CreateJob;

public abstract class JobsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView deliveryDate;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView dueText;

  @NonNull
  public final TextView jobContextButton;

  @NonNull
  public final AppCompatTextView jobProgress;

  @NonNull
  public final AppCompatTextView jobProgressNumber;

  @NonNull
  public final TextView jobStatus;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timeDate;

  @Bindable
  protected JobContextMenuListener mPopupClickListener;

  @Bindable
  protected CreateJob mJob;

  @Bindable
  protected JobClickListener mClickListener;

  /**
   * Receives views already located in the inflated tree; _localFieldCount is the number of
   * observable fields the subclass watches, passed straight to ViewDataBinding.
   */
  protected JobsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deliveryDate, TextView details, TextView dueText, TextView jobContextButton,
      AppCompatTextView jobProgress, AppCompatTextView jobProgressNumber, TextView jobStatus,
      TextView name, ProgressBar progressBar, TextView timeDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryDate = deliveryDate;
    this.details = details;
    this.dueText = dueText;
    this.jobContextButton = jobContextButton;
    this.jobProgress = jobProgress;
    this.jobProgressNumber = jobProgressNumber;
    this.jobStatus = jobStatus;
    this.name = name;
    this.progressBar = progressBar;
    this.timeDate = timeDate;
  }

  /**
   * The subclass implementation also marks the binding dirty and requests a rebind, so assigning
   * the field directly would not refresh anything.
   */
  public abstract void setPopupClickListener(@Nullable JobContextMenuListener popupClickListener);

  @Nullable
  public JobContextMenuListener getPopupClickListener() {
    return mPopupClickListener;
  }

  public abstract void setJob(@Nullable CreateJob job);

  @Nullable
  public CreateJob getJob() {
    return mJob;
  }

  public abstract void setClickListener(@Nullable JobClickListener clickListener);

  @Nullable
  public JobClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated row is added to root,
   * otherwise root only supplies layout params.
   */
  @NonNull
  public static JobsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JobsItemBinding>inflateInternal(inflater, R.layout.jobs_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must attach the row and give it
   * layout params.
   */
  @NonNull
  public static JobsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JobsItemBinding>inflateInternal(inflater, R.layout.jobs_item, null, false, component);
  }

  /**
   * Binds to a view already inflated from jobs_item; the cast assumes the view came from that
   * layout.
   */
  public static JobsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (JobsItemBinding)bind(component, view, R.layout.jobs_item);
  }
}
