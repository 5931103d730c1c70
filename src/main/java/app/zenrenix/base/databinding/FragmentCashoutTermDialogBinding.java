/*
 * Declares the typed handle for fragment_cashout_term_dialog: fourteen view fields fixed at
 * construction, among them two radio groups, five radio buttons, a check box and a progress bar,
 * plus a bindable JobViewModel slot. Static factories either inflate the layout or bind an already
 * inflated tree. The plain ones add DataBindingUtil's default component and defer to the
 * deprecated ones, which hand the layout id to ViewDataBinding.inflateInternal or bind. The model
 * is written through the abstract setViewModel, which a subclass implements by storing into
 * mViewModel, and read through getViewModel.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;
import app.zenrenix.base.viewmodel.JobViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_cashout_term_dialog (CotDialogFragment), written by hand in the pattern of
 * its neighbours: the views with ids and one bindable variable, the job view model.
 */
public abstract class FragmentCashoutTermDialogBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton advanceCotRb;

  @NonNull
  public final RadioGroup advancePaymentRg;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final RadioGroup chooseCotRg;

  @NonNull
  public final TextView cotTitle;

  @NonNull
  public final RadioButton milestoneCotRb;

  @NonNull
  public final RadioButton noCotRb;

  @NonNull
  public final RadioButton percent25Rb;

  @NonNull
  public final RadioButton percent50Rb;

  @NonNull
  public final RadioButton percent75Rb;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CheckBox tcCheckBox;

  @NonNull
  public final TextView termsText;

  @Bindable
  protected JobViewModel mViewModel;

  /**
   * The views arrive in the alphabetical order of their field names, not in layout order, and each
   * is stored unchanged. The subclass maps them from its slot array.
   */
  protected FragmentCashoutTermDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton advanceCotRb, RadioGroup advancePaymentRg,
      MaterialButton btnAccept, MaterialButton btnCancel, RadioGroup chooseCotRg, TextView cotTitle,
      RadioButton milestoneCotRb, RadioButton noCotRb, RadioButton percent25Rb,
      RadioButton percent50Rb, RadioButton percent75Rb, ProgressBar progressBar,
      CheckBox tcCheckBox, TextView termsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advanceCotRb = advanceCotRb;
    this.advancePaymentRg = advancePaymentRg;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.chooseCotRg = chooseCotRg;
    this.cotTitle = cotTitle;
    this.milestoneCotRb = milestoneCotRb;
    this.noCotRb = noCotRb;
    this.percent25Rb = percent25Rb;
    this.percent50Rb = percent50Rb;
    this.percent75Rb = percent75Rb;
    this.progressBar = progressBar;
    this.tcCheckBox = tcCheckBox;
    this.termsText = termsText;
  }

  /**
   * An implementation must write the value into mViewModel, or getViewModel will keep returning
   * the old value.
   */
  public abstract void setViewModel(@Nullable JobViewModel viewModel);

  @Nullable
  public JobViewModel getViewModel() {
    // Null until the first setViewModel call, then the last value given.
    return mViewModel;
  }

  @NonNull
  public static FragmentCashoutTermDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentCashoutTermDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_cashout_term_dialog and returns the binding the
    // library created for it, typed as this class.
    return ViewDataBinding.<FragmentCashoutTermDialogBinding>inflateInternal(inflater, R.layout.fragment_cashout_term_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashoutTermDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view gets no container layout parameters and is left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCashoutTermDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same inflateInternal call as the four-argument form, with the parent null and attaching
    // off.
    return ViewDataBinding.<FragmentCashoutTermDialogBinding>inflateInternal(inflater, R.layout.fragment_cashout_term_dialog, null, false, component);
  }

  @NonNull
  public static FragmentCashoutTermDialogBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCashoutTermDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_cashout_term_dialog.
    return (FragmentCashoutTermDialogBinding)bind(component, view, R.layout.fragment_cashout_term_dialog);
  }
}
