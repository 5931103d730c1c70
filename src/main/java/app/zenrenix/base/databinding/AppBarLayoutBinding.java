/*
 * Gives typed access to the seven views of the app_bar_layout layout: the app bar, the toolbar, an
 * inner constraint layout, a logo image, a search icon, an autocomplete search field and a title
 * text. It declares no bindable variables, so the class only holds final view references, which
 * the constructor sets once. The static inflate and bind factories resolve R.layout.app_bar_layout
 * through the ViewDataBinding helpers; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The activity_users binding holds an instance of this type
 * as its included app bar.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final AppCompatImageView cfznLogo;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView searchIcon;

  /**
   * An autocomplete field, so it can offer suggestions from an adapter that a caller sets on it.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView searchView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  protected AppBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, AppCompatImageView cfznLogo, ConstraintLayout constraintLayout,
      AppCompatImageView searchIcon, AppCompatAutoCompleteTextView searchView, TextView titleTv,
      Toolbar toolbar) {
    // The local field count comes from the subclass, which also maps each view and passes it in
    // this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.cfznLogo = cfznLogo;
    this.constraintLayout = constraintLayout;
    this.searchIcon = searchIcon;
    this.searchView = searchView;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; root may be null.
    return ViewDataBinding.<AppBarLayoutBinding>inflateInternal(inflater, R.layout.app_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller places the returned root view.
    return ViewDataBinding.<AppBarLayoutBinding>inflateInternal(inflater, R.layout.app_bar_layout, null, false, component);
  }

  @NonNull
  public static AppBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an app_bar_layout layout, such as the app bar
    // included in activity_users.
    return (AppBarLayoutBinding)bind(component, view, R.layout.app_bar_layout);
  }
}
