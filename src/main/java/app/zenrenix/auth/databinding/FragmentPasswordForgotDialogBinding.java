/*
 * Abstract binding for the forgot-password dialog layout. It keeps final references to the email
 * field, the email field's layout, the title label and the cancel and send-link buttons, so the
 * dialog can read the email and attach click handlers. The concrete subclass resolves these views
 * and calls the constructor once. The static inflate and bind factories look up that subclass by
 * this layout's id, and fill in DataBindingUtil's default component when the caller passes none.
 */
package app.zenrenix.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.auth.R;

import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for fragment_password_forgot_dialog: the email field, its layout and the cancel and
 * send-link buttons. No variables; ForgotPasswordDialog wires the views itself.
 */
public abstract class FragmentPasswordForgotDialogBinding extends ViewDataBinding {
  /**
   * Non-null because the layout has a view with id cancel. The subclass casts it from slot 4.
   */
  @NonNull
  public final MaterialButton cancel;

  /**
   * Filled from slot 3. Its text is the address the dialog works with.
   */
  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextView labelForgotPassword;

  /**
   * Filled from slot 5.
   */
  @NonNull
  public final MaterialButton sendLinkBtn;

  /**
   * The parameters are in alphabetical order of the field names. The subclass passes slots 4, 3,
   * 2, 1 and 5 in that order, so reordering here needs the same change there.
   */
  protected FragmentPasswordForgotDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton cancel, TextInputEditText email, TextInputLayout emailLayout, TextView labelForgotPassword, MaterialButton sendLinkBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.email = email;
    this.emailLayout = emailLayout;
    this.labelForgotPassword = labelForgotPassword;
    this.sendLinkBtn = sendLinkBtn;
  }

  @NonNull
  public static FragmentPasswordForgotDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params. The inflated view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_password_forgot_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPasswordForgotDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding created for the inflated root. The type argument casts it to
    // this class.
    return ViewDataBinding.<FragmentPasswordForgotDialogBinding>inflateInternal(inflater, R.layout.fragment_password_forgot_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasswordForgotDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordForgotDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller must add binding.getRoot() itself.
    return ViewDataBinding.<FragmentPasswordForgotDialogBinding>inflateInternal(inflater, R.layout.fragment_password_forgot_dialog, null, false, component);
  }

  /**
   * Builds a binding over a view already inflated from fragment_password_forgot_dialog.
   */
  public static FragmentPasswordForgotDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasswordForgotDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if view was not inflated from fragment_password_forgot_dialog.
    return (FragmentPasswordForgotDialogBinding)bind(component, view, R.layout.fragment_password_forgot_dialog);
  }
}
