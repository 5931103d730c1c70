/*
 * Binds a social-signup completion screen to an auth view model. The phone text and its error
 * message come from two observable maps on the view model, and edits to the phone field are
 * written back as the "phone" entry of one of those maps. Setters and change callbacks record what
 * changed as bits in a shared long and then request a rebind. executeBindings reads and clears
 * those bits under the instance lock and updates only the views they cover. The text watcher and
 * both click listeners are attached on the pass that runs after invalidateAll sets bit 0x8.
 */
package app.zenrenix.auth.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import app.zenrenix.auth.BR;
import app.zenrenix.auth.R;

public class FragmentSocialSignupCompletionBindingImpl extends FragmentSocialSignupCompletionBinding implements app.zenrenix.auth.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the 13-entry bindings array that the private constructor
        // reads. Slots 5 to 12 are found by id. Slots 0 to 4 hold the root and the views whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label_sign_up, 5);
        sViewsWithIds.put(R.id.label_extra, 6);
        sViewsWithIds.put(R.id.label_instruction, 7);
        sViewsWithIds.put(R.id.user_image, 8);
        sViewsWithIds.put(R.id.check_terms_conditions, 9);
        sViewsWithIds.put(R.id.checkBox, 10);
        sViewsWithIds.put(R.id.terms_text, 11);
        sViewsWithIds.put(R.id.completeSignupBtn, 12);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 and mCallback2 carry source ids 1 and 2 into _internalCallbackOnClick. The first
     * pass attaches them to user and to professional.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    private InverseBindingListener phoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the current text of phoneNumber and stores it under "phone" in authSignupFields.
        // If the view model or its map is null at that moment, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewmodel.authSignupFields.get("phone")
            //         is viewmodel.authSignupFields.put("phone", (java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumber);
            // localize variables for thread safety
            // viewmodel
            app.zenrenix.auth.AuthViewmodel viewmodel = mViewmodel;
            // viewmodel.authSignupFields
            androidx.databinding.ObservableMap<java.lang.String, java.lang.String> viewmodelAuthSignupFields = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelAuthSignupFields = viewmodel.getAuthSignupFields();

                if (viewmodelAuthSignupFields != null) {
                    // read viewmodel.authSignupFields.put("phone", (java.lang.String) callbackArg_0)
                    viewmodelAuthSignupFields.put("phone", ((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts at -1, so every bit is set and hasPendingBindings reports true until the
     * constructor's invalidateAll narrows the value to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentSocialSignupCompletionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array, one slot for each index from 0 to 12, and the private
        // constructor casts those slots to view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSocialSignupCompletionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally tracked observables, which are registered as ids 0 and 1
        // in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (CheckBox) bindings[10]
            , (LinearLayout) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            );
        // mapBindings finds these views through their layout tags, which are cleared once the
        // views are held in fields.
        this.phoneLayout.setTag(null);
        this.phoneNumber.setTag(null);
        this.professional.setTag(null);
        this.signUpWrapper.setTag(null);
        this.user.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.zenrenix.auth.generated.callback.OnClickListener(this, 1);
        mCallback2 = new app.zenrenix.auth.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x8 so the first rebind both fills the views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough to refresh everything. It overlaps 0xd (1101) and 0xe
                // (1110), so both map reads run, and it also passes the listener check.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x8 before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted. Any other id returns false, telling the caller that this
        // layout has no such variable.
        if (BR.viewmodel == variableId) {
            setViewmodel((app.zenrenix.auth.AuthViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable app.zenrenix.auth.AuthViewmodel Viewmodel) {
        // The field is assigned before bit 0x4 is set. Bit 0x4 lies in both 0xd and 0xe, so the
        // next pass re-reads both maps from the new view model and re-registers on them.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for signupErrors and 1 for
        // authSignupFields. Any other id yields false and no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSignupErrors((androidx.databinding.ObservableMap<java.lang.String, java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelAuthSignupFields((androidx.databinding.ObservableMap<java.lang.String, java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSignupErrors(androidx.databinding.ObservableMap<java.lang.String, java.lang.String> ViewmodelSignupErrors, int fieldId) {
        // Only the BR._all field id marks bit 0x1. Any other id returns false and leaves the flags
        // untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAuthSignupFields(androidx.databinding.ObservableMap<java.lang.String, java.lang.String> ViewmodelAuthSignupFields, int fieldId) {
        // Same rule as for signupErrors, except that it marks bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.zenrenix.auth.AuthViewmodel viewmodel = mViewmodel;
        androidx.databinding.ObservableMap<java.lang.String, java.lang.String> viewmodelSignupErrors = null;
        java.lang.String viewmodelSignupErrorsGetPhone = null;
        java.lang.String viewmodelAuthSignupFieldsGetAuthViewmodelAuthSignupFieldsPhonePutAuthViewmodelAuthSignupFieldsPhoneCallbackArg02 = null;
        androidx.databinding.ObservableMap<java.lang.String, java.lang.String> viewmodelAuthSignupFields = null;

        // 0xf covers all four bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers the error map (0x1), the view model (0x4) and a full invalidate (0x8).
            // For example, dirtyFlags 0x2 gives 0x2 & 0xd = 0, so this block is skipped, while 0x2
            // & 0xe = 2, so only the phone text is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.signupErrors
                        viewmodelSignupErrors = viewmodel.getSignupErrors();
                    }
                    // Runs even when the map is null, so the listener moves off any earlier map.
                    updateRegistration(0, viewmodelSignupErrors);


                    // A null map or a missing "phone" key leaves the message null before it
                    // reaches setErrorMessage.
                    if (viewmodelSignupErrors != null) {
                        // read viewmodel.signupErrors.get("phone")
                        viewmodelSignupErrorsGetPhone = viewmodelSignupErrors.get("phone");
                    }
            }
            // 0xe covers the signup field map (0x2), the view model (0x4) and a full invalidate
            // (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.authSignupFields
                        viewmodelAuthSignupFields = viewmodel.getAuthSignupFields();
                    }
                    // Registering as id 1 routes later changes to this map through
                    // onChangeViewmodelAuthSignupFields.
                    updateRegistration(1, viewmodelAuthSignupFields);


                    if (viewmodelAuthSignupFields != null) {
                        // read viewmodel.authSignupFields.get("phone")
                        viewmodelAuthSignupFieldsGetAuthViewmodelAuthSignupFieldsPhonePutAuthViewmodelAuthSignupFieldsPhoneCallbackArg02 = viewmodelAuthSignupFields.get("phone");
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            app.zenrenix.base.BindingAdaptersKt.setErrorMessage(this.phoneLayout, viewmodelSignupErrorsGetPhone);
        }
        // The library's setText adapter leaves the view alone when the text already matches, so a
        // value just written back by the inverse listener does not reset the cursor.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, viewmodelAuthSignupFieldsGetAuthViewmodelAuthSignupFieldsPhonePutAuthViewmodelAuthSignupFieldsPhoneCallbackArg02);
        }
        // Only invalidateAll sets bit 0x8, so listeners are attached on its passes and not on
        // ordinary data changes.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberandroidTextAttrChanged);
            this.professional.setOnClickListener(mCallback2);
            this.user.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        app.zenrenix.auth.AuthViewmodel viewmodel = mViewmodel;
        boolean viewmodelJavaLangObjectNull1 = false;
        boolean viewmodelJavaLangObjectNull2 = false;



        // Source 1 (user) calls isProfessional(false), and source 2 (professional) calls
        // isProfessional(true). Other ids, or a null view model, do nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull1 = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull1) {



                    viewmodel.isProfessional(false);
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull2 = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull2) {



                    viewmodel.isProfessional(true);
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewmodel.signupErrors
        flag 1 (0x2L): viewmodel.authSignupFields
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
