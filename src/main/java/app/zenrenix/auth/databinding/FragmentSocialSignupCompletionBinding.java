/*
 * Gives typed access to the views of the fragment_social_signup_completion layout, which holds a
 * phone field, user and professional choices, a terms checkbox and a completion button, together
 * with one AuthViewmodel variable. The protected constructor stores each view a subclass has
 * resolved, and setViewmodel is abstract so the subclass decides how a new view model triggers
 * rebinding. The static inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads that call ViewDataBinding.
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

public abstract class FragmentSocialSignupCompletionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout checkTermsConditions;

  @NonNull
  public final MaterialButton completeSignupBtn;

  @NonNull
  public final TextView labelExtra;

  @NonNull
  public final TextView labelInstruction;

  @NonNull
  public final TextView labelSignUp;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final LinearLayoutCompat professional;

  @NonNull
  public final ScrollView signUpWrapper;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final LinearLayoutCompat user;

  @NonNull
  public final AppCompatImageView userImage;

  @Bindable
  protected AuthViewmodel mViewmodel;

  /**
   * Views are stored in parameter order, so a subclass must pass them in exactly this sequence;
   * _localFieldCount is the number of observable values ViewDataBinding reserves listener slots
   * for.
   */
  protected FragmentSocialSignupCompletionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, LinearLayout checkTermsConditions,
      MaterialButton completeSignupBtn, TextView labelExtra, TextView labelInstruction,
      TextView labelSignUp, TextInputLayout phoneLayout, TextInputEditText phoneNumber,
      LinearLayoutCompat professional, ScrollView signUpWrapper, TextView termsText,
      LinearLayoutCompat user, AppCompatImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.checkTermsConditions = checkTermsConditions;
    this.completeSignupBtn = completeSignupBtn;
    this.labelExtra = labelExtra;
    this.labelInstruction = labelInstruction;
    this.labelSignUp = labelSignUp;
    this.phoneLayout = phoneLayout;
    this.phoneNumber = phoneNumber;
    this.professional = professional;
    this.signUpWrapper = signUpWrapper;
    this.termsText = termsText;
    this.user = user;
    this.userImage = userImage;
  }

  /**
   * Abstract so the concrete binding can store the value and schedule a rebind of the expressions
   * that read it.
   */
  public abstract void setViewmodel(@Nullable AuthViewmodel viewmodel);

  @Nullable
  public AuthViewmodel getViewmodel() {
    // Null before any view model has been set, so callers must check the result.
    return mViewmodel;
  }

  @NonNull
  public static FragmentSocialSignupCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout parameters for the inflated view, as
    // with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object instead of the correct
   * type, which is DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_social_signup_completion, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSocialSignupCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_social_signup_completion and returns the binding
    // for the new tree, typed by the explicit generic argument.
    return ViewDataBinding.<FragmentSocialSignupCompletionBinding>inflateInternal(inflater, R.layout.fragment_social_signup_completion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSocialSignupCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object instead of the correct
   * type, which is DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_social_signup_completion, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSocialSignupCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentSocialSignupCompletionBinding>inflateInternal(inflater, R.layout.fragment_social_signup_completion, null, false, component);
  }

  public static FragmentSocialSignupCompletionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object instead of the correct
   * type, which is DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSocialSignupCompletionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of an inflated fragment_social_signup_completion
    // layout.
    return (FragmentSocialSignupCompletionBinding)bind(component, view, R.layout.fragment_social_signup_completion);
  }
}
