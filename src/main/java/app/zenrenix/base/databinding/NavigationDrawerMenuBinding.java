/*
 * Declares the view handles and bindable view models for the navigation_drawer_menu layout. The
 * views are the header profile image, name and email, a notification row with an unread count, a
 * divider, and rows for log, quote, unit, support, share and logout, each row with a
 * ConstraintLayout and an icon. The constructor only stores views that a concrete subclass pulls
 * out of the inflated hierarchy. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.navigation_drawer_menu, and the result is
 * cast to this type. The two view-model setters are abstract, so registration and rebinding are
 * left to the subclass, while the getters return the stored fields.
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

public abstract class NavigationDrawerMenuBinding extends ViewDataBinding {
  @NonNull
  public final View groupDivider;

  @NonNull
  public final AppCompatImageView imgGetQuote;

  @NonNull
  public final AppCompatImageView imgLog;

  @NonNull
  public final AppCompatImageView imgLogout;

  @NonNull
  public final AppCompatImageView imgNotification;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatImageView imgSupport;

  @NonNull
  public final AppCompatImageView imgUnit;

  @NonNull
  public final ConstraintLayout layoutGetQuote;

  @NonNull
  public final ConstraintLayout layoutLog;

  @NonNull
  public final ConstraintLayout layoutLogOut;

  @NonNull
  public final ConstraintLayout layoutNotification;

  @NonNull
  public final ConstraintLayout layoutShare;

  @NonNull
  public final ConstraintLayout layoutSupport;

  @NonNull
  public final ConstraintLayout layoutUnit;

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
  protected NavigationDrawerMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View groupDivider, AppCompatImageView imgGetQuote, AppCompatImageView imgLog,
      AppCompatImageView imgLogout, AppCompatImageView imgNotification,
      AppCompatImageView imgShare, AppCompatImageView imgSupport, AppCompatImageView imgUnit,
      ConstraintLayout layoutGetQuote, ConstraintLayout layoutLog, ConstraintLayout layoutLogOut,
      ConstraintLayout layoutNotification, ConstraintLayout layoutShare,
      ConstraintLayout layoutSupport, ConstraintLayout layoutUnit, ConstraintLayout navHeader,
      LinearLayout navHeaderLayout, CircleImageView profileImage, AppCompatTextView tvEmail,
      AppCompatTextView tvUsername, AppCompatTextView unreadNotificationCount) {
    // _localFieldCount tells the base class how many observable slots to track. The concrete
    // binding passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupDivider = groupDivider;
    this.imgGetQuote = imgGetQuote;
    this.imgLog = imgLog;
    this.imgLogout = imgLogout;
    this.imgNotification = imgNotification;
    this.imgShare = imgShare;
    this.imgSupport = imgSupport;
    this.imgUnit = imgUnit;
    this.layoutGetQuote = layoutGetQuote;
    this.layoutLog = layoutLog;
    this.layoutLogOut = layoutLogOut;
    this.layoutNotification = layoutNotification;
    this.layoutShare = layoutShare;
    this.layoutSupport = layoutSupport;
    this.layoutUnit = layoutUnit;
    this.navHeader = navHeader;
    this.navHeaderLayout = navHeaderLayout;
    this.profileImage = profileImage;
    this.tvEmail = tvEmail;
    this.tvUsername = tvUsername;
    this.unreadNotificationCount = unreadNotificationCount;
  }

  /**
   * Abstract, so the concrete binding decides whether setting this value marks views dirty and
   * triggers a rebind.
   */
  public abstract void setActivityViewModel(@Nullable ActivityViewModel activityViewModel);

  @Nullable
  public ActivityViewModel getActivityViewModel() {
    // Returns whatever the last setter stored, or null before any call.
    return mActivityViewModel;
  }

  public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);

  @Nullable
  public ProfileViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  @NonNull
  public static NavigationDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, the inflated view is not
    // added to root, and root supplies only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource fixes which binding class is created. The generic cast assumes that
    // class is this one.
    return ViewDataBinding.<NavigationDrawerMenuBinding>inflateInternal(inflater, R.layout.navigation_drawer_menu, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<NavigationDrawerMenuBinding>inflateInternal(inflater, R.layout.navigation_drawer_menu, null, false, component);
  }

  public static NavigationDrawerMenuBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating one. The view must be the root of this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationDrawerMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind mapping R.layout.navigation_drawer_menu to an
    // implementation of this class.
    return (NavigationDrawerMenuBinding)bind(component, view, R.layout.navigation_drawer_menu);
  }
}
