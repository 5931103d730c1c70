/*
 * Declares the typed handle for the fragment_authorize_load_wallet layout: eight public view
 * fields, fixed once in the constructor, plus static factories that either inflate the layout or
 * bind a tree that is already inflated. Each plain factory fills in DataBindingUtil's default
 * binding component and forwards to its deprecated twin. That twin hands the layout id to
 * ViewDataBinding.inflateInternal or bind, and the library builds a concrete subclass, such as
 * FragmentAuthorizeLoadWalletBindingImpl, which finds the views and passes them to the protected
 * constructor. There is no bindable variable, so callers only read the view fields.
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

/**
 * Binding for fragment_authorize_load_wallet (AuthorizeLoadWalletFragment), written by hand in the
 * pattern of its neighbours: views with ids only, no bindable variables.
 */
public abstract class FragmentAuthorizeLoadWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText amount;

  @NonNull
  public final TextInputLayout amountEdit;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextView displayError;

  @NonNull
  public final TextView loadWalletLabel;

  @NonNull
  public final TextView paymentOptionsInfo;

  @NonNull
  public final ProgressBar progress;

  /**
   * Called only from a subclass. _localFieldCount tells the base class how many observable fields
   * the subclass watches, and each view argument is stored as given in the field of the same name.
   */
  protected FragmentAuthorizeLoadWalletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText amount, TextInputLayout amountEdit,
      MaterialButton btnCancel, MaterialButton btnSubmit, TextView displayError,
      TextView loadWalletLabel, TextView paymentOptionsInfo, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amountEdit = amountEdit;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.displayError = displayError;
    this.loadWalletLabel = loadWalletLabel;
    this.paymentOptionsInfo = paymentOptionsInfo;
    this.progress = progress;
  }

  @NonNull
  public static FragmentAuthorizeLoadWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater rules apply: with attachToRoot false, root only supplies layout parameters
    // for the new tree; with true, the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentAuthorizeLoadWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_authorize_load_wallet with the given parent and
    // attach flag and returns the binding the library made for it, typed as this class.
    return ViewDataBinding.<FragmentAuthorizeLoadWalletBinding>inflateInternal(inflater, R.layout.fragment_authorize_load_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthorizeLoadWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthorizeLoadWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate, with the parent fixed to null and attaching turned off.
    return ViewDataBinding.<FragmentAuthorizeLoadWalletBinding>inflateInternal(inflater, R.layout.fragment_authorize_load_wallet, null, false, component);
  }

  @NonNull
  public static FragmentAuthorizeLoadWalletBinding bind(@NonNull View view) {
    // Wraps a view tree that was inflated elsewhere instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthorizeLoadWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_authorize_load_wallet.
    return (FragmentAuthorizeLoadWalletBinding)bind(component, view, R.layout.fragment_authorize_load_wallet);
  }
}
