/*
 * Abstract binding for the onboarding layout. Besides the root, it holds the layout's one named
 * view, the label. OnBoardingFragment inflates this binding and puts a click listener on both
 * views. The static inflate and bind factories look up this layout's concrete binding by its
 * layout id, and pass DataBindingUtil's default component where the caller gives none.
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

/**
 * Binding for fragment_on_boarding: a welcome label, no variables.
 */
public abstract class FragmentOnBoardingBinding extends ViewDataBinding {
  /**
   * Non-null because the layout has a view with id label_on_boarding. The subclass fills this
   * field from slot 1.
   */
  @NonNull
  public final TextView labelOnBoarding;

  /**
   * Called only by the concrete subclass, which passes the label it resolved.
   */
  protected FragmentOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelOnBoarding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelOnBoarding = labelOnBoarding;
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the view is not added to root but still takes root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_on_boarding, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnBoardingBinding>inflateInternal(inflater, R.layout.fragment_on_boarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent. Root layout params are ignored until the view is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnBoardingBinding>inflateInternal(inflater, R.layout.fragment_on_boarding, null, false, component);
  }

  /**
   * Builds a binding over a view inflated from fragment_on_boarding elsewhere.
   */
  public static FragmentOnBoardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnBoardingBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if view was not inflated from fragment_on_boarding.
    return (FragmentOnBoardingBinding)bind(component, view, R.layout.fragment_on_boarding);
  }
}
