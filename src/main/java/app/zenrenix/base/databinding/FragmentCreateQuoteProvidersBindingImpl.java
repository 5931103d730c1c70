/*
 * Keeps two text fields of the quote providers layout in step with the quotes map of a
 * QuoteViewModel. Setting the model, or a change in the map, sets bits in mDirtyFlags and requests
 * a rebind. executeBindings later clears those bits, re-reads the map and writes its category and
 * quote_location entries into edCategory and edLocation. Text typed into edCategory goes back the
 * other way through an inverse listener that stores it under the category key. edLocation has no
 * such listener, so edits there do not reach the map.
 */
package app.zenrenix.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.BR;
import app.zenrenix.base.R;
import app.zenrenix.base.viewmodel.QuoteViewModel;

public class FragmentCreateQuoteProvidersBindingImpl extends FragmentCreateQuoteProvidersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 2 go to the root and the
        // two expression-bound views, which mapBindings finds by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edl_category, 3);
        sViewsWithIds.put(R.id.edl_location, 4);
        sViewsWithIds.put(R.id.services_header, 5);
        sViewsWithIds.put(R.id.img_filter, 6);
        sViewsWithIds.put(R.id.filter_summary, 7);
        sViewsWithIds.put(R.id.rc_services, 8);
        sViewsWithIds.put(R.id.edl_service_name, 9);
        sViewsWithIds.put(R.id.ed_service_name, 10);
        sViewsWithIds.put(R.id.add_services_header, 11);
        sViewsWithIds.put(R.id.chip_group, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edCategoryandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.quotes["category"]
            String categoryText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edCategory);
            // viewModel
            QuoteViewModel viewModel = mViewModel;
            // viewModel.quotes != null
            boolean viewModelQuotesJavaLangObjectNull = false;
            // viewModel.quotes
            androidx.databinding.ObservableMap viewModelQuotes = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // If the model or its map is null, the typed text is dropped instead of stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelQuotes = viewModel.getQuotes();

                viewModelQuotesJavaLangObjectNull = (viewModelQuotes) != (null);
                if (viewModelQuotesJavaLangObjectNull) {




                    // Writing into the map fires its change callback, which sets bit 0x1 and
                    // schedules a rebind; that rebind passes the same text back to edCategory, and
                    // setText leaves unchanged text alone, so the cycle ends there.
                    setTo(viewModelQuotes, "category", categoryText);
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true before invalidateAll runs; 0x1
     * means the quotes map changed, 0x2 a new model, 0x4 a full refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCreateQuoteProvidersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the ScrollView root at 0, edCategory at 1, edLocation at 2, and the ten ids
        // from sViewsWithIds at 3 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentCreateQuoteProvidersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // The 1 declares a single observable local field, the quotes map, registered as id 0 in
        // executeBindings; each array index must match sViewsWithIds and the parameter order of
        // the base constructor.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.chip.ChipGroup) bindings[12]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.edCategory.setTag(null);
        this.edLocation.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills both texts and attaches the category
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so pending bits are replaced by 0x4; 0x4 already
                // refreshes everything the other bits would.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of the wrong type fails the cast with ClassCastException; any other id
            // leaves the binding unchanged and returns false.
            setViewModel((app.zenrenix.base.viewmodel.QuoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.zenrenix.base.viewmodel.QuoteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only 0x2, so the next pass refreshes the texts but leaves the watcher as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuotes((androidx.databinding.ObservableMap<java.lang.String, java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuotes(androidx.databinding.ObservableMap<java.lang.String, java.lang.String> ViewModelQuotes, int fieldId) {
        // Only a BR._all notification marks the map dirty; any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQuotes1 = null;
        app.zenrenix.base.viewmodel.QuoteViewModel viewModel = mViewModel;
        androidx.databinding.ObservableMap viewModelQuotes = null;
        boolean viewModelQuotesJavaLangObjectNull = false;
        java.lang.String viewModelQuotes0 = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.quotes
                    viewModelQuotes = viewModel.getQuotes();
                }
                // Moves the map listener onto the current map, or removes it when the model or map
                // is null, so the map of a replaced model no longer causes rebinds.
                updateRegistration(0, viewModelQuotes);

            viewModelQuotesJavaLangObjectNull = (viewModelQuotes) != (null);
            // With no map, both texts stay null, which clears the two fields.
            if (viewModelQuotesJavaLangObjectNull) {




                viewModelQuotes0 = ((java.lang.String) (viewModelQuotes.get("category")));
                viewModelQuotes1 = ((java.lang.String) (viewModelQuotes.get("quote_location")));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edCategory, viewModelQuotes0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edLocation, viewModelQuotes1);
        }
        // Runs only on a full refresh: after setViewModel alone, 0x2 & 0x4 is 0, and the watcher
        // attached earlier stays in place.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edCategory, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edCategoryandroidTextAttrChanged);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.quotes
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
