/*
 * Declares the typed handle for fragment_change_pin: seven view fields, a bindable WalletViewModel
 * slot, and static factories that inflate the layout or bind an existing tree. The plain factories
 * add DataBindingUtil's default component and defer to the deprecated ones, which pass the layout
 * id to ViewDataBinding.inflateInternal or bind. The progress bar has no field here.
 * FragmentChangePinBindingImpl holds it privately and drives it only from the view model set
 * through setViewModel.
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

import app.zenrenix.base.R;
import app.zenrenix.base.viewmodel.wallet.WalletViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for fragment_change_pin (ChangePinFragment), written by hand in the pattern of its
 * neighbours: the views with ids and one bindable variable, the wallet view model, whose loading
 * flag drives the progress bar.
 */
public abstract class FragmentChangePinBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextView displayError;

  @NonNull
  public final TextInputEditText edOldPin;

  @NonNull
  public final TextInputLayout edlOldPin;

  @NonNull
  public final TextInputLayout edlPassword;

  @NonNull
  public final TextInputLayout edlPin;

  @Bindable
  protected WalletViewModel mViewModel;

  /**
   * The views come in the alphabetical order of the field names, and each is stored unchanged;
   * _localFieldCount is the number of observed fields the subclass will register.
   */
  protected FragmentChangePinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnSubmit, TextView displayError,
      TextInputEditText edOldPin, TextInputLayout edlOldPin, TextInputLayout edlPassword,
      TextInputLayout edlPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.displayError = displayError;
    this.edOldPin = edOldPin;
    this.edlOldPin = edlOldPin;
    this.edlPassword = edlPassword;
    this.edlPin = edlPin;
  }

  /**
   * An implementation must store the value in mViewModel and schedule a rebind, because the
   * loading state is read from it only during a pass.
   */
  public abstract void setViewModel(@Nullable WalletViewModel viewModel);

  @Nullable
  public WalletViewModel getViewModel() {
    // Returns the last model set, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the new tree is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_change_pin and returns the binding the library
    // built for it, typed as this class.
    return ViewDataBinding.<FragmentChangePinBinding>inflateInternal(inflater, R.layout.fragment_change_pin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree gets no container layout parameters and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same call as the four-argument form, with the parent null and attaching off.
    return ViewDataBinding.<FragmentChangePinBinding>inflateInternal(inflater, R.layout.fragment_change_pin, null, false, component);
  }

  public static FragmentChangePinBinding bind(@NonNull View view) {
    // Binds a tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_change_pin.
    return (FragmentChangePinBinding)bind(component, view, R.layout.fragment_change_pin);
  }
}
