/*
 * Synchronizes the category and location fields of the second quote layout with the quotes map of
 * a QuoteViewModel. setViewModel and map-change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings clears the bits, reads the category and quote_location entries and
 * writes them into edCategory and edLocation. An inverse listener on edCategory writes typed text
 * back under the category key, so only that field is two-way.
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

public class FragmentCreateQuoteSecondBindingImpl extends FragmentCreateQuoteSecondBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 3 to 11 by view id; slots 0 to 2 are the root and the two views with
        // binding expressions, which mapBindings locates by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edl_category, 3);
        sViewsWithIds.put(R.id.edl_location, 4);
        sViewsWithIds.put(R.id.services_header, 5);
        sViewsWithIds.put(R.id.img_filter, 6);
        sViewsWithIds.put(R.id.services, 7);
        sViewsWithIds.put(R.id.add_services_header, 8);
        sViewsWithIds.put(R.id.chip_group, 9);
        sViewsWithIds.put(R.id.edl_service_name, 10);
        sViewsWithIds.put(R.id.ed_service_name, 11);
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



            // A null model or map means the edit is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelQuotes = viewModel.getQuotes();

                viewModelQuotesJavaLangObjectNull = (viewModelQuotes) != (null);
                if (viewModelQuotesJavaLangObjectNull) {




                    // The map write triggers its change callback, which sets bit 0x1 and leads to
                    // a rebind that sets the same text again; setText skips text that has not
                    // changed, so no loop follows.
                    setTo(viewModelQuotes, "category", categoryText);
                }
            }
        }
    };
    /**
     * All bits set at first keeps hasPendingBindings true until invalidateAll narrows the flags to
     * 0x4; 0x1 marks a map change, 0x2 a new model, 0x4 a full refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCreateQuoteSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: ScrollView root at 0, edCategory at 1, edLocation at 2, and nine id-mapped
        // views at 3 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentCreateQuoteSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // One observable local field is declared, the quotes map, observed as id 0; the casts
        // depend on indices matching sViewsWithIds and the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.chip.ChipGroup) bindings[9]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.edCategory.setTag(null);
        this.edLocation.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Forces a full first pass that fills both texts and installs the category watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x4, which refreshes everything.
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
            // Wrong-typed values throw ClassCastException at the cast; unknown ids return false
            // without changing anything.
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
            // Only bit 0x2 is set, so the texts are refreshed while the existing watcher stays in
            // place.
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
        // Map notifications count only when they carry BR._all; any other id returns false.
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
            // Reading and clearing the flags together under the lock means bits set during this
            // pass survive for the next one.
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
                // Re-points the map listener at the current map, or drops it when none is present,
                // so an old model's map stops scheduling rebinds.
                updateRegistration(0, viewModelQuotes);

            viewModelQuotesJavaLangObjectNull = (viewModelQuotes) != (null);
            // Without a map, both strings stay null and the two fields are cleared.
            if (viewModelQuotesJavaLangObjectNull) {




                viewModelQuotes0 = ((java.lang.String) (viewModelQuotes.get("category")));
                viewModelQuotes1 = ((java.lang.String) (viewModelQuotes.get("quote_location")));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edCategory, viewModelQuotes0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edLocation, viewModelQuotes1);
        }
        // Only a full refresh reattaches the watcher; for example, flags of 0x1 after a map edit
        // give 0x1 & 0x4 = 0.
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
