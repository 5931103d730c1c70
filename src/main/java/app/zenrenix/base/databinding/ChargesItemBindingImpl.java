/*
 * Binds one Charge to a row. executeBindings writes the charge's name, unit and amount into three
 * TextViews, and on a full pass it also formats the amount field and hooks up the delete click.
 * The dirty flag uses bit 0x1 for charge, 0x2 for viewModel and 0x4 for a full invalidation, and
 * executeBindings snapshots and clears it under the lock before reading. A click on delete arrives
 * in _internalCallbackOnClick, which reads the current viewModel and charge and asks the view
 * model to delete the charge by its uuid.
 */
package app.zenrenix.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.BR;

/**
 * Implements the click Listener interface, so that the delete view's listener calls back into
 * _internalCallbackOnClick.
 */
public class ChargesItemBindingImpl extends ChargesItemBinding implements app.zenrenix.base.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every view here has a binding expression, so none is mapped by id and both tables are
        // null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public ChargesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, hold one view each, and slot 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChargesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.amount.setTag(null);
        this.chargeContainer.setTag(null);
        this.delete.setTag(null);
        this.name.setTag(null);
        this.unit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new app.zenrenix.base.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which executeBindings treats both as a charge refresh through the
                // mask 0x5 and as the one-time setup through the mask 0x4.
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
        // Ids that match no variable fall through to false, so a caller can tell that the variable
        // does not belong to this layout.
        if (BR.charge == variableId) {
            setCharge((app.zenrenix.base.network.Charge) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((app.zenrenix.base.viewmodel.ServiceDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCharge(@Nullable app.zenrenix.base.network.Charge Charge) {
        this.mCharge = Charge;
        synchronized(this) {
            // ORing keeps any other pending bits; for example, setting charge and then viewModel
            // before the next pass leaves the flags at 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.charge);
        super.requestRebind();
    }
    public void setViewModel(@Nullable app.zenrenix.base.viewmodel.ServiceDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int charge_Amount = 0;
        java.lang.String chargeName = null;
        java.lang.String stringValueOfChargeAmount = null;
        java.lang.String chargeUnit = null;
        // charge is read before the lock is taken, and a setCharge that lands after this read
        // schedules its own rebind, which picks up the new value.
        app.zenrenix.base.network.Charge charge = mCharge;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after only setViewModel the flags are 0x2, so 0x2 & 0x5 and 0x2 & 0x4 are
        // both 0 and no view changes. After setCharge the flags are 0x1, and the three texts are
        // refreshed.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null charge leaves name and unit null and the amount at 0, so the amount text
                // becomes "0"; a charge with amount 250 gives "250".
                if (charge != null) {
                    // read charge.name
                    chargeName = charge.getName();
                    // read charge.unit
                    chargeUnit = charge.getUnit();
                    // read charge.amount
                    charge_Amount = charge.getAmount();
                }


                // read String.valueOf(charge.amount)
                stringValueOfChargeAmount = java.lang.String.valueOf(charge_Amount);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, stringValueOfChargeAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, chargeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unit, chargeUnit);
        }
        // On a full pass, formatNumber with "units" runs after setText on the same amount view,
        // and the delete listener is attached only on this pass.
        if ((dirtyFlags & 0x4L) != 0) {
            app.zenrenix.base.BindingAdaptersKt.formatNumber(this.amount, "units");
            this.delete.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        app.zenrenix.base.viewmodel.ServiceDetailsViewModel viewModel = mViewModel;
        // charge
        app.zenrenix.base.network.Charge charge = mCharge;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // charge.uuid
        java.lang.String chargeUuid = null;
        // charge != null
        boolean chargeJavaLangObjectNull = false;



        // Locals give one consistent read of both fields. Nothing is deleted unless viewModel and
        // charge are both set, and the uuid is passed as getUuid returned it. sourceId is not
        // consulted because this binding has only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            chargeJavaLangObjectNull = (charge) != (null);
            if (chargeJavaLangObjectNull) {

                chargeUuid = charge.getUuid();

                viewModel.deleteCharge(chargeUuid);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
