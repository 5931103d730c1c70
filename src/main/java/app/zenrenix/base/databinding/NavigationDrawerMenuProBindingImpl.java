/*
 * Binds a drawer menu layout to a profile view model, filling a round profile image, an email
 * label and a name label from the user held in the view model's LiveData. Changes arrive through
 * setProfileViewModel or through observer callbacks on the view model and its user LiveData. Each
 * of these sets bits in mDirtyFlags under the lock and asks for a rebind. executeBindings later
 * takes and clears those bits, walks the null-guarded chain from view model to user LiveData, to
 * user, to its fields, and writes the results into the three views.
 */
package app.zenrenix.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.BR;
import app.zenrenix.base.BindingAdaptersKt;
import app.zenrenix.base.R;

@SuppressWarnings("unchecked")
public class NavigationDrawerMenuProBindingImpl extends NavigationDrawerMenuProBinding  {

    /**
     * The layout has no included layouts, so mapBindings gets null here and looks for no include
     * tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the array mapBindings
        // fills. Slots 0 to 3 hold the root and the three bound views, so these ids take 4 to 19,
        // which gives the 20 slots asked for below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navHeader, 4);
        sViewsWithIds.put(R.id.nav_header_layout, 5);
        sViewsWithIds.put(R.id.group_divider, 6);
        sViewsWithIds.put(R.id.layout_notification, 7);
        sViewsWithIds.put(R.id.img_notification, 8);
        sViewsWithIds.put(R.id.unread_notification_count, 9);
        sViewsWithIds.put(R.id.layout_units, 10);
        sViewsWithIds.put(R.id.img_unit, 11);
        sViewsWithIds.put(R.id.layout_reviews, 12);
        sViewsWithIds.put(R.id.img_review, 13);
        sViewsWithIds.put(R.id.layout_support, 14);
        sViewsWithIds.put(R.id.img_support, 15);
        sViewsWithIds.put(R.id.layout_share, 16);
        sViewsWithIds.put(R.id.img_share, 17);
        sViewsWithIds.put(R.id.layout_log_out, 18);
        sViewsWithIds.put(R.id.img_logout, 19);
    }
    /**
     * The ScrollView found at slot 0 of the bindings array, which is the layout root.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks the root's view tree and returns a 20-slot array of views, and the private
     * constructor casts each slot to its type.
     */
    public NavigationDrawerMenuProBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private NavigationDrawerMenuProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: slot 0 watches the user LiveData and slot 1
        // watches the profile view model, matching the cases in onFieldChange. The views follow
        // the superclass parameter order, not slot order, and each cast must match the view type
        // at that slot or a ClassCastException follows.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag each bound view carried in the inflated layout, which mapBindings used to
        // locate it.
        this.mboundView0.setTag(null);
        this.profileImage.setTag(null);
        this.tvEmail.setTag(null);
        this.tvUsername.setTag(null);
        // Stores this binding on the root view so a later bind of the same view finds it;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x8 is the full-invalidation bit. It lies inside the 0xb mask that executeBindings
     * checks, so the next pass recomputes every view, and overwriting the other bits loses no
     * work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a bind pass is still owed; the lock matches every writer of mDirtyFlags.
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
     * Dispatches on the BR id and returns false for any id this layout does not declare, so the
     * caller can tell the value was ignored. A value of the wrong type throws ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activityViewModel == variableId) {
            setActivityViewModel((app.zenrenix.base.viewmodel.ActivityViewModel) variable);
        }
        else if (BR.profileViewModel == variableId) {
            setProfileViewModel((app.zenrenix.base.viewmodel.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested.
     */
    public void setActivityViewModel(@Nullable app.zenrenix.base.viewmodel.ActivityViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
    }
    /**
     * updateRegistration moves the slot 1 observer from the old view model to the new one, or
     * drops it for null, so that later property changes reach onFieldChange. Bit 0x2 then forces a
     * recompute on the next pass.
     */
    public void setProfileViewModel(@Nullable app.zenrenix.base.viewmodel.ProfileViewModel ProfileViewModel) {
        updateRegistration(1, ProfileViewModel);
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding that profileViewModel changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.profileViewModel);
        super.requestRebind();
    }

    /**
     * Routes an observer callback by the slot it was registered under: slot 0 for the user
     * LiveData, registered in executeBindings, and slot 1 for the view model, registered in
     * setProfileViewModel. Returning true tells the base class to rebind; any other slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileViewModelUser((androidx.lifecycle.LiveData<app.zenrenix.base.model.User>) object, fieldId);
            case 1 :
                return onChangeProfileViewModel((app.zenrenix.base.viewmodel.ProfileViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change marks bit 0x1 and returns true; any other field id is ignored, so no
     * rebind follows.
     */
    private boolean onChangeProfileViewModelUser(androidx.lifecycle.LiveData<app.zenrenix.base.model.User> ProfileViewModelUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the user: only BR._all marks bit 0x2 and asks for a rebind.
     */
    private boolean onChangeProfileViewModel(app.zenrenix.base.viewmodel.ProfileViewModel ProfileViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change that arrives during this pass
     * sets fresh bits and gets its own pass instead of being lost. For example, if only 0x1 is set
     * because the LiveData emitted, then 0x1 & 0xb is non-zero, so the whole chain is read again
     * and all three views are rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileViewModelUserEmail = null;
        app.zenrenix.base.viewmodel.ProfileViewModel profileViewModel = mProfileViewModel;
        java.lang.String profileViewModelUserName = null;
        androidx.lifecycle.LiveData<app.zenrenix.base.model.User> profileViewModelUser = null;
        app.zenrenix.base.model.User profileViewModelUserGetValue = null;
        boolean profileViewModelUserEmailJavaLangObjectNull = false;
        app.zenrenix.base.model.Profile profileViewModelUserGetValueProfile = null;
        java.lang.String profileViewModelUserGetValueProfileAvatar = null;
        boolean profileViewModelUserNameJavaLangObjectNull = false;

        // The 0xb mask covers 0x1, 0x2 and 0x8, so a LiveData change, a new view model or a full
        // invalidation each recompute every derived value.
        if ((dirtyFlags & 0xbL) != 0) {



                if (profileViewModel != null) {
                    // read profileViewModel.user
                    profileViewModelUser = profileViewModel.getUser();
                }
                // Runs on every pass, even when the view model or its LiveData is null, so slot 0
                // follows whichever LiveData the current view model returns; passing null drops
                // the previous observer.
                updateLiveDataRegistration(0, profileViewModelUser);


                if (profileViewModelUser != null) {
                    // read profileViewModel.user.getValue()
                    profileViewModelUserGetValue = profileViewModelUser.getValue();
                }


                // A null user leaves email, profile and name null, which below becomes empty label
                // text and a null avatar.
                if (profileViewModelUserGetValue != null) {
                    // read profileViewModel.user.getValue().email
                    profileViewModelUserEmail = profileViewModelUserGetValue.getEmail();
                    // read profileViewModel.user.getValue().profile
                    profileViewModelUserGetValueProfile = profileViewModelUserGetValue.getProfile();
                    // read profileViewModel.user.getValue().name
                    profileViewModelUserName = profileViewModelUserGetValue.getName();
                }


                // read profileViewModel.user.getValue().email == null
                profileViewModelUserEmailJavaLangObjectNull = (profileViewModelUserEmail) == (null);
                // read profileViewModel.user.getValue().name == null
                profileViewModelUserNameJavaLangObjectNull = (profileViewModelUserName) == (null);
            // Records in the local copy which branch of the email null check applies: 0x80 for
            // null and 0x40 for a value, as the flag mapping lists.
            if((dirtyFlags & 0xbL) != 0) {
                if(profileViewModelUserEmailJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // The same record for the name: 0x20 when it is null and 0x10 when it has a value.
            if((dirtyFlags & 0xbL) != 0) {
                if(profileViewModelUserNameJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // The avatar stays null when either the user or its profile is null, and that null
                // is what the image adapter receives.
                if (profileViewModelUserGetValueProfile != null) {
                    // read profileViewModel.user.getValue().profile.avatar
                    profileViewModelUserGetValueProfileAvatar = profileViewModelUserGetValueProfile.getAvatar();
                }
        }

        // The 0xb check is repeated, so views are written only when something they depend on
        // changed.
        if ((dirtyFlags & 0xbL) != 0) {

            // Both drawable arguments receive the same resource, loaded again through the image
            // view's context on each pass.
            BindingAdaptersKt.setImageWithOptions(this.profileImage, profileViewModelUserGetValueProfileAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.profileImage.getContext(), R.drawable.loading_user_profile), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.profileImage.getContext(), R.drawable.loading_user_profile));
            java.lang.String TextViewBindingAdapterSetTextTvEmailAndroidStringEmpty = null;
            java.lang.String TextViewBindingAdapterSetTextTvUsernameAndroidStringEmpty = null;
            // A null email is replaced by the empty string before setText; for a user whose email
            // is null, the email label gets "".
            if(!profileViewModelUserEmailJavaLangObjectNull) {
                TextViewBindingAdapterSetTextTvEmailAndroidStringEmpty = profileViewModelUserEmail;
            }
            else {
                TextViewBindingAdapterSetTextTvEmailAndroidStringEmpty = "";
            }
// The same null-to-empty rule applied to the name.
if(!profileViewModelUserNameJavaLangObjectNull) {
                TextViewBindingAdapterSetTextTvUsernameAndroidStringEmpty = profileViewModelUserName;
            }
            else {
                TextViewBindingAdapterSetTextTvUsernameAndroidStringEmpty = "";
            }

            // These writes sit inside the 0xb block, so a pass that carries no relevant bit leaves
            // both labels untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, TextViewBindingAdapterSetTextTvEmailAndroidStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, TextViewBindingAdapterSetTextTvUsernameAndroidStringEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileViewModel.user
        flag 1 (0x2L): profileViewModel
        flag 4 (0x10L): profileViewModel.user.getValue().name == null ? "" : profileViewModel.user.getValue().name
        flag 5 (0x20L): profileViewModel.user.getValue().name == null ? "" : profileViewModel.user.getValue().name
        flag 6 (0x40L): profileViewModel.user.getValue().email == null ? "" : profileViewModel.user.getValue().email
        flag 7 (0x80L): profileViewModel.user.getValue().email == null ? "" : profileViewModel.user.getValue().email
    flag mapping end*/
}
