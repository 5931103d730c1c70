/*
 * Keeps the update-profile screen's views and a ProfileViewModel in step in both directions.
 * Setting the view model, or a change in any of its six observed sources (errors map, the view
 * model itself, profile map, user LiveData, hideBirthdayYear, isLoading), sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes those bits and refreshes only the
 * view groups whose mask matches. Text edits and switch toggles flow back through the
 * InverseBindingListener fields into the profile map or the hideBirthdayYear LiveData, and three
 * button clicks reach the view model through _internalCallbackOnClick.
 */
package app.zenrenix.base.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.zenrenix.base.BR;
import app.zenrenix.base.BindingAdaptersKt;
import app.zenrenix.base.R;
import app.zenrenix.base.generated.callback.OnClickListener;
import app.zenrenix.base.model.Profile;
import app.zenrenix.base.model.User;
import app.zenrenix.base.viewmodel.ProfileViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Implements OnClickListener.Listener so the three click listeners built in the constructor can
 * route back into this object by numeric source id.
 */
public class FragmentUpdateProfileBindingImpl extends FragmentUpdateProfileBinding implements OnClickListener.Listener {

    /**
     * Left null, which tells mapBindings the layout has no included layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array; they
     * take slots 25 to 43, while slots 0 to 24 are found from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: camera_background lands in slot 25, which the constructor casts to
        // AppCompatImageView and passes to the superclass; each index here must agree with the
        // cast at that index below.
        sViewsWithIds.put(R.id.camera_background, 25);
        sViewsWithIds.put(R.id.edit_icon, 26);
        sViewsWithIds.put(R.id.page_title, 27);
        sViewsWithIds.put(R.id.layout_password, 28);
        sViewsWithIds.put(R.id.update_password, 29);
        sViewsWithIds.put(R.id.expandable_layout_3, 30);
        sViewsWithIds.put(R.id.layout_location, 31);
        sViewsWithIds.put(R.id.update_address, 32);
        sViewsWithIds.put(R.id.expandable_layout, 33);
        sViewsWithIds.put(R.id.wrap_country, 34);
        sViewsWithIds.put(R.id.country, 35);
        sViewsWithIds.put(R.id.layout_kin, 36);
        sViewsWithIds.put(R.id.update_next_of_kin, 37);
        sViewsWithIds.put(R.id.expandable_layout_2, 38);
        sViewsWithIds.put(R.id.layout_birthday, 39);
        sViewsWithIds.put(R.id.birthday_header, 40);
        sViewsWithIds.put(R.id.expandable_layout_birthday, 41);
        sViewsWithIds.put(R.id.wrap_hide_year_switch, 42);
        sViewsWithIds.put(R.id.birthday_btn, 43);
    }
    // views
    private final NestedScrollView mboundView0;
    /**
     * The progress bar in slot 24, like the root in slot 0, is not passed to the superclass, so it
     * is kept here for the isLoading visibility binding.
     */
    private final ProgressBar mboundView24;
    // listeners
    private final View.OnClickListener mCallback19;
    /**
     * submitKin gets this listener with source id 3 and viewAll gets the next one with id 2;
     * mCallback19 carries id 1 for submitPassword.
     */
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback20;

    public FragmentUpdateProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and fills a 44-slot array, indexes 0 to 43, that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable local fields, matching localFieldId 0 to 5 in
        // onFieldChange; each array index below must hold a view of the cast type or construction
        // throws ClassCastException.
        super(bindingComponent, root, 6
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[19]
            , (TextInputEditText) bindings[22]
            , (MaterialButton) bindings[43]
            , (AppCompatTextView) bindings[40]
            , (AppCompatImageView) bindings[25]
            , (TextInputEditText) bindings[10]
            , (Spinner) bindings[35]
            , (AppCompatImageView) bindings[26]
            , (ExpandableLayout) bindings[33]
            , (ExpandableLayout) bindings[38]
            , (ExpandableLayout) bindings[30]
            , (ExpandableLayout) bindings[41]
            , (SwitchCompat) bindings[23]
            , (CircleImageView) bindings[1]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[28]
            , (TextInputEditText) bindings[15]
            , (TextInputEditText) bindings[5]
            , (AppCompatTextView) bindings[27]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[17]
            , (TextInputEditText) bindings[12]
            , (MaterialButton) bindings[20]
            , (MaterialButton) bindings[6]
            , (AppCompatTextView) bindings[32]
            , (AppCompatTextView) bindings[37]
            , (AppCompatTextView) bindings[29]
            , (MaterialButton) bindings[13]
            , (TextInputLayout) bindings[7]
            , (TextInputLayout) bindings[18]
            , (TextInputLayout) bindings[21]
            , (TextInputLayout) bindings[9]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[42]
            , (TextInputLayout) bindings[14]
            , (TextInputLayout) bindings[4]
            , (TextInputLayout) bindings[2]
            , (TextInputLayout) bindings[16]
            , (TextInputLayout) bindings[11]
            );
        // Clearing the tags removes the binding markers mapBindings used to find these views, so
        // the tags no longer hold binding data.
        this.address.setTag(null);
        this.addressKin.setTag(null);
        this.birthday.setTag(null);
        this.city.setTag(null);
        this.hideYearSwitch.setTag(null);
        this.image.setTag(null);
        // The root and progress bar are not superclass fields, so they are cast and stored here.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView24 = (ProgressBar) bindings[24];
        this.mboundView24.setTag(null);
        this.nameKin.setTag(null);
        this.newPassword.setTag(null);
        this.password.setTag(null);
        this.phone.setTag(null);
        this.state.setTag(null);
        this.submitKin.setTag(null);
        this.submitPassword.setTag(null);
        this.viewAll.setTag(null);
        this.wrapAddress.setTag(null);
        this.wrapAddressKin.setTag(null);
        this.wrapBirthday.setTag(null);
        this.wrapCity.setTag(null);
        this.wrapNameOfKin.setTag(null);
        this.wrapNewPassword.setTag(null);
        this.wrapPassword.setTag(null);
        this.wrapPhone.setTag(null);
        this.wrapState.setTag(null);
        // Ties this binding to the root view so the binding can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        // The second argument is the sourceId that _internalCallbackOnClick switches on: 1 changes
        // the password, 2 updates the location, 3 calls updateNKin.
        mCallback21 = new OnClickListener(this, 3);
        mCallback20 = new OnClickListener(this, 2);
        // Must come last: it sets flag 0x40 and schedules the first pass, the one that attaches
        // the text watchers and the switch and click listeners. The inverse listener fields are
        // instance initializers, so they are already set before this body runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone is enough: every branch mask in
                // executeBindings contains 0x40, so every view group is refreshed.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because the flags are also written by setViewmodel and the observer callbacks.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewmodel is accepted; any other id returns false to tell the caller this layout
        // has no such variable, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(ProfileViewModel Viewmodel) {
        // Registers the new view model as observed field 1, replacing the registration held for
        // the previous one.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 is in every mask in executeBindings (0x43, 0x46, 0x4a, 0x52, 0x62), so a new
            // view model refreshes every bound group and re-registers each child observable.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that its viewmodel property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration;
        // returning true asks for a rebind, false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelErrors((ObservableMap<String, String>) object, fieldId);
            case 1 :
                return onChangeViewmodel((ProfileViewModel) object, fieldId);
            case 2 :
                return onChangeViewmodelProfile((ObservableMap<String, String>) object, fieldId);
            case 3 :
                return onChangeViewmodelUser((LiveData<User>) object, fieldId);
            case 4 :
                return onChangeViewmodelHideBirthdayYear((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelIsLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler here reacts only to BR._all and sets its own bit: errors 0x1, view model 0x2,
     * profile 0x4, user 0x8, hideBirthdayYear 0x10, isLoading 0x20; other field ids return false.
     */
    private boolean onChangeViewmodelErrors(ObservableMap<String, String> ViewmodelErrors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(ProfileViewModel Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProfile(ObservableMap<String, String> ViewmodelProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUser(LiveData<User> ViewmodelUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHideBirthdayYear(MutableLiveData<Boolean> ViewmodelHideBirthdayYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoading(MutableLiveData<Boolean> ViewmodelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so a change arriving while views are updated
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one view model.
        ProfileViewModel viewmodel = mViewmodel;
        // Every value defaults to null or false, so a missing view model or map clears the texts
        // and errors and leaves the switch unchecked.
        String addressError = null;
        String addressKinError = null;
        String birthdayError = null;
        String cityError = null;
        String nameKinError = null;
        String newPasswordError = null;
        String passwordError = null;
        String phoneError = null;
        String stateError = null;
        String profileAddress = null;
        String profileAddressKin = null;
        String profileBirthday = null;
        String profileCity = null;
        String profileNameKin = null;
        String profileNewPassword = null;
        String profilePassword = null;
        String profilePhoneKin = null;
        String profileState = null;
        String userProfileAvatar = null;
        boolean hideYearSwitchChecked = false;
        int loadingVisibility = 0;

        // 0x7f covers the six source bits plus 0x40; with none of them set, no value is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: only the errors map changed, so dirtyFlags is 0x1; 0x1 & 0x43 is nonzero
            // and the errors are reread, while 0x1 & 0x46 is zero and the profile texts are left
            // alone.
            if ((dirtyFlags & 0x43L) != 0) {
                ObservableMap<String, String> viewmodelErrors = null;
                if (viewmodel != null) {
                    // read viewmodel.errors
                    viewmodelErrors = viewmodel.getErrors();
                }
                // Registering again on each pass moves the listener to whatever map getErrors now
                // returns, so replacing the map object is also seen.
                updateRegistration(0, viewmodelErrors);

                // A key absent from the map yields null; the phone layout's error comes from the
                // "phoneKin" key, the same key the phone field's text uses.
                if (viewmodelErrors != null) {
                    phoneError = viewmodelErrors.get("phoneKin");
                    birthdayError = viewmodelErrors.get("birthday");
                    nameKinError = viewmodelErrors.get("nameKin");
                    newPasswordError = viewmodelErrors.get("newPassword");
                    addressError = viewmodelErrors.get("address");
                    addressKinError = viewmodelErrors.get("addressKin");
                    cityError = viewmodelErrors.get("city");
                    stateError = viewmodelErrors.get("state");
                    passwordError = viewmodelErrors.get("password");
                }
            }
            // Runs for a new view model (0x2), a changed profile map (0x4) or a full refresh
            // (0x40).
            if ((dirtyFlags & 0x46L) != 0) {
                ObservableMap<String, String> viewmodelProfile = null;
                if (viewmodel != null) {
                    // read viewmodel.profile
                    viewmodelProfile = viewmodel.getProfile();
                }
                // Field slot 2, so onChangeViewmodelProfile sets 0x4 when the map reports a
                // change, including writes made by the inverse listeners below.
                updateRegistration(2, viewmodelProfile);

                if (viewmodelProfile != null) {
                    profileNameKin = viewmodelProfile.get("nameKin");
                    profileBirthday = viewmodelProfile.get("birthday");
                    profileCity = viewmodelProfile.get("city");
                    profileAddressKin = viewmodelProfile.get("addressKin");
                    profileNewPassword = viewmodelProfile.get("newPassword");
                    profileAddress = viewmodelProfile.get("address");
                    profilePhoneKin = viewmodelProfile.get("phoneKin");
                    profilePassword = viewmodelProfile.get("password");
                    profileState = viewmodelProfile.get("state");
                }
            }
            // Walks viewmodel.user value, its profile, then its avatar; a null at any step leaves
            // the avatar null, and the image adapter is still called with it.
            if ((dirtyFlags & 0x4aL) != 0) {
                LiveData<User> viewmodelUser = null;
                User viewmodelUserGetValue = null;
                Profile viewmodelUserGetValueProfile = null;
                if (viewmodel != null) {
                    // read viewmodel.user
                    viewmodelUser = viewmodel.getUser();
                }
                // LiveData updates reach onFieldChange only while the binding has a lifecycle
                // owner set.
                updateLiveDataRegistration(3, viewmodelUser);
                if (viewmodelUser != null) {
                    // read viewmodel.user.getValue()
                    viewmodelUserGetValue = viewmodelUser.getValue();
                }
                if (viewmodelUserGetValue != null) {
                    // read viewmodel.user.getValue().profile
                    viewmodelUserGetValueProfile = viewmodelUserGetValue.getProfile();
                }
                if (viewmodelUserGetValueProfile != null) {
                    // read viewmodel.user.getValue().profile.avatar
                    userProfileAvatar = viewmodelUserGetValueProfile.getAvatar();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                MutableLiveData<Boolean> viewmodelHideBirthdayYear = null;
                if (viewmodel != null) {
                    // read viewmodel.hideBirthdayYear
                    viewmodelHideBirthdayYear = viewmodel.getHideBirthdayYear();
                }
                updateLiveDataRegistration(4, viewmodelHideBirthdayYear);
                // safeUnbox turns a null LiveData or an unset value into false, leaving the switch
                // unchecked.
                hideYearSwitchChecked = safeUnbox(viewmodelHideBirthdayYear != null ? viewmodelHideBirthdayYear.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                MutableLiveData<Boolean> viewmodelIsLoading = null;
                if (viewmodel != null) {
                    // read viewmodel.isLoading
                    viewmodelIsLoading = viewmodel.isLoading();
                }
                updateLiveDataRegistration(5, viewmodelIsLoading);
                // A null isLoading or an unset value counts as not loading.
                boolean viewmodelIsLoadingGetValueBoolean = safeUnbox(viewmodelIsLoading != null ? viewmodelIsLoading.getValue() : null);
                if (viewmodelIsLoadingGetValueBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                    // the progress bar is only shown while loading
                    loadingVisibility = ((viewmodelIsLoadingGetValueBoolean) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x46L) != 0) {
            // Writes profile map values into the text fields; each inverse listener writes edits
            // back into the same map, so a typed change returns here with the text already shown,
            // and TextViewBindingAdapter.setText leaves a view alone when its text is unchanged.
            TextViewBindingAdapter.setText(this.address, profileAddress);
            TextViewBindingAdapter.setText(this.addressKin, profileAddressKin);
            TextViewBindingAdapter.setText(this.birthday, profileBirthday);
            TextViewBindingAdapter.setText(this.city, profileCity);
            TextViewBindingAdapter.setText(this.nameKin, profileNameKin);
            TextViewBindingAdapter.setText(this.newPassword, profileNewPassword);
            TextViewBindingAdapter.setText(this.password, profilePassword);
            // The phone field shows the "phoneKin" entry.
            TextViewBindingAdapter.setText(this.phone, profilePhoneKin);
            TextViewBindingAdapter.setText(this.state, profileState);
        }
        // Bit 0x40 is set only by invalidateAll, so watchers, the date formatter and click
        // listeners are applied on that full pass and not on every data change.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.address, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, addressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.addressKin, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, addressKinandroidTextAttrChanged);
            // Called with fixed arguments, so it runs only on a full refresh, not when the
            // birthday text changes.
            BindingAdaptersKt.formatTextViewDate(this.birthday, "date", "yyyy-MM-dd");
            TextViewBindingAdapter.setTextWatcher(this.city, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, cityandroidTextAttrChanged);
            // Toggling the switch calls hideYearSwitchandroidCheckedAttrChanged, which writes the
            // state into hideBirthdayYear.
            CompoundButtonBindingAdapter.setListeners(this.hideYearSwitch, (CompoundButton.OnCheckedChangeListener)null, hideYearSwitchandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nameKin, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameKinandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.newPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, newPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.password, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.state, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, stateandroidTextAttrChanged);
            // submitKin sends id 3 (updateNKin), submitPassword id 1 (changePassword), viewAll id
            // 2 (updateLocation).
            this.submitKin.setOnClickListener(mCallback21);
            this.submitPassword.setOnClickListener(mCallback19);
            this.viewAll.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // A toggle writes the LiveData, which reports back through slot 4 and arrives here
            // with the value the switch already shows.
            CompoundButtonBindingAdapter.setChecked(this.hideYearSwitch, hideYearSwitchChecked);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // Runs when the view model or the user LiveData changes; the third argument is null
            // and the fourth is the loading_user_profile drawable resolved from the image's own
            // context.
            BindingAdaptersKt.setImageWithOptions(this.image, userProfileAvatar, (Drawable)null, AppCompatResources.getDrawable(image.getContext(), R.drawable.loading_user_profile));
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Example: isLoading holding true gives VISIBLE; false, null or no view model gives
            // GONE.
            this.mboundView24.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // Each input layout gets the errors map value for its key, null when the key is
            // absent.
            BindingAdaptersKt.setErrorMessage(this.wrapAddress, addressError);
            BindingAdaptersKt.setErrorMessage(this.wrapAddressKin, addressKinError);
            BindingAdaptersKt.setErrorMessage(this.wrapBirthday, birthdayError);
            BindingAdaptersKt.setErrorMessage(this.wrapCity, cityError);
            BindingAdaptersKt.setErrorMessage(this.wrapNameOfKin, nameKinError);
            BindingAdaptersKt.setErrorMessage(this.wrapNewPassword, newPasswordError);
            BindingAdaptersKt.setErrorMessage(this.wrapPassword, passwordError);
            BindingAdaptersKt.setErrorMessage(this.wrapPhone, phoneError);
            BindingAdaptersKt.setErrorMessage(this.wrapState, stateError);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener addressandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the address text watcher on each text change; it reads the current text and
        // stores it under "address", and with no view model the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewmodel.profile.get("address")
            String callbackArg_0 = TextViewBindingAdapter.getTextString(address);
            // Reading mViewmodel at call time sends edits to whichever view model is current, not
            // the one set when the listener was made.
            ProfileViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                setTo(viewmodel.getProfile(), "address", callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for "addressKin"; the stored value is the profile entry read back on the next
     * 0x4 pass.
     */
    private InverseBindingListener addressKinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.profile.get("addressKin")
            String callbackArg_0 = TextViewBindingAdapter.getTextString(addressKin);
            ProfileViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                setTo(viewmodel.getProfile(), "addressKin", callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for "city".
     */
    private InverseBindingListener cityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.profile.get("city")
            String callbackArg_0 = TextViewBindingAdapter.getTextString(city);
            ProfileViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                setTo(viewmodel.getProfile(), "city", callbackArg_0);
            }
        }
    };
    /**
     * Keeps hideBirthdayYear in step with the switch; unlike the text fields it writes a LiveData,
     * whose setValue must run on the main thread, where the switch's listener is called.
     */
    private InverseBindingListener hideYearSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.hideBirthdayYear.value
            boolean callbackArg_0 = hideYearSwitch.isChecked();
            ProfileViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                MutableLiveData<Boolean> viewmodelHideBirthdayYear = viewmodel.getHideBirthdayYear();
                // If getHideBirthdayYear returns null, the toggle is not stored.
                if (viewmodelHideBirthdayYear != null) {
                    viewmodelHideBirthdayYear.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for "nameKin".
     */
    private InverseBindingListener nameKinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.profile.get("nameKin")
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameKin);
            ProfileViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                setTo(viewmodel.getProfile(), "nameKin", callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for "newPassword", stored in the same profile map as the other fields.
     */
    private InverseBindingListener newPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.profile.get("newPassword")
            String callbackArg_0 = TextViewBindingAdapter.getTextString(newPassword);
            ProfileViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                setTo(viewmodel.getProfile(), "newPassword", callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for "password".
     */
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.profile.get("password")
            String callbackArg_0 = TextViewBindingAdapter.getTextString(password);
            ProfileViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                setTo(viewmodel.getProfile(), "password", callbackArg_0);
            }
        }
    };
    /**
     * Text from the phone field is stored under "phoneKin", matching the key it is shown from.
     */
    private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.profile.get("phoneKin")
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phone);
            ProfileViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                setTo(viewmodel.getProfile(), "phoneKin", callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for "state".
     */
    private InverseBindingListener stateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.profile.get("state")
            String callbackArg_0 = TextViewBindingAdapter.getTextString(state);
            ProfileViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                setTo(viewmodel.getProfile(), "state", callbackArg_0);
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40 before
     * any pass; every other read or write holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    /**
     * Receives clicks from the three listeners built in the constructor; sourceId picks the view
     * model action, and with no view model the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is submitPassword.
            case 1: {
                ProfileViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.changePassword();
                }
                break;
            }
            // Source 2 is viewAll, which calls updateLocation.
            case 2: {
                ProfileViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.updateLocation();
                }
                break;
            }
            // Source 3 is submitKin.
            case 3: {
                ProfileViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.updateNKin();
                }
                break;
            }
        }
    }
}
