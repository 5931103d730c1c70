/*
 * Holds typed references to the views of the fragment_job_details layout, plus two bindable
 * variables: a JobViewModel and the JobDetailsFragment that hosts the screen. Callers get an
 * instance from the static factories. Each inflate overload inflates R.layout.fragment_job_details
 * through ViewDataBinding.inflateInternal, and each bind overload wraps a view that already
 * exists. The overloads that take no component pass DataBindingUtil.getDefaultComponent(). The
 * variable setters are abstract; FragmentJobDetailsBindingImpl implements them, records what
 * changed and schedules the rebind, while the getters here only return the stored field.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.zenrenix.base.R;
import app.zenrenix.base.ui.activity.job.JobDetailsFragment;
import app.zenrenix.base.viewmodel.JobViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Every public view field is final and assigned once in the constructor, so a binding keeps
 * pointing at the same view objects for its whole life.
 */
public abstract class FragmentJobDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final ImageView attachAFile;

  @NonNull
  public final ImageView btnGoToKypc;

  @NonNull
  public final ImageButton buttonChatboxSend;

  @NonNull
  public final ProgressBar chatProgress;

  @NonNull
  public final MaterialButton declineButton;

  @NonNull
  public final TextView deliveryLabel;

  @NonNull
  public final LinearLayout deliveryLayout;

  @NonNull
  public final ImageView dropDown;

  @NonNull
  public final AppCompatTextView edDeliveryDate;

  @NonNull
  public final EditText edittextChatbox;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ExpandableLayout expandableLayoutJobDetails;

  @NonNull
  public final TextView jobCode;

  @NonNull
  public final TextView jobCodeHeader;

  @NonNull
  public final LinearLayout jobCodeLayout;

  @NonNull
  public final TextInputEditText jobDescription;

  @NonNull
  public final TextView jobDetails;

  @NonNull
  public final AppCompatTextView jobProgressLabel;

  @NonNull
  public final AppCompatTextView jobProgressValue;

  @NonNull
  public final TextView jobStatusTv;

  @NonNull
  public final TextView jobTitle;

  @NonNull
  public final LinearLayout layoutChatbox;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView priceLabel;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout puller;

  @NonNull
  public final RecyclerView rcChat;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView upButton;

  /**
   * Only setViewModel in the subclass writes this field, and that setter also marks the binding
   * dirty; writing the field directly would skip the rebind.
   */
  @Bindable
  protected JobViewModel mViewModel;

  /**
   * Host fragment whose methods supply the status label, status color, chat box visibility and
   * click handling to the bindings. It may be null, and the subclass checks for that before each
   * use.
   */
  @Bindable
  protected JobDetailsFragment mSelf;

  /**
   * The caller must already have located every view, and the arguments must follow this parameter
   * order. _localFieldCount is the number of observable slots the base class tracks; the subclass
   * passes 3, one for each LiveData it observes.
   */
  protected FragmentJobDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton acceptButton, ImageView attachAFile, ImageView btnGoToKypc,
      ImageButton buttonChatboxSend, ProgressBar chatProgress, MaterialButton declineButton,
      TextView deliveryLabel, LinearLayout deliveryLayout, ImageView dropDown,
      AppCompatTextView edDeliveryDate, EditText edittextChatbox, ExpandableLayout expandableLayout,
      ExpandableLayout expandableLayoutJobDetails, TextView jobCode, TextView jobCodeHeader,
      LinearLayout jobCodeLayout, TextInputEditText jobDescription, TextView jobDetails,
      AppCompatTextView jobProgressLabel, AppCompatTextView jobProgressValue, TextView jobStatusTv,
      TextView jobTitle, LinearLayout layoutChatbox, View line, View line2, View lineBottom,
      AppCompatTextView price, AppCompatTextView priceLabel, LinearLayout priceLayout,
      ProgressBar progressBar, ConstraintLayout puller, RecyclerView rcChat,
      ConstraintLayout statusLayout, Toolbar toolbar, ImageView upButton) {
    // The base class has to be set up with the root and slot count before any view field is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.attachAFile = attachAFile;
    this.btnGoToKypc = btnGoToKypc;
    this.buttonChatboxSend = buttonChatboxSend;
    this.chatProgress = chatProgress;
    this.declineButton = declineButton;
    this.deliveryLabel = deliveryLabel;
    this.deliveryLayout = deliveryLayout;
    this.dropDown = dropDown;
    this.edDeliveryDate = edDeliveryDate;
    this.edittextChatbox = edittextChatbox;
    this.expandableLayout = expandableLayout;
    this.expandableLayoutJobDetails = expandableLayoutJobDetails;
    this.jobCode = jobCode;
    this.jobCodeHeader = jobCodeHeader;
    this.jobCodeLayout = jobCodeLayout;
    this.jobDescription = jobDescription;
    this.jobDetails = jobDetails;
    this.jobProgressLabel = jobProgressLabel;
    this.jobProgressValue = jobProgressValue;
    this.jobStatusTv = jobStatusTv;
    this.jobTitle = jobTitle;
    this.layoutChatbox = layoutChatbox;
    this.line = line;
    this.line2 = line2;
    this.lineBottom = lineBottom;
    this.price = price;
    this.priceLabel = priceLabel;
    this.priceLayout = priceLayout;
    this.progressBar = progressBar;
    this.puller = puller;
    this.rcChat = rcChat;
    this.statusLayout = statusLayout;
    this.toolbar = toolbar;
    this.upButton = upButton;
  }

  /**
   * Implementations must record the new value and request a rebind, so views show it on the next
   * binding pass.
   */
  public abstract void setViewModel(@Nullable JobViewModel viewModel);

  @Nullable
  public JobViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Setting this to null is allowed; bindings then fall back to default values and click handlers
   * do nothing.
   */
  public abstract void setSelf(@Nullable JobDetailsFragment self);

  @Nullable
  public JobDetailsFragment getSelf() {
    return mSelf;
  }

  /**
   * If attachToRoot is true, the inflated layout is added to root; otherwise root is used only to
   * resolve layout parameters.
   */
  @NonNull
  public static FragmentJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through to the binding so custom adapters can be looked up from it.
    return ViewDataBinding.<FragmentJobDetailsBinding>inflateInternal(inflater, R.layout.fragment_job_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_ parameters of the layout's root element are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJobDetailsBinding>inflateInternal(inflater, R.layout.fragment_job_details, null, false, component);
  }

  /**
   * The view must be the root of a fragment_job_details inflation, or the lookup in bind cannot
   * map it to this binding type.
   */
  public static FragmentJobDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (FragmentJobDetailsBinding)bind(component, view, R.layout.fragment_job_details);
  }
}
