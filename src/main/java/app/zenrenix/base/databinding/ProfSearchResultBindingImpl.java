/*
 * Fills a search-result row from one SearchResult and sends its two clicks to listener objects.
 * Each of the three setters stores its variable, sets a dirty bit and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose inputs changed. Bit 0x2 (the result) and bit 0x8 (full invalidation) refresh the
 * texts, rating, image and visibilities; 0x8 alone also attaches the click proxies and the number
 * format. The listener bits 0x1 and 0x4 refresh no view, because the click callbacks read the
 * listener fields when the click happens.
 */
package app.zenrenix.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.zenrenix.base.BR;
import app.zenrenix.base.R;

/**
 * Implements the callback Listener so both click proxies can call back into
 * _internalCallbackOnClick with their numeric id.
 */
public class ProfSearchResultBindingImpl extends ProfSearchResultBinding implements app.zenrenix.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression: the dot view fills slot 10 of the 11
     * slots that mapBindings returns.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dot, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Click proxy with id 2, set on toMap; mCallback5 below has id 1 and goes on the root layout.
     * Both are created once in the constructor and reused for every bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // dirty flags, all bits set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProfSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 11 slots, indices 0 to 10, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProfSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the named views and 0 local fields to the parent. With no observable fields to
        // watch, onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            );
        // Clears the tags that mapBindings read to locate each bound view.
        this.amount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.perSession.setTag(null);
        this.rating.setTag(null);
        this.service.setTag(null);
        this.serviceImage.setTag(null);
        this.serviceName.setTag(null);
        this.toMap.setTag(null);
        // Stores this binding on the root view, so later bind lookups on that view find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback6 = new app.zenrenix.base.generated.callback.OnClickListener(this, 2);
        mCallback5 = new app.zenrenix.base.generated.callback.OnClickListener(this, 1);
        // The first invalidateAll replaces the all-ones starting flags with just 0x8, which still
        // schedules a full first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. Because the 0xa masks in executeBindings
                // include it, one call rebinds every data view and also re-runs the one-time
                // listener and format setup.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears it, including a listener
            // bit that refreshes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller setting variables by
        // BR id can tell the value was ignored. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.containerClickListener == variableId) {
            setContainerClickListener((app.zenrenix.base.adapters.SearchResultContainerClickListener) variable);
        }
        else if (BR.searchResult == variableId) {
            setSearchResult((app.zenrenix.base.model.SearchResult) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((app.zenrenix.base.adapters.SearchResultClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is tested by no block in executeBindings. The new listener takes effect because the
     * root click callback reads this field at click time.
     */
    public void setContainerClickListener(@Nullable app.zenrenix.base.adapters.SearchResultContainerClickListener ContainerClickListener) {
        mContainerClickListener = ContainerClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.containerClickListener);
        // requestRebind schedules executeBindings instead of running it now, so several setters
        // called in a row share one binding pass.
        super.requestRebind();
    }
    public void setSearchResult(@Nullable app.zenrenix.base.model.SearchResult SearchResult) {
        // Setting a new result, or null, marks bit 0x2, which falls in the 0xa mask and refreshes
        // every data view.
        mSearchResult = SearchResult;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchResult);
        super.requestRebind();
    }
    public void setClickListener(@Nullable app.zenrenix.base.adapters.SearchResultClickListener ClickListener) {
        mClickListener = ClickListener;
        synchronized(this) {
            // Like 0x1, bit 0x4 drives no view update; the toMap callback reads mClickListener at
            // click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields; every change arrives through the
        // setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter running during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables into locals once, so the whole pass works on one snapshot even if a
        // setter runs meanwhile.
        app.zenrenix.base.adapters.SearchResultContainerClickListener containerClickListener = mContainerClickListener;
        app.zenrenix.base.model.SearchResult searchResult = mSearchResult;
        app.zenrenix.base.adapters.SearchResultClickListener clickListener = mClickListener;
        java.lang.String searchResultName = null;
        int searchResultIntRating = 0;
        java.lang.String stringFormatFloatAmountKm = null;
        java.lang.String perSessionText = null;
        java.lang.String stringValueOfSearchResultAmount = null;
        int searchResultLatIsEmptyViewGONEViewVISIBLE = 0;
        int searchResultKmDistance2ViewVISIBLEViewGONE = 0;
        java.lang.String searchResultService = null;
        int searchResultVerifiedViewVISIBLEViewINVISIBLE = 0;
        java.lang.String searchResultAvatar = null;

        if ((dirtyFlags & 0xaL) != 0) {
            boolean searchResultVerified = false;
            java.lang.String searchResultLat = null;
            java.lang.Float searchResultKmDistance2 = null;
            int searchResultAmount = 0;
            java.lang.String searchResultSession = null;

                // A null result leaves each field at its default. Verified false hides the badge
                // as INVISIBLE, a null distance unboxes to 0 so the distance text goes GONE, and a
                // null lat counts as not empty so toMap stays VISIBLE.
                if (searchResult != null) {
                    // read searchResult.verified
                    searchResultVerified = searchResult.getVerified();
                    // read searchResult.name
                    searchResultName = searchResult.getName();
                    // read searchResult.intRating
                    searchResultIntRating = searchResult.getIntRating();
                    // read searchResult.lat
                    searchResultLat = searchResult.getLat();
                    // read searchResult.avatar
                    searchResultAvatar = searchResult.getAvatar();
                    // read searchResult.kmDistance2
                    searchResultKmDistance2 = searchResult.getKmDistance2();
                    // read searchResult.session
                    searchResultSession = searchResult.getSession();
                    // read searchResult.service
                    searchResultService = searchResult.getService();
                    // read searchResult.amount
                    searchResultAmount = searchResult.getAmount();
                }
            if ((dirtyFlags & 0xaL) != 0) {
                        if(searchResultVerified) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
            }
            // INVISIBLE keeps the badge's space in the layout while it is hidden.
            searchResultVerifiedViewVISIBLEViewINVISIBLE = (searchResultVerified) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);

            // read String.format("%.1fkm away", searchResult.kmDistance2)
            stringFormatFloatAmountKm = java.lang.String.format("%.1fkm away", searchResultKmDistance2);
            // read androidx.databinding.ViewDataBinding.safeUnbox(searchResult.kmDistance2)
            float androidxDatabindingViewDataBindingSafeUnboxSearchResultKmDistance2 = androidx.databinding.ViewDataBinding.safeUnbox(searchResultKmDistance2);
            // Prefixes one space, e.g. session "hour" yields " hour".
            perSessionText = " " + searchResultSession;
            // read String.valueOf(searchResult.amount)
            stringValueOfSearchResultAmount = java.lang.String.valueOf(searchResultAmount);

            boolean searchResultLatIsEmpty = false;
            // Only an empty string hides toMap; a null lat skips isEmpty and leaves it visible.
            if (searchResultLat != null) {
                // read searchResult.lat.isEmpty()
                searchResultLatIsEmpty = searchResultLat.isEmpty();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                        if(searchResultLatIsEmpty) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
            }
            // The distance text shows only for a strictly positive distance. In a locale that uses
            // a dot, 2.34 formats as "2.3km away" and is VISIBLE, while 0 or null gives GONE. A
            // null Float is formatted as "null", but that text stays hidden.
            boolean searchResultHasDistance = androidxDatabindingViewDataBindingSafeUnboxSearchResultKmDistance2 > 0.0f;
            searchResultLatIsEmptyViewGONEViewVISIBLE = (searchResultLatIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            if ((dirtyFlags & 0xaL) != 0) {
                        if(searchResultHasDistance) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
            }
            searchResultKmDistance2ViewVISIBLEViewGONE = (searchResultHasDistance) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // Pushes the derived values to the views; runs for a new result or a full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, stringValueOfSearchResultAmount);
            this.mboundView3.setVisibility(searchResultVerifiedViewVISIBLEViewINVISIBLE);
            this.mboundView6.setVisibility(searchResultKmDistance2ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringFormatFloatAmountKm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.perSession, perSessionText);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rating, searchResultIntRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.service, searchResultService);
            app.zenrenix.base.BindingAdaptersKt.setImageWithOptions(this.serviceImage, searchResultAvatar, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceName, searchResultName);
            this.toMap.setVisibility(searchResultLatIsEmptyViewGONEViewVISIBLE);
        }
        // Runs only on full invalidation, after the data block. formatNumber is therefore applied
        // to amount after its text was set in this same pass, and the two click proxies are
        // attached once.
        if ((dirtyFlags & 0x8L) != 0) {
            app.zenrenix.base.BindingAdaptersKt.formatNumber(this.amount, "currency");
            this.mboundView0.setOnClickListener(mCallback5);
            this.toMap.setOnClickListener(mCallback6);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId picks the proxy: 2 is toMap and 1 is the root layout. Both pass the current
        // result, which may be null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // clickListener
                app.zenrenix.base.adapters.SearchResultClickListener clickListener = mClickListener;
                // searchResult
                app.zenrenix.base.model.SearchResult searchResult = mSearchResult;
                // clickListener.onClick(searchResult)
                boolean savedDatabinding = (clickListener != null);
                // With a null listener the click does nothing.
                if (savedDatabinding) {
                    clickListener.onClick(searchResult);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // containerClickListener
                app.zenrenix.base.adapters.SearchResultContainerClickListener containerClickListener = mContainerClickListener;
                // searchResult
                app.zenrenix.base.model.SearchResult searchResult = mSearchResult;
                // containerClickListener.onClick(searchResult)
                boolean savedDatabinding = (containerClickListener != null);
                if (savedDatabinding) {
                    containerClickListener.onClick(searchResult);
                }
                break;
            }
        }
    }
}
