/*
 * Fills the unit_list_items views from a History. setHistory stores the object and marks it dirty,
 * and executeBindings later copies its fields into the text views and picks the sign text. The
 * setters and the binding pass share a bitmask guarded by synchronized(this). Bit 0x1 means the
 * history changed, and 0x2 means a full rebind, which the constructor requests through
 * invalidateAll. Texts refresh on either bit, while the number and date formatter calls run only
 * on a full rebind.
 */
package app.zenrenix.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.zenrenix.base.BR;
import app.zenrenix.base.R;

public class UnitListItemsBindingImpl extends UnitListItemsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bound expression get slots after the bound ones: image goes
        // to bindings[7] and divider to bindings[8].
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UnitListItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds a 9-slot array: slot 0 is the root ConstraintLayout, 1 to 6 hold the
        // views with expressions and 7 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UnitListItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, for example balance is bindings[5], purpose
        // bindings[1], time bindings[2], sign bindings[3], units bindings[4] and msgTv
        // bindings[6].
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.balance.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgTv.setTag(null);
        this.purpose.setTag(null);
        this.sign.setTag(null);
        this.time.setTag(null);
        this.units.setTag(null);
        setRootTag(root);
        // Must come after every view is assigned, because it schedules the first pass that writes
        // to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value so the first pass
                // sees only the full-rebind bit.
                mDirtyFlags = 0x2L;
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
        // Returns true only for BR.history; any other id changes nothing and returns false, and a
        // value of the wrong type for that id fails the cast.
        boolean variableSet = true;
        if (BR.history == variableId) {
            setHistory((app.zenrenix.base.network.History) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistory(@Nullable app.zenrenix.base.network.History History) {
        this.mHistory = History;
        synchronized(this) {
            // Set under the lock so a binding pass running at the same time either consumes the
            // bit or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.history);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock; a setter that runs during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String historyBalanceToString = null;
        java.lang.String historyTransactionType = null;
        int historyAmount = 0;
        java.lang.String historyPurpose = null;
        java.lang.String historyDescription = null;
        java.lang.String signHistoryTransactionTypeEqualsDebitSignPlus = null;
        java.lang.String historyUpdatedAt = null;
        java.lang.String historyDescriptionToString = null;
        int historyBalance = 0;
        java.lang.String historyAmountToString = null;
        app.zenrenix.base.network.History history = mHistory;

        // Mask 0x3 covers a changed history or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null history the defaults stand, so the row shows units "0", balance "0",
                // sign "+", null purpose and time, and description "null", since String.valueOf on
                // a null reference gives that text.
                if (history != null) {
                    // read history.description
                    historyDescription = history.getDescription();
                    // read history.purpose
                    historyPurpose = history.getPurpose();
                    // read history.amount
                    historyAmount = history.getAmount();
                    // read history.updatedAt
                    historyUpdatedAt = history.getUpdatedAt();
                    // read history.transactionType
                    historyTransactionType = history.getTransactionType();
                    // read history.balance
                    historyBalance = history.getBalance();
                }


                // read String.valueOf(history.description)
                historyDescriptionToString = java.lang.String.valueOf(historyDescription);
                // read String.valueOf(history.amount)
                historyAmountToString = java.lang.String.valueOf(historyAmount);
                // read String.valueOf(history.balance)
                historyBalanceToString = java.lang.String.valueOf(historyBalance);
            boolean historyTransactionTypeEqualsDebit = false;
            // equalsIgnoreCase makes "Debit" and "DEBIT" count as debit and give "-"; a null or
            // any other type gives "+".
            if (historyTransactionType != null) {
                // read history.transactionType.equalsIgnoreCase("debit")
                historyTransactionTypeEqualsDebit = historyTransactionType.equalsIgnoreCase("debit");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(historyTransactionTypeEqualsDebit) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read history.transactionType.equalsIgnoreCase("debit") ? "-" : "+"
                signHistoryTransactionTypeEqualsDebitSignPlus = ((historyTransactionTypeEqualsDebit) ? ("-") : ("+"));
        }
        // setText runs before the formatter calls below within the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balance, historyBalanceToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgTv, historyDescriptionToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purpose, historyPurpose);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sign, signHistoryTransactionTypeEqualsDebitSignPlus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, historyUpdatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.units, historyAmountToString);
        }
        // Only invalidateAll sets bit 0x2, so these formatter calls run on the first pass and on
        // explicit full rebinds, not after a plain setHistory.
        if ((dirtyFlags & 0x2L) != 0) {

            app.zenrenix.base.BindingAdaptersKt.formatNumber(this.balance, "currency");
            app.zenrenix.base.BindingAdaptersKt.formatTextViewDate(this.time, "datetime", (java.lang.String) null);
            app.zenrenix.base.BindingAdaptersKt.formatNumber(this.units, "currency");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): history
        flag 1 (0x2L): full data binding
        flag 2 (0x4L): history.transactionType.equalsIgnoreCase("debit") ? "-" : "+" (false)
        flag 3 (0x8L): history.transactionType.equalsIgnoreCase("debit") ? "-" : "+" (true)
    flag mapping end*/
}
