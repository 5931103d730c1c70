/*
 * Gives typed access to the views of the fragment_create_quote_providers layout and holds a
 * QuoteViewModel for them. Every static factory ends in ViewDataBinding's inflateInternal or bind
 * with this layout id. The library then returns a concrete subclass, which fills the final view
 * fields through the protected constructor. Callers inflate or bind first, then call setViewModel
 * so the subclass can copy the model's values into the views.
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

public abstract class FragmentCreateQuoteProvidersBinding extends ViewDataBinding {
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
  public final TextView filterSummary;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final RecyclerView rcServices;

  @NonNull
  public final TextView servicesHeader;

  /**
   * Holds the model last passed to setViewModel; it stays null until that call, so getViewModel
   * can return null.
   */
  @Bindable
  protected QuoteViewModel mViewModel;

  /**
   * Receives views the subclass has already looked up and stores each once; _localFieldCount tells
   * the base class how many observable fields the subclass will register listeners for.
   */
  protected FragmentCreateQuoteProvidersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addServicesHeader, ChipGroup chipGroup,
      AppCompatAutoCompleteTextView edCategory, TextInputEditText edLocation,
      AppCompatAutoCompleteTextView edServiceName, TextInputLayout edlCategory,
      TextInputLayout edlLocation, TextInputLayout edlServiceName, TextView filterSummary,
      ImageView imgFilter, RecyclerView rcServices, TextView servicesHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addServicesHeader = addServicesHeader;
    this.chipGroup = chipGroup;
    this.edCategory = edCategory;
    this.edLocation = edLocation;
    this.edServiceName = edServiceName;
    this.edlCategory = edlCategory;
    this.edlLocation = edlLocation;
    this.edlServiceName = edlServiceName;
    this.filterSummary = filterSummary;
    this.imgFilter = imgFilter;
    this.rcServices = rcServices;
    this.servicesHeader = servicesHeader;
  }

  /**
   * The subclass stores the model here and schedules a rebind so the views show its values.
   */
  public abstract void setViewModel(@Nullable QuoteViewModel viewModel);

  @Nullable
  public QuoteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreateQuoteProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateQuoteProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<FragmentCreateQuoteProvidersBinding>inflateInternal(inflater, R.layout.fragment_create_quote_providers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateQuoteProvidersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateQuoteProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root comes back detached and without
    // parent-derived layout parameters.
    return ViewDataBinding.<FragmentCreateQuoteProvidersBinding>inflateInternal(inflater, R.layout.fragment_create_quote_providers, null, false, component);
  }

  public static FragmentCreateQuoteProvidersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateQuoteProvidersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an already inflated view instead of inflating; the cast assumes the view was built
    // from fragment_create_quote_providers.
    return (FragmentCreateQuoteProvidersBinding)bind(component, view, R.layout.fragment_create_quote_providers);
  }
}
