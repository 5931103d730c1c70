/*
 * Exposes the views of the fragment_main_quote layout as fields of a data binding object: an
 * included app bar binding, a submit button, a ViewPager2 and a progress bar. The inflate
 * overloads create a fresh tree from that layout, and the bind overloads wrap a tree that already
 * exists. Overloads without a component fall back to DataBindingUtil's default component. The
 * concrete subclass passes each view in through the protected constructor, which sets every field
 * once.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.zenrenix.base.R;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentMainQuoteBinding extends ViewDataBinding {
  @NonNull
  public final AppBarSupportBinding appbarLayout;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Parameters come in alphabetical field order, not layout order; the subclass maps slots onto
   * them, e.g. btnSubmit from slot 3 and pager from slot 2.
   */
  protected FragmentMainQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarSupportBinding appbarLayout, MaterialButton btnSubmit, ViewPager2 pager,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnSubmit = btnSubmit;
    this.pager = pager;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentMainQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_main_quote into root, attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentMainQuoteBinding>inflateInternal(inflater, R.layout.fragment_main_quote, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is returned unattached.
    return ViewDataBinding.<FragmentMainQuoteBinding>inflateInternal(inflater, R.layout.fragment_main_quote, null, false, component);
  }

  public static FragmentMainQuoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainQuoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's tree came from fragment_main_quote.
    return (FragmentMainQuoteBinding)bind(component, view, R.layout.fragment_main_quote);
  }
}
