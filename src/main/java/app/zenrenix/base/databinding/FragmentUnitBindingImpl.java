/*
 * Binds the unit wallet screen's views to a WalletViewModel and a UnitFragment, turning the role,
 * the available balance and the wallet LiveData into texts and visibilities. Setters and LiveData
 * changes set bits in mDirtyFlags under this object's lock and request a rebind. executeBindings
 * later takes and clears those bits and refreshes only the view groups whose masks they hit. The
 * constructor runs invalidateAll so the first pass writes every view and attaches the back-arrow
 * click listener, which goes through _internalCallbackOnClick to finish the fragment's activity.
 */
package app.zenrenix.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.zenrenix.base.BR;
import app.zenrenix.base.R;

public class FragmentUnitBindingImpl extends FragmentUnitBinding implements app.zenrenix.base.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout has no included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slot in the bindings array.
     * Slots 13 to 22 come from here, while slots 0 to 12 are the bound views that mapBindings
     * finds through their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.constraint_layout, 14);
        sViewsWithIds.put(R.id.cfzn_logo, 15);
        sViewsWithIds.put(R.id.top_items, 16);
        sViewsWithIds.put(R.id.current_balance_label, 17);
        sViewsWithIds.put(R.id.avail_bal_label, 18);
        sViewsWithIds.put(R.id.recycyclerview_constraint, 19);
        sViewsWithIds.put(R.id.progress, 20);
        sViewsWithIds.put(R.id.line, 21);
        sViewsWithIds.put(R.id.unit_recyclerview, 22);
    }
    /**
     * One shared click listener with source id 1; it forwards clicks to _internalCallbackOnClick,
     * and executeBindings attaches it to arrowBack.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback9;

    /**
     * mapBindings walks the view tree once and fills a 23-slot array (13 tagged views plus the 10
     * ids above), which the private constructor then unpacks by index.
     */
    public FragmentUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one registered is field 0, the
        // wallet LiveData, in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[12]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[11]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            );
        // Clears the binding tags that mapBindings used to locate slots 0 to 12; setRootTag then
        // marks the root view with this binding.
        this.arrowBack.setTag(null);
        this.availBalance.setTag(null);
        this.buyUnit.setTag(null);
        this.cashoutLabel.setTag(null);
        this.cashoutValue.setTag(null);
        this.currentBalance.setTag(null);
        this.fabCashout.setTag(null);
        this.fabTransfer.setTag(null);
        this.noHistory.setTag(null);
        this.paymentLabel.setTag(null);
        this.paymentValue.setTag(null);
        this.root.setTag(null);
        this.transactionCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new app.zenrenix.base.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass so every view gets its starting value and the back
        // arrow gets its listener.
        invalidateAll();
    }

    /**
     * Setting only bit 0x10 is enough for a full refresh because every mask executeBindings tests
     * contains it: 0x10 & 0x19 and 0x10 & 0x18 are both non-zero. It is also the only bit that
     * writes the click listener and the fixed cashout label.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts, including 0x2 from setSelf, even though that bit alone changes no view
     * in executeBindings.
     */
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
     * Routes a variable to its setter by BR id. A value of the wrong type makes the cast throw
     * ClassCastException. An unknown id returns false so the caller can tell that nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.self == variableId) {
            setSelf((app.zenrenix.base.ui.activity.unit.UnitFragment) variable);
        }
        else if (BR.navController == variableId) {
            setNavController((androidx.navigation.NavController) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((app.zenrenix.base.viewmodel.wallet.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and requests a rebind, but no mask in executeBindings includes that bit, so no
     * view changes. The fragment is read from mSelf only when arrowBack is clicked.
     */
    @Override
    public void setSelf(@Nullable app.zenrenix.base.ui.activity.unit.UnitFragment Self) {
        this.mSelf = Self;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.self);
        super.requestRebind();
    }
    /**
     * Only stores the controller: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads it.
     */
    @Override
    public void setNavController(@Nullable androidx.navigation.NavController NavController) {
        this.mNavController = NavController;
    }
    /**
     * Bit 0x8 lies in both masks 0x18 and 0x19, so a new view model refreshes the role and balance
     * views as well as the wallet views.
     */
    @Override
    public void setViewModel(@Nullable app.zenrenix.base.viewmodel.wallet.WalletViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local field id 0 is the wallet LiveData registered in executeBindings. The return value
     * tells the caller whether a rebind is needed, and other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWallet((androidx.lifecycle.LiveData<app.zenrenix.base.network.Wallet>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a BR._all notice marks bit 0x1 and asks for a rebind; any other field id is ignored.
     */
    private boolean onChangeViewModelWallet(androidx.lifecycle.LiveData<app.zenrenix.base.network.Wallet> ViewModelWallet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, then computes new values outside it, so a
     * change that arrives meanwhile sets fresh bits for a later pass. The locals start as null, 0
     * or false: with no view model, every count shows 0 units and the wallet is treated as empty.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRole = null;
        float viewModelAvailableBalance = 0f;
        androidx.lifecycle.LiveData<app.zenrenix.base.network.Wallet> viewModelWallet = null;
        app.zenrenix.base.viewmodel.wallet.WalletViewModel viewModel = mViewModel;
        boolean viewModelRoleEqualsUser = false;
        app.zenrenix.base.network.Wallet viewModelWalletGetValue = null;
        java.lang.String stringFormatAvailBalance = null;
        int paymentValueVisibility = 0;
        java.lang.String stringFormatCurrentBalance = null;
        app.zenrenix.base.network.WalletSummary viewModelWalletGetValueGetSummary = null;
        int transactionCountVisibility = 0;
        java.lang.String stringFormatCashoutValue = null;
        java.lang.String stringFormatPaymentValue = null;
        java.lang.String paymentLabelText = null;
        boolean viewModelWalletGetValueNull = false;
        int walletActionsVisibility = 0;
        int noHistoryVisibility = 0;
        java.lang.Integer viewModelWalletBalance = null;
        boolean viewModelWalletBalanceNull = false;
        java.lang.Integer summaryPayment = null;
        boolean summaryPaymentNull = false;
        java.lang.Integer summaryWithdrawal = null;
        boolean summaryWithdrawalNull = false;

        // Mask 0x18 (view model or full refresh) drives the role and available-balance block. Mask
        // 0x19 adds the wallet bit 0x1, so a wallet-only change (0x1 & 0x18 = 0) skips the role
        // block.
        if ((dirtyFlags & 0x19L) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.role
                    viewModelRole = viewModel.getRole();
                    // read viewModel.availableBalance
                    viewModelAvailableBalance = viewModel.getAvailableBalance();
                }

                // A null role counts as not "user".
                if (viewModelRole != null) {
                    // read viewModel.role.equals("user")
                    viewModelRoleEqualsUser = viewModelRole.equals("user");
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelRoleEqualsUser) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }

                // The available balance is a float formatted through units_float_wph, unlike the
                // integer amounts below. Role "user" shows paymentValue under the total_spent
                // label and hides transactionCount. Any other role, or none, shows
                // transactionCount, hides paymentValue and uses total_transactions.
                stringFormatAvailBalance = availBalance.getResources().getString(R.string.units_float_wph, Float.valueOf(viewModelAvailableBalance));
                // read viewModel.role.equals("user") ? View.VISIBLE : View.INVISIBLE
                paymentValueVisibility = viewModelRoleEqualsUser
                    ? View.VISIBLE
                    : View.INVISIBLE;
                // read viewModel.role.equals("user") ? @string/total_spent : @string/total_transactions
                paymentLabelText = viewModelRoleEqualsUser
                    ? paymentLabel.getResources().getString(R.string.total_spent)
                    : paymentLabel.getResources().getString(R.string.total_transactions);
                // read viewModel.role.equals("user") ? View.INVISIBLE : View.VISIBLE
                transactionCountVisibility = viewModelRoleEqualsUser
                    ? View.INVISIBLE
                    : View.VISIBLE;
            }

            if (viewModel != null) {
                // read viewModel.wallet
                viewModelWallet = viewModel.getWallet();
            }
            // Links local field 0 to the wallet LiveData read just now, so later value changes
            // reach onFieldChange. It runs on each wallet pass so the registration follows
            // whatever LiveData the current view model returns.
            updateLiveDataRegistration(0, viewModelWallet);

            if (viewModelWallet != null) {
                // read viewModel.wallet.getValue()
                viewModelWalletGetValue = viewModelWallet.getValue();
            }

            // read viewModel.wallet.getValue() == null
            viewModelWalletGetValueNull = viewModelWalletGetValue == null;
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelWalletGetValueNull) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }

            // A null wallet value shows noHistory and hides buyUnit and both FABs. A non-null
            // value does the reverse, even if every amount inside it is null.
            if (viewModelWalletGetValue != null) {
                // read viewModel.wallet.getValue().getSummary()
                viewModelWalletGetValueGetSummary = viewModelWalletGetValue.getSummary();
                // read viewModel.wallet.getValue().getWalletBalance()
                viewModelWalletBalance = viewModelWalletGetValue.getWalletBalance();
            }

            // read viewModel.wallet.getValue() == null ? View.VISIBLE : View.INVISIBLE
            noHistoryVisibility = viewModelWalletGetValueNull
                ? View.VISIBLE
                : View.INVISIBLE;
            // read viewModel.wallet.getValue() == null ? View.INVISIBLE : View.VISIBLE
            walletActionsVisibility = viewModelWalletGetValueNull
                ? View.INVISIBLE
                : View.VISIBLE;

            // read viewModel.wallet.getValue().getWalletBalance() == null
            viewModelWalletBalanceNull = viewModelWalletBalance == null;
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelWalletBalanceNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            // A missing summary, payment, withdrawal or balance stays null here and is shown as 0
            // below, so no null unboxing happens.
            if (viewModelWalletGetValueGetSummary != null) {
                // read viewModel.wallet.getValue().getSummary().getPayment()
                summaryPayment = viewModelWalletGetValueGetSummary.getPayment();
                // read viewModel.wallet.getValue().getSummary().getWithdrawal()
                summaryWithdrawal = viewModelWalletGetValueGetSummary.getWithdrawal();
            }

            // read viewModel.wallet.getValue().getSummary().getPayment() == null
            summaryPaymentNull = summaryPayment == null;
            // read viewModel.wallet.getValue().getSummary().getWithdrawal() == null
            summaryWithdrawalNull = summaryWithdrawal == null;
            if((dirtyFlags & 0x19L) != 0) {
                if(summaryPaymentNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(summaryWithdrawalNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // For example, a wallet balance of 250 is passed as Integer 250 to units_wph, and a null
        // balance passes 0. The cashout, payment and balance texts all use the same format string.
        if ((dirtyFlags & 0x19L) != 0) {
            stringFormatCashoutValue = cashoutValue.getResources().getString(R.string.units_wph, Integer.valueOf(summaryWithdrawalNull
                ? 0
                : summaryWithdrawal.intValue()));
            stringFormatPaymentValue = paymentValue.getResources().getString(R.string.units_wph, Integer.valueOf(summaryPaymentNull
                ? 0
                : summaryPayment.intValue()));
            stringFormatCurrentBalance = currentBalance.getResources().getString(R.string.units_wph, Integer.valueOf(viewModelWalletBalanceNull
                ? 0
                : viewModelWalletBalance.intValue()));
        }
        // Bit 0x10 comes only from invalidateAll or the field's all-ones starting value. The
        // listener and the fixed total_cashout label are therefore written on full refreshes only.
        if ((dirtyFlags & 0x10L) != 0) {
            this.arrowBack.setOnClickListener(mCallback9);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashoutLabel, cashoutLabel.getResources().getString(R.string.total_cashout));
        }
        // Role-dependent views are written only when the view model changed or a full refresh is
        // pending; a wallet-only change leaves them as they are.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availBalance, stringFormatAvailBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentLabel, paymentLabelText);
            this.paymentValue.setVisibility(paymentValueVisibility);
            this.transactionCount.setVisibility(transactionCountVisibility);
        }
        // buyUnit and the two FABs share one visibility, so they always appear or hide together.
        if ((dirtyFlags & 0x19L) != 0) {
            this.buyUnit.setVisibility(walletActionsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashoutValue, stringFormatCashoutValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentBalance, stringFormatCurrentBalance);
            this.fabCashout.setVisibility(walletActionsVisibility);
            this.fabTransfer.setVisibility(walletActionsVisibility);
            this.noHistory.setVisibility(noHistoryVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentValue, stringFormatPaymentValue);
        }
    }

    /**
     * sourceId is not checked because mCallback9 is the only callback. A click does nothing if no
     * fragment is set, or if the fragment currently has no activity; otherwise it finishes the
     * host activity.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // self != null
        boolean selfJavaLangObjectNull = false;
        app.zenrenix.base.ui.activity.unit.UnitFragment self = mSelf;

        selfJavaLangObjectNull = (self) != (null);
        if (selfJavaLangObjectNull) {
            // self.getActivity() != null
            boolean selfGetActivityJavaLangObjectNull = false;
            androidx.fragment.app.FragmentActivity selfGetActivity = self.getActivity();

            selfGetActivityJavaLangObjectNull = (selfGetActivity) != (null);
            if (selfGetActivityJavaLangObjectNull) {
                selfGetActivity.finish();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.wallet
        flag 1 (0x2L): self
        flag 2 (0x4L): navController
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
