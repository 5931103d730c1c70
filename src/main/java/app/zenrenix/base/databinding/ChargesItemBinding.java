/*
 * Declares the five views of the charges_item row and two bindable variables, a Charge and a
 * ServiceDetailsViewModel, which the concrete binding turns into row text and a delete action.
 * Callers set the variables through the abstract setters. In the concrete binding these store the
 * value in the protected field, mark it dirty and schedule a rebind, and the getters read the same
 * fields back. The static inflate and bind methods produce the concrete binding for
 * R.layout.charges_item, using DataBindingUtil's default component where none is given.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;
import app.zenrenix.base.network.Charge;
import app.zenrenix.base.viewmodel.ServiceDetailsViewModel;

public abstract class ChargesItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final ConstraintLayout chargeContainer;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView unit;

  /**
   * Stays null until a charge is set; in the concrete binding a null charge leaves the name and
   * unit text null and shows "0" as the amount.
   */
  @Bindable
  protected Charge mCharge;

  /**
   * The concrete binding reads this field only when the delete view is clicked, never while it
   * binds texts.
   */
  @Bindable
  protected ServiceDetailsViewModel mViewModel;

  /**
   * The subclass fills these from bindings slots 0 to 4, with chargeContainer as the root in slot
   * 0.
   */
  protected ChargesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, ConstraintLayout chargeContainer, ImageView delete, TextView name,
      TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.chargeContainer = chargeContainer;
    this.delete = delete;
    this.name = name;
    this.unit = unit;
  }

  /**
   * Reached directly or through setVariable with BR.charge, and both routes mark the charge bit
   * dirty in the concrete binding.
   */
  public abstract void setCharge(@Nullable Charge charge);

  @Nullable
  public Charge getCharge() {
    return mCharge;
  }

  /**
   * Setting the view model changes no view by itself; it only replaces the target of later delete
   * clicks.
   */
  public abstract void setViewModel(@Nullable ServiceDetailsViewModel viewModel);

  @Nullable
  public ServiceDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChargesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChargesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChargesItemBinding>inflateInternal(inflater, R.layout.charges_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChargesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChargesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChargesItemBinding>inflateInternal(inflater, R.layout.charges_item, null, false, component);
  }

  public static ChargesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChargesItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChargesItemBinding)bind(component, view, R.layout.charges_item);
  }
}
