/*
 * Concrete binding for layout_category_item that shows a category's name, description and a count
 * string, and forwards taps on the whole row to the click listener. Setters record bits in
 * mDirtyFlags (0x1 listener, 0x2 category, 0x4 full refresh) and request a rebind. executeBindings
 * takes and clears the bits and applies only the groups they mark. The listener bit alone changes
 * no view, because the callback reads the listener field at tap time.
 */
package app.zenrenix.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.zenrenix.base.BR;
import app.zenrenix.base.R;

public class LayoutCategoryItemBindingImpl extends LayoutCategoryItemBinding implements app.zenrenix.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public LayoutCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: the root at 0 and the total, name and description
        // views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.categoryDescription.setTag(null);
        this.categoryName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.total.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one, so _internalCallbackOnClick needs no switch.
        mCallback1 = new app.zenrenix.base.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which alone covers the listener setup and, through
                // mask 0x6, the category texts.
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

    /**
     * Returns false for a BR id this layout lacks; a value of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((app.zenrenix.base.adapters.CategoryClickListener) variable);
        }
        else if (BR.category == variableId) {
            setCategory((app.zenrenix.base.model.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable app.zenrenix.base.adapters.CategoryClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable app.zenrenix.base.model.Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together, so a setter running during this pass sets a new bit
        // and schedules another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryDescription = null;
        app.zenrenix.base.adapters.CategoryClickListener clickListener = mClickListener;
        app.zenrenix.base.model.Category category = mCategory;
        java.lang.String categoryName = null;
        boolean totalGt1 = false;
        java.lang.String stringFormatTotalResourcesGetStringServiceWphTotalTotalResourcesGetStringServicesWphTotal = null;
        java.lang.String totalGt1TotalResourcesGetStringServiceWphTotalTotalResourcesGetStringServicesWphTotal = null;
        java.lang.Integer categoryTotal_1 = null;

        // Runs for a changed category or a full refresh. A null category or null total unboxes to
        // 0, so only a total above 1 selects services_wph: a total of 3 reads services_wph
        // formatted with 3, while 1, 0 or null read service_wph.
        if ((dirtyFlags & 0x6L) != 0) {



                if (category != null) {
                    // read category.total
                    categoryTotal_1 = category.getTotal();
                    // read category.description
                    categoryDescription = category.getDescription();
                    // read category.name
                    categoryName = category.getName();
                }


                // read category.total > 1
                totalGt1 = (androidx.databinding.ViewDataBinding.safeUnbox(categoryTotal_1)) > (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(totalGt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // The resource is looked up through the total view's Resources, and the Integer
                // itself is passed as the format argument.
                if (totalGt1) {
                    {
                        // read @string/services_wph
                        stringFormatTotalResourcesGetStringServiceWphTotalTotalResourcesGetStringServicesWphTotal = total.getResources().getString(R.string.services_wph, categoryTotal_1);
                    }
                }
                else {
                    {
                        // read @string/service_wph
                        stringFormatTotalResourcesGetStringServiceWphTotalTotalResourcesGetStringServicesWphTotal = total.getResources().getString(R.string.service_wph, categoryTotal_1);
                    }
                }
                totalGt1TotalResourcesGetStringServiceWphTotalTotalResourcesGetStringServicesWphTotal = stringFormatTotalResourcesGetStringServiceWphTotalTotalResourcesGetStringServicesWphTotal;
        }
        // The listener is attached only on a full refresh; later category or listener changes
        // leave it in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryDescription, categoryDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, categoryName);
            // The chosen count string goes to makeNumberBold together with the total view instead
            // of a plain setText.
            app.zenrenix.base.BindingAdaptersKt.makeNumberBold(this.total, totalGt1TotalResourcesGetStringServiceWphTotalTotalResourcesGetStringServicesWphTotal);
        }
    }
    /**
     * Copies both fields to locals so the null check and the call see the same listener; a tap
     * with no listener does nothing, and the category passed on may be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // category
        app.zenrenix.base.model.Category category = mCategory;
        // clickListener
        app.zenrenix.base.adapters.CategoryClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // clickListener != null
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(category);
        }
    }
}
