/*
 * Exposes the views of the fragment_webview_support layout: a WebView, its progress bar, and the
 * binding of an included app bar layout. Static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal and bind overloads attach to an existing view, the shorter forms
 * supplying DataBindingUtil.getDefaultComponent(); the subclass fills the fields and links the
 * nested binding.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;

public abstract class FragmentWebviewSupportBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view, so its own views are reached through its fields.
   */
  @NonNull
  public final AppBarSupportBinding appbarLayout;

  @NonNull
  public final ProgressBar webProgress;

  @NonNull
  public final WebView webView;

  /**
   * Each argument is stored unchanged; the subclass passes a local field count of 1, reserved for
   * the nested app bar binding.
   */
  protected FragmentWebviewSupportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarSupportBinding appbarLayout, ProgressBar webProgress,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.webProgress = webProgress;
    this.webView = webView;
  }

  @NonNull
  public static FragmentWebviewSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent only supplies layout parameters and
    // the view is not added to it.
    return ViewDataBinding.<FragmentWebviewSupportBinding>inflateInternal(inflater, R.layout.fragment_webview_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebviewSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned view is detached.
    return ViewDataBinding.<FragmentWebviewSupportBinding>inflateInternal(inflater, R.layout.fragment_webview_support, null, false, component);
  }

  @NonNull
  public static FragmentWebviewSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewSupportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_webview_support.
    return (FragmentWebviewSupportBinding)bind(component, view, R.layout.fragment_webview_support);
  }
}
