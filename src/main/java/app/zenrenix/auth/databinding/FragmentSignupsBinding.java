/*
 * Gives typed access to the views of the fragment_signups layout and to one AuthViewmodel
 * variable, and offers static inflate and bind methods that build a concrete binding through
 * ViewDataBinding. A subclass resolves every view and passes it to the protected constructor,
 * which keeps each one in a final field for the life of the binding. Setting the view model is
 * abstract, so the subclass decides how a new value marks its views for rebinding, while
 * getViewmodel just returns the stored reference. Each shorter inflate or bind overload fills in
 * DataBindingUtil's default component and calls the fuller overload that does the work.
 */
package app.zenrenix.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.auth.AuthViewmodel;
import app.zenrenix.auth.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentSignupsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView accountExist;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout checkTermsConditions;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputLayout firstNameWrapper;

  @NonNull
  public final LinearLayoutCompat informations;

  @NonNull
  public final TextView labelRole;

  @NonNull
  public final TextView labelSignUp;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputLayout lastNameWrapper;

  @NonNull
  public final MaterialTextView login;

  @NonNull
  public final LinearLayoutCompat names;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final LinearLayoutCompat professional;

  @NonNull
  public final ScrollView signUpWrapper;

  @NonNull
  public final MaterialButton signupBtn;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final LinearLayoutCompat user;

  @NonNull
  public final AppCompatImageView userImage;

  @NonNull
  public final TextInputEditText userName;

  @NonNull
  public final TextInputLayout userNameWrapper;

  @Bindable
  protected AuthViewmodel mViewmodel;

  /**
   * Every view is stored exactly as given, so a subclass must pass them in this order; two views
   * of the same type in swapped positions would still compile but bind the wrong widgets.
   * _localFieldCount is the number of observable values ViewDataBinding keeps listener slots for.
   */
  protected FragmentSignupsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView accountExist, CheckBox checkBox, LinearLayout checkTermsConditions,
      TextInputEditText email, TextInputLayout emailLayout, TextInputEditText firstName,
      TextInputLayout firstNameWrapper, LinearLayoutCompat informations, TextView labelRole,
      TextView labelSignUp, TextInputEditText lastName, TextInputLayout lastNameWrapper,
      MaterialTextView login, LinearLayoutCompat names, TextInputEditText password,
      TextInputLayout passwordLayout, TextInputLayout phoneLayout, TextInputEditText phoneNumber,
      LinearLayoutCompat professional, ScrollView signUpWrapper, MaterialButton signupBtn,
      TextView termsText, LinearLayoutCompat user, AppCompatImageView userImage,
      TextInputEditText userName, TextInputLayout userNameWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountExist = accountExist;
    this.checkBox = checkBox;
    this.checkTermsConditions = checkTermsConditions;
    this.email = email;
    this.emailLayout = emailLayout;
    this.firstName = firstName;
    this.firstNameWrapper = firstNameWrapper;
    this.informations = informations;
    this.labelRole = labelRole;
    this.labelSignUp = labelSignUp;
    this.lastName = lastName;
    this.lastNameWrapper = lastNameWrapper;
    this.login = login;
    this.names = names;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.phoneLayout = phoneLayout;
    this.phoneNumber = phoneNumber;
    this.professional = professional;
    this.signUpWrapper = signUpWrapper;
    this.signupBtn = signupBtn;
    this.termsText = termsText;
    this.user = user;
    this.userImage = userImage;
    this.userName = userName;
    this.userNameWrapper = userNameWrapper;
  }

  /**
   * Abstract so the concrete binding can record the new value and schedule a rebind of every
   * expression that reads it.
   */
  public abstract void setViewmodel(@Nullable AuthViewmodel viewmodel);

  @Nullable
  public AuthViewmodel getViewmodel() {
    // Returns null before any view model has been set, so callers must check the result.
    return mViewmodel;
  }

  @NonNull
  public static FragmentSignupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false the root only supplies layout
    // parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object instead of the correct
   * type, which is DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_signups, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSignupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_signups and returns the binding for the new view
    // tree, typed by the explicit generic argument.
    return ViewDataBinding.<FragmentSignupsBinding>inflateInternal(inflater, R.layout.fragment_signups, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object instead of the correct
   * type, which is DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_signups, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSignupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root gets no layout parameters from a container
    // until the caller adds it to one.
    return ViewDataBinding.<FragmentSignupsBinding>inflateInternal(inflater, R.layout.fragment_signups, null, false, component);
  }

  public static FragmentSignupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object instead of the correct
   * type, which is DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSignupsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated fragment_signups layout.
    return (FragmentSignupsBinding)bind(component, view, R.layout.fragment_signups);
  }
}
