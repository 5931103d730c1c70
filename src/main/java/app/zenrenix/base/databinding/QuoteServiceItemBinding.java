/*
 * Describes one provider row in a quote list, with views for distance, logo image, name and
 * rating. It holds two bound values: a ProfService and a listener for choosing that provider. The
 * setters are abstract and the getters return the protected fields that a subclass fills. Static
 * factories inflate quote_service_item or attach to a view that already holds it.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;
import app.zenrenix.base.adapters.SelectProviderClickListener;
import app.zenrenix.base.network.ProfService;

public abstract class QuoteServiceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView distance;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView imageName;

  @NonNull
  public final TextView rate;

  /**
   * Holds the service whose distance, logo, name and rating fill the row; it may be null.
   */
  @Bindable
  protected ProfService mService;

  /**
   * Holds the listener for choosing this provider; it may be null.
   */
  @Bindable
  protected SelectProviderClickListener mClickListener;

  /**
   * The order of parameters fixes which view lands in each field; two TextViews swapped by a
   * subclass would still compile but show text in the wrong view.
   */
  protected QuoteServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distance, AppCompatImageView image, AppCompatTextView imageName, TextView rate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.image = image;
    this.imageName = imageName;
    this.rate = rate;
  }

  public abstract void setService(@Nullable ProfService service);

  @Nullable
  public ProfService getService() {
    return mService;
  }

  public abstract void setClickListener(@Nullable SelectProviderClickListener clickListener);

  @Nullable
  public SelectProviderClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static QuoteServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the row stays unattached until
    // its parent adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuoteServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource decides the binding, and the type argument casts the result to this
    // class.
    return ViewDataBinding.<QuoteServiceItemBinding>inflateInternal(inflater, R.layout.quote_service_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuoteServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view gets no parent layout parameters and is not attached.
    return ViewDataBinding.<QuoteServiceItemBinding>inflateInternal(inflater, R.layout.quote_service_item, null, false, component);
  }

  public static QuoteServiceItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from quote_service_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteServiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuoteServiceItemBinding)bind(component, view, R.layout.quote_service_item);
  }
}
