/*
 * Abstract binding type for the code verification layout, exposing only the root view. Each
 * inflate or bind factory ends in ViewDataBinding.inflateInternal or bind with this layout's id,
 * and that call returns the concrete binding for the layout. The overloads that take no component
 * pass DataBindingUtil's default component.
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

/**
 * Binding for fragment_code_verification, written by hand in the pattern of its neighbours. No
 * code reads its views or sets a variable, so it holds only the root.
 */
public abstract class FragmentCodeVerificationBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The concrete binding
   * for this layout passes 0.
   */
  protected FragmentCodeVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCodeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the inflated view takes its layout params from
    // root but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCodeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCodeVerificationBinding>inflateInternal(inflater, R.layout.fragment_code_verification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCodeVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCodeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so layout_* attributes on the XML root are not applied until the caller
    // adds the view to a parent.
    return ViewDataBinding.<FragmentCodeVerificationBinding>inflateInternal(inflater, R.layout.fragment_code_verification, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from fragment_code_verification. The view is not
   * inflated again.
   */
  public static FragmentCodeVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCodeVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_code_verification.
    return (FragmentCodeVerificationBinding)bind(component, view, R.layout.fragment_code_verification);
  }
}
