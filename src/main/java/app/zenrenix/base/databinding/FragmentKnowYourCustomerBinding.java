/*
 * Declares the typed view holder for the fragment_know_your_customer layout. It gives code direct
 * access to the name, location and about text views, the circular profile image and the progress
 * bar. It declares no bindable variables, so nothing here sets the views' content. The static
 * inflate and bind methods pass the layout id to ViewDataBinding, which builds the concrete
 * binding.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentKnowYourCustomerBinding extends ViewDataBinding {
  @NonNull
  public final TextView kycAbout;

  @NonNull
  public final CircleImageView kycImage;

  @NonNull
  public final TextView kycLocation;

  @NonNull
  public final TextView kycName;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Assigns views that were already located; they are supplied in the order listed in the
   * parameters.
   */
  protected FragmentKnowYourCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView kycAbout, CircleImageView kycImage, TextView kycLocation,
      TextView kycName, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kycAbout = kycAbout;
    this.kycImage = kycImage;
    this.kycLocation = kycLocation;
    this.kycName = kycName;
    this.progressBar = progressBar;
  }

  /**
   * Forwards with DataBindingUtil's default component, as each non-deprecated entry point does.
   */
  @NonNull
  public static FragmentKnowYourCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnowYourCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKnowYourCustomerBinding>inflateInternal(inflater, R.layout.fragment_know_your_customer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKnowYourCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKnowYourCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root is not attached and its layout params from the XML are not
    // applied.
    return ViewDataBinding.<FragmentKnowYourCustomerBinding>inflateInternal(inflater, R.layout.fragment_know_your_customer, null, false, component);
  }

  public static FragmentKnowYourCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKnowYourCustomerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root inflated from fragment_know_your_customer.
    return (FragmentKnowYourCustomerBinding)bind(component, view, R.layout.fragment_know_your_customer);
  }
}
