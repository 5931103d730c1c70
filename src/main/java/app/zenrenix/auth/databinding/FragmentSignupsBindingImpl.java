/*
 * Keeps the six text fields of the signup form and their TextInputLayout error slots in step with
 * two ObservableMaps on AuthViewmodel, and forwards taps on the user and professional choices to
 * the view model. All pending work is a four-bit mask in mDirtyFlags: map change callbacks,
 * setViewmodel and invalidateAll set bits, requestRebind schedules executeBindings, and that
 * method takes and clears the mask under a lock, then refreshes only the views whose inputs
 * changed. Text the user types flows back the other way through one InverseBindingListener per
 * field, which writes into authSignupFields with setTo. Clicks reach _internalCallbackOnClick
 * carrying the small id each OnClickListener was built with.
 */
package app.zenrenix.auth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.zenrenix.auth.BR;
import app.zenrenix.auth.R;

public class FragmentSignupsBindingImpl extends FragmentSignupsBinding implements app.zenrenix.auth.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to slots 15 to 25 of the bindings
     * array; the views with expressions fill slots 0 to 14 through their layout tags, giving the
     * 26 slots that mapBindings allocates.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label_sign_up, 15);
        sViewsWithIds.put(R.id.label_role, 16);
        sViewsWithIds.put(R.id.user_image, 17);
        sViewsWithIds.put(R.id.informations, 18);
        sViewsWithIds.put(R.id.names, 19);
        sViewsWithIds.put(R.id.check_terms_conditions, 20);
        sViewsWithIds.put(R.id.checkBox, 21);
        sViewsWithIds.put(R.id.terms_text, 22);
        sViewsWithIds.put(R.id.signupBtn, 23);
        sViewsWithIds.put(R.id.account_exist, 24);
        sViewsWithIds.put(R.id.login, 25);
    }
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the email text changes: reads the current text and stores it under key email
        // in authSignupFields. With no view model set, the typed text is not stored anywhere.
        // Writing to the map fires its change callback and a rebind of the text, but
        // TextViewBindingAdapter.setText leaves the view alone when the content is unchanged, so
        // the round trip does not loop or move the cursor.
        @Override
        public void onChange() {
            // Inverse of viewmodel.authSignupFields.get('email')
            //         is setTo(viewmodel.authSignupFields, 'email', textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // viewmodel
            app.zenrenix.auth.AuthViewmodel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);

            if (viewmodelJavaLangObjectNull) {
                setTo(viewmodel.getAuthSignupFields(), "email", textString);
            }
        }
    };
    /**
     * The same pattern for the first-name field, stored under key firstName.
     */
    private androidx.databinding.InverseBindingListener firstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.authSignupFields.get('firstName')
            //         is setTo(viewmodel.authSignupFields, 'firstName', textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstName);
            // viewmodel
            app.zenrenix.auth.AuthViewmodel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);

            if (viewmodelJavaLangObjectNull) {
                setTo(viewmodel.getAuthSignupFields(), "firstName", textString);
            }
        }
    };
    /**
     * The same pattern for the last-name field, stored under key lastName.
     */
    private androidx.databinding.InverseBindingListener lastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.authSignupFields.get('lastName')
            //         is setTo(viewmodel.authSignupFields, 'lastName', textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastName);
            // viewmodel
            app.zenrenix.auth.AuthViewmodel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);

            if (viewmodelJavaLangObjectNull) {
                setTo(viewmodel.getAuthSignupFields(), "lastName", textString);
            }
        }
    };
    /**
     * Password text goes into the same map under key password, in plain form as read from the
     * view.
     */
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.authSignupFields.get('password')
            //         is setTo(viewmodel.authSignupFields, 'password', textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // viewmodel
            app.zenrenix.auth.AuthViewmodel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);

            if (viewmodelJavaLangObjectNull) {
                setTo(viewmodel.getAuthSignupFields(), "password", textString);
            }
        }
    };
    /**
     * The phoneNumber view writes to key phone, not phoneNumber, matching the key executeBindings
     * reads back into it.
     */
    private androidx.databinding.InverseBindingListener phoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.authSignupFields.get('phone')
            //         is setTo(viewmodel.authSignupFields, 'phone', textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumber);
            // viewmodel
            app.zenrenix.auth.AuthViewmodel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);

            if (viewmodelJavaLangObjectNull) {
                setTo(viewmodel.getAuthSignupFields(), "phone", textString);
            }
        }
    };
    /**
     * The userName view writes to key username in lower case; if this key and the one read in
     * executeBindings were spelled differently, typed text would not come back into the field.
     */
    private androidx.databinding.InverseBindingListener userNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.authSignupFields.get('username')
            //         is setTo(viewmodel.authSignupFields, 'username', textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userName);
            // viewmodel
            app.zenrenix.auth.AuthViewmodel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);

            if (viewmodelJavaLangObjectNull) {
                setTo(viewmodel.getAuthSignupFields(), "username", textString);
            }
        }
    };
    // Listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * mCallback4 carries source id 2 and is attached to professional; mCallback3 carries id 1 and
     * is attached to user; _internalCallbackOnClick tells them apart by that id.
     */
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated tree once and fills a 26-slot array, placing tagged views by
     * their tag index and id-only views by sViewsWithIds.
     */
    public FragmentSignupsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The count of 2 reserves listener slots 0 and 1 for authSignupFields and signupErrors. The
     * array indices must line up with the parent constructor's parameter order; for example slot
     * 12 is the email field and slot 11 its layout.
     */
    private FragmentSignupsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        // Clears the layout tags that mapBindings used to find each bound view, so the tag slot of
        // these views is empty afterwards.
        this.email.setTag(null);
        this.emailLayout.setTag(null);
        this.firstName.setTag(null);
        this.firstNameWrapper.setTag(null);
        this.lastName.setTag(null);
        this.lastNameWrapper.setTag(null);
        this.password.setTag(null);
        this.passwordLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.phoneNumber.setTag(null);
        this.professional.setTag(null);
        this.signUpWrapper.setTag(null);
        this.user.setTag(null);
        this.userName.setTag(null);
        this.userNameWrapper.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new app.zenrenix.auth.generated.callback.OnClickListener(this, 2);
        // Both listeners are created once here and reused; the ids 1 and 2 are the only values
        // _internalCallbackOnClick handles.
        mCallback3 = new app.zenrenix.auth.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass, which fills the fields and installs the text watchers and
        // click listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: the mask becomes exactly 0x8, replacing the all-ones start value.
     * Bit 3 is part of both the 0xd and 0xe tests in executeBindings, so this one bit makes the
     * next pass refresh the text, the errors and the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, i.e. between a change or invalidateAll and the next
     * executeBindings.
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
     * Returns false for any id other than BR.viewmodel, telling the caller the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((app.zenrenix.auth.AuthViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both 0xd and 0xe, so the next pass re-reads both maps from the new view model
     * and moves the map listeners over to them. Passing null leaves both maps null, which
     * unregisters the listeners and feeds null text and null errors to every field.
     */
    public void setViewmodel(@Nullable app.zenrenix.auth.AuthViewmodel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 for
     * authSignupFields, 1 for signupErrors. Returning true makes ViewDataBinding schedule a
     * rebind; any other slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAuthSignupFields((androidx.databinding.ObservableMap<java.lang.String, java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelSignupErrors((androidx.databinding.ObservableMap<java.lang.String, java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the fields as dirty; any other fieldId returns false and no rebind is
     * requested.
     */
    private boolean onChangeViewmodelAuthSignupFields(androidx.databinding.ObservableMap<java.lang.String, java.lang.String> ViewmodelAuthSignupFields, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the error map, setting bit 0x2 so only the error messages are refreshed.
     */
    private boolean onChangeViewmodelSignupErrors(androidx.databinding.ObservableMap<java.lang.String, java.lang.String> ViewmodelSignupErrors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed under the lock, so a change arriving while the views are being
     * updated sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewmodel.authSignupFields.get('username')
        java.lang.String viewmodelAuthSignupFieldsUsername = null;
        // viewmodel.authSignupFields.get('firstName')
        java.lang.String viewmodelAuthSignupFieldsFirstname = null;
        // viewmodel.authSignupFields.get('email')
        java.lang.String viewmodelAuthSignupFieldsEmail = null;
        // viewmodel.authSignupFields.get('lastName')
        java.lang.String viewmodelAuthSignupFieldsLastname = null;
        // viewmodel.authSignupFields.get('phone')
        java.lang.String viewmodelAuthSignupFieldsPhone = null;
        // viewmodel.authSignupFields.get('password')
        java.lang.String viewmodelAuthSignupFieldsPassword = null;
        // viewmodel.signupErrors.get('password')
        java.lang.String viewmodelSignupErrorsPassword = null;
        // viewmodel.signupErrors.get('username')
        java.lang.String viewmodelSignupErrorsUsername = null;
        // viewmodel.signupErrors.get('firstName')
        java.lang.String viewmodelSignupErrorsFirstname = null;
        // viewmodel.signupErrors.get('phone')
        java.lang.String viewmodelSignupErrorsPhone = null;
        // viewmodel.signupErrors.get('email')
        java.lang.String viewmodelSignupErrorsEmail = null;
        // viewmodel.signupErrors.get('lastName')
        java.lang.String viewmodelSignupErrorsLastname = null;
        // viewmodel.authSignupFields
        androidx.databinding.ObservableMap<java.lang.String, java.lang.String> viewmodelAuthSignupFields = null;
        // viewmodel.signupErrors
        androidx.databinding.ObservableMap<java.lang.String, java.lang.String> viewmodelSignupErrors = null;
        // viewmodel
        app.zenrenix.auth.AuthViewmodel viewmodel = mViewmodel;

        // Skips all reads when no bit is set, for example if another pass already consumed the
        // mask.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bits 0, 2 and 3: the field map changed, the view model was replaced, or a
            // full pass. For example, if only signupErrors changed the mask is 0x2, 0x2 & 0xd is
            // 0, and the text fields are not touched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.authSignupFields
                    viewmodelAuthSignupFields = viewmodel.getAuthSignupFields();
                }
                // Registering null when there is no view model drops the listener from any
                // previous map; registering a new map moves the listener to it, so only the
                // current view model's map triggers rebinds.
                updateRegistration(0, viewmodelAuthSignupFields);


                // A key missing from the map gives null, and setText then shows an empty field.
                if (viewmodelAuthSignupFields != null) {
                    // read viewmodel.authSignupFields.get('username')
                    viewmodelAuthSignupFieldsUsername = viewmodelAuthSignupFields.get("username");
                    // read viewmodel.authSignupFields.get('firstName')
                    viewmodelAuthSignupFieldsFirstname = viewmodelAuthSignupFields.get("firstName");
                    // read viewmodel.authSignupFields.get('email')
                    viewmodelAuthSignupFieldsEmail = viewmodelAuthSignupFields.get("email");
                    // read viewmodel.authSignupFields.get('lastName')
                    viewmodelAuthSignupFieldsLastname = viewmodelAuthSignupFields.get("lastName");
                    // read viewmodel.authSignupFields.get('phone')
                    viewmodelAuthSignupFieldsPhone = viewmodelAuthSignupFields.get("phone");
                    // read viewmodel.authSignupFields.get('password')
                    viewmodelAuthSignupFieldsPassword = viewmodelAuthSignupFields.get("password");
                }
            }
            // 0xe covers bits 1, 2 and 3: the error map changed, the view model was replaced, or a
            // full pass.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.signupErrors
                    viewmodelSignupErrors = viewmodel.getSignupErrors();
                }
                // Slot 1 follows the current signupErrors map, as slot 0 does for the field map.
                updateRegistration(1, viewmodelSignupErrors);


                if (viewmodelSignupErrors != null) {
                    // read viewmodel.signupErrors.get('password')
                    viewmodelSignupErrorsPassword = viewmodelSignupErrors.get("password");
                    // read viewmodel.signupErrors.get('username')
                    viewmodelSignupErrorsUsername = viewmodelSignupErrors.get("username");
                    // read viewmodel.signupErrors.get('firstName')
                    viewmodelSignupErrorsFirstname = viewmodelSignupErrors.get("firstName");
                    // read viewmodel.signupErrors.get('phone')
                    viewmodelSignupErrorsPhone = viewmodelSignupErrors.get("phone");
                    // read viewmodel.signupErrors.get('email')
                    viewmodelSignupErrorsEmail = viewmodelSignupErrors.get("email");
                    // read viewmodel.signupErrors.get('lastName')
                    viewmodelSignupErrorsLastname = viewmodelSignupErrors.get("lastName");
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewmodelAuthSignupFieldsEmail);
            // On the first pass these writes run before the watchers below are installed, so
            // filling the fields from the model does not fire the inverse listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, viewmodelAuthSignupFieldsFirstname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, viewmodelAuthSignupFieldsLastname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, viewmodelAuthSignupFieldsPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, viewmodelAuthSignupFieldsPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewmodelAuthSignupFieldsUsername);
        }
        // Bit 3 is set only by invalidateAll, so watchers and click listeners are installed once
        // per full pass rather than after every map change.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberandroidTextAttrChanged);
            // The professional row gets the listener with id 2 and the user row the one with id 1.
            this.professional.setOnClickListener(mCallback4);
            this.user.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameandroidTextAttrChanged);
        }
        // Each TextInputLayout receives the message stored under its field's key in signupErrors,
        // or null when that key is absent or the map is missing.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            app.zenrenix.base.BindingAdaptersKt.setErrorMessage(this.emailLayout, viewmodelSignupErrorsEmail);
            app.zenrenix.base.BindingAdaptersKt.setErrorMessage(this.firstNameWrapper, viewmodelSignupErrorsFirstname);
            app.zenrenix.base.BindingAdaptersKt.setErrorMessage(this.lastNameWrapper, viewmodelSignupErrorsLastname);
            app.zenrenix.base.BindingAdaptersKt.setErrorMessage(this.passwordLayout, viewmodelSignupErrorsPassword);
            app.zenrenix.base.BindingAdaptersKt.setErrorMessage(this.phoneLayout, viewmodelSignupErrorsPhone);
            app.zenrenix.base.BindingAdaptersKt.setErrorMessage(this.userNameWrapper, viewmodelSignupErrorsUsername);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        app.zenrenix.auth.AuthViewmodel viewmodel = mViewmodel;



        // The view model is read at tap time, so the current one receives the call. Id 2
        // (professional) calls isProfessional(true), id 1 (user) calls isProfessional(false), and
        // with no view model the tap does nothing.
        switch(sourceId) {
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.isProfessional(true);
                }
                break;
            }
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.isProfessional(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.authSignupFields
        flag 1 (0x2L): viewmodel.signupErrors
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
