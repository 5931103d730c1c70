/*
 * Connects a User profile to the transfer form. A new profile is passed into the included
 * search_user_item binding, and on a full invalidation the amount field is set up through
 * formatNumber with "currency". The included binding shares this binding's life cycle:
 * invalidation, pending checks and the lifecycle owner are forwarded to it, and each
 * executeBindings ends by running its bindings. In mDirtyFlags, bit 1 marks a change reported by
 * the included binding, bit 2 a new profile and bit 4 a full invalidation.
 */
package app.zenrenix.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.zenrenix.base.BR;
import app.zenrenix.base.R;

public class FragmentTransferUnitBindingImpl extends FragmentTransferUnitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine binding slots; the root in slot 0 includes search_user_item, whose binding is
        // placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"search_user_item"},
                new int[]{2}, new int[]{app.zenrenix.base.R.layout.search_user_item});
        // Views with ids but no expressions go to slots 3 to 8; the amount field in slot 1 is
        // found through its tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.arrow_back, 4);
        sViewsWithIds.put(R.id.label_transfer_unit, 5);
        sViewsWithIds.put(R.id.label_transfer_to_receiver, 6);
        sViewsWithIds.put(R.id.wrap_amount, 7);
        sViewsWithIds.put(R.id.btn_submit, 8);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentTransferUnitBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentTransferUnitBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, handled as the included binding in onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (app.zenrenix.base.databinding.SearchUserItemBinding) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        );
        this.edAmount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the included binding a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.user);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone suffices, since both tests in executeBindings, 0x4 and 0x6, include it.
            mDirtyFlags = 4L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately.
        user.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the included binding counts as pending here too.
        if (user.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.userProfile == variableId) {
            setUserProfile((app.zenrenix.base.model.User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserProfile(@Nullable app.zenrenix.base.model.User UserProfile) {
        this.mUserProfile = UserProfile;
        synchronized (this) {
            // Bit 2 makes the next pass hand the new profile to the included binding.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.userProfile);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner as this one.
        user.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUser((app.zenrenix.base.databinding.SearchUserItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUser(app.zenrenix.base.databinding.SearchUserItemBinding UserProfile, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 1 and asks for a rebind; other field ids
        // are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.zenrenix.base.model.User userProfile = mUserProfile;

        // Runs only on a full invalidation, such as the first bind after construction, and not
        // when the profile changes.
        if ((dirtyFlags & 0x4L) != 0) {
            app.zenrenix.base.BindingAdaptersKt.formatNumber(this.edAmount, "currency");
        }
        // 0x6 is bits 2 and 4: a new profile or a full invalidation; a null profile is passed on
        // as is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.user.setUser(userProfile);
        }
        // Runs the included binding's pending work now, in this same pass, instead of waiting for
        // a separate rebind.
        executeBindingsOn(user);
    }
}
