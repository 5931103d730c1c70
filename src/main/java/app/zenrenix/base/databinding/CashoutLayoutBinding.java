/*
 * Holds typed references to the thirteen views of the cashout_layout layout, among them two text
 * inputs with their input layouts, two buttons, several texts and a progress bar. It also offers
 * static inflate and bind entry points that return the concrete binding. Each inflate overload
 * calls ViewDataBinding.inflateInternal with R.layout.cashout_layout. The shorter overloads pass
 * DataBindingUtil's default component, and the overloads without a parent pass a null root with
 * attachToRoot false. The view fields are final and are filled once from the subclass constructor.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CashoutLayoutBinding extends ViewDataBinding {
  /**
   * amount is the only view in this layout that the concrete binding runs an expression on; the
   * other fields are plain references.
   */
  @NonNull
  public final TextInputEditText amount;

  @NonNull
  public final TextInputLayout amountEdit;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextView cashOutLabel;

  @NonNull
  public final TextView cashOutLabel2;

  @NonNull
  public final TextView displayError;

  @NonNull
  public final TextInputEditText edPn;

  @NonNull
  public final TextInputLayout edlPin;

  @NonNull
  public final TextView payToAcctNo;

  @NonNull
  public final TextView payToBank;

  @NonNull
  public final TextView payToLabel;

  @NonNull
  public final ProgressBar progress;

  /**
   * The parameter order differs from the slot order in the subclass's bindings array; for example,
   * amountEdit comes from slot 9 and btnCancel from slot 13.
   */
  protected CashoutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText amount, TextInputLayout amountEdit, MaterialButton btnCancel,
      MaterialButton btnSubmit, TextView cashOutLabel, TextView cashOutLabel2, TextView displayError,
      TextInputEditText edPn, TextInputLayout edlPin, TextView payToAcctNo, TextView payToBank,
      TextView payToLabel, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amountEdit = amountEdit;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.cashOutLabel = cashOutLabel;
    this.cashOutLabel2 = cashOutLabel2;
    this.displayError = displayError;
    this.edPn = edPn;
    this.edlPin = edlPin;
    this.payToAcctNo = payToAcctNo;
    this.payToBank = payToBank;
    this.payToLabel = payToLabel;
    this.progress = progress;
  }

  @NonNull
  public static CashoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CashoutLayoutBinding>inflateInternal(inflater, R.layout.cashout_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CashoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag keep the inflated view detached.
    return ViewDataBinding.<CashoutLayoutBinding>inflateInternal(inflater, R.layout.cashout_layout, null, false, component);
  }

  public static CashoutLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashoutLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from cashout_layout, and ViewDataBinding.bind chooses the
    // concrete binding by the layout id.
    return (CashoutLayoutBinding)bind(component, view, R.layout.cashout_layout);
  }
}
