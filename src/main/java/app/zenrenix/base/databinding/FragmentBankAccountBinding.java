/*
 * Declares the typed handle for fragment_bank_account: nine view fields set once in the
 * constructor, one bindable WalletViewModel slot, and static factories that inflate the layout or
 * bind an existing view. The plain factories supply DataBindingUtil's default component and
 * delegate to the deprecated ones, which pass the layout id to ViewDataBinding.inflateInternal or
 * bind. The view model is written only through the abstract setViewModel and read back through
 * getViewModel. A subclass's setViewModel stores it in mViewModel.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;
import app.zenrenix.base.viewmodel.wallet.WalletViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for fragment_bank_account (BankAccountFragment), written by hand in the pattern of its
 * neighbours: the views with ids and one bindable variable, the wallet view model.
 */
public abstract class FragmentBankAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView bankAccountLabel;

  @NonNull
  public final TextView bankListLabel;

  @NonNull
  public final MaterialButton btnCancelBank;

  @NonNull
  public final MaterialButton btnSubmitBank;

  @NonNull
  public final TextInputEditText edAccountNumber;

  @NonNull
  public final TextInputEditText edAccountPin;

  @NonNull
  public final TextInputLayout edlAccountNumber;

  @NonNull
  public final TextInputLayout edlAccountPin;

  @NonNull
  public final Spinner spinnerBankList;

  @Bindable
  protected WalletViewModel mViewModel;

  /**
   * The view arguments come in the alphabetical order of the field names, and each is stored as
   * given. A subclass picks each one from its own slot array.
   */
  protected FragmentBankAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bankAccountLabel, TextView bankListLabel, MaterialButton btnCancelBank,
      MaterialButton btnSubmitBank, TextInputEditText edAccountNumber,
      TextInputEditText edAccountPin, TextInputLayout edlAccountNumber,
      TextInputLayout edlAccountPin, Spinner spinnerBankList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankAccountLabel = bankAccountLabel;
    this.bankListLabel = bankListLabel;
    this.btnCancelBank = btnCancelBank;
    this.btnSubmitBank = btnSubmitBank;
    this.edAccountNumber = edAccountNumber;
    this.edAccountPin = edAccountPin;
    this.edlAccountNumber = edlAccountNumber;
    this.edlAccountPin = edlAccountPin;
    this.spinnerBankList = spinnerBankList;
  }

  /**
   * An implementation must store the value in mViewModel, because getViewModel reads that field,
   * and it should schedule a rebind.
   */
  public abstract void setViewModel(@Nullable WalletViewModel viewModel);

  @Nullable
  public WalletViewModel getViewModel() {
    // Returns the value last passed to setViewModel, or null if none was.
    return mViewModel;
  }

  @NonNull
  public static FragmentBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters to the inflated tree; with true,
    // the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_bank_account under the given parent and flag and
    // returns the binding the library made for it, cast to this type.
    return ViewDataBinding.<FragmentBankAccountBinding>inflateInternal(inflater, R.layout.fragment_bank_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate, but with no parent and no attaching.
    return ViewDataBinding.<FragmentBankAccountBinding>inflateInternal(inflater, R.layout.fragment_bank_account, null, false, component);
  }

  @NonNull
  public static FragmentBankAccountBinding bind(@NonNull View view) {
    // Binds a tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBankAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_bank_account.
    return (FragmentBankAccountBinding)bind(component, view, R.layout.fragment_bank_account);
  }
}
