/*
 * Declares the five views of the charges_item_pro row and three bindable variables: a Charge, a
 * ChargeClickListener and a DeleteClickListener. The setters are abstract, so assigning a variable
 * goes through the concrete binding, while the getters return the protected fields directly.
 * Inflation and binding go through static methods that pass R.layout.charges_item_pro to
 * ViewDataBinding, using DataBindingUtil's default component unless one is supplied.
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
import app.zenrenix.base.adapters.ChargeClickListener;
import app.zenrenix.base.adapters.DeleteClickListener;
import app.zenrenix.base.network.Charge;

public abstract class ChargesItemProBinding extends ViewDataBinding {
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
   * These fields are null until assigned, and each getter below returns its field exactly as it
   * was last written.
   */
  @Bindable
  protected Charge mCharge;

  @Bindable
  protected ChargeClickListener mClickListener;

  @Bindable
  protected DeleteClickListener mDeleteClickListener;

  /**
   * These are the same five views as in charges_item, so a subclass hands them over in this
   * parameter order from its bindings array.
   */
  protected ChargesItemProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, ConstraintLayout chargeContainer, ImageView delete, TextView name,
      TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.chargeContainer = chargeContainer;
    this.delete = delete;
    this.name = name;
    this.unit = unit;
  }

  public abstract void setCharge(@Nullable Charge charge);

  @Nullable
  public Charge getCharge() {
    return mCharge;
  }

  public abstract void setClickListener(@Nullable ChargeClickListener clickListener);

  @Nullable
  public ChargeClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setDeleteClickListener(@Nullable DeleteClickListener deleteClickListener);

  @Nullable
  public DeleteClickListener getDeleteClickListener() {
    return mDeleteClickListener;
  }

  @NonNull
  public static ChargesItemProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, and attachToRoot decides whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChargesItemProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChargesItemProBinding>inflateInternal(inflater, R.layout.charges_item_pro, root, attachToRoot, component);
  }

  @NonNull
  public static ChargesItemProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChargesItemProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<ChargesItemProBinding>inflateInternal(inflater, R.layout.charges_item_pro, null, false, component);
  }

  public static ChargesItemProBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChargesItemProBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from charges_item_pro, and ViewDataBinding.bind chooses the
    // concrete binding by the layout id.
    return (ChargesItemProBinding)bind(component, view, R.layout.charges_item_pro);
  }
}
