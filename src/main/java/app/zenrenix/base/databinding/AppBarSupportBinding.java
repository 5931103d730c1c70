/*
 * Declares typed references to the four views of the app_bar_support layout and the static entry
 * points that return a concrete binding for it. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal with R.layout.app_bar_support, and the overloads that take no
 * component fill in DataBindingUtil's default one. bind wraps a view that already holds this
 * layout. The view fields are final and are set once from the subclass constructor.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;

public abstract class AppBarSupportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayoutCompat llayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses pass in the views they found, and _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected AppBarSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrow, LinearLayoutCompat llayout, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.llayout = llayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppBarSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters but the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarSupportBinding>inflateInternal(inflater, R.layout.app_bar_support, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is attached nowhere and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppBarSupportBinding>inflateInternal(inflater, R.layout.app_bar_support, null, false, component);
  }

  public static AppBarSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the layout id, which picks the concrete binding
    // registered for that layout.
    return (AppBarSupportBinding)bind(component, view, R.layout.app_bar_support);
  }
}
