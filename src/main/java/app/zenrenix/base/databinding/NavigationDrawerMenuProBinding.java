/*
 * Declares the view handles and bindable view models for the navigation_drawer_menu_pro layout. It
 * shares the profile header, the notification row with unread count, the divider, and the unit,
 * support, share and logout rows with NavigationDrawerMenuBinding. It adds a reviews row and has
 * no log or get-quote rows. The constructor only stores views supplied by a concrete subclass, and
 * the inflate and bind overloads resolve through ViewDataBinding with
 * R.layout.navigation_drawer_menu_pro. The view-model setters are abstract, so observing and
 * rebinding belong to the subclass, and the getters return the stored fields.
 */
package app.zenrenix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zenrenix.base.R;
import app.zenrenix.base.viewmodel.ActivityViewModel;
import app.zenrenix.base.viewmodel.ProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class NavigationDrawerMenuProBinding extends ViewDataBinding {
  @NonNull
  public final View groupDivider;

  @NonNull
  public final AppCompatImageView imgLogout;

  @NonNull
  public final AppCompatImageView imgNotification;

  @NonNull
  public final AppCompatImageView imgReview;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatImageView imgSupport;

  @NonNull
  public final AppCompatImageView imgUnit;

  @NonNull
  public final ConstraintLayout layoutLogOut;

  @NonNull
  public final ConstraintLayout layoutNotification;

  @NonNull
  public final ConstraintLayout layoutReviews;

  @NonNull
  public final ConstraintLayout layoutShare;

  @NonNull
  public final ConstraintLayout layoutSupport;

  @NonNull
  public final ConstraintLayout layoutUnits;

  @NonNull
  public final ConstraintLayout navHeader;

  @NonNull
  public final LinearLayout navHeaderLayout;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvUsername;

  /**
   * Nothing in this class writes to the count text. It is exposed for direct access.
   */
  @NonNull
  public final AppCompatTextView unreadNotificationCount;

  @Bindable
  protected ActivityViewModel mActivityViewModel;

  @Bindable
  protected ProfileViewModel mProfileViewModel;

  /**
   * Parameters follow the field names in alphabetical order, and a subclass must pass its views in
   * exactly this order. Swapping two views of the same type, such as two ConstraintLayouts, would
   * still compile but would wire the wrong rows.
   */
  protected NavigationDrawerMenuProBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View groupDivider, AppCompatImageView imgLogout,
      AppCompatImageView imgNotification, AppCompatImageView imgReview, AppCompatImageView imgShare,
      AppCompatImageView imgSupport, AppCompatImageView imgUnit, ConstraintLayout layoutLogOut,
      ConstraintLayout layoutNotification, ConstraintLayout layoutReviews,
      ConstraintLayout layoutShare, ConstraintLayout layoutSupport, ConstraintLayout layoutUnits,
      ConstraintLayout navHeader, LinearLayout navHeaderLayout, CircleImageView profileImage,
      AppCompatTextView tvEmail, AppCompatTextView tvUsername,
      AppCompatTextView unreadNotificationCount) {
    // _localFieldCount goes straight to the base class, which uses it to decide how many
    // observable slots to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupDivider = groupDivider;
    this.imgLogout = imgLogout;
    this.imgNotification = imgNotification;
    this.imgReview = imgReview;
    this.imgShare = imgShare;
    this.imgSupport = imgSupport;
    this.imgUnit = imgUnit;
    this.layoutLogOut = layoutLogOut;
    this.layoutNotification = layoutNotification;
    this.layoutReviews = layoutReviews;
    this.layoutShare = layoutShare;
    this.layoutSupport = layoutSupport;
    this.layoutUnits = layoutUnits;
    this.navHeader = navHeader;
    this.navHeaderLayout = navHeaderLayout;
    this.profileImage = profileImage;
    this.tvEmail = tvEmail;
    this.tvUsername = tvUsername;
    this.unreadNotificationCount = unreadNotificationCount;
  }

  /**
   * Abstract, so the subclass decides whether setting this value marks views dirty and triggers a
   * rebind.
   */
  public abstract void setActivityViewModel(@Nullable ActivityViewModel activityViewModel);

  @Nullable
  public ActivityViewModel getActivityViewModel() {
    // Returns whatever the last setter stored, or null before any call.
    return mActivityViewModel;
  }

  /**
   * Abstract, like setActivityViewModel, so this class itself never observes the profile view
   * model.
   */
  public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);

  @Nullable
  public ProfileViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  @NonNull
  public static NavigationDrawerMenuProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, the inflated view is not
    // added to root, and root supplies only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationDrawerMenuProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The pro layout resource fixes which binding class is created. The generic cast assumes that
    // class is this one.
    return ViewDataBinding.<NavigationDrawerMenuProBinding>inflateInternal(inflater, R.layout.navigation_drawer_menu_pro, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationDrawerMenuProBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationDrawerMenuProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<NavigationDrawerMenuProBinding>inflateInternal(inflater, R.layout.navigation_drawer_menu_pro, null, false, component);
  }

  public static NavigationDrawerMenuProBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating one. The view must be the root of the
    // pro layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationDrawerMenuProBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the base bind mapping R.layout.navigation_drawer_menu_pro to an
    // implementation of this class.
    return (NavigationDrawerMenuProBinding)bind(component, view, R.layout.navigation_drawer_menu_pro);
  }
}
