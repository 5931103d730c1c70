/*
 * Abstract binding for the login layout. It holds one final reference to each of the eleven named
 * views, so the fragment can attach listeners and read input without findViewById. The concrete
 * subclass resolves those views from the inflated tree and passes them to the constructor once.
 * The static inflate and bind factories look up that subclass by this layout's id. Where the
 * caller gives no component, they pass DataBindingUtil's default component to the deprecated
 * overloads that take it as Object.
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

import android.widget.CheckBox;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for fragment_login: the email and password fields with their layouts, remember-me,
 * forgot-password, log-in, Google, Facebook and sign-up views. The layout declares no variables;
 * LoginFragment only sets the lifecycle owner and wires the views itself.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final MaterialButton facebook;

  @NonNull
  public final TextView forgotPassword1;

  @NonNull
  public final MaterialButton google;

  @NonNull
  public final TextView labelLogin;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final CheckBox rememberMe;

  @NonNull
  public final TextView signup;

  /**
   * The parameters are in alphabetical order of the field names, not layout order. The subclass
   * must pass its array slots in this same order: email is slot 3, emailLayout slot 2, facebook
   * slot 10 and so on.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText email, TextInputLayout emailLayout, MaterialButton facebook, TextView forgotPassword1, MaterialButton google, TextView labelLogin, MaterialButton loginBtn, TextInputEditText password, TextInputLayout passwordLayout, CheckBox rememberMe, TextView signup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.emailLayout = emailLayout;
    this.facebook = facebook;
    this.forgotPassword1 = forgotPassword1;
    this.google = google;
    this.labelLogin = labelLogin;
    this.loginBtn = loginBtn;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.rememberMe = rememberMe;
    this.signup = signup;
  }

  /**
   * Usual call from a fragment: pass the container and false, and let the fragment manager attach
   * the view.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_login, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_login and returns the binding created for its
    // root. The type argument casts the result to FragmentLoginBinding.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the root's XML layout params are ignored until the view is added
    // somewhere.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * Builds a binding over a view already inflated from fragment_login, without inflating a new
   * one.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if view was not inflated from fragment_login.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
