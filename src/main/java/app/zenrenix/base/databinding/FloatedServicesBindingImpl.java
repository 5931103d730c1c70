/*
 * Binds a search-result row. The service name, amount and avatar come from SearchResult. The
 * category label comes from HomeViewModel.findCategory, called with the result's category id. A
 * click anywhere on the root LinearLayout passes the current search result to the click listener.
 * Setters mark bits in mDirtyFlags and request a rebind, and executeBindings takes and clears them
 * and updates only the views whose masks match. invalidateAll sets 0x8, which lies in both masks
 * 0xd and 0x9, so the first pass fills every view and attaches the click callback.
 */
package app.zenrenix.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.zenrenix.base.BR;

public class FloatedServicesBindingImpl extends FloatedServicesBinding implements app.zenrenix.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * Starts with every bit set; invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FloatedServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the category label, 2 the image, 3 the name and 4 the
        // amount, as the casts below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FloatedServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.serviceAmount.setTag(null);
        this.serviceImage.setTag(null);
        this.serviceName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new app.zenrenix.base.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback3 exists, so the first pass attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Any id other than these three returns false.
        if (BR.searchResult == variableId) {
            setSearchResult((app.zenrenix.base.model.SearchResult) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((app.zenrenix.base.adapters.FloatedServiceAdapter.ClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((app.zenrenix.base.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchResult(@Nullable app.zenrenix.base.model.SearchResult SearchResult) {
        this.mSearchResult = SearchResult;
        synchronized(this) {
            // 0x1 lies in both 0xd and 0x9, so a new search result refreshes the category label as
            // well as the name, amount and image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchResult);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable app.zenrenix.base.adapters.FloatedServiceAdapter.ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x2 appears in no mask, so changing the listener updates no view; the click callback
            // reads mClickListener when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.zenrenix.base.viewmodel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in 0xd but not in 0x9 (0x4 & 0x9 = 0), so a new view model recomputes only
            // the category label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.zenrenix.base.model.SearchResult searchResult = mSearchResult;
        app.zenrenix.base.adapters.FloatedServiceAdapter.ClickListener clickListener = mClickListener;
        app.zenrenix.base.viewmodel.HomeViewModel viewModel = mViewModel;
        java.lang.String searchResultCategoryId = null;
        // Never assigned, so setImageWithOptions always receives null for its last two arguments.
        android.graphics.drawable.Drawable roundImage = null;
        java.lang.String searchResultName = null;
        java.lang.String searchResultAmountInt = null;
        // Stays 0 when searchResult is null, so the amount view shows "0".
        int searchResultAmount = 0;
        app.zenrenix.base.model.Category vmFindCategoryA = null;
        java.lang.String vmFindCategoryANameA = null;
        java.lang.String searchResultAvatar = null;

        // findCategory is still called, with a null id, when searchResult is null; with a null
        // view model or no category found, the label gets null text.
        if ((dirtyFlags & 0xdL) != 0) {
            if (searchResult != null) {
                // read searchResult.categoryId
                searchResultCategoryId = searchResult.getCategoryId();
            }
            if (viewModel != null) {
                // read vm.findCategory(searchResult.categoryId)
                vmFindCategoryA = viewModel.findCategory(searchResultCategoryId);
            }


            if (vmFindCategoryA != null) {
                // read vm.findCategory(searchResult.categoryId).name
                vmFindCategoryANameA = vmFindCategoryA.getName();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {


                if (searchResult != null) {
                    // read searchResult.name
                    searchResultName = searchResult.getName();
                    // read searchResult.avatar
                    searchResultAvatar = searchResult.getAvatar();
                    // read searchResult.amount
                    searchResultAmount = searchResult.getAmount();
                }


                // read String.valueOf(searchResult.amount)
                searchResultAmountInt = java.lang.String.valueOf(searchResultAmount);
        }
        // Click wiring and formatting happen only on a full invalidation, not when the search
        // result changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
            app.zenrenix.base.BindingAdaptersKt.formatNumber(this.serviceAmount, "units");
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmFindCategoryANameA);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceAmount, searchResultAmountInt);
            app.zenrenix.base.BindingAdaptersKt.setImageWithOptions(this.serviceImage, searchResultAvatar, roundImage, roundImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceName, searchResultName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        app.zenrenix.base.adapters.FloatedServiceAdapter.ClickListener clickListener = mClickListener;
        // searchResult
        app.zenrenix.base.model.SearchResult searchResult = mSearchResult;



        // clickListener != null
        clickListenerJavaLangObjectNull = (clickListener) != (null);




        if (clickListenerJavaLangObjectNull) {




            clickListener.onClick(searchResult);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): searchResult
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
