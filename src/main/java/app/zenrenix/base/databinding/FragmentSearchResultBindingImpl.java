/*
 * Binds the search result layout to a HomeViewModel and observes two LiveData values. The search
 * query is written to the search text field. The current search type shows a ProgressBar only when
 * it equals "keyword". Each input has its own dirty bit, and executeBindings uses combined masks
 * so a change in one LiveData re-reads and updates only the view that depends on it, while a new
 * view model or invalidateAll refreshes both.
 */
package app.zenrenix.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.zenrenix.base.BR;
import app.zenrenix.base.R;
import app.zenrenix.base.viewmodel.HomeViewModel;

public class FragmentSearchResultBindingImpl extends FragmentSearchResultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six views with ids but no expressions fill slots 3 to 8; slots 0 to 2 are the root, the
        // search text and the ProgressBar.
        sViewsWithIds.put(R.id.dragger, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.title_sort, 5);
        sViewsWithIds.put(R.id.spinner_sort, 6);
        sViewsWithIds.put(R.id.rc_search_result, 7);
        sViewsWithIds.put(R.id.bottom_helper, 8);
    }

    /**
     * Bits: 0x1 searchQuery changed, 0x2 currentSearchType changed, 0x4 view model set, 0x8 full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                           @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes,
                sViewsWithIds));
    }

    private FragmentSearchResultBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Two observed local fields: slot 0 is searchQuery and slot 1 is currentSearchType,
        // matching onFieldChange.
        super(
                bindingComponent,
                root,
                2,
                (View) bindings[8],
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (RecyclerView) bindings[7],
                (TextView) bindings[1],
                (Spinner) bindings[6],
                (TextView) bindings[5]
        );
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (ProgressBar) bindings[2];
        mboundView2.setTag(null);
        searchText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private final ConstraintLayout mboundView0;
    private final ProgressBar mboundView2;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks 0xd and 0xe, so both views refresh.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is also in both masks, so a new model registers both LiveData again and updates
            // both views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These case numbers must match the slots passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSearchQuery((LiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelCurrentSearchType((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSearchQuery(LiveData<String> ViewModelSearchQuery, int fieldId) {
        // A value change arrives as BR._all; only then is the bit set and true returned to trigger
        // a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentSearchType(LiveData<String> ViewModelCurrentSearchType, int fieldId) {
        // Same rule as the query handler, but with bit 0x2 so only the search-type path re-runs.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock keeps flags raised during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = mViewModel;

        int viewModelCurrentSearchTypeVisibilityViewVISIBLEViewGONE = 0;
        String viewModelCurrentSearchTypeGetValue = null;
        LiveData<String> viewModelCurrentSearchType = null;
        String viewModelSearchQueryGetValue = null;
        boolean typeKeyword = false;
        LiveData<String> viewModelSearchQuery = null;


        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8: a search-type change alone skips this block and leaves the query
            // unread.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchQuery
                    viewModelSearchQuery = viewModel.getSearchQuery();
                }
                // Registering null when there is no model removes the observer on the previous
                // query LiveData.
                updateLiveDataRegistration(0, viewModelSearchQuery);


                if (viewModelSearchQuery != null) {
                    // read viewModel.searchQuery.getValue()
                    viewModelSearchQueryGetValue = viewModelSearchQuery.getValue();
                }
            }
            // 0xe is 0x2|0x4|0x8: a query-only change skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentSearchType
                    viewModelCurrentSearchType = viewModel.getCurrentSearchType();
                }
                updateLiveDataRegistration(1, viewModelCurrentSearchType);


                if (viewModelCurrentSearchType != null) {
                    // read viewModel.currentSearchType.getValue()
                    viewModelCurrentSearchTypeGetValue = viewModelCurrentSearchType.getValue();
                }


                // read viewModel.currentSearchType.getValue() == "keyword"
                typeKeyword = "keyword".equals(viewModelCurrentSearchTypeGetValue);
                // Calling equals on the literal is null-safe: "keyword" gives View.VISIBLE, while
                // null or any other string gives View.GONE.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (typeKeyword) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.currentSearchType.getValue() == "keyword" ? View.VISIBLE : View.GONE
                viewModelCurrentSearchTypeVisibilityViewVISIBLEViewGONE = ((typeKeyword) ? (View.VISIBLE) : (View.GONE));
            }
        }


        // Written only under the mask that computed it; otherwise the default 0, which equals
        // View.VISIBLE, would be applied.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.setVisibility(viewModelCurrentSearchTypeVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // When the model, its LiveData or its value is null, null is passed to the adapter.
            TextViewBindingAdapter.setText(this.searchText, viewModelSearchQueryGetValue);
        }
    }

}
