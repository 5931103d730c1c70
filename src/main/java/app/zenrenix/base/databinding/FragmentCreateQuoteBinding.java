/*
 * Declares the typed view holder for the quote-creation form: twenty-four final fields for the
 * text inputs and their layouts, two radio groups with yes/no buttons, a card and the labels, plus
 * the bound QuoteViewModel. Callers get an instance from the static inflate or bind methods, which
 * all resolve to R.layout.fragment_create_quote through ViewDataBinding. They then hand over the
 * view model with setViewModel, whose body lives in the concrete subclass. Each view field is
 * assigned once in the constructor, so it stays tied to the one view tree it was built from.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;
import app.zenrenix.base.viewmodel.QuoteViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract, so view lookup and binding logic sit in a subclass; this type fixes only the fields
 * and entry points that callers code against.
 */
public abstract class FragmentCreateQuoteBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edBudget;

  @NonNull
  public final TextInputEditText edDeliveryDate;

  @NonNull
  public final TextInputEditText edDetails;

  @NonNull
  public final TextInputEditText edProjectTitle;

  @NonNull
  public final TextInputEditText edQuantity;

  @NonNull
  public final TextInputEditText edQuoteCount;

  @NonNull
  public final TextInputLayout edlBudget;

  @NonNull
  public final TextInputLayout edlDeliveryDate;

  @NonNull
  public final TextInputLayout edlDetails;

  @NonNull
  public final TextInputLayout edlProjectTitle;

  @NonNull
  public final TextInputLayout edlQuantity;

  @NonNull
  public final TextInputLayout edlQuoteCount;

  @NonNull
  public final RadioGroup isKnowBudget;

  @NonNull
  public final RadioGroup isQuantityBased;

  @NonNull
  public final RadioButton noBudget;

  @NonNull
  public final RadioButton noQuantity;

  @NonNull
  public final CardView quoteCard;

  @NonNull
  public final TextView quoteCountDescription;

  @NonNull
  public final TextView quoteDetailsDescription;

  @NonNull
  public final TextView titleQuantityBase;

  @NonNull
  public final TextView titleTellServiceProvider;

  @NonNull
  public final TextView txtTotalQuote;

  @NonNull
  public final RadioButton yesBudget;

  @NonNull
  public final RadioButton yesQuantity;

  /**
   * Last model passed to setViewModel, and null until one is set; the subclass reads it on every
   * rebind and from its text listeners.
   */
  @Bindable
  protected QuoteViewModel mViewModel;

  /**
   * Takes views the subclass has already found, in this fixed parameter order, and stores each in
   * the matching final field; _localFieldCount tells the base class how many observable slots to
   * reserve.
   */
  protected FragmentCreateQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText edBudget, TextInputEditText edDeliveryDate, TextInputEditText edDetails,
      TextInputEditText edProjectTitle, TextInputEditText edQuantity,
      TextInputEditText edQuoteCount, TextInputLayout edlBudget, TextInputLayout edlDeliveryDate,
      TextInputLayout edlDetails, TextInputLayout edlProjectTitle, TextInputLayout edlQuantity,
      TextInputLayout edlQuoteCount, RadioGroup isKnowBudget, RadioGroup isQuantityBased,
      RadioButton noBudget, RadioButton noQuantity, CardView quoteCard,
      TextView quoteCountDescription, TextView quoteDetailsDescription,
      TextView titleQuantityBase, TextView titleTellServiceProvider, TextView txtTotalQuote,
      RadioButton yesBudget, RadioButton yesQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edBudget = edBudget;
    this.edDeliveryDate = edDeliveryDate;
    this.edDetails = edDetails;
    this.edProjectTitle = edProjectTitle;
    this.edQuantity = edQuantity;
    this.edQuoteCount = edQuoteCount;
    this.edlBudget = edlBudget;
    this.edlDeliveryDate = edlDeliveryDate;
    this.edlDetails = edlDetails;
    this.edlProjectTitle = edlProjectTitle;
    this.edlQuantity = edlQuantity;
    this.edlQuoteCount = edlQuoteCount;
    this.isKnowBudget = isKnowBudget;
    this.isQuantityBased = isQuantityBased;
    this.noBudget = noBudget;
    this.noQuantity = noQuantity;
    this.quoteCard = quoteCard;
    this.quoteCountDescription = quoteCountDescription;
    this.quoteDetailsDescription = quoteDetailsDescription;
    this.titleQuantityBase = titleQuantityBase;
    this.titleTellServiceProvider = titleTellServiceProvider;
    this.txtTotalQuote = txtTotalQuote;
    this.yesBudget = yesBudget;
    this.yesQuantity = yesQuantity;
  }

  /**
   * Implemented by the subclass, which stores the model and also marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable QuoteViewModel viewModel);

  @Nullable
  public QuoteViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout with the default binding component; root and attachToRoot carry their
   * usual LayoutInflater meaning.
   */
  @NonNull
  public static FragmentCreateQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with a caller-chosen binding component passed straight to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateQuoteBinding>inflateInternal(inflater, R.layout.fragment_create_quote, root, attachToRoot, component);
  }

  /**
   * Parentless variant: inflates detached, like passing a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentCreateQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateQuoteBinding>inflateInternal(inflater, R.layout.fragment_create_quote, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentCreateQuoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateQuoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateQuoteBinding)bind(component, view, R.layout.fragment_create_quote);
  }
}
