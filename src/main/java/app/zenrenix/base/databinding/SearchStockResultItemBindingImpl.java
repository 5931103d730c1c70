package app.zenrenix.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.zenrenix.base.BR;

/**
 * Binds one stock row. Dirty bits: 0x1 the stock, 0x2 the click listener, 0x4 a full rebind.
 */
public class SearchStockResultItemBindingImpl extends SearchStockResultItemBinding implements app.zenrenix.base.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no views found by id alone. Every mapped view carries a
     * binding expression.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SearchStockResultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, image 1, title 2, owner 3 and price 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchStockResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The views are already mapped to slots, so their lookup tags are cleared.
        this.mboundView0.setTag(null);
        this.image.setTag(null);
        this.owner.setTag(null);
        this.price.setTag(null);
        this.title.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view later.
        setRootTag(root);
        // listeners
        mCallback1 = new app.zenrenix.base.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because a full rebind covers every other bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x2, which changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller can tell this layout lacks the variable.
        boolean variableSet = true;
        if (BR.stockMedia == variableId) {
            setStockMedia((app.zenrenix.base.model.Stock) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((app.zenrenix.base.adapters.SearchPhotoResultClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStockMedia(@Nullable app.zenrenix.base.model.Stock StockMedia) {
        // The field is set before the bit, so the rebind reads the new stock. Setting both
        // variables before the next frame ORs both bits and binds only once.
        this.mStockMedia = StockMedia;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stockMedia);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable app.zenrenix.base.adapters.SearchPhotoResultClickListener ClickListener) {
        // The click callback reads mClickListener when the click happens, so no view changes.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter called during binding then
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.zenrenix.base.model.Stock stockMedia = mStockMedia;
        java.lang.String stockMediaTitle = null;
        java.lang.String stockMediaProfessionalName = null;
        java.lang.String stockMediaStockUrl = null;
        java.lang.String stringValueOfStockMediaPrice = null;

        // 0x5 means the stock changed or a full rebind is pending. A null stock clears the texts.
        if ((dirtyFlags & 0x5L) != 0) {
                if (stockMedia != null) {
                    // read stockMedia.title
                    stockMediaTitle = stockMedia.getTitle();
                    // read stockMedia.professionalName
                    stockMediaProfessionalName = stockMedia.getProfessionalName();
                    // read stockMedia.stockUrl
                    stockMediaStockUrl = stockMedia.getStockUrl();
                    // read String.valueOf(stockMedia.price)
                    stringValueOfStockMediaPrice = java.lang.String.valueOf(stockMedia.getPrice());
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // mCallback1 never changes, so it is attached only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null stock passes a null URL and null placeholder drawables.
            app.zenrenix.base.BindingAdaptersKt.setImageWithOptions(this.image, stockMediaStockUrl, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.owner, stockMediaProfessionalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, stringValueOfStockMediaPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stockMediaTitle);
        }
        // Applied only on a full rebind, after the price text is set; the watcher formats every
        // later price as units.
        if ((dirtyFlags & 0x4L) != 0) {
            app.zenrenix.base.BindingAdaptersKt.formatNumber(this.price, "units");
        }
    }
    /**
     * sourceId is ignored because the row has a single callback, created with id 1.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        app.zenrenix.base.adapters.SearchPhotoResultClickListener clickListener = mClickListener;
        app.zenrenix.base.model.Stock stockMedia = mStockMedia;
        // A click with no listener, or before a stock is bound, does nothing.
        if (clickListener != null && stockMedia != null) {
            clickListener.onClick(stockMedia);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stockMedia
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): full data binding
    flag mapping end*/
}
