/*
 * Wires the fragment_add_service layout to its binding. A static table maps the form's view ids to
 * slots 2 to 24 of the mapBindings array, and the constructor hands every slot to the base class
 * in its parameter order. The single binding pass applies formatNumber with "currency" to the
 * amount field. With no setters, the one dirty bit 0x1 is set only by invalidateAll and by the -1
 * start value, so that formatting runs once per invalidation.
 */
package app.zenrenix.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.zenrenix.base.R;

public class FragmentAddServiceBindingImpl extends FragmentAddServiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views located by id; slots 0 and 1, the root and amount, are absent because
        // they are found through binding tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.camera maps to slot 4, which the constructor casts to ImageView for
        // the camera field.
        sViewsWithIds.put(R.id.choose_image, 2);
        sViewsWithIds.put(R.id.service_image, 3);
        sViewsWithIds.put(R.id.camera, 4);
        sViewsWithIds.put(R.id.wrap_name, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.wrap_amount, 7);
        sViewsWithIds.put(R.id.wrap_unit, 8);
        sViewsWithIds.put(R.id.unit, 9);
        sViewsWithIds.put(R.id.wrap_service, 10);
        sViewsWithIds.put(R.id.service, 11);
        sViewsWithIds.put(R.id.wrap_description, 12);
        sViewsWithIds.put(R.id.about_service, 13);
        sViewsWithIds.put(R.id.wrap_category, 14);
        sViewsWithIds.put(R.id.category, 15);
        sViewsWithIds.put(R.id.direct_booking, 16);
        sViewsWithIds.put(R.id.wrap_hour, 17);
        sViewsWithIds.put(R.id.description, 18);
        sViewsWithIds.put(R.id.linear_wrap_address, 19);
        sViewsWithIds.put(R.id.wrap_address, 20);
        sViewsWithIds.put(R.id.address, 21);
        sViewsWithIds.put(R.id.line_space, 22);
        sViewsWithIds.put(R.id.btn_advance_update, 23);
        sViewsWithIds.put(R.id.btn_request_verification, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, which already covers 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root at 0, amount at 1, and ids 2 to 24 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentAddServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor; here bindings[13] becomes
        // aboutService and bindings[21] becomes address.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (android.widget.CheckBox) bindings[16]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        // Only amount and the root carried binding tags, so only their tags are cleared; the
        // id-mapped views need nothing.
        this.amount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so this both marks the binding dirty and selects the
                // single formatting step.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on a pass after invalidateAll or the initial -1 state, since nothing else sets
        // this bit.
        if ((dirtyFlags & 0x1L) != 0) {

            app.zenrenix.base.BindingAdaptersKt.formatNumber(this.amount, "currency");
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
