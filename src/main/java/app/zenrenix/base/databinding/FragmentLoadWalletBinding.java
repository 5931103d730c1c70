/*
 * Exposes the views of the fragment_load_wallet layout as fields of a data binding object: an
 * included app bar binding, a progress bar and a WebView. The inflate overloads build a new view
 * tree from that layout, and the bind overloads wrap a tree that already exists. Overloads without
 * a component argument pass DataBindingUtil's default component. A concrete subclass supplies
 * every view through the protected constructor, which sets each final field once.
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

public abstract class FragmentLoadWalletBinding extends ViewDataBinding {
  @NonNull
  public final AppBarSupportBinding appbarLayout;

  @NonNull
  public final ProgressBar webProgress;

  @NonNull
  public final WebView webView;

  /**
   * Only subclasses build an instance; _localFieldCount tells the base class how many observed
   * local fields it must track.
   */
  protected FragmentLoadWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarSupportBinding appbarLayout, ProgressBar webProgress, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.webProgress = webProgress;
    this.webView = webView;
  }

  @NonNull
  public static FragmentLoadWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_load_wallet into root, attaching only when
    // attachToRoot is true, and returns the binding built for that tree.
    return ViewDataBinding.<FragmentLoadWalletBinding>inflateInternal(inflater, R.layout.fragment_load_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoadWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated tree is returned unattached.
    return ViewDataBinding.<FragmentLoadWalletBinding>inflateInternal(inflater, R.layout.fragment_load_wallet, null, false, component);
  }

  public static FragmentLoadWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoadWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's tree came from fragment_load_wallet.
    return (FragmentLoadWalletBinding)bind(component, view, R.layout.fragment_load_wallet);
  }
}
