/*
 * Binds one charge row to a Charge and two click listeners. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and pushes only the affected values into the views. Clicks on the row and on the
 * delete icon reach _internalCallbackOnClick through two callback objects with ids 1 and 2, which
 * read the current listener and charge at click time. The constructor ends with invalidateAll so
 * that the first pass attaches the click handlers and number formatting, which hang on the 0x8 bit
 * alone.
 */
package app.zenrenix.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.zenrenix.base.BR;

public class ChargesItemProBindingImpl extends ChargesItemProBinding implements app.zenrenix.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts at -1, with every bit set, so a pass before invalidateAll would still run every
     * branch; invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    /**
     * Callback with source id 2; executeBindings attaches it to the delete image, and it routes to
     * the delete listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Callback with source id 1; executeBindings attaches it to chargeContainer, and it routes to
     * clickListener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ChargesItemProBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot view array that the private constructor splits by index;
        // slot 0 is the root ConstraintLayout and slots 1 to 4 are name, amount, delete and unit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChargesItemProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that were used to locate each view, then setRootTag links root
        // to this binding.
        this.amount.setTag(null);
        this.chargeContainer.setTag(null);
        this.delete.setTag(null);
        this.name.setTag(null);
        this.unit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new app.zenrenix.base.generated.callback.OnClickListener(this, 2);
        mCallback11 = new app.zenrenix.base.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment to 0x8, which also falls inside the 0xc mask, so one
                // invalidation both refreshes the texts (0x8 & 0xc = 0x8) and attaches the
                // listeners (0x8 & 0x8 = 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still pending, for example the 0x4 left by setCharge until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the three known ones; a value of the wrong type for
        // a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((app.zenrenix.base.adapters.ChargeClickListener) variable);
        }
        else if (BR.deleteClickListener == variableId) {
            setDeleteClickListener((app.zenrenix.base.adapters.DeleteClickListener) variable);
        }
        else if (BR.charge == variableId) {
            setCharge((app.zenrenix.base.network.Charge) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable app.zenrenix.base.adapters.ChargeClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No mask tested in executeBindings includes 0x1, so a new click listener changes no
            // view; the row callback reads mClickListener only when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setDeleteClickListener(@Nullable app.zenrenix.base.adapters.DeleteClickListener DeleteClickListener) {
        this.mDeleteClickListener = DeleteClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.deleteClickListener);
        super.requestRebind();
    }
    @Override
    public void setCharge(@Nullable app.zenrenix.base.network.Charge Charge) {
        this.mCharge = Charge;
        synchronized(this) {
            // 0x4 lies inside the 0xc mask, so a new charge rewrites the amount, name and unit
            // texts on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.charge);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock the setters use means a setter racing with
            // this pass marks a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.zenrenix.base.adapters.ChargeClickListener clickListener = mClickListener;
        app.zenrenix.base.adapters.DeleteClickListener deleteClickListener = mDeleteClickListener;
        app.zenrenix.base.network.Charge charge = mCharge;
        java.lang.String chargeName = null;
        java.lang.String chargeUnit = null;
        // Stays 0 when charge is null, so a null charge shows "0" in amount while name and unit
        // get null text.
        int chargeAmount = 0;
        java.lang.String chargeAmountInt = null;

        if ((dirtyFlags & 0xcL) != 0) {



                if (charge != null) {
                    // read charge.name
                    chargeName = charge.getName();
                    // read charge.unit
                    chargeUnit = charge.getUnit();
                    // read charge.amount
                    chargeAmount = charge.getAmount();
                }


                // read String.valueOf(charge.amount)
                chargeAmountInt = java.lang.String.valueOf(chargeAmount);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, chargeAmountInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, chargeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unit, chargeUnit);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Formatting and click wiring run only on a full invalidation (bit 0x8), not on each
            // charge change, and on that pass they come after the amount text is set.
            app.zenrenix.base.BindingAdaptersKt.formatNumber(this.amount, "units");
            this.chargeContainer.setOnClickListener(mCallback11);
            this.delete.setOnClickListener(mCallback12);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // deleteClickListener != null
        boolean deleteClickListenerJavaLangObjectNull = false;
        // clickListener
        app.zenrenix.base.adapters.ChargeClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // charge
        app.zenrenix.base.network.Charge charge = mCharge;
        // deleteClickListener
        app.zenrenix.base.adapters.DeleteClickListener deleteClickListener = mDeleteClickListener;



        // Source 1 is the row and source 2 is the delete icon, and both pass the current mCharge,
        // which may be null; a null listener or any other id does nothing.
        switch(sourceId) {
            case 1: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);




                if (clickListenerJavaLangObjectNull) {

                    clickListener.onClick(charge);
                }
                break;
            }
            case 2: {
                // deleteClickListener != null
                deleteClickListenerJavaLangObjectNull = (deleteClickListener) != (null);




                if (deleteClickListenerJavaLangObjectNull) {

                    deleteClickListener.onClick(charge);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields (local field count 0), so there is never a field
        // change to react to.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): deleteClickListener
        flag 2 (0x4L): charge
        flag 3 (0x8L): null
    flag mapping end*/
}
