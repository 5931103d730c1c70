/*
 * Keeps the navigation drawer header showing the signed-in user's avatar, email and name taken
 * from a ProfileViewModel. setProfileViewModel registers the view model in observable slot 1 and
 * marks it dirty. Each executeBindings pass reads profileViewModel.user, re-registers that
 * LiveData in slot 0, and extracts email, name and profile avatar with null checks at every step.
 * Changes from either slot arrive through onFieldChange, which sets the matching dirty bit.
 * setActivityViewModel only stores its argument, and no binding expression here reads it.
 */
package app.zenrenix.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.BR;
import app.zenrenix.base.R;
import app.zenrenix.base.viewmodel.ActivityViewModel;
import app.zenrenix.base.viewmodel.ProfileViewModel;

public class NavigationDrawerMenuBindingImpl extends NavigationDrawerMenuBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the rows, icons, header containers and divider are listed here. Slots 1 to 3
    // (profileImage, tvUsername, tvEmail) are not in this table, and the constructor clears their
    // tags after mapping.
    sViewsWithIds.put(R.id.navHeader, 4);
    sViewsWithIds.put(R.id.nav_header_layout, 5);
    sViewsWithIds.put(R.id.group_divider, 6);
    sViewsWithIds.put(R.id.layout_notification, 7);
    sViewsWithIds.put(R.id.img_notification, 8);
    sViewsWithIds.put(R.id.unread_notification_count, 9);
    sViewsWithIds.put(R.id.layout_log, 10);
    sViewsWithIds.put(R.id.img_log, 11);
    sViewsWithIds.put(R.id.layout_get_quote, 12);
    sViewsWithIds.put(R.id.img_get_quote, 13);
    sViewsWithIds.put(R.id.layout_unit, 14);
    sViewsWithIds.put(R.id.img_unit, 15);
    sViewsWithIds.put(R.id.layout_support, 16);
    sViewsWithIds.put(R.id.img_support, 17);
    sViewsWithIds.put(R.id.layout_share, 18);
    sViewsWithIds.put(R.id.img_share, 19);
    sViewsWithIds.put(R.id.layout_log_out, 20);
    sViewsWithIds.put(R.id.img_logout, 21);
  }
  // views
  @NonNull
  private final ScrollView mboundView0;

  public NavigationDrawerMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 22 slots cover index 0, the ScrollView root, through 21, the highest value in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private NavigationDrawerMenuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 2 reserves slot 0 for profileViewModel.user and slot 1 for
    // profileViewModel, matching the cases in onFieldChange. The bindings[] indices below follow
    // the parent constructor's parameter order, not index order.
    super(bindingComponent, root, 2
        , (android.view.View) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags on the three views that receive bound values.
    this.profileImage.setTag(null);
    this.tvEmail.setTag(null);
    this.tvUsername.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-invalidation bit. It lies inside the 0xb mask, so the next pass writes all
      // three views even when no view model has been set.
      mDirtyFlags = 0x8L;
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
    // Matching is by BR id. An id this layout does not declare returns false.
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

  @Override
  public void setActivityViewModel(@Nullable ActivityViewModel ActivityViewModel) {
    // Only stores the value. No dirty bit, notification or rebind follows, and executeBindings
    // never reads the field, so setting it changes no view.
    this.mActivityViewModel = ActivityViewModel;
  }

  @Override
  public void setProfileViewModel(@Nullable ProfileViewModel ProfileViewModel) {
    // Registers the new view model in slot 1 before assigning the field, so that slot follows
    // whatever object was last passed here.
    updateRegistration(1, ProfileViewModel);
    this.mProfileViewModel = ProfileViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.profileViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot used at registration: 0 from updateLiveDataRegistration in
    // executeBindings, 1 from setProfileViewModel. A true result reports that a dirty bit was set.
    switch (localFieldId) {
      case 0 :
        return onChangeProfileViewModelUser((androidx.lifecycle.LiveData<app.zenrenix.base.model.User>) object, fieldId);
      case 1 :
        return onChangeProfileViewModel((app.zenrenix.base.viewmodel.ProfileViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProfileViewModelUser(
      androidx.lifecycle.LiveData<app.zenrenix.base.model.User> object, int fieldId) {
    switch (fieldId) {
      // Only BR._all is handled here. It sets bit 0x1, and any other field id is ignored.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeProfileViewModel(ProfileViewModel object, int fieldId) {
    switch (fieldId) {
      // Same pattern for the view model itself, but it sets bit 0x2.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and reset happen under the lock. A bit that onFieldChange sets while views
      // are being written therefore survives for the following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String profileViewModelUserEmail = null;
    app.zenrenix.base.viewmodel.ProfileViewModel profileViewModel = mProfileViewModel;
    app.zenrenix.base.model.Profile profileViewModelUserProfile = null;
    androidx.lifecycle.LiveData<app.zenrenix.base.model.User> profileViewModelUser = null;
    java.lang.String profileViewModelUserEmailIsNullProfileViewModelUserEmailprofileViewModelUserEmail = null;
    java.lang.String profileViewModelUserName = null;
    app.zenrenix.base.model.User profileViewModelUserValue = null;
    java.lang.String profileViewModelUserProfileAvatar = null;
    boolean profileViewModelUserEmailIsNull = false;
    java.lang.String profileViewModelUserNameIsNullProfileViewModelUserNameprofileViewModelUserNam4 = null;
    boolean profileViewModelUserNameIsNull = false;

    // 0xb combines 0x1 (the user LiveData), 0x2 (profileViewModel) and 0x8 (full invalidation).
    // Any one of them recomputes every value, because all three views come from the same user.
    if ((dirtyFlags & 0xbL) != 0) {


      if (profileViewModel != null) {
        // read profileViewModel.user
        profileViewModelUser = profileViewModel.getUser();
      }
      // Re-registering on every pass keeps slot 0 tied to the current view model's LiveData. When
      // the view model is null, this passes null.
      updateLiveDataRegistration(0, profileViewModelUser);


      if (profileViewModelUser != null) {
        // read profileViewModel.user.getValue()
        profileViewModelUserValue = profileViewModelUser.getValue();
      }


      // Every read is guarded, so a null view model, LiveData or current value leaves email, name
      // and profile null instead of throwing.
      if (profileViewModelUserValue != null) {
        // read profileViewModel.user.getValue().email
        profileViewModelUserEmail = profileViewModelUserValue.getEmail();
        // read profileViewModel.user.getValue().profile
        profileViewModelUserProfile = profileViewModelUserValue.getProfile();
        // read profileViewModel.user.getValue().name
        profileViewModelUserName = profileViewModelUserValue.getName();
      }




      // These checks feed the empty-string fallbacks below. For example, a user named Ann with no
      // email gives tvUsername "Ann" and tvEmail "". With no view model at all, both get "".
      profileViewModelUserEmailIsNull = (profileViewModelUserEmail) == (null);
      // read (profileViewModel.user.getValue().name) == (null)
      profileViewModelUserNameIsNull = (profileViewModelUserName) == (null);
      if((dirtyFlags & 0xbL) != 0) {
        if(profileViewModelUserEmailIsNull) {
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }
      if((dirtyFlags & 0xbL) != 0) {
        if(profileViewModelUserNameIsNull) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }


      // A user without a profile leaves the avatar null, and it is passed to setImageWithOptions
      // as null.
      if (profileViewModelUserProfile != null) {
        // read profileViewModel.user.getValue().profile.avatar
        profileViewModelUserProfileAvatar = profileViewModelUserProfile.getAvatar();
      }


      // read profileViewModel.user.getValue().email == null ? "" : profileViewModel.user.getValue().email
      profileViewModelUserEmailIsNullProfileViewModelUserEmailprofileViewModelUserEmail = ((profileViewModelUserEmail) == (null)) ? ("") : (profileViewModelUserEmail);
      // read (profileViewModel.user.getValue().name) == (null) ? "" : profileViewModel.user.getValue().name
      profileViewModelUserNameIsNullProfileViewModelUserNameprofileViewModelUserNam4 = ((profileViewModelUserNameIsNull) ? ("") : (profileViewModelUserName));
    }
    // batch finished
    if ((dirtyFlags & 0xbL) != 0) {

      // Both drawable arguments load the same loading_user_profile resource from the image view's
      // own context.
      app.zenrenix.base.BindingAdaptersKt.setImageWithOptions(this.profileImage, profileViewModelUserProfileAvatar, AppCompatResources.getDrawable(this.profileImage.getContext(), R.drawable.loading_user_profile), AppCompatResources.getDrawable(this.profileImage.getContext(), R.drawable.loading_user_profile));
      // Because of the fallback, a missing email clears this text view instead of leaving earlier
      // text in it.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, profileViewModelUserEmailIsNullProfileViewModelUserEmailprofileViewModelUserEmail);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, profileViewModelUserNameIsNullProfileViewModelUserNameprofileViewModelUserNam4);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): profileViewModel.user
      flag 1 (0x2L): profileViewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): profileViewModel.user.getValue().name != null
      flag 5 (0x20L): profileViewModel.user.getValue().name == null
      flag 6 (0x40L): profileViewModel.user.getValue().email != null
      flag 7 (0x80L): profileViewModel.user.getValue().email == null
  flag mapping end*/
}
