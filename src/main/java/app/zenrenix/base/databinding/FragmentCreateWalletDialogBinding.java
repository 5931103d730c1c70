/*
 * Declares the typed binding for the create-wallet dialog layout. It holds final references to
 * five views, a bindable WalletViewModel kept in mViewmodel, and static factories that inflate or
 * bind the layout through the data binding library. Callers obtain an instance, then hand the view
 * model to setViewmodel; the subclass stores it and schedules a rebind that reads its loading
 * state.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;
import app.zenrenix.base.viewmodel.wallet.WalletViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for fragment_create_wallet_dialog (CreateWalletDialog), written by hand in the pattern
 * of its neighbours: the views with ids and one bindable variable, the wallet view model, whose
 * loading flag drives the progress bar.
 */
public abstract class FragmentCreateWalletDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout acctNumberLayout;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputLayout edlPin;

  @NonNull
  public final Spinner spinnerBank;

  /**
   * Written only through setViewmodel in the subclass; getViewmodel returns it, or null until the
   * first call.
   */
  @Bindable
  protected WalletViewModel mViewmodel;

  /**
   * Arguments arrive in alphabetical field order, not layout order. The two button parameters
   * share a type, as do the two TextInputLayout parameters, so a swapped pair would still compile.
   */
  protected FragmentCreateWalletDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout acctNumberLayout, MaterialButton btnCancel,
      MaterialButton btnSubmit, TextInputLayout edlPin, Spinner spinnerBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acctNumberLayout = acctNumberLayout;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.edlPin = edlPin;
    this.spinnerBank = spinnerBank;
  }

  /**
   * A null view model is accepted and leaves the progress bar hidden on the next pass, since the
   * loading value then unboxes to false.
   */
  public abstract void setViewmodel(@Nullable WalletViewModel viewmodel);

  @Nullable
  public WalletViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentCreateWalletDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateWalletDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateWalletDialogBinding>inflateInternal(inflater, R.layout.fragment_create_wallet_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, using the default component from DataBindingUtil.
   */
  @NonNull
  public static FragmentCreateWalletDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateWalletDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateWalletDialogBinding>inflateInternal(inflater, R.layout.fragment_create_wallet_dialog, null, false, component);
  }

  /**
   * The view must be the root of fragment_create_wallet_dialog, or the cast in the other overload
   * fails.
   */
  public static FragmentCreateWalletDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateWalletDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_create_wallet_dialog.
    return (FragmentCreateWalletDialogBinding)bind(component, view, R.layout.fragment_create_wallet_dialog);
  }
}
