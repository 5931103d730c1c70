/*
 * Gives typed access to the views of the transfer form layout and holds the User profile shown in
 * it. Among those views is an included search_user_item layout, exposed as its own
 * SearchUserItemBinding. The static inflate and bind methods create the binding for
 * fragment_transfer_unit; the subclass passes the profile to the included binding and sets up the
 * amount field.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;
import app.zenrenix.base.model.User;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentTransferUnitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText edAmount;

  @NonNull
  public final TextView labelTransferToReceiver;

  @NonNull
  public final TextView labelTransferUnit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Binding of the included search_user_item layout rather than a plain view; the subclass runs
   * its pending updates as part of its own pass.
   */
  @NonNull
  public final SearchUserItemBinding user;

  @NonNull
  public final TextInputLayout wrapAmount;

  /**
   * Set through setUserProfile and may be null; the subclass forwards it unchanged to the included
   * binding.
   */
  @Bindable
  protected User mUserProfile;

  /**
   * The included binding arrives already built by the subclass's view mapping; _localFieldCount
   * sizes the base class's table of observed slots.
   */
  protected FragmentTransferUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowBack, MaterialButton btnSubmit, TextInputEditText edAmount,
      TextView labelTransferToReceiver, TextView labelTransferUnit, Toolbar toolbar,
      SearchUserItemBinding user, TextInputLayout wrapAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBack = arrowBack;
    this.btnSubmit = btnSubmit;
    this.edAmount = edAmount;
    this.labelTransferToReceiver = labelTransferToReceiver;
    this.labelTransferUnit = labelTransferUnit;
    this.toolbar = toolbar;
    this.user = user;
    this.wrapAmount = wrapAmount;
  }

  /**
   * The implementation stores the profile, marks it dirty and defers the view update to the next
   * bind pass.
   */
  public abstract void setUserProfile(@Nullable User userProfile);

  @Nullable
  public User getUserProfile() {
    return mUserProfile;
  }

  @NonNull
  public static FragmentTransferUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is used; root gives layout parameters and, with attachToRoot
    // true, also receives the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferUnitBinding>inflateInternal(inflater, R.layout.fragment_transfer_unit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransferUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned view tree is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferUnitBinding>inflateInternal(inflater, R.layout.fragment_transfer_unit, null, false, component);
  }

  /**
   * Use this for a view tree that was already inflated from fragment_transfer_unit.
   */
  public static FragmentTransferUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransferUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for the layout id, so the result is cast to this
    // type.
    return (FragmentTransferUnitBinding)bind(component, view, R.layout.fragment_transfer_unit);
  }
}
