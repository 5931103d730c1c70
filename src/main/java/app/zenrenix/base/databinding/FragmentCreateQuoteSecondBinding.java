/*
 * Gives typed access to the views of the fragment_create_quote_second layout: category, location
 * and service-name inputs, a filter image, a services RecyclerView and a chip group. It also holds
 * a QuoteViewModel. The static inflate and bind factories pass this layout id to ViewDataBinding,
 * and the library returns a concrete subclass that fills the final fields through the protected
 * constructor. setViewModel should follow inflation so the subclass can push the model's values
 * into the views.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.zenrenix.base.R;
import app.zenrenix.base.viewmodel.QuoteViewModel;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentCreateQuoteSecondBinding extends ViewDataBinding {
  @NonNull
  public final TextView addServicesHeader;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final AppCompatAutoCompleteTextView edCategory;

  @NonNull
  public final TextInputEditText edLocation;

  @NonNull
  public final AppCompatAutoCompleteTextView edServiceName;

  @NonNull
  public final TextInputLayout edlCategory;

  @NonNull
  public final TextInputLayout edlLocation;

  @NonNull
  public final TextInputLayout edlServiceName;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final RecyclerView services;

  @NonNull
  public final TextView servicesHeader;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was stored last.
   */
  @Bindable
  protected QuoteViewModel mViewModel;

  /**
   * Stores views already found by the subclass; the subclass chooses the order of these arguments,
   * so it must change whenever this parameter list changes.
   */
  protected FragmentCreateQuoteSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addServicesHeader, ChipGroup chipGroup,
      AppCompatAutoCompleteTextView edCategory, TextInputEditText edLocation,
      AppCompatAutoCompleteTextView edServiceName, TextInputLayout edlCategory,
      TextInputLayout edlLocation, TextInputLayout edlServiceName, ImageView imgFilter,
      RecyclerView services, TextView servicesHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addServicesHeader = addServicesHeader;
    this.chipGroup = chipGroup;
    this.edCategory = edCategory;
    this.edLocation = edLocation;
    this.edServiceName = edServiceName;
    this.edlCategory = edlCategory;
    this.edlLocation = edlLocation;
    this.edlServiceName = edlServiceName;
    this.imgFilter = imgFilter;
    this.services = services;
    this.servicesHeader = servicesHeader;
  }

  /**
   * The subclass stores the model and requests a rebind so the views take its values.
   */
  public abstract void setViewModel(@Nullable QuoteViewModel viewModel);

  @Nullable
  public QuoteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateQuoteSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateQuoteSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only provides layout parameters, and the caller adds
    // the returned root view.
    return ViewDataBinding.<FragmentCreateQuoteSecondBinding>inflateInternal(inflater, R.layout.fragment_create_quote_second, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateQuoteSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateQuoteSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root without parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentCreateQuoteSecondBinding>inflateInternal(inflater, R.layout.fragment_create_quote_second, null, false, component);
  }

  public static FragmentCreateQuoteSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateQuoteSecondBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already holds this layout; the cast relies on the view having been
    // inflated from fragment_create_quote_second.
    return (FragmentCreateQuoteSecondBinding)bind(component, view, R.layout.fragment_create_quote_second);
  }
}
