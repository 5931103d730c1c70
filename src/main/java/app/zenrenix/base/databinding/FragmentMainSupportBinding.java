/*
 * Exposes the fifteen views of the fragment_main_support layout as fields of a data binding
 * object. These are six text rows, seven divider views and an included app bar binding. The
 * inflate overloads create a tree from that layout, and the bind overloads wrap an existing one.
 * Overloads without a component use DataBindingUtil's default component. All fields are final and
 * set once by the protected constructor, which a concrete subclass calls with the views it has
 * found.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;

public abstract class FragmentMainSupportBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutZenrenix;

  @NonNull
  public final AppBarSupportBinding appbarLayout;

  @NonNull
  public final TextView ceoMessage;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final TextView faq;

  @NonNull
  public final TextView howItWorks;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView support;

  @NonNull
  public final TextView termsAndCondition;

  /**
   * Parameters follow alphabetical field order, so aboutZenrenix comes before appbarLayout and
   * divider1 through divider7 run in sequence, whatever their place in the layout.
   */
  protected FragmentMainSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutZenrenix, AppBarSupportBinding appbarLayout, TextView ceoMessage, View divider1,
      View divider2, View divider3, View divider4, View divider5, View divider6, View divider7,
      TextView faq, TextView howItWorks, TextView privacy, TextView support,
      TextView termsAndCondition) {
    // _localFieldCount is the number of observed local fields the base class tracks, separate from
    // the fifteen view parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutZenrenix = aboutZenrenix;
    this.appbarLayout = appbarLayout;
    this.ceoMessage = ceoMessage;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.faq = faq;
    this.howItWorks = howItWorks;
    this.privacy = privacy;
    this.support = support;
    this.termsAndCondition = termsAndCondition;
  }

  @NonNull
  public static FragmentMainSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_main_support into root, attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentMainSupportBinding>inflateInternal(inflater, R.layout.fragment_main_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is returned unattached.
    return ViewDataBinding.<FragmentMainSupportBinding>inflateInternal(inflater, R.layout.fragment_main_support, null, false, component);
  }

  public static FragmentMainSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's tree came from fragment_main_support.
    return (FragmentMainSupportBinding)bind(component, view, R.layout.fragment_main_support);
  }
}
