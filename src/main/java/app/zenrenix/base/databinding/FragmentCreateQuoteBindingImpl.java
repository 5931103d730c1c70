/*
 * Connects the quote form's views to a QuoteViewModel in both directions through a bit set of
 * dirty flags. setViewModel, invalidateAll and the four onChange methods set bits under the
 * instance lock. executeBindings later takes and clears them, re-reads only the affected model
 * parts and pushes text and error messages into the views. Typing flows back through six
 * InverseBindingListener fields, which write each field's text into the model's quotes map or its
 * quoteCount LiveData. That write can fire a change notification and start the cycle again.
 */
package app.zenrenix.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.BR;
import app.zenrenix.base.R;

/**
 * Concrete binding for the quote form; its bit layout matches the flag mapping at the end of the
 * class.
 */
public class FragmentCreateQuoteBindingImpl extends FragmentCreateQuoteBinding  {

    /**
     * No included sub-layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views found by id to fixed slots 14 to 24; slots 0 to 13 hold the views that carry
     * binding expressions, and the constructor collects those another way.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_quantity_base, 14);
        sViewsWithIds.put(R.id.is_quantity_based, 15);
        sViewsWithIds.put(R.id.no_quantity, 16);
        sViewsWithIds.put(R.id.yes_quantity, 17);
        sViewsWithIds.put(R.id.quote_details_description, 18);
        sViewsWithIds.put(R.id.title_tell_service_provider, 19);
        sViewsWithIds.put(R.id.is_know_budget, 20);
        sViewsWithIds.put(R.id.no_budget, 21);
        sViewsWithIds.put(R.id.yes_budget, 22);
        sViewsWithIds.put(R.id.quote_count_description, 23);
        sViewsWithIds.put(R.id.quote_card, 24);
    }
    // views
    @NonNull
    private final ScrollView scrollView;

    /**
     * Resolves 25 slots (0 to 24) from the inflated tree before delegating, so each cast in the
     * private constructor finds its view at a known index.
     */
    public FragmentCreateQuoteBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 4 as the local field count, one slot for each observable that onFieldChange handles:
     * quoteCount, quotes, quoteCharges and errors.
     */
    private FragmentCreateQuoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[17]
            );
        // Clears the tags on the bound views once they have been collected, so view tags hold
        // nothing left over from mapping.
        this.edBudget.setTag(null);
        this.edDeliveryDate.setTag(null);
        this.edDetails.setTag(null);
        this.edProjectTitle.setTag(null);
        this.edQuantity.setTag(null);
        this.edQuoteCount.setTag(null);
        this.edlBudget.setTag(null);
        this.edlDeliveryDate.setTag(null);
        this.edlDetails.setTag(null);
        this.edlProjectTitle.setTag(null);
        this.edlQuantity.setTag(null);
        this.edlQuoteCount.setTag(null);
        // Slot 0 is the root ScrollView; it has no field on the abstract type and is kept only
        // here.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.txtTotalQuote.setTag(null);
        // Tags the root so a later bind call on the same view can find this binding again.
        setRootTag(root);
        // Schedules the first full pass; without it the views would show no model data and no text
        // watchers would be attached.
        invalidateAll();
    }

    /**
     * Sets only flag 0x20, which belongs to no model property, yet every section of
     * executeBindings tests a mask containing it (0x31, 0x32, 0x34, 0x38), so the next pass redoes
     * everything. It also runs the watcher setup, which is gated on 0x20 alone. The assignment
     * replaces any pending bits instead of OR-ing them, which is harmless because 0x20 already
     * covers every section.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, meaning executeBindings has not yet consumed the
     * latest changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry that dispatches by BR id; returns false for any id other than BR.viewModel so
     * the caller knows the variable does not exist here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((app.zenrenix.base.viewmodel.QuoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * ORs in 0x10, which appears in all four observable masks, so the next pass re-reads
     * quoteCount, quotes, quoteCharges and errors from the new model and re-registers on them. The
     * 0x20-only watcher setup is not repeated. Passing null clears the views, since every read
     * then stays null.
     */
    public void setViewModel(@Nullable app.zenrenix.base.viewmodel.QuoteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number used by updateRegistration and updateLiveDataRegistration in
     * executeBindings (0 to 3). A true result makes the base class schedule a rebind; an unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuoteCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelQuotes((androidx.databinding.ObservableMap<java.lang.String, java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelQuoteCharges((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelErrors((androidx.databinding.ObservableMap<java.lang.String, java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to a whole-object change (BR._all) by setting bit 0x1; any other field id is
     * ignored and returns false, so no rebind follows.
     */
    private boolean onChangeViewModelQuoteCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuoteCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the quotes map, setting bit 0x2 so the five quote text fields are
     * refreshed.
     */
    private boolean onChangeViewModelQuotes(androidx.databinding.ObservableMap<java.lang.String, java.lang.String> ViewModelQuotes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the quote charges LiveData, setting bit 0x4, which drives only
     * txtTotalQuote.
     */
    private boolean onChangeViewModelQuoteCharges(androidx.lifecycle.LiveData<java.lang.String> ViewModelQuoteCharges, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the errors map, setting bit 0x8, which drives the six error messages on the
     * input layouts.
     */
    private boolean onChangeViewModelErrors(androidx.databinding.ObservableMap<java.lang.String, java.lang.String> ViewModelErrors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs every section whose mask meets the pending flags, first reading the model and then
     * writing the views.
     */
    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a change arriving mid-pass sets fresh
        // bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQuotesGetProjectDetails = null;
        java.lang.String viewModelQuotesGetDeliveryDate = null;
        java.lang.String viewModelQuoteChargesJavaLangStringViewModelErrorsGetBudget = null;
        app.zenrenix.base.viewmodel.QuoteViewModel viewModel = mViewModel;
        java.lang.String viewModelQuotesGetBudget = null;
        java.lang.String viewModelQuoteChargesGetValue = null;
        java.lang.String viewModelQuoteChargesJavaLangStringViewModelErrorsGetDeliveryDate = null;
        androidx.databinding.ObservableMap<java.lang.String, java.lang.String> viewModelQuotes = null;
        androidx.databinding.ObservableMap<java.lang.String, java.lang.String> viewModelErrors = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelQuoteCharges = null;
        java.lang.String viewModelQuoteChargesJavaLangStringViewModelErrorsGetProjectDetails = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuoteCount = null;
        java.lang.String viewModelQuoteCountValue = null;
        java.lang.String viewModelQuoteChargesJavaLangStringViewModelErrorsGetQuoteCount = null;
        java.lang.String viewModelQuotesGetQuantity = null;
        java.lang.String viewModelQuoteChargesJavaLangStringViewModelErrorsGetProjectTitle = null;
        java.lang.String viewModelQuotesGetProjectTitle = null;
        java.lang.String viewModelQuoteChargesJavaLangStringViewModelErrorsGetQuantity = null;

        // 0x3f is the union of all six flags; when none is set, no model reads happen, and the
        // view-writing checks below also all fail.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = quoteCount (0x1) + viewModel (0x10) + full invalidate (0x20). For example,
            // after setViewModel the flags are 0x10, and 0x10 & 0x31 = 0x10, so this section runs.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quoteCount
                        viewModelQuoteCount = viewModel.getQuoteCount();
                    }
                    // Points slot 0 at the current LiveData, or at null when there is no model, so
                    // later value changes come back through onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewModelQuoteCount);


                    if (viewModelQuoteCount != null) {
                        // read viewModel.quoteCount.getValue()
                        viewModelQuoteCountValue = viewModelQuoteCount.getValue();
                    }
            }
            // 0x32 covers the quotes map, a model swap or a full pass; the map is read by the same
            // five keys the inverse listeners write.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quotes
                        viewModelQuotes = viewModel.getQuotes();
                    }
                    // Registers the map in slot 1, so edits written by the text listeners notify
                    // this binding again.
                    updateRegistration(1, viewModelQuotes);


                    if (viewModelQuotes != null) {
                        // read viewModel.quotes["project_details"]
                        viewModelQuotesGetProjectDetails = viewModelQuotes.get("project_details");
                        // read viewModel.quotes["delivery_date"]
                        viewModelQuotesGetDeliveryDate = viewModelQuotes.get("delivery_date");
                        // read viewModel.quotes["budget"]
                        viewModelQuotesGetBudget = viewModelQuotes.get("budget");
                        // read viewModel.quotes["quantity"]
                        viewModelQuotesGetQuantity = viewModelQuotes.get("quantity");
                        // read viewModel.quotes["project_title"]
                        viewModelQuotesGetProjectTitle = viewModelQuotes.get("project_title");
                    }
            }
            // 0x34 covers quoteCharges, a model swap or a full pass; only its current value is
            // read.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quoteCharges
                        viewModelQuoteCharges = viewModel.getQuoteCharges();
                    }
                    updateLiveDataRegistration(2, viewModelQuoteCharges);


                    if (viewModelQuoteCharges != null) {
                        // read viewModel.quoteCharges.getValue()
                        viewModelQuoteChargesGetValue = viewModelQuoteCharges.getValue();
                    }
            }
            // 0x38 covers the errors map; a key with no entry gives a null message for that field.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errors
                        viewModelErrors = viewModel.getErrors();
                    }
                    updateRegistration(3, viewModelErrors);


                    if (viewModelErrors != null) {
                        // read viewModel.errors["quote_count"]
                        viewModelQuoteChargesJavaLangStringViewModelErrorsGetQuoteCount = viewModelErrors.get("quote_count");
                        // read viewModel.errors["project_details"]
                        viewModelQuoteChargesJavaLangStringViewModelErrorsGetProjectDetails = viewModelErrors.get("project_details");
                        // read viewModel.errors["delivery_date"]
                        viewModelQuoteChargesJavaLangStringViewModelErrorsGetDeliveryDate = viewModelErrors.get("delivery_date");
                        // read viewModel.errors["budget"]
                        viewModelQuoteChargesJavaLangStringViewModelErrorsGetBudget = viewModelErrors.get("budget");
                        // read viewModel.errors["project_title"]
                        viewModelQuoteChargesJavaLangStringViewModelErrorsGetProjectTitle = viewModelErrors.get("project_title");
                        // read viewModel.errors["quantity"]
                        viewModelQuoteChargesJavaLangStringViewModelErrorsGetQuantity = viewModelErrors.get("quantity");
                    }
            }
        }
        // Writes the five quote fields from the map values; these views are only set here, so a
        // quotes-only change (0x2) leaves the count, errors and total alone.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edBudget, viewModelQuotesGetBudget);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edDeliveryDate, viewModelQuotesGetDeliveryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edDetails, viewModelQuotesGetProjectDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edProjectTitle, viewModelQuotesGetProjectTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edQuantity, viewModelQuotesGetQuantity);
        }
        // Runs only on a full pass (0x20), so formatting and text watchers are set up once after
        // invalidateAll rather than on every model change. edQuoteCount is watched but not
        // formatted; edBudget is formatted with "currency" and txtTotalQuote with "units".
        if ((dirtyFlags & 0x20L) != 0) {

            app.zenrenix.base.BindingAdaptersKt.formatNumber(this.edBudget, "currency");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edBudget, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edBudgetandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edDeliveryDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edDeliveryDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edDetails, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edDetailsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edProjectTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edProjectTitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edQuantity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edQuantityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edQuoteCount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edQuoteCountandroidTextAttrChanged);
            app.zenrenix.base.BindingAdaptersKt.formatNumber(this.txtTotalQuote, "units");
        }
        // Refreshes the quote count text from the LiveData value read in the 0x31 section.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edQuoteCount, viewModelQuoteCountValue);
        }
        // Pushes each error string, possibly null, to its TextInputLayout; edBudget's error goes
        // to edlBudget, and likewise for the other five.
        if ((dirtyFlags & 0x38L) != 0) {

            app.zenrenix.base.BindingAdaptersKt.setErrorMessage(this.edlBudget, viewModelQuoteChargesJavaLangStringViewModelErrorsGetBudget);
            app.zenrenix.base.BindingAdaptersKt.setErrorMessage(this.edlDeliveryDate, viewModelQuoteChargesJavaLangStringViewModelErrorsGetDeliveryDate);
            app.zenrenix.base.BindingAdaptersKt.setErrorMessage(this.edlDetails, viewModelQuoteChargesJavaLangStringViewModelErrorsGetProjectDetails);
            app.zenrenix.base.BindingAdaptersKt.setErrorMessage(this.edlProjectTitle, viewModelQuoteChargesJavaLangStringViewModelErrorsGetProjectTitle);
            app.zenrenix.base.BindingAdaptersKt.setErrorMessage(this.edlQuantity, viewModelQuoteChargesJavaLangStringViewModelErrorsGetQuantity);
            app.zenrenix.base.BindingAdaptersKt.setErrorMessage(this.edlQuoteCount, viewModelQuoteChargesJavaLangStringViewModelErrorsGetQuoteCount);
        }
        // Shows the charges value in txtTotalQuote; a null LiveData or model gives null text.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTotalQuote, viewModelQuoteChargesGetValue);
        }
    }
    /**
     * Called when edBudget's text changes; reads the current text and stores it under "budget" in
     * the model's quotes map. Nothing happens while no view model is set.
     */
    private androidx.databinding.InverseBindingListener edBudgetandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.quotes["budget"]
            //         is viewModel.quotes.put("budget", budget)
            java.lang.String budget = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edBudget);
            // viewModel
            app.zenrenix.base.viewmodel.QuoteViewModel viewModel = mViewModel;
            // viewModel.quotes
            androidx.databinding.ObservableMap<java.lang.String, java.lang.String> viewModelQuotes = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQuotes = viewModel.getQuotes();




                setTo(viewModelQuotes, "budget", ((java.lang.String) (budget)));
            }
        }
    };
    /**
     * Same write-back for edDeliveryDate under "delivery_date", but it also skips the write when
     * the model returns a null quotes map.
     */
    private androidx.databinding.InverseBindingListener edDeliveryDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.quotes["delivery_date"]
            //         is viewModel.quotes.put("delivery_date", deliveryDate)
            java.lang.String deliveryDate = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edDeliveryDate);
            // viewModel.quotes
            androidx.databinding.ObservableMap<java.lang.String, java.lang.String> viewModelQuotes = null;
            // viewModel.quotes != null
            boolean viewModelQuotesJavaLangObjectNull = false;
            // viewModel
            app.zenrenix.base.viewmodel.QuoteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQuotes = viewModel.getQuotes();

                viewModelQuotesJavaLangObjectNull = (viewModelQuotes) != (null);
                if (viewModelQuotesJavaLangObjectNull) {




                    setTo(viewModelQuotes, "delivery_date", ((java.lang.String) (deliveryDate)));
                }
            }
        }
    };
    /**
     * Write-back from edDetails into the "project_details" entry of the quotes map, run only while
     * a view model is set.
     */
    private androidx.databinding.InverseBindingListener edDetailsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.quotes["project_details"]
            //         is viewModel.quotes.put("project_details", projectDetails)
            java.lang.String projectDetails = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edDetails);
            // viewModel
            app.zenrenix.base.viewmodel.QuoteViewModel viewModel = mViewModel;
            // viewModel.quotes
            androidx.databinding.ObservableMap<java.lang.String, java.lang.String> viewModelQuotes = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQuotes = viewModel.getQuotes();




                setTo(viewModelQuotes, "project_details", ((java.lang.String) (projectDetails)));
            }
        }
    };
    /**
     * Write-back from edProjectTitle under "project_title", skipped when either the model or its
     * quotes map is null.
     */
    private androidx.databinding.InverseBindingListener edProjectTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.quotes["project_title"]
            //         is viewModel.quotes.put("project_title", projectTitle)
            java.lang.String projectTitle = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edProjectTitle);
            // viewModel.quotes
            androidx.databinding.ObservableMap<java.lang.String, java.lang.String> viewModelQuotes = null;
            // viewModel
            app.zenrenix.base.viewmodel.QuoteViewModel viewModel = mViewModel;
            // viewModel.quotes != null
            boolean viewModelQuotesJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQuotes = viewModel.getQuotes();

                viewModelQuotesJavaLangObjectNull = (viewModelQuotes) != (null);
                if (viewModelQuotesJavaLangObjectNull) {




                    setTo(viewModelQuotes, "project_title", ((java.lang.String) (projectTitle)));
                }
            }
        }
    };
    /**
     * Write-back from edQuantity into the "quantity" entry of the quotes map, run only while a
     * view model is set.
     */
    private androidx.databinding.InverseBindingListener edQuantityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.quotes["quantity"]
            //         is viewModel.quotes.put("quantity", quantity)
            java.lang.String quantity = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edQuantity);
            // viewModel
            app.zenrenix.base.viewmodel.QuoteViewModel viewModel = mViewModel;
            // viewModel.quotes
            androidx.databinding.ObservableMap<java.lang.String, java.lang.String> viewModelQuotes = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQuotes = viewModel.getQuotes();




                setTo(viewModelQuotes, "quantity", ((java.lang.String) (quantity)));
            }
        }
    };
    /**
     * Sends the text of edQuoteCount into the quoteCount MutableLiveData through setValue, which
     * LiveData requires on the main thread. The write is skipped when the model or its LiveData is
     * null, and the new value returns through slot 0 as flag 0x1.
     */
    private androidx.databinding.InverseBindingListener edQuoteCountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.quoteCount
            //         is viewModel.quoteCount.value = controller
            java.lang.String controller = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edQuoteCount);
            // viewModel.quoteCount
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuoteCount = null;
            // viewModel
            app.zenrenix.base.viewmodel.QuoteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.quoteCount != null
            boolean viewModelQuoteCountJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQuoteCount = viewModel.getQuoteCount();

                viewModelQuoteCountJavaLangObjectNull = (viewModelQuoteCount) != (null);
                if (viewModelQuoteCountJavaLangObjectNull) {




                    viewModelQuoteCount.setValue(((java.lang.String) (controller)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.quoteCount
        flag 1 (0x2L): viewModel.quotes
        flag 2 (0x4L): viewModel.quoteCharges
        flag 3 (0x8L): viewModel.errors
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
